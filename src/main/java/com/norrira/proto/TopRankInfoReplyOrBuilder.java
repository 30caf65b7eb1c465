/*
 * Read accessors that TopRankInfoReply and its Builder both implement, with each text field
 * available as a String or as bytes.
 */
package com.norrira.proto;

import com.google.protobuf.ByteString;

public interface TopRankInfoReplyOrBuilder extends com.google.protobuf.MessageOrBuilder {
    String getFName();

    ByteString getFNameBytes();

    int getFRank();

    String getFUrl();

    ByteString getFUrlBytes();
}
