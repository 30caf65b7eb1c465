/*
 * Builds a template dialog with a title, a close button, up to two bottom buttons and a slot for
 * subclass content, with its lifecycle following the given owner. setupWindow inflates layoutRes,
 * inflates the subclass's VB binding into the flContentOperate frame and hands the whole tree to
 * setTemplateView. onBindRootView then looks up the title and button views, so centerTitle and
 * bottomBtn only change anything once those lookups have found views. bottomBtn styles both
 * buttons and gives them one shared width that depends on how many are shown.
 */
package com.norrira.ludochat.ui.dialog.lifecycle

import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getColor
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import app.config2.LogFacade
import app.dialog2.TemplateDialog
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.dismissDialogSafely
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.isDebugBuild
import com.norrira.ludochat.ext_fun.setWidth
import com.norrira.ludochat.utils.ViewBindingUtil
import com.norrira.ludochat.view.CustomStrokeTextView
import com.norrira.ludochat.view.listener.NoMultiTouchClickUtil
import com.norrira.ludochat.view.listener.clickWithTrigger

/**
 * 模板弹窗的 操作项版。
 */
abstract class TemplateOperateDialog<VB : ViewBinding>(
    private val context: Context,
    lifecycleHostOwner: LifecycleOwner,
    locationGravity: Int = Gravity.CENTER,
    @param:StyleRes themeResId: Int = R.style.MyDialogStyle,
) : TemplateDialog(
    context = context,
    lifecycleHost = lifecycleHostOwner.lifecycle,
    locationGravity = locationGravity,
    themeResId = themeResId
) {
    private val logTag: String = if (LogFacade.isLoggable()) "SelfTempOperateDialog" else ""


    /**
     * Read during setupWindow. An overriding layout needs a clContentBody id for contentBody and a
     * flContentOperate frame for the binding; without the frame a non-debug build throws.
     */
    @LayoutRes
    open val layoutRes: Int = R.layout.room_dialog_template_style_operate

    /**
     * Default bottom button widths: 170 dp for a lone button and 150 dp when two share the row,
     * converted to px when the dialog is constructed.
     */
    private val singleButtonWidth: Int = dpToPxInt(170)
    private val doubleButtonWidth: Int = dpToPxInt(150)
    private var dialogRootView: View? = null
    private var titleView: CustomStrokeTextView? = null
    private var closeButton: ImageView? = null
    private var negativeButton: CustomStrokeTextView? = null
    /**
     * Internal, and also exposed read-only through positiveButton2; it stays null until
     * initTemplateViews runs.
     */
    internal var positiveButton: CustomStrokeTextView? = null

    internal var contentBody: ConstraintLayout? = null
    private var operateContainer: FrameLayout? = null

    /**
     * Set only when setupWindow finds flContentOperate. Reading binding before that, or after the
     * debug path that skips it, throws UninitializedPropertyAccessException, so use
     * getBindingOrNull when unsure.
     */
    private lateinit var _binding: VB


    val positiveButton2 get() = positiveButton
    val binding: VB get() = _binding
    val contentBodyView get() = contentBody
    val closeButtonView get() = closeButton


    abstract fun getTitleText(): CharSequence?


    override fun setupWindow() {
        super.setupWindow()

        val layoutInflater = LayoutInflater.from(context)
        // attachToRoot is false, so the parent only supplies layout params. The view is attached
        // later by setTemplateView.
        dialogRootView = layoutInflater.inflate(
            layoutRes,
            rootView,
            false
        )

        // Null if the inflated layout has no clContentBody.
        contentBody = dialogRootView!!.findViewById(R.id.clContentBody)

        (dialogRootView!!.findViewById<FrameLayout>(R.id.flContentOperate)).apply {

            if (this != null) {
                operateContainer = this
                // Clears any views the layout placed in the frame so the binding's root is its
                // only child; inflateWithGeneric is given this dialog to create VB and attaches
                // the result to the frame.
                removeAllViews()
                _binding = ViewBindingUtil.inflateWithGeneric(
                    this@TemplateOperateDialog,
                    layoutInflater,
                    this, true
                )
            } else {
                // 调试包内吞掉异常，其余情况直接抛出
                if (isDebugBuild()){
                    // The exception is thrown and caught inside runCatching, so setup carries on
                    // without a binding.
                    runCatching {
                        throw IllegalArgumentException("id: R.id.flContentOperate can not find!")
                    }
                }else{
                    // this is null in this branch, so require always throws
                    // IllegalArgumentException.
                    require(this != null) { "id: R.id.flContentOperate can not find!" }
                }

            }
        }
        // The content body and both buttons live in this tree.
        setTemplateView(dialogRootView!!)
    }





    /**
     * Runs the title, close and button lookups against the bound root view.
     */
    override fun onBindRootView(rootView: View) {
        initTemplateViews(rootView)
    }

    /**
     * Looks up the template's title, close and bottom buttons under rootView and applies the title.
     */
    fun initTemplateViews(rootView: View = this.rootView) {
        titleView = rootView.findViewById<CustomStrokeTextView>(R.id.tvDialogTitle)
        closeButton = rootView.findViewById<ImageView>(R.id.ivDialogClose)
        negativeButton = rootView.findViewById<CustomStrokeTextView>(R.id.btnNegative)
        positiveButton = rootView.findViewById<CustomStrokeTextView>(R.id.btnPositive)

        // The title is applied only for non-empty text; with null or empty text the title view
        // keeps the visibility and text the layout gives it.
        getTitleText().takeIf { it?.isNotEmpty() == true }?.let {
            centerTitle(content = getTitleText())
        }
        //关闭按钮
        (closeButton)?.setOnClickListener {
            // Returns early when NoMultiTouchClickUtil reports a rapid repeat tap, so quick
            // repeated taps are ignored.
            if (NoMultiTouchClickUtil.isQuickMultiClick()) return@setOnClickListener
            dismissDialog()
        }
    }

    /**
     * All styling is skipped while titleView is null. textSize is in dip, and the stroke defaults
     * to 1 dp.
     */
    open fun centerTitle(
        content: CharSequence? = null,
        contentRes: Int = -1,
        textSize: Float = 19F,
        textColor: Int = getColor(R.color.white),
        strokeWidth: Int = dpToPxInt(1),
        strokeColor: Int = getColor(R.color.room_color_FF30876D),
        textAlignment: Int = View.TEXT_ALIGNMENT_CENTER,
        clickCall: ((View) -> Unit)? = null
    ) {
        titleView?.let { textView ->
            textView.visibility = View.VISIBLE
            textView.setTextColor(textColor)

            textView.setStrokeWidth(strokeWidth.toFloat())
            textView.setStrokeColor(strokeColor)
            textView.textAlignment = textAlignment

            // 有效的资源 id 优先于 content
            val temp: CharSequence? = if (contentRes > 0) getString3(contentRes) else content
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)

            textView.text = temp

            // A click handler is attached only when clickCall is given.
            clickCall?.let {
                textView.clickWithTrigger { view ->
                    clickCall(view)
                }
            }
        }

    }



    /**
     * Each button shows only with text: the negative one hides on null or empty text, the positive
     * one on empty text. The positive button also switches to the UnEnable background, text and
     * stroke colors while disabled. Widths are set on both buttons after both are styled.
     */
    open fun bottomBtn(
        // negative
        negativeTextValue: CharSequence? = null,
        negativeTextColor: Int = getColor(R.color.color_086),
        negativeTextSize: Float = 16F,
        negativeStrokeWidth: Float = 1f.dpToPx(),
        negativeStrokeColor: Int = getColor(R.color.room_color_61F2CA),
        negativeBackgroundRes: Int = R.drawable.room_btn_green_bg,
        negativeClickCall: ((View) -> Unit)? = null,

        // positive
        positiveTextValue: CharSequence = getString3(R.string.confirm),
        positiveTextColor: Int = getColor(R.color.color_a60),
        positiveTextSize: Float = 16F,
        positiveStrokeWidth: Float = 1f.dpToPx(),
        positiveStrokeColor: Int = getColor(R.color.room_color_FFF08B),
        positiveBackgroundRes: Int = R.drawable.room_btn_yellow_bg,
        positiveUnEnableBackgroundRes: Int = R.drawable.room_btn_gray_bg,
        positiveUnEnableTextColor: Int = getColor(R.color.room_7a7),
        positiveUnEnableStrokeColor: Int = getColor(R.color.room_color_E9E9E9),
        singleBtnWidth: Int = this.singleButtonWidth,
        doubleBtnWidth: Int = this.doubleButtonWidth,
        positiveClickCall: ((View) -> Unit)? = null,
    ) {
        // 已存在且可见的按钮个数
        var visibleCount = 0

        val negativeBtnHidden = (negativeTextValue.isNullOrEmpty())
        negativeButton?.apply {
            visibility = if (negativeBtnHidden) View.GONE else View.VISIBLE
            // visibleCount counts only buttons that exist and are shown; a missing view adds
            // nothing even when text is given.
            if (!negativeBtnHidden) visibleCount++
            setTextColor(negativeTextColor)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, negativeTextSize)
            setStrokeWidth(negativeStrokeWidth)
            setStrokeColor(negativeStrokeColor)
            setBackgroundResource(negativeBackgroundRes)
            text = negativeTextValue ?: ""

            negativeClickCall?.let {
                this.clickWithTrigger { clickView ->
                    negativeClickCall(clickView)
                }
            }
        }
        val positiveBtnHidden = (positiveTextValue.isEmpty())
        positiveButton?.apply {

            visibility = if (positiveBtnHidden) View.GONE else View.VISIBLE
            if (!positiveBtnHidden) visibleCount++
            setTextColor(positiveTextColor)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, positiveTextSize)

            setStrokeWidth(positiveStrokeWidth)
            setStrokeColor(positiveStrokeColor)
            setBackgroundResource(positiveBackgroundRes)
            text = positiveTextValue
            // The lines above set only the enabled styling; this callback picks the enabled or
            // UnEnable variant from its flag.
            setOnEnabledChangeListener { enabled ->
                setBackgroundResource(if (enabled) positiveBackgroundRes else positiveUnEnableBackgroundRes)
                setTextColor(if (enabled) positiveTextColor else positiveUnEnableTextColor)
                setStrokeColor(if (enabled) positiveStrokeColor else positiveUnEnableStrokeColor)
            }
            positiveClickCall?.let {
                this.clickWithTrigger { clickView ->
                    positiveClickCall(clickView)
                }
            }
        }
        // Example: null negative text and the default positive text give visibleCount 1, so both
        // buttons get singleBtnWidth, 170 dp by default. Two shown buttons, or none, use
        // doubleBtnWidth. The hidden button gets the width too but takes no space while GONE.
        val btnWidth = if (visibleCount == 1) singleBtnWidth else doubleBtnWidth

        negativeButton?.setWidth(btnWidth)
        positiveButton?.setWidth(btnWidth)
    }

    fun hideBottomButtons() {
        // A later bottomBtn call sets visibility again from its texts.
        negativeButton?.isGone = true
        positiveButton?.isGone = true
    }


    /**
     * Null when setupWindow has not created the binding, for example when flContentOperate was
     * missing in a debug build.
     */
    fun getBindingOrNull(): VB? = if (::_binding.isInitialized) _binding else null


    /**
     * The close button's handler calls this, so an override changes what closing does.
     */
    open fun dismissDialog(){
        dismissDialogSafely()
    }

}
