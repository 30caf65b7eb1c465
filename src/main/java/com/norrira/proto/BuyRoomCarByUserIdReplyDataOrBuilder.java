/*
 * Read accessors for balance and leftDays, shared by message and builder.
 */
package com.norrira.proto;

public interface BuyRoomCarByUserIdReplyDataOrBuilder extends com.google.protobuf.MessageOrBuilder {
  long getBalance();
  
  int getLeftDays();
}
