/*
 * Read-only accessors shared by the message and its Builder, so callers can read the four fields
 * from either one.
 */
package com.norrira.match.integrate.athenaviproomservice.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface JoinSpecifyRoomRequestOrBuilder extends MessageOrBuilder {
    int getIdx();

    String getRoomNum();

    ByteString getRoomNumBytes();

    int getGameId();

    int getVersion();
}
