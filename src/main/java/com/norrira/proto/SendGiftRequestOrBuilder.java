package com.norrira.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access to the gift request fields, shared by the built message and its builder. Code can
 * therefore read either one without knowing which it holds.
 */
public interface SendGiftRequestOrBuilder extends
        MessageOrBuilder {

    /**
     * <pre>
     *送礼对象ID
     * </pre>
     */
    long getToId();

    /**
     * <pre>
     *礼物ID
     * </pre>
     */
    int getGiftId();

    /**
     * <pre>
     *赠送数量
     * </pre>
     */
    int getNumber();

    /**
     * <pre>
     *连击数
     * </pre>
     */
    int getComboNum();

    /**
     * <pre>
     *连击ID
     * </pre>
     */
    String getComboid();
    /**
     * <pre>
     *连击ID
     * </pre>
     */
    ByteString
    getComboidBytes();

    /**
     * <pre>
     *是否私密送礼 
     * </pre>
     */
    boolean getPrivate();

    /**
     * <pre>
     *price 
     * </pre>
     */
    int getPrice();
}
