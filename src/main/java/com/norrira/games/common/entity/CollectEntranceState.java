/*
 * Event object carrying one of the five TYPE_ codes, 0x01 through 0x05, in eventBusType.
 */
package com.norrira.games.common.entity;

/**
 * 收藏提示消息
 */
public class CollectEntranceState {

    /**
     * 显示入口
     */
    public final static int TYPE_SHOW_ENTRANCE = 0x01;
    /**
     * 隐藏
     */
    public final static int TYPE_HIDE_ENTRANCE = 0x02;

    /**
     * 显示红点
     */
    public final static int TYPE_SHOW_RED = 0x03;

    /**
     * 隐藏红点
     */
    public final static int TYPE_HIDE_RED = 0x04;

    /**
     * 刷新
     */
    public final static int TYPE_REFRESH = 0x05;

    /**
     * The constructor stores any int as given, so a value outside the TYPE_ constants is kept
     * without complaint.
     */
    public int eventBusType;

    public CollectEntranceState(int eventBusType){
        this.eventBusType = eventBusType;
    }

}
