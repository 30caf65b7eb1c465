/*
 * Callback for headset plug changes, with optional extra headset details.
 */
package com.velbevia.norrira.libaudiochat.event;

public interface HeadsetEventHandler {
	void notifyHeadsetPlugged(final boolean isPlugged,
                              final Object... headSetInfo);
}
