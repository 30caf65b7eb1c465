/*
 * Turns a type name into a new native view of that type with the given width and height, or into
 * null for any name it does not know.
 */
package app.chat.menu

import app.nativeview.NativeFactory
import app.nativeview.INative

class NativeViewFactory() : NativeFactory {

    override fun createNative(
        type: String, width: Number, height: Number
    ): INative<*>? {
        // Names are matched exactly and are case sensitive.
        return if (type == "RoyalText") {
            FriendNameRenderer(width, height)
        } else if (type == "NativeInputView") {
            NativeInputView(width, height)
        } else if (type == "NativeMenuView") {
            MessageMenuView(width, height)
        } else if (type == "NativeTextView") {
            NativeTextView(width, height)
        } else {
            null
        }
    }
}
