/*
 * A floating, draggable view that shows the current room's image and name above the screen.
 * initView inflates the layout, wires the close icon, the touch listener and a GestureDetector,
 * and puts the view at a starting spot. Each touch goes to the GestureDetector and then to
 * handlerTouch, which moves the view within screen bounds. A confirmed single tap rejoins the room
 * stored in RoomHookController. The close icon removes the view and clears the room state.
 * setRoomHeader and setRoomName fill in the content after construction.
 */
package com.norrira.ludochat.view

import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.ext_fun.getColor
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.game.ServiceRegistry
import app.room.control.RoomHookController
import app.util2.LocaleUtils
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.ext_fun.getStatusBarHeight
import com.norrira.ludochat.ext_fun.removeFromParent
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.utils.RoomLoginStack
import com.norrira.ludochat.view.listener.MultiTouchClickListener
import app.util2.ScreenUtils
import tracking.SoundManager
import kotlin.math.abs

/**
 * Hook view
 *
 */
class HookView @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(mContext, attrs, defStyleAttr) {
    /**
     * Together with the status bar height, this sets the smallest translationY a drag may reach,
     * so the view stays below the top bars.
     */
    private val toolbarHeight = dpToPxInt(51)
    private lateinit var sdvRoomImage: RoundImageView
    private lateinit var tvHookWindowRoomName: TextView
    /**
     * These are declared before the init block on purpose: Kotlin runs initializers in declaration
     * order, so an "= 0" placed after init would wipe the sizes that initView stores.
     */
    private var screenWith: Int = 0
    private var screenHeight: Int = 0

    init {
        initView()
    }

    /**
     * These hold the drag anchor: the raw screen coordinates at ACTION_DOWN and the translation
     * the view had at that moment.
     */
    private var startX: Int = 0
    private var startY: Int = 0
    private var startTranslationX = 0f
    private var startTranslationY = 0f
    private lateinit var gestureDetector: GestureDetector
    /**
     * Raw coordinates are used so the view's own movement doesn't change the delta. For example, a
     * down at (500,900) with translationX 200 and a move to (560,900) gives dX 60, so the new
     * translationX is 260 before clamping.
     */
    private fun handlerTouch(event: MotionEvent) {
        gestureDetector.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.rawX.toInt()
                startY = event.rawY.toInt()
                startTranslationX = translationX
                startTranslationY = translationY
            }

            MotionEvent.ACTION_MOVE -> {
                val currentX = event.rawX.toInt()
                val currentY = event.rawY.toInt()

                val dX = currentX - startX
                val dY = currentY - startY
                // Either axis must move at least 2 px from the touch-down point before the view
                // follows the finger.
                if (abs(dX) >= 2 || abs(dY) >= 2) {
                    var absTranslationX = startTranslationX + dX
                    var absTranslationY = startTranslationY + dY

                    // Example: screenWith 1080 and width 300 give maxX 780, so X is kept in
                    // [0,780]. When isArabic() is true, maxX is -780 and X is kept in [-780,0].
                    val maxX =
                        if (LocaleUtils.isArabic()) {
                            -screenWith + width
                        } else {
                            screenWith - width
                        }

                    val maxY = screenHeight - height

                    // The top limit is checked first, so if minY is greater than maxY on a short
                    // screen, the view settles at minY.
                    var minY = (toolbarHeight + getStatusBarHeight()).toFloat()

                    if (LocaleUtils.isArabic()) {
                        if (absTranslationX < maxX) {
                            absTranslationX = maxX.toFloat()
                        } else if (absTranslationX > 0f) {
                            absTranslationX = 0f
                        }
                    } else {
                        if (absTranslationX < 0f) {
                            absTranslationX = 0f
                        } else if (absTranslationX > maxX) {
                            absTranslationX = maxX.toFloat()
                        }
                    }

                    if (absTranslationY < minY) {
                        absTranslationY = minY
                    } else if (absTranslationY > maxY) {
                        absTranslationY = maxY.toFloat()
                    }

                    translationX = absTranslationX
                    translationY = absTranslationY
                }
            }
        }
    }

    fun initView() {
        // The layout is attached to this FrameLayout, and the view wraps its content.
        LayoutInflater.from(mContext).inflate(R.layout.room_hook_view, this, true)
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        setBackgroundColor(getColor(R.color.transparent))
        sdvRoomImage = findViewById(R.id.rivHookHeader)
        val ivClose = findViewById<ImageView>(R.id.ivClose)
        val ivStart = findViewById<ImageView>(R.id.ivStart)
        tvHookWindowRoomName = findViewById(R.id.tvHookName)
        // The start icon animates only when the layout gives ivStart an AnimationDrawable; without
        // one the floating view is still built.
        (ivStart.drawable as? AnimationDrawable)?.start()

        // Closing detaches the view, exits the room, empties RoomLoginStack and then stops the
        // hook in preferences, in that order.
        ivClose.setOnClickListener(object : MultiTouchClickListener() {
            override fun onMultiTouchClick(view: View) {
                this@HookView.removeFromParent()
                RoomHookController.exitRoom()
                // clear inner room
                RoomLoginStack.clear()
               ServiceRegistry.getInstance().preferences.stopHook()
            }
        })

        // Returning true consumes every event, so ACTION_MOVE keeps arriving. Taps are still
        // caught because handlerTouch feeds each event to gestureDetector.
        this.setOnTouchListener { v: View, event: MotionEvent ->
            handlerTouch(event)
            true
        }

        gestureDetector = GestureDetector(mContext,
            object : GestureDetector.SimpleOnGestureListener() {
                // A confirmed tap pauses music and rejoins the stored room only when it has a
                // non-empty ip. Otherwise the tap does nothing beyond pausing music.
                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    SoundManager.pauseMusic()
                    RoomHookController.roomLoginModel?.let {
                        if (!it.ip.isNullOrEmpty()) {
                            ServiceRegistry.getInstance().roomView.joinRoom(
                                    it.id,
                                    it.idx,
                                    it.name,
                                    it.ip,
                                    it.image,
                                    13,
                                    ""
                                )
                        }
                    }
                    return super.onSingleTapConfirmed(e)

                }
            })
        // Starting spot example: on a 1080-px-wide screen, the view sits 130dp in from the right
        // edge (negated when isArabic() is true), at half the screen height.
        screenWith = ScreenUtils.getScreenSize(mContext)[0]
        screenHeight = ScreenUtils.getScreenSize(mContext)[1]
        if (LocaleUtils.isArabic()) {
            translationX = -screenWith.toFloat() + dpToPxInt(130)
        } else {
            translationX = screenWith.toFloat() - dpToPxInt(130)
        }
        translationY = (screenHeight * 0.5).toFloat()
    }

    fun setRoomHeader(header: String) {
        // The resolved URL is loaded with room_default as the placeholder.
        val headerUrl = header.resolveUrl()
        GlideUtil.loadImage(
            mContext, headerUrl, R.drawable.room_default, sdvRoomImage
        )

    }

    fun setRoomName(name: String) {
        tvHookWindowRoomName.text = name
    }
}
