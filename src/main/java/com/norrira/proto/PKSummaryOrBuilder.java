/*
 * Read-only accessors for a message with a long userid, a username readable as String or raw
 * ByteString, an int lefttime, and a list of PKCampInfo read by index, count or OrBuilder view.
 */
package com.norrira.proto;

import com.google.protobuf.ByteString;

public interface PKSummaryOrBuilder extends
    com.google.protobuf.MessageOrBuilder {
    long getUserid();

    String getUsername();

    ByteString
        getUsernameBytes();

    int getLefttime();

    java.util.List<com.norrira.proto.PKCampInfo> 
        getInfoList();
    com.norrira.proto.PKCampInfo getInfo(int index);

    int getInfoCount();
    java.util.List<? extends com.norrira.proto.PKCampInfoOrBuilder> 
        getInfoOrBuilderList();
    com.norrira.proto.PKCampInfoOrBuilder getInfoOrBuilder(
        int index);
}
