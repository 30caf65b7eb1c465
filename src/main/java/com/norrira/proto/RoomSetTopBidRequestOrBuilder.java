/*
 * Read accessors shared by the message and its Builder for all three values.
 */
package com.norrira.proto;

public interface RoomSetTopBidRequestOrBuilder extends

        com.google.protobuf.MessageOrBuilder {

    int getPrice();

    int getSetTopId();

    long getTimes();
}
