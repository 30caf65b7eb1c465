/*
 * The card-pack opening dialog that the packet flow shows after packs were opened: the packs come
 * one by one; a tap on an idle dialog opens the pack on top, its cards' stars are added to the
 * total, and once every pack is open the next tap closes the dialog. OPENING ignores taps until
 * its animation ends (ResetStateListener), which returns to IDLE and then hides the pack's title
 * again (ResetViewsListener). The appear animation ends in IDLE too (IdleStateListener), and the
 * tap tip shows 500 ms later.
 */
package com.norrira.yallagames.ui.dialog

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.example.common.R
import com.norrira.games.common.base.BaseDialog
import com.norrira.yallagames.databinding.DialogOpenPacketBinding
import com.nortavo.client.share.module.collection.data.CollectionPacketInfo

class OpenPacketDialog private constructor(
    context: Context,
    val packets: List<CollectionPacketInfo>
) : BaseDialog(context, R.style.FullScreenDialogStyle) {

    enum class OpenState { IDLE, OPENING }

    val binding: DialogOpenPacketBinding = DialogOpenPacketBinding.inflate(LayoutInflater.from(context))
    val rootView: View get() = binding.root
    val delayHandler = Handler(Looper.getMainLooper())
    var state = OpenState.OPENING
    var openedCount = 0
    var totalStars = 0

    val idleRunnable = Runnable {
        if (state == OpenState.IDLE) {
            binding.tvTapTips.visibility = View.VISIBLE
        }
    }

    val resetViewsRunnable = Runnable {
        binding.tvTitle.animate().scaleX(0f).scaleY(0f).setDuration(200L)
            .setListener(ResetViewsListener(false, this)).start()
        showPacket()
    }

    init {
        setContentView(binding.root)
        binding.root.setOnClickListener { onTap() }
        binding.tvTitle.visibility = View.INVISIBLE
        binding.rlTotalStar.visibility = View.INVISIBLE
        binding.tvTapTips.visibility = View.INVISIBLE
        showPacket()
        binding.rlPacket.alpha = 0f
        binding.rlPacket.animate().alpha(1f).setDuration(300L).setListener(IdleStateListener(this)).start()
    }

    fun updateOpenState(newState: OpenState) {
        state = newState
    }

    private fun showPacket() {
        val packet = packets.getOrNull(openedCount)
        binding.ivPacket.visibility = if (packet == null) View.INVISIBLE else View.VISIBLE
        if (packet != null) {
            Glide.with(context).load(packet.packImg).into(binding.ivPacket)
        }
    }

    private fun onTap() {
        if (state != OpenState.IDLE) {
            return
        }
        if (openedCount >= packets.size) {
            dismiss()
            return
        }
        openPacket(packets[openedCount])
    }

    private fun openPacket(packet: CollectionPacketInfo) {
        updateOpenState(OpenState.OPENING)
        delayHandler.removeCallbacks(idleRunnable)
        openedCount++
        val stars = packet.cards.sumOf { it.starLevel }
        totalStars += stars
        binding.tvTapTips.visibility = View.INVISIBLE
        binding.tvTitle.text = "+$stars"
        binding.tvTitle.scaleX = 1f
        binding.tvTitle.scaleY = 1f
        binding.tvTitle.visibility = View.VISIBLE
        binding.tvStarsNum.text = totalStars.toString()
        binding.rlTotalStar.visibility = View.VISIBLE
        binding.rlPacket.animate().scaleX(1.2f).scaleY(1.2f).setDuration(300L)
            .withEndAction { binding.rlPacket.scaleX = 1f; binding.rlPacket.scaleY = 1f }
            .setListener(ResetStateListener(this)).start()
    }

    override fun dismiss() {
        delayHandler.removeCallbacksAndMessages(null)
        rootView.removeCallbacks(resetViewsRunnable)
        super.dismiss()
    }

    companion object {
        @JvmStatic
        fun create(activity: Activity, packets: List<CollectionPacketInfo>): OpenPacketDialog {
            return OpenPacketDialog(activity, packets)
        }
    }
}
