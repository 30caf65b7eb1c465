package com.norrira.games.common.metrics

import android.content.Context
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.telephony.PhoneStateListener.LISTEN_NONE
import android.telephony.PhoneStateListener.LISTEN_SIGNAL_STRENGTHS
import android.telephony.TelephonyManager
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until the first signal update and resumes with that single reading; each listener
 * unregisters itself on its first update.
 */
internal class SignalStrengthCoroutine(private val report: NetworkDiagnosticReport) {
    /**
     * Suspends the current coroutine to get the cellular signal strength.
     * It uses a [CancellableContinuation] to safely integrate with the asynchronous
     * callback mechanism of the TelephonyManager.
     */
    suspend operator fun invoke(): Pair<Int, Int> =
        // Provides a safe way to wrap the asynchronous SignalStrength callback/listener into a single result
        suspendCancellableCoroutine { cont ->
            val tm = report.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

            // Check Android API version for the correct TelephonyCallback/PhoneStateListener API
            if (VERSION.SDK_INT >= VERSION_CODES.S) {
                // Use TelephonyCallback for API 31 (S) and above
                SignalStrengthCallback(tm, cont).also {
                    // Updates arrive on the main thread through the context's main executor; a
                    // late update after cancellation is dropped because the callback checks
                    // isActive.
                    tm.registerTelephonyCallback(report.context.mainExecutor, it)
                    cont.invokeOnCancellation { _ -> tm.unregisterTelephonyCallback(it) }
                }
            } else {
                // Use the legacy PhoneStateListener for API below 31
                (@Suppress("DEPRECATION")
                PhoneSignalStrengthListener(tm, cont))
                    .also {
                        tm.listen(it, LISTEN_SIGNAL_STRENGTHS)
                        cont.invokeOnCancellation { _ -> tm.listen(it, LISTEN_NONE) }
                    }
            }
        }
}
