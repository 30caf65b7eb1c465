/*
 * A bottom input bar for the live room that inflates its own layout and passes emoji, text-send,
 * picture-send and input taps to lambdas the caller sets. initialization must run first: it stores
 * the fragment, wires the views and observes facePanelVisible with the fragment as lifecycle
 * owner. The face panel reports its visibility into that LiveData, which drives the emoji button's
 * checked state and the flag passed to toggleEmojiPanelAction. Keyboard height arrives through
 * raisedHeight, and showing or hiding the bar works through translationY plus view visibility.
 * Whether editing is active is stored as a tag on the edit text, keyed by this view's id.
 */
package com.norrira.ludochat.view

import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import app.config2.LogFacade
import app.util2.Logger2
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.R
import com.norrira.ludochat.base.RoomViewModel2
import com.norrira.ludochat.databinding.RoomBottomInputBinding
import com.norrira.ludochat.ext_fun.FeatureFlags
import com.norrira.ludochat.ext_fun.adjustAiteRanges
import com.norrira.ludochat.ext_fun.clearAiteIfEmpty
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.getDrawable
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.makeInvisible
import com.norrira.ludochat.ext_fun.setEndDrawable
import com.norrira.ludochat.ext_fun.setHeight
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.view.listener.NoMultiTouchClickUtil
import com.norrira.ludochat.view.listener.clickWithTrigger
import java.lang.ref.WeakReference

/**
 * 房间底部输入区域自定义View
 *
 * 功能:
 * 1. 展示消息输入框（含表情处理）
 * 2. 展示表情、发送、发送图片按钮
 * 3. 处理键盘高度变化
 *
 * 特点:
 * 1. 点击事件带节流处理(防快速重复点击)
 * 2. 支持定制各个区域点击回调
 *
 */
class RoomBottomInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * When logging is off the tag is empty.
     */
    private val TAG = if (LogFacade.isLoggable()) "RoomBottomInputView" else ""

    /**
     * Inflated with attachToParent true, so the layout becomes this FrameLayout's child during
     * construction.
     */
    private val binding: RoomBottomInputBinding = RoomBottomInputBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    private var ownerFragment: LiveRoomFragment? = null
    private var roomViewModel: RoomViewModel2? = null
    /**
     * The full keyboard height, used as the divisor in calculateTranslationY. While it is 0, the
     * translation computed there stays 0.
     */
    public var keyboardWholeHeight: Int = 0
    /**
     * When a callback is null, its tap does nothing.
     */
    var textSendAction: ((editText: FixedEmojiEditText) -> Unit)? = null
    var pictureSendAction: (() -> Unit)? = null
    var toggleEmojiPanelAction: ((currentVisible: Boolean) -> Unit)? = null
    var staticInputAction: (() -> Unit)? = null

    fun containerPaddingBottom(): Int = binding.inputContainer.paddingBottom

    /**
     * The send button starts hidden and the picture button shown, which matches the state the text
     * watcher sets for empty text.
     */
    private fun initView() {
        binding.referenceReplyView.hideView()
        initInput()
        binding.ivEmoji.showView()
        applyIvEmojiResource()
        binding.ivEmoji.setOnClickListener {
            // Taps are throttled to 700 ms. The caller gets the current panel visibility and
            // decides whether to open or close it.
            NoMultiTouchClickUtil.noMultiTouchClick(700L) {
                toggleEmojiPanelAction?.invoke(facePanelVisible.value ?: false)
            }
        }
        binding.ivSend.hideView()
        binding.ivSend.clickWithTrigger {
            textSendAction?.invoke(binding.etInputMessage)
        }
        binding.ivSendPicture.showView()
        binding.ivSendPicture.clickWithTrigger {
            pictureSendAction?.invoke()
        }
        initFacePanel()
    }

    /**
     * The span's second argument true makes the size 14 dip, and the span covers the whole hint.
     * The result is copied into an immutable SpannedString.
     */
    private val hintText14Size by lazy {
        SpannableString(getString3(R.string.room_say_something))
            .apply { setSpan(AbsoluteSizeSpan(14, true), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
            .let { SpannedString(it) }
    }


    private fun initInput() {
        val editText = binding.etInputMessage
        // Together with maxLines 4, this caps growth to 96 dp, after which the field scrolls.
        editText.maxHeight = dpToPxInt(96)
        editText.hint = hintText14Size
        editText.setHintTextColor(getColor(R.color.room_b6b4b4))
        editText.setEndDrawable(null)
        editText.background = getDrawable(R.drawable.room_edittext_message_input)
        editText.maxLines = 4
        editText.setOnClickListener {
            NoMultiTouchClickUtil.noMultiTouchClick(700L) { staticInputAction?.invoke() }
        }
        // The watcher only keeps a weak reference to this view.
        editText.addTextChangedListener(FixedEmojiTextWatcher(this))
        // Focus changes are logged only while the feature flag is on.
        if(FeatureFlags.isEnabled()){
            editText.setOnFocusChangeListener { view: View, hasFocus: Boolean ->
                LogTools.logError("ViewInput"){ "view:${view.javaClass.simpleName}[${editText.hashCode()}] hasFocus:${hasFocus}" }
            }
        }
        // Editing always starts inactive.
        setInputEditActive(false) // 借助tag记录编辑状态
    }

    private fun initFacePanel() {
        binding.facePanelView.isClickable = true
        // The callback acts only while the face panel is visible. It dims the input when
        // faceEditState is false and restores it when true.
        binding.facePanelView.bindEmojiFaceEditText(
            binding.etInputMessage,
        ) { faceEditState ->
            if (this@RoomBottomInputView.facePanelVisible())
                    setShieldInputState(!faceEditState)
        }
        // This is the only place the LiveData receives the panel's visibility.
        binding.facePanelView.visibilityChangeCall = { isVisible: Boolean ->
            facePanelVisible.value = isVisible
        }
    }

    fun facePanelHeight(): Int = binding.facePanelView.height
    val inputEditView: FixedEmojiEditText = binding.etInputMessage
    val facePanelView: FacePanelView = binding.facePanelView
    val referenceReplyView: ReferenceReplyView = binding.referenceReplyView
    val containerView: LinearLayout = binding.inputContainer
    private val facePanelVisible = MutableLiveData(false)
    fun facePanelVisible() = facePanelVisible.value ?: false

    /**
     * If the bar is not visible, it is first moved off screen by its own height, or by 1000 px
     * when not yet measured, then shown, then shielded or unshielded.
     */
    fun setShieldInputState(isShield: Boolean) {
        LogTools.logError(TAG) { "setShieldInputState call isShield:${isShield} isVisible:${visibility == View.VISIBLE}" }
        if (visibility == View.VISIBLE) {
            return setShieldInputState(isShield, binding)
        }
        translationY = if (height > 0) height.toFloat() else 1000f
        this.showView()
        setShieldInputState(isShield, binding)
    }

    /**
     * Shielding halves the alpha and hides the cursor. Unshielding restores both and requests
     * focus.
     */
    private fun setShieldInputState(shield: Boolean, binding: RoomBottomInputBinding) {
        binding.etInputMessage.alpha = if (shield) 0.5f else 1f
        if (shield) {
            binding.etInputMessage.isCursorVisible = false
        } else {
            binding.etInputMessage.isCursorVisible = true
            binding.etInputMessage.requestFocus()
        }
    }

    /**
     * While the face panel is visible or still has a height, a positive keyboard height resizes
     * the panel instead of moving the bar. Otherwise the height becomes the container's bottom
     * padding.
     */
    fun raisedHeight(height: Int, onKeyboardAnimProgress: Boolean = false) {
        val facePanelHeight = binding.facePanelView.height
        when {
            facePanelVisible() || facePanelHeight != 0 -> {
                if (height > 0 && facePanelHeight != height) {
                    binding.facePanelView.setHeight(height)
                }
            }

            else -> {
                binding.inputContainer.setPadding(0, 0, 0, height)
                if (onKeyboardAnimProgress) {
                    // During the keyboard animation the bar slides in step with the keyboard.
                    translationY = calculateTranslationY(height)
                } else {
                    val orgHeight = binding.facePanelView.tag as? Int ?: 0
                    // The stored tag is replaced only when it already holds a positive Int that
                    // differs from height.
                    if (height > 0 && orgHeight > 0) {
                        if (orgHeight != height) {
                            binding.facePanelView.tag = height
                        }
                    }
                }
            }
        }
    }

    //  根据键盘动画进度计算TranslationY
    private fun calculateTranslationY(progressHeight: Int): Float {
        try {
            val keyboardWholeHeight = this@RoomBottomInputView.keyboardWholeHeight
            val inputHeight = getInputHeight()
            var translationY: Float = 0f
            // The translation goes linearly from inputHeight down to 0. For example, inputHeight
            // 120, keyboard 800 and progress 400 give 120 − 0.15 × 400 = 60.
            if (keyboardWholeHeight != 0 && inputHeight != 0) {
                translationY =
                    inputHeight.toFloat() - (inputHeight.toFloat() / keyboardWholeHeight
                        .toFloat()) * progressHeight.toFloat()
            }
            LogTools.logError(TAG) {
                "calculateTranslationY call progressHeight:${progressHeight} translationY:${translationY} inputHeight:${inputHeight} keyboardWholeHeight:${keyboardWholeHeight}"
            }
            return translationY
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Any exception gives translation 0, so the bar rests in place.
        return 0f
    }

    private fun getInputHeight(): Int {
        // The reply view counts only while it holds a reply.
        return binding.llRoomBottom.height + (if (binding.referenceReplyView.hasReferenceReply) binding.referenceReplyView.height else 0)
    }

    fun resetInputEmpty() {
        binding.referenceReplyView.showReferenceReplyView(null)
        // Emptying the text fires the watcher, which swaps the send button back to the picture
        // button.
        binding.etInputMessage.setText("")
    }

    /**
     * Reply view visibility follows hasReferenceReply.
     */
    private fun replyViewVisible() {
        if (binding.referenceReplyView.hasReferenceReply) {
            binding.referenceReplyView.showView()
        } else {
            binding.referenceReplyView.hideView()
        }
    }

    /**
     * This places the bar below its resting position, so an animation can bring translationY to 0.
     */
    fun animPrepareState() {
        LogTools.logError(TAG) { "animPrepareState call viewHeight:${height}" }
        translationY = if (height > 0) height.toFloat() else 1000f
        replyViewVisible()
        this.showView()
        setShieldInputState(false)
    }

    fun hideSelf() {
        // The input is shielded and marked inactive before the panel is collapsed and the padding
        // is cleared.
        setShieldInputState(true)
        setInputEditActive(false)
        binding.facePanelView.setHeight(0)
        binding.facePanelView.hide()
        binding.inputContainer.setPadding(0, 0, 0, 0)
        translationY = height.toFloat()
        hideReplyView()
        val moreThanOneLine = binding.etInputMessage.lineCount > 1
        LogTools.logError(TAG) { "hideSelf call inputMoreThanOneLine:${moreThanOneLine} viewHeight:${height}" }
        // More than one line uses hideView. A single line uses makeInvisible.
        if (moreThanOneLine) {
            this.hideView()
        } else {
            this.makeInvisible()
        }
    }

    fun showSelf() {
        LogTools.logError(TAG) { "showSelf call" }
        replyViewVisible()
        this.showView()
        // Unlike animPrepareState, the bar lands at rest immediately.
        translationY = 0f
        setShieldInputState(false)
    }

    private fun hideReplyView() {
        binding.referenceReplyView.hideView()
    }

    private fun applyIvEmojiResource() {
        // The emoji button is checked only when the LiveData holds true.
        binding.ivEmoji.isChecked = facePanelVisible.value == true
    }

    fun inputEditActive(): Boolean {
        // With no tag set, or a non-Boolean tag, the result is false.
        return ((inputEditView.getTag(getInputEditActiveTagKey()) as? Boolean?) ?: false).also {
            Logger2.info("InputEditActiveState", "inputEditActive() ==> active:${it}")
        }
    }

    fun setInputEditActive(active: Boolean) {
        Logger2.info("InputEditActiveState", "setInputEditActive() ==> active:${active}")
        inputEditView.setTag(getInputEditActiveTagKey(), active)
    }

    private fun getInputEditActiveTagKey(): Int = this@RoomBottomInputView.id

    private fun initObs() {
        // Without an owner fragment, no observer is added and the emoji button keeps its initial
        // state.
        ownerFragment?.let { lf ->
            facePanelVisible.observe(lf) { _ ->
                applyIvEmojiResource()
            }
        }
    }

    /**
     * The fragment must be stored before initObs, which uses it as lifecycle owner.
     */
    fun initialization(ownerFragment: LiveRoomFragment) {
        this.ownerFragment = ownerFragment
        this.roomViewModel = ownerFragment.roomViewModel
        initView()
        initObs()
    }

    class FixedEmojiTextWatcher(inputView: RoomBottomInputView) : TextWatcher {

        /**
         * A weak reference, so the edit text's listener does not keep this view alive. Callbacks
         * stop once it is collected.
         */
        private val weakBottomUi = WeakReference(inputView)

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            val bindingHolder = weakBottomUi.get() ?: return
            // The @-mention ranges are adjusted before the text changes, while the old positions
            // are still valid.
            bindingHolder.binding.etInputMessage.adjustAiteRanges(s, start, count, after)
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            val bindingHolder = weakBottomUi.get() ?: return
            val content = s.toString()
            val hasContent = content.isNotEmpty()
            // Whitespace-only text shows the send button but leaves it disabled. For example, "  "
            // has content but is blank.
            bindingHolder.binding.ivSend.isEnabled = hasContent && content.isNotBlank()
            if (!hasContent) {
                bindingHolder.binding.ivSend.hideView()
                bindingHolder.binding.ivSendPicture.showView()  //显示图片
                // Once the text is empty, any leftover @-mention state is cleared.
                bindingHolder.binding.etInputMessage.clearAiteIfEmpty()
            } else {
                bindingHolder.binding.ivSendPicture.hideView()  //隐藏图片
                bindingHolder.binding.ivSend.showView()
            }
        }
    }
}
