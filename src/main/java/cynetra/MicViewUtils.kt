package cynetra

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norrira.ludochat.manager.mic.model.MicModel

/**
 * Helpers for reading mic seat data and views from a [MicModel].
 */
object MicViewUtils {

    fun getMicItemView(model: MicModel, micRecyclerView: RecyclerView, position: Int): View? {
        // Returns null when no view holder is bound at that adapter position, for example when it
        // is scrolled off screen or not yet laid out.
        return micRecyclerView.findViewHolderForAdapterPosition(position)?.itemView
    }

    fun getMicIndexRange(model: MicModel): IntRange {
        // The range is empty when micCount is zero or less.
        return 0 until model.micCount
    }

    fun <T> getMicSublist(model: MicModel, totalMicList: List<T>): List<T> {
        // Throws if micCount is larger than the list size or negative.
        return totalMicList.subList(0, model.micCount)
    }

    fun getMicType3(model: MicModel): Int {
        return model.type.micType
    }

    fun getSubMicType3(model: MicModel): Int {
        return model.type.subMicType
    }

    fun getMicWeight(model: MicModel, index: Int): Float {
        return 1f
    }
}
