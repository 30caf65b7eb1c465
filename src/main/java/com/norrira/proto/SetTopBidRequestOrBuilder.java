package com.norrira.proto;

/**
 * SetTopBidRequest and its Builder both implement these getters, so callers can accept either
 * without building.
 */
public interface SetTopBidRequestOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.norrira.proto.SetTopBidRequest)
        com.google.protobuf.MessageOrBuilder {
    /**
     * <pre>
     * price
     * </pre>
     *
     * <code>int32 price = 2;</code>
     */
    int getPrice();

    /**
     * <pre>
     * 麦位id
     * </pre>
     *
     * <code>int32 setTopId = 1;</code>
     */
    int getSetTopId();

    /**
     * <pre>
     * times
     * </pre>
     *
     * <code>int64 times = 3;</code>
     */
    long getTimes();
}
