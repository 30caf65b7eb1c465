/*
 * Ties a league and scene to sign-up details and a limit.
 */
package com.norrira.games.events.entity

data class AssociateScene(val leagueId: Long, val sceneId: Long, var signUpInfo:AssociateSignUpInfo, var signUpLimit:Int)
