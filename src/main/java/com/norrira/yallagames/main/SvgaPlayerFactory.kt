/*
 * Creates LudoSvgaPlayer instances for AnimFactory, each bound to the context given here.
 */
package com.norrira.yallagames.main

import android.content.Context
import app.anim.AnimFactory
import app.anim.AnimPlayer

class SvgaPlayerFactory(val context: Context) : AnimFactory {
    override fun createPlayer(w: Number, h: Number): AnimPlayer {
        return LudoSvgaPlayer(w, h, context)
    }
}
