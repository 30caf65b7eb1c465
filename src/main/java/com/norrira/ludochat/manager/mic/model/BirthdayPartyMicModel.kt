/*
 * Maps the ten birthday-party mic positions onto views. Position 0 is the host view inside the
 * outer list's first item. The other positions are looked up in a nested RecyclerView inside the
 * outer list's second item. The host mic also gets a larger weight than the others.
 */
package com.norrira.ludochat.manager.mic.model

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrira.ludochat.R
import com.norrira.ludochat.model.game.theme.IBirthdayPartyMicModelTheme
import com.norrira.ludochat.view.adapter.mic.IBirthdayPartyMicAdapterData

/**
 * 生日趴专用麦位model
 */
object BirthdayPartyMicModel : MicModel, IBirthdayPartyMicModelTheme, IBirthdayPartyMicAdapterData {
    override val type = MicModel.Type.BIRTHDAY_PARTY

    override val spanCount = 10

    override val micCount = 10

    /**
     * With spanCount 10 and every item spanning 2, each row holds five items.
     */
    override fun getSpanSize(gridLayoutManager: GridLayoutManager, position: Int): Int {
        return 2
    }

    override fun getMicView(micRecyclerView: RecyclerView, micListPosition: Int): View? {
        // Positions outside spanRange get no view.
        val isInRange = micListPosition in spanRange

        return if (!isInRange) null
        else if (micListPosition == 0) {
            val hostView = findMicView(micRecyclerView, 0)
            hostView?.findViewById<View>(R.id.birthdayHostMic)
        } else {
            val normalMicsRv =
                findMicView(micRecyclerView, 1)?.findViewById<RecyclerView>(R.id.rvBirthdayPartyMic)
            // Positions 1 to 5 move down by one and positions 6 to 9 keep their index. For
            // example, 3 maps to nested index 2 and 7 stays 7.
            val indexInList =
                if ((micListPosition in 6 until 10)) micListPosition else micListPosition - 1
            normalMicsRv?.let {
                findMicView(normalMicsRv, indexInList)
            }
        }
    }

    override fun getWeight(micListPosition: Int): Float {
        // The host at position 0 weighs 1.24 and every other mic weighs 1.
        return if (micListPosition == 0) 1.24f else 1f
    }
}
