/*
 * Shows up to three contributor avatars for one PK team, or a sofa placeholder in the team's
 * colour when nobody has contributed. The constructor inflates the layout, collects the three
 * avatar views in a fixed order and starts in the sofa state. Changing isRedTeam only swaps the
 * sofa image. setData decides between the sofa and the avatars, and fills the avatar slots in
 * order.
 */
package com.norrira.ludochat.view.pk

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomPkContributeViewBinding
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.proto.PKContributeUser

class PKContributeView (context: Context) : RelativeLayout(context) {
    private val bind = RoomPkContributeViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * The setter re-applies the sofa image right away, and init applies the default red image
     * once.
     */
    var isRedTeam: Boolean = true
        set(value) {
            field = value
            updateSofaView(value)
        }
    /**
     * The order of this list sets which user index goes to which slot: pkHeadView1 gets data[0],
     * and so on.
     */
    private val ivHeadViewList = mutableListOf<ImageView>()

    init {
        updateSofaView(isRedTeam)
        ivHeadViewList.add(bind.pkHeadView1)
        ivHeadViewList.add(bind.pkHeadView2)
        ivHeadViewList.add(bind.pkHeadView3)
        showSofa()
    }

    private fun showSofa () {
        ivHeadViewList.forEach {
            it.hideView()
        }
        bind.ivSofa.showView()
    }

    private fun updateSofaView (isRedTeam: Boolean) {
        val resId = if (isRedTeam) R.drawable.room_pk_red_sofa_icon else  R.drawable.room_pk_blue_sofa_icon
        bind.ivSofa.setImageResource(resId)
    }

    fun setData (data: List<PKContributeUser>) {
        // An empty list hides every avatar and shows only the sofa. A list longer than three is
        // cut to the first three users.
        if (data.isEmpty()) { // 显示沙发
            showSofa()
            return
        }
        bind.ivSofa.hideView()
        val size = data.size
        ivHeadViewList.forEachIndexed { index, imageView ->
            if (index < size) {
                val user = data.getOrNull(index)
                imageView.showView()

                // Loads the user's resolved head URL through GlideUtil, passing user_default as
                // the fallback resource.
                GlideUtil.loadBitmap(context, user?.headptoto?.resolveUrl(), R.drawable.user_default, true)?.into(imageView)
            } else {
                imageView.hideView()
            }
        }
    }
}
