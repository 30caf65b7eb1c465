/*
 * Each run decrements ref and shows it as seconds on tvRegister; above zero it reposts itself on
 * timerHandler after 1000 ms, otherwise clears isRefreshing and calls showSeasonReady.
 */
package com.norrira.games.events.events.associate

import app.util2.ResourceUtils
import com.norrira.games.events.R
import kotlin.jvm.internal.Ref

class RegisterCountdown(private val ref: Ref.LongRef,private val fragment: AssociateFragment) : Runnable{
    override fun run() {
        ref.element = ref.element - 1
        fragment.dataBinding.tvRegister.text = "${ResourceUtils.getString(R.string.G_1340_53)}(${ref.element}s)"
        if (ref.element <= 0){
            fragment.isRefreshing = false
            fragment.showSeasonReady()
        }else {
            fragment.timerHandler.postDelayed(this, 1000)
        }
    }

}
