/*
 * Builds a bottom-anchored dialog for sending a red packet. The caller's config list is pushed
 * into a RedPacketSendViewModel, and the config grid, the open-type and target-type toggles and
 * both amount texts are redrawn by observers of that ViewModel. Click handlers only write to the
 * ViewModel (selected config id, open type, target type), so every visible change makes a round
 * trip through it. Sending compares the diamond balance with the ViewModel's giftCount, then
 * either opens the recharge prompt or submits and passes the dialog to
 * NoticeHelper.notifyRoomChanged. The companion showDialog is the entry point and builds nothing
 * for a fragment that is no longer alive.
 */
package com.norrira.ludochat.ui.dialog

import android.annotation.SuppressLint
import com.norrira.ludochat.ext_fun.dp
import com.norrira.ludochat.ext_fun.getString3
import android.content.Context
import android.graphics.Color
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.norrira.games.common.base.BaseFragment
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.AssetsType
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomLayoutDialogRedPacketSendBinding
import com.norrira.ludochat.ext_fun.DefaultColors
import com.norrira.ludochat.ext_fun.NoticeHelper
import com.norrira.ludochat.ext_fun.spanArg
import com.norrira.ludochat.ext_fun.fragmentContext
import com.norrira.ludochat.ext_fun.isSafeState
import com.norrira.ludochat.ext_fun.observe
import com.norrira.ludochat.ext_fun.expandTouchArea
import com.norrira.ludochat.ext_fun.formatSpannable
import com.norrira.ludochat.manager.component.redpacket.GiftPacketConfigModel as RedPacketConfig
import com.norrira.ludochat.manager.component.redpacket.RedPacketOpenType
import com.norrira.ludochat.manager.component.redpacket.RedPacketTargetType
import com.norrira.ludochat.ui.adapter.RedPacketConfigAdapter
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleDialog
import com.norrira.ludochat.utils.EntranceBehavior
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.utils.RechargeEntranceHelper
import com.norrira.ludochat.view.CustomStrokeTextView
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.recyclerview.recyclerviewflexibledivider.GridSpacingDecoration
import com.norrira.ludochat.view.textspan.StrokeTxtSpan
import com.norrira.ludochat.view_model.RedPacketSendViewModel
import androidx.core.content.ContextCompat
import com.bumptech.glide.request.RequestOptions
import app.chat.emoji.DrawableSpan as CenteredImageSpan
import kotlinx.coroutines.Dispatchers
import com.norrira.ludochat.ext_fun.getColor

/**
 * Anchored at the bottom and centred horizontally over attachFragment; initialConfigs is read only
 * in setupContent, where it seeds the ViewModel.
 */
class RedPacketSendDialog(
    context: Context,
    private val attachFragment: BaseFragment,
    private val initialConfigs: List<RedPacketConfig>
) : LifecycleDialog<RoomLayoutDialogRedPacketSendBinding>(context, attachFragment, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL) {

    /**
     * ViewModelProvider(this) scopes the ViewModel to this dialog rather than to attachFragment,
     * and the lazy delegate builds it on first access from setupContent or the observers.
     */
    private val viewModel: RedPacketSendViewModel by lazy { createViewModel() }
    /**
     * Built lazily, with a selection listener that forwards each tapped config to
     * onConfigSelected.
     */
    private val adapter: RedPacketConfigAdapter by lazy { createAdapter(context) }


    override fun onBindViews() {
        super.onBindViews()
        observeStates()
    }

    /**
     * Seeds the ViewModel every time content is set up; the grid itself is filled by the configs
     * observer, not here.
     */
    override fun setupContent(rootView: View) {
        // Initialize ViewModel with data
        viewModel.setConfigs(initialConfigs)

        // Set Background Image
        loadBackground()

        // Setup RecyclerView
        setupRecyclerView()

        // Setup Click Listeners
        bindClickListeners()
    }

    private fun createViewModel(): RedPacketSendViewModel {
        return ViewModelProvider(this)[RedPacketSendViewModel::class.java]
    }

    private fun createAdapter(context: Context): RedPacketConfigAdapter {
        return RedPacketConfigAdapter(context).apply {
            selectedListener = { onConfigSelected(this) }
        }
    }


    /**
     * Only the ViewModel is written; the adapter's highlighted id is updated afterwards by the
     * selectedConfigId observer in observeStates.
     */
    private fun onConfigSelected(config: RedPacketConfig) {
        viewModel.setSelectedConfigId(config.id)
    }

    private fun setupRecyclerView() {
        binding.rvConfigList.apply {
            // Two columns with 9dp spacing on both axes.
            layoutManager = GridLayoutManager(context, 2)
            addItemDecoration(GridSpacingDecoration(9.dp, 9.dp))
            adapter = this@RedPacketSendDialog.adapter
        }
    }

    // 构建图片加载选项，配置图片尺寸和中心裁剪
    private fun buildCenterCropOptions(width: Int, height: Int, options: RequestOptions): RequestOptions {
        return options.override(width, height).centerCrop() // 重写图片尺寸并应用中心裁剪
    }

    private fun loadBackground() {
        // Width is 360dp capped at 1080px, and height keeps a 750:958 ratio; at density 3, width
        // is 1080 and height is 1080*958/750 = 1379.52, truncated to 1379; at density 2, width 720
        // gives 919.
        val width = 360.dp.coerceAtMost(1080)
        val height = (width.toFloat() * 958 / 750).toInt()

        GlideUtil.loadResourceImage(
            context,
            R.drawable.room_bg_dialog_red_packet_send,
            binding.ivBg
        ) { options ->
            buildCenterCropOptions(width, height, options)
        }
    }

    private fun bindClickListeners() {
        // Menu Button
        binding.ivMenu.expandTouchArea(5.dp, 5.dp)
        // Opens RedPacketMenuPopup anchored to the menu icon.
        binding.ivMenu.clickWithTrigger { showMenu() }

        // Close Button
        binding.ivClose.expandTouchArea(5.dp, 5.dp)
        // Makes the same notifyRoomChanged call that sendRedPacket makes after a successful
        // submit.
        binding.ivClose.clickWithTrigger { NoticeHelper.notifyRoomChanged(this@RedPacketSendDialog) }



        // Countdown Option
        binding.tvOptionsCountdown.clickWithTrigger { 
            viewModel.setOpenType(RedPacketOpenType.COUNTDOWN_5MIN)
        }

        // Immediately Option
        binding.tvOptionsImmediately.clickWithTrigger { 
            viewModel.setOpenType(RedPacketOpenType.INSTANT)
        }

        // Target: All
        binding.tvTargetAll.clickWithTrigger { 
            viewModel.setTargetType(RedPacketTargetType.ALL)
        }

        // Target: Member Only
        binding.tvTargetMember.clickWithTrigger { 
            viewModel.setTargetType(RedPacketTargetType.MEMBER_ONLY)
        }

        // Send Button
        binding.tvBtnSend.clickWithTrigger { 
            sendRedPacket()
        }
    }


    /**
     * The lint warning is suppressed because a selection change redraws the whole grid with
     * notifyDataSetChanged.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun observeStates() {
        observe(viewModel.configs, Dispatchers.Main) { configs ->
            if (configs.isNotEmpty() && adapter.selectedId == -1L) {
                // -1 marks an adapter with no selection yet; the ViewModel's current id is copied
                // in before setNewData, so the first bind of a non-empty list already shows the
                // highlight.
                adapter.selectedId = viewModel.selectedConfigId.value
            }
            adapter.setNewData(configs)
        }

        // Observe selected config ID to update adapter
        observe(viewModel.selectedConfigId, Dispatchers.Main) { configId ->
            if (adapter.selectedId != configId) {
                adapter.selectedId = configId
                // The inequality check skips a full redraw when the id is unchanged, for example
                // when the echo of the id already copied in the configs observer arrives.
                adapter.notifyDataSetChanged()
            }
        }

        // giftCount feeds the send-button text and is also the cost checked in sendRedPacket,
        // while giftValueSum feeds tvGiftNum.
        observe(viewModel.giftCount, Dispatchers.Main) { amount ->
            setSendAmount(amount)
        }

        observe(viewModel.giftValueSum, Dispatchers.Main) { amount ->
            setGiftCopies(amount)
        }

        // Unlike the observers above, this one and the next pass no dispatcher; each emission
        // restyles both views of the pair, so at most one of them appears selected.
        observe(viewModel.openType) { type ->
            updateOptionState(binding.tvOptionsCountdown, type == RedPacketOpenType.COUNTDOWN_5MIN)
            updateOptionState(binding.tvOptionsImmediately, type == RedPacketOpenType.INSTANT)
        }

        observe(viewModel.targetType) { type ->
            updateOptionState(binding.tvTargetAll, type == RedPacketTargetType.ALL)
            updateOptionState(binding.tvTargetMember, type == RedPacketTargetType.MEMBER_ONLY)
        }

    }

    private fun showMenu() {
        // Each callback opens its dialog on attachFragment rather than on this dialog.
        val popup = RedPacketMenuPopup(context,
            { RedPacketRuleDialog.createAndShow(attachFragment) },
            { RedPacketRecordDialog.showDialog(attachFragment) }
        )
        popup.showAt(binding.ivMenu)
    }

    private fun setGiftCopies(amount: Int) {
        val rawText = getString3(R.string.C_1500_0009)
        // The number is coloured with the primary colour and given an extra ForegroundColorSpan
        // before withArg places it into the string resource.
        val spannedText = formatSpannable( rawText,
            spanArg(DefaultColors.textColor1(), amount.toString()).colorSpan(ForegroundColorSpan(getColor(R.color.room_color_FFCC41))
        ))
        binding.tvGiftNum.text = spannedText
    }

    private fun setSendAmount(amount: Int) {
        val rawText = getString3(R.string.C_1500_0016)

        // 设置图标 Drawable 的绘制边界
        val icon = 13.dp
        val height = 15.dp
        // A Drawable starts with empty bounds, so the icon is sized explicitly to 13dp by 15dp
        // before it goes into the image span.
        val drawable = ContextCompat.getDrawable(context, R.drawable.base_icon_crystal)?.apply { setBounds(0, 0, icon, height) }
        val coinSpan = if (drawable != null) {
            spanArg(DefaultColors.textColor1(), " ")
                .colorSpan(CenteredImageSpan(drawable, true))
        } else {
            // If the drawable is missing, an empty coloured span still fills the first argument,
            // so withArg always receives both coinSpan and strokeSpan.
            spanArg(DefaultColors.textColor1(), "")
        }

        // The amount uses the accent colour with a 1.5dp stroke drawn through StrokeTxtSpan.
        val strokeSpan = spanArg(DefaultColors.textColor2(), amount.toString()).colorSpan(
            StrokeTxtSpan(
                1.5f.dp,
                getColor(R.color.color_a60),
                getColor(R.color.white)
            )
        )

        val spannedText = formatSpannable(rawText, coinSpan, strokeSpan)
        binding.tvBtnSend.text = spannedText
    }

    private fun updateOptionState(view: CustomStrokeTextView, isSelected: Boolean) {
        // The view's selected flag is set along with the colours, so a selected option gets white
        // text with one stroke colour and an unselected option gets a different text and stroke
        // pair.
        view.isSelected = isSelected
        
        if (isSelected) {
            view.setTextColor(Color.WHITE)
            view.setStrokeColor(getColor(R.color.room_color_A94923))
        } else {
            view.setTextColor(getColor(R.color.room_color_E8BBBB))
            view.setStrokeColor(getColor(R.color.room_color_701328))
        }
    }

    private fun sendRedPacket() {
        // With a balance of 50 and a giftCount of 80, the recharge prompt opens and nothing is
        // submitted; at 80 or more, submitRedPacket runs.
        val cost = viewModel.giftCount.value.toLong()
        // A null balance counts as 0, so any positive cost leads to the recharge prompt, while a
        // cost of 0 still submits.
        if ((AccountManager.getSelfDiamondLive().value ?: 0L) < cost) {
            RechargeEntranceHelper.showRechargeInteraction(
                context,
                EntranceBehavior.NOT_ENOUGH_TIP_DIALOG,
                AssetsType.Diamond,
                toastInsufficient = true
            )
            return
        }
        viewModel.submitRedPacket()
        NoticeHelper.notifyRoomChanged(this)
    }

    companion object {
        fun showDialog(attachFragment: BaseFragment, configs: List<RedPacketConfig>): RedPacketSendDialog? {
            // Returns null without creating the dialog when the fragment is not alive; otherwise
            // the dialog is built from the fragment's context and shown at once.
            if (!attachFragment.isSafeState()) {
                return null
            }
            return RedPacketSendDialog(attachFragment.fragmentContext(), attachFragment, configs).also { it.show() }
        }
    }
}
