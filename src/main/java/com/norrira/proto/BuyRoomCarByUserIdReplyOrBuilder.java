/*
 * Read accessors for a reply carrying an integer code, text message, and nested data that hasData
 * reports as present or absent.
 */
package com.norrira.proto;

import com.google.protobuf.ByteString;

public interface BuyRoomCarByUserIdReplyOrBuilder extends com.google.protobuf.MessageOrBuilder {
  int getCode();
  
  BuyRoomCarByUserIdReplyData getData();
  
  BuyRoomCarByUserIdReplyDataOrBuilder getDataOrBuilder();
  
  String getMessage();
  
  ByteString getMessageBytes();
  
  boolean hasData();
}
