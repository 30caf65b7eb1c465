/*
 * Dialog for editing a member club name. It inflates an edit layout into CommonDialog2's content,
 * previews the typed name in a RoomMemberClubView, and enables confirm only for a changed name of
 * at least two characters. A TextWatcher removes leading and trailing spaces by resetting the
 * text, shows the trimmed length, and compares each edit with the last raw text to decide the
 * button state. show resets the field to the default name and focuses it. It then posts
 * hideKeyboardRunnable 300 ms later, which actually opens the keyboard; dismiss cancels that task
 * and hides the keyboard.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getColor
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.util2.KeyboardUtils
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.makeInvisible
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.service.AppConfig2
import com.norrira.ludochat.view.RoomMemberClubView
import com.norrira.ludochat.view.listener.MultiTouchClickListener
import kotlin.jvm.internal.Ref

class MemberClubNameDialog(
    context: Context,
    curFragment: Fragment? = null,
    themeId: Int = 0,
    contentLayoutRes: Int = R.layout.room_dialog_general_base
) : CommonDialog2(context, curFragment, themeId, contentLayoutRes) {
    private val confirmButton3: TextView
    private val memberClubView: RoomMemberClubView
    private val hideKeyboardRunnable: Runnable by lazy {
        createHideKeyboardTask(context)
    }

    var confirmAction: ((MemberClubNameDialog, String) -> Unit)? = null
    /**
     * Set during construction and reloaded on every show; the watcher compares input against it to
     * tell whether the name changed.
     */
    var clubName: String = getDefaultClubName()
    private var nameInput: EditText? = null

    init {
        setTitle(getString3(R.string.C_1340_106))
        val customView = inflateContent(R.layout.room_member_club_edit_layout)
        confirmButton3 = customView.findViewById(R.id.btn_dialog_confirm)
        memberClubView = customView.findViewById(R.id.roomMemberLevel)
        memberClubView.setMemberClubName()

        nameInput = customView.findViewById(R.id.etMemberClub)
        // Registers the input as the dialog's focusedView for outside-touch handling.
        dialog.focusedView = nameInput
        // Last raw text seen by afterTextChanged. It starts as clubName so the setText below
        // causes no change and leaves the button untouched.
        val lastNameInput: Ref.ObjectRef<String?> = Ref.ObjectRef<String?>().apply {
            element = clubName
        }
        val countText = customView.findViewById<TextView>(R.id.tvNum)
        nameInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (p0 != null) {
                    //输入内容以空格开头或结尾时, 修剪首尾空格
                    if (p0.startsWith(" ") || p0.endsWith(" ")) {
                        //trim() 包括首尾所有空格和空字符,自动去掉内容末尾的空格
                        val value = p0.trim()
                        // Replacing the text re-enters this watcher with the trimmed value, e.g. "
                        // ab" becomes "ab" with the cursor moved to index 2.
                        nameInput?.setText(value)
                        nameInput?.setSelection(value.length)
                        return
                    }
                }
            }

            override fun afterTextChanged(p0: Editable?) {
                if (p0 != null) {
                    //展示去掉首尾空格后的长度
                    val content = p0.trim()
                    val length = content!!.length
                    // The limit prints as 16 / 2, so "abc" shows "3/8".
                    countText.text = "$length/${16 / 2}"
                    //内容减少，长度增加，都会触发afterTextChanged(). 需要跟上一次的内容作对比
                    if (lastNameInput.element?.trim() != content.toString()) {
                        // Example: with clubName "Fans", typing "Fan" enables the button and
                        // previews "Fan"; typing back to "Fans" still previews it but disables the
                        // button.
                        if (lastNameInput.element != p0.toString() && length >= 2 && p0.toString().isNotBlank()) {
                            updateConfirmButton(p0.toString() != clubName)
                            showView(memberClubView)
                            memberClubView.setMemberClubName(p0.toString())
                        } else {
                            // The preview is hidden only below two characters, and the button is
                            // disabled in every case of this branch.
                            if (length < 2) {
                                makeInvisible(memberClubView)
                            }
                            updateConfirmButton(false)
                        }
                    }
                    // Stores untrimmed text; the check above compares it trimmed, so the stale
                    // call that follows a trim in onTextChanged changes nothing.
                    lastNameInput.element = p0.toString()
                }
            }

        })
        // Sets an 8 dp radius on all four corners; each corner takes an x and a y radius, hence
        // eight values, and -0x1 is opaque white.
        val dpToPx = dpToPx(context, 8f)
        val shapeDrawable = ShapeDrawable(
            RoundRectShape(
                floatArrayOf(dpToPx, dpToPx, dpToPx, dpToPx, dpToPx, dpToPx, dpToPx, dpToPx),
                null,
                null
            )
        )
        shapeDrawable.paint.color = -0x1
        nameInput?.background = shapeDrawable
        // Runs after the watcher is attached, so the count text is filled in for the initial name.
        nameInput?.setText(lastNameInput.element)

        removeDialogAnimation()
        confirmButton3.setOnClickListener(object : MultiTouchClickListener() {
            override fun onMultiTouchClick(view: View) {
                val name = nameInput?.text ?: ""
                // Blank text is ignored, and the dialog is not dismissed here; the caller gets the
                // dialog so it can decide.
                if (name.isNotBlank()) {
                    confirmAction?.invoke(this@MemberClubNameDialog, name.toString())
                }
            }
        })
    }

    private fun createHideKeyboardTask(context: Context): Runnable {
        return Runnable { hideKeyboard(context) }
    }

    private fun hideKeyboard(context: Context) {
        val inputField = nameInput
        // Opens the keyboard only if the field exists and the dialog is still showing when the
        // delayed task runs.
        if ((inputField != null) && isShowing) {
            KeyboardUtils.showKeyboard(
                inputField,
                context
            )
        }
    }

    private fun updateConfirmButton(isEnable: Boolean) {
        confirmButton3.isEnabled = isEnable
        confirmButton3.setTextColor(getColor(if (isEnable) R.color.color_a72 else R.color.room_color_777A79))
        confirmButton3.setBackgroundResource(if (isEnable) R.drawable.room_btn_yellow_bg else R.drawable.room_btn_gray_bg)
    }

    companion object {
        //editAction 是“点击确认按钮的动作” —— 也就是点击确认以后要干的事。
        fun show(
            context: Context,
            curFragment: Fragment,
            editAction: ((MemberClubNameDialog, String) -> Unit)
        ) {
            // Uses the default theme and the general base layout.
            val dialog = MemberClubNameDialog(
                context,
                curFragment,
            )
            dialog.confirmAction = editAction
            dialog.show()
        }
    }

    fun getDefaultClubName(): String {
        val title = AppConfig2.titleLive.value.orEmpty()
        // ifEmpty turns an empty title into null so the elvis falls back to the string resource; a
        // null or "" title both give the resource text.
        return title.ifEmpty { null } ?: getString3(R.string.C_1340_120)
    }

    override fun dismiss() {
        // Removing the pending task means a dismiss within 300 ms of show leaves no queued
        // keyboard call.
        nameInput?.removeCallbacks(hideKeyboardRunnable)
        KeyboardUtils.hideKeyboardIfActive(nameInput, context)
        super.dismiss()
    }

    override fun show() {
        super.show()
        // Starts disabled. The setText below either matches the last text and changes nothing, or
        // equals clubName, which the watcher also disables.
        updateConfirmButton(false)
        clubName = getDefaultClubName()
        // Resets the preview first; the setText below may then update it through the watcher.
        memberClubView.setMemberClubName()
        showView(memberClubView)
        nameInput?.setText(clubName)
        nameInput?.setSelection(clubName.length)
        // 自动弹出键盘
        nameInput?.requestFocus()
        nameInput?.postDelayed(hideKeyboardRunnable, 300)
    }
}
