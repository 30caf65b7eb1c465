package com.norrira.ludochat.ui.frag;

public enum SettingItemType {
    /**
     * EMPTY is declared first, so its ordinal is 0.
     */
    EMPTY, MicSetting, MicPermission, AdminPermission,
    RoomMembershipFee, RemoveMembers, BlockedList,
    PunishmentOperationRecords, DailyBonus,
    SilenceChatArea, RegularCleaning, RoomPreviewEnable,
    WelcomeMessage, KeyWordBlack;


    public static final SettingItemType[] getAllValues() {
        // Lists all fourteen item types in declaration order; a type missing here is left out of
        // anything built from this list.
        return new SettingItemType[] {
                EMPTY, MicSetting, MicPermission,
                AdminPermission, RoomMembershipFee,
                RemoveMembers, BlockedList,
                PunishmentOperationRecords, DailyBonus,
                SilenceChatArea, RegularCleaning,
                RoomPreviewEnable, WelcomeMessage,
                KeyWordBlack
        };
    }
}
