/*
 * Shows the PK result as a full-screen dialog, themed red when the winning camp value is 1 and
 * blue otherwise. With hasAnim set, the result SVGA plays first with the team's win-text image
 * swapped in. PkAnimCallback then reveals the result group and scales the root up from 0.85 to 1.
 * Without hasAnim the result group shows at once. PkContributorAdapter fills a grid of one to four
 * columns with the top contributors and reads the dialog's isRedTeam for its badges. Closing an
 * animated result that carries a card opens PkDoublerCardDialog.
 */
package com.norrira.ludochat.ui.dialog

import android.animation.ValueAnimator
import com.norrira.ludochat.ext_fun.replaceX
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogPkResultBinding
import com.norrira.ludochat.ext_fun.currentFragment
import com.norrira.ludochat.ext_fun.getDrawable
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.ext_fun.formatKMUnit
import com.norrira.ludochat.ext_fun.getMirroredDrawable
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.makeInvisible
import com.norrira.ludochat.ext_fun.playSvga
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleBaseDialog
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.CustomStrokeTextView
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.pk.PKHeadView
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.recyclerview.FixGridLayoutManager
import com.norrira.ludochat.view.svga.SimpleSVGACallback
import com.norrira.proto.PKCampInfo
import com.norrira.proto.PKCard
import com.norrira.proto.PKContributeUser
import app.event3.PlayOptions
import com.opensource.svgaplayer.SVGADynamicEntity
import androidx.core.graphics.drawable.toBitmap
import kotlin.ranges.coerceAtMost
import kotlin.ranges.coerceAtLeast
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.getString3

/**
 * PK结果弹窗，显示PK比赛结果信息
 * 包含胜利/失败状态、TOP贡献者、结果文案等
 *
 * @property campInfo PK阵营信息，包含阵营、TOP贡献者列表等
 * @property card PK道具卡，可选
 * @property hasAnim 是否播放结算动画
 */
class PkResultDialog(
    private val campInfo: PKCampInfo,
    private val card: PKCard?,
    private val hasAnim:Boolean,
    context: Context,
    private val fragment: Fragment
) :
    LifecycleBaseDialog<RoomDialogPkResultBinding>(context, fragment){

    /**
     * Init blocks and property initializers run in declaration order, so this runs before
     * isRedTeam and adapter are assigned and must not rely on them.
     */
    init {
        setFullScreenLayout()
    }

    /** 标记是否为红队胜利 */
    private val isRedTeam = isRedCamp(campInfo)

    /** PK贡献者列表适配器 */
    private val adapter = PkContributorAdapter(context, this, R.layout.room_item_pk_result)
    
    /** 缩放动画效果 */
    private val scaleAnimator by lazy { createScaleAnimator() }
    
    /** SVGA动画回调监听器 */
    private val svgaCallback by lazy { createSvgaCallback() }
    
    /** 胜利文字动画配置 */
    private val winTextDrawable by lazy { createWinTextDrawable() }

    /**
     * Each branch sets both groups explicitly, so the starting state never depends on the layout
     * defaults.
     */
    override fun onBindRootView(rootView: View) {
        // 根据是否有结算动画，设置不同的UI状态
        if(hasAnim){
            // The result group is made invisible rather than gone, so it keeps its space until
            // PkAnimCallback.onFinished swaps the two groups.
            binding.animGroup.showView()
            binding.resultGroup.makeInvisible()
            // 播放结算动画SVGA
            binding.pkResultAnim.apply {
                // The callback is attached before playback starts, so the finish event always
                // reaches PkAnimCallback; reading svgaCallback here also creates it lazily, only
                // when hasAnim is true.
                setCallback(svgaCallback)
                playSvga(
                    animFileName(),
                    true,
                    winTextDrawable
                )
            }
            // 播放彩带飘落效果
            binding.pkColorRibbonView.playSvga(
                "room_pk_color_ribbon.svga",
                isLocal = true
            )
        } else {
            // Without animation, onFinished never runs, so the result group must be shown here and
            // scaleAnimator is never created.
            binding.animGroup.hideView()
            binding.resultGroup.showView()
        }
        // Dismissing through the close button also fires the dismiss listener set below.
        binding.ivClose.clickWithTrigger { onCloseClicked(it) }
        // 初始化结果显示UI
        setupRecyclerView()
        // The adapter is attached in setupRecyclerView before any data arrives, so setNewData has
        // a list to fill.
        setResultData(campInfo.topsList)
        applyTeamTheme(isRedTeam)
        // 监听弹窗关闭事件，关闭时展示道具卡片弹窗
        setOnDismissListener {
            // The card dialog follows only an animated result; with a null card or no animation,
            // dismissing opens nothing else.
            if (card != null && hasAnim) {
                PkDoublerCardDialog(context, fragment, card).show()
            }
        }
    }

    /**
     * 设置RecyclerView布局管理器
     * 根据贡献者数量动态调整列数，最少1列，最多4列
     */
    fun setupRecyclerView() {
        // The column count tracks the contributor count, clamped to 1..4: an empty list gives 1
        // column, 3 users give 3 columns and 6 users give 4.
        binding.rvResult.layoutManager = FixGridLayoutManager(
            context,
            campInfo.topsList.size.coerceAtLeast(1).coerceAtMost(4)
        )
        binding.rvResult.adapter = adapter
    }

    /**
     * 判断是否为红队阵营
     * @param campInfo PK阵营信息
     * @return true表示红队胜利，false表示蓝队胜利
     */
    fun isRedCamp(campInfo: PKCampInfo) = campInfo.camp == 1

    /**
     * 设置PK结果数据，更新TOP贡献者列表
     * @param topsList 贡献者列表
     */
    fun setResultData(topsList: List<PKContributeUser>) {
        // The whole list is replaced rather than appended, so calling this again shows only the
        // new users.
        adapter.setNewData(topsList)
        adapter.showEmptyIfNeeded()
    }

    /**
     * 应用队伍主题，根据胜利队伍设置相应的UI颜色和图标
     * @param isRedTeam true表示红队胜利，false表示蓝队胜利
     */
    fun applyTeamTheme(isRedTeam: Boolean) {
        // 选择对应的资源图标
        val closeIcon = if (isRedTeam) R.drawable.room_result_red_close_icon else R.drawable.room_result_blue_close_icon
        val bgIcon = if (isRedTeam) R.drawable.room_result_red_bg else R.drawable.room_result_blue_bg
        val titleIcon = if (isRedTeam) R.drawable.room_result_red_title_icon else R.drawable.room_result_blue_title_icon
        val winBg = if (isRedTeam) R.drawable.room_result_red_win_icon else R.drawable.room_result_blue_win_icon
        val winTxt = if (isRedTeam) R.drawable.room_result_red_win_txt_icon else R.drawable.room_result_blue_win_txt_icon
        // 应用到UI组件
        binding.ivWinBg.setImageResource(winBg)
        // The title, background, close icon and win text all swap together, so a change for one
        // team needs matching red and blue drawables.
        binding.ivTitle.setImageResource(titleIcon)
        binding.ivBg.setImageResource(bgIcon)
        binding.ivClose.setImageResource(closeIcon)
        binding.ivWin.setImageResource(winTxt)

        // 获取队伍名称（支持本地化）
        val contentVs = (if (isRedTeam) R.string.C_1400_112 else R.string.C_1400_113).getString3()
        // 设置结果描述文案
        binding.tvContent.text = R.string.C_1400_020.getString3().replaceX(contentVs)
            .replaceX(campInfo.topsList.size.toString())

    }

    /**
     * The live room UI is reset before the dialog appears, so the reset always comes first.
     */
    override fun show() {
        resetFragmentUi()
        super.show()
    }

    /**
     * 关闭按钮点击事件处理
     * 点击后关闭弹窗
     * @param it 点击的View
     */
    private fun onCloseClicked(it: ImageView) {
        // The clicked view is not used; every click just dismisses the dialog.
        dismiss()
    }

    /**
     * 根据胜利队伍获取动画文件名
     * @return 动画文件名
     */
    private fun animFileName() =
        if (isRedTeam) "room_pk_result_red.svga" else "room_pk_result_blue.svga"

    /**
     * 创建缩放动画效果
     * 从0.85倍缩放到1倍，给弹窗添加弹性效果
     * @return 配置好的ValueAnimator
     */
    private fun createScaleAnimator(): ValueAnimator {
        // The animator runs for 150 ms from 0.85 to 1. onFinished presets the root scale to 0.85,
        // so the first frame does not jump.
        return ValueAnimator.ofFloat(0.85f, 1f).apply {
            duration = 150L
            addUpdateListener { animation ->
                binding.root.scaleX = animation.animatedValue as Float
                binding.root.scaleY = animation.animatedValue as Float
            }
        }
    }

    /**
     * 创建SVGA动画回调
     * @return SVGA动画回调实例
     */
    private fun createSvgaCallback(): PkAnimCallback {
        // The callback holds this dialog so it can reach binding and scaleAnimator when playback
        // ends.
        return PkAnimCallback(this)
    }

    /**
     * 创建胜利文字的动态图形
     * 使用动态实体替换动画中的文字资源
     * @return 配置好的PlayOptions对象
     */
    private fun createWinTextDrawable(): PlayOptions {
        // The options are built lazily, only when hasAnim triggers playback.
        return PlayOptions().apply {
            // 选择对应的胜利文字图标
            val iconRes = if (isRedTeam) R.drawable.room_result_red_win_txt_icon else R.drawable.room_result_blue_win_txt_icon
            // The SVGA image stored under the "zi1_00014" key is replaced with the team's win-text
            // drawable, converted to a bitmap.
            setDynamicEntity(SVGADynamicEntity().apply {
                setDynamicImage(
                    getDrawable(iconRes).toBitmap(),
                    "zi1_00014"
                )
            })
        }
    }

    /**
     * PK结果适配器，用于显示TOP贡献者列表
     * @property context 上下文
     * @property dialog PK结果弹窗实例
     * @param layoutRes 布局资源ID
     */
    class PkContributorAdapter(
        private val context: Context,
        private val dialog: PkResultDialog,
        layoutRes: Int,
    ) : BaseAdapter<PKContributeUser>(context, layoutRes) {

        /**
         * 绑定贡献者数据到RecyclerView项
         * 设置排名、头像、名称和分数
         * @param helper ViewHolder
         * @param item 贡献者数据
         */
        override fun convert(helper: BaseViewHolder, item: PKContributeUser) {
            // adapterPosition is 0-based, so it gets 1 added: the first holder shows "NO.1" and
            // the fourth shows "NO.4".
            val position = helper.adapterPosition + 1
            val rankText = "NO.${position}"
            
            // 根据排名设置不同的前景图标
            val bg = when (position) {
                // Only ranks 1 to 3 get a medal foreground. Other ranks set null, which clears a
                // medal left on a recycled holder.
                1 -> getMirroredDrawable(R.drawable.room_result_no1_icon, false)
                2 -> getMirroredDrawable(R.drawable.room_result_no2_icon, false)
                3 -> getMirroredDrawable(R.drawable.room_result_no3_icon, false)
                else -> null
            }

            // 设置PK标识前景
            helper.getView<PKHeadView>(R.id.pkHeadView).pkForeGround = bg
            
            // 加载用户头像
            GlideUtil.loadDrawable(
                context,
                item.headptoto?.resolveUrl(),
                R.drawable.user_default,
                isCircle = true
            )?.into(helper.getView<ImageView>(R.id.pkHeadView))
            
            // 设置排名显示
            val tvNo = helper.getView<CustomStrokeTextView>(R.id.tvNO)
            // isRedTeam is private to the dialog but readable here because this class is nested
            // inside it; the badge and stroke colour follow the winning team.
            val strokeColor = getColor(if (dialog.isRedTeam) R.color.room_color_8A183B else R.color.room_color_0C459A)
            tvNo.setBackgroundResource(if (dialog.isRedTeam) R.drawable.room_result_red_no_icon else R.drawable.room_result_blue_no_icon)
            tvNo.setStrokeColor(strokeColor)
            tvNo.text = rankText
            
            // 设置用户名和分数
            helper.setText(R.id.tvName, item.username)
                .setText(R.id.tvScore, item.score.formatKMUnit())
        }
    }

    /**
     * SVGA动画回调类
     * 在动画播放完成后处理UI状态切换
     * @property dialog PK结果弹窗实例
     */
    class PkAnimCallback(private val dialog: PkResultDialog) : SimpleSVGACallback() {
        /**
         * 动画播放完成回调
         * 隐藏动画组，显示结果组，并播放缩放动画
         */
        override fun onFinished() {
            // 切换UI状态：隐藏动画，显示结果
            dialog.binding.animGroup.hideView()
            // This swap undoes the initial state set in onBindRootView's animated branch.
            dialog.binding.resultGroup.showView()
            
            // 设置初始缩放大小并开始缩放动画
            dialog.binding.root.run {
                scaleX = 0.85f
                scaleY = 0.85f
                // The first access creates the lazy animator, whose update listener then drives
                // the root scale back to 1.
                dialog.scaleAnimator.start()
            }
        }
    }

    /**
     * 弹窗显示前重置当前直播间页面的UI状态，异常时忽略。
     */
    private fun resetFragmentUi(){
        // Any exception from the reset is swallowed, and a current fragment that is not a
        // LiveRoomFragment is skipped, so show() always goes on.
        runCatching {
            (currentFragment as? LiveRoomFragment)?.resetUiState()
        }
    }
}
