/*
 * Shows a full-screen guide dialog for monster gifts over a dimmed background, closed through its
 * close icon.
 */
package monster.dialog

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.norrira.ludochat.databinding.RoomDialogMonsterGiftGuideBinding
import com.norrira.ludochat.ext_fun.dismissDialogSafely
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleBaseDialog
import com.norrira.ludochat.view.listener.clickWithTrigger

/**
 * 怪兽礼物引导
 */
class MonsterGiftGuideDialog(context: Context, lifecycleOwner: LifecycleOwner) :
    LifecycleBaseDialog<RoomDialogMonsterGiftGuideBinding>(context, lifecycleOwner) {

    override fun onBindRootView(rootView: View) {
        setFullScreenLayout()
        // Outside taps do not cancel, and the 0.8 dim keeps attention on the guide.
        setCanceledOnTouchOutside(false)
        setDimAmount(0.8f)
        // The close icon is the dialog's own way to dismiss it.
        binding.ivClose.clickWithTrigger {
            this@MonsterGiftGuideDialog.dismissDialogSafely()
        }
    }

    companion object {
        /**
         * Each call builds and shows a new instance tied to the given lifecycle owner.
         */
        fun show(context: Context, lifecycleOwner: LifecycleOwner) {
            MonsterGiftGuideDialog(context, lifecycleOwner).show()
        }
    }
}
