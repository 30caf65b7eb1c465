/*
 * Shows a full-width loading dialog whose loading view is set to resume when it is attached.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import androidx.fragment.app.Fragment
import com.norrira.ludochat.databinding.RoomDialogRoomLoadingBinding
import com.norrira.ludochat.ui.vb.dialog.BaseBindingDialog

class RoomLoadingDialog(context: Context, liveFragment: Fragment) : BaseBindingDialog<RoomDialogRoomLoadingBinding>(context, liveFragment) {

    init {
        setFullWidth()

        binding.ivRoomLoading.setResumeOnAttach(true)
    }

}
