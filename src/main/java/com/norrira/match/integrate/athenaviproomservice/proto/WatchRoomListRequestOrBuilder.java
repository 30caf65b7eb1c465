/*
 * Read accessors shared by WatchRoomListRequest and its Builder, so callers can read either one
 * interchangeably.
 */
package com.norrira.match.integrate.athenaviproomservice.proto;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface WatchRoomListRequestOrBuilder extends MessageOrBuilder {
    int getGameId();

    int getIdx();

    long getRoomId(int i);

    int getRoomIdCount();

    List<Long> getRoomIdList();
}
