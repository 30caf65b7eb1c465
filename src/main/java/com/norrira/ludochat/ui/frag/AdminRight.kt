/*
 * Pairs an AdminPermission and title with two mutable flags that are changed in place.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.utils.AdminPermission

data class AdminRight(
    val title : String,
    var open : Boolean,
    var isShow : Boolean,
    val adminPermission : AdminPermission
)
