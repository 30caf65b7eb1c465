/*
 * Shows a list of matches for one league, refreshed every five seconds, and lets the user open a
 * match to watch it. initViews reads the league id from the arguments, binds the views and puts an
 * adapter over the shared matchList. It then asks the presenter for the league's matches and
 * starts a repeating refresh on handler. New results come in through onMatchList, which refills
 * matchList in place, switches between the list and the empty view, and redraws the rows. A tap on
 * a row's watch button sends that match to presenter.onMatchStart, and onDestroyView stops the
 * refresh loop.
 */
package com.norrira.games.events.events.associate.watch

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.util2.DeviceInfo2
import util.MainHandler
import app.util2.ResourceUtils
import app.util2.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.game.base.view.StrokeTextView
import com.norrira.games.common.base.BaseMvpFragment
import com.norrira.games.common.view.HeadView
import com.norrira.games.events.R
import com.norrira.games.events.databinding.FragmentAssociateWatchGameBinding
import com.norrira.games.events.entity.AssociateMatchInfo
import matchevents.MatchCallback
import matchevents.MatchListCallback
import tracking.SoundManager

class AssociateWatchFragment : BaseMvpFragment<MatchCallback>(), MatchListCallback, View.OnClickListener {
    /**
     * Set only from the "league_id" argument in initViews and stays 0 when there are no arguments.
     * Every presenter query uses this value.
     */
    var leagueId: Long = 0
        private set

    lateinit var dataBinding: FragmentAssociateWatchGameBinding
    lateinit var adapter: BaseQuickAdapter<AssociateMatchInfo?, BaseViewHolder?>

    /**
     * The adapter holds this same list instance, so onMatchList must change it in place rather
     * than replace it. Click positions from the adapter index straight into it.
     */
    val matchList: MutableList<AssociateMatchInfo?> = mutableListOf()

    /**
     * Carries the self-reposting five-second refresh, which onDestroyView clears.
     */
    val handler: MainHandler = MainHandler()

    override fun setView(): Int {
        return R.layout.fragment_associate_watch_game
    }

    override fun adjustNotch() {
        super.adjustNotch()
        // The cast requires rl_title to be a RelativeLayout inside a RelativeLayout parent, or it
        // throws.
        val clTitle = findViewById<View?>(R.id.rl_title) as RelativeLayout

        val titleParams = clTitle.getLayoutParams() as RelativeLayout.LayoutParams
        // Pushes the title bar down by the status bar height so it sits below the status bar.
        titleParams.topMargin =
            ScreenUtils.getStatusBarHeight()
    }

    override fun initViews() {
        super.initViews()

        val arguments = getArguments()
        if (arguments != null) {
            // getLong returns 0 when the key is missing, the same as the field's default.
            leagueId = arguments.getLong("league_id")
        }

        // Binds to the root view that is already inflated rather than inflating a new one.
        dataBinding = FragmentAssociateWatchGameBinding.bind(mRootView)
        dataBinding.ivClose.setOnClickListener(this)
        dataBinding.flRefresh.setOnClickListener(this)

        adapter =
            MatchAdapter(R.layout.item_associate_watch_list, matchList)
        adapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View?,
                position: Int
            ) {
                // Only btn_watch is registered for child clicks in convert, and this check ignores
                // any other view.
                if (view != null && view.id == R.id.btn_watch) {
                    val info = matchList.get(position)

                    if (info != null) {
                        SoundManager.playClick()
                        if (getBindFlag()) { //fragment是否处于活跃状态
                            presenter.onMatchStart(info)
                        }
                    }
                }
            }
        })
        dataBinding.rcyList.setLayoutManager(LinearLayoutManager(getActivityContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        })
        dataBinding.rcyList.setAdapter(adapter)

        // init runs before the first league query, which is sent at once rather than after the
        // first delay.
        presenter.init()
        presenter.onLeagueSelected(leagueId)

        // Each run posts itself again, so a query goes out every 5000 ms until onDestroyView
        // removes all callbacks.
        handler.postDelayed(object : Runnable {
            override fun run() {
                presenter.onLeagueSelected(leagueId)
                handler.postDelayed(this, 5000)
            }
        }, 5000)
    }

    /**
     * Clears and refills the shared list. For example, an empty result shows llNoWatch and hides
     * both the list and the refresh button.
     */
    override fun onMatchList(list: List<AssociateMatchInfo>) {
        matchList.clear()
        if (list != null) {
            matchList.addAll(list)
        }

        if (matchList.isEmpty()) {
            dataBinding.llNoWatch.setVisibility(View.VISIBLE)
            dataBinding.rcyList.setVisibility(View.GONE)
            dataBinding.flRefresh.setVisibility(View.GONE)
        } else {
            dataBinding.llNoWatch.setVisibility(View.GONE)
            dataBinding.rcyList.setVisibility(View.VISIBLE)
            dataBinding.flRefresh.setVisibility(View.VISIBLE)

        }

        // Every row is redrawn because the whole list was replaced.
        adapter.notifyDataSetChanged()
    }

    override fun createPresenter(): MatchCallback {
        return AssociateWatchPresenter.getInstance()
    }

    override fun onClick(v: View?) {
        if (v == dataBinding.ivClose) {
            SoundManager.playClosePanel()
            finish()
        } else if (v == dataBinding.flRefresh) {
            SoundManager.playClick()

            // A manual refresh is skipped whenever DeviceInfo2.isWithinInterval(5000L) returns
            // true.
            if (!DeviceInfo2.isWithinInterval(5000L)) {
                presenter.onLeagueSelected(leagueId)
            }

        }
    }

    /**
     * Binds one match per row over the fragment's matchList. convert fills the watcher count, the
     * round badge, the group label and two player slots.
     */
    class MatchAdapter(layoutResId: Int, data: MutableList<AssociateMatchInfo?>?) :
        BaseQuickAdapter<AssociateMatchInfo?, BaseViewHolder?>(
            layoutResId, data
        ) {
        @SuppressLint("SetTextI18n")
        override fun convert(helper: BaseViewHolder?, item: AssociateMatchInfo?) {
            // Registers btn_watch so the fragment's child-click listener gets its taps.
            helper?.addOnClickListener(R.id.btn_watch)

            val headViewUser1 = helper?.getView<HeadView?>(R.id.head_view_user_1)
            val tvNameUser1 = helper?.getView<TextView?>(R.id.tv_name_user_1)
            val headViewUser2 = helper?.getView<HeadView?>(R.id.head_view_user_2)
            val tvNameUser2 = helper?.getView<TextView?>(R.id.tv_name_user_2)
            val tvWatchValue = helper?.getView<TextView?>(R.id.tv_watch_value)

            if (item != null) {
                // The count is capped for display: 1200 and 999 both show "999+", and 42 shows
                // "42".
                if (item.watcherCount >= 999) {
                    tvWatchValue?.text = "999+"
                } else {
                    tvWatchValue?.text = item.watcherCount.toString() + ""
                }
            }

            val tvRound = helper?.getView<StrokeTextView?>(R.id.tv_round)
            val tvRoundNormal = helper?.getView<StrokeTextView?>(R.id.tv_round_normal)
            val tvGroup = helper?.getView<TextView?>(R.id.tv_group)
            val ivTopBg = helper?.getView<ImageView?>(R.id.iv_top_bg)
            if (item != null) {
                // remainingRound picks the header. 0 gives a white-to-yellow gradient with
                // level_1, 1 gives white-to-blue with level_2, and any other value, negatives
                // included, gives the plain text view with level_3.
                if (item.remainingRound == 0) {
                    tvRound?.visibility = View.VISIBLE
                    tvRoundNormal?.visibility = View.GONE

                    ivTopBg?.setImageResource(R.drawable.bg_associate_watch_head_level_1)
                    tvRound?.setGradient(true)
                    tvRound?.setStartColor(Color.parseColor("#FFFFFF"))
                    tvRound?.setEndColor(Color.parseColor("#F8DD5B"))
                    tvRound?.text = ResourceUtils.getString(R.string.G_1340_123)
                } else if (item.remainingRound == 1) {
                    tvRound?.visibility = View.VISIBLE
                    tvRoundNormal?.visibility = View.GONE

                    ivTopBg?.setImageResource(R.drawable.bg_associate_watch_head_level_2)
                    tvRound?.setGradient(true)
                    tvRound?.setStartColor(Color.parseColor("#FFFFFF"))
                    tvRound?.setEndColor(Color.parseColor("#5FBCFD"))
                    tvRound?.text = ResourceUtils.getString(R.string.G_1340_124)
                } else {
                    tvRound?.visibility = View.GONE
                    tvRoundNormal?.visibility = View.VISIBLE

                    ivTopBg?.setImageResource(R.drawable.bg_associate_watch_head_level_3)
                    tvRoundNormal?.setTextColor(Color.parseColor("#6C5B85"))
                    // 2 shows its own fixed string. Any other value puts item.round into
                    // G_1340_73; for example, round 3 turns each "X" into "3".
                    if (item.remainingRound == 2) {
                        tvRoundNormal?.text = ResourceUtils.getString(R.string.G_1340_125)
                    } else {
                        val round =
                            ResourceUtils.getString(R.string.G_1340_73)
                                .replace("X", item.round.toString() + "", false)
                        tvRoundNormal?.text = round
                    }
                }
                // The group text is G_1340_65 with sceneSequence added directly after it.
                tvGroup?.text = ResourceUtils.getString(R.string.G_1340_65) + item.sceneSequence
            }
            // Only the first two players are bound to the two slots, and any further players are
            // skipped. With a single player, the second slot is left blank.
            headViewUser1?.visibility = View.INVISIBLE
            // Both slots are reset on every bind because view holders are reused. Without this, a
            // row with fewer players would keep heads and names from an earlier match.
            tvNameUser1?.text = ""
            headViewUser2?.visibility = View.INVISIBLE
            tvNameUser2?.text = ""
            val players = item?.player
            if (players != null && !players.isEmpty()) {
                var i = 0
                // The counter i decides the slot: 0 fills the first slot and 1 fills the second.
                for (player in players) {
                    if (i == 0) {
                        headViewUser1?.visibility = View.VISIBLE
                        headViewUser1?.setFrame(player.faceId)
                        headViewUser1?.setHead(player.faceUrl)
                        tvNameUser1?.text = player.nickName
                    }
                    if (i == 1) {
                        headViewUser2?.visibility = View.VISIBLE
                        headViewUser2?.setFrame(player.faceId)
                        headViewUser2?.setHead(player.faceUrl)
                        tvNameUser2?.text = player.nickName
                    }
                    i++
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing every pending message with a null token also cancels the refresh runnable, so
        // no query is sent after the view is gone.
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
    }
}
