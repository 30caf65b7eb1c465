/*
 * Read-only view of the five int32 values, implemented by both PKRequest and its Builder.
 */
package com.norrira.proto;

public interface PKRequestOrBuilder extends
    com.google.protobuf.MessageOrBuilder {
    int getOperate();

    int getCamp();

    int getMode();

    int getHost();

    int getCardtype();
}
