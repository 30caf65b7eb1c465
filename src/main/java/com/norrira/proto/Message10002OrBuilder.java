/*
 * Read-only accessors shared by Message10002 and its Builder, covering the code, the users list
 * and the online value.
 */
package com.norrira.proto;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface Message10002OrBuilder extends MessageOrBuilder {
   int getCode();

   List<UserModel> getUsersList();

   UserModel getUsers(int i);

   int getUsersCount();

   List<? extends UserModelOrBuilder> getUsersOrBuilderList();

   UserModelOrBuilder getUsersOrBuilder(int i);

   int getOnline();
}
