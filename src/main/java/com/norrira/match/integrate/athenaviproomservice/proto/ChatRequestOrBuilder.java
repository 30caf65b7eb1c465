/*
 * Read accessors for ChatRequest's five fields, implemented by both the message and its Builder.
 */
package com.norrira.match.integrate.athenaviproomservice.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

@SuppressWarnings("all")
public interface ChatRequestOrBuilder extends MessageOrBuilder {
  String getChatMsg();

  ByteString getChatMsgBytes();

  int getClientVersion();

  int getGameId();

  long getRoomId();

  int getTalker();
}
