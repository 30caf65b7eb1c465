/*
 * Read-only view that pairs a gift id with a repeated list of ranking entries, shared by the
 * message and its builder.
 */
package com.norrira.proto;

public interface GiftExtendReplyOrBuilder extends
        // @@protoc_insertion_point(interface_extends:GiftExtendReply)
        com.google.protobuf.MessageOrBuilder {

    int getGiftId();

    java.util.List<RankingReply>
    getRankingsList();

    /**
     * The index must run from zero to getRankingsCount() minus one.
     */
    RankingReply getRankings(int index);

    int getRankingsCount();

    java.util.List<? extends RankingReplyOrBuilder>
    getRankingsOrBuilderList();

    RankingReplyOrBuilder getRankingsOrBuilder(
            int index);
}
