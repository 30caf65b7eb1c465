/*
 * Read-only view of a reply that holds a code, a message and a list of gift records, readable from
 * the message or from its builder.
 */
package com.norrira.proto;

public interface GiftCollectionRecordReplyOrBuilder extends
        // @@protoc_insertion_point(interface_extends:GiftCollectionRecordReply)
        com.google.protobuf.MessageOrBuilder {

    int getCode();

    java.lang.String getMessage();

    com.google.protobuf.ByteString
    getMessageBytes();

    java.util.List<GiftCollectionRecordData>
    getDataList();

    GiftCollectionRecordData getData(int index);

    int getDataCount();

    /**
     * The OrBuilder variants let callers read list entries without first building a builder's
     * nested entries.
     */
    java.util.List<? extends GiftCollectionRecordDataOrBuilder>
    getDataOrBuilderList();

    GiftCollectionRecordDataOrBuilder getDataOrBuilder(
            int index);
}
