package app.audio.model;

/**
 * The voice channel a player joins: token, channel id, user id and the game room it belongs to.
 * The Agora engine reads the channel id as its channel name.
 */
public class AudioSource {
    public String token;
    public String channelId;
    public int uid;
    public long roomId;
    public Object optionalInfo;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public Object getOptionalInfo() {
        return optionalInfo;
    }

    @Override
    public String toString() {
        return "AudioSource{channelId=" + channelId + ", uid=" + uid + ", roomId=" + roomId + "}";
    }
}
