/*
 * Shows the details of a PK doubler card in a bottom dialog and lets the user move on to sending a
 * gift. onBindRootView loads the card image, fills the texts with the card's multiple and sender
 * name, and wires three click handlers. The first two swap between the card group and the rule
 * group. The third closes the dialog and asks the owning LiveRoomFragment's gift dialog to open
 * with a recipient chosen first from the card's team seats, then from all room users.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.ext_fun.replaceX
import android.view.Gravity
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogPkDoublerCardDetailBinding
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.makeInvisible
import com.norrira.ludochat.ext_fun.setGradientText
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleBaseDialog
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.utils.ImageOptions
import tracking.EventReporter
import debug.DebugFlags
import com.norrira.ludochat.utils.paramconfig.ParamConfigReader
import com.norrira.ludochat.view.adapter.mic.IPK
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.recyclerview.FixLinearLayoutManager
import com.norrira.ludochat.view_model.holder.biz.selection.SelectionState
import com.norrira.proto.PKCard

/**
 * 翻倍卡详情弹窗
 */
class PKDoublerCardDetailDialog(
    context: Context,
    private val ownerFragment: Fragment,
    private val pkCard: PKCard,
    private val isRedTeam: Boolean,
) : LifecycleBaseDialog<RoomDialogPkDoublerCardDetailBinding>(
    context,
    ownerFragment,
    Gravity.BOTTOM,
) {
    init {
        setupWindow()
    }

    /**
     * Built on first access in onBindRootView. It holds a fixed list of two rules, so it never
     * needs refreshing.
     */
    private val ruleAdapter by lazy { createRuleAdapter(context) }

    override fun onBindRootView(rootView: View) {
        val dialog = this
        GlideUtil.loadImage(
            this.context,
            this.pkCard.image,
            R.drawable.room_transparent_bg,
            this.binding.ivPKCard,
            false,
            ImageOptions.NoneCloudStrategy
        )
        // The card's multiple is inserted into the title template through replaceX. For example, a
        // multiple of 2 is passed as the text "2". The same substitution feeds tvPKDesc below.
        val pkTitle = getString3(R.string.C_1440_0045).replaceX(pkCard.multiple.toString())
        val pkTitleSpanBgColor = getColor(R.color.room_color_4F2E9E)
        this.binding.tvPKTitle.setGradientText(
            pkTitle,
            getColor(R.color.room_color_FFE496),
            getColor(R.color.room_color_F1BD39),
            strokeColor = pkTitleSpanBgColor
        )
        this.binding.tvWhoSend.text = getString3(R.string.C_1440_0046).replaceX(this.pkCard.username)
        this.binding.tvPKDesc.text =
            getString3(R.string.C_1440_0047).replaceX(pkCard.multiple.toString())
        this.binding.rvPKCardRuleList.layoutManager = FixLinearLayoutManager(this.context)
        this.binding.rvPKCardRuleList.adapter = ruleAdapter
        // The card view and the rule view are two groups in one layout. Only one is visible at a
        // time. makeInvisible hides a group but keeps its space, so the dialog height stays the
        // same when switching.
        this.binding.ivPKCardRule.clickWithTrigger { view ->
            dialog.binding.groupPKCard.makeInvisible()
            dialog.binding.groupPKCardRule.showView()
            val param = newExtParamMap(20415)
            EventReporter.trackRoomEventType1(20415, null, param)
        }
        this.binding.ivPKCardRuleBack.clickWithTrigger { view ->
            dialog.binding.groupPKCard.showView()
            dialog.binding.groupPKCardRule.makeInvisible()
        }
        // The dialog is dismissed before the gift dialog is requested. If the owner is not a
        // LiveRoomFragment, or the mediator is null, the tap only closes this dialog.
        this.binding.tvSend.clickWithTrigger {
            this.dismiss()
            val rt = this.ownerFragment
            if (rt is LiveRoomFragment) {
                rt.getUiControllerMediator()?.withGiftDialog { gd ->
                    val occupied: ((Int) -> Boolean) =
                        if (this.isRedTeam) IPK::isInRedTeam else IPK::isInBlueTeam
                    // Takes the first mic seat, in index order, that belongs to the card's team
                    // and has a user. The current user's own seat is skipped unless debug is on.
                    // For example, on the red team, if the first red seat holds the current user,
                    // the next occupied red seat is chosen.
                    val seatUser = RoomStateStore.micSeatLives
                        .withIndex()
                        .firstOrNull { (index: Int, item) ->
                            occupied(index)
                                && item.value?.user != null
                                && (DebugFlags.isDebug() || item.value?.user?.uid != AccountManager.selfUid)
                        }
                        ?.run { value.value?.user }
                    // 如果该队伍的成员不足，其他成员也可以作为 发送对象
                    val user = seatUser ?: findAvailableUser()
                    // The event is reported whether or not a recipient was found.
                    val param = newExtParamMap(20416)
                    EventReporter.trackRoomEventType1(20416, null, param)
                    // With no recipient, the gift dialog opens with nothing preselected.
                    gd.showGiftDialog(
                        if (user != null) SelectionState.SelectedUser(user) else SelectionState.SelectedNone
                    )
                }
            }
        }
    }

    /**
     *  选择可能用户
     *
     */
    private fun findAvailableUser(): RoomUserModel? {
        // Scans room users in list order and returns the first whose position is not 4 and who is
        // not the current user. Debug builds accept the current user too. Returns null for an
        // empty list or when no user qualifies.
        val roomUsers = RoomStateStore.roomUsers
        for (ru in roomUsers) {
            if (ru.position == 4) {
                continue
            }
            if (DebugFlags.isDebug() || (ru.uid != AccountManager.selfUid)) {
                return ru
            }
        }
        return null
    }

    /**
     * The layout resource is passed in as the dataListener parameter. Each row shows one rule's
     * title and content.
     */
    private class PKCardRuleAdapter(
        context: Context,
        items: List<CardRule>,
        @LayoutRes dataListener: Int,
    )
        : BaseAdapter<CardRule>(context, dataListener, items) {
        override fun convert(helper: BaseViewHolder, item: CardRule) {
            helper.setText(R.id.tvPKCardTitle, item.title)
                .setText(R.id.tvPKCardDesc, item.content)
        }
    }

    private companion object {
        /**
         * The rule texts come from string resources, so only the adapter needs a Context.
         */
        private fun createRuleAdapter(context: Context): PKCardRuleAdapter {
            val items = mutableListOf(
                CardRule(
                    title = getString3(R.string.C_1440_0049),
                    content = getString3(R.string.C_1440_0050),
                ),
                CardRule(
                    title = getString3(R.string.C_1440_0051),
                    content = getString3(R.string.C_1440_0052),
                ),
            )
            return PKCardRuleAdapter(context, items, R.layout.room_item_pk_doubler_card)
        }
    }
}
