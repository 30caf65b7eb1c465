package com.norrira.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * A read-only view shared by the message and its Builder, so callers that only read can accept
 * either.
 */
public interface BarOneKeyFollowRequestOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.norrira.proto.BarOneKeyFollowRequest)
        MessageOrBuilder {

    /**
     * <code>string barids = 1;</code>
     *
     * @return The barids.
     */
    String getBarids();

    /**
     * <code>string barids = 1;</code>
     *
     * @return The bytes for barids.
     */
    ByteString getBaridsBytes();
}
