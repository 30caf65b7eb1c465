/*
 * A two-option menu dialog for a music item, with labels chosen by whether target is
 * MusicEditTarget.SONG. Each option dismisses the dialog first and then invokes the matching
 * callback supplied by the caller.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import com.norrira.ludochat.ext_fun.getString3
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogMusicEditOptionsBinding
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleBaseDialog
import com.norrira.ludochat.view.listener.clickWithTrigger

class MusicEditOptionsDialog(
    context: Context,
    lifecycleHost: Fragment,
    private val target: MusicEditTarget,
    private val onEditName: () -> Unit,
    private val onDelete: () -> Unit
) : LifecycleBaseDialog<RoomDialogMusicEditOptionsBinding>(context, lifecycleHost) {

    override fun onBindRootView(rootView: View) {
        // Any target other than SONG uses the second pair of strings for both labels.
        val isSongTarget = target == MusicEditTarget.SONG
        binding.tvEditName.text = getString3(
            if (isSongTarget) {
                R.string.C_1520_0183
            } else {
                R.string.C_1520_0185
            }
        )
        binding.tvDeleteItem.text = getString3(
            if (isSongTarget) {
                R.string.C_1520_0184
            } else {
                R.string.C_1520_0186
            }
        )

        // dismiss runs before the callback, so the menu is already closing when the caller's edit
        // action starts.
        binding.editName.clickWithTrigger { _: LinearLayout ->
            dismiss()
            onEditName()
        }

        // The delete option follows the same dismiss-then-callback order.
        binding.deleteItem.clickWithTrigger { _: LinearLayout ->
            dismiss()
            onDelete()
        }
    }
}
