/*
 * Read-only accessors that Message10044 and its Builder both implement, so either one can be read
 * through this type.
 */
package com.norrira.proto;

public interface Message10044OrBuilder extends com.google.protobuf.MessageOrBuilder {
   int getCode();

   int getNumbervalue();

   long getBalance();

   boolean hasUser();

   UserModel getUser();

   UserModelOrBuilder getUserOrBuilder();

   int getNumbertype();
}
