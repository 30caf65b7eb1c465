/*
 * Reads the profile connection state from each broadcast this receiver gets and reports connected
 * as plugged and disconnected as unplugged, so connecting and disconnecting states are ignored.
 */
package com.velbevia.norrira.libaudiochat.event;

import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Tells the handler when a Bluetooth headset connects or disconnects.
 */
public class BluetoothHeadsetBroadcastReceiver extends BroadcastReceiver {
	private final HeadsetEventHandler handler;

	public BluetoothHeadsetBroadcastReceiver(HeadsetEventHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// A missing state extra reads as -1, which matches neither branch, so the handler hears
		// nothing.
		int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1);
		if (state == BluetoothProfile.STATE_CONNECTED) {
			handler.notifyHeadsetPlugged(true);
		} else if (state == BluetoothProfile.STATE_DISCONNECTED) {
			handler.notifyHeadsetPlugged(false);
		}
	}
}
