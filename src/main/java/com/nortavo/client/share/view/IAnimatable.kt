/*
 * Declares paired start and stop controls for rotate and shake animations.
 */
package com.nortavo.client.share.view

interface IAnimatable {
    fun startRotate()
    fun stopRotate()
    fun startShake()
    fun stopShake()
}
