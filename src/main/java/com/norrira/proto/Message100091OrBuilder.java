package com.norrira.proto;

import com.google.protobuf.MessageOrBuilder;

/**
 * Implemented by both Message100091 and its Builder, so read-only code can accept either. In both,
 * getUser never returns null; check presence with hasUser.
 */
public interface Message100091OrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.norrira.proto.Message100091)
        MessageOrBuilder {

    /**
     * <pre>
     *返回code码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    int getCode();

    /**
     * <pre>
     * 被抱上麦的用户信息
     * </pre>
     *
     * <code>.roomuser.UserModel user = 4;</code>
     */
    boolean hasUser();

    /**
     * <pre>
     * 被抱上麦的用户信息
     * </pre>
     *
     * <code>.roomuser.UserModel user = 4;</code>
     */
    UserModel getUser();

    /**
     * <pre>
     * 被抱上麦的用户信息
     * </pre>
     *
     * <code>.roomuser.UserModel user = 4;</code>
     */
    UserModelOrBuilder getUserOrBuilder();

    /**
     * <pre>
     *被抱下麦的座位
     * </pre>
     *
     * <code>int32 originmicorder = 2;</code>
     */
    int getOriginmicorder();

    /**
     * <pre>
     *当前的座位
     * </pre>
     *
     * <code>int32 micorder = 3;</code>
     */
    int getMicorder();

    /**
     * <pre>
     * gift 魅力值
     * </pre>
     *
     * <code>int64 giftScore = 5;</code>
     */
    long getGiftScore();

    /**
     * <pre>
     * 添加的特效id
     * </pre>
     *
     * <code>int32 effects = 6;</code>
     */
    int getEffects();

    /**
     * <pre>
     *pk值
     * </pre>
     *
     * <code>int64 pkscore = 7;</code>
     */
    long getPkscore();
}
