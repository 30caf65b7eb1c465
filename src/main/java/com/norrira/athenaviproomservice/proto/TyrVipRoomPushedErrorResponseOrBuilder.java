/*
 * Read-only view shared by the pushed-error message and its Builder, giving the index, the room id
 * and the status code.
 */
package com.norrira.athenaviproomservice.proto;

import com.google.protobuf.MessageOrBuilder;
import com.norrira.match.integrate.athenaviproomservice.proto.VipStatus;

public interface TyrVipRoomPushedErrorResponseOrBuilder extends MessageOrBuilder {
   int getIdx();

   long getRoomId();

   /**
    * getCodeValue returns the raw number, while getCode maps it to VipStatus.
    */
   int getCodeValue();

   VipStatus getCode();
}
