/*
 * Image span whose drawable is centred vertically through ImageSpan's ALIGN_CENTER mode.
 */
package com.norrira.ludochat.view.adapter

import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class RoomUpgradeImageSpan(drawable: Drawable) : ImageSpan(drawable,ALIGN_CENTER){
}
