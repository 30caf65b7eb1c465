/*
 * Shows a full-width monster gift guide dialog with a 0.8 dim behind it that closes only through
 * its close icon, since outside taps are ignored.
 */
package dialog.monster

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import com.norrira.ludochat.databinding.RoomDialogMonsterGiftGuideBinding
import com.norrira.ludochat.ext_fun.dismissSafely
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleDialog
import com.norrira.ludochat.view.listener.clickWithTrigger

class MonsterGiftGuideDialog(context: Context, lifecycleOwner: LifecycleOwner)
    : LifecycleDialog<RoomDialogMonsterGiftGuideBinding>(context, lifecycleOwner) {

    companion object {
        /**
         * Builds and shows a fresh dialog on each call; no instance is kept, so repeated calls
         * create separate dialogs.
         */
        fun show3(context: Context, lifecycleOwner: LifecycleOwner) = MonsterGiftGuideDialog(context, lifecycleOwner).show()
    }


    override fun setupContent(rootView: View) {
        setFullWidth()
        setCanceledOnTouchOutside(false)
        setDimAmount(0.8f)
        binding.ivClose.clickWithTrigger { handleCloseClick(it) }
    }

    private fun handleCloseClick(view: ImageView) {
        this.dismissSafely()
    }
}
