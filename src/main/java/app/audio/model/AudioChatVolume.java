/*
 * A per-user volume report holding a uid, its volume and a vad value. All three are public ints
 * that default to 0, and toString formats them for logging.
 */
package app.audio.model;

public class AudioChatVolume {
    /**
     * 此音频通道中正在使用音频的用户 ID。
     */
    public int uid;
    /**
     * 说话者的音量。
     */
    public int volume;
    /* vad的状态 */
    public int vad;

    @Override
    public String toString() {
        return "AudioChatVolume{" +
                "uid=" + uid +
                ", volume=" + volume +
                ", vad=" + vad +
                '}';
    }
}
