/*
 * Read accessors for the three fields, shared by GetRoomListRequest and its Builder.
 */
package com.norrira.match.integrate.athenaviproomservice.proto;

import com.google.protobuf.MessageOrBuilder;

public interface GetRoomListRequestOrBuilder extends MessageOrBuilder {
    int getGameId();

    boolean getU3D();

    int getVersion();
}
