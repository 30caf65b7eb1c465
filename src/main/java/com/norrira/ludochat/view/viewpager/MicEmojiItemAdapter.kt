/*
 * Binds each cell of a mic emoji page grid from a MicEmojiModel: the name, a PNG loaded through
 * Glide behind a progress bar, and a price row. The price row comes from the folder-level
 * MicEmojiJson passed to the constructor, not from the item, so every cell of one page shows the
 * same price.
 */
package com.norrira.ludochat.view.viewpager

import android.content.Context
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.ext_fun.setGone
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.norrira.games.common.view.CustomTextView
import com.norrira.ludochat.model.MicEmojiJson
import com.norrira.ludochat.model.MicEmojiModel
import tracking.ImageLoader
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.setInvisible

internal class MicEmojiItemAdapter(
    val micEmojiJson: MicEmojiJson,
    val recycleView: MicEmojiRecycleView,
    context: Context,
    layoutId: Int,
    items: MutableList<MicEmojiModel>?
) : BaseAdapter<MicEmojiModel>(context, layoutId, items) {
    /**
     * Only saleType 2 shows a price, with the diamonds icon when currencyType is 2 and the coin
     * icon for any other value. Every other saleType hides both views with GONE so they take no
     * space.
     */
    private fun  setSaleType(dataBinding: BaseViewHolder, micEmojiJson : MicEmojiJson ){
        val ivCoinWrap = dataBinding.getView<ImageView>(R.id.ivPrice)
        val tvPrice = dataBinding.getView<TextView>(R.id.tvPrice)

        if (micEmojiJson.saleType == 2){
            ivCoinWrap.setImageResource(if (micEmojiJson.currencyType == 2) R.drawable.diamonds else R.drawable.coin)
            ivCoinWrap.setVisible()
            tvPrice.setVisible()
            tvPrice.text = micEmojiJson.price.toString()
        }else{
            ivCoinWrap.setGone()
            tvPrice.setGone()
        }
    }

    override fun convert(helper: BaseViewHolder, item: MicEmojiModel) {

        val ivEmoji = helper.getView<ImageView>(R.id.ivMicEmoji)
        val ivLoadPb = helper.getView<ProgressBar>(R.id.pbLoad)

        setSaleType(helper, micEmojiJson)

        // The bar is shown on each bind because a recycled holder may have hidden it after an
        // earlier load.
        ivLoadPb.setVisible()

        // The loader result is nullable, so the listener and the into call run only when a request
        // is returned.
        ImageLoader.loadContextDrawable(recycleView.context, item.png)
            ?.listener(
                object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Failure and success end the same way: the bar goes INVISIBLE, keeping
                        // its space, and the emoji view is shown. Returning false leaves Glide to
                        // put the resource or error drawable on the target itself.
                        ivLoadPb.setInvisible()
                        ivEmoji.setVisible()
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        ivLoadPb.setInvisible()
                        ivEmoji.setVisible()
                        return false
                    }

                })
            ?.into(ivEmoji)

        val tvName = helper.getView<CustomTextView>(R.id.tvMicEmojiName)
        tvName.text = item.name


    }
}
