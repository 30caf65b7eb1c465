/*
 * Read access shared by Message10003 and its Builder: the code and listType ints, plus indexed,
 * counted and whole-list views of users.
 */
package com.norrira.proto;

import java.util.List;

public interface Message10003OrBuilder extends com.google.protobuf.MessageOrBuilder {
   int getCode();

   int getListType();

   UserModel getUsers(int index);

   int getUsersCount();

   List<UserModel> getUsersList();

   UserModelOrBuilder getUsersOrBuilder(int index);

   List<? extends UserModelOrBuilder> getUsersOrBuilderList();
}
