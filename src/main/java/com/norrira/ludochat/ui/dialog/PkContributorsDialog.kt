/*
 * Shows one PK team's contributor ranking in a dialog. After setup it asks the socket manager for
 * that team's list and observes an event-bus channel. An empty event shows the empty page. A data
 * event is used only if its pkId matches the running PK game and that game isn't closed; otherwise
 * the dialog dismisses itself. ContributorAdapter draws each row, reading the team flag, the
 * current user id and a shared name-size cache from the dialog. RoundRectOutlineProvider clips the
 * list to rounded corners.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.ext_fun.replaceX
import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogPkTopContributorsBinding
import com.norrira.ludochat.ext_fun.bindMemberLevel
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.formatKMUnit
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.getMirroredDrawable
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.setHeight
import com.norrira.ludochat.ext_fun.playRoyalSvga
import com.norrira.ludochat.ext_fun.makeInvisible
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.model.RoomIdentity
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.model.game.IPKContributeEvent
import com.norrira.ludochat.model.game.PKGame
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleBaseDialog
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.CustomStrokeTextView
import com.norrira.ludochat.view.RoomMemberLevelView
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.pk.PKHeadView
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.recyclerview.FixLinearLayoutManager
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.proto.PKContributeUser

/**
 * PK 贡献榜弹窗，按队伍展示贡献者排名
 */
class PkContributorsDialog(
    private val isRedTeam: Boolean,
    context: Context,
    lifecycleHostOwner: LifecycleOwner,
) : LifecycleBaseDialog<RoomDialogPkTopContributorsBinding>(context, lifecycleHostOwner) {

    /**
     * Read once when the dialog is built; convert compares each row's userid against this to pick
     * the highlight colours.
     */
    private val currentUserId = AccountManager.selfUid
    /**
     * The adapter holds the dialog so convert can read isRedTeam, currentUserId and
     * memberNameSizeProvider.
     */
    private val contributorAdapter: ContributorAdapter =
        ContributorAdapter(context, this, R.layout.room_item_pk_top_contributors).also {
            // The empty page is only configured here; it appears when showEmptyIfNeeded runs after
            // data arrives.
            it.setEmptyFullScreen(true)

            val emptyIcon = if (isRedTeam) {
                R.drawable.room_pk_red_empty_icon
            } else {
                R.drawable.room_pk_blue_empty_icon
            }

            it.setEmpty(
                getString3(R.string.C_1400_120),
                image = emptyIcon,
                tipsColor = R.color.room_E4E4E4
            )
        }

    /**
     * Single-entry cache shared by every row: content, computed size, and a second string from the
     * auto-size block.
     */
    private var autoSizeCache = Triple("", 0f, "")
    private val memberNameSizeProvider by lazy {
        // The block runs again only when the content differs from the cached first element, so
        // rows repeating the same content reuse one result.
        RoomMemberLevelView.MemberNameSizeProvider { content, paint, autoSizeBlock ->
            if (autoSizeCache.first != content) {
                autoSizeCache = autoSizeBlock(paint, content)
            }
            autoSizeCache
        }
    }

    /**
     * The parameter shadows the property of the same name; title, background and close icons are
     * all picked by that one flag.
     */
    private fun applyTeamIcons(isRedTeam: Boolean) {
        val closeRes = if (isRedTeam) R.drawable.room_result_red_close_icon else R.drawable.room_result_blue_close_icon
        val bgRes = if (isRedTeam) R.drawable.room_result_red_bg else R.drawable.room_result_blue_bg
        val titleRes = if (isRedTeam) R.drawable.room_pk_contributors_red_title_icon else R.drawable.room_pk_contributors_blue_title_icon

        binding.ivTitle.setImageResource(titleRes)
        binding.ivBg.setImageResource(bgRes)
        binding.ivClose.setImageResource(closeRes)
    }

    override fun onBindRootView(rootView: View) {
        // The total stays hidden until a data event with a matching pkId shows and fills it.
        binding.tvTotal.makeInvisible()
        binding.ivClose.clickWithTrigger {
            dismiss()
        }

        applyTeamIcons(isRedTeam)

        binding.rvTopContributors.run {
            layoutManager = FixLinearLayoutManager(this@PkContributorsDialog.context)
            adapter = contributorAdapter

            //圆角裁剪
            clipToOutline = true
            // With clipToOutline set, rows are drawn inside the rounded rectangle this provider
            // returns.
            outlineProvider = RoundRectOutlineProvider()
        }

        // Runs before any data is requested, so the first state comes from the adapter's own
        // check.
        contributorAdapter.showErrorIfNeeded()
    }

    override fun onPostSetup() {
        //请求并监听PK贡献列表
        MineLorManager.getInstance().sendPkTeam(isRedTeam)
        // Observing with the dialog as lifecycle owner ties delivery to the dialog's lifecycle;
        // the request on the previous line starts the data flow.
        LiveEventBus.get("room" + "129", IPKContributeEvent::class.java).observe(this) {
            when (val contribute = it) {
                is IPKContributeEvent.None -> {
                    //无数据，展示空白页
                    contributorAdapter.setNewData(listOf())
                    // The list is cleared first so the adapter sees no rows and can show the empty
                    // page.
                    contributorAdapter.showEmptyIfNeeded()
                }
                is IPKContributeEvent.PKContribute -> {
                    //有数据，判断当前pkid是否正确
                    val pkGame = GameManager.getGame(Game.GameType.GAME_PK, PKGame::class)
                    // If no PK game exists, pkGame?.pkid is null, the ids differ and the dialog
                    // dismisses before isClose is reached.
                    if (contribute.pkId != pkGame?.pkid || pkGame.isClose()) {
                        //与当前正在进行的局不对齐（可能是局已经结束），自动关闭自己。
                        dismiss()
                    } else {
                        //更新数据
                        contributorAdapter.setNewData(contribute.ranking.usersList)
                        // An empty usersList still lands on the empty page, but the total below is
                        // shown anyway with zero.
                        contributorAdapter.showEmptyIfNeeded()

                        binding.tvTotal.showView()
                        val number = contribute.ranking.usersList.size
                        // One contributor takes the singular string; any other count takes the
                        // plural one. For example, 3 users use C_1400_015 with "3" put in by
                        // replaceX.
                        val text = getString3(if (number == 1) R.string.C_1400_125 else R.string.C_1400_015)
                        binding.tvTotal.text = text.replaceX(number.toString())
                    }
                }
            }
        }
    }

    /**
     * 榜单适配器
     */
    class ContributorAdapter(
        private val adapterContext: Context,
        private val dialog: PkContributorsDialog,
        layoutId: Int
    ) : BaseAdapter<PKContributeUser>(adapterContext, layoutId) {

        //自己的字体颜色
        private val selfTextColor = getColor(R.color.room_color_FDFCC7)
        //别人的字体颜色
        private val otherTextColor = getColor(R.color.room_E4E4E4)
        //自己的字体描边颜色
        private val selfStrokeColor = getColor(R.color.room_color_1F477D)
        //别人的字体描边颜色
        private val otherStrokeColor = getColor(R.color.room_color_4A000000)
        //自己的排名字体颜色
        private val selfRankTextColor = getColor(R.color.room_color_E5E4A4)
        //别人的排名字体颜色
        private val otherRankTextColor = getColor(R.color.room_color_E3EBF5)
        //自己的排名字体描边颜色
        private val selfRankStrokeColor = getColor(R.color.room_color_1F477D)
        //别人的排名字体描边颜色
        private val otherRankStrokeColor = getColor(R.color.room_color_4A000000)

        /**
         * Rows are recycled, so each branch sets scale, background, height, divider and foreground
         * again, so no stale first-row styling is left behind.
         */
        override fun convert(helper: BaseViewHolder, item: PKContributeUser) {
            val head = helper.getView<PKHeadView>(R.id.pkHeadView)
            val ivRank = helper.getView<ImageView>(R.id.ivRank)
            val tvRank = helper.getView<CustomStrokeTextView>(R.id.tvRank)
            val tvUserName = helper.getView<CustomStrokeTextView>(R.id.tvName)
            val tvScore = helper.getView<CustomStrokeTextView>(R.id.tvScore)
            val vLine = helper.getView<View>(R.id.lineView)
            val position = helper.layoutPosition
            // layoutPosition is zero-based, so position 0 is rank 1, the only rank with the icon
            // and the enlarged avatar.
            val rankNumber = position + 1
            when (rankNumber) {
                1 -> {
                    //显示排名图标
                    ivRank.showView()
                    tvRank.hideView()

                    // 放大处理
                    head.scaleX = 1.2f;
                    head.scaleY = 1.2f;

                    //设置背景，注意，这里是item的根部View
                    helper.itemView.setBackgroundResource(
                        if (dialog.isRedTeam) R.drawable.room_pk_red_contributor else R.drawable.room_pk_blue_contributor
                    )
                    // The first row is 78dp tall; the else branch sets 62dp back on rows reused
                    // from it.
                    helper.itemView.setHeight(dpToPxInt(78))

                    //第一名头像前景
                    head.pkForeGround = getMirroredDrawable(R.drawable.room_result_no1_icon, false)

                    //第一名不需要出现分割线
                    vLine.hideView()
                }
                else -> {
                    head.scaleX = 1.0f;
                    head.scaleY = 1.0f;

                    // 最后一项不显示分割线
                    val isHitLine = position == (getData().lastIndex)
                    if(isHitLine){
                        vLine.hideView()
                    }else{
                        vLine.showView()
                    }

                    // 背景还原
                    helper.itemView.background = null
                    // Clearing the background undoes the team drawable set when this view last
                    // held rank 1.
                    helper.itemView.setHeight(dpToPxInt(62))

                    // 显示排名数字
                    ivRank.hideView()
                    tvRank.showView()

                    // Drops the no.1 foreground a recycled view may still carry.
                    head.pkForeGround = null

                    // 排名号
                    tvRank.text = rankNumber.toString()
                }
            }

            //是否自己？
            val isSelf = item.userid == dialog.currentUserId
            //文字颜色类型
            val textColor = if (isSelf) selfTextColor else otherTextColor
            val textStrokeColor = if (isSelf) selfStrokeColor else otherStrokeColor
            val rankTextColor = if (isSelf) selfRankTextColor else otherRankTextColor
            val rankStrokeColor = if (isSelf) selfRankStrokeColor else otherRankStrokeColor

            // Name and score share one colour pair and rank text uses its own, each chosen by
            // whether the row's userid is the current user.
            tvUserName.setStrokeColor(textStrokeColor)
            tvUserName.setTextColor(textColor)

            tvScore.setStrokeColor(textStrokeColor)
            tvScore.setTextColor(textColor)

            tvRank.setStrokeColor(rankStrokeColor)
            tvRank.setTextColor(rankTextColor)

            head.let {
                // Loads the avatar as a circle with user_default as placeholder; into runs only
                // when the loader returns non-null.
                GlideUtil.loadDrawable(
                    adapterContext,
                    item.headptoto?.resolveUrl(),
                    holderResourceId = R.drawable.user_default, isCircle = true
                )
                    ?.into(it)
            }

            // 贵族等级展示
            helper.getView<LudoSVGAView>(R.id.royalView).playRoyalSvga(item.royallevel, item.royalvisibility, item.userid)

            // 房间成员等级
            helper.getView<RoomMemberLevelView>(R.id.roomMemberLevelView).bindMemberLevel(
                level = item.userRoomLevel,
                position = item.position,
                userRoomLevelDisplayType = item.userRoomLevelDisplayType,
                memberNameSizeProvider = dialog.memberNameSizeProvider
            )

            // 火焰标签
            val iconFlame: ImageView = helper.getView(R.id.ivSmallFlameTag)
            // The flame shows only for members with isShowFlame set; every other case is GONE, so
            // it takes no space.
            val isRole = RoomIdentity.isMember(item.position)
            if(isRole){ // 仅成员展示火焰
                iconFlame.visibility = if (item.isShowFlame) View.VISIBLE else View.GONE
            } else {
                iconFlame.visibility = View.GONE
            }

            //赋值
            helper.setText(R.id.tvName, item.username)
                .setText(R.id.tvScore, getString3(R.string.C_1450_0263).replaceX(item.score.formatKMUnit()))
        }
    }

    /**
     * 四角圆角的轮廓提供者
     */
    class RoundRectOutlineProvider : ViewOutlineProvider() {
        /**
         * Both rects are kept as fields and reused on each getOutline call.
         */
        private val visibleRect = Rect()
        private val outlineRect = Rect()

        override fun getOutline(view: View, outline: Outline) {
            view.getGlobalVisibleRect(visibleRect)
            // The outline starts at the view's own origin and takes the visible size; a visible
            // rect of 100..400 by 200..800 gives 0,0,300,600.
            outlineRect.set(0, 0, visibleRect.right - visibleRect.left, visibleRect.bottom - visibleRect.top)
            // Corners use a 9dp radius converted to pixels.
            outline.setRoundRect(outlineRect, 9f.dpToPx())
        }
    }
}
