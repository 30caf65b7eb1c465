/*
 * Listens for the HONOR ID app removing its account and logs the SDK out.
 */
package com.hihonor.gamecenter.gcjointoperationsdk.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.hihonor.gamecenter.gcjointoperationsdk.GCJointOperation

class HonorAccountReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == "com.hihonor.id.ACTION_REMOVE_ACCOUNT") {
            GCJointOperation.get().logout()
        }
    }
}
