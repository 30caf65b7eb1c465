package com.norrira.proto;

import com.google.protobuf.ByteString;

/**
 * Read-only view shared by the message and its Builder, so code can accept either one. Both string
 * fields are offered as a String and as UTF-8 bytes, and in both classes an unset field reads as
 * "".
 */
public interface UserConsumDetailsNewReplyDataOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.norrira.proto.UserConsumDetailsNewReplyData)
        com.google.protobuf.MessageOrBuilder {

    /**
     * <code>int64 tradeTime = 1;</code>
     */
    long getTradeTime();

    /**
     * <pre>
     *交易类型
     * </pre>
     *
     * <code>int32 tradeType = 2;</code>
     */
    int getTradeType();

    /**
     * <code>int64 tradeCount = 3;</code>
     */
    long getTradeCount();

    /**
     * <code>string descName = 4;</code>
     */
    String getDescName();
    /**
     * <code>string descName = 4;</code>
     */
    ByteString
    getDescNameBytes();

    /**
     * <pre>
     *具体访问地区
     * </pre>
     *
     * <code>int32 region = 5;</code>
     */
    int getRegion();

    /**
     * <pre>
     *fname
     * </pre>
     *
     * <code>string fName = 6;</code>
     */
    String getFName();
    /**
     * <pre>
     *fname
     * </pre>
     *
     * <code>string fName = 6;</code>
     */
    ByteString
    getFNameBytes();
}
