/*
 * Read accessors shared by the message and its Builder; each string field is offered as text or as
 * UTF-8 bytes.
 */
package com.norrira.proto;

import com.google.protobuf.ByteString;

public interface InitResultCodeReplyDataOrBuilder extends com.google.protobuf.MessageOrBuilder {
   int getCode();

   String getMessgeEn();

   ByteString getMessgeEnBytes();

   String getMessgeME();

   ByteString getMessgeMEBytes();

   int getScope();
}
