/*
 * Read access to settingType and settingValue, shared by the message and its Builder.
 */
package com.norrira.proto;

public interface RoomGeneralSettingsRequestOrBuilder extends com.google.protobuf.MessageOrBuilder {

    int getSettingType();

    int getSettingValue();
}
