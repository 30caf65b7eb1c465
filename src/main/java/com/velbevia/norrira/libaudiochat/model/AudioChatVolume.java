/*
 * Per-user volume record whose public fields can be read or written directly or through the plain
 * accessors. toString lists uid, volume and vad.
 */
package com.velbevia.norrira.libaudiochat.model;

import com.norrira.yallagames.StringDecoder;

public class AudioChatVolume {
	/**
	 * These fields are public, so writes need not go through the setters, which do no checking
	 * anyway.
	 */
	public int uid;
	public int volume;
	public int vad;

	public int getUid() {
		return uid;
	}

	public int getVad() {
		return vad;
	}

	public int getVolume() {
		return volume;
	}

	public void setUid(int uid) {
		this.uid = uid;
	}

	public void setVad(int vad) {
		this.vad = vad;
	}

	public void setVolume(int volume) {
		this.volume = volume;
	}

	@Override
	public String toString() {
		return StringDecoder.decode("") + uid +
				StringDecoder.decode("") + volume +
				StringDecoder.decode("") + vad +
				"}";
	}
}
