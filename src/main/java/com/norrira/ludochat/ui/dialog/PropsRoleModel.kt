/*
 * Holds a prop role's text content, icon resource and camp value.
 */
package com.norrira.ludochat.ui.dialog

data class PropsRoleModel(val content: String, val icon: Int,val camp:Int) : EmptyDialogBase()
