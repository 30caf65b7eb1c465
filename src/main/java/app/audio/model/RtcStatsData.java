/*
 * Plain holder for one snapshot of a voice channel's statistics: public fields only and no logic,
 * each left at zero unless the engine fills it.
 */
package app.audio.model;

/**
 * The statistics of a voice channel that RtcEventListener.onRtcStats hands over.
 */
public class RtcStatsData {
    public int totalDuration;
    public int txBytes;
    public int rxBytes;
    public int txAudioBytes;
    public int txVideoBytes;
    public int rxAudioBytes;
    public int rxVideoBytes;
    public int txKBitRate;
    public int rxKBitRate;
    public int txAudioKBitRate;
    public int rxAudioKBitRate;
    public int txVideoKBitRate;
    public int rxVideoKBitRate;
    public int users;
    public int lastmileDelay;
    public int txPacketLossRate;
    public int rxPacketLossRate;
    /**
     * Only the CPU usage and memory ratio fields are doubles; every other field is an int.
     */
    public double cpuTotalUsage;
    public double cpuAppUsage;
    public int gatewayRtt;
    public double memoryAppUsageRatio;
    public double memoryTotalUsageRatio;
    public int memoryAppUsageInKbytes;
}
