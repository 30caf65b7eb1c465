/*
 * Shorthands that map show and hide onto setVisible and setGone.
 */
package com.norrira.ludochat.ext_fun

import android.view.View

fun View.show() = setVisible()

fun View.hide() = setGone()

@JvmName("hideOf")
fun hide(view: View) = view.setGone()
