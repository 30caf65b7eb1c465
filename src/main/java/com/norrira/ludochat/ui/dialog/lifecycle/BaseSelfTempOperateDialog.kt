/*
 * A base dialog that inflates a shared template layout into the container supplied by
 * AutoBindDialog and then inflates the subclass's ViewBinding inside the template's operate
 * FrameLayout, so every subclass's content sits within the same frame. onCreateView does this
 * inflation and then passes the template root to bindContentView. initViews looks up the title,
 * close and two bottom buttons. It shows the title when getTitleText returns text. Subclasses then
 * style the buttons with bottomBtn and the title with centerTitle, or remove the buttons with
 * hideBottomButtons.
 */
package com.norrira.ludochat.ui.dialog.lifecycle

import androidx.viewbinding.ViewBinding
import com.norrira.ludochat.ext_fun.dismissDialog
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.getColorById
import com.norrira.ludochat.ext_fun.getStringById
import com.norrira.ludochat.ui.dialog.lifecycle.life.AutoBindDialog
import com.norrira.ludochat.view.listener.clickWithTrigger
import debug.DebugFlags
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.logTagForTest
import com.norrira.ludochat.ext_fun.dp2pxF

/**
 * 自定义模板的弹窗,
 * 可指定或使用自定义的标题
 * 需动态加入操作的内容
 * 最多支持2个按钮(取消/确定)
 *
 */
abstract class BaseSelfTempOperateDialog<VB : ViewBinding>(
    context: android.content.Context,
    lifecycleHostOwner: androidx.lifecycle.LifecycleOwner,
    gravity: Int = android.view.Gravity.CENTER,
    styleRes: Int = R.style.MyDialogStyle
) : AutoBindDialog(context, lifecycleHostOwner.lifecycle, gravity, styleRes) {

    private val TAG = logTagForTest { "SelfTempOperateDialog" }

    private val context: android.content.Context

    // 模板根视图
    private var contentView: android.view.View? = null
    /**
     * The clContentBody ConstraintLayout inside the template. It stays null until onCreateView
     * runs, or when the chosen layout has no such id. Outside code can read it, but only this
     * class assigns it.
     */
    var contentBody: androidx.constraintlayout.widget.ConstraintLayout? = null
        private set
    private var operateLayout: android.widget.FrameLayout? = null
    protected var titleView: com.norrira.ludochat.view.CustomStrokeTextView? = null
    protected var closeButton: android.widget.ImageView? = null
    protected var negativeButton: com.norrira.ludochat.view.CustomStrokeTextView? = null
    protected var positiveButton: com.norrira.ludochat.view.CustomStrokeTextView? = null
    // 使用viewBinding
    private lateinit var _binding: VB

    /**
     * Throws UninitializedPropertyAccessException if read before onCreateView, or in a release
     * build where the operate container was missing.
     */
    protected val binding: VB
        get() = _binding

    /**
     * Returns null in exactly the cases where reading binding would throw.
     */
    protected val bindingOrNull: VB?
        get() = if (::_binding.isInitialized) _binding else null

    private val templateStyle: Int

    init {
        this.context = context
        // Used only through layoutId's default, so a subclass that overrides layoutId never reads
        // it.
        this.templateStyle = R.layout.room_dialog_template_style_operate
    }

    override fun onCreateView() {
        super.onCreateView()

        val inflater = android.view.LayoutInflater.from(context)
        // The content container is passed only for layout params. With attachToRoot false the
        // template is not attached here, and bindContentView receives it below.
        val tempView = inflater.inflate(layoutId, getContentContainer(), false)
        contentView = tempView
        contentBody =
                contentView?.findViewById(R.id.clContentBody)

        // 加入操作内容布局
        operateLayout = contentView?.findViewById(R.id.flContentOperate)
        if (operateLayout != null) {
            val container = operateLayout!!
            // Clears anything the template placed in the operate container, so the subclass
            // binding's views are the only content added to it.
            container.removeAllViews()
            // 使用 ViewBinding 进行初始化与绑定
            val utilBinding = com.norrira.ludochat.utils.ViewBindingUtil
            _binding = utilBinding.inflateBinding(this, inflater, container, true)
        } else {
            // 找不到操作内容容器: 非 release 直接崩溃, 否则忽略
            if (!DebugFlags.isRelease) {
                throw java.lang.IllegalArgumentException("id: R.id.flContentOperate can not find!")
            } else {
                // In release the exception is created and swallowed by runCatching. Creation then
                // continues with _binding uninitialized and the template still bound.
                runCatching {
                    throw java.lang.IllegalArgumentException("id: R.id.flContentOperate can not find!")
                }
            }
        }

        // Receives the template root, not the binding root, so the title and button lookups in
        // initViews search the whole template.
        bindContentView(tempView)
    }

    /**
     * A subclass may supply another template. It must still contain flContentOperate, or
     * non-release builds throw.
     */
    protected open val layoutId: Int get() = templateStyle

    override fun initViews(rootView: android.view.View) {
        titleView = rootView.findViewById(R.id.tvDialogTitle)
        closeButton = rootView.findViewById(R.id.ivDialogClose)
        negativeButton = rootView.findViewById(R.id.btnNegative)
        positiveButton = rootView.findViewById(R.id.btnPositive)

        // Shows the title only when the text is neither null nor empty, using centerTitle's
        // default styling. Otherwise the title view keeps whatever visibility the layout gives it.
        if (!getTitleText().isNullOrEmpty()) {
            centerTitle(getTitleText())
        }

        closeButton?.setOnClickListener { onCloseClick(it) }
    }

    /**
     * Repeated quick clicks are ignored. Dismissal goes through the open dismissDialog, so a
     * subclass override runs here too.
     */
    fun onCloseClick(view: android.view.View) {
        if (com.norrira.ludochat.view.listener.NoMultiTouchClickUtil.isQuickMultiClick()) {
            return
        }
        dismissDialog()
    }

    protected abstract fun getTitleText(): CharSequence?

    open fun bottomBtn(
        negativeText: CharSequence? = null,
        negativeTextColor: Int = getColorById(R.color.color_086),
        negativeTextSize: Float = 16f,
        negativeStrokeWidth: Float = dp2pxF(1.0f),
        negativeStrokeColor: Int = getColorById(R.color.room_color_61F2CA),
        negativeBackgroundRes: Int = R.drawable.room_btn_green_bg,
        negativeClick: ((android.view.View) -> kotlin.Unit)? = null,
        positiveTextValue: CharSequence = getStringById(R.string.confirm),
        positiveTextColor: Int = getColorById(R.color.color_a60),
        positiveTextSize: Float = 16f,
        positiveStrokeWidth: Float = dp2pxF(1.0f),
        positiveStrokeColor: Int = getColorById(R.color.room_color_FFF08B),
        positiveBackgroundRes: Int = R.drawable.room_btn_yellow_bg,
        positiveUnEnableBackgroundRes: Int = R.drawable.room_btn_gray_bg,
        positiveUnEnableTextColor: Int = getColorById(R.color.room_7a7),
        positiveUnEnableStrokeColor: Int = getColorById(R.color.room_color_E9E9E9),
        positiveClick: ((android.view.View) -> kotlin.Unit)? = null
    ) {
        // The negative button is still styled when hidden. It becomes GONE for null or empty text,
        // and no click handler is installed when negativeClick is null.
        negativeButton?.let {
            it.visibility = if (negativeText.isNullOrEmpty()) android.view.View.GONE else android.view.View.VISIBLE
            it.setTextColor(negativeTextColor)
            // Sizes are in dip, not sp, so 16f gives 16dp text that does not follow the user's
            // font scale.
            it.setTextSize(android.util.TypedValue.COMPLEX_UNIT_DIP, negativeTextSize)
            it.setStrokeWidth(negativeStrokeWidth)
            it.setStrokeColor(negativeStrokeColor)
            it.setBackgroundResource(negativeBackgroundRes)
            it.text = negativeText ?: ""
            negativeClick?.let { clickCall ->
                it.clickWithTrigger { clickView ->
                    clickCall.invoke(clickView)
                }
            }
        }

        // The positive button is always made visible, so calling this after hideBottomButtons
        // shows it again.
        positiveButton?.let { positiveBtn ->
            positiveBtn.visibility = android.view.View.VISIBLE
            positiveBtn.setTextColor(positiveTextColor)
            positiveBtn.setTextSize(android.util.TypedValue.COMPLEX_UNIT_DIP, positiveTextSize)
            positiveBtn.setStrokeWidth(positiveStrokeWidth)
            positiveBtn.setStrokeColor(positiveStrokeColor)
            positiveBtn.setBackgroundResource(positiveBackgroundRes)
            positiveBtn.text = positiveTextValue
            // The lines above apply only the enabled colors and background. The disabled set
            // appears only when this listener reports enabled as false, and the enabled set
            // returns when it reports true.
            positiveBtn.setOnEnabledChangeListener { enabled: Boolean ->
                positiveBtn.setBackgroundResource(if (enabled) positiveBackgroundRes else positiveUnEnableBackgroundRes)
                positiveBtn.setTextColor(if (enabled) positiveTextColor else positiveUnEnableTextColor)
                positiveBtn.setStrokeColor(if (enabled) positiveStrokeColor else positiveUnEnableStrokeColor)
            }
            positiveClick?.let { clickCall ->
                positiveBtn.clickWithTrigger { clickView ->
                    clickCall.invoke(clickView)
                }
            }
        }
    }

    open fun centerTitle(
        titleText: CharSequence? = null,
        titleResId: Int = -1,
        titleSize: Float = 19f,
        titleColor: Int = getColorById(R.color.white),
        titleStrokeWidth: Int = dpToPx(1),
        titleStrokeColor: Int = getColorById(R.color.room_color_FF30876D),
        titleAlignment: Int = android.view.View.TEXT_ALIGNMENT_CENTER ,
        titleClick: ((android.view.View) -> kotlin.Unit)? = null
    ) {
        // Stays equal to titleText when titleView is null, because the resource lookup below
        // happens only inside let.
        var realTitle = titleText
        titleView?.let {
            it.visibility = android.view.View.VISIBLE
            it.setTextColor(titleColor)
            // The stroke width arrives as an int pixel value (dpToPx(1) by default) and is
            // converted to float for the view.
            it.setStrokeWidth(titleStrokeWidth.toFloat())
            it.setStrokeColor(titleStrokeColor)
            it.textAlignment = titleAlignment
            // A positive titleResId wins over titleText. For example, passing both "Hi" and a
            // string resource shows the resource text, while the default -1 falls back to
            // titleText.
            realTitle = if (titleResId > 0) getStringById(titleResId) else titleText
            it.setTextSize(android.util.TypedValue.COMPLEX_UNIT_DIP, titleSize)
            it.text = realTitle
            titleClick?.let { clickHandler ->
                it.clickWithTrigger {
                    // Here it is the clicked view passed by clickWithTrigger, not the outer
                    // titleView binding.
                    clickHandler.invoke(it)
                }
            }
        }
    }

    /**
     * 隐藏所有底部按钮
     */
    fun hideBottomButtons() {
        // Both buttons become GONE. A later bottomBtn call makes the positive button visible
        // again, and the negative one too if it gets non-empty text.
        negativeButton?.visibility = android.view.View.GONE
        positiveButton?.visibility = android.view.View.GONE
    }

    open fun dismissDialog() {
        // Passes this dialog to the imported dismissDialog extension function.
        dismissDialog(this)
    }
}
