package com.norrira.proto;

import com.google.protobuf.ByteString;

/**
 * Read-only view shared by the message and its Builder, so callers can accept either. Each string
 * field can be read as text or as UTF-8 bytes.
 */
public interface GamePlayTabInfoReplyOrBuilder extends

        com.google.protobuf.MessageOrBuilder {

    /**
     * <code>int32 fGamePlay = 1;</code>
     * @return The fGamePlay.
     */
    int getFGamePlay();

    /**
     * <code>string tabEnName = 2;</code>
     * @return The tabEnName.
     */
    String getTabEnName();
    /**
     * <code>string tabEnName = 2;</code>
     * @return The bytes for tabEnName.
     */
    ByteString
    getTabEnNameBytes();

    /**
     * <code>string tabArName = 3;</code>
     * @return The tabArName.
     */
    String getTabArName();
    /**
     * <code>string tabArName = 3;</code>
     * @return The bytes for tabArName.
     */
    ByteString
    getTabArNameBytes();

    /**
     * <code>int32 sort = 4;</code>
     * @return The sort.
     */
    int getSort();
}
