/*
 * Read-only accessors shared by GetRoomListResponse and its Builder, so callers can read either
 * form through one type.
 */
package com.norrira.match.integrate.athenaviproomservice.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface GetRoomListResponseOrBuilder extends MessageOrBuilder {
    VipRoomInfo getMyRoom();

    VipRoomInfoOrBuilder getMyRoomOrBuilder();

    ByteString getRooms();

    VipStatus getStatus();

    int getStatusValue();

    boolean hasMyRoom();
}
