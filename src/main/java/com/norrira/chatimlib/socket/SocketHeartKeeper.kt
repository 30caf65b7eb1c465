/*
 * Raises a timeout when heartbeats stop: each onBeat cancels the pending timeout and schedules a
 * new one 15 seconds out, and onStop cancels it without rescheduling.
 */
package com.norrira.chatimlib.socket

import android.os.Handler
import android.util.Log

import com.norrira.yallagames.StringDecoder

class SocketHeartKeeper {

    val HEART_TIME_OUT = 15 * 1000L

    /**
     * Handler() binds to the constructing thread's Looper, so create this on a Looper thread; the
     * timeout callback runs there.
     */
    val mDelayHandler = Handler()

    interface OnBeatTimeOutListener {
        fun onTimeOut()
    }

    var mOnBeatTimeOutListener: OnBeatTimeOutListener? = null

    val mTimeOutRunnable = Runnable {
        mOnBeatTimeOutListener?.onTimeOut()
    }

    fun onBeat() {
        Log.i(StringDecoder.decode(""), StringDecoder.decode(""))
        // Null clears every pending callback on this handler.
        mDelayHandler.removeCallbacksAndMessages(null)
        mDelayHandler.postDelayed(mTimeOutRunnable, HEART_TIME_OUT)
    }

    fun onStop() {
        mDelayHandler.removeCallbacksAndMessages(null)
    }
}
