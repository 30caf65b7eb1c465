/*
 * Hosts a Cocos2d-x OpenGL surface inside a resizable layout and drives a queue of gift animations
 * drawn on that surface. Construction loads a native library named in the app's meta-data, and
 * onCreate then asks that library for the GL context attributes before it builds the view.
 * initView creates the layout, the surface view, the renderer, the helper and the gift queue, and
 * it registers an event handle that advances the queue whenever a play finishes. Pause and resume
 * are passed to the helper and the surface, and onDestroy clears notifications, views, the queue
 * and the event handle.
 */
package com.app.base.base.activity

import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PixelFormat
import android.opengl.GLSurfaceView
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import app.util2.AppContextHolder
import com.norrira.yallagames.StringDecoder

import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.egl.EGLDisplay

import org.cocos2dx.lib.Cocos2dxGLSurfaceView
import org.cocos2dx.lib.Cocos2dxHelper
import org.cocos2dx.lib.Cocos2dxRenderer
import org.cocos2dx.lib.ResizeLayout
import org.cocos2dx.lib.out.event.EventHandle
import org.cocos2dx.lib.out.event.YLGiftEventManager
import org.cocos2dx.lib.out.gift.YLGiftController
import org.cocos2dx.lib.out.gift.YLGiftQueue

open class Cocos2dxBaseActivity: AppCompatActivity(){
    // A set of gl attributes for GLSurfaceView.
    private lateinit var mGLContextAttrs: IntArray
    /**
     * The root container for the GL view. It is set in initView, and setCanvas resizes it.
     */
    lateinit var mFrameLayout: ResizeLayout
    /**
     * Created in initView around giftController and the surface view. Finished-play events call
     * its onPlayFinish.
     */
    lateinit var giftQueue: YLGiftQueue


    /**
     * Points at this instance from onCreate until onDestroy, when it is set back to null.
     */
    private var sContext: Cocos2dxBaseActivity? = null
    private var giftController = YLGiftController()
    /**
     * Nullable and cleared in onDestroy, which is why the pause and resume calls use safe calls.
     */
    private var mGLSurfaceView: Cocos2dxGLSurfaceView? = null


    /**
     * Each listener registered with Cocos2dxHelper receives the result before the superclass
     * handles it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        for (listener in Cocos2dxHelper.getOnActivityResultListeners()) {
            listener.onActivityResult(requestCode, resultCode, data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sContext = this
        // A native call that only works once the init block has loaded the library. ConfigChooser
        // reads indices 0 to 6 of the result as red, green, blue, alpha, depth, stencil and sample
        // count.
        mGLContextAttrs = getGLContextAttrs()
        // Must run after mGLContextAttrs is assigned, because onCreateView reads it.
        initView()
    }

    override fun onDestroy() {
        // Looks up a system service by a decoded name and casts it to NotificationManager.
        // cancelAll then removes every notification this app has posted.
        val notificationManager =
            getSystemService(StringDecoder.decode("")) as NotificationManager
        notificationManager.cancelAll()
        // The isInitialized checks keep teardown from throwing if onCreate did not reach initView.
        if(this::mFrameLayout.isInitialized) mFrameLayout.removeAllViews()
        if(this::giftQueue.isInitialized) giftQueue.exitActivityAndGift()
        mGLSurfaceView = null
        sContext = null
        // Removes the handle that initView registered under the same decoded key.
        YLGiftEventManager.getInstance().unRegisterEventHandle(StringDecoder.decode(""))

        super.onDestroy()
    }


    /**
     * The home/up button goes back and reports the item as consumed. All other items go to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                super.onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        Cocos2dxHelper.onPause()
        mGLSurfaceView?.onPause()
    }


    override fun onResume() {
        super.onResume()
        Cocos2dxHelper.onResume()
        mGLSurfaceView?.onResume()
    }

    /**
     * Reuses the layout's existing params when it has them and builds new ones otherwise.
     * Reassigning them makes the view lay out again. Call this only after onCreate, because
     * mFrameLayout is lateinit.
     */
    fun setCanvas(width :Int, height: Int){
        val layoutParams = mFrameLayout.layoutParams ?: ViewGroup.LayoutParams(width,height)
        layoutParams.width = width
        layoutParams.height = height
        mFrameLayout.layoutParams = layoutParams
    }

    /**
     * Runs at construction, before onCreate, so it reads the meta-data through AppContextHolder
     * instead of the activity. Any exception, including one from a missing metaData bundle, is
     * caught and printed.
     */
    init {
        // Loads the native library named in the application's meta-data
        try {
            val info = AppContextHolder.getContext().packageManager
                .getApplicationInfo(
                    AppContextHolder.getContext().packageName,
                    PackageManager.GET_META_DATA
                )
            val libName = info.metaData.getString(StringDecoder.decode(""))
            System.loadLibrary(libName ?: "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun initView(){
        val mFrameLayoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        mFrameLayout = ResizeLayout(this)
        mFrameLayout.layoutParams = mFrameLayoutParams

        // Cocos2dxGLSurfaceView
        mGLSurfaceView = onCreateView()
        mGLSurfaceView?.apply {
            // Keeps the EGL context across pause and resume so GL resources do not have to be
            // recreated.
            this.setPreserveEGLContextOnPause(true)
        }



        // ...add to FrameLayout
        mFrameLayout.addView(mGLSurfaceView)
        mGLSurfaceView?.setCocos2dxRenderer(Cocos2dxRenderer())


        // Runs after the surface view exists and has its renderer.
        Cocos2dxHelper.init(this)

        giftQueue = YLGiftQueue(giftController,mGLSurfaceView)
        YLGiftEventManager.getInstance().registerEventHandle(
            StringDecoder.decode(""),
            object : EventHandle {
                // Ignores the event arguments. Any event for this key tells the queue that the
                // current play has finished.
                override fun handleEvent(os: Array<Any?>) {
                    giftQueue.onPlayFinish()
                }
            })
    }

    private fun onCreateView(): Cocos2dxGLSurfaceView {
        val glSurfaceView = Cocos2dxGLSurfaceView(this)
        // Index 3 is the alpha size, so a surface with alpha gets a translucent format.
        if (mGLContextAttrs[3] > 0) glSurfaceView.holder.setFormat(PixelFormat.TRANSLUCENT)
        val chooser = ConfigChooser(mGLContextAttrs)
        glSurfaceView.setEGLConfigChooser(chooser)
        glSurfaceView.isFocusableInTouchMode = true
        // Drawing above the window, together with the translucent format, lets transparent GL
        // pixels show the views underneath.
        glSurfaceView.setZOrderOnTop(true)
        glSurfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 0)

        glSurfaceView.holder.setFormat(PixelFormat.TRANSLUCENT)
        return glSurfaceView
    }

    // ===========================================================
    // Inner classes
    // ===========================================================
    private inner class ConfigChooser(private var attribs:IntArray): GLSurfaceView.EGLConfigChooser{
        /**
         * 4 is the EGL bit for OpenGL ES 2 contexts.
         */
        private val renderableType: Int = 4 // EGL_OPENGL_ES2_BIT
        /**
         * Asks for at most one config. It returns null if the call fails or if nothing matches.
         */
        private fun chooseMatchingConfig(
            egl: EGL10,
            display: EGLDisplay,
            attributes: IntArray
        ): EGLConfig? {
            val configs = arrayOfNulls<EGLConfig>(1)
            val numConfigs = IntArray(1)
            return if (egl.eglChooseConfig(display, attributes, configs, 1, numConfigs) && numConfigs[0] > 0) {
                configs[0]
            } else null
        }

        /**
         * Tries four attribute lists, from the strictest to the loosest. For attribs
         * [8,8,8,8,24,8,4], the first list asks for depth 24 with 4 samples, the second for depth
         * 16 with 4 samples, the third for depth 16 with no multisampling, and the last for any ES
         * 2 config.
         */
        override fun chooseConfig(egl: EGL10, display: EGLDisplay): EGLConfig? {
            val attribs = attribs
            val attrs = intArrayOf(
                EGL10.EGL_RED_SIZE, attribs[0],
                EGL10.EGL_GREEN_SIZE, attribs[1],
                EGL10.EGL_BLUE_SIZE, attribs[2],
                EGL10.EGL_ALPHA_SIZE, attribs[3],
                EGL10.EGL_DEPTH_SIZE, attribs[4],
                EGL10.EGL_STENCIL_SIZE, attribs[5],
                EGL10.EGL_SAMPLE_BUFFERS, if (attribs[6] > 0) 1 else 0,
                EGL10.EGL_SAMPLES, attribs[6],
                EGL10.EGL_RENDERABLE_TYPE, renderableType,
                EGL10.EGL_NONE
            )
            // A depth of 24 or more is capped at 16. Smaller depths such as 16 are kept as they
            // are.
            val attrs1 = intArrayOf(
                EGL10.EGL_RED_SIZE, attribs[0],
                EGL10.EGL_GREEN_SIZE, attribs[1],
                EGL10.EGL_BLUE_SIZE, attribs[2],
                EGL10.EGL_ALPHA_SIZE, attribs[3],
                EGL10.EGL_DEPTH_SIZE, if (attribs[4] >= 24) 16 else attribs[4],
                EGL10.EGL_STENCIL_SIZE, attribs[5],
                EGL10.EGL_SAMPLE_BUFFERS, if (attribs[6] > 0) 1 else 0,
                EGL10.EGL_SAMPLES, attribs[6],
                EGL10.EGL_RENDERABLE_TYPE, renderableType,
                EGL10.EGL_NONE
            )
            // Same as attrs1 but with multisampling turned off.
            val attrs2 = intArrayOf(
                EGL10.EGL_RED_SIZE, attribs[0],
                EGL10.EGL_GREEN_SIZE, attribs[1],
                EGL10.EGL_BLUE_SIZE, attribs[2],
                EGL10.EGL_ALPHA_SIZE, attribs[3],
                EGL10.EGL_DEPTH_SIZE, if (attribs[4] >= 24) 16 else attribs[4],
                EGL10.EGL_STENCIL_SIZE, attribs[5],
                EGL10.EGL_SAMPLE_BUFFERS, 0,
                EGL10.EGL_SAMPLES, 0,
                EGL10.EGL_RENDERABLE_TYPE, renderableType,
                EGL10.EGL_NONE
            )
            // The Elvis chain stops at the first list that yields a config. The result is null
            // only if all four fail.
            return chooseMatchingConfig(egl, display, attrs) ?: (chooseMatchingConfig(egl, display, attrs1)
                ?: (chooseMatchingConfig(egl, display, attrs2) ?: chooseMatchingConfig(
                    egl,
                    display,
                    intArrayOf(
                        EGL10.EGL_RENDERABLE_TYPE,
                        renderableType,
                        EGL10.EGL_NONE
                    )
                )))


        }

    }


    /**
     * Implemented in the native library that the init block loads.
     */
    private external fun getGLContextAttrs(): IntArray

}
