/*
 * Preloads and removes groups of room SVGA animations in the shared SvgaCachePool, using fixed asset
 * file names. The groups are the club logos with the nameplate frame, two red-packet animations
 * each handled alone, and the member-club effects. Each group has a preload method and a remove
 * method over the same names, called as a pair so that cached entries do not outlive the feature
 * using them. Each method first asks DebugFlags.catchExceptions. When it is true,
 * the calls run inside a try that swallows any Throwable. When it is false, the same calls run
 * unguarded and failures reach the caller.
 */
package com.norrira.ludochat.utils

import debug.DebugFlags
import svga.cache.SvgaCachePool

/**
 * 房间内 SVGA 资源的预加载与移除。
 */
object RoomSvgaPreloader {

    // ==================== 家族 Logo ====================

    private val clubLogoGoldSvga: String get() = "room_club_logo_gold.svga"
    /**
     * Each getter returns a constant file name. Both preload and remove read the same property, so
     * a rename stays consistent across the pair.
     */
    private val clubLogoDiamondSvga: String get() = "room_club_logo_diamond.svga"
    private val clubLogoStarlightSvga: String get() = "room_club_logo_starlight.svga"
    private val clubNameplateFrameSvga: String get() = "room_club_item_nameplate_frame.svga"

    /**
     * 预加载全部家族 logo SVGA；与 [removeClubLogoSvgas] 成对使用。
     */
    fun preloadClubLogoSvgas() {
        // The switch is read on every call, so a preload and its matching remove may run in
        // different modes.
        if (DebugFlags.catchExceptions) {
            // 开关打开时捕获并忽略加载异常
            try {
                // If one name throws, the names after it in this group are skipped silently. For
                // example, a failure on the gold logo leaves the other three not preloaded.
                SvgaCachePool.getInstance().pinKey(clubLogoGoldSvga)
                SvgaCachePool.getInstance().pinKey(clubLogoDiamondSvga)
                SvgaCachePool.getInstance().pinKey(clubLogoStarlightSvga)
                SvgaCachePool.getInstance().pinKey(clubNameplateFrameSvga)
            } catch (_: Throwable) {
                // ignore
            }
            // The early return stops the unguarded preloads below from running a second time.
            return
        }
        // In this path an exception propagates to the caller, and the names after the failing one
        // are skipped.
        SvgaCachePool.getInstance().pinKey(clubLogoGoldSvga)
        SvgaCachePool.getInstance().pinKey(clubLogoDiamondSvga)
        SvgaCachePool.getInstance().pinKey(clubLogoStarlightSvga)
        SvgaCachePool.getInstance().pinKey(clubNameplateFrameSvga)
    }

    /**
     * 移除全部家族 logo SVGA；与 [preloadClubLogoSvgas] 成对使用。
     */
    fun removeClubLogoSvgas() {
        // The remove list mirrors the preload list name for name. A new logo name must be added to
        // both methods, or its cache entry will stay.
        if (DebugFlags.catchExceptions) {
            try {
                SvgaCachePool.getInstance().recycleKey(clubLogoGoldSvga)
                SvgaCachePool.getInstance().recycleKey(clubLogoDiamondSvga)
                SvgaCachePool.getInstance().recycleKey(clubLogoStarlightSvga)
                SvgaCachePool.getInstance().recycleKey(clubNameplateFrameSvga)
            } catch (_: Throwable) {
                // ignore
            }
            // The return keeps the unguarded removes from repeating the removes above.
            return
        }
        SvgaCachePool.getInstance().recycleKey(clubLogoGoldSvga)
        SvgaCachePool.getInstance().recycleKey(clubLogoDiamondSvga)
        SvgaCachePool.getInstance().recycleKey(clubLogoStarlightSvga)
        SvgaCachePool.getInstance().recycleKey(clubNameplateFrameSvga)
    }

    // ==================== 红包（全局）====================

    private val redPacketCatchSvga: String get() = "room_red_packet_catch.svga"
    /**
     * The two red-packet names have separate preload and remove methods, so each can be cached and
     * removed independently of the other.
     */
    private val giftRedPacketEntranceSvga: String get() = "room_gift_red_packet_entrance.svga"

    /** 预加载礼物红包入口 SVGA。 */
    fun preloadGiftRedPacketEntranceSvga() {
        // It has the same caught and uncaught split as the club logo group, here with a single
        // name.
        if (DebugFlags.catchExceptions) {
            try {
                SvgaCachePool.getInstance().pinKey(giftRedPacketEntranceSvga)
            } catch (_: Throwable) {
                // ignore
            }
            return
        }
        SvgaCachePool.getInstance().pinKey(giftRedPacketEntranceSvga)
    }

    /**
     * Removes the entry cached by preloadGiftRedPacketEntranceSvga, with the same exception
     * switch.
     */
    fun removeGiftRedPacketEntranceSvga() {
        if (DebugFlags.catchExceptions) {
            try {
                SvgaCachePool.getInstance().recycleKey(giftRedPacketEntranceSvga)
            } catch (_: Throwable) {
                // ignore
            }
            return
        }
        SvgaCachePool.getInstance().recycleKey(giftRedPacketEntranceSvga)
    }

    /**
     * 预加载红包 SVGA 资源。
     * 与 [removeRedPacketCatchSvga] 成对使用。
     */
    fun preloadRedPacketCatchSvga() {
        // It follows the same single-name pattern as the gift red-packet entrance methods.
        if (DebugFlags.catchExceptions) {
            try {
                SvgaCachePool.getInstance().pinKey(redPacketCatchSvga)
            } catch (_: Throwable) {
                // ignore
            }
            return
        }
        SvgaCachePool.getInstance().pinKey(redPacketCatchSvga)
    }

    /**
     * Removes the entry cached by preloadRedPacketCatchSvga, with the same exception switch.
     */
    fun removeRedPacketCatchSvga() {
        if (DebugFlags.catchExceptions) {
            try {
                SvgaCachePool.getInstance().recycleKey(redPacketCatchSvga)
            } catch (_: Throwable) {
                // ignore
            }
            return
        }
        SvgaCachePool.getInstance().recycleKey(redPacketCatchSvga)
    }

    // ==================== 会员组件 ====================
    private val memberClubGloryHaloDownSvga: String get() = "room_member_club_glory_halo_down.svga"
    /**
     * The halo names are declared down first and up second, but both preload and remove process up
     * first.
     */
    private val memberClubGloryHaloUpSvga: String get() = "room_member_club_glory_halo_up.svga"
    private val memberClubGlorySweepLightSvga: String get() = "room_member_club_glory_sweep_light.svga"
    private val memberClubAdvancedHaloUpSvga: String get() = "room_member_club_advanced_halo_up.svga"
    private val memberClubAdvancedHaloDownSvga: String get() = "room_member_club_advanced_halo_down.svga"
    private val memberClubAdvancedSweepLightSvga: String get() = "room_member_club_advanced_sweep_light.svga"
    private val memberClubDiamondSvga: String get() = "room_member_club_diamond.svga"
    private val memberSmallLevel3Svga: String get() = "room_member_small_level3.svga"
    private val memberSmallLevel4Svga: String get() = "room_member_small_level4.svga"
    private val memberSmallLevel5Svga: String get() = "room_member_small_level5.svga"

    /**
     * Preloads all ten member-club animations in one pass. It is paired with
     * removeMemberClubSvgas.
     */
    fun preloadMemberClubSvgas() {
        if (DebugFlags.catchExceptions) {
            try {
                // In catching mode, one failure here skips every later name, up to the three
                // small-level animations.
                SvgaCachePool.getInstance().pinKey(memberClubGloryHaloUpSvga)
                SvgaCachePool.getInstance().pinKey(memberClubGloryHaloDownSvga)
                SvgaCachePool.getInstance().pinKey(memberClubGlorySweepLightSvga)
                SvgaCachePool.getInstance().pinKey(memberClubAdvancedHaloUpSvga)
                SvgaCachePool.getInstance().pinKey(memberClubAdvancedHaloDownSvga)
                SvgaCachePool.getInstance().pinKey(memberClubAdvancedSweepLightSvga)
                SvgaCachePool.getInstance().pinKey(memberClubDiamondSvga)
                SvgaCachePool.getInstance().pinKey(memberSmallLevel3Svga)
                SvgaCachePool.getInstance().pinKey(memberSmallLevel4Svga)
                SvgaCachePool.getInstance().pinKey(memberSmallLevel5Svga)
            } catch (_: Throwable) {
                // ignore
            }
            return
        }
        // The unguarded path processes the names in the same order as the guarded one, so a
        // failure leaves the same prefix cached.
        SvgaCachePool.getInstance().pinKey(memberClubGloryHaloUpSvga)
        SvgaCachePool.getInstance().pinKey(memberClubGloryHaloDownSvga)
        SvgaCachePool.getInstance().pinKey(memberClubGlorySweepLightSvga)
        SvgaCachePool.getInstance().pinKey(memberClubAdvancedHaloUpSvga)
        SvgaCachePool.getInstance().pinKey(memberClubAdvancedHaloDownSvga)
        SvgaCachePool.getInstance().pinKey(memberClubAdvancedSweepLightSvga)
        SvgaCachePool.getInstance().pinKey(memberClubDiamondSvga)
        SvgaCachePool.getInstance().pinKey(memberSmallLevel3Svga)
        SvgaCachePool.getInstance().pinKey(memberSmallLevel4Svga)
        SvgaCachePool.getInstance().pinKey(memberSmallLevel5Svga)
    }

    /**
     * It covers the same ten names in the same order as preloadMemberClubSvgas, and both methods
     * must change together.
     */
    fun removeMemberClubSvgas() {
        if (DebugFlags.catchExceptions) {
            try {
                SvgaCachePool.getInstance().recycleKey(memberClubGloryHaloUpSvga)
                SvgaCachePool.getInstance().recycleKey(memberClubGloryHaloDownSvga)
                SvgaCachePool.getInstance().recycleKey(memberClubGlorySweepLightSvga)
                SvgaCachePool.getInstance().recycleKey(memberClubAdvancedHaloUpSvga)
                SvgaCachePool.getInstance().recycleKey(memberClubAdvancedHaloDownSvga)
                SvgaCachePool.getInstance().recycleKey(memberClubAdvancedSweepLightSvga)
                SvgaCachePool.getInstance().recycleKey(memberClubDiamondSvga)
                SvgaCachePool.getInstance().recycleKey(memberSmallLevel3Svga)
                SvgaCachePool.getInstance().recycleKey(memberSmallLevel4Svga)
                SvgaCachePool.getInstance().recycleKey(memberSmallLevel5Svga)
            } catch (_: Throwable) {
                // ignore
            }
            return
        }
        // In this path a throw leaves the later entries in the cache and passes the exception to
        // the caller.
        SvgaCachePool.getInstance().recycleKey(memberClubGloryHaloUpSvga)
        SvgaCachePool.getInstance().recycleKey(memberClubGloryHaloDownSvga)
        SvgaCachePool.getInstance().recycleKey(memberClubGlorySweepLightSvga)
        SvgaCachePool.getInstance().recycleKey(memberClubAdvancedHaloUpSvga)
        SvgaCachePool.getInstance().recycleKey(memberClubAdvancedHaloDownSvga)
        SvgaCachePool.getInstance().recycleKey(memberClubAdvancedSweepLightSvga)
        SvgaCachePool.getInstance().recycleKey(memberClubDiamondSvga)
        SvgaCachePool.getInstance().recycleKey(memberSmallLevel3Svga)
        SvgaCachePool.getInstance().recycleKey(memberSmallLevel4Svga)
        SvgaCachePool.getInstance().recycleKey(memberSmallLevel5Svga)
    }

}
