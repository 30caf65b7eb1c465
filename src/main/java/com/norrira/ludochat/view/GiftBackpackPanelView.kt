/*
 * A four-column grid of backpack items. Each cell shows a count, an expiry countdown, a localized
 * name and an image. The selection itself lives in the external OnGiftSelectedListener: the
 * selected gift, its check, name and image views, and its position. The panel's adapter binding
 * and click handling keep those in step. A selected image plays a scale bounce and then swaps to
 * its preview effect image through one shared coroutine job. Expired items trigger a postOutOfData
 * callback throttled to once a minute. setData filters and rebinds the list, restoring the scroll
 * to the selected gift.
 */
package com.norrira.ludochat.view

import android.animation.Animator
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.ext_fun.getString3
import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.Chronometer
import android.widget.ImageView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.font.AppFonts
import app.util2.LocaleUtils
import com.bumptech.glide.RequestBuilder
import com.chad.library.adapter.base.BaseViewHolder
import com.raldelor.logtools.LogTools
import com.norrira.games.common.view.CustomTextView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.disableItemAnimations
import com.norrira.ludochat.ext_fun.flowOnIo
import com.norrira.ludochat.ext_fun.loadDrawableFlow
import com.norrira.ludochat.ext_fun.makeInvisible
import com.norrira.ludochat.ext_fun.runCatchingIfDebug
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.ext_fun.submit
import com.norrira.ludochat.ext_fun.getVOrNull
import com.norrira.ludochat.model.BackpackShopModel
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.drawable.ShiningBorderDrawable
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.recyclerview.recyclerviewflexibledivider.ShadowGridSpacingItemDecoration
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.ceil
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class GiftBackpackPanelView : RecyclerView {

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attr: AttributeSet
    ) : super(context, attr)

    companion object {
        // One day and one minute in milliseconds.
        private const val Day = 86400000L
        private const val Min = 60000L
    }

    private val mutableAllData = mutableListOf<BackpackShopModel>()
    /**
     * A read-only view of the same list, so it always reflects the latest setData.
     */
    val allData: List<BackpackShopModel> = mutableAllData

    /**
     * This starts at construction, so no expiry refresh is sent during the panel's first minute.
     */
    private var refreshTime: Long = SystemClock.elapsedRealtime()
    private var isRefreshing = false

    private val gridLayoutManager = GridLayoutManager(context,4)

    /**
     * Formats time left under a day as hours:minutes:seconds; GMT keeps the device offset out of
     * the duration.
     */
    private val sdf: SimpleDateFormat = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).apply {
        timeZone = TimeZone.getTimeZone("GMT")
    }

    /**
     * One shared border drawable. Moving it to a newly selected cell resets and restarts its
     * animation.
     */
    internal val selectBg = ShiningBorderDrawable()

    var onGiftSelectedListener:OnGiftSelectedListener?=null
    /**
     * The bounce ends at this scale, and the preview image is requested at the view size times
     * this factor.
     */
    private val selectFinalScale = 1.2f

    val customPanelAdapter =object : BaseAdapter<BackpackShopModel>(context, R.layout.room_item_gift_backpack) {
        override fun convert(helper: BaseViewHolder, item: BackpackShopModel) {
            helper.setText(
                R.id.tvNum,
                if(item.shopNum>999) "999+" else item.shopNum.toString()
            )
            val chronometerView = helper.getView<Chronometer>(R.id.chronometer)
            // Recycled cells may still carry a running chronometer from a previous item, so it is
            // stopped before rebinding.
            chronometerView.stop()
            chronometerView.paint.typeface = AppFonts.boldTypeface

            chronometerView.setOnChronometerTickListener {
                val staticS = it.base - SystemClock.elapsedRealtime()
                val time = Date(staticS)
                when {
                    staticS <= 0 -> {
                        it.stop()
                        it.text = "00:00:00"
                        // An expired item asks for a data refresh, subject to the one-minute
                        // throttle.
                        postRefreshOutOfData(item)
                    }
                    staticS > Day -> {
                        // Over a day, whole days are shown rounded up. For example, 90,000,000 ms
                        // divided by 86,400,000 is about 1.04, which shows as 2 days.
                        val days = ceil(staticS*1.0/ Day).toInt()
                        it.text = String.format(Locale.ENGLISH, getString3(R.string.room_days), days)
                    }
                    else -> {
                        it.text = sdf.format(time)
                    }
                }
            }
            val realTimeStamp = item.realLeftTime
            when {
                // -1 marks an item that never expires. INVISIBLE keeps the cell layout unchanged.
                item.expirationTimeStamp==-1L -> {
                    //长期
                    chronometerView.makeInvisible()
                }
                realTimeStamp > 0 -> {
                    chronometerView.showView()
                    // The finish moment is time left plus now on the elapsedRealtime clock,
                    // matching the tick listener's subtraction.
                    chronometerView.base = realTimeStamp + SystemClock.elapsedRealtime()
                    chronometerView.start()
                }
                else -> {
                    chronometerView.showView()
                    chronometerView.text = "00:00:00"
                    // An item already expired at bind time shows zeros and requests a refresh
                    // immediately.
                    postRefreshOutOfData(item)
                }
            }
            val lastPos = onGiftSelectedListener?.getPosition(item)?:-1

            // A cell counts as selected only when the listener knows its position and the stored
            // gift has the same shopId.
            val isSelect = lastPos>=0==true && onGiftSelectedListener?.getSelectedGift()?.let {
                it.shopId==item.shopId
            } == true
            val checkView = helper.getView<CheckedImageView>(R.id.checkView)
            if(isSelect){
                // When the selected item's cell is rebound, it takes over the selection views. The
                // old check is cleared and the shared border restarts on the new view, so only one
                // cell ever shows it.
                onGiftSelectedListener?.run {
                    getSelectView()?.isChecked = false
                    setSelectView(checkView)
                    setSelectedGift(item)
                    selectBg.resetAnimation()
                    checkView.background = selectBg
                    selectBg.startAnimation()
                }
                checkView.isChecked = true
            }else{
                checkView.background = null
                checkView.isChecked = false
            }
            helper.setText(R.id.tvGiftBackName,
                if(LocaleUtils.isArabic()) item.arbicName else item.shopName)

            val imageView = helper.getView<ImageView>(R.id.ivGift)
            setGiftSelect(imageView, isSelect,item)

            // Clicks on itemView are routed to the child-click handler below rather than an
            // item-click handler.
            helper.addOnClickListener(R.id.itemView)
        }
    }.apply {
        setEmptyFullScreen(true)

        setOnItemChildClickListener { adapter, view, position ->
            LogTools.logError("jdoe"){"onitemclick position->$position,indices->${data.indices}"}

            // The adapter position can be stale or -1 during layout changes, so out-of-range
            // clicks are ignored.
            if(position<0 || position>=data.size){
                return@setOnItemChildClickListener
            }
            val firstIndex = gridLayoutManager.findFirstCompletelyVisibleItemPosition()
            val endIndex = gridLayoutManager.findLastCompletelyVisibleItemPosition()
            // A partly hidden cell is scrolled into full view. Above the window it is scrolled to
            // directly. Below, it is placed two cell heights minus 50dp from the top.
            if(firstIndex>position ||  position > endIndex){
                if(position<firstIndex){
                    scrollToPosition(position)
                }else{
                    gridLayoutManager.scrollToPositionWithOffset(position,view.height*2 - dpToPxInt(50))
                }
            }
            // This is captured before any state changes, so the previous image can be restored
            // with its own item's picture.
            val lastSelectData =
                onGiftSelectedListener?.getSelectedGift()
            onGiftSelectedListener?.getSelectView()?.isChecked = false
            onGiftSelectedListener?.getSelectView()?.background = null
            // Toggling isSelected on the name view stops the old marquee and starts the new one;
            // -1 repeats it without limit.
            onGiftSelectedListener?.getSelectGiftNameView()?.isSelected = false
            onGiftSelectedListener?.setSelectGiftNameView(view.findViewById<CustomTextView>(R.id.tvGiftBackName))
            onGiftSelectedListener?.getSelectGiftNameView()?.marqueeRepeatLimit = -1
            onGiftSelectedListener?.getSelectGiftNameView()?.isSelected = true
            onGiftSelectedListener?.getSelectGiftView()?.let {
                // The old image is reset before the new image view is registered. The deselect
                // path compares against the registered view to decide whether to cancel the
                // preview load.
                setGiftSelect(it,false,lastSelectData)
            }
            onGiftSelectedListener?.setSelectGiftView(view.findViewById(R.id.ivGift))
            onGiftSelectedListener?.getSelectGiftView()?.let {
                setGiftSelect(it,true,data[position])
            }
            onGiftSelectedListener?.setSelectView(view.findViewById(R.id.checkView))
            onGiftSelectedListener?.getSelectView()?.isChecked = true
            selectBg.resetAnimation()
            onGiftSelectedListener?.getSelectView()?.background = selectBg
            selectBg.startAnimation()
            onGiftSelectedListener?.setSelectedGift(data[position])
            onGiftSelectedListener?.run {
                // The stored position comes from the listener's own lookup, not the adapter index.
                setSelectPosition(getPosition(data[position]))
            }
        }
    }

    private fun postRefreshOutOfData(outOfData: BackpackShopModel){
        val realElapsedRealtime = SystemClock.elapsedRealtime()
        // At most one refresh per minute, and none while one is queued. For example, expiries at
        // 30 s and 50 s after the last refresh are dropped, while one at 61 s is posted.
        if (realElapsedRealtime - refreshTime > Min && !isRefreshing) {
            isRefreshing = true
            refreshTime = SystemClock.elapsedRealtime()
            // post defers the callback until after the current bind or tick, so the listener does
            // not change data while a cell is being bound. The flag is cleared once it has run.
            post {
                onGiftSelectedListener?.postOutOfData(
                    outOfData
                )
                isRefreshing = false
            }
        }
    }

    /**
     * This block must stay below the adapter and layout manager fields. Property initializers run
     * in source order, so moving it up would use them before they are set.
     */
    init {
        customPanelAdapter.setEmpty(getString3(R.string.room_gift_backpack_empty), R.drawable.room_icon_no_data, R.color.room_8ac)
        layoutManager = gridLayoutManager
        addItemDecoration(
            ShadowGridSpacingItemDecoration(
                4,
                dpToPxInt(5),
                0
            )
        )
        disableItemAnimations()
        customPanelAdapter.bindToRecyclerView(this)
    }

    private fun getCustomAnimator(imageView: ImageView):Animator?{
        // The bounce animator is cached as a view tag. Only an AnimatorSet stored there is reused.
        val targetTag = imageView.getTag(R.id.room_gift_custom_animator)
        if (targetTag is AnimatorSet) {
            return targetTag
        }
        return null
    }

    private fun setCustomAnimatorTarget(imageView: ImageView):Animator{
        // The animator is built once per ImageView, and recycled cells keep it.
        val targetTag = getCustomAnimator(imageView)
        if(targetTag!=null){
            return targetTag
        }

        val tAnimatorX = ObjectAnimator.ofPropertyValuesHolder(
            imageView,
            PropertyValuesHolder.ofKeyframe(
                "scaleX",
                Keyframe.ofFloat(0.0f, 1.0f),
                Keyframe.ofFloat(0.1f, 0.9f),
                Keyframe.ofFloat(0.42f, 1.2f),// -> 鼓
                Keyframe.ofFloat(0.7f, 0.9f),
                Keyframe.ofFloat(0.88f, 1.08f),
                Keyframe.ofFloat(1.0f, selectFinalScale),
            )
        ).apply {
            // Over 800 ms the scale goes 1.0, 0.9, 1.2, 0.9, 1.08 and settles at 1.2, with X and Y
            // animated in lockstep.
            duration = 800
            repeatCount = 0
            interpolator = LinearInterpolator()
        }

        val tAnimatorY = ObjectAnimator.ofPropertyValuesHolder(
            imageView,
            PropertyValuesHolder.ofKeyframe(
                "scaleY",
                Keyframe.ofFloat(0.0f, 1.0f),
                Keyframe.ofFloat(0.1f, 0.9f),
                Keyframe.ofFloat(0.42f, 1.2f),// -> 鼓
                Keyframe.ofFloat(0.7f, 0.9f),
                Keyframe.ofFloat(0.88f, 1.08f),
                Keyframe.ofFloat(1.0f, selectFinalScale),
            )
        ).apply {
            duration = 800
            repeatCount = 0
            interpolator = LinearInterpolator()
        }

        val tAnimatorSet = AnimatorSet()
        tAnimatorSet.playTogether(tAnimatorX,tAnimatorY)
        imageView.setTag(R.id.room_gift_custom_animator,tAnimatorSet)

        return tAnimatorSet

    }

    /**
     * A single job for the whole panel, so only the latest selection's preview load is kept.
     */
    internal var loadImgJob:Job?= null
    internal fun setGiftSelect(imageView: ImageView,isSelect:Boolean,item:BackpackShopModel?){
        if(isSelect){
            GlideUtil.loadImage(imageView.context, item?.shopUrl?:""
                ,R.drawable.room_gift_default, imageView)
            val animator = setCustomAnimatorTarget(imageView)
            // A preview load still running for a previously selected item is cancelled.
            loadImgJob?.cancel()
            // The cached animator is reused, so earlier listeners are removed; otherwise an older
            // item's end callback would also fire.
            animator.removeAllListeners()
            animator.addListener(object : Animator.AnimatorListener{
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    // The preview swap happens only after the bounce finishes, and only when the
                    // item has a preview URL.
                    if(!item?.previewSfxUrl.isNullOrEmpty()){
                        loadImgJob = imageView.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                                loadDrawableFlow(
                                    imageView.context,
                                    item?.shopUrl ?: ""
                                ).filterNotNull().submit().filterNotNull().getVOrNull().flowOnIo().catch {
                                    // Turning a failure into null still lets collect run, with the
                                    // default placeholder used in place of the still image.
                                    emit(null)
                                }.collect { drawable ->
                                    val requestOptions = if(imageView.width>0 && imageView.height>0) {
                                        GlideUtil.loadDrawable(
                                            imageView.context,
                                            item?.previewSfxUrl ?: "",
                                            isOverride = true,
                                            width = (imageView.width * selectFinalScale).toInt(),
                                            height = (imageView.height * selectFinalScale).toInt()
                                        )
                                    }else{
                                        GlideUtil.loadDrawable(
                                            imageView.context,
                                            item?.previewSfxUrl ?: ""
                                        )
                                    }
                                    // Stop here if this load was cancelled in the meantime
                                    currentCoroutineContext().ensureActive()
                                    // The loaded still image becomes the placeholder, so the
                                    // picture does not blank while the preview loads. If building
                                    // the request fails, getOrNull yields null and nothing is
                                    // loaded.
                                    val request = requestOptions?.let { options ->
                                        runCatchingIfDebug {
                                            drawable?.let { options.placeholder(it) as RequestBuilder<*>? }
                                                ?: options.placeholder(R.drawable.room_gift_default) as RequestBuilder<*>
                                        }.getOrNull()
                                    }
                                    request?.fitCenter()?.into(imageView)
                                }
                            }
                        }
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
            animator.start()
        }else{
            // A bounce still running on this view is cancelled before the scale is reset.
            getCustomAnimator(imageView)?.run {
                if(isRunning)cancel()
            }
            // The shared job is cancelled only when the view being deselected is the registered
            // selected view. Deselecting any other cell leaves the current preview load running.
            if (imageView === onGiftSelectedListener?.getSelectGiftView()) {
                loadImgJob?.cancel()
            }
            imageView.clearAnimation()
            imageView.scaleX = 1.0f
            imageView.scaleY = 1.0f
            // Reloading the still image replaces any preview image shown while the cell was
            // selected.
            GlideUtil.loadImage(imageView.context, item?.shopUrl?:""
                ,R.drawable.room_gift_default, imageView)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The preview load is cancelled when the panel leaves the window.
        loadImgJob?.cancel()
    }

    fun resetSelectState(){
        onGiftSelectedListener?:return
        onGiftSelectedListener?.reset()
    }

    fun setData(data: List<BackpackShopModel>,pageSize:Int = 8){
        mutableAllData.clear()
        mutableAllData.addAll(data.filter {
            (it.realLeftTime > 0) || it.expirationTimeStamp==-1L || it.shopNum > 1
        })
        if(mutableAllData.indexOfFirst {
            it.shopId == onGiftSelectedListener?.getSelectedGift()?.shopId
        }<0){
            // If the selected gift is no longer present, every piece of stored selection state is
            // cleared.
            onGiftSelectedListener?.reset()
        }
        customPanelAdapter.setNewData(allData)
        customPanelAdapter.showEmptyIfNeeded()
        val index = mutableAllData.indexOfFirst {
            it.shopId == onGiftSelectedListener?.getSelectedGift()?.shopId
        }.coerceAtLeast(0)
        scrollToPosition(index)

    }


}

/**
 * Clears every piece of selection state the panel reads. Position -1 makes every cell's selection
 * check fail.
 */
private fun OnGiftSelectedListener.reset() {
    getSelectView()?.setChecked(false)
    setSelectGiftView(null)
    setSelectGiftNameView(null)
    setSelectView(null)
    setSelectPosition(-1)
    setSelectedGift(null)
}
