/*
 * Shows a bottom sheet of rank categories in a two-column grid for the hosting live room fragment.
 * onBindRootView runs first: it sizes the background, wires the close button and installs the
 * adapter. onPostSetup then loads the top rank list through the fragment-scoped view model. It
 * either fills the adapter with banners or shows the empty state. For each item, the adapter picks
 * a room or user layout and hands binding back to bindRankItem, which shows up to three top
 * avatars through bindTopAvatar; a tap dismisses the sheet, navigates and reports a tracking
 * event.
 */
package com.norrira.ludochat.ui.dialog.rankcenter

import android.content.Context
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.ext_fun.isRoomServiceReady
import com.norrira.ludochat.ext_fun.appNameplateFeatureEnabled
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseViewHolder
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomRankCenterSheetBinding
import com.norrira.ludochat.ext_fun.showBindFb
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.ext_fun.dismissDialogSafely
import com.norrira.ludochat.ext_fun.fragmentSafeContext
import com.norrira.ludochat.ext_fun.isDebugBuild
import com.norrira.ludochat.ext_fun.setTopMargin
import com.norrira.ludochat.model.RankBannerModel
import com.norrira.ludochat.model.RankModel
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleBaseDialog
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.utils.ReportClickEvent
import com.norrira.ludochat.utils.RoomIdMapExt
import com.norrira.ludochat.view.RoundImageView
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.recyclerview.recyclerviewflexibledivider.GridSpacingDecoration
import com.norrira.ludochat.view_model.RankBannerViewModel
import kotlinx.coroutines.launch
import com.chad.library.adapter.base.util.MultiTypeDelegate
import tracking.EventReporter

/**
 * The sheet takes its context and lifecycle host from liveFragment and is anchored to the bottom
 * of the screen.
 */
class RankCenterSheetDialog(
    val liveFragment: LiveRoomFragment,
) : LifecycleBaseDialog<RoomRankCenterSheetBinding>(liveFragment.fragmentSafeContext(), liveFragment, Gravity.BOTTOM, 0) {

    /**
     * Because viewModels() is called on liveFragment, the view model is scoped to that fragment
     * rather than to this dialog, so it survives the sheet being dismissed and reopened.
     */
    private val viewModel: RankBannerViewModel by liveFragment.viewModels()

    /**
     * Created in onBindRootView; onPostSetup reaches it through safe calls, so a missing adapter
     * just means the load result is dropped.
     */
    private var adapter: BaseAdapter<RankBannerModel>? = null
    override fun onBindRootView(rootView: View) {
        // When the nameplate feature is on, the title is pushed down by 5dp; otherwise it has no
        // top margin.
        binding.tvTitle.setTopMargin(if (appNameplateFeatureEnabled) dpToPxInt(5) else 0)
        // The width is 360dp capped at 1080px, and the height keeps a 360:557 ratio. For example,
        // at 3x density 360dp is 1080px and the height is 1080*557/360 = 1671px; at 3.5x density
        // the width would be 1260px but is capped to 1080, giving the same height.
        val bgScreenWidthpx = dpToPxInt(360).coerceAtMost(1080)
        val bgResaultWithpx = bgScreenWidthpx
        val bgResaultHeightpx = (bgResaultWithpx * 557 / 360f).toInt()
        // 背景设置
        GlideUtil.loadResourceImage(context, R.drawable.room_rank_center_bg, binding.ivBg) { options ->
            options.override(bgResaultWithpx, bgResaultHeightpx).centerCrop()
        }
        binding.ivCloseBg.clickWithTrigger {
            dismissDialogSafely()
        }

        // The adapter holds the dialog so that convert can call the private bindRankItem.
        adapter = RankBannerAdapter2(this, context)
        // Copied to a local because inside apply on the RecyclerView, the name adapter refers to
        // the RecyclerView's own property, not this field.
        val gridAdapter = adapter

        val spanCount = 2
        binding.rvRankCenter.apply {
            layoutManager = GridLayoutManager(context, spanCount)
            // Adds 10dp between the two columns and no extra space between rows.
            addItemDecoration(
                GridSpacingDecoration(
                    columnSpacing = dpToPxInt(10),
                    rowSpacing = dpToPxInt(0),
                ),
            )
            adapter = gridAdapter
        }
    }


    /**
     * Passes a layout id of 0 because each item's layout comes from the multi-type delegate
     * registered in init.
     */
    private class RankBannerAdapter2(private val dialog: RankCenterSheetDialog, context: Context): BaseAdapter<RankBannerModel>(context, 0) {
        init {
            multiTypeDelegate = RankItemTypeDelegate()
            multiTypeDelegate.registerItemType(RankItemTypeDelegate.TYPE_ROOM, R.layout.room_item_rank_center_room)
            multiTypeDelegate.registerItemType(RankItemTypeDelegate.TYPE_USER, R.layout.room_item_rank_center_user)
            // When the list is empty, the empty view fills the whole screen and shows the
            // empty-rank icon.
            setEmptyFullScreen(true)
            setEmpty("", R.drawable.room_rank_center_empty_ic)
        }
        private class RankItemTypeDelegate : MultiTypeDelegate<RankBannerModel>() {
            /**
             * Items with isRoomRank set use the room layout; every other item uses the user
             * layout.
             */
            override fun getItemType(item: RankBannerModel): Int =
                if (item.isRoomRank) TYPE_ROOM else TYPE_USER

            companion object {
                const val TYPE_ROOM = 0
                const val TYPE_USER = 1
            }
        }
        /**
         * A new click listener is set on each bind, so a recycled row always acts on the item it
         * currently shows.
         */
        override fun convert(helper: BaseViewHolder, item: RankBannerModel) {
            dialog.bindRankItem(item, helper)
            helper.itemView.clickWithTrigger {
                // If isRoomServiceReady returns true, the tap only shows the bind prompt.
                // Dismissal, navigation and tracking are all skipped.
                if(isRoomServiceReady()){
                    showBindFb()
                    return@clickWithTrigger
                }
                // The sheet is dismissed before navigate runs.
                dialog.dismissDialogSafely()
                item.navigate()
                // The event is reported under this type, with the item's rankKey as the extra key
                // and the room id added to the extra parameters inside the RoomIdMapExt scope.
                val eventType = 20507
                val extKey = item.rankKey.toString()
                val extParam = newExtParamMap(eventType)
                with(RoomIdMapExt) { extParam.putRoomId() }
                EventReporter.trackRoomEventType1(eventType, extKey, extParam)
                // The same event is also written to the debug log under the ROOM_TRACKING tag.
                LogTools.logDebug("ROOM_TRACKING", ReportClickEvent(eventType, extKey, extParam))
            }
        }
    }

    private fun bindRankItem(item: RankBannerModel, helper: BaseViewHolder) {
        // rankKey values 0 to 5 each select a card background, a title string and a title
        // background. Any other key yields resource id 0 for all three.
        val (bgResId, nameResId, nameBgResId) = when (item.rankKey) {
            0 -> Triple(
                R.drawable.room_rank_center_room_send_gift_bg,
                R.string.room_main_top_room_gifts,
                R.drawable.room_rank_center_room_send_gift_title_bg,
            )

            1 -> Triple(
                R.drawable.room_rank_center_user_receive_gift_bg,
                R.string.C_1520_0137,
                R.drawable.room_rank_center_user_receive_gift_title_bg,
            )

            2 -> Triple(
                R.drawable.room_rank_center_user_send_gift_bg,
                R.string.C_1520_0136,
                R.drawable.room_rank_center_user_send_gift_title_bg,
            )

            3 -> Triple(
                R.drawable.room_rank_center_member_group_bg,
                R.string.C_1520_0138,
                R.drawable.room_rank_center_member_group_title_bg,
            )

            4 -> Triple(
                R.drawable.room_rank_center_like_bg,
                R.string.C_1520_0139,
                R.drawable.room_rank_center_like_title_bg,
            )

            5 -> Triple(
                R.drawable.room_rank_center_monthly_star_bg,
                R.string.C_1360_10,
                R.drawable.room_rank_center_monthly_star_title_bg,
            )

            else -> Triple(0, 0, 0)
        }

        helper.setImageResource(R.id.ivBg, bgResId)
        helper.getView<TextView>(R.id.tvRankName).apply {
            setBackgroundResource(nameBgResId)
            setText(nameResId)
        }

        // A list size of 1, 2 or 3 shows that many avatar groups and binds them in order. A size
        // of 0 hides all three. Any other size matches no branch, so the avatar groups keep the
        // visibility left by whichever item this holder showed before.
        when (item.topList.size) {
            1 -> {
                helper.setVisible(R.id.groupAvatarTop1, true)
                helper.setVisible(R.id.groupAvatarTop2, false)
                helper.setVisible(R.id.groupAvatarTop3, false)
                // getOrNull keeps a missing entry harmless, since bindTopAvatar returns early on
                // null.
                bindTopAvatar(item, item.topList.getOrNull(0), helper, R.id.ivAvatarTop1)

            }

            2 -> {
                helper.setVisible(R.id.groupAvatarTop1, true)
                helper.setVisible(R.id.groupAvatarTop2, true)
                helper.setVisible(R.id.groupAvatarTop3, false)
                bindTopAvatar(item, item.topList.getOrNull(0), helper, R.id.ivAvatarTop1)
                bindTopAvatar(item, item.topList.getOrNull(1), helper, R.id.ivAvatarTop2)
            }

            3 -> {
                helper.setVisible(R.id.groupAvatarTop1, true)
                helper.setVisible(R.id.groupAvatarTop2, true)
                helper.setVisible(R.id.groupAvatarTop3, true)
                bindTopAvatar(item, item.topList.getOrNull(0), helper, R.id.ivAvatarTop1)
                bindTopAvatar(item, item.topList.getOrNull(1), helper, R.id.ivAvatarTop2)
                bindTopAvatar(item, item.topList.getOrNull(2), helper, R.id.ivAvatarTop3)
            }

            0 -> {
                helper.setVisible(R.id.groupAvatarTop1, false)
                helper.setVisible(R.id.groupAvatarTop2, false)
                helper.setVisible(R.id.groupAvatarTop3, false)
            }
        }
    }

    /**
     * A null rankModel leaves the image view untouched. Avatars are drawn as circles for user
     * ranks and uncircled for room ranks.
     */
    private fun bindTopAvatar(item: RankBannerModel, rankModel: RankModel?, helper: BaseViewHolder, @IdRes ivAvatarResId: Int) {
        rankModel ?: return
        val avatarImageView = helper.getView<RoundImageView>(ivAvatarResId)
        avatarImageView.isCircle = item.isRoomRank.not()

        // Mock entries always get the top-three placeholder icon. Real entries with a null or
        // empty URL get the generic default. Otherwise the resolved URL is loaded with that
        // default passed to Glide.
        if (rankModel.isMockData) {
            avatarImageView.setImageResource(if (item.isRoomRank) R.drawable.room_rank_top3_room_default_ic else R.drawable.room_rank_top3_user_default_ic)
        } else {
            val imageUrl = rankModel.imageUrl
            if (imageUrl.isNullOrEmpty()) {
                avatarImageView.setImageResource(getDefaultAvatarRes(item.isRoomRank))
            } else {
                GlideUtil.loadImage(
                    avatarImageView.context,
                    imageUrl.resolveUrl(),
                    getDefaultAvatarRes(item.isRoomRank),
                    avatarImageView,
                )
            }
        }
    }

    @DrawableRes
    private fun getDefaultAvatarRes(isRoomRank: Boolean): Int = if (isRoomRank) R.drawable.room_default else R.drawable.user_default


    /**
     * The load runs in the dialog's lifecycle scope after base setup. In debug builds, an
     * exception thrown by the load becomes a null response and leads to the empty state. In
     * release builds, the exception propagates out of the coroutine.
     */
    override fun onPostSetup() {
        super.onPostSetup()
        lifecycleScope.launch {
            val response = if (isDebugBuild()) {
                runCatching { viewModel.loadTopRankList().await() }.getOrNull()
            } else {
                viewModel.loadTopRankList().await()
            }
            // A null or unsuccessful response shows the empty view; a successful one has its data
            // turned into banners by the view model and replaces the adapter's list.
            if (response != null && response.isSuccess) {
                val banners = viewModel.buildBanners(response.data)
                adapter?.setNewData(banners)
            } else {
                adapter?.showEmptyIfNeeded()
            }
        }
    }

}
