/*
 * Read accessors for the five int32 fields, shared by SendAllGiftRequest and its Builder.
 */
package com.norrira.proto;

import com.google.protobuf.MessageOrBuilder;

public interface SendAllGiftRequestOrBuilder extends MessageOrBuilder {
    int getGiftId();

    int getGiftnum();

    int getNum();

    int getSendtype();

    int getPrice();
}
