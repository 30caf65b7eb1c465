/*
 * Dialog for renaming the room member club. It pre-fills an input with the current name from
 * RoomLiveDataSource.roomNotice, or a string resource when that is null or empty, and passes the
 * edited name to editAction when confirm is tapped. MemberNameWatcher trims outer spaces, updates
 * the character counter, and switches the confirm button and the preview view as the text changes.
 * Each show() resets this state and posts a delayed keyboard request, which dismiss() cancels.
 * Launcher.show creates the dialog, sets the callback and shows it.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.ext_fun.getString3
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.setInvisible
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.service.RoomLiveDataSource
import com.norrira.ludochat.view.RoomMemberClubView
import com.norrira.ludochat.view.listener.MultiTouchClickListener
import app.util2.KeyboardUtils
import com.norrira.ludochat.R

/**
 * Dialog for editing the room member club name.
 */
class EditRoomMemberClubDialog(
    context: Context,
    curFragment: Fragment? = null,
    style: Int = 0,
    layoutId: Int = R.layout.room_dialog_general_base
) : GeneralDialog(context, curFragment, style, layoutId) {

    var editAction: ((EditRoomMemberClubDialog, newMemberNme: String) -> Unit)? = null
    /**
     * Name loaded when the dialog opens. The watcher compares edits against it, so confirm stays
     * disabled while the text equals it. show() reloads it.
     */
    private var memberName: String = loadMemberName()

    // Shows the soft keyboard for the name input once the dialog is visible
    val showKeyboardRunnable: Runnable by lazy {
        Runnable {
            // The isShowing check keeps a late-running post from opening the keyboard for a dialog
            // that is no longer visible.
            if (nameInput != null && isShowing) {
                KeyboardUtils.showKeyboard(nameInput, context)
            }
        }
    }
    private val confirmButton2: TextView
    private val memberClubView: RoomMemberClubView
    private var nameInput: EditText? = null

    init {
        setTitle(R.string.C_1340_106.getString3())
        val contentView = inflateContent(R.layout.room_member_club_edit_layout)

        confirmButton2 = contentView.findViewById(R.id.btn_dialog_confirm)
        memberClubView = contentView.findViewById(R.id.roomMemberLevel)
        memberClubView.setMemberClubName()
        nameInput = contentView.findViewById(R.id.etMemberClub)
        nameInput?.let { dialog.bindEditText(it) }
        val tvNum = contentView.findViewById<TextView>(R.id.tvNum)
        // The watcher starts with memberName as its previous text. So the setText below does not
        // change the enabled state; only the counter is refreshed.
        nameInput?.addTextChangedListener(
            MemberNameWatcher(
                tvNum,
                memberName,
                this
            )
        )

        val radiusSize = context.dpToPx(8f)
        // Eight radii give an x and y radius for each of the four corners, all 8dp. The null inner
        // rect makes a filled rounded shape.
        ShapeDrawable(
            RoundRectShape(
                floatArrayOf(
                    radiusSize,
                    radiusSize,
                    radiusSize,
                    radiusSize,
                    radiusSize,
                    radiusSize,
                    radiusSize,
                    radiusSize
                ), null, null
            )
        ).apply {
            paint.color = Color.WHITE
            nameInput?.background = this
        }

        nameInput?.setText(memberName)

        hideBottomBar()

        confirmButton2.setOnClickListener(object : MultiTouchClickListener() {
            override fun onMultiTouchClick(view: View) {
                val newName = nameInput?.text ?: ""
                // A blank or whitespace-only name does nothing: the callback is not invoked and
                // the dialog stays open.
                if (newName.trim().isNotBlank()) {
                    editAction?.invoke(this@EditRoomMemberClubDialog, newName.toString())
                }
            }
        })
    }

    override fun dismiss() {
        // Removes the pending keyboard post so the keyboard cannot reappear after the dialog
        // closes.
        nameInput?.removeCallbacks(showKeyboardRunnable)
        KeyboardUtils.hideKeyboard(nameInput, context)
        super.dismiss()
    }

    override fun show() {
        super.show()
        // Confirm starts disabled on every show. The watcher enables it only after an edit that
        // differs from memberName.
        setConfirmEnabled(false)
        memberName = loadMemberName()
        memberClubView.setMemberClubName()
        memberClubView.setVisible()

        nameInput?.setText(memberName)
        nameInput?.setSelection(memberName.length)
        nameInput?.requestFocus()
        // The 300ms delay gives the window time to attach before the keyboard is requested.
        nameInput?.postDelayed(showKeyboardRunnable, 300L)
    }

    private fun loadMemberName(): String {
        // ifEmpty maps an empty notice to null, so both empty and missing values fall back to the
        // resource string.
        return RoomLiveDataSource.roomNotice.value?.ifEmpty { null }
            ?: R.string.C_1340_120.getString3()
    }

    override fun setConfirmEnabled(enabled: Boolean) {
        confirmButton2.isEnabled = enabled
        confirmButton2.setTextColor(if (enabled) getColor(R.color.color_a72) else getColor(R.color.room_color_777A79))
        confirmButton2.setBackgroundResource(if (enabled) R.drawable.room_btn_yellow_bg else R.drawable.room_btn_gray_bg)
    }

    class MemberNameWatcher(
        private val countView: TextView, var old: String,
        private val dialog: EditRoomMemberClubDialog
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Calling setText from here re-enters the watcher. The nested pass sees
            // already-trimmed text, so it stops. For example, " ab" becomes "ab" with the caret at
            // 2.
            if (s != null && (s.startsWith(" ") || s.endsWith(" "))) {
                val newText = s.trim()
                dialog.nameInput?.setText(newText)
                dialog.nameInput?.setSelection(newText.length)
            }
        }

        override fun afterTextChanged(s: Editable?) {
            if (s == null) return
            val text = s.trim()
            countView.text = "${text.length}/$maxNameLength"
            // State changes only when the trimmed length differs from the previous raw text's
            // length. For example, going from old "ab" to "abc" (3 ≠ 2) enables confirm if "abc"
            // differs from memberName, and previews "abc".
            if (old.length != text.length) {
                if (old != s.toString() && text.length >= 2 && s.trim().isNotBlank()) {
                    dialog.setConfirmEnabled(s.toString() != dialog.memberName)
                    dialog.memberClubView.setVisible()
                    dialog.memberClubView.setMemberClubName(s.toString())
                } else {
                    // Deleting down to one character, such as "a", hides the preview and disables
                    // confirm.
                    if (text.length < 2) {
                        dialog.memberClubView.setInvisible()
                    }
                    dialog.setConfirmEnabled(false)
                }
            }
            // Stores the untrimmed text, which the next length comparison uses.
            old = s.toString()
        }
    }

    companion object Launcher {
        fun show(
            context: Context,
            curFragment: Fragment,
            editAction: (EditRoomMemberClubDialog, newMemberNme: String) -> Unit
        ) {
            val dialog = EditRoomMemberClubDialog(context, curFragment)
            dialog.editAction = editAction
            dialog.show()
        }

        /**
         * Shown as the counter's denominator, for example "3/8".
         */
        const val maxNameLength = 8
    }
}
