/*
 * Rank page variant with an 84dp podium background and a last-hour top-three strip. When the base
 * class delivers a rank response, bindLastHourData shows or hides the strip based on whether the
 * call succeeded and lastHourItems has entries. It also shifts the list title's margin and
 * schedules a scroll adjustment. Only for the barSend rank with hour time does tapping the strip
 * open a dialog of last-hour entries read from the view model's stored rank data. Choosing an
 * entry enters that room.
 */
package com.norrira.ludochat.ui.frag

import tracking.EventReporter
import com.norrira.ludochat.ext_fun.dp
import android.os.Bundle
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.R
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.setHeight
import com.norrira.ludochat.ext_fun.setTopMargin
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.model.RankingDetailDataModel
import com.norrira.ludochat.ui.dialog.LastHourRankDialog
import com.norrira.ludochat.utils.newExtParamMap

class TopRankDataComplexFragment : TopRankDataBaseFragment() {

    companion object {
        /**
         * Packs rank type, time type and room id into the arguments under fixed keys before the
         * fragment is attached.
         */
        fun newInstance(rankType: String, timeType: String, roomId: Long): TopRankDataComplexFragment {
            return TopRankDataComplexFragment().apply {
                arguments = Bundle().apply {
                    putString("rank_type", rankType)
                    putString("time_type", timeType)
                    putLong("room_id", roomId)
                }
            }
        }
    }

    override fun initWidgets() {
        super.initWidgets()

        binding.ivPodiumBg.setHeight(84.dp)

        // This runs once at widget setup, so the detail tap is wired only if the rank and time
        // types qualify at that point.
        setupLastHourDetail()
    }


    /**
     * Rank types other than perSend, perGet and barSend fall back to the base empty image.
     */
    override fun emptyImageRes(): Int = when (viewModel.rankType) {
        "perSend" -> R.drawable.room_top_rank_user_send_gift_empty
        "perGet" -> R.drawable.room_top_rank_user_receive_gift_empty
        "barSend" -> R.drawable.room_top_rank_room_send_gift_empty
        else -> super.emptyImageRes()
    }

    override fun onRankResponse(response: ApiResponse<RankingDetailDataModel>) {
        // The base handling runs first, and then the last-hour strip is updated from the same
        // response.
        super.onRankResponse(response)
        bindLastHourData(response)
    }

    fun setLastHourVisible(visible: Boolean) {
        if (visible) {
            // When the strip is visible, the title moves up by bottomOffset beyond the default
            // (-2).dp, giving a top margin of (-2).dp minus bottomOffset.
            binding.viewLineListTitle.setTopMargin((-2).dp - bottomOffset)
            binding.rankRoomLastHourThree.showView()
        } else {
            binding.viewLineListTitle.setTopMargin((-2).dp)
            binding.rankRoomLastHourThree.hideView()
        }
        scrollAdjustLater()
    }

    fun bindLastHourData(apiRes: ApiResponse<RankingDetailDataModel>) {
        val lastHour = apiRes.data?.lastHourItems

        // A failed response, or a null or empty lastHourItems list, hides the strip and skips
        // binding.
        if (!apiRes.isSuccess || lastHour.isNullOrEmpty()) {
            setLastHourVisible(false)
            return
        }
        setLastHourVisible(true)
        //前面一定拿到了上一小时，这里就不需要进行非0判断了
        binding.rankRoomLastHourThree.bindData(
            rankModels = lastHour
        )
    }


    val isBarSendHourRank: Boolean
        get() = viewModel.rankType == "barSend" &&
                viewModel.timeType == "hour"

    fun setupLastHourDetail() {
        if (!isBarSendHourRank) return
        binding.rankRoomLastHourThree.showLastHourThreeDetail = {
            openLastHourDetail()
        }
    }

    private fun openLastHourDetail() {
        val lastHourList = viewModel.rankingDetail?.lastHourItems
        // Reads the view model's stored rank data, not the last bound response. If there are no
        // entries, the tap does nothing and sends no report.
        if (lastHourList.isNullOrEmpty()) return
        // 打点 20340
        val params = newExtParamMap(20340)
        EventReporter.reportEvent(20340, null, params)
        LogTools.logDebug("ROOM_TRACKING") { "event 20340, params: $params" }
        LastHourRankDialog.show5(this, lastHourList) { rankModel ->
            enterRoom(rankModel)
        }
    }
}
