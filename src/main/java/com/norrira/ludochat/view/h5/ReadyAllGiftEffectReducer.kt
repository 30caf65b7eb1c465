/*
 * Reducer step: the running result stays true only while every value is true.
 */
package com.norrira.ludochat.view.h5

internal suspend fun allGiftEffectsReady(acc: Boolean, ready: Boolean): Boolean {
    return acc && ready
}
