/*
 * Read access to the four ranking reply fields, shared by RankingReply and its Builder; strings
 * also come as UTF-8 bytes.
 */
package com.norrira.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface RankingReplyOrBuilder extends MessageOrBuilder {
    String getAvatar();

    ByteString getAvatarBytes();

    int getRanking();

    long getUserid();

    String getUsername();

    ByteString getUsernameBytes();
}
