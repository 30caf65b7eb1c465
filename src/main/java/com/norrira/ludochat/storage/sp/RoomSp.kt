package com.norrira.ludochat.storage.sp

import app.domain.config.SharedPrefs
import com.norrira.ludochat.AccountManager

/**
 * The key strings are what gets saved in the "Room" store. Renaming a key makes earlier saved
 * values unreachable, and reads fall back to the default.
 */
object RoomSp : SharedPrefs.SpNamespace("Room") {
    fun getStoredGiftVideoPathToDB() = SpProperty<Boolean>({ "isStoredGiftVideoPathToDBKey" }, false)
    fun getStoringGiftVideoPathToDB() = SpProperty<Boolean>({ "isStoringGiftVideoPathToDBKey" }, false)
    /**
     * The key embeds the user id, so each account keeps its own flag: userId "123" reads
     * "full_site_tips_123". These tip flags read true until false is written.
     */
    fun getFullSiteTip(userId: String) = SpProperty<Boolean>({ "full_site_tips_$userId" }, true)

    fun getActivityGiftTip(userId: String) = SpProperty<Boolean>({ "activity_gift_tips_$userId" }, true)
    fun getPelnoVelGiftTip(userId: String) = SpProperty<Boolean>({ "pelnovel_gift_tips_$userId" }, true)
    fun getColorGiftTip(userId: String) = SpProperty<Boolean>({ "color_gift_tips_$userId" }, true)
    fun getCountGiftTip(userId: String) = SpProperty<Boolean>({ "count_gift_tips_$userId" }, true)
    fun getConsumeMicGuideTime() = SpProperty<Int>({ "consume_mic_guide_time" }, 0)
    fun getCustomMp4GiftTip(userId: String) = SpProperty<Boolean>({ "custom_mp4_gift_tips_$userId" }, true)
    fun getEyeProtection() = SpProperty<String>({ "eye_protection_gift" }, "")

    /**
     * This is keyed by asset pack name rather than by user, and reads -1 until a value is saved.
     */
    fun getStoredPad(roomAssetPackName: String) = SpProperty<Int>({ "gift_tips_$roomAssetPackName" }, -1)

    fun getMicGiftTip(userId: String) = SpProperty<Boolean>({ "mic_gift_tips_$userId" }, true)
    fun getMonthGiftTip(userId: String) = SpProperty<Boolean>({ "month_gift_tips_$userId" }, true)
    fun getMusicGiftTip(userId: String) = SpProperty<Boolean>({ "music_gift_tips_$userId" }, true)

    fun getThemeRecommend() = SpProperty<String>({ "theme_recommend" }, "")
    fun getUpgradeGiftTip(userId: String) = SpProperty<Boolean>({ "upgrade_gift_tips_$userId" }, true)
    fun getWeekGiftTip(userId: String) = SpProperty<Boolean>({ "week_gift_tips_$userId" }, true)
    /**
     * This takes an Int id, unlike the String ids of the tip keys above; user 42 maps to
     * "gift_point_sp_42".
     */
    fun getGiftPointSp(userId: Int) = SpProperty<Int>({ "gift_point_sp_$userId" }, 0)

    fun getPkModel() = SpProperty<Int>({ "pkModelKey" }, 10)

    /**
     * 记录弹窗本账号是否不再询问
     */
    fun getRecordDialogNotAskAgain(
        userId: Int = AccountManager.selfIdx,
        dialogTag: String
    ) =
        SpProperty<Boolean>({ "sp_record_not_ask_again_${dialogTag}_$userId" }, false)

    /**
     * A get() property builds a new SpProperty on every access rather than holding one instance.
     * searchCountryHistory and musicVolumeSp work the same way.
     */
    val restorePage get() = SpProperty({ "restorePageSpKey" }, 0)
    val restoreSecondPage get() = SpProperty({ "restoreSecondPageSpKey" }, 0)
    var gatewayApiSp by SpProperty({ "gatewayApiSp" }, "")
    var wssRoomSp by SpProperty({ "wssRoomSp" }, "")
    var isMuteGiftSoundSp by SpProperty({ "isMuteGiftSound" }, false)
    var isBlockBroadcastsSp by SpProperty({ "isBlockBroadcastsSp" }, false)
    var webWhiteListSp by SpProperty({ "WebWhiteListSp" }, "")
    var isOpenCatonSp by SpProperty({ "isOpenCatonSp" }, 0)
    var roomIpSp by SpProperty({ "RoomIpKey" }, "")
    var roomPreviewGuideSp by SpProperty({ "roomPreviewGuideSpKey" }, false)
    var shopInitVersion by SpProperty({ "shopInit" }, 0L)
    var shopInitVersionTime by SpProperty({ "shopInitTime" }, 0L)
    /**
     * The saved key differs from the property name. Keep the key string as it is so existing
     * values are still found.
     */
    var isUpdateVideoGift by SpProperty({ "isUpdateVipGiftKey" }, 0)
    var isUpdateGift by SpProperty({ "isUpdateGiftKey" }, false)
    var inputCompatibleMode by SpProperty({ "inputCompatibleModeKey" }, false)
    var guestGuide by SpLineProperty({ "guestGuide" }, "guestGuide", true)
    var createRoomGuide by SpLineProperty({ "createRoomGuide" }, "createRoomGuide", true)
    var enterRoomGuide by SpLineProperty({ "enterRoomGuide" }, "enterRoomGuide", true)
    var hookRoomGuide by SpLineProperty({ "hookRoomGuide" }, "hookRoomGuide", true)
    var micGuide by SpLineProperty({ "micGuide" }, "micGuide", true)
    var chatGuide by SpLineProperty({ "chatGuide" }, "chatGuide", true)
    var giftGuide by SpLineProperty({ "giftGuide" }, "giftGuide", true)
    var giftBackpackGuide by SpLineProperty({ "giftBackpackGuide" }, "giftBackpackGuide", true)
    var giftAllGuide by SpLineProperty({ "giftAllGuide" }, "giftAllGuide", true)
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
    val searchCountryHistory get() = SpProperty(RoomSpSearchCountryHistory1, "")
    var guessWhatChatGuide by SpProperty({ "guessWhatChatGuide" }, true)
    var disableChatFunctionGuide by SpProperty({ "disableChatFunctionGuide" }, true)
    var msgSendPenaltyEndElapsedRealtime by SpProperty({ "msg_send_penalty_end_elapsed_realtime" }, 0L)
    var isPreConnectSocketConnected by SpProperty({ "isPreConnectSocketConnected" }, false)
    var lastPreConnectSocketConnectedTime by SpProperty({ "lastPreConnectSocketConnectedTimeStamp" }, 0L)
    var isRealSocketConnected by SpProperty({ "isRealSocketConnected" }, false)
    var lastRealSocketConnectedTime by SpProperty({ "lastRealSocketConnectedTimeStamp" }, 0L)
    fun getPkHost() = SpProperty({ "host_8" }, 0)

    // 创建房间完成后是否显示奖励提示
    var showCreateRoomReward by SpProperty({ "show_create_room_rewards" }, true)
    var autoStartWhenAllReady by SpProperty({ "auto_start_when_all_ready" }, false)
    var openMicMusicSeparation by SpProperty({ "open_mic_music_separation" }, false)
    var musicModeSp by SpProperty({ "music_mode" }, "LOOP_ALL")

    val musicVolumeSp get() = SpProperty({ "musicVolumeSp" }, 50)
}
