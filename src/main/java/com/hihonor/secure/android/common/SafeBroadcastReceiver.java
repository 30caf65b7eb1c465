/*
 * Checks each incoming broadcast before subclasses see it. The final onReceive passes an intent to
 * onSafeReceive, wrapped in a SafeIntent, only when isValidIntent accepts it, so subclasses
 * override onSafeReceive.
 */
package com.hihonor.secure.android.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

@Deprecated
public abstract class SafeBroadcastReceiver extends BroadcastReceiver {

    @Deprecated
    public abstract void onSafeReceive(Context context, Intent intent);

    public final boolean isValidIntent(Context context, Intent intent) {
        if (context == null || intent == null) {
            return false;
        }
        // 读取一次extra，以检测无法解析的Intent
        try {
            // Reading any extra forces the extras to be parsed, so an intent whose extras cannot
            // be read throws here and is rejected.
            intent.getStringExtra("TestIntent");
        } catch (Exception e) {
            return false;
        }
        // Intents without an action are dropped as well.
        return intent.getAction() != null;
    }

    @Override // android.content.BroadcastReceiver
    @Deprecated
    public final void onReceive(Context context, Intent intent) {
        if (isValidIntent(context, intent)) {
            onSafeReceive(context, new SafeIntent(intent));
        }
    }
}
