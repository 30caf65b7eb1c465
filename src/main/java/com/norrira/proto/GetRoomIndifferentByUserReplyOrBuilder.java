/*
 * Read accessors shared by the reply and its builder, so callers can read either one alike.
 */
package com.norrira.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface GetRoomIndifferentByUserReplyOrBuilder extends MessageOrBuilder {
    int getCode();

    boolean getData();

    String getMessage();

    ByteString getMessageBytes();
}
