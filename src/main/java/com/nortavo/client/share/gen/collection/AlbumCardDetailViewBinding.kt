/*
 * Binds the album card detail layout to typed properties. The no-arg constructor creates the
 * layout from its path, and IView calls are forwarded to root. Each property looks up one child by
 * id and casts it while the object is being constructed. Later code reads these fields instead of
 * searching the view tree again.
 */
package com.nortavo.client.share.gen.collection

import com.nortavo.client.share.createView
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.ImageView
import com.nortavo.client.share.view.TextView
import com.nortavo.client.share.view.group.FrameLayout
import com.nortavo.client.share.view.group.RelativeLayout

/**
 * ViewID规范：
 * 1、在where_xx_page规范下，可适当省略
 * 2、以[ItemXxxView]类名携带至根级别的Item（列表）可适当转化为缩写：[ItemXxxView] -> [IVXxx]
 * 3、同样，转化为ItemView的缩写[IV]也可省略
 * 4、去除开头的局部标识，如：groupchat、collection等
 */

class AlbumCardDetailViewBinding(val root: IView) : IView by root {
    /**
     * Uses the same path as Route.Collection.ALBUM_CARD_DETAIL_VIEW. The !! makes construction
     * throw if createView returns null.
     */
    constructor() : this(createView("collection/AlbumCardDetailView")!!)
    /**
     * Property names are the snake_case ids in camelCase, so album_time_left_num becomes
     * albumTimeLeftNum. A child whose view has a different type makes the as cast throw
     * ClassCastException.
     */
    val albumTimeLeft: FrameLayout = findViewById<IView>("album_time_left") as FrameLayout
    val albumTimeLeftBg: ImageView = findViewById<IView>("album_time_left_bg") as ImageView
    val albumTimeLeftLock: ImageView = findViewById<IView>("album_time_left_lock") as ImageView
    val albumTimeLeftNum: TextView = findViewById<IView>("album_time_left_num") as TextView
    val albumBtnTimeText: TextView = findViewById<IView>("album_btn_time_text") as TextView
    val albumButton: FrameLayout = findViewById<IView>("album_button") as FrameLayout
    val albumBtnText: TextView = findViewById<IView>("album_btn_text") as TextView
    val albumTimeButton: FrameLayout = findViewById<IView>("album_time_button") as FrameLayout
    /**
     * The id album_numView is written in mixed case, so it maps to albumNumView rather than
     * following the underscore pattern.
     */
    val albumNumView: FrameLayout = findViewById<IView>("album_numView") as FrameLayout
    val albumCardNumBg: ImageView = findViewById<IView>("album_card_num_bg") as ImageView
    val albumCardNum: TextView = findViewById<IView>("album_card_num") as TextView
    /**
     * album_detail is the only child cast to RelativeLayout. The four other containers are
     * FrameLayouts.
     */
    val albumDetail: RelativeLayout = findViewById<IView>("album_detail") as RelativeLayout
    val albumCardBg: ImageView = findViewById<IView>("album_card_bg") as ImageView
    val albumCardNameBg: ImageView = findViewById<IView>("album_card_name_bg") as ImageView
    val albumCardBorder: ImageView = findViewById<IView>("album_card_border") as ImageView
    val albumCardStar: ImageView = findViewById<IView>("album_card_star") as ImageView
    val albumCardIcon: ImageView = findViewById<IView>("album_card_icon") as ImageView
    val albumCardName: TextView = findViewById<IView>("album_card_name") as TextView
    val albumCardBlank: TextView = findViewById<IView>("album_card_blank") as TextView
    val albumCardDesc: TextView = findViewById<IView>("album_card_desc") as TextView
    val albumCardSendLeft: TextView = findViewById<IView>("album_card_send_left") as TextView
    val albumCardSendTips: TextView = findViewById<IView>("album_card_send_tips") as TextView
}
