/*
 * Shows a bottom dialog that lists the room's fun center tools under localized group headers, with
 * an optional banner above them. Each show() sets the settings icon from the room-management
 * permission and starts collecting a flow that zips the fun center reply with the hot banner list;
 * each zipped pair rebuilds the list and the banner. Group data passes through buildWrappers,
 * which keeps only listed shop types, while getShopIcon and isShopTypeAvailable grey out or block
 * entries whose related games are running. Opening an H5 entry checks the room role, shows that
 * row's progress bar, and dismisses the dialog only after a successful load.
 */
package com.norrira.ludochat.ui.dialog

import com.chad.library.adapter.base.BaseQuickAdapter as BaseAdapterItem
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.ext_fun.setGone
import com.norrira.ludochat.ext_fun.getString3
import com.chad.library.adapter.base.BaseViewHolder
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleBaseDialog
import app.util2.LocaleUtils
import com.norrira.ludochat.databinding.RoomDialogFunCenterBinding
import com.norrira.ludochat.ext_fun.isTrue
import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.model.BannerInfoModel
import com.norrira.ludochat.model.FunCenterBanner
import com.norrira.ludochat.model.FunCenterGroup
import com.norrira.ludochat.model.FunCenterGroupAndBannerReply
import com.norrira.ludochat.model.FunCenterModel
import com.norrira.ludochat.model.FunCenterWrapper
import com.norrira.ludochat.model.RoomIdentity
import com.norrira.ludochat.model.game.H5Game
import com.norrira.ludochat.service.RoomLiveDataSource
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.ui.frag.RoomAdminRightFragment
import tracking.ImageLoader
import com.norrira.ludochat.view.listener.clickWithTrigger
import config.AppConfigHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch
import com.norrira.ludochat.R
import tracking.ToastUtil

/**
 * Anchored to the bottom of the screen and tied to the live room fragment, whose controllers
 * supply the data flows and load H5 games.
 */
class FunCenterDialog(context: Context, val liveFragment: LiveRoomFragment) : LifecycleBaseDialog<RoomDialogFunCenterBinding>(context, liveFragment, Gravity.BOTTOM) {
    private var mCreatePKDialog: CreatePKDialog? by ValueHolder()
    /**
     * Created on first access, so a sub-dialog that is never opened is never built; the same holds
     * for the clock, dice and ball dialogs below.
     */
    private val luckyNumberDialog: LuckyNumberDialog by lazy { LuckyNumberDialog(context, liveFragment) }

    internal var activityPreviewListDialog: ActivityPreviewListDialog? by ValueHolder()

    private val timingDialog: ClockDialog by lazy { ClockDialog(context, liveFragment) }

    private val diceDialog: DiceDialog by lazy { DiceDialog(context, liveFragment) }

    private val ballDialog: BallDialog by lazy { BallDialog(context, liveFragment) }

    /**
     * Adapter position of the last H5 entry opened; -1 means none has been opened yet.
     */
    private var selectedPosition: Int = -1

    override fun onBindRootView(rootView: View) {
        binding.rvFunCenter.layoutManager = LinearLayoutManager(context)
        adapter.bindToRecyclerView(binding.rvFunCenter)

        binding.ivClose.clickWithTrigger {
            dismiss()
        }
        // Hidden but still taking up layout space until show() checks whether the user can manage
        // the room.
        binding.ivSetting.visibility = View.INVISIBLE
        binding.ivSetting.setOnClickListener {
            // Dismisses first so the admin screen opens without this dialog on top of it.
            dismiss()
            AppConfigHolder.getInstance().getNavigator().openFragment(RoomAdminRightFragment::class.java)
        }
    }

    private val adapter by lazy { FunCenterAdapter(context, this@FunCenterDialog) }

    /**
     * Both source flows are fetched from the fragment when the dialog is constructed, not when it
     * is shown.
     */
    private val groupAndBannerFlow: Flow<FunCenterGroupAndBannerReply> = liveFragment.funCenterController.funCenterGroupAndBannerFlow()

    private val hotBannersFlow: Flow<List<BannerInfoModel>> = liveFragment.hotBannerViewModel.getHotBannerFlow()

    // Pairs each fun center reply with the hot banner to show for it
    private val funCenterGroupAndHotBannerPairFlow: Flow<Pair<FunCenterGroupAndBannerReply, Pair<FunCenterBanner, BannerInfoModel>?>> =
        groupAndBannerFlow.zip(hotBannersFlow) { reply, hotBanners ->
            val banner = reply.banner
            // Only the first hot banner is used; an empty list gives null.
            val bannerInfo = hotBanners.firstOrNull()
            // The pair is produced only when both sides exist; if either the reply's banner or the
            // hot banner is missing, the banner view is hidden.
            reply to if (banner != null && bannerInfo != null) banner to bannerInfo else null
        }

    /**
     * A non-null pair shows the image from the reply's banner URL, while a click dismisses the
     * dialog and passes the hot banner model to the view model.
     */
    private fun handleBanner(pair: Pair<FunCenterBanner, BannerInfoModel>?) {
        if (pair != null) {
            val interceptBanner = pair.first
            val bannerInfoModel = pair.second
            binding.ivFunCenterBanner.setVisible()
            ImageLoader.loadImage(
                context,
                interceptBanner.url,
                imageView = binding.ivFunCenterBanner
            )
            binding.ivFunCenterBanner.clickWithTrigger {
                dismiss()
                liveFragment.hotBannerViewModel.onBannerClick(context, bannerInfoModel)
            }
        } else {
            binding.ivFunCenterBanner.setGone()
        }
    }

    private fun showGroups(reply: FunCenterGroupAndBannerReply?) {
        // A null reply or null data is treated as an empty list.
        val allGroups = reply?.data ?: arrayListOf()
        // If there are no groups, the adapter is not touched, so whatever list it already holds
        // stays on screen.
        if (allGroups.isNotEmpty()) {
            val wrappers = buildWrappers(allGroups)
            adapter.setNewData(wrappers)
            adapter.showEmptyIfNeeded()
        }
    }

    /**
     * Opens the H5 game at the given row. Host and sub-host may always open it, admins only when
     * allowAdmin is true, and anyone else only when ext returns true.
     */
    private fun showH5Game(adapter: BaseAdapterItem<Any, BaseViewHolder>, position: Int, model: FunCenterModel, allowAdmin: Boolean, ext: () -> Boolean = { false }) {
        if (RoomIdentity.isHost || RoomIdentity.isSubHost || (RoomIdentity.isAdmin && allowAdmin) || ext()) {
            val viewById = adapter.getViewByPosition(
                position,
                R.id.loading
            )
            val progressBar = viewById as? ProgressBar
            val linkUrl = model.linkUrl
            // Returns early when there is no link, or when the row's progress bar is already
            // visible because a load is still running. This stops a double tap from starting a
            // second load.
            if (linkUrl.isNullOrEmpty() || progressBar != null && progressBar.visibility == View.VISIBLE) {
                return
            }
            progressBar?.setVisible()
            // Stays null until the load callback runs, then records whether that load failed.
            var isLoadError: Boolean? = null
            liveFragment.funCenterController.loadH5Game(
                H5Game.Parse.addH5GameHost(
                    model.linkUrl!!
                )
            ) { loadError: Boolean ->
                progressBar?.setGone()
                isLoadError = loadError
                if (!loadError) {
                    // Only a successful load closes the dialog; on failure it stays open with the
                    // spinner hidden.
                    dismiss()
                }
            }

            // On the next dismiss, a failed load is cleared from the controller. The listener then
            // removes itself, so it runs only once.
            setOnDismissListener {
                if (isLoadError.isTrue()) {
                    liveFragment.funCenterController.clearH5Game(true)
                }
                setOnDismissListener(null)
            }
            // Refresh the previously selected item once the list is laid out
            val lastPosition = selectedPosition
            // Posted to the list view so the old row redraws after the current layout pass.
            if (lastPosition >= 0) {
                binding.rvFunCenter.post {
                    adapter.notifyItemChanged(lastPosition)
                }
            }
            selectedPosition = position
        } else {
            // Admins without permission get their own toast; every other user is refused with a
            // general message, and both cases dismiss.
            if (RoomIdentity.isAdmin && !allowAdmin) {
                ToastUtil.showShort(R.string.room_error_code_1030.getResString())
                dismiss()
            } else {
                ToastUtil.showShort(R.string.C_1380_243.getResString())
                dismiss()
            }
        }
    }

    private fun buildWrappers(allGroups: List<FunCenterGroup>): List<FunCenterWrapper> {
        // Shop types missing from this list are dropped from every group.
        val allowTypes = arrayOf(4, 5, 7, 8, 10, 11, 13, 14, 15, 16, 17, 18, 20, 21, 22, 23, 24, 25)
        val wrappers = allGroups
            .filter {
                // Groups with null or empty children are skipped completely, so no header is shown
                // for them.
                it.children.isNullOrEmpty().not()
            }
            .fold(ArrayList<FunCenterWrapper>()) { target, item ->
                val name = if (LocaleUtils.isArabic()) item.parentArabicName else item.parentEnName
                // Each kept group adds a header wrapper, using the Arabic or English parent name
                // by locale, or "" when that name is null.
                target.add(FunCenterWrapper(true, name ?: ""))
                val children = item.children
                // Example: children with shop types [4, 9] keep only the type 4 entry. A group
                // whose children all fail the check still adds its header and an empty item
                // wrapper.
                val funCenters = children!!.fold(ArrayList<FunCenterModel>()) { mTargets, mItem ->
                    if (allowTypes.contains(mItem.shopType)) {
                        mTargets.add(mItem)
                    }
                    mTargets
                }
                target.add(FunCenterWrapper(funCenters))
                target
            }
        return wrappers
    }

    /**
     * Returns null for shop types it does not list, leaving the caller to decide what to show.
     */
    private fun getShopIcon(shopType: Int): Int? {
        return when (shopType) {
            4 -> R.drawable.room_fun_center_dice_icon
            5 -> R.drawable.room_fun_center_lucky_number_icon
            7 -> R.drawable.room_fun_center_timing_icon
            8 -> R.drawable.room_funcenter_fruit_icon
            10 -> R.drawable.room_fun_center_treasure_chest
            11 -> R.drawable.room_fun_center_vote_icon
            13 -> R.drawable.room_finger_guessing_icon
            14 -> R.drawable.room_event_notice_icon
            15 -> R.drawable.room_lottery_icon
            // Types 16, 20 and 25 use a grey icon while game 15 is playing.
            16 -> if (GameManager.isGamePlaying(15)) R.drawable.room_fun_gift_scoreboard_gray_icon else R.drawable.room_fun_gift_scoreboard_icon
            17 -> R.drawable.room_crocodile_dentist_icon
            18 -> {
                val firstPlaying = GameManager.isGamePlaying(11)
                val secondPlaying = GameManager.isGamePlaying(16)
                val thirdPlaying = GameManager.isGamePlaying(21)
                // The PK icon is colored only when none of games 11, 16 or 21 is playing; any one
                // of them running turns it grey.
                if (!firstPlaying && !secondPlaying && !thirdPlaying) R.drawable.room_fun_pk_icon else R.drawable.room_fun_pk_gray_icon
            }
            20 -> if (GameManager.isGamePlaying(15)) R.drawable.room_fun_thunder_gray_icon else R.drawable.room_fun_thunder_icon
            21 -> R.drawable.room_fun_center_rocket_chest_icon
            22 -> R.drawable.room_fun_center_ball_icon
            23 -> R.drawable.room_fun_xo_chess_icon
            24 -> R.drawable.room_fun_center_music
            25 -> if (GameManager.isGamePlaying(15)) R.drawable.room_fun_guess_what_gray_icon else R.drawable.room_fun_guess_what_icon
            else -> null
        }
    }

    private fun getFunCenter() {
        // Hides the banner before the first value arrives, so an old banner does not stay visible
        // until new data comes in.
        funCenterGroupAndHotBannerPairFlow.onStart {
            binding.ivFunCenterBanner.setGone()
        }.onEach {
            showGroups(it.first)
            handleBanner(it.second)
        }.launchIn(lifecycleScope)
    }

    private fun checkPKRoomLevelAndIdentity(progressBar: ProgressBar) {
        // Falls back to level 0 when the room level LiveData has no value yet.
        val level = RoomLiveDataSource.getRoomLevel().value ?: 0
        lifecycleScope.launch {
            progressBar.setVisible()
            // Reuses the CreatePKDialog stored in the field, creating and storing one only the
            // first time.
            val dialog = mCreatePKDialog ?: CreatePKDialog(context, liveFragment).also { mCreatePKDialog = it }
            progressBar.setGone()
            dialog.setRoomLevel(level)
            dialog.show()
        }
    }

    override fun show() {
        super.show()
        // Uses the nullable binding, so nothing is set when no binding is available.
        bindingOrNull?.ivSetting?.visibility =
            if (RoomLiveDataSource.getCanManageRoom().value == true) View.VISIBLE else View.INVISIBLE
        getFunCenter()
    }

    private fun isShopTypeAvailable(shopType: Int): Boolean {
        return when (shopType) {
            // Type 23 is not in this list and falls through to else, so it returns false.
            4, 5, 7, 8, 10, 11, 13, 14, 15, 17, 21, 22, 24 -> true
            16 -> GameManager.isGameIdle(15)
            18 -> {
                val firstIdle = GameManager.isGameIdle(11)
                val secondIdle = GameManager.isGameIdle(16)
                val thirdIdle = GameManager.isGameIdle(21)
                // PK is available only when games 11, 16 and 21 are all idle, matching the
                // grey-icon rule in getShopIcon.
                firstIdle && secondIdle && thirdIdle
            }
            20 -> GameManager.isGameIdle(15)
            25 -> GameManager.isGameIdle(15)
            else -> false
        }
    }

    companion object
}
