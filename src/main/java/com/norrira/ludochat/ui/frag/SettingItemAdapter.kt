/*
 * Binds each group of settings rows into a nested RecyclerView, where every outer item is a List
 * of SettingInfo shown by a fresh RoomSettingAdapter under a vertical LinearLayoutManager. A click
 * on a nested row goes through NoMultiTouchClickUtil and is dispatched on the row's type.
 * Depending on the type, it reports an event and opens a dialog, switches the fragment to another
 * screen, or calls a fragment method. Welcome message edits end in saveWelcomeMessage, which
 * starts the save request and collects its flow.
 */
package com.norrira.ludochat.ui.frag

import android.content.Context
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.ext_fun.getString3
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.domain.config.CachePrefs
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.LiveRoomHolder
import com.norrira.ludochat.ext_fun.showSelectDialog
import com.norrira.ludochat.ext_fun.setBottomMargin
import com.norrira.ludochat.ext_fun.viewLifecycleScope
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.ui.dialog.EditWelcomeMessageDialog
import tracking.EventReporter
import com.norrira.ludochat.utils.RoomIdMapExt
import com.norrira.ludochat.view.listener.NoMultiTouchClickUtil
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import tracking.ToastUtil
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SettingItemAdapter(private val fragment: RoomSettingFragment, context: Context, layoutId: Int) :
    BaseAdapter<List<SettingInfo>>(context, layoutId) {

    /**
     * Binding happens only when the item view is a RecyclerView; any other view type is left as it
     * is.
     */
    override fun convert(helper: BaseViewHolder, item: List<SettingInfo>) {
        val v = helper.itemView
        if (v is RecyclerView) {
            val list = item
            // indexOf matches by equality and returns the first match, so the position found is
            // that of the first group equal to this one.
            val pos = mData.indexOf(list)
            // Only the last group gets the 20dp bottom margin; the others are set back to 0 so a
            // recycled view does not keep a margin from an earlier bind.
            if (pos == mData.lastIndex) {
                v.setBottomMargin(dpToPxInt(20))
            } else v.setBottomMargin(0)
            // A new layout manager and adapter are built on every bind, and the adapter gets its
            // own mutable copy of the group.
            v.layoutManager = LinearLayoutManager(mContext)
            val adapter = RoomSettingAdapter(item.toMutableList(), fragment, mContext, R.layout.room_item_item_setting)
            adapter.setOnItemClickListener { _, view, position ->
                NoMultiTouchClickUtil.noMultiTouchClick {
                // Rows are read from the nested adapter at click time; getOrNull makes an
                // out-of-range position or a null row fall into the empty else branch.
                val data = adapter.data
                when (data.getOrNull(position)?.type) {
                    SettingItemType.MicPermission  -> {
                        // The same number 20099 builds the extra params and is passed as the
                        // profile id to reportEvent; the other reporting branches follow this
                        // pattern with their own number.
                        val extParams = newExtParamMap(20099)
                        val profileId = 20099
                        EventReporter.reportEvent(
                            profileId, null, extParams
                        )
                        val inviteCount = RoomStateStore.inviteCountLive.value
                        // The dialog opens only when inviteCountLive holds 4 or more. A null count
                        // shows the toast. Row 0 (everyone) is selected only when enabledLive is
                        // exactly true.
                        if (true == (inviteCount?.compareTo(4)?.let { it >= 0 })) {
                            fragment.showSelectDialog(
                                if (true != RoomStateStore.enabledLive.value) 1 else 0
                            )
                        } else ToastUtil.showShort(getString3(R.string.room_change_Take_mic_permission_level))
                    }

                    SettingItemType.RoomMembershipFee -> {// 房间会员费
                        val extParams = newExtParamMap(20109)
                        val profileId = 20109
                        EventReporter.reportEvent(
                            profileId, null, extParams
                        )
                        // The clicked row view is passed to RoomSettingFragment.show; the !!
                        // throws a NullPointerException if the listener supplies null.
                        RoomSettingFragment.show(mContext, fragment, view!!)
                    }

                    SettingItemType.KeyWordBlack -> {
                        fragment.switchToFragment(RoomKeyWordBlackFragment::class.java)
                        // The red dot is cleared only for the room host and the clicked
                        // item has hasRedPoint. The cached flag is turned off whenever clearing is
                        // allowed.
                        if (fragment.settingViewModel.isHost()) {
                            val model = data[position]
                            val showRedDot = model?.hasRedPoint ?: false
                            if (showRedDot){
                                fragment.clearKeyWordBlockItem()
                                // When LiveRoomHolder.fragment is null, the room UI is not
                                // refreshed.
                                LiveRoomHolder.fragment?.refreshRoomUi()
                            }
                          if (CachePrefs.settingKeyWordBlackRed)  CachePrefs.settingKeyWordBlackRed = false
                        }
                    }

                    SettingItemType.AdminPermission -> fragment.switchToFragment(
                        RoomAdminRightFragment::class.java
                    )

                    SettingItemType.RemoveMembers -> fragment.switchToFragment(
                        DeleteMemberFragment::class.java
                    )

                    SettingItemType.BlockedList -> fragment.switchToFragment(
                        RoomBlackListFragment::class.java
                    )

                    SettingItemType.PunishmentOperationRecords -> fragment.switchToFragment(
                        RoomOpRecordFragment::class.java
                    )

                    SettingItemType.RegularCleaning -> {// 定时清屏
                        // The row's current switch state goes to openOrCloseAutoRegularCleaning,
                        // or null when the row or its switchable is missing.
                        fragment.openOrCloseAutoRegularCleaning(data.getOrNull(position)?.switchable?.state)
                    }

                    SettingItemType.SilenceChatArea -> {
                        fragment.onDisableChatItemClick(data[position]!!)
                    }

                    SettingItemType.WelcomeMessage -> {
                        // When getWelcomeMessageDialogListener returns null, the click does
                        // nothing, not even the event report.
                        fragment.settingViewModel.getWelcomeMessageDialogListener()?.let {
                            val extParams = newExtParamMap(20395)
                            val profileId = 20395
                            EventReporter.reportEvent(
                                profileId, null, extParams
                            )
                            // The dialog takes the nested RecyclerView's context, the listener,
                            // the fragment and 0; its callback hands the entered text to
                            // saveWelcomeMessage.
                            EditWelcomeMessageDialog(v.context, it, fragment, 0) { msg ->
                                saveWelcomeMessage(fragment, msg)
                            }.show()
                        }
                    }

                    else -> {}
                }}
            }
            // Setting the adapter replaces whatever adapter the recycled view held from an earlier
            // bind.
            v.adapter = adapter
        }
    }

    companion object {
        /**
         * Sends the new text and collects the update on the fragment's view, with
         * handleWelcomeMessageResult handling the result.
         */
        private fun saveWelcomeMessage(fragment: RoomSettingFragment, it: String) {
            // The request returns a flow; each value it emits is passed to
            // handleWelcomeMessageResult.
            val api = fragment.settingViewModel.setRoomWelcomeMessageRequest(it)
            // launchIn starts collecting at once and the returned Job is not kept, so collection
            // stops only when the flow completes or the scope is cancelled.
            api.onEach(fragment::handleWelcomeMessageResult).launchIn(fragment.viewLifecycleScope)
        }
    }
}
