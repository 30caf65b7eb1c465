/*
 * Read-only view of a packet detail, readable from the message or from its builder. It holds
 * scalar counters and times, one optional nested config, one optional nested user, and a repeated
 * list of users.
 */
package com.norrira.proto;

public interface GiftPacketDetailOrBuilder extends
        // @@protoc_insertion_point(interface_extends:GiftPacketDetail)
        com.google.protobuf.MessageOrBuilder {

    long getId();

    long getTimestamp();

    int getType();

    int getUserState();

    int getMember();

    int getLefttime();

    int getDuration();

    int getAmount();

    int getTotalNum();

    int getLeftNum();

    /**
     * Call hasConfig before relying on getConfig, because an unset message field reads as its
     * default instance, not null.
     */
    boolean hasConfig();

    GiftPacketConfig getConfig();

    GiftPacketConfigOrBuilder getConfigOrBuilder();

    boolean hasUser();

    GiftPacketUser getUser();

    GiftPacketUserOrBuilder getUserOrBuilder();

    /**
     * This users list is separate from the single user field above.
     */
    java.util.List<GiftPacketUser>
    getUsersList();

    GiftPacketUser getUsers(int index);

    int getUsersCount();

    java.util.List<? extends GiftPacketUserOrBuilder>
    getUsersOrBuilderList();

    GiftPacketUserOrBuilder getUsersOrBuilder(
            int index);
}
