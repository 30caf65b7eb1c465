/*
 * Shows one line of chat text in an EmojiTextView inside a FrameLayout, styled from JSON. Reading
 * view builds the pair once; invoke then decodes a NativeTextReq, sets the max width, applies
 * plain text styling and, for a system message, replaces name placeholders with player names. Each
 * name found in the final text gets a clickable span that sends that player as JSON through the
 * callback.
 */
package app.chat.menu

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import app.core.dpToPx
import app.game.ServiceRegistry
import app.nativeview.INative
import app.nativeview.StringCallback
import app.session.UserManager
import app.util2.ScreenUtils
import com.nortavo.client.share.common.data.NativeTextReq
import com.nortavo.client.share.common.data.SharedPlayer
import com.norrira.games.common.chat.view.EmojiTextView
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class NativeTextView(
    var width: Number, var height: Number
) : INative<FrameLayout> {

    var callback: StringCallback? = null
        private set

    private var textView: EmojiTextView? = null

    private var container: FrameLayout? = null

    /**
     * On the first read this builds the container and the text view; later reads return the saved
     * container. A width of 0 gives wrap-content; any other width is converted from dp.
     */
    override val view: FrameLayout get() {
        if (textView == null) {
            textView = EmojiTextView(ServiceRegistry.getInstance().getPreferences().activity)
            val params = RelativeLayout.LayoutParams(
                if (width.toDouble() == 0.0) RelativeLayout.LayoutParams.WRAP_CONTENT else width.dpToPx(),
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            params.addRule(RelativeLayout.CENTER_VERTICAL)
            textView!!.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            textView!!.minHeight = ScreenUtils.dpToPxApp(30F)
            var boxFriendInfoLevel = FrameLayout(ServiceRegistry.getInstance().getPreferences().activity)
            boxFriendInfoLevel.layoutParams = params
            boxFriendInfoLevel.minimumWidth = ScreenUtils.dpToPxApp(30F)
            var paramsLevel = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
            )
            paramsLevel.gravity = Gravity.CENTER
            textView!!.layoutParams = paramsLevel
            boxFriendInfoLevel.addView(textView)
            container = boxFriendInfoLevel
            return boxFriendInfoLevel
        }
        return container!!
    }

    override fun setCallback(callback: StringCallback) {
        this.callback = callback
    }

    override fun invoke(param: String, view: FrameLayout) {
        if (param.length == 0) return
        var data = Json.decodeFromString<NativeTextReq>(param)
        // Runs on every call, before the optional textMsg and sysMsg blocks.
        textView!!.maxWidth = ScreenUtils.dpToPxApp(data.maxWidth)
        data.textMsg?.apply {
            textView?.text = text
            textView?.setTextColor(Color.parseColor(color))
            textView?.textSize = font.toFloat()
            textView?.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        }
        // Type 3 left-aligns the text view inside its container in place of the default centre
        // gravity.
        if (data.type == 3) {
            var params = textView!!.layoutParams as FrameLayout.LayoutParams
            params.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            textView!!.layoutParams = params
        }
        // Runs after textMsg, so when both are present the system message's colour, size, gravity
        // and text win.
        data.sysMsg?.apply {
            textView?.setTextColor(Color.parseColor(color))
            textView?.textSize = font.toFloat()
            textView?.gravity = Gravity.CENTER
            if (text.length > 0) {
                var spannableString: SpannableString? = null
                var textShow = text
                var setLinkUser = mutableSetOf<SharedPlayer>()
                var flagHandleOperator = false
                // The XXX placeholder is filled only when the operator is not the signed-in
                // player; in that case the operator is also flagged to receive a link.
                if (operatorUser != null && operatorUser!!.idx != UserManager.getInstance()
                        .getSelfPlayer().idx.toLong()
                ) {
                    textShow = textShow.replace("XXX", operatorUser!!.nameOrAlias ?: "")
                    flagHandleOperator = true
                }
                // The set keeps insertion order and drops equal players, so the first three
                // players fill AAA, BBB and CCC in that order, e.g. Ann and Bo turn "AAA added
                // BBB" into "Ann added Bo"; a fourth player fills no slot.
                if (users.isNotEmpty()) setLinkUser.addAll(users)
                setLinkUser.forEachIndexed { index, it ->
                    if (index == 0) textShow = textShow.replace("AAA", it.nameOrAlias ?: "")
                    if (index == 1) textShow = textShow.replace("BBB", it.nameOrAlias ?: "")
                    if (index == 2) textShow = textShow.replace("CCC", it.nameOrAlias ?: "")
                    if (index > 2) return@forEachIndexed
                }
                spannableString = SpannableString(textShow)
                // The operator is added after the placeholder pass so it cannot take an AAA to CCC
                // slot, yet still gets a link.
                if (flagHandleOperator) setLinkUser.add(operatorUser!!)
                setLinkUser.forEach {
                    val clickableSpan = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            callback?.onCallback(Json.encodeToString<SharedPlayer>(it))
                        }

                        // Drops the underline and paints the link in highlightColor.
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.isUnderlineText = false
                            ds.setColor(Color.parseColor(highlightColor))
                        }
                    }
                    val nameOrAlias = it.nameOrAlias
                    // Only the first occurrence of each name is linked, e.g. Bo in "Ann added Bo"
                    // covers characters 10 to 12; a missing or null name gets no span.
                    if (nameOrAlias != null && textShow.indexOf(nameOrAlias) >= 0) {
                        spannableString?.setSpan(
                            clickableSpan,
                            textShow.indexOf(nameOrAlias),
                            textShow.indexOf(nameOrAlias) + nameOrAlias.length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                }
                // This movement method is what passes taps to the ClickableSpan handlers.
                textView?.movementMethod = LinkMovementMethod.getInstance()
                textView?.text = spannableString
            }
        }
    }

}
