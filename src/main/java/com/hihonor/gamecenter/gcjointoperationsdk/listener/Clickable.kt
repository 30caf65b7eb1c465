/*
 * Wraps a click listener as a text span that passes clicks on and draws its text in a highlight
 * colour without an underline.
 */
package com.hihonor.gamecenter.gcjointoperationsdk.listener

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.hihonor.gamecenter.gcjointsdk.R
import com.hihonor.iap.sdk.e2

class Clickable(private val mListener: View.OnClickListener) : ClickableSpan(),
    View.OnClickListener {

    override fun updateDrawState(ds: TextPaint) {
        // If the resources reached through e2.OooO00o.OooO00o() are null, the !! throws a
        // NullPointerException.
        ds.color = e2.OooO00o.OooO00o().resources?.getColor(R.color.colorControlHighlight)!!
        ds.isUnderlineText = false
    }

    override fun onClick(v: View) {
        mListener.onClick(v)
    }

}
