/*
 * Explains top cards in a dialog hosted by a PurchaseTopCardFragment, listing fixed title and
 * description pairs in a RecyclerView. The init block fills the adapter with two entries, of which
 * only the first carries an image, and wires up the close icon. Rows without an image hide the
 * image view.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.ui.frag.PurchaseTopCardFragment
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.recyclerview.FixLinearLayoutManager

class TopCardPresentationDialog(fragment: PurchaseTopCardFragment) : PageDialog(fragment.activityContext, fragment) {
    init {
        setContentLayout(R.layout.room_dialog_room_top_card_presentation)
        val topCarAdapter = TopCardPresentationAdapter(context).apply {
            addData(listOf(
                TopCarPersentationModel(R.string.room_top_Card_Presentation_title1,R.string.room_top_Card_Presentation_desc1,R.drawable.room_top_card_rule_bg),
                TopCarPersentationModel(R.string.room_top_Card_Presentation_title2,R.string.C_1340_155),
                ))
        }
        val xClick = findView<ImageView>(R.id.iv_x_dialog)
        // The dialog itself is the click listener; onDialogClick dismisses only when the clicked
        // view is this close icon.
        xClick.setOnClickListener(this)
        val recyclerView = findView<RecyclerView>(R.id.rv_instructions)
        recyclerView.layoutManager = FixLinearLayoutManager(context)
        recyclerView.adapter = topCarAdapter
    }

    override fun onDialogClick(view: View) {
        if(view.id == R.id.iv_x_dialog){
            dismiss()
        }
    }

    class TopCardPresentationAdapter(context: Context) :
        BaseAdapter<TopCarPersentationModel>(context, R.layout.room_dialog_item_top_crad_presentation){
        override fun convert(helper: BaseViewHolder, item: TopCarPersentationModel) {
            helper.setText(R.id.tv_title, item.title)
            helper.setText(R.id.tv_desc, item.desc)
            helper.getView<ImageView>(R.id.img).apply {
                // The image is hidden when imgRes is null and shown again otherwise, so a recycled
                // row never keeps another entry's picture.
                if(item.imgRes != null) {
                    this.showView()
                    setImageResource(item.imgRes)
                }else{
                    this.hideView()
                }
            }
        }
    }

    /**
     * title and desc are string resource IDs and imgRes is an optional drawable resource ID, where
     * null means no image.
     */
    data class TopCarPersentationModel(val title:Int,val desc:Int,val imgRes: Int? = null)
}
