/*
 * Mutable holder for one channel session's settings: channel key, numeric ID and name, the local
 * user's ID and name, mic and remote mute flags, and two untyped extra slots. Getters and setters
 * do no checks, so nulls and zero IDs are kept as given. toString joins every field into one line
 * of text.
 */
package com.velbevia.norrira.libaudiochat.model;

import com.norrira.yallagames.StringDecoder;

public class AudioChatChannelParameter {

	private String channelKey;
	/**
	 * Both mute flags default to false until a setter is called.
	 */
	private boolean isMuteMic;
	private boolean isMuteRemote;

	/**
	 * The numeric channel ID sits beside channelName; nothing here keeps the two in step.
	 */
	private long channelID;
	private String channelName;
	private long userID;
	private String userName;

	/**
	 * Untyped slots: readers must cast, and they get null until set.
	 */
	private Object extraObj1;
	private Object extraObj2;

	public long getChannelID() {
		return channelID;
	}

	public String getChannelKey() {
		return channelKey;
	}

	public String getChannelName() {
		return channelName;
	}

	public Object getExtraObj1() {
		return extraObj1;
	}

	public Object getExtraObj2() {
		return extraObj2;
	}

	public long getUserID() {
		return userID;
	}

	public String getUserName() {
		return userName;
	}

	public boolean isMuteMic() {
		return isMuteMic;
	}

	public boolean isMuteRemote() {
		return isMuteRemote;
	}

	public void setChannelID(long channelID) {
		this.channelID = channelID;
	}

	public void setChannelKey(String channelKey) {
		this.channelKey = channelKey;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	public void setExtraObj1(Object extraObj1) {
		this.extraObj1 = extraObj1;
	}

	public void setExtraObj2(Object extraObj2) {
		this.extraObj2 = extraObj2;
	}

	/**
	 * Named setMuteMic to pair with the isMuteMic getter as a boolean bean property, although the
	 * field itself is isMuteMic.
	 */
	public void setMuteMic(boolean isMuteMic) {
		this.isMuteMic = isMuteMic;
	}

	public void setMuteRemote(boolean isMuteRemote) {
		this.isMuteRemote = isMuteRemote;
	}

	public void setUserID(long userID) {
		this.userID = userID;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	@Override
	public String toString() {
		// The labels come from StringDecoder. Concatenation prints null fields as "null", and the
		// quote characters wrap the three string fields.
		return StringDecoder.decode("") + channelKey + '\'' +
				StringDecoder.decode("") + channelID +
				StringDecoder.decode("") + channelName + '\'' +
				StringDecoder.decode("") + isMuteMic +
				StringDecoder.decode("") + isMuteRemote +
				StringDecoder.decode("") + userID +
				StringDecoder.decode("") + userName + '\'' +
				StringDecoder.decode("") + extraObj1+
				StringDecoder.decode("") + extraObj2+
				"}";
	}

}
