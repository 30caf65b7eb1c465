/*
 * Read access to both fields, shared by the message and its Builder.
 */
package com.norrira.proto;

public interface HeInformationRequestOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

    int getBarId();

    long getTouserid();

}
