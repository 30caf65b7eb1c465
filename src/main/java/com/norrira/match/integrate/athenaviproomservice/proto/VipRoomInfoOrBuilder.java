/*
 * Read access to the fields of a room record: identifiers, status, game settings, a list of
 * players, a url, host and port, and timing values. Players are reached as a list, by index, or as
 * PlayerInfoOrBuilder views, and url and host are also offered as ByteString.
 */
package com.norrira.match.integrate.athenaviproomservice.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface VipRoomInfoOrBuilder extends
        MessageOrBuilder {

    long getRoomId();

    int getRoomStatus();

    int getGameId();

    /**
     * getPlayerInfoList, getPlayerInfo and getPlayerInfoCount describe the same repeated field.
     */
    List<PlayerInfo>
    getPlayerInfoList();

    PlayerInfo getPlayerInfo(int index);

    int getPlayerInfoCount();

    List<? extends PlayerInfoOrBuilder>
    getPlayerInfoOrBuilderList();

    PlayerInfoOrBuilder getPlayerInfoOrBuilder(
            int index);

    long getCreateTime();

    int getCreateIdx();

    String getUrl();

    ByteString
    getUrlBytes();

    String getHost();

    ByteString
    getHostBytes();

    int getPort();

    long getCreatorPrettyId();

    long getGameBeginTime();

    int getMaxPlayerNum();

    int getFilterPlayerNum();

    int getGameAgainstType();

    int getWatcherNum();

    int getServerId();

    int getGameType();

    long getGameRoomId();

    int getGameGroup();

    int getGamePay();

    int getRoomNumber();

    boolean getVisibility();
}
