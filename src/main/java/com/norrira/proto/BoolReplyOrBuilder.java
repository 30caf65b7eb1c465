/*
 * Read accessors shared by BoolReply and its Builder, so either can be read alike.
 */
package com.norrira.proto;

import com.google.protobuf.ByteString;

public interface BoolReplyOrBuilder extends com.google.protobuf.MessageOrBuilder {
   int getCode();

   String getMessage();

   ByteString getMessageBytes();

   boolean getData();
}
