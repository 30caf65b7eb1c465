/*
 * Both methods ignore the model argument, and getMaxSeatsForRoom only delegates; the static block
 * loads ITopicRoomInfoModel's companion first.
 */
package com.norrira.ludochat.view.adapter;

/**
 * 话题房间座位数，固定为 8。
 */
public final class TopicRoomSeats {

    static {
        // 触发伴生对象的初始化
        ITopicRoomInfoModel.Companion companion = ITopicRoomInfoModel.Companion;
    }

    public static int getMaxSeats(ITopicRoomInfoModel model) {
        return 8;
    }

    public static int getMaxSeatsForRoom(ITopicRoomInfoModel model) {
        return getMaxSeats(model);
    }
}
