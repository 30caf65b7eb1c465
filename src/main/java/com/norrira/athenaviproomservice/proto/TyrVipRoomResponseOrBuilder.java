/*
 * Read-only accessors for a room response: index, operation, own room id and own room info, a
 * VipRoomInfo list with count and indexed access, a byte field and a boolean. The event, the
 * result and the status code are each available as a raw number or as an enum. hasMyRoomData tells
 * an unset own-room entry apart from a default one.
 */
package com.norrira.athenaviproomservice.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.norrira.match.integrate.athenaviproomservice.proto.VipRoomInfo;
import com.norrira.match.integrate.athenaviproomservice.proto.VipRoomInfoOrBuilder;
import com.norrira.match.integrate.athenaviproomservice.proto.VipStatus;

import java.util.List;

public interface TyrVipRoomResponseOrBuilder extends MessageOrBuilder {
   int getIdx();

   int getOp();

   long getMyRoomId();

   List<VipRoomInfo> getRoomDataList();

   VipRoomInfo getRoomData(int index);

   int getRoomDataCount();

   List<? extends VipRoomInfoOrBuilder> getRoomDataOrBuilderList();

   VipRoomInfoOrBuilder getRoomDataOrBuilder(int index);

   boolean hasMyRoomData();

   VipRoomInfo getMyRoomData();

   VipRoomInfoOrBuilder getMyRoomDataOrBuilder();

   ByteString getZipRoomData();

   boolean getIsFull();

   int getVipRoomEventValue();

   TyrVipRoomEvent getVipRoomEvent();

   int getResultValue();

   TyrOperateResult getResult();

   int getCodeValue();

   VipStatus getCode();
}
