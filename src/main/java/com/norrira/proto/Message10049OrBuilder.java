/*
 * Read-only accessors for a code and a repeated list of RoomGameStatus entries, readable whole, by
 * index, by count, or through OrBuilder views. They also cover three strings that are each
 * readable as String or ByteString, plus int and long values for fruit, treasure and timer state.
 */
package com.norrira.proto;

import com.google.protobuf.ByteString;

import java.util.List;

public interface Message10049OrBuilder extends com.google.protobuf.MessageOrBuilder {
   int getCode();

   List<RoomGameStatus> getStatusList();

   RoomGameStatus getStatus(int index);

   int getStatusCount();

   List<? extends RoomGameStatusOrBuilder> getStatusOrBuilderList();

   RoomGameStatusOrBuilder getStatusOrBuilder(int index);

   int getFruitState();

   String getTreasuregameurl();

   ByteString getTreasuregameurlBytes();

   int getTreasurestate();

   String getRoomgameurl();

   ByteString getRoomgameurlBytes();

   String getRoomgamewebsocket();

   ByteString getRoomgamewebsocketBytes();

   int getTimerValueSet();

   int getTimerType();

   long getTimerSite();

   long getTimerUserid();

   int getTimerRunState();
}
