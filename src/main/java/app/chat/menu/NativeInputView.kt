/*
 * Wraps a ChatBottomView chat input bar as a native view that reports user actions back as JSON
 * strings. Reading view builds the bar once: it first creates the keyboard helper and then wires
 * text, emoji, send, detach and layout listeners. Each listener encodes a NativeInputResp whose
 * first field marks the event (-1 text change, 1 send, 2 emoji, 3 bottom margin) and hands it to
 * the callback. invoke decodes a NativeInputReq to fill the text and open the emoji panel, show
 * the keyboard or hide it; it reaches the bar through chatBottomView, so view must be read first.
 */
package app.chat.menu

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import app.game.ServiceRegistry
import app.nativeview.INative
import app.nativeview.StringCallback
import app.util2.AppContextHolder
import app.util2.KeyboardUtils
import app.util2.Logger2
import app.util2.ScreenUtils
import com.nortavo.client.share.common.data.NativeInputReq
import com.nortavo.client.share.common.data.NativeInputResp
import com.norrira.games.friends.view.chat.ChatBottomView
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import tracking.SoftInputPaddingAdjuster

class NativeInputView(
    var width: Number, var height: Number
) : INative<ChatBottomView> {

    /**
     * Stays null until view is first read; the setter is private, so only the getter assigns it.
     */
    var chatBottomView: ChatBottomView? = null
        private set
    lateinit var callback: StringCallback
        private set
    /**
     * Last text sent through the callback; a change event with the same text is dropped instead of
     * being sent again.
     */
    var content: String? = null

    /**
     * The null check makes this getter build the bar and register listeners only on the first
     * read; later reads return the same instance.
     */
    override val view: ChatBottomView get() {
        if (chatBottomView == null) {
            // Runs before the bar exists so editTextHelperUtil is already set by the time the
            // detach listener can use it.
            setupListeners()
            chatBottomView = ChatBottomView(
                ServiceRegistry.getInstance().getPreferences().activity
            )
            chatBottomView!!.checkSendLimit = true
            chatBottomView!!.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPxApp(100f)
            )
            chatBottomView!!.setOnActionListener(object : ChatBottomView.ChatActionListener {


                override fun onTextChanged2(content: String?) {
                    // A repeated value is ignored; a null value is stored as an empty string.
                    if (this@NativeInputView.content == content) return
                    this@NativeInputView.content = content ?: ""
                    callback?.onCallback(Json.encodeToString(NativeInputResp(-1, content ?: "")))

                }

                override fun onEmojiSelected(url: String?) {
                    callback?.onCallback(Json.encodeToString(NativeInputResp(2, url ?: "")))
                }

                override fun onSendMessage(content: String?) {
                    callback?.onCallback(Json.encodeToString(NativeInputResp(1, content ?: "")))
                }

            })
            chatBottomView!!.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                }

                // The keyboard helper is detached when the bar leaves the window.
                override fun onViewDetachedFromWindow(v: View) {
                    editTextHelperUtil.detach()
                }
            })

            chatBottomView!!.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    val location = IntArray(2)
                    chatBottomView!!.getLocationInWindow(location) // Y position of the view in window coordinates
                    // Distance in pixels from the bar's top edge to the bottom of the decor view,
                    // e.g. decor bottom 2400 and bar top 2100 give 300, which is then converted to
                    // dp.
                    val marginFromBottom =
                        ServiceRegistry.getInstance().getPreferences().activity.getWindow().getDecorView().bottom - location[1]
                    val marginDp = ScreenUtils.pxToDp(
                        AppContextHolder.getContext(),
                        marginFromBottom.toFloat()
                    )
                    // A negative margin, meaning the bar's top lies below the decor view's bottom,
                    // is not reported.
                    if (marginDp >= 0) {
                        callback?.onCallback(
                            Json.encodeToString(
                                NativeInputResp(
                                    3, marginDp.toString()
                                )
                            )
                        )
                    }
                }
            })
        }
        return chatBottomView!!
    }

    override fun setCallback(callback: StringCallback) {
        this.callback = callback
    }

    /**
     * Assigned in setupListeners; reading it before that throws because it is lateinit.
     */
    lateinit var editTextHelperUtil: SoftInputPaddingAdjuster
    /**
     * Builds the keyboard helper from the activity's decor view, taking the decor bottom and the
     * visible display frame bottom as its starting values, then attaches a shown listener and a
     * height listener.
     */
    fun setupListeners() {
        val lastBottom: Int
        val rootView = ServiceRegistry.getInstance().getPreferences().activity.getWindow().getDecorView()
        val visibleDisplayFrame = Rect()
        rootView.getWindowVisibleDisplayFrame(visibleDisplayFrame)
        val fallbackInitialBottom = rootView.getBottom()
        lastBottom = visibleDisplayFrame.bottom

        editTextHelperUtil = SoftInputPaddingAdjuster(
            ServiceRegistry.getInstance().getPreferences().activity,
            rootView,
            fallbackInitialBottom,
            lastBottom
        )

        editTextHelperUtil.setKeyboardShowListener(object : SoftInputPaddingAdjuster.KeyboardShowListener {
            var lastBottom = 0
            override fun onShown() {
                val r = Rect()
                chatBottomView!!.getGlobalVisibleRect(r)
                if (r.bottom == this.lastBottom) return
                if (r.bottom >= this.lastBottom) {
                    chatBottomView!!.isEmojiSelectVisible
                }
                this.lastBottom = r.bottom
            }
        })
        editTextHelperUtil.setKeyboardHeightListener(object : SoftInputPaddingAdjuster.KeyboardHeightListener {
            var maxHeight = 0
            // A new keyboard height goes to the emoji panel only while the emoji panel is hidden
            // and no keyboard has been requested; maxHeight keeps the largest height seen.
            override fun onHeightChanged(height: Int) {
                Logger2.infoWithDefaultTag("onHeightChange........$height")
                if (!chatBottomView!!.isEmojiSelectVisible && !chatBottomView!!.isKeyboardRequested) {
                    if (height > maxHeight) {
                        maxHeight = height
                    }
                    chatBottomView!!.setEmojiPanelHeight(
                        height,
                    )
                }
            }
        })

        editTextHelperUtil.setPaddingEnabled(false)
    }

    /**
     * An empty param is ignored; anything else must decode as a NativeInputReq. Its value replaces
     * the input text before either branch runs.
     */
    override fun invoke(param: String, view: ChatBottomView) {
        Logger2.infoWithDefaultTag("applyParamInputNative........$param")
        if (param.length == 0) return
        var extraInfo = Json.decodeFromString<NativeInputReq>(param)
        view.chatInputView.editText!!.setText(extraInfo.value)
        // The emoji case sets the panel to 270 dp, calls switchToKeyboard and returns, so the
        // showKeyboard flag is not checked.
        if (extraInfo.isEmoji) {
            chatBottomView!!.setEmojiPanelHeight(ScreenUtils.dpToPxApp(270f))
            chatBottomView!!.switchToKeyboard()
            return
        }
        if (extraInfo.showKeyboard) chatBottomView!!.setUseInputMode()
        if (extraInfo.showKeyboard) {
            KeyboardUtils.showKeyboardForce(
                view.editText, ServiceRegistry.getInstance().getPreferences().activity
            )
            // Puts the cursor after the last character of the text set above.
            if (view.editText!!.text != null) view.editText!!.setSelection(view.editText!!.text.length)
        } else {
            KeyboardUtils.hideKeyboard(view.editText!!, ServiceRegistry.getInstance().getPreferences().activity)
        }
    }

}
