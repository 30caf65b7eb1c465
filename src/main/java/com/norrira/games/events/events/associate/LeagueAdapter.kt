/*
 * Binds each AssociateLeagueInfo to a list row showing the game-type label, the localized league
 * name, the start-to-end hour span and the admission price. Both title views get the same
 * white-to-blue gradient. A row whose leagueId is 0 shows the fl_main footer layout and hides
 * rl_main.
 */
package com.norrira.games.events.events.associate

import android.graphics.Color
import android.text.format.DateFormat
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.util2.FormatUtils
import app.util2.LocaleUtils
import app.util2.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.game.base.view.StrokeTextView
import com.norrira.games.events.R
import com.norrira.games.events.entity.AssociateLeagueInfo
import java.sql.Date

class LeagueAdapter(layoutResId: Int, leagueList: List<AssociateLeagueInfo>?) :
    BaseQuickAdapter<AssociateLeagueInfo, BaseViewHolder>(layoutResId, leagueList) {
    override fun convert(baseViewHolder: BaseViewHolder?, leagueInfo: AssociateLeagueInfo?) {
        val rl_main = baseViewHolder?.getView<RelativeLayout>(R.id.rl_main)
        val fl_main = baseViewHolder?.getView<FrameLayout>(R.id.fl_main)
        val txt_mode = baseViewHolder?.getView<StrokeTextView>(R.id.tv_mode)
        val txt_league = baseViewHolder?.getView<StrokeTextView>(R.id.tv_league)
        val txt_money = baseViewHolder?.getView<TextView>(R.id.tv_money)
        val txt_time = baseViewHolder?.getView<TextView>(R.id.tv_start_time)

        // Stops: solid white from 0 to 0.35, blending to #68CFFF by 0.7, then solid #68CFFF up to
        // 1.0.
        val colors = intArrayOf(
            Color.parseColor("#FFFFFF"),  // 起始色（原色）
            Color.parseColor("#FFFFFF"),      // 过渡色（原色）
            Color.parseColor("#68CFFF"),      // 颜色1
            Color.parseColor("#68CFFF")       // 颜色1
        )
        val positions = floatArrayOf(0.0f, 0.35f, 0.7f, 1.0f)

        txt_league?.setGradient(true)
        txt_league?.setGradientColor(colors)
        txt_league?.setGradientPositions(positions)

        txt_mode?.setGradient(true)
        txt_mode?.setGradientColor(colors)
        txt_mode?.setGradientPositions(positions)

        if (leagueInfo != null) {
            if (leagueInfo.gameType == 0){
                txt_mode?.text = ResourceUtils.getString(R.string.domino_drew_game)
            }
            if (leagueInfo.gameType == 1){
                txt_mode?.text = ResourceUtils.getString(R.string.domino_all_five)
            }
            // The Arabic locale uses nameA; every other locale uses nameE.
            if (LocaleUtils.isArabic()){
                txt_league?.text = leagueInfo.nameA
            }else{
                txt_league?.text = leagueInfo.nameE
            }
        }

        // startTime and endTime are epoch milliseconds; "HH" formats the 24-hour hour in the
        // device time zone, so a local 18:30 gives "18".
        val startDate = leagueInfo?.let { Date(it.startTime) }
        val startHour = DateFormat.format("HH", startDate)
        val endDate = leagueInfo?.let { Date(it.endTime) }
        val endHour = DateFormat.format("HH", endDate)

        // The two replacements cover resource text with or without a space before "(GMT+3)". For
        // example, start 18 and end 22 turn "X-Y (GMT+3)" into "18-22", which drops the zone
        // suffix.
        val clipName = ResourceUtils.getString(R.string.G_1340_37).replace("X-Y (GMT+3)", "$startHour-$endHour").replace("X-Y(GMT+3)", "$startHour-$endHour")
        txt_time?.text = clipName

        txt_money?.text = leagueInfo?.let { FormatUtils.formatCount(it.admissionPrice) }
        // The placeholder appended by AssociateItemFragment has leagueId 0, so it renders as the
        // footer; a null item falls through to rl_main.
        if (leagueInfo != null && leagueInfo.leagueId == 0L){
            fl_main?.visibility = View.VISIBLE
            rl_main?.visibility = View.GONE
        }else{
            fl_main?.visibility = View.GONE
            rl_main?.visibility = View.VISIBLE
        }
    }

}
