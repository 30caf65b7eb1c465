/*
 * Carries a sign-up count and its limit; both may be null.
 */
package com.norrira.games.events.entity

data class AssociateSignUpCountResult(var signUpCount: Int?, var signUpLimit: Int?)
