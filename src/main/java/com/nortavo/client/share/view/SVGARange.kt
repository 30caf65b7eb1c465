/*
 * Holds a fixed frame range, a start frame and a frame count, which AnimView.startAnimation takes.
 */
package com.nortavo.client.share.view

class SVGARange(val location: Int, val length: Int)
