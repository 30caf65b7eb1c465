/*
 * Read accessors shared by Message10109 and its Builder, with username readable as text or bytes.
 */
package com.norrira.proto;

import com.google.protobuf.ByteString;

public interface Message10109OrBuilder extends com.google.protobuf.MessageOrBuilder {
   int getCode();
   
   long getUserid();
   
   String getUsername();
   
   ByteString getUsernameBytes();
}
