/*
 * Keeps the "Room" group of shared-preference settings, each entry pairing a key with a default
 * whose type sets the type of the stored value. Members declared with `var ... by` read and write
 * through their delegate whenever the property is accessed. The `...Sp()` functions build a new
 * DeprecatedSpProperty on every call, and the caller then reads or writes it, as savedLoopMode and
 * saveLoopMode do with readValue and writeValue. Most keys come from the private builder functions
 * further down. Keys that append AccountManager.selfUid or a userId argument give each account its
 * own value, while fixed keys are shared by every account on the device.
 */
package app.domain.config

import app.domain.config.SharedPrefs.SpNamespace.DeprecatedSpProperty
import app.domain.config.SharedPrefs.SpNamespace.SpLineProperty
import app.domain.config.SharedPrefs.SpNamespace.SpProperty
import app.game.ServiceRegistry
import app.util2.LocaleUtils
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.storage.sp.RoomSpMusicModeSp2
import com.norrira.ludochat.storage.sp.RoomSpOpenMicMusicSeparation2

/**
 * Passes "Room" to SpNamespace. Every key below is handed over as a lambda rather than a string,
 * so a key that reads AccountManager.selfUid uses whichever account is current when its lambda
 * runs.
 */
object CachePrefs : SharedPrefs.SpNamespace("Room") {

    /**
     * The key is countGift_ followed by the given userId, so userId "42" gives countGift_42. Each
     * user keeps a separate Boolean that defaults to true. The other gift functions that take a
     * userId follow the same pattern with their own prefix.
     */
    fun countGiftSp(userId: String) =
        DeprecatedSpProperty({ countGiftKey(userId) }, true)
    /**
     * Fixed key with an empty-string default, so one value serves every account; wssRoomSp below
     * works the same way.
     */
    var gatewayApiSp by DeprecatedSpProperty({ gatewayApiSpKey() }, "")
    var wssRoomSp by DeprecatedSpProperty({ wssRoomSpKey() }, "")
    fun pelnoVelGiftSp(userId: String) =
        DeprecatedSpProperty({ pelnoVelGiftKey(userId) }, true)

    fun colorGiftSp(userId: String) =
        DeprecatedSpProperty({ colorGiftKey(userId) }, true)
    /**
     * Int defaulting to 0, kept per account under consumeMicGuideTime_ plus selfUid.
     */
    fun consumeMicGuideTimeSp() =
        DeprecatedSpProperty({ consumeMicGuideTimeKey() }, 0)
    /**
     * Stored as a String with an empty default, under the key eyeProtection followed directly by
     * selfUid.
     */
    fun eyeProtectionSp() =
        DeprecatedSpProperty({ eyeProtectionKey() }, "")
    fun fullSiteTipsSp(userId: String) =
        DeprecatedSpProperty({ fullSiteTipsKey(userId) }, true)
    fun customMp4GiftSp(userId: String) =
        DeprecatedSpProperty({ customMp4GiftKey(userId) }, true)
    fun activityGiftSp(userId: String) =
            DeprecatedSpProperty({ activityGiftKey(userId) }, true)
    var isMuteGiftSoundSp by DeprecatedSpProperty({ muteGiftSoundSpKey() }, false)
    /**
     * The stored and storing flags use separate keys. Both take the user id from ServiceRegistry's
     * userSession rather than from AccountManager.
     */
    fun isStoredGiftVideoPathToDBSp() =
        DeprecatedSpProperty({ isStoredGiftVideoPathToDBKey() }, false)
    /**
     * Int defaulting to -1. The key is isStoredPad followed directly by the asset pack name, so
     * pack "base" gives isStoredPadbase and each pack keeps its own value.
     */
    fun isStoredPadSp(roomAssetPackName: String) =
        DeprecatedSpProperty({ isStoredPadKey(roomAssetPackName) }, -1)
    fun isStoringGiftVideoPathToDBSp() =
        DeprecatedSpProperty({ isStoringGiftVideoPathToDBKey() }, false)
    /**
     * Like isMuteGiftSoundSp, this uses a fixed key, so the setting written on one account is the
     * one every account reads.
     */
    var isBlockBroadcastsSp by DeprecatedSpProperty({ blockBroadcastsSpKey() }, false)
    fun micGiftSp(userId: String) =
        DeprecatedSpProperty({ micGiftKey(userId) }, true)
    fun monthGiftSp(userId: String) =
        DeprecatedSpProperty({ monthGiftKey(userId) }, true)
    fun musicGiftSp(userId: String) =
        DeprecatedSpProperty({ musicGiftKey(userId) }, true)
    /**
     * Int defaulting to 50, kept per account under MusicVolume plus selfUid.
     */
    fun musicVolumeSp() =
        DeprecatedSpProperty({ musicVolumeKey() }, 50)
    /** The music player's loop mode: LOOP_ALL, LOOP_SINGLE or LOOP_RANDOM. */
    fun savedLoopMode(): String = DeprecatedSpProperty(RoomSpMusicModeSp2, "LOOP_ALL").readValue()
    /**
     * Writes under the same RoomSpMusicModeSp2 key that savedLoopMode reads. Both build a new
     * DeprecatedSpProperty on each call and pass the key object directly instead of a lambda.
     * musicModeSp further down is a separate per-account entry that has the same LOOP_ALL default.
     */
    fun saveLoopMode(mode: String) = DeprecatedSpProperty(RoomSpMusicModeSp2, "LOOP_ALL").writeValue(mode)
    /** The music settings' switch that keeps the music apart from the mic (separation on). */
    fun isSoundSwitchOn(): Boolean = DeprecatedSpProperty(RoomSpOpenMicMusicSeparation2, false).readValue()
    /**
     * Writes the key that isSoundSwitchOn reads. openMicMusicSeparation further down is declared
     * with its own per-account key, built by openMicMusicSeparationKey.
     */
    fun setSoundSwitch(on: Boolean) = DeprecatedSpProperty(RoomSpOpenMicMusicSeparation2, false).writeValue(on)
    /**
     * Int defaulting to 10 under pkModel_ plus selfUid; pkHostSp uses the pkHost_ prefix and
     * defaults to 0.
     */
    fun pkModelSp() =
        DeprecatedSpProperty({ pkModelKey() }, 10)
    fun pkHostSp() =
        DeprecatedSpProperty({ pkHostKey() }, 0)
    /**
     * When the caller omits userId, it defaults to AccountManager.selfIdx, which is read again on
     * each call. The key puts the tag first, so tag "rate" with index 7 gives rate_7. This key
     * uses the Int selfIdx, while most other per-account keys here use selfUid.
     */
    fun dialogSp(userId: Int = AccountManager.selfIdx, dialogTag: String) =
        DeprecatedSpProperty({ dialogKey(dialogTag, userId) }, false)

    var webWhiteListSp by DeprecatedSpProperty({ webWhiteListSpKey() }, "")
    /**
     * Stored as an Int defaulting to 0 under the fixed key catonSp.
     */
    var isOpenCatonSp by DeprecatedSpProperty({ catonSpKey() }, 0)
    /**
     * restorePage and restoreSecondPage are Int values defaulting to 0, each kept per account.
     */
    fun restorePageSp() =
        DeprecatedSpProperty({ restorePageKey() }, 0)
    fun restoreSecondPageSp() =
        DeprecatedSpProperty({ restoreSecondPageKey() }, 0)
    var roomIpSp by DeprecatedSpProperty({ roomIpSpKey() }, "")
    var roomPreviewGuideSp by DeprecatedSpProperty({ roomPreviewGuideSpKey() }, false)
    fun searchCountryHistorySp() =
        DeprecatedSpProperty({ searchCountryHistoryKey() }, "")
    /**
     * Three Long values with fixed keys that do not depend on the account, all defaulting to 0L.
     * The version, its time and the local version each have their own key.
     */
    var shopInitVersion by DeprecatedSpProperty({ shopInitVersionKey() }, 0L)
    var shopInitVersionTime by DeprecatedSpProperty({ shopInitVersionTimeKey() }, 0L)
    var shopInitLocalVersion by DeprecatedSpProperty({ shopInitLocalVersionKey() }, 0L)
    /**
     * isUpdateVideoGift is an Int, while isUpdateGift is a Boolean stored under the fixed key
     * gift_update.
     */
    var isUpdateVideoGift by DeprecatedSpProperty({ giftVideoUpdateKey() }, 0)
    var isUpdateGift by DeprecatedSpProperty({ giftUpdateKey() }, false)
    var inputCompatibleMode by DeprecatedSpProperty({ inputCompatibleModeKey() }, false)

    // Guide flags stored per user in their own line
    var guestGuide by SpLineProperty({ guestGuideKey() }, "guestGuide", true)
    /**
     * Every guide key builder returns nothing but selfUid as text, so uid 1001 gives "1001" for
     * all eight guides. The second argument, the guide name, is the only thing that tells the
     * entries apart. Each guide defaults to true.
     */
    var createRoomGuide by SpLineProperty({ createRoomGuideKey() }, "createRoomGuide", true)
    var enterRoomGuide by SpLineProperty({ enterRoomGuideKey() }, "enterRoomGuide", true)
    var hookRoomGuide by SpLineProperty({ hookRoomGuideKey() }, "hookRoomGuide", true)
    var chatGuide by SpLineProperty({ chatGuideKey() }, "chatGuide", true)
    var giftGuide by SpLineProperty({ giftGuideKey() }, "giftGuide", true)
    var giftBackpackGuide by SpLineProperty({ giftBackpackGuideKey() }, "giftBackpackGuide", true)
    var giftAllGuide by SpLineProperty({ giftAllGuideKey() }, "giftAllGuide", true)

    /**
     * The unread markers are Strings with an empty default. Each key is its own name followed
     * directly by selfUid, for example mainShopCarUnread1001.
     */
    var mainShopCarUnread by SpProperty({ mainShopCarUnreadKey() }, "")
    var shopProfileCardUnread by SpProperty({ shopProfileCardUnreadKey() }, "")
    var shopCarUnread by SpProperty({ shopCarUnreadKey() }, "")
    var shopEnterAnimUnread by SpProperty({ shopEnterAnimUnreadKey() }, "")
    var mineThemeEnterUnread by SpProperty({ mineThemeEnterUnreadKey() }, "")
    /** Review mode: while it is on, no full gift video download starts. */
    var isReviewMode by SpProperty({ reviewModeKey() }, false)
    var mineCustomThemeUnread by SpProperty({ mineCustomThemeUnreadKey() }, "")
    var mineShopThemeUnread by SpProperty({ mineShopThemeUnreadKey() }, "")
    var mineBagEnterUnread by SpProperty({ mineBagEnterUnreadKey() }, "")
    var bagGiftUnread by SpProperty({ bagGiftUnreadKey() }, "")
    var bagMagicCardUnread by SpProperty({ bagMagicCardUnreadKey() }, "")
    var bagPropsUnread by SpProperty({ bagPropsUnreadKey() }, "")
    var mimeEarnings by SpProperty({ mimeEarningsKey() }, "")
    var dailyTriggerLimit by SpProperty({ dailyTriggerLimitKey() }, "")
    var isOpenPrivateGift by SpProperty({ isOpenPrivateGiftKey() }, false)
    /**
     * The key prefix is PrivateGiftGuide, with a capital P, and is followed by selfUid.
     */
    var showPrivateGiftGuideSp by SpProperty({ privateGiftGuideKey() }, true)
    /**
     * The monster guide keys put an underscore before selfUid, for example
     * monsterSummonGiftGuide_1001, unlike the plain concatenation most other per-account keys use.
     */
    var monsterSummonGiftGuide by SpProperty({ monsterSummonGiftGuideKey() }, true)
    var monsterAttackGiftGuide by SpProperty({ monsterAttackGiftGuideKey() }, true)
    var guessWhatChatGuide by SpProperty({ guessWhatChatGuideKey() }, true)
    var disableChatFunctionGuide by SpProperty({ disableChatFunctionKey() }, true)
    /**
     * Long defaulting to 0L, kept per account under msgSendPenaltyEnd plus selfUid.
     */
    var msgSendPenaltyEndElapsedRealtime by SpProperty({ msgSendPenaltyEndKey() }, 0L)
    /**
     * All four socket entries use fixed keys, so connection flags and times are shared across
     * accounts.
     */
    var isPreConnectSocketConnected by SpProperty({ isPreConnectSocketConnectedKey() }, false)
    var lastPreConnectSocketConnectedTime by SpProperty({ lastPreConnectSocketConnectedTimeKey() }, 0L)
    var isRealSocketConnected by SpProperty({ isRealSocketConnectedKey() }, false)
    var lastRealSocketConnectedTime by SpProperty({ lastRealSocketConnectedTimeKey() }, 0L)
    var showCreateRoomReward by SpProperty({ showCreateRoomRewardKey() }, true)
    var autoStartWhenAllReady by SpProperty({ autoStartWhenAllReadyKey() }, false)
    var openMicMusicSeparation by SpProperty({ openMicMusicSeparationKey() }, false)
    /**
     * String defaulting to LOOP_ALL, kept per account under musicModeSp plus selfUid.
     */
    var musicModeSp by SpProperty({ musicModeSpKey() }, "LOOP_ALL")
    var settingKeyWordBlackRed by SpProperty({ settingKeyWordBlackRedKey() }, true)
    /** Flipped by a burst of taps on the room settings title. */
    var redPointShown by SpProperty({ redPointShownKey() }, false)
    /**
     * Fixed key, so one downloaded-video list string serves every account.
     */
    var singleDownloadedVideoListSp by SpProperty({ singleDownloadedVideoListKey() }, "")
    /** Cleared once a room login has succeeded. */
    var resetFlag by SpProperty({ "resetFlag" }, true)
    /** Whether the rooms tab still shows its welcome dialog; every close path of the dialog clears it. */
    var showWelcome by SpProperty({ "showWelcome" }, true)

    fun themeRecommendSp() =
        DeprecatedSpProperty({ themeRecommendKey() }, "")
    fun upgradeGiftSp(userId: String) =
        DeprecatedSpProperty({ upgradeGiftKey(userId) }, true)
    fun weekGiftSp(userId: String) =
        DeprecatedSpProperty({ weekGiftKey(userId) }, true)

    /**
     * Int defaulting to 0. The key joins giftPoint, selfUid, tagId and the current language code,
     * so uid 1001, tagId 3 and language en give giftPoint10013en.
     */
    fun giftPointSp(tagId: Int) =
        DeprecatedSpProperty({ giftPointKey(tagId) }, 0)

    /**
     * Like the other userId-keyed gift builders, this puts a name and an underscore in front of
     * the argument.
     */
    private fun activityGiftKey(key: String): String {
        return "activityGift_$key"
    }

    /**
     * Fixed key, so review mode is one device-wide value rather than a per-account one.
     */
    private fun reviewModeKey(): String {
        return "reviewMode"
    }

    private fun autoStartWhenAllReadyKey(): String {
        return "autoStartWhenAllReady" + AccountManager.selfUid
    }

    private fun bagGiftUnreadKey(): String {
        return "bagGiftUnread" + AccountManager.selfUid
    }

    private fun bagMagicCardUnreadKey(): String {
        return "bagMagicCardUnread" + AccountManager.selfUid
    }

    private fun bagPropsUnreadKey(): String {
        return "bagPropsUnread" + AccountManager.selfUid
    }

    private fun pelnoVelGiftKey(key: String): String {
        return "pelnoVelGift_$key"
    }

    /**
     * Returns the uid alone, with no prefix. The other seven guide key builders return the same
     * text.
     */
    private fun chatGuideKey(): String {
        return "${AccountManager.selfUid}"
    }

    private fun consumeMicGuideTimeKey(): String {
        return "consumeMicGuideTime_" + AccountManager.selfUid
    }

    private fun enterRoomGuideKey(): String {
        return "${AccountManager.selfUid}"
    }

    private fun customMp4GiftKey(key: String): String {
        return "customMp4Gift_$key"
    }

    private fun countGiftKey(key: String): String {
        return "countGift_$key"
    }

    private fun dailyTriggerLimitKey(): String {
        return "dailyTriggerLimit" + AccountManager.selfUid
    }

    private fun exploreGameplayTabVersionKey(): String {
        return "exploreGameplayTabVersion"
    }

    private fun exploreGameplayTabCacheKey(): String {
        return "exploreGameplayTabCache"
    }

    /**
     * The explore gameplay tab keeps a String cache and a Long version under fixed keys. Both are
     * declared after their key builders.
     */
    var exploreGameplayTabCache   by SpProperty({ exploreGameplayTabCacheKey()   }, "")
    var exploreGameplayTabVersion by SpProperty({ exploreGameplayTabVersionKey() }, 0L)

    private fun eyeProtectionKey(): String {
        return "eyeProtection" + AccountManager.selfUid
    }

    private fun fullSiteTipsKey(key: String): String {
        return "fullSiteTips_$key"
    }

    private fun gatewayApiSpKey(): String {
        return "gatewayApiSp"
    }

    private fun colorGiftKey(key: String): String {
        return "colorGift_$key"
    }

    private fun createRoomGuideKey(): String {
        return "${AccountManager.selfUid}"
    }

    private fun disableChatFunctionKey(): String {
        return "disableChatFunction" + AccountManager.selfUid
    }

    private fun giftAllGuideKey(): String {
        return "${AccountManager.selfUid}"
    }

    private fun giftBackpackGuideKey(): String {
        return "${AccountManager.selfUid}"
    }

    private fun giftGuideKey(): String {
        return "${AccountManager.selfUid}"
    }

    private fun guessWhatChatGuideKey(): String {
        return "guessWhatChatGuide" + AccountManager.selfUid
    }

    /**
     * The parts are joined with no separators. The language code is read each time the key is
     * built, so after a language change, reads and writes go to a different key.
     */
    private fun giftPointKey(tp: Int): String {
        return "giftPoint" + AccountManager.selfUid + tp + LocaleUtils.getCurrentLanguageCode()
    }

    private fun guestGuideKey(): String {
        return "${AccountManager.selfUid}"
    }

    private fun hookRoomGuideKey(): String {
        return "${AccountManager.selfUid}"
    }

    private fun inputCompatibleModeKey(): String {
        return "inputCompatibleMode"
    }

    private fun blockBroadcastsSpKey(): String {
        return "blockBroadcastsSp"
    }

    private fun muteGiftSoundSpKey(): String {
        return "muteGiftSoundSp"
    }

    private fun isPreConnectSocketConnectedKey(): String {
        return "isPreConnectSocketConnected"
    }

    private fun catonSpKey(): String {
        return "catonSp"
    }

    private fun isOpenPrivateGiftKey(): String {
        return "isOpenPrivateGift" + AccountManager.selfUid
    }

    private fun isRealSocketConnectedKey(): String {
        return "isRealSocketConnected"
    }

    private fun isStoredGiftVideoPathToDBKey(): String {
        // The user id comes from ServiceRegistry.getInstance().userSession rather than from
        // AccountManager.selfUid.
        return "isStoredGiftVideoPathToDB" + ServiceRegistry.getInstance().userSession.userId
    }

    /**
     * Appends the name directly with no separator.
     */
    private fun isStoredPadKey(name: String): String {
        return "isStoredPad$name"
    }

    private fun isStoringGiftVideoPathToDBKey(): String {
        return "isStoringGiftVideoPathToDB" + ServiceRegistry.getInstance().userSession.userId
    }

    private fun monsterSummonGiftGuideKey(): String {
        return "monsterSummonGiftGuide_${AccountManager.selfUid}"
    }

    private fun mainShopCarUnreadKey(): String {
        return "mainShopCarUnread${AccountManager.selfUid}"
    }

    private fun lastPreConnectSocketConnectedTimeKey(): String {
        return "lastPreConnectSocketConnectedTime"
    }

    private fun giftUpdateKey(): String {
        return "gift_update"
    }

    private fun lastRealSocketConnectedTimeKey(): String {
        // The three pieces join to isReallastRealSocketConnectedTimeSocketConnected. The
        // pre-connect time key, by contrast, is a plain name.
        return "isReal" + "lastRealSocketConnectedTime" + "SocketConnected"
    }

    private fun mimeEarningsKey(): String {
        return "mimeEarnings" + AccountManager.selfUid
    }

    private fun mineBagEnterUnreadKey(): String {
        return "mineBagEnterUnread" + AccountManager.selfUid
    }

    private fun mineShopThemeUnreadKey(): String {
        return "mineShopThemeUnread" + AccountManager.selfUid
    }

    private fun mineCustomThemeUnreadKey(): String {
        return "mineCustomThemeUnread" + AccountManager.selfUid
    }

    private fun mineThemeEnterUnreadKey(): String {
        return "mineThemeEnterUnread" + AccountManager.selfUid
    }

    private fun monthGiftKey(key: String): String {
        return "monthGift_$key"
    }

    private fun msgSendPenaltyEndKey(): String {
        return "msgSendPenaltyEnd" + AccountManager.selfUid
    }

    private fun musicGiftKey(key: String): String {
        return "musicGift_$key"
    }

    /**
     * Uses MusicVolume with a capital M, for example MusicVolume1001.
     */
    private fun musicVolumeKey(): String {
        return "MusicVolume" + AccountManager.selfUid
    }

    private fun openMicMusicSeparationKey(): String {
        return "openMicMusicSeparation" + AccountManager.selfUid
    }

    /**
     * An underscore separates the prefix from selfUid, giving pkModel_1001 for uid 1001.
     */
    private fun pkModelKey(): String {
        return "pkModel_" + AccountManager.selfUid
    }

    private fun restoreSecondPageKey(): String {
        return "restoreSecondPage" + AccountManager.selfUid
    }

    private fun restorePageKey(): String {
        return "restorePage" + AccountManager.selfUid
    }

    private fun roomIpSpKey(): String {
        return "roomIpSp"
    }

    private fun roomPreviewGuideSpKey(): String {
        return "roomPreviewGuideSp"
    }

    private fun searchCountryHistoryKey(): String {
        return "searchCountryHistory" + AccountManager.selfUid
    }

    private fun shopCarUnreadKey(): String {
        return "shopCarUnread" + AccountManager.selfUid
    }

    private fun settingKeyWordBlackRedKey(): String {
        return "settingKeyWordBlackRed" + AccountManager.selfUid
    }

    /**
     * Per-account key, so a flip on one account leaves other accounts' redPointShown values apart.
     */
    private fun redPointShownKey(): String {
        return "redPointShown" + AccountManager.selfUid
    }

    private fun shopEnterAnimUnreadKey(): String {
        return "shopEnterAnimUnread" + AccountManager.selfUid
    }

    private fun shopInitLocalVersionKey(): String {
        return "shopInitLocalVersion"
    }

    private fun shopInitVersionKey(): String {
        return "shopInitVersion"
    }

    private fun shopInitVersionTimeKey(): String {
        return "shopInitVersionTime"
    }

    private fun shopProfileCardUnreadKey(): String {
        return "shopProfileCardUnread" + AccountManager.selfUid
    }

    private fun privateGiftGuideKey(): String {
        return "PrivateGiftGuide" + AccountManager.selfUid
    }

    private fun showCreateRoomRewardKey(): String {
        return "showCreateRoomReward" + AccountManager.selfUid
    }

    /**
     * Fixed key with no uid suffix.
     */
    private fun singleDownloadedVideoListKey(): String {
        return "singleDownloadedVideoList"
    }

    private fun themeRecommendKey(): String {
        return "themeRecommend" + AccountManager.selfUid
    }

    private fun upgradeGiftKey(key: String): String {
        return "upgradeGift_$key"
    }

    private fun webWhiteListSpKey(): String {
        return "webWhiteListSp"
    }

    private fun weekGiftKey(key: String): String {
        return "weekGift_$key"
    }

    private fun wssRoomSpKey(): String {
        return "wssRoomSp"
    }

    /**
     * Takes the tag first and the index second and joins them with one underscore; dialogSp passes
     * them in that order.
     */
    private fun dialogKey(key: String, idx: Int): String {
        return key + "_" + idx
    }

    private fun giftVideoUpdateKey(): String {
        return "giftVideoUpdate"
    }

    /**
     * micGift_ followed by the userId string given to micGiftSp.
     */
    private fun micGiftKey(key: String): String {
        return "micGift_$key"
    }

    private fun monsterAttackGiftGuideKey(): String {
        return "monsterAttackGiftGuide_${AccountManager.selfUid}"
    }

    /**
     * musicModeSp plus selfUid, for example musicModeSp1001. This key is separate from the
     * RoomSpMusicModeSp2 key used by savedLoopMode.
     */
    private fun musicModeSpKey(): String {
        return "musicModeSp" + AccountManager.selfUid
    }

    /**
     * pkHost_ plus selfUid, for example pkHost_1001, read by pkHostSp with default 0.
     */
    private fun pkHostKey(): String {
        return "pkHost_" + AccountManager.selfUid
    }
}
