/*
 * Read accessors for ten room-creation request fields: nine ints except a long room id and a
 * boolean visible flag.
 */
package com.norrira.match.integrate.athenaviproomservice.proto;

import com.google.protobuf.MessageOrBuilder;

@SuppressWarnings("all")
public interface CreateRoomRequestOrBuilder extends MessageOrBuilder {
  long getRoomId();
  int getPlayerNum();
  int getGameGroup();
  int getGameId();
  int getGameType();
  int getGameAgainstType();
  int getGameConfigId();
  boolean getVisible();
  int getUserId();
  int getGamePay();
}
