/*
 * Plays a frame-by-frame animation by swapping a view's background through drawable ids read from
 * a typed array. The constructor loads the frames, starts playback at once and registers an attach
 * listener. Each run of task shows one frame, then posts the next after mDuration, or loops to
 * frame 0, or stops at the last frame, depending on mIsRepeat. Detaching drops the pending task,
 * and re-attaching resumes from currentFrame.
 */
package com.norrira.ludochat.view.anim

import android.content.Context
import android.view.View

class FrameAnimation(
    view: View,
    context: Context,
    arrayId: Int,
    duration: Long,
    isRepeat: Boolean
) {
    private var mView: View?
    private var mFrames: IntArray
    private var mDuration: Long
    private var mIsRepeat: Boolean

    private var mAnimationListener: AnimationListener? = null
    private var isFirst: Boolean

    private var mLastFrame = 0
    private var currentFrame = 0

    private var isPlaying: Boolean

    private val task: Runnable = object : Runnable {
        override fun run() {
            // onAnimationStart fires only on the first pass through frame 0, because isFirst is
            // never reset; later play calls and repeats do not fire it.
            if (currentFrame == 0 && isFirst) {
                isFirst = false
                mAnimationListener?.onAnimationStart()
            }
            mView?.setBackgroundResource(mFrames[currentFrame])
            // With 4 frames mLastFrame is 3: after frame 3 shows, a repeating animation resets to
            // 0 and posts again, while a one-shot fires onAnimationEnd and posts nothing more.
            if (currentFrame == mLastFrame) {
                if (mIsRepeat) {
                    mAnimationListener?.onAnimationRepeat()
                    currentFrame = 0
                    postDelayTask()
                } else {
                    mAnimationListener?.onAnimationEnd()
                }
            } else {
                currentFrame++
                postDelayTask()
            }
        }
    }

    private val myOnAttachStateChangeListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // isPlaying guards against a second task chain when play already posted one; the
            // resumed task continues from currentFrame, not frame 0.
            if (!isPlaying) {
                isPlaying = true
                v.post(task)
            }
        }

        override fun onViewDetachedFromWindow(v: View) {
            isPlaying = false
            v.removeCallbacks(task) // 最好移除
        }
    }

    private fun postDelayTask() {
        mView?.postDelayed(task, mDuration)
    }

    private fun getResourcesIds(
        context: Context,
        arrayId: Int,
    ): IntArray {
        val array = context.resources.obtainTypedArray(arrayId)
        val resId = IntArray(array.length())
        for (i in resId.indices) {
            // Entries that are not resources come back as -1.
            resId[i] = array.getResourceId(i, -1)
        }
        array.recycle()
        return resId
    }

    fun play(startFrame: Int = 0) {
        currentFrame = startFrame
        isPlaying = true
        // Removing before posting keeps a single task chain, so calling play twice does not double
        // the frame rate.
        mView?.removeCallbacks(task)
        mView?.post(task)
    }

    fun stop() {
        mView?.setBackgroundResource(mFrames[0])
        mView?.removeCallbacks(task)
    }


    interface AnimationListener {
        fun onAnimationStart()
        fun onAnimationEnd()
        fun onAnimationRepeat()
    }

    fun setAnimationListener(listener: AnimationListener) {
        mAnimationListener = listener
    }

    init {
        mIsRepeat = isRepeat
        mView = view
        isFirst = true
        mDuration = duration
        mFrames = getResourcesIds(context, arrayId)
        mLastFrame = mFrames.size - 1
        isPlaying = true
        // 开始动画
        play()
        // 事件监听添加
        mView?.addOnAttachStateChangeListener(myOnAttachStateChangeListener)
    }

    fun removeOnAttachStateChangeListener() {
        mView?.removeOnAttachStateChangeListener(myOnAttachStateChangeListener)
    }
}
