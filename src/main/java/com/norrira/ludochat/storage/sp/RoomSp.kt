package com.norrira.ludochat.storage.sp

import com.norrira.ludochat.AccountManager

/**
 * The key strings are what gets saved in the "Room" store. Renaming a key makes earlier saved
 * values unreachable, and reads fall back to the default.
 */
object RoomSp : SpPreferences.BaseSp("Room") {
    fun getStoredGiftVideoPathToDB() = SpValue<Boolean>({ "isStoredGiftVideoPathToDBKey" }, false)
    fun getStoringGiftVideoPathToDB() = SpValue<Boolean>({ "isStoringGiftVideoPathToDBKey" }, false)
    /**
     * The key embeds the user id, so each account keeps its own flag: userId "123" reads
     * "full_site_tips_123". These tip flags read true until false is written.
     */
    fun getFullSiteTip(userId: String) = SpValue<Boolean>({ "full_site_tips_$userId" }, true)

    fun getActivityGiftTip(userId: String) = SpValue<Boolean>({ "activity_gift_tips_$userId" }, true)
    fun getPelnoVelGiftTip(userId: String) = SpValue<Boolean>({ "pelnovel_gift_tips_$userId" }, true)
    fun getColorGiftTip(userId: String) = SpValue<Boolean>({ "color_gift_tips_$userId" }, true)
    fun getCountGiftTip(userId: String) = SpValue<Boolean>({ "count_gift_tips_$userId" }, true)
    fun getConsumeMicGuideTime() = SpValue<Int>({ "consume_mic_guide_time" }, 0)
    fun getCustomMp4GiftTip(userId: String) = SpValue<Boolean>({ "custom_mp4_gift_tips_$userId" }, true)
    fun getEyeProtection() = SpValue<String>({ "eye_protection_gift" }, "")

    /**
     * This is keyed by asset pack name rather than by user, and reads -1 until a value is saved.
     */
    fun getStoredPad(roomAssetPackName: String) = SpValue<Int>({ "gift_tips_$roomAssetPackName" }, -1)

    fun getMicGiftTip(userId: String) = SpValue<Boolean>({ "mic_gift_tips_$userId" }, true)
    fun getMonthGiftTip(userId: String) = SpValue<Boolean>({ "month_gift_tips_$userId" }, true)
    fun getMusicGiftTip(userId: String) = SpValue<Boolean>({ "music_gift_tips_$userId" }, true)

    fun getThemeRecommend() = SpValue<String>({ "theme_recommend" }, "")
    fun getUpgradeGiftTip(userId: String) = SpValue<Boolean>({ "upgrade_gift_tips_$userId" }, true)
    fun getWeekGiftTip(userId: String) = SpValue<Boolean>({ "week_gift_tips_$userId" }, true)
    /**
     * This takes an Int id, unlike the String ids of the tip keys above; user 42 maps to
     * "gift_point_sp_42".
     */
    fun getGiftPointSp(userId: Int) = SpValue<Int>({ "gift_point_sp_$userId" }, 0)

    fun getPkModel() = SpValue<Int>({ "pkModelKey" }, 10)

    /**
     * 记录弹窗本账号是否不再询问
     */
    fun getRecordDialogNotAskAgain(
        userId: Int = AccountManager.selfUid,
        dialogTag: String
    ) =
        SpValue<Boolean>({ "sp_record_not_ask_again_${dialogTag}_$userId" }, false)

    /**
     * A get() property builds a new SpValue on every access rather than holding one instance.
     * searchCountryHistory and musicVolumeSp work the same way.
     */
    val restorePage get() = SpValue({ "restorePageSpKey" }, 0)
    val restoreSecondPage get() = SpValue({ "restoreSecondPageSpKey" }, 0)
    var gatewayApiSp by SpValue({ "gatewayApiSp" }, "")
    var wssRoomSp by SpValue({ "wssRoomSp" }, "")
    var isMuteGiftSoundSp by SpValue({ "isMuteGiftSound" }, false)
    var isBlockBroadcastsSp by SpValue({ "isBlockBroadcastsSp" }, false)
    var webWhiteListSp by SpValue({ "WebWhiteListSp" }, "")
    var isOpenCatonSp by SpValue({ "isOpenCatonSp" }, 0)
    var roomIpSp by SpValue({ "RoomIpKey" }, "")
    var roomPreviewGuideSp by SpValue({ "roomPreviewGuideSpKey" }, false)
    var shopInitVersion by SpValue({ "shopInit" }, 0L)
    var shopInitVersionTime by SpValue({ "shopInitTime" }, 0L)
    /**
     * The saved key differs from the property name. Keep the key string as it is so existing
     * values are still found.
     */
    var isUpdateVideoGift by SpValue({ "isUpdateVipGiftKey" }, 0)
    var isUpdateGift by SpValue({ "isUpdateGiftKey" }, false)
    var inputCompatibleMode by SpValue({ "inputCompatibleModeKey" }, false)
    var guestGuide by NamedSpValue({ "guestGuide" }, "guestGuide", true)
    var createRoomGuide by NamedSpValue({ "createRoomGuide" }, "createRoomGuide", true)
    var enterRoomGuide by NamedSpValue({ "enterRoomGuide" }, "enterRoomGuide", true)
    var hookRoomGuide by NamedSpValue({ "hookRoomGuide" }, "hookRoomGuide", true)
    var micGuide by NamedSpValue({ "micGuide" }, "micGuide", true)
    var chatGuide by NamedSpValue({ "chatGuide" }, "chatGuide", true)
    var giftGuide by NamedSpValue({ "giftGuide" }, "giftGuide", true)
    var giftBackpackGuide by NamedSpValue({ "giftBackpackGuide" }, "giftBackpackGuide", true)
    var giftAllGuide by NamedSpValue({ "giftAllGuide" }, "giftAllGuide", true)
    var mainShopCarUnread by SpProperty({ "mainShopCarUnread" }, "")
    var shopProfileCardUnread by SpProperty({ "shopProfileCardUnread" }, "")
    var shopCarUnread by SpProperty({ "shopCarUnread" }, "")
    var shopEnterAnimUnread by SpProperty({ "shopEnterAnimUnread" }, "")
    var mineThemeEnterUnread by SpProperty({ "mineThemeEnterUnread" }, "")
    var mineCustomThemeUnread by SpProperty({ "mineCustomThemeUnread" }, "")
    var mineShopThemeUnread by SpProperty({ "mineShopThemeUnread" }, "")
    var mineBagEnterUnread by SpProperty({ "mineBagEnterUnread" }, "")
    var bagGiftUnread by SpProperty({ "bagGiftUnread" }, "")
    var bagMagicCardUnread by SpProperty({ "bagMagicCardUnread" }, "")
    var bagPropsUnread by SpProperty({ "bagPropsUnread" }, "")
    var mimeEarnings by SpProperty({ "mimeEarnings" }, "")
    var dailyTriggerLimit by SpProperty({ "dailyTriggerLimit" }, "")
    var isOpenPrivateGift by SpProperty({ "isOpenPrivateGift" }, false)
    var showPrivateGiftGuideSp by SpProperty({ "showPrivateGiftGuide" }, true)
    val searchCountryHistory get() = SpValue({ "searchCountryHistory" }, "")
    var guessWhatChatGuide by SpProperty({ "guessWhatChatGuide" }, true)
    var disableChatFunctionGuide by SpProperty({ "disableChatFunctionGuide" }, true)
    var msgSendPenaltyEndElapsedRealtime by SpProperty({ "msg_send_penalty_end_elapsed_realtime" }, 0L)
    var isPreConnectSocketConnected by SpProperty({ "isPreConnectSocketConnected" }, false)
    var lastPreConnectSocketConnectedTime by SpProperty({ "lastPreConnectSocketConnectedTimeStamp" }, 0L)
    var isRealSocketConnected by SpProperty({ "isRealSocketConnected" }, false)
    var lastRealSocketConnectedTime by SpProperty({ "lastRealSocketConnectedTimeStamp" }, 0L)
    fun getPkHost() = SpValue({ "host_8" }, 0)

    // 创建房间完成后是否显示奖励提示
    var showCreateRoomReward by SpProperty({ "show_create_room_rewards" }, true)
    var autoStartWhenAllReady by SpProperty({ "auto_start_when_all_ready" }, false)
    var openMicMusicSeparation by SpProperty({ "open_mic_music_separation" }, false)
    var musicModeSp by SpProperty({ "music_mode" }, "LOOP_ALL")

    val musicVolumeSp get() = SpValue({ "musicVolumeSp" }, 50)
}
