/*
 * Binds to one NewFragment and exposes its newAdapter as a mutable Kotlin property reference whose
 * get and set go straight to that field.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.view.adapter.RoomListAdapter
import com.norrira.yallagames.StringDecoder
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class OnViewCreatedAdapterReference(fragment: NewFragment) : MutablePropertyReference0(fragment) {
    override fun get(): Any? = (receiver as NewFragment).newAdapter

    /**
     * A null value clears the adapter; anything else is cast to RoomListAdapter and throws
     * ClassCastException if it is another type.
     */
    override fun set(value: Any?) {
        (receiver as NewFragment).newAdapter = if (value == null) null else value as RoomListAdapter
    }

    override fun getName(): String {
        return StringDecoder.decode("")
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(NewFragment::class.java)
    }

    override fun getSignature(): String {
        return StringDecoder.decode("")
    }
}
