/*
 * Base class for call-state callbacks on the TelephonyCallback API; subclasses implement
 * onCallStateChanged.
 */
package app.telephony

import android.telephony.TelephonyCallback

abstract class CallStateListener : TelephonyCallback(), TelephonyCallback.CallStateListener {

    abstract override fun onCallStateChanged(state: Int)
}
