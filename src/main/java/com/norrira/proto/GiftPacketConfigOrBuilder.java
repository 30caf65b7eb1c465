/*
 * Read-only view of a packet config: an id, an amount and a repeated list of packet gifts,
 * readable from the message or from its builder.
 */
package com.norrira.proto;

public interface GiftPacketConfigOrBuilder extends
        // @@protoc_insertion_point(interface_extends:GiftPacketConfig)
        com.google.protobuf.MessageOrBuilder {

    long getId();

    int getAmount();

    java.util.List<GiftPacketGift>
    getGiftsList();

    /**
     * The index must run from zero to getGiftsCount() minus one.
     */
    GiftPacketGift getGifts(int index);

    int getGiftsCount();

    java.util.List<? extends GiftPacketGiftOrBuilder>
    getGiftsOrBuilderList();

    GiftPacketGiftOrBuilder getGiftsOrBuilder(
            int index);
}
