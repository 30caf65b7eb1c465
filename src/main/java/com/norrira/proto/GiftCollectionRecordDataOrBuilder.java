/*
 * Read-only view of one gift record, shared by the message and its builder so callers can read its
 * fields from either one.
 */
package com.norrira.proto;

public interface GiftCollectionRecordDataOrBuilder extends
        // @@protoc_insertion_point(interface_extends:GiftCollectionRecordData)
        com.google.protobuf.MessageOrBuilder {

    int getGiftId();

    /**
     * Each text field has two getters: the String one returns the decoded UTF-8 text, and the
     * Bytes one returns the raw encoded bytes.
     */
    java.lang.String getGiftName();

    com.google.protobuf.ByteString
    getGiftNameBytes();

    java.lang.String getGiftUrl();

    com.google.protobuf.ByteString
    getGiftUrlBytes();

    int getGiftPrice();

    int getGiftNum();

    long getSendTime();

    long getAccountId();

    java.lang.String getUserName();

    com.google.protobuf.ByteString
    getUserNameBytes();

    java.lang.String getUserHeadUrl();

    com.google.protobuf.ByteString
    getUserHeadUrlBytes();
}
