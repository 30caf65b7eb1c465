/*
 * Read-only accessors for the kick message fields, implemented by both message and builder.
 */
package com.norrira.proto;

public interface Message100171OrBuilder extends com.google.protobuf.MessageOrBuilder {
    boolean hasUser();

    UserModel getUser();

    UserModelOrBuilder getUserOrBuilder();

    int getKicktype();

    long getRoomId();
}
