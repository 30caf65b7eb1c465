/*
 * Shows a dialog for editing the room announcement, capped at 200 characters. The init block
 * inflates the custom view and pre-fills the field from the current announcement LiveData value.
 * It then adds a text watcher that keeps the counter and the save button's enabled state and
 * colors in step with the text, and saving sends the field's text through MineLorManager. Focus is
 * requested at once, and the keyboard opens after a 300 ms delay; onDismiss cancels that pending
 * runnable and hides the keyboard, so both must use the same Runnable instance.
 */
package com.norrira.ludochat.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.TextView
import com.norrira.game.base.utils.KeyboardUtils
import com.norrira.ludochat.ext_fun.drawableRes
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.service.RoomLiveDataSource
import com.norrira.ludochat.view.FixEditText
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.getString3

/**
 * 设置公告弹窗
 */
@SuppressLint("SetTextI18n")
class AnnoDialog(curFragment: Context, title: Int) :
    GeneralDialog(curFragment, titleRes = title) {
    /**
     * Lazy, so the one Runnable posted in init is the same object removed in onDismiss;
     * removeCallbacks only matches that exact instance.
     */
    private val showRoomKeyBoardRunnable: Runnable by lazy {
        Runnable {
            // Runs 300 ms after being posted, so it checks again that the field exists and the
            // dialog is still showing before opening the keyboard.
            if (::etAnnouncement.isInitialized && isDialogShowing) {
                KeyboardUtils.showKeyboardToggle(etAnnouncement, context)
            }
        }
    }

    private lateinit var etAnnouncement: FixEditText

    init {
        setTitle(getString3(R.string.room_announcement))

        val customView = getCustomView(R.layout.room_dialog_announcement) as ViewGroup

        val tvAnnouncementNum = customView.findViewById<TextView>(R.id.tv_announcement_num)
        etAnnouncement = customView.findViewById<FixEditText>(R.id.et_announcement)
        lifeCycleDialog.attachEditText(etAnnouncement)
        val btnSave = addButton(text = getString3(R.string.room_save)) {
            // 发送公告
            MineLorManager.getInstance().sendAnnouncement(etAnnouncement.text.toString())
        }
        btnSave.background = drawableRes(R.drawable.room_btn_gray_bg)
        btnSave.setTextColor(getColor(R.color.color_7a))
        // Save starts disabled and gray, and only the text watcher enables it; the pre-fill below
        // runs before the watcher is added, so the user must edit the text before saving.
        btnSave.isEnabled = false
        //显示公告
        val announcement = RoomLiveDataSource.getAnnouncementLiveData().value
        if (announcement != null) {
            var trim = announcement.trim()
            var num = trim.length
            // Existing text is trimmed, then cut to 200 characters; e.g. 250 characters after
            // trimming become the first 200, with the caret at 200 and the counter at "200/200".
            if (num >= 200) {
                trim = trim.substring(0, 200)
                num = 200
            }
            etAnnouncement.setText(trim)
            etAnnouncement.setSelection(num)
            tvAnnouncementNum.text = "$num/200"
        }

        etAnnouncement.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (s.isNotEmpty() && s.isNotBlank()) {
                        var num = s.length
                        if (num > 200) {
                            // This setText runs afterTextChanged again, and that second pass sees
                            // exactly 200 characters, so it skips truncation and the recursion
                            // ends.
                            etAnnouncement.setText(s.subSequence(0, 200).toString())
                            etAnnouncement.setSelection(etAnnouncement.text?.length ?: 0)
                            num = 200
                        }
                        btnSave.isEnabled = true
                        btnSave.background = drawableRes(R.drawable.room_btn_yellow_bg)
                        btnSave.setTextColor(getColor(R.color.color_a72))
                        tvAnnouncementNum.text = "$num/200"
                    } else {
                        // Whitespace-only text also lands here, so three spaces show "0/200" and
                        // keep save disabled.
                        tvAnnouncementNum.text = "0/200"
                        btnSave.isEnabled = false
                        btnSave.background = drawableRes(R.drawable.room_btn_gray_bg)
                        btnSave.setTextColor(getColor(R.color.color_7a))
                    }
                }
            }
        })
        initButtons()
        initKeyboard()

        etAnnouncement.requestFocus()
        etAnnouncement.postDelayed(showRoomKeyBoardRunnable, 300)
    }

    override fun onDismiss() {
        // Drops the delayed keyboard request, so it cannot fire after the dialog has closed.
        etAnnouncement.removeCallbacks(showRoomKeyBoardRunnable)
        etAnnouncement.clearFocus()
        KeyboardUtils.hideKeyboardSafe(etAnnouncement, context)
        super.onDismiss()
    }
}
