/*
 * Holds the empty unmodifiable list whose runtime class safeData checks against.
 */
@file:JvmName("BaseAdapterKt")

package com.norrira.ludochat.view.recyclerview

import java.util.Collections

internal val UnmodifiableList = Collections.unmodifiableList(emptyList<Any?>())
