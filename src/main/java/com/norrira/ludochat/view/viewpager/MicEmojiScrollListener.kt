/*
 * Reports which emoji leads a page once its grid stops scrolling, passing that emoji's id to the
 * pager adapter's onMicEmojiSelected callback.
 */
package com.norrira.ludochat.view.viewpager

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrira.ludochat.model.MicEmojiJson

class MicEmojiScrollListener(
        private val recycleView: MicEmojiRecycleView,
        private val micEmojiJson: MicEmojiJson,
        private val adapter: NewMicEmojiViewPagerAdapter
):RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // 只在滑动完全停止时触发
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val layoutManager = recycleView.layoutManager as? GridLayoutManager
            val firstCompletelyVisibleItem =
                layoutManager?.findFirstCompletelyVisibleItemPosition() ?: 0

            // A missing grid manager falls back to position 0. With no completely visible cell the
            // manager returns -1, so getOrNull gives null and id 0 is reported.
            val emojiId = micEmojiJson.item?.getOrNull(firstCompletelyVisibleItem)?.id ?: 0
            adapter.onMicEmojiSelected?.invoke(emojiId)
        }
    }
}
