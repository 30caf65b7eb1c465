package com.norrira.ludochat.ext_fun

import app.game.ServiceRegistry

/**
 * Whether a fun-center banner opens the VIP (nobility) center instead of the banner's own gift
 * activity. Off unless set.
 */
var nobilityCenterEnabled = false

fun shouldOpenNobilityCenter(): Boolean = nobilityCenterEnabled

/** Opens the VIP center page, as the other VIP entries do. */
fun startNonNobilityCenterActivity() {
    ServiceRegistry.getInstance().getPreferences().openVipPage()
}
