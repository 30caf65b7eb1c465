package com.norrira.proto;

import com.google.protobuf.MessageOrBuilder;

/**
 * Declares the accessors of Message100091OrBuilder except getOriginmicorder. Code typed to one
 * interface cannot take the other.
 */
public interface Message10009OrBuilder extends
        MessageOrBuilder {

    int getCode();

    /**
     * <pre>
     * gift 魅力值
     * </pre>
     */
    long getGiftScore();

    /**
     * <pre>
     * 被抱上麦的用户信息
     * </pre>
     */
    boolean hasUser();

    /**
     * <pre>
     * 被抱上麦的用户信息
     * </pre>
     */
    UserModel getUser();

    /**
     * <pre>
     * 被抱上麦的用户信息
     * </pre>
     */
    UserModelOrBuilder getUserOrBuilder();

    /**
     * <pre>
     *当前的座位
     * </pre>
     */
    int getMicorder();

    /**
     * <pre>
     * 添加的特效id
     * </pre>
     */
    int getEffects();

    /**
     * <pre>
     *pk值
     * </pre>
     */
    long getPkscore();
}
