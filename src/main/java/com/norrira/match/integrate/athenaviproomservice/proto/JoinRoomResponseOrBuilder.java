/*
 * Read-only view shared by JoinRoomResponse and its Builder, exposing status both as enum and raw
 * number.
 */
package com.norrira.match.integrate.athenaviproomservice.proto;

import com.google.protobuf.MessageOrBuilder;

public interface JoinRoomResponseOrBuilder extends MessageOrBuilder {
   int getGamePay();

   long getPunishEndTime();

   VipStatus getStatus();

   int getStatusValue();
}
