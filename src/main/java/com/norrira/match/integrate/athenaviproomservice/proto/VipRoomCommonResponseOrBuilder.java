/*
 * Read access to status shared by VipRoomCommonResponse and its Builder: getStatusValue gives the
 * raw number, and getStatus gives the VipStatus constant.
 */
package com.norrira.match.integrate.athenaviproomservice.proto;

import com.google.protobuf.MessageOrBuilder;

public interface VipRoomCommonResponseOrBuilder extends
        MessageOrBuilder {

    /**
     * <code>.VipStatus status = 1;</code>
     */
    int getStatusValue();

    /**
     * <code>.VipStatus status = 1;</code>
     */
    VipStatus getStatus();
}
