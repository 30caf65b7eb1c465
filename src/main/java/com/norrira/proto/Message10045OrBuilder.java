/*
 * Read-only accessors for code, lang, welcomemsg (as a String or as raw ByteString), and two
 * UserModel fields, user and roomowner, whose presence the has methods report.
 */
package com.norrira.proto;

import com.google.protobuf.ByteString;

public interface Message10045OrBuilder extends com.google.protobuf.MessageOrBuilder {
   int getCode();

   int getLang();

   String getWelcomemsg();

   ByteString getWelcomemsgBytes();

   boolean hasUser();

   UserModel getUser();

   UserModelOrBuilder getUserOrBuilder();

   boolean hasRoomowner();

   UserModel getRoomowner();

   UserModelOrBuilder getRoomownerOrBuilder();
}
