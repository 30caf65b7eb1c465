/*
 * Turns each headset-plug broadcast into a plugged flag for the handler.
 */
package com.velbevia.norrira.libaudiochat.event;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Tells the handler when a wired headset is plugged in or out.
 */
public class HeadsetBroadcastReceiver extends BroadcastReceiver {
	private final HeadsetEventHandler handler;

	public HeadsetBroadcastReceiver(HeadsetEventHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Other actions and broadcasts without a state extra are dropped; a state of 1 means
		// plugged, and any other value means unplugged.
		if (Intent.ACTION_HEADSET_PLUG.equals(intent.getAction()) && intent.hasExtra("state")) {
			handler.notifyHeadsetPlugged(intent.getIntExtra("state", 0) == 1);
		}
	}
}
