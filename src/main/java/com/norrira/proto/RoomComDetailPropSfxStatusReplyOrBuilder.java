/*
 * Getters for both fields, shared by the message and its Builder.
 */
package com.norrira.proto;

public interface RoomComDetailPropSfxStatusReplyOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

    public boolean getIsLaunchDownload();

    public int getPropVersion();
}
