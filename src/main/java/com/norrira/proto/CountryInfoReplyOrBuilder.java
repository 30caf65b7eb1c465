/*
 * Read access to the six CountryInfoReply fields, shared by the message and its Builder.
 */
package com.norrira.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface
CountryInfoReplyOrBuilder extends MessageOrBuilder {
    int getBelongRegion();

    int getCountryId();

    String getCountryName();

    ByteString getCountryNameBytes();

    int getHotIco();

    int getId();

    int getSort();
}
