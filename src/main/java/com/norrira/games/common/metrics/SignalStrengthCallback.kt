package com.norrira.games.common.metrics

import android.telephony.SignalStrength
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * A [TelephonyCallback] implementation for API 31+ that unregisters itself and resumes a coroutine
 * with the new signal strength information when the signal changes.
 */
class SignalStrengthCallback(
    private val tm: TelephonyManager,
    private val cont: CancellableContinuation<Pair<Int, Int>>
) : TelephonyCallback(), TelephonyCallback.SignalStrengthsListener {

    /**
     * Called when the cellular signal strengths change.
     * Unregisters the callback and resumes the coroutine with the calculated signal strength.
     * @param ss The newly updated [SignalStrength] object.
     */
    override fun onSignalStrengthsChanged(ss: SignalStrength) {
        // Unregister the callback to stop listening after the first update
        tm.unregisterTelephonyCallback(this)
        // Resume the suspended coroutine only if it's still active
        if (cont.isActive) {
            // Calculate the signal values and resume the coroutine
            cont.resume(NetworkDiagnosticReport.calculateSignalStrength(ss))
        }
    }
}
