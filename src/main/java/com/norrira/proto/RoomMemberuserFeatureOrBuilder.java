/*
 * Read accessors for the four int32 values, shared by message and builder.
 */
package com.norrira.proto;

public interface RoomMemberuserFeatureOrBuilder extends com.google.protobuf.MessageOrBuilder {
   int getUserRoomLevel();

   int getUserRoomEmblem();

   int getUserRoomIntoRoomTip();

   int getUserRoomLevelDisplayType();
}
