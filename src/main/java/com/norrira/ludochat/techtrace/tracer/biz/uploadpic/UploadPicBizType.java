/*
 * Business types under which picture uploads are traced, each declared with a string label such as
 * "PicMessage"; getAllValues returns all six in declaration order.
 */
package com.norrira.ludochat.techtrace.tracer.biz.uploadpic;

public enum UploadPicBizType {

    /** 房间头像设置 */
    ROOM_HEADER_SETTING("RoomHeaderSetting"),
    /** 房间个人头像 */
    ROOM_HEADER_PROFILE("RoomHeaderProfile"),
    /** 图片消息发送 */
    PIC_MESSAGE("PicMessage"),
    /** 活动通知 */
    ACTIVITY_NOTICE("ActivityNotice"),
    /** 自定义主题 */
    CUSTOM_THEME("CustomTheme"),
    /** 房间公告 */
    ROOM_ANNOUNCEMENT("RoomAnnouncement"),

    ;

    UploadPicBizType(String label) {
    }

    /**
     * Each call builds a new array, so a caller may reorder it without affecting others.
     */
    public static final UploadPicBizType[] getAllValues() {
        return new UploadPicBizType[] {
                ROOM_HEADER_SETTING, ROOM_HEADER_PROFILE,
                PIC_MESSAGE, ACTIVITY_NOTICE,
                CUSTOM_THEME, ROOM_ANNOUNCEMENT
        };
    }
}
