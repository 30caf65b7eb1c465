package com.norrira.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Both Ext and Ext.Builder implement this, so read-only code can accept either a built message or
 * one still being edited. A Builder's values can change between calls.
 */
public interface ExtOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.norrira.proto.Ext)
        MessageOrBuilder {

    /**
     * <pre>
     *消息ID
     * </pre>
     *
     * <code>int64 msgId = 1;</code>
     *
     * @return The msgId.
     */
    long getMsgId();

    /**
     * <code>int32 packageType = 2;</code>
     *
     * @return The packageType.
     */
    int getPackageType();

    /**
     * <pre>
     *日志追踪ID
     * </pre>
     *
     * <code>string traceParent = 3;</code>
     *
     * @return The traceParent.
     */
    String getTraceParent();

    /**
     * <pre>
     *日志追踪ID
     * </pre>
     *
     * <code>string traceParent = 3;</code>
     *
     * @return The bytes for traceParent.
     */
    ByteString
    getTraceParentBytes();

    /**
     * <code>int32 code = 4;</code>
     *
     * @return The code.
     */
    int getCode();

    /**
     * <pre>
     *等级限制
     * </pre>
     *
     * <code>.roomuser.LevelLimit levelLimit = 5;</code>
     *
     * @return Whether the levelLimit field is set.
     */
    boolean hasLevelLimit();

    /**
     * <pre>
     *等级限制
     * </pre>
     *
     * <code>.roomuser.LevelLimit levelLimit = 5;</code>
     *
     * @return The levelLimit.
     */
    LevelLimit getLevelLimit();

    /**
     * <pre>
     *等级限制
     * </pre>
     *
     * <code>.roomuser.LevelLimit levelLimit = 5;</code>
     */
    LevelLimitOrBuilder getLevelLimitOrBuilder();
}
