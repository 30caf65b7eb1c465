/*
 * A transparent SurfaceView drawn above other windows, on which falling objects are painted by a
 * dedicated thread at about 60 frames per second. addFallObject cancels any earlier load and
 * collects a flow of FallObject lists in lifecycleScope. Each successful list replaces fallObjects
 * and makes the view visible, which gives it a surface; surfaceCreated then starts the drawing
 * thread. Each frame clears the canvas, draws every object and drops those that report isReset.
 * When the list empties or a frame throws, the thread ends and posts a hide to the UI thread. The
 * view acts as its own LifecycleOwner, driven by attach, detach and window visibility.
 */
package com.norrira.ludochat.view.likeview.particle

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.norrira.ludochat.ext_fun.isDebugBuild
import com.norrira.ludochat.view.lifecycle.CommonLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FallingSurfaceView : SurfaceView, SurfaceHolder.Callback, LifecycleOwner,
    IFallingViewer {
    companion object {
        /**
         * Fallback sizes used by measureSize, either directly or as a cap.
         */
        private const val defaultHeight = 1000
        private const val defaultWidth = 600
        private const val intervalTime = 1
    }

    private val commonLifecycle = CommonLifecycle()
    /**
     * Shared by the UI thread and the drawing thread; every shown read-modify step locks on this
     * list object.
     */
    internal var fallObjects = mutableListOf<FallObject>()
    /**
     * Created in surfaceCreated; interrupted by stop and surfaceDestroyed, which ends its loop at
     * the next check.
     */
    private var animationThread: Thread? = null
    private val runnable: Runnable
    private var viewHeight = 0
    private var viewWidth = 0
    private var job: Job? = null

    constructor(context: Context) : super(context) {
        // On-top z-order plus a translucent pixel format let cleared pixels show the content
        // beneath the surface.
        this.setZOrderOnTop(true)
        this.holder.setFormat(PixelFormat.TRANSLUCENT)
        this.holder.addCallback(this)
        runnable = object : Runnable {
            override fun run() {
                if (fallObjects.isEmpty()) {
                    visibility = GONE
                    return
                }
                invalidate()
            }
        }
        // Starts hidden, so no surface or drawing thread exists until a list arrives.
        visibility = GONE
        commonLifecycle.create()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.setZOrderOnTop(true)
        this.holder.setFormat(PixelFormat.TRANSLUCENT)
        this.holder.addCallback(this)
        runnable = object : Runnable {
            override fun run() {
                if (fallObjects.isEmpty()) {
                    visibility = GONE
                    return
                }
                invalidate()
            }
        }
        visibility = GONE
        commonLifecycle.create()
    }

    override fun addFallObject(
        urlList: List<String>,
        num: Int
    ) {
        // Stopping first cancels an unfinished load and hides the view, so the next list starts on
        // a fresh surface and thread.
        stop()
        removeCallbacks(runnable)
        job = lifecycleScope.launch {
            getFallObjectFlow(
                context,
                urlList,
                num
            ).collect {
                // Failed results are ignored, leaving the view hidden. Each success replaces the
                // whole list rather than appending to it.
                if (it.isSuccess) {
                    it.getOrThrow().apply {
                        synchronized(fallObjects) {
                            fallObjects.clear()
                            fallObjects.addAll(this)
                        }
                        visibility = VISIBLE
                    }
                }
            }
        }

    }

    override val lifecycle: Lifecycle get() = commonLifecycle.lifecycle
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Called again on every attach because a detach destroys the lifecycle.
        commonLifecycle.create()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        commonLifecycle.destroy()
        // Emptying the list under the lock makes a still-running drawing thread end after its next
        // frame.
        synchronized(fallObjects) {
            fallObjects.clear()
        }
        removeCallbacks(runnable)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val h = measureSize(defaultHeight, heightMeasureSpec)
        val w = measureSize(defaultWidth, widthMeasureSpec)
        setMeasuredDimension(w, h)
        viewWidth = w
        viewHeight = h
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // Window visibility maps to start/resume when shown and pause/stop when hidden.
        when (visibility) {
            VISIBLE -> {
                commonLifecycle.start()
                commonLifecycle.resume()
            }
            INVISIBLE, GONE -> {
                commonLifecycle.pause()
                commonLifecycle.stop()
            }
        }
    }


    override fun stop() {
        if (job?.isActive == true) {
            job?.cancel()
        }
        animationThread?.interrupt()
        setVisibility(GONE)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}
    override fun surfaceCreated(holder: SurfaceHolder) {
        animationThread = Thread { drawFalling() }
        animationThread?.start()
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        animationThread?.interrupt()
    }

    /**
     * Elapsed nanoseconds are accumulated without sleeping, and a frame is drawn only once they
     * reach 16,666,666 ns (about 1/60 s). For example, with loop passes 5 ms apart, the fourth
     * pass reaches 20 ms, draws, and resets the sum.
     */
    private fun drawFalling() {
        var lastTime = System.nanoTime()
        var sumTime = 0L
        while (!Thread.currentThread().isInterrupted) {
            val nowTime = System.nanoTime()
            sumTime += (nowTime - lastTime)
            lastTime = nowTime
            if (sumTime < 16666666) continue
            sumTime = 0L
            var canvas: Canvas? = null
            var isRun = true
            try {
                //线程锁定画布，锁定后可以获取其中的内容，默认是全部内容，可以通过传入rect设置局部区域
                canvas = holder.lockCanvas()
                //清屏
                canvas?.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                synchronized(fallObjects) {
                    val iterator = fallObjects.iterator()
                    if (fallObjects.isNotEmpty()) {
                        while (iterator.hasNext()) {
                            val fallObject = iterator.next()
                            fallObject.drawObject(canvas)
                            // An object that has finished is removed after drawing its final
                            // frame.
                            if (fallObject.isReset) {
                                iterator.remove()
                            }
                        }
                    }
                }
                if (fallObjects.isEmpty()) {
                    isRun = false
                    // Visibility must change on the UI thread, so the hide is posted and the loop
                    // exits.
                    this.post(Runnable {
                        visibility = GONE
                    })
                }
            } catch (e: Throwable) {
                // A failed frame ends the drawing thread and hides the view
                isRun = false
                this.post(Runnable {
                    visibility = GONE
                })
            } finally {
                // The canvas is posted even after a failure, so the surface is not left locked; a
                // null canvas is skipped.
                unlockCanvas(canvas)
            }
            if (!isRun) {
                break
            }
        }
    }

    private fun unlockCanvas(canvas: Canvas?) {
        // In debug builds an unlock failure is swallowed; otherwise it propagates out of
        // drawFalling.
        if (isDebugBuild()) {
            try {
                canvas?.let { holder?.unlockCanvasAndPost(it) }
            } catch (e: Throwable) {

            }
        } else {
            canvas?.let { holder?.unlockCanvasAndPost(it) }
        }
    }

    /**
     * 测量view的尺寸
     * @param defaultSize 默认尺寸
     * @param measureSpec onMeasure方法的參數
     */
    private fun measureSize(defaultSize: Int, measureSpec: Int): Int {
        var result = defaultSize
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        // Example: AT_MOST 800 for height gives min(1000, 800) = 800; EXACTLY 400 gives 400;
        // UNSPECIFIED gives the default.
        result = when (specMode) {
            MeasureSpec.UNSPECIFIED -> defaultSize
            MeasureSpec.AT_MOST -> Math.min(defaultSize, specSize)
            MeasureSpec.EXACTLY -> specSize
            else -> defaultSize
        }
        return result
    }
}
