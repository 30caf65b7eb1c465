/*
 * Binds a locked-or-open limited game tile: it resolves each named child of the
 * "gamehub/LimitedGameView" tree into a typed property at construction and forwards IView members
 * to root. Lookups run in declaration order, and any id that returns null throws
 * NullPointerException through !!, aborting construction.
 */
package com.nortavo.client.share.gen.gamehub

import com.nortavo.client.share.createView
import com.nortavo.client.share.view.AnimView
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.ImageView
import com.nortavo.client.share.view.TextView
import com.nortavo.client.share.view.group.FrameLayout
import com.nortavo.client.share.view.group.LinearLayout
import com.nortavo.client.share.view.group.RelativeLayout

class LimitedGameViewBinding(val root: IView) : IView by root {
    val limitedGameLock: FrameLayout = findViewById("limited_game_lock")!!
    val limitedGameLockBg: ImageView = findViewById("limited_game_lock_bg")!!
    val limitedGameLockIcon: ImageView = findViewById("limited_game_lock_icon")!!
    val limitedGameLockText: TextView = findViewById("limited_game_lock_text")!!
    /**
     * textView is declared as a LinearLayout despite its name; callers get the declared type, not
     * a TextView.
     */
    val textView: LinearLayout = findViewById("text_view")!!
    val limitedGameTitle: TextView = findViewById("limited_game_title")!!
    val limitedGameView: FrameLayout = findViewById("limited_game_view")!!
    /**
     * limitedGameSvgaImage is the only AnimView here; the badge properties that follow are static
     * ImageView children with separate ids.
     */
    val limitedGameSvgaImage: AnimView = findViewById("limited_game_svga_image")!!
    val limitedGameImage: ImageView = findViewById("limited_game_image")!!
    val limitedGameImageNew: ImageView = findViewById("limited_game_image_new")!!
    val limitedGameImageHot: ImageView = findViewById("limited_game_image_hot")!!
    val limitedGameImageRightNew: ImageView = findViewById("limited_game_image_right_new")!!
    val limitedGameImageRightHot: ImageView = findViewById("limited_game_image_right_hot")!!
    val limitedGameTitleUpgrade: TextView = findViewById("limited_game_title_upgrade")!!
    val limitedGameRoot: RelativeLayout = findViewById("limited_game_root")!!

    /**
     * The nullable result of createView is forced with !!, so a layout that cannot be created
     * throws NullPointerException here rather than yielding a binding with no root.
     */
    constructor() : this(createView("gamehub/LimitedGameView")!!)
}
