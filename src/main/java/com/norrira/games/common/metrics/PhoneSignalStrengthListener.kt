package com.norrira.games.common.metrics

import android.telephony.PhoneStateListener
import android.telephony.SignalStrength
import android.telephony.TelephonyManager
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * A [PhoneStateListener] implementation that unregisters itself and resumes a coroutine
 * with the new signal strength information when the signal changes.
 */
@Suppress("DEPRECATION")
class PhoneSignalStrengthListener(
    private val tm: TelephonyManager,
    private val cont: CancellableContinuation<Pair<Int, Int>>
) : PhoneStateListener() {

    /**
     * Called when the cellular signal strengths change.
     * Unregisters the listener and resumes the coroutine with the calculated signal strength.
     * @param ss The newly updated [SignalStrength] object.
     */
    override fun onSignalStrengthsChanged(ss: SignalStrength) {
        // Stop listening for updates
        tm.listen(this, LISTEN_NONE)
        // Resume the suspended coroutine only if it's still active
        if (cont.isActive) {
            // Calculate the signal values and resume the coroutine
            cont.resume(NetworkDiagnosticReport.calculateSignalStrength(ss))
        }
    }
}
