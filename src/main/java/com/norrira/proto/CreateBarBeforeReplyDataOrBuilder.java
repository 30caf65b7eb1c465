/*
 * Read accessors shared by CreateBarBeforeReplyData and its Builder, with each string field
 * available as a String and as a UTF-8 ByteString.
 */
package com.norrira.proto;

import com.google.protobuf.ByteString;

public  interface CreateBarBeforeReplyDataOrBuilder extends
com.google.protobuf.MessageOrBuilder {

String getId();
ByteString
getIdBytes();

String getMaxnum();
ByteString
getMaxnumBytes();

String getMaxline();
ByteString
getMaxlineBytes();
}
