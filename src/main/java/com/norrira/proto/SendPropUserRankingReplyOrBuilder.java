/*
 * Declares read access to a reply holding an int code, a message string in String or UTF-8
 * ByteString form, and an indexed list of ranking data entries with count and builder-view
 * accessors.
 */
package com.norrira.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface SendPropUserRankingReplyOrBuilder extends
        MessageOrBuilder {

    int getCode();

    String getMessage();

    ByteString
    getMessageBytes();

    List<GetSendPropUserRankingReplyData> 
        getDataList();

    GetSendPropUserRankingReplyData getData(int index);

    int getDataCount();

    List<? extends GetSendPropUserRankingReplyDataOrBuilder> 
        getDataOrBuilderList();

    GetSendPropUserRankingReplyDataOrBuilder getDataOrBuilder(
            int index);
}
