/*
 * Target pages held by RoomRoutingModel; enum constants serialize by name.
 */
package com.norrira.games.service.entity;

import java.io.Serializable;

public enum RoomRoutingPage implements Serializable {
    //房间成员管理页面
    RoomMemberManagerPage,
    //房间设置页面
    RoomSettingPage,
}
