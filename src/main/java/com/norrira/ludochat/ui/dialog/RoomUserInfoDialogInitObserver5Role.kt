/*
 * Gives reflective, read-write access to the setRoleDialog field of the one RoomUserInfoDialog
 * this reference is bound to.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.yallagames.StringDecoder
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

// Bound mutable reference to the dialog's setRoleDialog property.
internal class RoomUserInfoDialogInitObserver5Role(dialog: RoomUserInfoDialog) :
    MutablePropertyReference0(dialog) {

    /**
     * Each call reads the dialog's field anew.
     */
    override fun get(): Any? = (receiver as RoomUserInfoDialog).setRoleDialog

    /**
     * Null clears the field; a value of any other type than SetIdentityDialog fails the cast.
     */
    override fun set(value: Any?) {
        (receiver as RoomUserInfoDialog).setRoleDialog = value as SetIdentityDialog?
    }

    override val name: String
        get() = StringDecoder.decode("")

    /**
     * Reports RoomUserInfoDialog as the declaring class.
     */
    override fun getOwner(): KDeclarationContainer = RoomUserInfoDialog::class

    override fun getSignature(): String = StringDecoder.decode("")
}
