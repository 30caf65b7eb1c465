/*
 * Stand-in for the Honor secure SDK's SafeIntent (the SDK is not on Maven Central): a copy of the
 * received intent that SafeBroadcastReceiver hands to onSafeReceive.
 */
package com.hihonor.secure.android.common;

import android.content.Intent;

public class SafeIntent extends Intent {

    public SafeIntent(Intent intent) {
        super(intent == null ? new Intent() : intent);
    }
}
