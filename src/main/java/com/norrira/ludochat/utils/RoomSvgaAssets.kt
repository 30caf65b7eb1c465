/*
 * Names the room's SVGA animation files and pins or recycles them in SvgaCachePool in fixed
 * groups: ten member-badge files, four club files, and the red-packet catch and gift red-packet
 * entrance files on their own. Every preload method has a release twin that passes to recycleKey
 * exactly the keys its preload passed to pinKey. Each method checks isDebugBuild first: debug
 * builds run the calls inside runCatching and drop any exception, while other builds let it reach
 * the caller.
 */
package com.norrira.ludochat.utils

import com.norrira.ludochat.ext_fun.isDebugBuild
import svga.cache.SvgaCachePool

object RoomSvgaAssets {
    /**
     * Each property is a getter returning a fixed .svga file name, and that same string is the key
     * handed to SvgaCachePool, so changing one name changes the key for both its pin and its
     * recycle call.
     */
    val memberClubGloryHaloDown get() = "room_member_club_glory_halo_down.svga"
    val clubNameplateFrame get() = "room_club_item_nameplate_frame.svga"
    val clubLogoDiamond get() = "room_club_logo_diamond.svga"
    val clubLogoGold get() = "room_club_logo_gold.svga"
    val clubLogoStarlight get() = "room_club_logo_starlight.svga"
    val memberClubAdvancedHaloUp get() = "room_member_club_advanced_halo_up.svga"
    val memberClubAdvancedHaloDown get() = "room_member_club_advanced_halo_down.svga"
    val memberClubAdvancedSweepLight get() = "room_member_club_advanced_sweep_light.svga"
    val memberClubDiamond get() = "room_member_club_diamond.svga"
    val memberClubGloryHaloUp get() = "room_member_club_glory_halo_up.svga"
    val memberClubGlorySweepLight get() = "room_member_club_glory_sweep_light.svga"
    val memberSmallLevel3 get() = "room_member_small_level3.svga"
    val memberSmallLevel5 get() = "room_member_small_level5.svga"
    val memberSmallLevel4 get() = "room_member_small_level4.svga"
    val giftRedPacketEntrance get() = "room_gift_red_packet_entrance.svga"
    val redPacketCatch get() = "room_red_packet_catch.svga"
    /**
     * Pins the ten member keys: the glory and advanced halo-up, halo-down and sweep-light files,
     * the club diamond, and small levels 3, 4 and 5; releaseMemberSvgas recycles this same set.
     */
    fun preloadMemberSvgas() {
        // In debug builds the sequence sits in runCatching, so the first exception stops the
        // remaining keys and is discarded with the unused Result; in other builds it propagates to
        // the caller.
        if (isDebugBuild()) {
            runCatching {
                SvgaCachePool.getInstance().pinKey(memberClubGloryHaloUp)
                SvgaCachePool.getInstance().pinKey(memberClubGloryHaloDown)
                SvgaCachePool.getInstance().pinKey(memberClubGlorySweepLight)
                SvgaCachePool.getInstance().pinKey(memberClubAdvancedHaloUp)
                SvgaCachePool.getInstance().pinKey(memberClubAdvancedHaloDown)
                SvgaCachePool.getInstance().pinKey(memberClubAdvancedSweepLight)
                SvgaCachePool.getInstance().pinKey(memberClubDiamond)
                SvgaCachePool.getInstance().pinKey(memberSmallLevel3)
                SvgaCachePool.getInstance().pinKey(memberSmallLevel4)
                SvgaCachePool.getInstance().pinKey(memberSmallLevel5)
            }
        } else {
            // Same keys in the same order as the debug branch; both lists have to be edited
            // together or debug and release builds will pin different sets.
            SvgaCachePool.getInstance().pinKey(memberClubGloryHaloUp)
            SvgaCachePool.getInstance().pinKey(memberClubGloryHaloDown)
            SvgaCachePool.getInstance().pinKey(memberClubGlorySweepLight)
            SvgaCachePool.getInstance().pinKey(memberClubAdvancedHaloUp)
            SvgaCachePool.getInstance().pinKey(memberClubAdvancedHaloDown)
            SvgaCachePool.getInstance().pinKey(memberClubAdvancedSweepLight)
            SvgaCachePool.getInstance().pinKey(memberClubDiamond)
            SvgaCachePool.getInstance().pinKey(memberSmallLevel3)
            SvgaCachePool.getInstance().pinKey(memberSmallLevel4)
            SvgaCachePool.getInstance().pinKey(memberSmallLevel5)
        }
    }

    /**
     * Recycles the ten keys preloadMemberSvgas pins, in the same order and with the same
     * debug-only exception capture.
     */
    fun releaseMemberSvgas() {
        if (isDebugBuild()) {
            runCatching {
                SvgaCachePool.getInstance().recycleKey(memberClubGloryHaloUp)
                SvgaCachePool.getInstance().recycleKey(memberClubGloryHaloDown)
                SvgaCachePool.getInstance().recycleKey(memberClubGlorySweepLight)
                SvgaCachePool.getInstance().recycleKey(memberClubAdvancedHaloUp)
                SvgaCachePool.getInstance().recycleKey(memberClubAdvancedHaloDown)
                SvgaCachePool.getInstance().recycleKey(memberClubAdvancedSweepLight)
                SvgaCachePool.getInstance().recycleKey(memberClubDiamond)
                SvgaCachePool.getInstance().recycleKey(memberSmallLevel3)
                SvgaCachePool.getInstance().recycleKey(memberSmallLevel4)
                SvgaCachePool.getInstance().recycleKey(memberSmallLevel5)
            }
        } else {
            SvgaCachePool.getInstance().recycleKey(memberClubGloryHaloUp)
            SvgaCachePool.getInstance().recycleKey(memberClubGloryHaloDown)
            SvgaCachePool.getInstance().recycleKey(memberClubGlorySweepLight)
            SvgaCachePool.getInstance().recycleKey(memberClubAdvancedHaloUp)
            SvgaCachePool.getInstance().recycleKey(memberClubAdvancedHaloDown)
            SvgaCachePool.getInstance().recycleKey(memberClubAdvancedSweepLight)
            SvgaCachePool.getInstance().recycleKey(memberClubDiamond)
            SvgaCachePool.getInstance().recycleKey(memberSmallLevel3)
            SvgaCachePool.getInstance().recycleKey(memberSmallLevel4)
            SvgaCachePool.getInstance().recycleKey(memberSmallLevel5)
        }
    }

    /**
     * Pins the four club keys, the gold, diamond and starlight logos and the nameplate frame;
     * releaseClubSvgas recycles the same four.
     */
    fun preloadClubSvgas() {
        if (isDebugBuild()) {
            runCatching {
                SvgaCachePool.getInstance().pinKey(clubLogoGold)
                SvgaCachePool.getInstance().pinKey(clubLogoDiamond)
                SvgaCachePool.getInstance().pinKey(clubLogoStarlight)
                SvgaCachePool.getInstance().pinKey(clubNameplateFrame)
            }
        } else {
            SvgaCachePool.getInstance().pinKey(clubLogoGold)
            SvgaCachePool.getInstance().pinKey(clubLogoDiamond)
            SvgaCachePool.getInstance().pinKey(clubLogoStarlight)
            SvgaCachePool.getInstance().pinKey(clubNameplateFrame)
        }
    }

    fun releaseClubSvgas() {
        if (isDebugBuild()) {
            runCatching {
                SvgaCachePool.getInstance().recycleKey(clubLogoGold)
                SvgaCachePool.getInstance().recycleKey(clubLogoDiamond)
                SvgaCachePool.getInstance().recycleKey(clubLogoStarlight)
                SvgaCachePool.getInstance().recycleKey(clubNameplateFrame)
            }
        } else {
            SvgaCachePool.getInstance().recycleKey(clubLogoGold)
            SvgaCachePool.getInstance().recycleKey(clubLogoDiamond)
            SvgaCachePool.getInstance().recycleKey(clubLogoStarlight)
            SvgaCachePool.getInstance().recycleKey(clubNameplateFrame)
        }
    }

    /**
     * Single-key pair for redPacketCatch, split into debug and release branches the same way as
     * the groups above.
     */
    fun preloadRedPacketSvga() {
        if (isDebugBuild()) {
            runCatching {
                SvgaCachePool.getInstance().pinKey(redPacketCatch)
            }
        } else {
            SvgaCachePool.getInstance().pinKey(redPacketCatch)
        }
    }

    fun releaseRedPacketSvga() {
        if (isDebugBuild()) {
            runCatching {
                SvgaCachePool.getInstance().recycleKey(redPacketCatch)
            }
        } else {
            SvgaCachePool.getInstance().recycleKey(redPacketCatch)
        }
    }

    /**
     * Kept apart from preloadRedPacketSvga, so the gift entrance file and the catch file can be
     * pinned and recycled independently.
     */
    fun preloadGiftRedPacketEntrance() {
        if (isDebugBuild()) {
            runCatching {
                SvgaCachePool.getInstance().pinKey(giftRedPacketEntrance)
            }
        } else {
            SvgaCachePool.getInstance().pinKey(giftRedPacketEntrance)
        }
    }

    /**
     * Counterpart to preloadGiftRedPacketEntrance, recycling the same single key.
     */
    fun releaseGiftRedPacketEntrance() {
        if (isDebugBuild()) {
            runCatching {
                SvgaCachePool.getInstance().recycleKey(giftRedPacketEntrance)
            }
        } else {
            SvgaCachePool.getInstance().recycleKey(giftRedPacketEntrance)
        }
    }
}
