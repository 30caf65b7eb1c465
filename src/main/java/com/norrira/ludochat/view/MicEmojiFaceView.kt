/*
 * A four-column RecyclerView grid of mic emojis, filled by setMicEmojiData. Each cell shows a
 * progress bar until Glide loads or fails to load its PNG thumbnail. A tap, limited to one per 700
 * ms, passes the item's micEmojiUrl (or an empty string) and its id to the listener set through
 * setOnSendMicEmojiMessageListener. A long press opens a popup, created on first use, above the
 * cell and sets canScroll false. dispatchTouchEvent then swallows touch events until the gesture
 * ends with up or cancel, which dismisses the popup. The popup is also dismissed when the grid
 * stops being visible.
 */
package com.norrira.ludochat.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.ProgressBar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util2.LocaleUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.games.common.view.CustomTextView
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.makeInvisible
import com.norrira.ludochat.ext_fun.playSvgaOrDefer
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.model.MicEmojiJson
import com.norrira.ludochat.model.MicEmojiModel
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.bumptech.glide.request.RequestListener

class MicEmojiFaceView @JvmOverloads constructor(
        context: Context,
        attr: AttributeSet? = null,
        style: Int = 0
) : RecyclerView(context, attr, style) {

    /**
     * Time of the last accepted tap, in milliseconds, for the 700 ms throttle.
     */
    private var clickTime: Long = 0L
    private val micEmojiAdapter :BaseAdapter<MicEmojiModel>
    private var faceFolder: String? = null
    /**
     * Receives the emoji URL and the emoji id.
     */
    private var onSendMicEmojiMessage: ((String, Int) -> Unit)? = null

    init {
        layoutManager = GridLayoutManager(context, 4)
        micEmojiAdapter = object : BaseAdapter<MicEmojiModel>(context, R.layout.room_item_mic_emoji) {
            override fun convert(helper: BaseViewHolder, item: MicEmojiModel) {
                val ivMicEmoji = helper.getView<ImageView>(R.id.ivMicEmoji)
                val pbLoad = helper.getView<ProgressBar>(R.id.pbLoad)
                // The progress bar is shown on every bind. Both listener paths hide it and return
                // false, so Glide still updates the image view as usual.
                pbLoad.showView()
                GlideUtil.loadDrawable(context, item.png, R.drawable.room_gif_placeholder_bg)?.listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        pbLoad.makeInvisible()
                        ivMicEmoji.showView()
                        return false
                    }

                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        pbLoad.makeInvisible()
                        ivMicEmoji.showView()
                        return false
                    }
                })?.into(ivMicEmoji)
                helper.getView<CustomTextView>(R.id.tvMicEmojiName).text = item.name
            }
        }
        overScrollMode = OVER_SCROLL_NEVER
        clipToPadding = false
        setPaddingRelative(dpToPxInt(12), dpToPxInt(12), dpToPxInt(12), dpToPxInt(12))
        adapter = micEmojiAdapter
        micEmojiAdapter.setOnItemClickListener { _, itemView, position ->
            val currentTime = System.currentTimeMillis()
            // Example: taps at 1000 ms and 1500 ms; the second is ignored because 500 < 700.
            // clickTime stays 1000, so a tap at 1750 is accepted.
            if (currentTime - clickTime < 700) return@setOnItemClickListener
            clickTime = currentTime
            micEmojiAdapter.data.getOrNull(position)?.let {
                onSendMicEmojiMessage?.invoke(it.micEmojiUrl ?: "", it.id)
            }
        }
        // Returns true to mark the long press as handled, even when no preview is shown because
        // the URL is null.
        micEmojiAdapter.setOnItemLongClickListener { _, itemView, position ->
            micEmojiAdapter.data.getOrNull(position)?.let {
                val micEmojiUrl = it.micEmojiUrl
                if (micEmojiUrl != null) {
                    if (micEmojiPreviewPopup == null) {
                        micEmojiPreviewPopup = MicEmojiPreviewPopup(context)
                    }
                    micEmojiPreviewPopup?.showMicEmojiPreview(micEmojiUrl, itemView)
                    // Freezes scrolling while the finger stays down on the preview;
                    // dispatchTouchEvent restores it.
                    canScroll = false
                }
            }
            true
        }
    }

    /**
     * These initializers run after the init block. The init block only uses these properties
     * inside listeners that fire later, so these values are already set by then.
     */
    private var canScroll = true
    private var micEmojiPreviewPopup: MicEmojiPreviewPopup? = null

    /**
     * While canScroll is false, every event except UP or CANCEL is swallowed and parents may not
     * intercept, so neither this grid nor an enclosing scroller moves. UP or CANCEL always
     * dismisses the preview and restores scrolling.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_UP || ev?.action == MotionEvent.ACTION_CANCEL) {
            micEmojiPreviewPopup?.dismiss()
            canScroll = true
            parent.requestDisallowInterceptTouchEvent(false)
        } else if (!canScroll) {
            parent.requestDisallowInterceptTouchEvent(true)
            return true
        }
        return super.dispatchTouchEvent(ev);
    }

    inner class MicEmojiPreviewPopup(val context: Context) : PopupWindow(context) {
        private val previewView: LudoSVGAView
        private val pbLoad: ProgressBar

        init {
            contentView = View.inflate(context, R.layout.room_mic_emoji_popup, null)
            // UNSPECIFIED used as a whole spec means size 0 with no limit, so the measured size is
            // the content's natural size. showMicEmojiPreview uses it to work out the popup
            // offsets.
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            previewView = contentView.findViewById<LudoSVGAView>(R.id.ludoSVGAView)
            pbLoad = contentView.findViewById<ProgressBar>(R.id.pb_load)
            // An empty ColorDrawable gives the popup a transparent background.
            setBackgroundDrawable(ColorDrawable())
            previewView.setOnClickListener {
                dismiss()
            }
            isOutsideTouchable = true
            isFocusable = true
        }

        private fun hidePressKey() {
            // Called before each show, so the popup is shown non-focusable despite the true set in
            // init.
            isFocusable = false
        }

        fun showMicEmojiPreview(gifUrl: String, view: View) {
            hidePressKey()
            pbLoad.showView()
            previewView.playSvgaOrDefer(gifUrl, false)
            // Example: for a 200x240 cell and a 400x300 popup, xoff = -100 centres the popup on
            // the cell. yoff = -540 lifts it from below the cell to just above it. In Arabic the
            // popup lines up with the cell's end edge.
            showAsDropDown(view,
                    (view.width - contentView.measuredWidth) / 2,
                    -(contentView.measuredHeight + view.height),
                    if (LocaleUtils.isArabic()) Gravity.END else Gravity.START)
        }

    }

    public override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // A popup left open over a hidden grid would float without an anchor.
        if (visibility != View.VISIBLE) micEmojiPreviewPopup?.dismiss()
    }

    fun setMicEmojiData(data: MicEmojiJson) {
        faceFolder = data.folderIcon
        // Replaces the adapter's whole list with the new items.
        micEmojiAdapter.setNewData(data.item)
    }

    fun setOnSendMicEmojiMessageListener(listener: ((String, Int) -> Unit)?) {
        onSendMicEmojiMessage = listener
    }
}
