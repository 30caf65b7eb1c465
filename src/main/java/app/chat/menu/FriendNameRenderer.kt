/*
 * Renders a friend's display name in a lazily built gradient text view, styled from a JSON string.
 * The host reads view first, which creates the single LoopGradientTextView held in textView.
 * invoke then decodes the JSON into FriendsNative and applies alignment, size, line limit and
 * colour. It sets the name and hands the view to RoyalEntranceManager for royal styling.
 */
package app.chat.menu

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import app.core.dpToPx
import app.game.ServiceRegistry
import app.nativeview.INative
import app.nativeview.StringCallback
import com.nortavo.client.share.module.collection.dialog.send.data.FriendsNative
import com.norrira.games.common.view.LoopGradientTextView
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import tracking.RoyalEntranceManager
class FriendNameRenderer(var width: Number, var height: Number) :
    INative<LoopGradientTextView> {

    // 内部维护的原生控件实例
    private var textView: LoopGradientTextView? = null


    override fun setCallback(callback: StringCallback) {
        // 此控件不使用回调
    }

    override val view: LoopGradientTextView get() {
        if (textView == null) {
            val context = ServiceRegistry.getInstance().preferences.getActivity()
            textView = LoopGradientTextView(context)
            // 宽度为 0 时按内容自适应
            textView!!.layoutParams = ViewGroup.LayoutParams(
                if (width.toDouble() == 0.0) ViewGroup.LayoutParams.WRAP_CONTENT else dpToPx(width),
                dpToPx(height)
            )
        }
        return textView!!
    }

    override fun invoke(p1: String, p2: LoopGradientTextView) {
        // Empty input keeps whatever text and style the view already has.
        if(TextUtils.isEmpty(p1)){
            return
        }
        // Malformed JSON makes decodeFromString throw, so the whole update is abandoned.
        val fileNative = p1.let { Json.decodeFromString<FriendsNative>(it) }
        // textMargin: 0 = 左对齐, 1 = 居中, 2 = 右对齐
        if(fileNative.textMargin == 0){
            textView?.gravity = Gravity.START
        }
        if(fileNative.textMargin == 1){
            textView?.gravity = Gravity.CENTER
        }
        if(fileNative.textMargin == 2){
            textView?.gravity = Gravity.END
        }

        // Zero or negative values keep the current size; the TextView setter reads the number as
        // sp.
        if(fileNative.fontSize > 0){
            textView?.textSize = fileNative.fontSize.toFloat()
        }

        // A positive count caps the lines and ends overflow with an ellipsis; zero leaves the
        // previous limit in place.
        if(fileNative.lines > 0){
            textView?.maxLines = fileNative.lines
            textView?.ellipsize = TextUtils.TruncateAt.END
        }

        textView?.includeFontPadding = false

        // An empty colour keeps the current one, while a string that parseColor cannot read throws
        // IllegalArgumentException.
        if(fileNative.fontColor.length > 0){
            textView?.setTextColor(Color.parseColor(fileNative.fontColor))
        }

        val p = fileNative.friends
        // The nickname wins when non-empty; otherwise the plain name is shown.
        if(p.nickName.length == 0) p2.setText(p.name)
        else p2.setText(p.nickName)
        // Offline friends are passed royal level 0, whatever their real level is.
        RoyalEntranceManager.applyRoyalTextStyle(
            p.idx.toInt(),
            p.royalLevelNameAnimation,
            p2,
            if (p.isOnline) p.royalLevel else 0
        )
    }
}
