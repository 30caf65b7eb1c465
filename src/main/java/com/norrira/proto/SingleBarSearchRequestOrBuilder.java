/*
 * Read-only view of bar id and search key, implemented by both the message and its builder.
 */
package com.norrira.proto;

import com.google.protobuf.ByteString;

public interface SingleBarSearchRequestOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.norrira.proto.SingleBarSearchRequest)
        com.google.protobuf.MessageOrBuilder {

    long getBarId();

    String getSearchKey();

    ByteString getSearchKeyBytes();
}
