package com.nortavo.client.share.base

/**
 * Holds a width and a height as doubles.
 */
class SelvoToViewSize(val w: Double,val h: Double)
