/*
 * Read-only view of an int code, a keyword as String or raw UTF-8 ByteString, and an indexed list
 * of UserModel entries, also readable as builder views.
 */
package com.norrira.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface Message10117OrBuilder extends MessageOrBuilder {
   int getCode();

   String getKeyword();

   ByteString getKeywordBytes();

   List<UserModel> getUsersList();

   UserModel getUsers(int index);

   int getUsersCount();

   List<? extends UserModelOrBuilder> getUsersOrBuilderList();

   UserModelOrBuilder getUsersOrBuilder(int index);
}
