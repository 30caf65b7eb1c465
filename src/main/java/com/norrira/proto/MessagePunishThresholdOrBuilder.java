package com.norrira.proto;

/**
 * Read-only view shared by the message and its Builder, so callers can accept either.
 */
public interface MessagePunishThresholdOrBuilder extends com.google.protobuf.MessageOrBuilder {

    /**
     * <pre>
     * 阈值
     * </pre>
     *
     * <code>int32 messageCount = 1;</code>
     */
    int getMessageCount();

    /**
     * <pre>
     * 统计时间窗口
     * </pre>
     *
     * <code>int32 timeWindow = 2;</code>
     */
    int getTimeWindow();
}
