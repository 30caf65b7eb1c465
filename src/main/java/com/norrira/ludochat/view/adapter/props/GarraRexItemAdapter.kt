/*
 * Binds each GarraRexModel to a props tile with an icon, a name and a price badge. The icon is a
 * local resource when shopType matches a PropsType entry. Otherwise it is loaded from picUrl.
 * checkGameConflict lets a caller run its click action only when getGameEnableClick reports that
 * all conflicting games are closed, and run a conflict action otherwise.
 */
package com.norrira.ludochat.view.adapter.props

import android.annotation.SuppressLint
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getColor
import app.util2.ResourceUtils
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.makeInvisible
import com.norrira.ludochat.ext_fun.setColorForSubstring
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.model.props.GarraRexModel
import com.norrira.ludochat.model.props.PropsType
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import kotlin.enums.EnumEntries

class GarraRexItemAdapter(val context: Context, list: List<GarraRexModel>) : BaseAdapter<GarraRexModel>(context, R.layout.room_item_fun_center, list) {

    init {
        hideLoading()
    }
    private val propsTypeArray: EnumEntries<PropsType> = PropsType.entries
    /**
     * Linear search of the enum entries; an unknown shopType gives null, which sends convert down
     * the remote-image path.
     */
    private fun enumPropsType(shopType: Int) =
        propsTypeArray.firstOrNull {
            it.type == shopType
        }

    private fun getGameIcon(shopType: Int) = enumPropsType(shopType)?.getIconRes()

    /**
     * 检测游戏冲突
     */
     fun checkGameConflict(shopType:PropsType, conflictBlock:() -> Unit = { shopType.showGameConflictTip() }, enableClickBlock:(PropsType)->Unit) {
        if (getGameEnableClick(shopType)) {
            enableClickBlock.invoke(shopType)
        } else {
            // The default conflict action shows the PropsType's own conflict tip.
            conflictBlock()
        }
    }
    /**
     * 游戏冲突时有些无法点击或者点击后弹出冲突提示框
     */
     fun getGameEnableClick(shopType: PropsType) = shopType.areAllConflictingGamesClosed()


    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: GarraRexModel) {
        // Visible only for a leaf item with a positive price; the branch below can show it again
        // for an unused item.
        helper.setVisible(R.id.ll_price, (item.children.isNullOrEmpty() && item.price > 0))
        val gameIcon = getGameIcon(item.shopType)
        if (gameIcon == null) {
            GlideUtil.loadImage(context, item.picUrl, imageView = helper.getView<ImageView>(R.id.img))
        } else {
            GlideUtil.loadResourceImage(context, gameIcon, helper.getView<ImageView>(R.id.img))
        }
        helper.getView<View>(R.id.loading).makeInvisible()
        helper.setText(R.id.tv_name,item.shopName?:"")
        val ll_price = helper.getView<View>(R.id.ll_price)
        val iv_price = helper.getView<ImageView>(R.id.ivPrice)
        val tv_price = helper.getView<TextView>(R.id.tv_price)
        val drawableLL = if (item.isUsed) null else ResourceUtils.getDrawable(R.drawable.room_funcenter_free_bg)
        // Resets the recycled views to the priced style first, so styling from an unused item
        // bound earlier does not carry over.
        tv_price.setTextSize(9f)
        tv_price.setTextColor(Color.WHITE)
        ll_price.background = null
        // Example: no children, price 5, isUsed true goes to the else branch and shows the price
        // icon and "5". Any item with isUsed false gets the free badge instead, whatever its
        // price.
        if (!item.children.isNullOrEmpty() || item.price <= 0 || !item.isUsed) {
            if (!item.isUsed) {
                ll_price.showView();
                ll_price.background = drawableLL
                tv_price.setTextSize(7f)
                tv_price.setTextColor(getColor(R.color.room_color_ED9536))
                // Passes two string resources and a highlight colour to setColorForSubstring for
                // the free badge text.
                tv_price.setColorForSubstring(
                    getString3(R.string.C_1340_118),
                    getString3(R.string.C_1340_123),
                    getColor(R.color.room_color_FF8400)
                )
                iv_price.hideView()
            }
        } else {
            iv_price.showView();
            tv_price.text = item.price.toString()
        }
        // The warning icon is hidden for every item.
        helper.getView<ImageView>(R.id.ivWarring).visibility = View.GONE
    }
}
