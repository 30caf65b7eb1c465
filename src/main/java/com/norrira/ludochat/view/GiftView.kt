/*
 * Renders one gift cell in a gift grid, showing its picture, name, price, tag icon, level text,
 * label animation and lock overlay. setGift fills the cell from a GiftConfigModel, and
 * setSelectedGift and switchStallGiftStall change it as the user selects a gift or moves between
 * its grade variants. The visible content sits in a CustomSwitcher whose items are
 * CustomSwitcherItem views, so switching variants can animate from the current item to the next.
 * While the view is attached, coroutines started in initObserver keep the lock overlay in step
 * with room membership or unlock status, and they are cancelled on detach.
 */
package com.norrira.ludochat.view

import com.norrira.ludochat.ext_fun.playSvgaOrDefer
import android.annotation.SuppressLint
import com.norrira.ludochat.ext_fun.getString3
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.asFlow
import app.core.SessionHub
import com.raldelor.logtools.LogTools
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.resetSvga
import com.norrira.ludochat.ext_fun.viewLifecycleScope
import com.norrira.ludochat.ext_fun.setGone
import com.norrira.ludochat.ext_fun.setInvisible
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.manager.GiftManager
import com.norrira.ludochat.model.GiftConfigModel
import com.norrira.ludochat.model.RoomIdentity
import com.norrira.ludochat.model.checkIdentityAndLevel
import com.norrira.ludochat.model.isActivityGiftAngle
import com.norrira.ludochat.model.isPelnoVelAngle
import com.norrira.ludochat.model.isColorGiftAngle
import com.norrira.ludochat.model.isCountGiftAngle
import com.norrira.ludochat.model.isCustomMp4GiftAngle
import com.norrira.ludochat.model.isFullSiteGiftAngle
import com.norrira.ludochat.model.isInRecentlyTabGift
import com.norrira.ludochat.model.isMicGiftAngle
import com.norrira.ludochat.model.isMonsterAttackGiftAngle
import com.norrira.ludochat.model.isMonsterSummonGiftAngle
import com.norrira.ludochat.model.isMonthGiftAngle
import com.norrira.ludochat.model.isMusicGiftAngle
import com.norrira.ludochat.model.isUnlockGift
import com.norrira.ludochat.model.isUpgradeGiftAngle
import com.norrira.ludochat.model.isWeekGiftAngle
import com.norrira.ludochat.service.RoomService2
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.view.drawable.ShiningBorderDrawable
import com.norrira.ludochat.view.switcher.CustomSwitcher
import com.norrira.ludochat.view.switcher.CustomSwitcherItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.util2.LocaleUtils
class GiftView : ConstraintLayout {
    /**
     * The gift last passed to setGift; the selection, grade-switch and observer code all read it,
     * and setGift(null) leaves it unchanged.
     */
    var mGift: GiftConfigModel? = null
    /**
     * Private and set to true at construction; the rocket tag for full-site gifts is drawn only
     * while it is true.
     */
    private var showFullSite = true
    /**
     * One drawable reused for every selection, so it is reset before each new animation.
     */
    private val selectBg = ShiningBorderDrawable()

    val customSwitcher: CustomSwitcher

    var type: Boolean = false

    var position: Int = -1

    val ivTag: ImageView

    /**
     * Checked state drives both the shining border and whether the label animation may show.
     */
    private val civGiftView: CheckedImageView

    // 成员房礼物锁
    internal val vMemberGiftLock: View
    private val tvGiftLevel: TextView
    private val ivGiftLabel: LudoSVGAView


    /**
     * Kept so initObserver and onDetachedFromWindow can cancel an earlier collector before
     * starting or ending observation.
     */
    private var updateMemberGiftLockUIJob: Job? = null // 用于存储协程Job，方便取消
    private var updateUnlockGiftLockUIJob: Job? = null // 用于存储协程Job，方便取消

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    @SuppressLint("MissingInflatedId")
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // The layout must be inflated into this view before any findViewById call below can find
        // its children.
        inflate(context, R.layout.room_item_gift, this@GiftView)
        // The factory builds the switcher's child items on demand; see createSwitcherItem for
        // their layout.
        customSwitcher = findViewById<CustomSwitcher>(R.id.customSwitcher).apply {
            setFactory {
                createSwitcherItem(this)
            }
        }
        ivTag = findViewById(R.id.item_private_chat_gift_tag_iv)
        civGiftView = findViewById(R.id.civGiftView)
        // Starts with no border, so an unchecked cell shows no highlight until
        // updateCheckedUI(true) sets selectBg.
        civGiftView.background = null // 清除背景
        vMemberGiftLock = findViewById(R.id.vMemberGiftLock)
        tvGiftLevel = findViewById(R.id.tvGiftLevel)
        ivGiftLabel = findViewById(R.id.ivGiftLabel)
    }

    /**
     * 更新选中/取消选中时的UI反馈（边框和动画）
     */
    private fun updateCheckedUI(checked: Boolean) {
        // The label animation is shown only when the cell is unchecked and the gift has a
        // non-empty labelUrl; a checked cell always hides it, with INVISIBLE so the layout keeps
        // its space.
        var isHideLabel = true
        if (!checked) {
            mGift?.labelUrl?.let {
                if (it.isNotEmpty()) {
                    isHideLabel = false
                    ivGiftLabel.playSvgaOrDefer(it, false)
                }
            }
        }
        ivGiftLabel.visibility = if (isHideLabel) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
        civGiftView.isChecked = checked // 设置选中状态
        if (checked) {
            // Resetting first makes the border animation start from the beginning each time a cell
            // is selected again.
            selectBg.resetAnimation()
            civGiftView.background = selectBg // 添加闪烁背景
            selectBg.startAnimation() // 开始动画
        } else {
            civGiftView.background = null // 清除背景
        }
    }


    /**
     * 更新礼物锁的可见性。
     * @param identity 当前用户的身份ID。
     */
    fun updateMemberGiftLockUI(
        identity: Int?,
        roomMemberLevel: Int?
    ) {
        // Does nothing until setGift has stored a gift. Identity 1 always hides the lock, before
        // any level check.
        mGift?.let { gift ->
            if (identity != null && identity == 1) {
                // 1. 身份为 1 时直接隐藏
                vMemberGiftLock.setGone()
                return
            }

            // 2. 判断这个礼物本身是否是“普通房成员礼物”
            val isRoomMemberGroupGift = gift.isRoomMemberGroupGift()

            if (isRoomMemberGroupGift) {
                // 3. 如果是普通房成员礼物，才需要检查房内身份和等级
                val targetUserLevel = roomMemberLevel ?: 0
                val isJoinGift =
                    RoomIdentity.isMember(identity) && targetUserLevel >= gift.unLockLevel

                if (isJoinGift) {
                    // 当前用户是成员且等级满足，则隐藏
                    vMemberGiftLock.setGone()
                } else {
                    // 否则（身份/等级不符），显示
                    vMemberGiftLock.setVisible()
                }
            } else {
                // 4. 如果不是普通房成员礼物，不显示这个锁
                vMemberGiftLock.setGone()
            }
        }
    }

    fun initObserver(fragment: Fragment) {
        // Cancelling first means a second call, for example on re-attach, never leaves two
        // collectors updating the same overlay.
        updateMemberGiftLockUIJob?.cancel() // 确保之前的协程被取消
        updateUnlockGiftLockUIJob?.cancel() // 确保之前的协程被取消
        // 检查 fragment 是否是 LiveRoomFragment 的实例
        if (fragment is LiveRoomFragment) {
            // Only one observer runs per gift: member-group gifts take the first branch and unlock
            // gifts take the second, and gifts that are neither start no coroutine.
            mGift?.let { gift ->
                if (gift.isRoomMemberGroupGift()) {
                    updateMemberGiftLockUIJob = fragment.viewLifecycleScope.launch {
                        // Pairs the socket-connected state with the member level, and
                        // distinctUntilChanged drops repeated equal pairs. A change in connection
                        // alone still re-runs the update, which re-reads the room identity.
                        fragment.roomViewModelIfReady?.observeSocketConnected()?.combine(
                            RoomStateStore.memberFeatureLive.asFlow()
                        ) { isSocketConnected, roomMemberInfo ->
                            return@combine Pair(
                                isSocketConnected,
                                roomMemberInfo
                            )
                        }?.distinctUntilChanged()?.collectLatest {
                            // Only the identity and level are passed on; the socket flag just
                            // triggers the re-evaluation.
                            updateMemberGiftLockUI(
                                RoomService2.identityLiveData().value,
                                it.second?.userRoomLevel
                            )
                        }
                    }
                } else if (gift.isUnlockGift) {
                    updateUnlockGiftLockUIJob = fragment.viewLifecycleScope.launch {
                        // If the view model is not ready, the null-safe chain ends and this
                        // coroutine collects nothing.
                        fragment.roomViewModelIfReady
                            ?.giftUnlockStatusFlow
                            ?.map { list ->
                                list.firstOrNull { config ->
                                    val configId = mGift?.giftUnlockStatus?.data?.giftId
                                    // The id is read from mGift on each emission, so a gift with
                                    // no unlock status or giftId matches nothing and the list
                                    // entry is ignored.
                                    configId != null && config.data.giftId == configId
                                }
                            }?.collectLatest {
                                it?.let {
                                    // A null match leaves the overlay and stored status as they
                                    // are.
                                    vMemberGiftLock.visibility =
                                        if (it.isUnlock) INVISIBLE else VISIBLE
                                    // Storing the fresh status lets a later setGift decide the
                                    // lock from it without waiting for another emission.
                                    mGift?.giftUnlockStatus = it
                                }
                            }
                    }
                }
            }
        }
    }

    /**
     * Called when this view is attached to a window. At this point it has a
     * Surface and will start drawing. Note that this function is
     * guaranteed to be called before [.onDraw], however it may be called
     * any time before the first onDraw -- including before or after
     * [.onMeasure].
     */
    @SuppressLint("UseCompatLoadingForDrawables", "CheckResult")
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The observers bind to whichever fragment the lobby view currently shows; initObserver
        // ignores it unless it is a LiveRoomFragment.
        val fragment = SessionHub.getInstance().getLobbyView().getTopFragment()
        initObserver(fragment)
        // 检查当前是否是选中状态，如果是，恢复选中状态的UI
        if (civGiftView.isChecked) { // 根据ui显示，进行启动
            LogTools.logDebug("combo") { "启动选中礼物的缩放动画" }
            // After re-attach a checked cell resumes its scale animation here only if the gift has
            // no preview effect.
            if (mGift?.previewSfxUrl?.isEmpty() == true) {
                (customSwitcher.currentView as? CustomSwitcherItem)
                    ?.startScaleAnim(true)
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun onDetachedFromWindow() {
        // Cancelling before super stops the collectors from touching the overlay once the view
        // leaves the window.
        updateMemberGiftLockUIJob?.cancel()
        updateUnlockGiftLockUIJob?.cancel()
        super.onDetachedFromWindow()
    }

    fun setGift(gift: GiftConfigModel?) {
        // A null gift clears the image state, tag and label, but mGift and the lock overlay keep
        // their previous values.
        if (gift == null) {
            (customSwitcher.currentView as? CustomSwitcherItem)?.reset()
            ivTag.setImageDrawable(null)
            ivGiftLabel.resetSvga()
        } else {
            mGift = gift
            // Outside the recent tab, the last selected grade prop is shown instead of the base
            // gift; with gradeProps [A selected, B selected] the cell shows B, and with none
            // selected it shows the gift itself.
            var viewModel: GiftConfigModel = gift
            if (!gift.isInRecentlyTabGift()) {
                viewModel = gift.gradeProps.lastOrNull { it.isSelected } ?: gift
            }
            // The level text appears only for config types listed by GiftManager and is the level
            // string followed by unLockLevel, INVISIBLE otherwise so the layout does not shift.
            if (GiftManager.configTypes.contains(viewModel.configType)) {
                tvGiftLevel.setVisible()
                tvGiftLevel.text = getString3(R.string.room_gift_level)
                    .plus(viewModel.unLockLevel)
            } else {
                tvGiftLevel.setInvisible()
            }
            // 处理成员房礼物锁的显示逻辑
            if (viewModel.checkIdentityAndLevel()) {
                // 满足判断，隐藏
                vMemberGiftLock.setGone()
                // 如果礼物是解锁礼物，需要根据解锁状态判断是否显示锁
                if (viewModel.isUnlockGift) {
                    // 已解锁则隐藏
                    if (viewModel.giftUnlockStatus?.isUnlock == true) {
                        // An unlock gift that passes the identity check still keeps its lock until
                        // giftUnlockStatus reports isUnlock; a missing status counts as locked.
                        vMemberGiftLock.setGone()
                    } else {
                        vMemberGiftLock.setVisible()
                    }
                }
            } else {
                // 不满足判断，显示
                vMemberGiftLock.setVisible()
            }
            // An empty string is passed when there is no label URL.
            ivGiftLabel.playSvgaOrDefer(viewModel.labelUrl.orEmpty(), false)
            (customSwitcher.currentView as? CustomSwitcherItem)?.let {
                it.showGiftImage(viewModel.imageUrl)
                it.showGiftTypeResource(viewModel, viewModel.propType)
                it.showGiftInfo(
                    viewModel,
                    if (LocaleUtils.isArabic()) viewModel.arbicName else viewModel.name,
                    viewModel.price.toString()
                )
            }

            // 设置标签
            ivTag.setImageDrawable(null)
            // The first matching tag check wins, so a gift that is both an activity and a blind
            // box gift shows only the activity tag; the colour tag is skipped in the recent tab.
            if (viewModel.isActivityGiftAngle()) {
                ivTag.setImageResource(R.drawable.icon_gift_tag_activity)

            } else if (viewModel.isMonsterSummonGiftAngle()) {
                ivTag.setImageResource(R.drawable.icon_gift_tag_monster_summon)
            } else if (viewModel.isMonsterAttackGiftAngle()) {
                ivTag.setImageResource(R.drawable.icon_gift_tag_monster_attack)
            } else if (viewModel.isCountGiftAngle()) {
                ivTag.setImageResource(R.drawable.icon_gift_tag_count_gift)
            } else if (viewModel.isPelnoVelAngle()) {
                ivTag.setImageResource(R.drawable.icon_gift_tag_blind_box)
            } else if (viewModel.isColorGiftAngle() && !viewModel.isInRecentlyTabGift()) {
                ivTag.setImageResource(R.drawable.icon_gift_tag_color)
            } else if (viewModel.isUpgradeGiftAngle()) {
                ivTag.setImageResource(R.drawable.icon_gift_tag_upgrade)
            } else if (viewModel.isMicGiftAngle()) {
                ivTag.setImageResource(R.drawable.icon_gift_tag_mic)
            } else if (viewModel.isMonthGiftAngle()) {
                ivTag.setImageResource(R.drawable.room_icon_gift_tag_month)
            } else if (viewModel.isWeekGiftAngle()) {
                ivTag.setImageResource(R.drawable.icon_gift_tag_week)
            } else if (viewModel.isCustomMp4GiftAngle()) {
                ivTag.setImageResource(R.drawable.room_icon_gift_tag_custom)
            } else if (viewModel.isMusicGiftAngle()) {
                ivTag.setImageResource(R.drawable.room_music_gift_icon)
            } else if (viewModel.isFullSiteGiftAngle()) {
                // When showFullSite is false the tag stays empty, as it was cleared before the
                // chain.
                if (showFullSite) {
                    ivTag.setImageResource(R.drawable.icon_gift_tag_rocket)
                }
            } else {
                ivTag.setImageDrawable(null)
            }

        }

    }

    fun setSelectedGift(
        selected: Boolean,
    ) {
        // Both branches need a stored gift and a current CustomSwitcherItem; otherwise nothing
        // changes.
        mGift?.let { gift ->
            (customSwitcher.currentView as? CustomSwitcherItem)?.let {
                LogTools.logDebug("GiftView") { "hashCode->" + it.hashCode() + ",setSelectedGift ====>selected：" + selected + ", url: " + gift.imageUrl }
                if (selected) {
                    updateCheckedUI(true)
                    it.setGiftNameMarquee(true)
                    // The countdown uses the base gift, and only the image below switches to the
                    // first selected grade prop when outside the recent tab.
                    var selectedGift: GiftConfigModel = mGift!!
                    it.showCountdown(selectedGift)
                    if (!gift.isInRecentlyTabGift()) {
                        selectedGift = gift.gradeProps.firstOrNull { it.isSelected }
                            ?: selectedGift
                    }
                    it.showGiftImage(selectedGift.imageUrl)
                    // 如果预览动画为空，直接进入
                    if (gift.previewSfxUrl.isEmpty()) {
                        it.startScaleAnim(true)
                    } else {
                        // With a preview effect, the preview image replaces the static one only
                        // after the scale animation reports back through its callback.
                        it.startScaleAnim(true) { _ ->
                            it.showGiftPreImage(
                                selectedGift.previewSfxUrl,
                                selectedGift.imageUrl
                            )
                        }
                    }
                } else {
                    // Deselection restores the base gift's name, price and image, stops scaling
                    // and gives updateCheckedUI(false) the chance to show the label again.
                    it.showGiftInfo(
                        mGift,
                        if (LocaleUtils.isArabic()) gift.arbicName else gift.name,
                        gift.price.toString()
                    )
                    it.startScaleAnim(false)
                    it.showGiftImage(gift.imageUrl)
                    it.setGiftNameMarquee(false)
                    updateCheckedUI(false)
                    it.showCountdown(mGift)
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    fun switchStallGiftStall(
        selectedUpgradeGift: GiftConfigModel,
        isNext: Boolean? = null,
    ) {
        // Only a grade prop whose propId matches the chosen gift triggers the update; a gift not
        // in gradeProps changes nothing.
        mGift?.gradeProps?.forEach {
            if (selectedUpgradeGift.propId == it.propId) {
                // A null isNext redraws the visible item in place; true or false fills the hidden
                // next item so the switch can animate to it.
                val view = if (isNext == null) {
                    customSwitcher.currentView as? CustomSwitcherItem
                } else {
                    customSwitcher.nextView as? CustomSwitcherItem
                }
                view?.let {
                    it.showGiftTypeResource(selectedUpgradeGift, selectedUpgradeGift.propType)
                    it.showGiftInfo(
                        selectedUpgradeGift,
                        if (LocaleUtils.isArabic()) selectedUpgradeGift.arbicName else selectedUpgradeGift.name,
                        selectedUpgradeGift.price.toString()
                    )
                    it.setGiftNameMarquee(true)
                    it.showCountdown(selectedUpgradeGift)
                    // 如果预览动画为空，直接进入
                    if (selectedUpgradeGift.previewSfxUrl.isEmpty()) {
                        it.showGiftImage(selectedUpgradeGift.imageUrl)
                        it.startScaleAnim(true)
                    } else {
                        // For a gift with a preview effect, its previewSfxUrl is passed to
                        // showGiftImage in place of the static image.
                        it.showGiftImage(selectedUpgradeGift.previewSfxUrl)
                        it.startScaleAnim(true)
                    }
                }
                // showNextViewAnim gets the direction before showNext swaps the filled item into
                // view.
                if (isNext != null) {
                    customSwitcher.showNextViewAnim(isNext)
                    customSwitcher.showNext()
                }

            }
        }
    }

    companion object {
        /**
         * Each switcher item fills the width, wraps its height and is centred within the
         * switcher's frame.
         */
        private fun createSwitcherItem(customSwitcher: CustomSwitcher): View {
            return CustomSwitcherItem(customSwitcher.context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER
                )
            }
        }
    }
}
