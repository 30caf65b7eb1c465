package com.norrira.proto;

import com.google.protobuf.ByteString;

import java.util.List;

/**
 * Declares read accessors for an integer code, for a message string as text or UTF-8 bytes, and
 * for an indexed list of TopRankDetailReply entries with its count and or-builder views.
 */
public interface TopRankReplyOrBuilder extends com.google.protobuf.MessageOrBuilder {
    int getCode();

    TopRankDetailReply getData(int index);

    int getDataCount();

    List<TopRankDetailReply> getDataList();

    TopRankDetailReplyOrBuilder getDataOrBuilder(int index);

    List<? extends TopRankDetailReplyOrBuilder> getDataOrBuilderList();

    String getMessage();

    ByteString getMessageBytes();
}
