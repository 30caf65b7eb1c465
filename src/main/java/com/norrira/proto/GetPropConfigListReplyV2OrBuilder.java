/*
 * A read-only view of a protobuf reply carrying an int code, a message as both String and raw
 * ByteString, and a repeated list of PropConfigListReplyDataV2 entries read by index, count or
 * whole list.
 */
package com.norrira.proto;

import com.google.protobuf.ByteString;

import java.util.List;

public interface GetPropConfigListReplyV2OrBuilder extends com.google.protobuf.MessageOrBuilder {
    int getCode();

    PropConfigListReplyDataV2 getData(int index);

    int getDataCount();

    List<PropConfigListReplyDataV2> getDataList();

    PropConfigListReplyDataV2OrBuilder getDataOrBuilder(int index);

    List<? extends PropConfigListReplyDataV2OrBuilder> getDataOrBuilderList();

    String getMessage();

    ByteString getMessageBytes();
}
