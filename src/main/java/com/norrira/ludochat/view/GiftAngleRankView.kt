/*
 * A ConstraintLayout entry badge for a room's gift activities. Each public show method builds an
 * EntryContent (background, label and leading content) and passes it to renderEntry. renderEntry
 * sets the background and text, shows either ranking avatar groups or a single icon, moves the
 * text's start constraint and makes the view visible. The show method then registers a click
 * through clickWithTrigger, and every click goes through checkTourist. The host should set
 * iGiftAngleClick and parentDismiss before the user can click, because the click lambdas read them
 * only when they run.
 */
package com.norrira.ludochat.view

import android.content.Context
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.ext_fun.isRoomServiceReady
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getColor
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomViewGiftAngleRankBinding
import com.norrira.ludochat.ext_fun.showBindFb
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.setStrokeText
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.ext_fun.toOssUrl
import com.norrira.ludochat.model.BannerInfoModel
import com.norrira.ludochat.model.GiftConfigModel
import com.norrira.ludochat.model.startGiftActivities
import com.norrira.ludochat.model.startGiftActivitiesWithRank
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.utils.RoomIdMapExt
import com.norrira.ludochat.utils.TrackEvent
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.proto.RankingReply
import tracking.EventReporter
import tracking.ImageLoader

class GiftAngleRankView : ConstraintLayout {
    /**
     * When null, the clicks that open an H5 page do nothing apart from calling parentDismiss.
     */
    var iGiftAngleClick: IGiftAngleClick? = null
    /**
     * Called by checkTourist after every click, whichever branch ran. The default does nothing.
     */
    var parentDismiss: () -> Unit = { /*do nothing*/ }
    /**
     * Inflated with this view as parent, so the layout's children are added directly to this
     * ConstraintLayout. The context is usable here because property initializers run after the
     * super constructor.
     */
    val binding = RoomViewGiftAngleRankBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Order is rank 1, 2, 3, so index i here pairs with rankingList[i] in showWeeklyActivityIcon.
     * NONE mode assumes access only from the thread that touches the views.
     */
    private val userViews by lazy(LazyThreadSafetyMode.NONE) {
        listOf(
            binding.giftAngleUserNo1View,
            binding.giftAngleUserNo2View,
            binding.giftAngleUserNo3View,
        )
    }
    /**
     * Index-aligned with userViews. The group at index i is visible only when i is below
     * RankingUsers.visibleCount.
     */
    private val groupUsers by lazy(LazyThreadSafetyMode.NONE) {
        listOf(
            binding.groupUserView1,
            binding.groupUserView2,
            binding.groupUserView3,
        )
    }

    /**
     * Callbacks the host implements to open each entry's H5 page. Each click runs through
     * checkTourist first.
     */
    interface IGiftAngleClick {
        /**
         * [giftId]	Gift ID
         */
        fun showCountGiftH5(giftId: Int)

        /**
         * [giftId]	Gift ID
         */
        fun showFlyMicH5(giftId: Int)

        /**
         * [giftId]	Gift ID
         */
        fun showPelnoVelH5(giftId: Int)

        /**
         * stageType is passed through unchanged from showMonsterGiftIcon.
         */
        fun showMonsterGiftH5(gift: GiftConfigModel, stageType: Int)

        fun showUpgradeGiftH5(upgradeGift: GiftConfigModel)
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Check tourist mode.
     *
     * @param clickBlock Callback triggered when not in Tourist mode.
     */
    private fun checkTourist(clickBlock: () -> Unit) {
        // When isRoomServiceReady() returns true, clickBlock is skipped and showBindFb() runs
        // instead.
        if (isRoomServiceReady()) {
            showBindFb()
        } else {
            clickBlock()
        }
        // Runs in both branches, so the parent is dismissed whether or not the action ran.
        parentDismiss()
    }

    /**
     * Clears the ImageLoader request tied to the icon before nulling its drawable and hiding it.
     * This keeps a load started by an earlier RemoteIcon render from being left bound to the
     * hidden view.
     */
    private fun clearEntryIcon() {
        ImageLoader.getRequestManager(context).clear(binding.ivEntryIcon)
        binding.ivEntryIcon.setImageDrawable(null)
        binding.ivEntryIcon.hideView()
    }

    private fun renderEntry(content: EntryContent) {
        setBackgroundResource(content.backgroundRes)
        binding.tvContent.setText(content.text)

        // The two branches without an icon anchor the text after the third avatar view. The two
        // icon branches anchor it after ivEntryIcon.
        when (val leadingContent = content.leadingContent) {
            LeadingContent.BackgroundIcon -> {
                groupUsers.forEach { it.hideView() }
                clearEntryIcon()
                updateContentStartConstraint(binding.giftAngleUserNo3View.id)
            }

            is LeadingContent.RankingUsers -> {
                clearEntryIcon()
                // Example: visibleCount 2 shows groups 0 and 1 and hides group 2. Any count of 3
                // or more shows all three groups.
                groupUsers.forEachIndexed { index, group ->
                    group.isVisible = index < leadingContent.visibleCount
                }
                updateContentStartConstraint(binding.giftAngleUserNo3View.id)
            }

            is LeadingContent.DrawableIcon -> {
                groupUsers.forEach { it.hideView() }
                // Clears any remote request before setting the bundled drawable, so a load from an
                // earlier RemoteIcon render does not stay bound to the icon.
                ImageLoader.getRequestManager(context).clear(binding.ivEntryIcon)
                binding.ivEntryIcon.setImageResource(leadingContent.drawableRes)
                binding.ivEntryIcon.showView()
                updateContentStartConstraint(binding.ivEntryIcon.id)
            }

            is LeadingContent.RemoteIcon -> {
                groupUsers.forEach { it.hideView() }
                ImageLoader.getRequestManager(context).clear(binding.ivEntryIcon)
                binding.ivEntryIcon.showView()
                // Passes gift_default as the resource argument alongside the URL. The icon is
                // shown before the load starts.
                GlideUtil.loadImage(
                    context,
                    leadingContent.imageUrl,
                    R.drawable.gift_default,
                    binding.ivEntryIcon
                )
                updateContentStartConstraint(binding.ivEntryIcon.id)
            }
        }

        // Every render ends visible. Only the last branch of showWeeklyActivityIcon hides the
        // view.
        this.showView()
    }

    /**
     * Sets startToStart to UNSET so that only the startToEnd link to startViewId positions the
     * text. Reassigning layoutParams makes the change take effect.
     */
    private fun updateContentStartConstraint(startViewId: Int) {
        val params = binding.tvContent.layoutParams as LayoutParams
        params.startToStart = LayoutParams.UNSET
        params.startToEnd = startViewId
        binding.tvContent.layoutParams = params
    }

    fun showPelnoVelIcon(propId: Int) {
        renderEntry(
            EntryContent(
                backgroundRes = R.drawable.room_blind_gift_bg,
                text = getString3(R.string.C_1470_0001),
                leadingContent = LeadingContent.BackgroundIcon,
            )
        )
        // Replaces the plain text set by renderEntry with the same string drawn with a stroke in
        // room_color_633422. Only this entry and the monster entry do this.
        binding.tvContent.setStrokeText(
            str = getString3(R.string.C_1470_0001),
            textColor = getColor(R.color.room_color_633422)
        )
        // propId is captured by this lambda, so the id from this call is the one passed on click.
        clickWithTrigger {
            checkTourist {
                iGiftAngleClick?.showPelnoVelH5(propId)
            }
        }
    }

    fun showCountGiftIcon(propId: Int) {
        renderEntry(
            EntryContent(
                backgroundRes = R.drawable.room_count_gift_bg,
                text = getString3(R.string.C_1480_0001),
                leadingContent = LeadingContent.BackgroundIcon,
            )
        )
        clickWithTrigger {
            checkTourist {
                iGiftAngleClick?.showCountGiftH5(propId)
            }
        }
    }

    fun showFlyMicIcon(propId: Int) {
        renderEntry(
            EntryContent(
                backgroundRes = R.drawable.room_fly_mic_bg,
                text = getString3(R.string.C_1370_119),
                leadingContent = LeadingContent.BackgroundIcon,
            )
        )
        clickWithTrigger {
            checkTourist {
                iGiftAngleClick?.showFlyMicH5(propId)
            }
        }
    }

    /**
     * selectedGiftImageUrl defaults to gift.imageUrl. It is only used in the summon stage.
     */
    fun showMonsterGiftIcon(
        gift: GiftConfigModel,
        stageType: Int,
        selectedGiftImageUrl: String = gift.imageUrl
    ) {
        // Example: stageType 0 shows selectedGiftImageUrl as a remote icon. Any other value, such
        // as 1, shows the bundled monster attack drawable.
        val leadingContent = if (stageType == MONSTER_SUMMON_STAGE_TYPE) {
            LeadingContent.RemoteIcon(selectedGiftImageUrl)
        } else {
            LeadingContent.DrawableIcon(R.drawable.room_icon_gift_monster_attack)
        }
        renderEntry(
            EntryContent(
                backgroundRes = R.drawable.room_monster_gift_bg,
                text = getString3(R.string.C_1520_0063),
                leadingContent = leadingContent,
            )
        )
        binding.tvContent.setStrokeText(
            str = getString3(R.string.C_1520_0063),
            textColor = getColor(R.color.room_color_633422)
        )
        clickWithTrigger {
            checkTourist {
                // Reports event 20501 with the room id added to the param map and no event name.
                // The same event is mirrored to the debug log under ROOM_TRACKING before the H5
                // callback runs.
                val paramMap = newExtParamMap(20501)
                with(RoomIdMapExt) { paramMap.putRoomId() }
                EventReporter.trackRoomEventType1(
                    20501,
                    null,
                    paramMap
                )
                LogTools.logDebug(
                    "ROOM_TRACKING",
                    TrackEvent(20501, null, paramMap)
                )
                iGiftAngleClick?.showMonsterGiftH5(gift, stageType)
            }
        }
    }

    fun showMonthActivityIcon(bannerInfoModel: BannerInfoModel) {
        renderEntry(
            EntryContent(
                backgroundRes = R.drawable.room_month_star_bg,
                text = getString3(R.string.C_1360_10),
                leadingContent = LeadingContent.BackgroundIcon,
            )
        )
        clickWithTrigger {
            checkTourist {
                // The banner id converted to a string serves as the event name, for example id 42
                // gives "42". It is reported with event 20202 and the room id.
                val eventName = bannerInfoModel.id.toString()
                val paramMap = newExtParamMap(20202)
                with(RoomIdMapExt) { paramMap.putRoomId() }
                EventReporter.trackRoomEventType1(
                    20202,
                    eventName,
                    paramMap
                )
                LogTools.logDebug(
                    "ROOM_TRACKING",
                    TrackEvent(20202, eventName, paramMap)
                )
                bannerInfoModel.startGiftActivities()
            }
        }
    }

    fun showUpgradeGiftIcon(gift: GiftConfigModel) {
        renderEntry(
            EntryContent(
                backgroundRes = R.drawable.room_upgrade_gift_bg,
                text = getString3(R.string.C_1392_062),
                leadingContent = LeadingContent.BackgroundIcon,
            )
        )
        clickWithTrigger {
            checkTourist {
                iGiftAngleClick?.showUpgradeGiftH5(gift)
            }
        }
    }

    /**
     * Three outcomes: a ranking entry when the banner and a non-empty ranking list are both
     * present, a plain weekly entry when only the banner is present, and a hidden view without a
     * click listener when the banner is null.
     */
    fun showWeeklyActivityIcon(
        bannerModel: BannerInfoModel?,
        pair: Pair<Int, List<RankingReply>>?
    ) {
        val rankingList = pair?.second
        // A null bannerModel falls through to the hide branch even when rankings exist.
        if (pair != null && rankingList != null && rankingList.isNotEmpty() && bannerModel != null) {
            renderEntry(
                EntryContent(
                    backgroundRes = R.drawable.room_gift_angle_user_week_star_bg,
                    text = getString3(R.string.room_weekly_gifts),
                    leadingContent = LeadingContent.RankingUsers(rankingList.size),
                )
            )

            // Only the first three rankings are drawn, and extra entries are ignored. Example:
            // with 2 rankings, views 0 and 1 load avatars, and view 2 keeps its old image but its
            // group is hidden.
            userViews.forEachIndexed { index, view ->
                rankingList.getOrNull(index)?.let { ranking ->
                    val avatarUrl = ranking.avatar?.let {
                        it.toOssUrl(false)
                    }
                    // If loadDrawable returns null, nothing is loaded into that view.
                    GlideUtil.loadDrawable(context, avatarUrl, R.drawable.user_default, true)?.into(view)
                }
            }
            // Captured so the click opens the activity with the rank type that came with this
            // ranking list.
            val rankType = pair.first
            clickWithTrigger {
                checkTourist {
                    val eventName = bannerModel.id.toString()
                    val paramMap = newExtParamMap(20202)
                    with(RoomIdMapExt) { paramMap.putRoomId() }
                    EventReporter.trackRoomEventType1(
                        20202,
                        eventName,
                        paramMap
                    )
                    LogTools.logDebug(
                        "ROOM_TRACKING",
                        TrackEvent(20202, eventName, paramMap)
                    )
                    bannerModel.startGiftActivitiesWithRank(rankType)
                }
            }
        } else if (bannerModel != null) {
            // Reached when the ranking list is null or empty but a banner exists. It uses a
            // different background and opens the activity without a rank type.
            renderEntry(
                EntryContent(
                    backgroundRes = R.drawable.room_star_bg,
                    text = getString3(R.string.room_weekly_gifts),
                    leadingContent = LeadingContent.BackgroundIcon,
                )
            )
            clickWithTrigger {
                checkTourist {
                    val eventName = bannerModel.id.toString()
                    val paramMap = newExtParamMap(20202)
                    with(RoomIdMapExt) { paramMap.putRoomId() }
                    EventReporter.trackRoomEventType1(
                        20202,
                        eventName,
                        paramMap
                    )
                    LogTools.logDebug(
                        "ROOM_TRACKING",
                        TrackEvent(20202, eventName, paramMap)
                    )
                    bannerModel.startGiftActivities()
                }
            }
        } else {
            // Hiding the view and dropping its listener together means this state leaves no live
            // click.
            setOnClickListener(null)
            this.hideView()
        }
    }

    private companion object {
        /**
         * Compared against stageType in showMonsterGiftIcon to choose the remote gift image over
         * the bundled drawable.
         */
        const val MONSTER_SUMMON_STAGE_TYPE = 0
    }

    /**
     * What renderEntry places before the text: a remote image, a bundled drawable, the first
     * visibleCount avatar groups, or nothing beyond the background.
     */
    sealed class LeadingContent {
        data class RemoteIcon(val imageUrl: String) : LeadingContent()
        data class DrawableIcon(val drawableRes: Int) : LeadingContent()
        data class RankingUsers(val visibleCount: Int) : LeadingContent()
        object BackgroundIcon : LeadingContent()
    }

    /**
     * Everything renderEntry needs for one entry. The text is set as is; stroked text is applied
     * afterwards by the caller where needed.
     */
    data class EntryContent(
        val backgroundRes: Int,
        val text: CharSequence,
        val leadingContent: LeadingContent,
    )
}
