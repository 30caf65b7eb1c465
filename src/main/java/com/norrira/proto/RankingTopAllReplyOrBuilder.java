/*
 * Reply envelope view holding a numeric code, message text as String or bytes, and ranking data
 * whose presence hasData() reports.
 */
package com.norrira.proto;

import com.google.protobuf.ByteString;

public interface RankingTopAllReplyOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  int getCode();

  String getMessage();

  ByteString
      getMessageBytes();

  boolean hasData();

  RankingTopAllReplyData getData();

  RankingTopAllReplyDataOrBuilder getDataOrBuilder();
}
