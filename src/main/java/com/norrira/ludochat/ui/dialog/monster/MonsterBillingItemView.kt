/*
 * Fills one reward row inside its own inflated vertical layout; a single setGiftInfo call sets the
 * background, icon, name and count text. The background depends on type first and quality second,
 * and the count text depends on days first and type second.
 */
package com.norrira.ludochat.ui.dialog.monster

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.replaceLiteral
import com.norrira.ludochat.ext_fun.replaceLiterals
import com.norrira.ludochat.utils.GlideUtil

class MonsterBillingItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
        inflate(context, R.layout.room_view_monster_billing_item, this)
    }

    fun setGiftInfo(url: String, name: String, days: Int, type: Int,quality :Int = 0) {
        val giftBg = findViewById<ImageView>(R.id.monsterGiftBg)
        // Types 0 to 2 always get green and ignore quality; for example, type 3 gives purple with
        // quality 1 and green with quality 5.
        if (type in 0..2) {
            giftBg.setImageResource(R.drawable.room_award_quality_green_bg)
        } else {
            when (quality) {
                0 -> giftBg.setImageResource(R.drawable.room_award_quality_blue_bg)
                1 -> giftBg.setImageResource(R.drawable.room_award_quality_purple_bg)
                2,3 -> giftBg.setImageResource(R.drawable.room_award_quality_yellow_bg)
                else -> giftBg.setImageResource(R.drawable.room_award_quality_green_bg)
            }
        }

        val gift = findViewById<ImageView>(R.id.monsterGiftIcon)
        // Loads the icon from url, with gift_default as the placeholder.
        GlideUtil.loadImage(gift.context, url, R.drawable.gift_default, gift, false)

        val awardName = findViewById<TextView>(R.id.monsterAwardName)
        awardName.text = name

        val giftCount = findViewById<TextView>(R.id.monsterGiftCount)
        // A positive days value wins over type, so type 2 with days 3 still uses C_1520_0205; zero
        // or negative days go on to the type checks.
        if (days > 0) {
            if (days == 1) {
                giftCount.text = getString3(R.string.C_1520_0196).replaceLiterals(days.toString(), "1")
            } else {
                giftCount.text = getString3(R.string.C_1520_0205).replaceLiterals(days.toString(), "1")
            }
        } else if (type == 2) {
            giftCount.text = getString3(R.string.C_1520_0207).replaceLiteral("1")
        } else {
            giftCount.text = getString3(R.string.C_1520_0197).replaceLiteral("1")
        }
    }

}
