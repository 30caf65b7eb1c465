/*
 * Loads a bitmap through Glide and turns it into a nine-patch background for a chat bubble,
 * falling back to fixed drawable resources when the request is cleared or fails. The Boolean tags
 * on the bubble view and the fallback view act as one-shot flags: the failure and ready callbacks
 * change a background only while that view's tag is true, then set it to false.
 */
package com.norrira.ludochat.view.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.CustomViewTarget
import com.norrira.ludochat.utils.buildNinePatchDrawable
import com.bumptech.glide.request.transition.Transition

class BubbleSkinTarget(
    view: View,
    val defaultLinearDrawable: Int,
    val defaultLinearView: View,
    val defaultLinearDrawable2: Int,
    val bubbleTarget: View,
    val adapter: RoomChatAdapter
) : CustomViewTarget<View, Bitmap>(view) {
    override fun onResourceCleared(placeholder: Drawable?) {
        // A cleared request puts the first default resource back on the target view itself,
        // without looking at any tag.
        view.setBackgroundResource(defaultLinearDrawable)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // Clearing the tag after applying the fallback stops a later failure from setting the
        // background again.
        if (defaultLinearView.tag as Boolean) {
            defaultLinearView.setBackgroundResource(defaultLinearDrawable2)
            defaultLinearView.tag = false
        }
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        if(bubbleTarget.tag as Boolean) {
            bubbleTarget.tag =  false
            // The chunk and padding are read from the adapter when the bitmap arrives, not when
            // this target was created.
            bubbleTarget.background = buildNinePatchDrawable(
                bubbleTarget.context,
                resource,
                adapter.bubbleSkinChunk,
                adapter.bubbleSkinPaddingRect
            )
        }
    }
}
