/*
 * Read accessors for a reply message holding an int code, a message string (also as bytes), a long
 * diamond value and a repeated list of CreateBarBeforeReplyData entries, reachable as a list, by
 * index or by count.
 */
package com.norrira.proto;

import com.google.protobuf.ByteString;

import java.util.List;

public  interface CreateBarBeforeReplyOrBuilder extends
com.google.protobuf.MessageOrBuilder {

int getCode();

String getMessage();
ByteString
getMessageBytes();

long getDiamond();

List<CreateBarBeforeReplyData> 
getDataList();
CreateBarBeforeReplyData getData(int index);
int getDataCount();
List<? extends CreateBarBeforeReplyDataOrBuilder>
getDataOrBuilderList();
CreateBarBeforeReplyDataOrBuilder getDataOrBuilder(
    int index);
}
