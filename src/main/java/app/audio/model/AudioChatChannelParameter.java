/*
 * A plain mutable record of a chat channel and of the local user in it. All fields are public and
 * only some have accessors: channelID has a setter but no getter, while the two mute flags,
 * userName and extraObj2 have neither, so callers read and write them directly. toString lists
 * every field.
 */
package app.audio.model;

public class AudioChatChannelParameter {
    /** 频道 Key */
    public String channelKey;
    /** 频道 ID */
    public long channelID;
    /** 频道名 */
    public String channelName;
    /** 麦克风是否静音 */
    public boolean isMuteMic;
    /** 远端是否静音 */
    public boolean isMuteRemote;
    /**用户 ID*/
    public int userID;
    /**用户名*/
    public String userName;
    /**
     * These are untyped extra slots; toString prints them through their own toString, or as null.
     */
    public Object extraObj1;
    public Object extraObj2;

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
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

    public void setChannelKey(String channelKey) {
        this.channelKey = channelKey;
    }

    public void setChannelID(long channelID) {
        this.channelID = channelID;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setExtraObj1(Object extraObj1) {
        this.extraObj1 = extraObj1;
    }

    @Override
    public String toString() {
        return "AudioChatChannelParameter{" +
                "channelKey='" + channelKey + '\'' +
                ", channelID=" + channelID +
                ", channelName='" + channelName + '\'' +
                ", isMuteMic=" + isMuteMic +
                ", isMuteRemote=" + isMuteRemote +
                ", userID=" + userID +
                ", userName='" + userName + '\'' +
                ", extraObj1=" + extraObj1 +
                ", extraObj2=" + extraObj2 +
                '}';
    }
}
