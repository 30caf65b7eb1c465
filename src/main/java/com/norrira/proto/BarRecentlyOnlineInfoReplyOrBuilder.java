/*
 * Read accessors for a reply with a numeric code, a text message with its UTF-8 bytes form, and a
 * list of BarRecentlyOnlineInfoReplyData entries, readable as a whole list, by index or by count.
 */
package com.norrira.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface BarRecentlyOnlineInfoReplyOrBuilder extends
        MessageOrBuilder {

    int getCode();

    String getMessage();

    ByteString
    getMessageBytes();

    List<BarRecentlyOnlineInfoReplyData>
    getDataList();

    BarRecentlyOnlineInfoReplyData getData(int index);

    int getDataCount();

    List<? extends BarRecentlyOnlineInfoReplyDataOrBuilder>
    getDataOrBuilderList();

    BarRecentlyOnlineInfoReplyDataOrBuilder getDataOrBuilder(
            int index);
}
