/*
 * Renders the feedback dialog's list of problem categories and, inside the chosen category, a grid
 * of mic seats to pick from. FeedbackCategoryAdapter binds each category row from its model. Only
 * a row whose categoryStatus is true expands: into a seat grid for the first range of types, or
 * into a text box for OTHER. The nested MicPosAdapter is built afresh on each such bind and takes
 * its seat layout from the dialog's micModel. Neither adapter keeps its own selection. Both read
 * and write the dialog's selectedMicPositions, feedbackEditText and inputText, and call
 * updateSubmitButton to enable or disable submitting.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import com.norrira.ludochat.ext_fun.getColor
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.raldelor.logtools.LogTools
import com.norrira.games.common.view.CustomTextView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.makeInvisible
import com.norrira.ludochat.ext_fun.setForegroundColorSpan
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.ext_fun.disableItemAnimations
import com.norrira.ludochat.manager.mic.model.BirthdayPartyMicModel
import com.norrira.ludochat.manager.mic.model.MicModel
import com.norrira.ludochat.manager.mic.model.PkMicModel
import com.norrira.ludochat.manager.mic.model.PkWithHostMicModel
import com.norrira.ludochat.manager.mic.model.TeamMicModel
import com.norrira.ludochat.model.RoomFeedbackModel
import com.norrira.ludochat.model.feedback.IMicModelFeedbackData
import com.norrira.ludochat.model.feedback.MicModelFeedbackData
import com.norrira.ludochat.model.feedback.MicModelFeedbackSpaceData
import com.norrira.ludochat.view.CheckedImageView
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import app.util2.KeyboardUtils
import com.chad.library.adapter.base.util.MultiTypeDelegate

/**
 * Binds one row per RoomFeedbackModel. What a row shows depends on both feedbackType and
 * categoryStatus, so the dialog calls notifyDataSetChanged after changing any status.
 */
class FeedbackCategoryAdapter(
    private val hostContext: Context,
    private val dialog: RoomFeedbackDialog,
    layoutResId: Int,
    list: List<RoomFeedbackModel>
) : BaseAdapter<RoomFeedbackModel>(hostContext, layoutResId, list) {

    /**
     * Upper limit for the OTHER note. Longer input is cut back to this many characters, and the
     * counter shows the current length over this value.
     */
    private val maxTextLength = 120

    override fun convert(helper: BaseViewHolder, item: RoomFeedbackModel) {
        helper.setText(R.id.tvFeedback, item.categoryName)
        helper.getView<CheckedImageView>(R.id.ivIssueState).setChecked(item.categoryStatus)
        val groupOther = helper.getView<Group>(R.id.groupOther)
        val llMicFeedback = helper.getView<LinearLayout>(R.id.llMicFeedback)
        val rvMicFeedback = helper.getView<RecyclerView>(R.id.rvMicFeedback)
        // The range uses RoomFeedbackType's own ordering, so it covers every type ordered from
        // CANNOT_HEAR_SOUND through VOLUME_LOW. Rows in that range expand only while they are
        // selected.
        if (item.feedbackType in RoomFeedbackType.CANNOT_HEAR_SOUND..RoomFeedbackType.VOLUME_LOW &&
            item.categoryStatus
        ) {
            groupOther.hideView()
            llMicFeedback.showView()
            rvMicFeedback.disableItemAnimations()

            val micModel: MicModel = dialog.micModel
            // Team and PK layouts get a four-column grid; any other model uses its own spanCount.
            val rowCount = if(micModel is TeamMicModel || micModel == PkMicModel || micModel == PkWithHostMicModel){
                4
            }else dialog.micModel.spanCount
            // A new layout manager and MicPosAdapter are created on every bind of the expanded
            // row. Seat picks therefore have to live in the dialog's selectedMicPositions to
            // survive a rebind.
            rvMicFeedback.layoutManager =  GridLayoutManager(dialog.liveFragment.activityContext,rowCount)
            rvMicFeedback.adapter = MicPosAdapter(
                hostContext,
                dialog,
                R.layout.room_item_room_feedback_mic,
                item.micPosList
            )
        }
        // Others
        else if (item.feedbackType == RoomFeedbackType.OTHER && item.categoryStatus) {
            llMicFeedback.hideView()
            groupOther.showView()
            val tvOtherNum = helper.getView<CustomTextView>(R.id.tvOtherNum)
            tvOtherNum.text = "0/$maxTextLength".setForegroundColorSpan(
                color = getColor(R.color.room_color_A9ABAD)
            )
            // The dialog keeps this reference so its other handlers can hide the keyboard for this
            // field.
            dialog.feedbackEditText = helper.getView<EditText>(R.id.etOtherFeedback)
            (dialog.feedbackEditText?.getTag(R.id.etOtherFeedback) as? TextWatcher)?.let {
                dialog.feedbackEditText?.removeTextChangedListener(it)
            }
            dialog.feedbackEditText?.requestFocus()
            KeyboardUtils.showKeyboard(dialog.feedbackEditText, hostContext)
            dialog.feedbackEditText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Empty or whitespace-only text resets the counter to grey 0/120 and disables
                // submit, returning before inputText is updated.
                override fun afterTextChanged(s: Editable?) {
                    val text = s ?: return
                    if (text.isEmpty() || text.isBlank()) {
                        tvOtherNum.text = "0/$maxTextLength".setForegroundColorSpan(
                            color = getColor(R.color.room_color_A9ABAD)
                        )
                        dialog.updateSubmitButton(false)
                        return
                    }
                    var length = text.length
                    // Example: pasting 130 characters sets the text to its first 120. That setText
                    // runs this watcher again with 120 characters, which takes the normal path, so
                    // the counter ends at 120/120.
                    if (length > maxTextLength) {
                        length = maxTextLength
                        dialog.feedbackEditText?.setText(text.take(length).toString())
                        dialog.feedbackEditText?.apply {
                            // Puts the cursor back at the end after the truncating setText.
                            setSelection(this.text?.length ?: 0)
                        }
                    }
                    // Saved on the dialog so the note can be restored when this row is bound
                    // again.
                    dialog.inputText = dialog.feedbackEditText?.text
                    tvOtherNum.text = "$length/$maxTextLength".setForegroundColorSpan(
                        color = getColor(R.color.room_color_D3EAF2)
                    )
                    dialog.updateSubmitButton(true)

                }

            }.also { dialog.feedbackEditText?.setTag(R.id.etOtherFeedback, it) })
            // Restores earlier text on rebind. setText fires the watcher, which recomputes the
            // counter and the submit button.
            dialog.inputText?.let {
                dialog.feedbackEditText?.setText(it)
                dialog.feedbackEditText?.setSelection(it.length)
            }
        } else {
            // Collapsed rows refresh any seat grid left from an earlier bind, then hide both the
            // grid and the text box.
            rvMicFeedback.adapter?.notifyDataSetChanged()
            llMicFeedback.hideView()
            groupOther.hideView()
        }
        val vDivider = helper.getView<View>(R.id.vDividerFeedback)
        // The last row's divider is made invisible; every other row shows its divider.
        if (helper.layoutPosition == data.lastIndex) {
            vDivider.makeInvisible()
        } else {
            vDivider.showView()
        }
    }

    /**
     * Shows a seat grid from IMicModelFeedbackData items, where real seats and spacer items use
     * different layouts chosen by itemType.
     */
    class MicPosAdapter(
        context: Context,
        private val dialog: RoomFeedbackDialog,
        layoutResId: Int,
        list: List<IMicModelFeedbackData>?
    ) :
        BaseAdapter<IMicModelFeedbackData>(context, layoutResId, list) {

        init {
            // Span sizes follow the dialog's mic model. With PkWithHostMicModel, the first item
            // fills a whole row. With BirthdayPartyMicModel, the first seat fills a row and
            // spacers take one column. Everything else is asked of micModel.getSpanSize.
            setSpanSizeLookup { manager, position ->
                when (dialog.micModel) {
                    is PkWithHostMicModel -> {
                        if (position == 0) manager.spanCount else 1
                    }
                    is BirthdayPartyMicModel -> {
                        val model = data.getOrNull(position)
                        when {
                            model is MicModelFeedbackData -> {
                                if (position == 0) manager.spanCount
                                else dialog.micModel.getSpanSize(manager, position)
                            }
                            model is MicModelFeedbackSpaceData -> 1

                            else -> dialog.micModel.getSpanSize(manager, position)
                        }
                    }
                    else -> {
                        dialog.micModel.getSpanSize(manager, position)
                    }
                }
            }
            // Only two item types are registered: type 1 maps to the seat layout and type 2 to the
            // spacer layout.
            multiTypeDelegate = MicFeedbackItemTypeDelegate()
            multiTypeDelegate.registerItemType(1, R.layout.room_item_room_feedback_mic)
            multiTypeDelegate.registerItemType(2, R.layout.room_item_room_feedback_mic_space)
        }

        override fun convert(helper: BaseViewHolder, item: IMicModelFeedbackData) {
            when (item) {
                is MicModelFeedbackData -> {
                    LogTools.logError("RoomFeedBack"){"selectedMicPosArray->${dialog.selectedMicPositions}"}
                    // The check mark is taken from the dialog's list, so a freshly rebuilt grid
                    // still shows earlier picks.
                    helper.setVisible(
                        R.id.ivMicPosSelected,
                        dialog.selectedMicPositions.contains(item.micPos)
                    )
                    val tvMicPos = helper.getView<CustomTextView>(R.id.tvMicPos)
                    tvMicPos.text = item.micPos.toString()
                    // Toggles the seat in selectedMicPositions. Example: tapping seat 3 with
                    // nothing chosen gives [3] and enables submit; tapping it again gives [] and
                    // disables submit.
                    val onMicPosClickedListener = View.OnClickListener {
                        val selected = dialog.selectedMicPositions.contains(item.micPos)
                        if (!selected) {
                            dialog.selectedMicPositions.add(item.micPos)
                        } else {
                            dialog.selectedMicPositions.remove(item.micPos)
                        }
                        helper.setVisible(R.id.ivMicPosSelected, !selected)
                        dialog.updateSubmitButton(dialog.selectedMicPositions.isNotEmpty())
                    }
                    // The mic icon, the check mark and the seat number all toggle the same seat.
                    helper.getView<View>(R.id.ivMic).setOnClickListener(onMicPosClickedListener)
                    helper.getView<View>(R.id.ivMicPosSelected).setOnClickListener(onMicPosClickedListener)
                    tvMicPos.setOnClickListener(onMicPosClickedListener)
                    // Lets the dialog set margins, scale and constraints for this seat position in
                    // the current mic model.
                    dialog.convertItem(item.micPos, dialog.micModel, helper)
                }
                is MicModelFeedbackSpaceData -> {
                }
            }

        }

        /**
         * Picks the layout type directly from each item's itemType.
         */
        class MicFeedbackItemTypeDelegate : MultiTypeDelegate<IMicModelFeedbackData>() {
            override fun getItemType(item: IMicModelFeedbackData): Int {
                return item.itemType
            }
        }
    }
}
