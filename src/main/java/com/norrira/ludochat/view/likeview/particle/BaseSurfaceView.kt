/*
 * Provides an abstract transparent SurfaceView that redraws itself on its own HandlerThread at
 * roughly the display's frame interval, and exposes a Lifecycle driven by attach, detach and
 * window visibility. surfaceCreated marks the view alive and starts the thread, which runs
 * drawRunnable. Each pass locks the canvas, hands it to the subclass's onFrameDraw, posts it,
 * calls onFrameDrawFinish and reschedules itself while still alive. surfaceDestroyed or an
 * exception while drawing ends the loop. stopDrawThread tears the thread down so the next
 * surfaceCreated builds a new one.
 */
package com.norrira.ludochat.view.likeview.particle

import android.content.Context
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.os.Handler
import android.os.HandlerThread
import android.os.Process
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.view.lifecycle.CommonLifecycle

abstract class BaseSurfaceView : SurfaceView, SurfaceHolder.Callback, LifecycleOwner {

    private val TAG = "FallingSurfaceView"
    /**
     * Fallback interval used when no display is found. The constructors replace it with 1000
     * divided by the refresh rate, truncated: 60 Hz gives 16 ms and 120 Hz gives 8 ms.
     */
    private val DEFAULT_FRAME_DURATION_MILLISECOND = 16L
    private var frameDuration = DEFAULT_FRAME_DURATION_MILLISECOND
    /**
     * Written by surfaceCreated, stopDrawThread and the catch block, and read on the draw thread.
     * It is volatile so that a stop is seen at the next frame check.
     */
    @Volatile
    private var isAlive = false
    /**
     * Holds a canvas only while a frame is drawn, so the finally block unlocks and posts only a
     * canvas that was actually locked.
     */
    private var canvas: Canvas? = null
    private var handler: Handler? = null
    private var handlerThread: HandlerThread? = null
    private val commonLifecycle = CommonLifecycle()

    constructor(context: Context) : super(context) {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        val defaultDisplay = windowManager?.defaultDisplay
        defaultDisplay?.let {
            frameDuration = (1000L / defaultDisplay.refreshRate).toLong()
        }
        holder.addCallback(this)
        setBackgroundTransparent()
        // Starts hidden, so the surface, and with it the draw thread, only comes up once the view
        // is made visible.
        setVisibility(GONE)
        commonLifecycle.create()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        val defaultDisplay = windowManager?.defaultDisplay
        defaultDisplay?.let {
            frameDuration = (1000L / defaultDisplay.refreshRate).toLong()
        }
        holder.addCallback(this)
        setBackgroundTransparent()
        setVisibility(GONE)
        commonLifecycle.create()
    }


    /**
     * Runs on the HandlerThread's looper. The next frame is posted frameDuration after this one
     * finishes, so the real period is drawing time plus frameDuration. Any exception clears
     * isAlive, and the canvas is still released before the loop stops.
     */
    private val drawRunnable = Runnable {
        if (isAlive) {
            try {
                val lockedCanvas = holder.lockCanvas()
                canvas = lockedCanvas
                onFrameDraw(lockedCanvas)
            } catch (e: Exception) {
                isAlive = false
                e.printStackTrace()
            } finally {
                canvas?.let {
                    holder.unlockCanvasAndPost(it) // 释放画布并且上屏
                }
                canvas = null
                onFrameDrawFinish()
            }
            // Checked again because stopDrawThread or the catch above may have cleared the flag
            // while this frame was drawing.
            if (isAlive) {
                postDrawRunnableDelayed()
            }
        }
    }


    private fun postDrawRunnableDelayed() {
        handler?.postDelayed(drawRunnable, frameDuration)
    }


    private fun setBackgroundTransparent() {
        holder.setFormat(PixelFormat.TRANSLUCENT) // 背景透明
        setZOrderOnTop(true) // 将 SurfaceView 置于顶层以不被其它 View 遮挡
    }

    private fun startDrawThread() {
        // Display priority puts drawing ahead of ordinary background threads. The handler and the
        // thread are stored so that stopDrawThread can cancel and quit them.
        val thread = HandlerThread("SurfaceViewThread", Process.THREAD_PRIORITY_DISPLAY)
        thread.start()
        val handler = Handler(thread.looper)
        handler.post(drawRunnable)
        this.handler = handler
        handlerThread = thread
    }

    override val lifecycle: Lifecycle
        get() = commonLifecycle.lifecycle

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        commonLifecycle.create()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        commonLifecycle.destroy()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Under AT_MOST, a positive default size is used but capped by the parent's limit. For
        // example, a default of 300 with a limit of 500 gives 300. A default of 0 keeps the size
        // that super measured.
        val mWidthMode = MeasureSpec.getMode(widthMeasureSpec)
        val mHeightMode = MeasureSpec.getMode(heightMeasureSpec)
        var width = measuredWidth
        var height = measuredHeight
        if (mWidthMode == MeasureSpec.AT_MOST) {
            val defaultWidth = getDefaultWidth()
            if (defaultWidth > 0) width = minOf(defaultWidth, MeasureSpec.getSize(widthMeasureSpec))
        }
        if (mHeightMode == MeasureSpec.AT_MOST) {
            val defaultHeight = getDefaultHeight()
            if (defaultHeight > 0) height = minOf(defaultHeight, MeasureSpec.getSize(heightMeasureSpec))
        }
        setMeasuredDimension(width, height)
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // Follows Lifecycle's state order: hiding goes pause then stop, showing goes start then
        // resume.
        when (visibility) {
            GONE, INVISIBLE -> {
                commonLifecycle.pause()
                commonLifecycle.stop()
            }

            VISIBLE -> {
                commonLifecycle.start()
                commonLifecycle.resume()
            }
        }
    }

    /**
     * Removes any pending frame before quitting so no further drawRunnable starts. Handler and
     * thread are cleared afterwards, so a second call does nothing.
     */
    fun stopDrawThread() {
        isAlive = false
        this.handler?.removeCallbacks(drawRunnable)
        // Stops the looper and waits for a frame in progress; a new thread is made on the next
        // surfaceCreated.
        handlerThread?.quit()
        handlerThread?.join()
        handlerThread = null
        handler = null;
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        LogTools.logDebug(TAG) {"surfaceCreated"}
        isAlive = true
        startDrawThread()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    /**
     * Stops and joins the draw thread before returning, because the surface must not be locked
     * after this callback returns.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        LogTools.logDebug(TAG) { "surfaceDestroyed" }
        stopDrawThread()
        isAlive = false
    }

    abstract fun onFrameDraw(canvas: Canvas)

    abstract fun onFrameDrawFinish()


    /**
     * Return a positive value to give wrap_content a preferred size. 0 means the measured size is
     * kept.
     */
    open fun getDefaultWidth(): Int {
        return 0
    }

    open fun getDefaultHeight(): Int {
        return 0
    }
}
