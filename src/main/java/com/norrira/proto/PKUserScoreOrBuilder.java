/*
 * Read-only accessors for a message with a long userid, a pkid readable as String or ByteString, a
 * long userscore, an int camp, a long campscore, and a list of PKContributeUser tops read by
 * index, count or OrBuilder view.
 */
package com.norrira.proto;

import com.google.protobuf.ByteString;

public interface PKUserScoreOrBuilder extends
    com.google.protobuf.MessageOrBuilder {
    long getUserid();

    String getPkid();

    ByteString
        getPkidBytes();

    long getUserscore();

    int getCamp();

    long getCampscore();

    java.util.List<com.norrira.proto.PKContributeUser> 
        getTopsList();
    com.norrira.proto.PKContributeUser getTops(int index);

    int getTopsCount();
    java.util.List<? extends com.norrira.proto.PKContributeUserOrBuilder> 
        getTopsOrBuilderList();
    com.norrira.proto.PKContributeUserOrBuilder getTopsOrBuilder(
        int index);
}
