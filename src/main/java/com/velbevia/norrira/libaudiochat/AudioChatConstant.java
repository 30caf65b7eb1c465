package com.velbevia.norrira.libaudiochat;

/**
 * Constants of the audio chat engines.
 */
public final class AudioChatConstant {
	/**
	 * The engine's app sign is a key the build does not carry: empty here.
	 */
	public static final byte[] ZEGO_APP_SIGN = new byte[0];

	private AudioChatConstant() {
	}
}
