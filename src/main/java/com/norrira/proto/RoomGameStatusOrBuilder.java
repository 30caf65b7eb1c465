/*
 * Read accessors shared by RoomGameStatus and its Builder, so code can read either; each string
 * field also offers its UTF-8 bytes.
 */
package com.norrira.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface RoomGameStatusOrBuilder extends MessageOrBuilder {
    ByteString getExtensions();

    int getGamecode();

    String getGameurl();

    ByteString getGameurlBytes();

    int getStatus();

    String getUuid();

    ByteString getUuidBytes();
}
