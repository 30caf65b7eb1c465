/*
 * Binds each problem-category row of RoomFeedbackDialog and expands the checked row into its input
 * panel. A checked sound category shows a nested MicPosAdapter grid of its micPosList. A checked
 * OTHER row shows a text box with a live character counter, and every other row collapses both
 * panels. The text box belongs to the dialog: bindOtherEditText attaches it, and saveText and
 * savedText carry its content across rebinds. updateSubmitState is driven both from here and from
 * the seat grid. Which panel shows depends only on the bound model's categoryStatus and
 * feedbackType.
 */
package com.norrira.ludochat.ui.dialog

import android.annotation.SuppressLint
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.ext_fun.setGone
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.games.common.view.CustomTextView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.buildNameSpan
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.setupDefault
import com.norrira.ludochat.manager.mic.model.MicModelNone
import com.norrira.ludochat.model.RoomFeedbackModel
import com.norrira.ludochat.view.CheckedImageView
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.manager.mic.model.MicModelLockedOne
import com.norrira.ludochat.manager.mic.model.UserManager
import app.util2.KeyboardUtils
import com.norrira.ludochat.ext_fun.setInvisible

class FeedbackCategoryAdapter(
    val context: Context, val dialog: RoomFeedbackDialog, layoutResId: Int, data: List<RoomFeedbackModel>
) : BaseAdapter<RoomFeedbackModel>(context, layoutResId, data) {
    /**
     * Cap on the OTHER text, used both to cut input and to show the "n/120" counter.
     */
    private val maxLength = 120

    private var otherTextWatcher: TextWatcher? = null

    @Override
    override fun convert(helper: BaseViewHolder, item: RoomFeedbackModel) {
        val dialog = dialog
        val context = context
        // The tick comes straight from categoryStatus, the same flag that decides below whether a
        // panel expands.
        helper.setText(R.id.tvFeedback, item.categoryName)
        helper.getView<CheckedImageView>(R.id.ivIssueState).setChecked(item.categoryStatus)
        val groupOther = helper.getView<androidx.constraintlayout.widget.Group>(R.id.groupOther)
        val llMicFeedback = helper.getView<LinearLayout>(R.id.llMicFeedback)
        val rvMicFeedback = helper.getView<RecyclerView>(R.id.rvMicFeedback)
        // The range test uses RoomFeedbackType's ordering, so every type from CANNOT_HEAR_SOUND to
        // VOLUME_LOW inclusive gets the seat grid, and only while its row is checked.
        when {
            (item.feedbackType >= RoomFeedbackType.CANNOT_HEAR_SOUND && item.feedbackType <= RoomFeedbackType.VOLUME_LOW && item.categoryStatus) -> {
                groupOther.setGone()
                llMicFeedback.setVisible()
                // The grid is 4 columns wide for UserManager, MicModelLockedOne and MicModelNone,
                // and otherwise uses the model's spanCount; MicPosAdapter's span lookup then
                // shares these columns among the seats.
                rvMicFeedback.setupDefault()
                // 麦位展示
                rvMicFeedback.layoutManager = GridLayoutManager(
                    dialog.getPresenter().getActivityContext(),
                    when (dialog.micModel) {
                        is UserManager, MicModelLockedOne, MicModelNone -> 4
                        else -> dialog.micModel.spanCount
                    }
                )
                // A new MicPosAdapter is built on every bind, so the grid always shows the item's
                // current micPosList and the dialog's selection.
                rvMicFeedback.adapter =
                    MicPosAdapter(context, dialog, R.layout.room_item_room_feedback_mic, item.micPosList)
            }

            (item.feedbackType == RoomFeedbackType.OTHER && item.categoryStatus) -> {
                llMicFeedback.setGone()
                groupOther.setVisible()
                val tvOtherNum = helper.getView<CustomTextView>(R.id.tvOtherNum)
                tvOtherNum.text =
                    "0/$maxLength".buildNameSpan(color = getColor(R.color.room_color_A9ABAD))
                // The dialog takes over this row's EditText, so the focus, watcher and restore
                // below all act on dialog.feedbackEditText.
                otherTextWatcher?.let { dialog.feedbackEditText?.removeTextChangedListener(it) }
                dialog.bindOtherEditText(helper.getView(R.id.etOtherFeedback))
                // Focus and keyboard open as soon as OTHER is expanded.
                dialog.feedbackEditText?.requestFocus()
                KeyboardUtils.showKeyboard(dialog.feedbackEditText, context)
                // The watcher is attached before savedText is restored, so the restored text runs
                // through it and sets the counter and submit state.
                val watcher = object : TextWatcher {
                    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

                    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                    @SuppressLint("SetTextI18n")
                    override fun afterTextChanged(editable: Editable?) {
                        // A null editable leaves the counter and submit state unchanged.
                        editable ?: return
                        var length = editable.length
                        var lastIndex = length
                        // Whitespace-only text counts as empty: "   " shows 0/120 and disables
                        // submit even though its length is 3.
                        if (length > 0 && !editable.isBlank()) {
                            // Long input, e.g. a 130-character paste, is cut to its first 120.
                            // setText runs this watcher again with 120 characters, which skips the
                            // cut, so the re-entry ends after one pass.
                            if (editable.length > maxLength) {
                                lastIndex = maxLength
                                dialog.feedbackEditText?.setText(
                                    editable.subSequence(
                                        0,
                                        maxLength
                                    ).toString()
                                )
                                // Puts the cursor back at the end of the shortened text.
                                dialog.feedbackEditText?.setSelection(
                                    dialog.feedbackEditText?.text?.length ?: 0
                                )
                            }
                            // Text is saved on every non-blank change so that a rebind can restore
                            // it below.
                            dialog.saveText(dialog.feedbackEditText?.text)
                            // lastIndex is the count shown: the real length, or 120 after a cut.
                            tvOtherNum.text = "$lastIndex/$maxLength".buildNameSpan(
                                color = getColor(R.color.room_color_D3EAF2)
                            )
                            dialog.updateSubmitState(true)
                        } else {
                            tvOtherNum.text = "0/$maxLength".buildNameSpan(
                                color = getColor(R.color.room_color_A9ABAD)
                            )
                            dialog.updateSubmitState(false)
                        }
                    }
                }
                otherTextWatcher = watcher
                dialog.feedbackEditText?.addTextChangedListener(watcher)
                // 恢复状态
                val text = dialog.savedText
                // Nothing is restored when no text was saved, so the field stays empty at 0/120.
                if (text != null) {
                    dialog.feedbackEditText?.setText(text)
                    dialog.feedbackEditText?.setSelection(text.length)
                }
            }
            else -> {
                // A collapsed row refreshes any seat grid it still holds before both panels are
                // hidden.
                rvMicFeedback.adapter?.notifyDataSetChanged()
                llMicFeedback.setGone()
                groupOther.setGone()
            }
        }
        val vDividerFeedback = helper.getView<View>(R.id.vDividerFeedback)
        // The last row hides its divider with invisible rather than gone, so the row keeps its
        // height.
        if (helper.layoutPosition == data.lastIndex) {
            vDividerFeedback.setInvisible()
        } else {
            vDividerFeedback.setVisible()
        }
    }
}
