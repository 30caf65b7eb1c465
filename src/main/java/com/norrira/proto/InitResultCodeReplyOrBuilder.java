/*
 * Read accessors for a message holding a repeated list of InitResultCodeReplyData entries plus a
 * code and a message string, with entries offered as messages or as OrBuilder views.
 */
package com.norrira.proto;

import com.google.protobuf.ByteString;

import java.util.List;

public interface InitResultCodeReplyOrBuilder extends com.google.protobuf.MessageOrBuilder {
   List<InitResultCodeReplyData> getDataList();

   InitResultCodeReplyData getData(int index);

   int getDataCount();

   List<? extends InitResultCodeReplyDataOrBuilder> getDataOrBuilderList();

   InitResultCodeReplyDataOrBuilder getDataOrBuilder(int index);

   int getCode();

   String getMessage();

   ByteString getMessageBytes();
}
