package com.norrira.proto;

import com.google.protobuf.MessageOrBuilder;

/**
 * Lets code read num and status from either a built message or a Builder.
 */
public interface LikeRoomRequestOrBuilder extends MessageOrBuilder {
    int getNum();

    int getStatus();
}
