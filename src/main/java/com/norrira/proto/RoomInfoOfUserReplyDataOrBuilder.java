/*
 * Read-only view of two long values, idx and id; strings barImage, roomName and ip, each also
 * available as a raw ByteString; and the ints barLevel and memberNum.
 */
package com.norrira.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface RoomInfoOfUserReplyDataOrBuilder extends MessageOrBuilder {
   long getIdx();

   long getId();

   String getBarImage();

   ByteString getBarImageBytes();

   int getBarLevel();

   String getRoomName();

   ByteString getRoomNameBytes();

   int getMemberNum();

   String getIp();

   ByteString getIpBytes();
}
