/*
 * Read access to userid, shared by the message and its Builder.
 */
package com.norrira.proto;

public interface QueryUserMsgRequestOrBuilder extends com.google.protobuf.MessageOrBuilder {
   long getUserid();
}
