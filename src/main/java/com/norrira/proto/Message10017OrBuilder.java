/*
 * Read-only accessors for three int fields of another message.
 */
package com.norrira.proto;

public interface Message10017OrBuilder extends com.google.protobuf.MessageOrBuilder {
    int getCode();

    int getRemainTime();

    int getProtectedTime();
}
