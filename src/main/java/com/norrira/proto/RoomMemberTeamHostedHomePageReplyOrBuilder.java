/*
 * Read access, common to a reply message and its builder, to a message text, an integer code and
 * an optional data payload.
 */
package com.norrira.proto;

import com.google.protobuf.ByteString;

public interface RoomMemberTeamHostedHomePageReplyOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

    String getMessage();

    ByteString
    getMessageBytes();

    int getCode();

    boolean hasData();

    RoomHostedPageDtoRly getData();

    RoomHostedPageDtoRlyOrBuilder getDataOrBuilder();

}
