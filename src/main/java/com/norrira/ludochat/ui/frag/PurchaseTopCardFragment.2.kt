/*
 * Shows a list of top cards, refreshes it every five seconds, and lets the user buy or bid for a
 * card. Each result from roomViewModel.requestTopCardList goes through requestDataAndThenLoopFlow
 * into handleTopCardResult, which updates the adapter, the bottom countdown bar and the bid tip.
 * restartLoop cancels the running collection and starts over from the first request. It runs on
 * pull-to-refresh, after a purchase or bid, when a countdown reaches zero, and after a room check
 * from a row. Purchases, bids and user-info changes write the new diamond balance to
 * AccountManager and the title bar.
 */
package com.norrira.ludochat.ui.frag

import android.content.Context
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.ext_fun.setGone
import android.graphics.Typeface
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Chronometer
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.raldelor.logtools.LogTools
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.norrira.games.common.view.CustomTextView
import com.norrira.games.common.view.DiamondsView
import com.norrira.games.user.data.GameUser
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomFragmentPurchaseTopCardBinding
import com.norrira.ludochat.ext_fun.asResult
import com.norrira.ludochat.ext_fun.dp2px
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.getStatusBarHeight
import app.util2.LocaleUtils
import com.norrira.ludochat.ext_fun.fragmentContext as safeContext
import com.norrira.ludochat.ext_fun.setCountdown
import com.norrira.ludochat.ext_fun.setCountdownText
import com.norrira.ludochat.ext_fun.viewScope
import com.norrira.ludochat.model.RoomTopCardData
import com.norrira.ludochat.model.RoomTopCardDataWrapper
import com.norrira.ludochat.model.RoomTopCardModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.ui.dialog.BidTopCardDialog
import com.norrira.ludochat.ui.dialog.GeneralTipsDialog
import com.norrira.ludochat.ui.dialog.TopCardResultDialog
import com.norrira.ludochat.ui.dialog.TopCardRuleDialog
import com.norrira.ludochat.ui.vb.fragment.YLBaseBindingFragment
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.recyclerview.FixGridLayoutManager
import com.norrira.ludochat.view_model.RoomViewModel
import com.norrira.proto.VerifyRoomHideData
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import apierror.ApiErrorReporter
import apierror.report
import fonts.Fonts
import nationality.NationalityHelper
import router.AppRouter
import app.session.UserManager
import utils.Analytics
import tracking.ToastUtil
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.getString3

/**
 * Another version of PurchaseTopCardFragment's row adapter (ids of another item layout, fields that
 * RoomTopCardData lacks); the rest of this piece stands in PurchaseTopCardFragment.kt.
 */
/**
 * Binds only RoomTopCardData items. The No. label is index + 1 and the bid count shows times
 * out of 3.
 */
private class TopCardAdapter(
    private val activity: PurchaseTopCardFragment?,
    context: Context,
    layoutResId: Int,
    data: MutableList<RoomTopCardDataWrapper>
) : BaseAdapter<RoomTopCardDataWrapper>(context, layoutResId, data) {

    override fun convert(holder: BaseAdapter.ViewHolder, item: RoomTopCardDataWrapper) {
        (item as? RoomTopCardData)?.let {
            holder.setText(
                R.id.tvNo,
                getString3(R.string.C_1392_036).replaceX("${it.index + 1}")
            )
            holder.setText(R.id.tvId, it.roomExtId)
            holder.setText(
                R.id.tvName,
                it.name
            )
            holder.getView<DiamondsView>(R.id.tvPrice)
                .run {
                    setDiamondsNum(it.price.toLong())
                }

            holder.setText(R.id.tvBidTimes, "${it.times}/3")

            holder.getView<ConstraintLayout>(R.id.root).let { root ->
                root.clickWithTrigger { _ ->
                    activity?.showBidDialog(it)
                }
            }

            // tvNoCard shows the holder's userName when roomId isn't -1. Otherwise it shows
            // C_1392_038 once times reaches 3, and C_1392_037 before that.
            holder.getView<TextView>(R.id.tvNoCard).let { tvNoCard ->
                val str = if (it.roomId != -1L) {
                    it.userName
                } else if (it.times == 3) {
                    getString3(R.string.C_1392_038)
                } else {
                    getString3(R.string.C_1392_037)
                }
                tvNoCard.text = str
            }

            holder.getView<TextView>(R.id.tvBottomTip).let { tvBottomTip ->
                tvBottomTip.setOnClickListener {
                    // Acts only while the label reads C_1400_083: it checks the user's room
                    // and then restarts polling.
                    if (tvBottomTip.text == getString3(R.string.C_1400_083)) {
                        activity?.checkMineRoomState {
                            activity.restartLoop()
                        }
                    }
                }
            }

            // Every bind starts the row's Chronometer from leftTime with the fragment's shared
            // format, so a rebind restarts the row's countdown.
            activity?.let { fragment ->
                holder.getView<Chronometer>(R.id.tvCountdown)
                    .setCountdown(fragment.countdownFormat, it.leftTime) { leftTime ->
                        setCountdownText(fragment.countdownFormat, leftTime)
                    }.start()
            }
        }
    }
}
