/*
 * A read-only view of a protobuf reply carrying an int code, an int additionalData, a message as
 * String and ByteString, and a repeated list of GetUserProfileCardListReplyData entries read by
 * index, count or list.
 */
package com.norrira.proto;

import com.google.protobuf.ByteString;

import java.util.List;

public interface GetUserProfileCardListReplyOrBuilder extends com.google.protobuf.MessageOrBuilder {
    int getAdditionalData();

    int getCode();

    GetUserProfileCardListReplyData getData(int index);

    int getDataCount();

    List<GetUserProfileCardListReplyData> getDataList();

    GetUserProfileCardListReplyDataOrBuilder getDataOrBuilder(int index);

    List<? extends GetUserProfileCardListReplyDataOrBuilder> getDataOrBuilderList();

    String getMessage();

    ByteString getMessageBytes();
}
