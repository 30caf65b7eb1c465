/*
 * Hosts a bottom sheet where the user edits a list of text options, can toggle a select icon, and
 * submits the options through the room fragment's UI controller. loadHistory fills optionList from
 * TurntableHistoryRepository and always puts a uy2(1) row last; OptionAdapter draws type 0 rows as
 * editable options and the type 1 row as the add button. OptionTextWatcher writes each edit back
 * into the adapter data and recomputes whether saving is allowed. submitOptions tags each request
 * with a new UUID in pendingRequestId, and TurntableResultObserver handles only a Message10068
 * whose msgId matches it, then clears it. KeyboardStatusWatcher keeps keyboardVisible current so
 * that a touch outside an EditText can close the keyboard.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.getString3
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.hihonor.iap.sdk.ha1
import com.hihonor.iap.sdk.ju
import com.hihonor.iap.sdk.lo2
import com.hihonor.iap.sdk.m41
import com.hihonor.iap.sdk.mk1
import com.hihonor.iap.sdk.tj2
import com.hihonor.iap.sdk.uh3
import com.hihonor.iap.sdk.uy2
import com.norrira.ludochat.R
import com.norrira.ludochat.api.repository.TurntableHistoryRepository
import com.norrira.ludochat.ext_fun.debugLog
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.getDrawableCompat
import com.norrira.ludochat.ext_fun.hide
import com.norrira.ludochat.ext_fun.setBottomPadding
import com.norrira.ludochat.ext_fun.setHighlightedParts
import com.norrira.ludochat.ext_fun.setStartDrawable
import com.norrira.ludochat.ext_fun.setStrokeText
import com.norrira.ludochat.ext_fun.show
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.utils.KeyboardStatusWatcher
import com.norrira.ludochat.utils.buildEventMap
import com.norrira.ludochat.utils.reportClickBlock
import com.norrira.ludochat.view.adapter.PageStatusView
import com.norrira.ludochat.view.listener.MultiTouchClickListener
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.proto.Message10068
import java.util.UUID
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.setInvisible

/**
 * 转盘设置弹窗
 */
class SetTurntableDialog: CommonSheetDialog() {
    private val layoutId = R.layout.room_dialog_set_turntable

    /** 键盘是否显示 */
    private var keyboardVisible = false

    /** 保存按钮 */
    private var saveButton: TextView? = null

    /** 选择图标 */
    private var selectIcon: ImageView? = null

    /** loading */
    private var pageStatus: PageStatusView? = null

    /** 当前提交的请求唯一 id */
    private var pendingRequestId: String? = null

    /** 转盘列表 */
    private var turntableList: RecyclerView? = null

    /** 选项适配器 */
    private var adapter: BaseAdapter<uy2>? = null

    /** 选项集合 */
    private val optionList = mutableListOf<uy2>()

    /**
     * 转盘设置弹窗按下
     */
    private fun onDialogTouch(v: View, event: MotionEvent): Boolean {
        "setOnTouchListener v->${v}".debugLog()
        // 按下非 EditText 区域且键盘正在显示时，隐藏键盘
        if (event.action == MotionEvent.ACTION_DOWN && keyboardVisible && v !is EditText) {
            // Acts only while keyboardVisible is true; hideKeyboard does nothing unless a focused
            // EditText sits inside turntableList.
            hideKeyboard()
        }
        // 不消费事件，让点击正常传递
        return false
    }

    override fun initData() {
        super.initData()
        // The observer waits for the resumed state and is bound to viewLifecycleOwner, so results
        // stop arriving once the view is destroyed.
        lifecycleScope.launchWhenResumed {
            // 监听发送结果返回
            tj2.OooO0O0("103").observe(viewLifecycleOwner, TurntableResultObserver(this@SetTurntableDialog))
        }
        loadHistory()
    }

    override fun initContentView() {
        super.initContentView()
        // loading
        getSheetContent().setInvisible()
        pageStatus = findViewById(R.id.pageStatus)
        pageStatus?.show()
        // save
        saveButton = findViewById(R.id.tvSave)
        saveButton?.setOnClickListener(object : MultiTouchClickListener() {
            override fun onMultiTouchClick(v: View) {
                submitOptions()
            }
        })
        // The call uses the default canSave = false. If the button is already disabled, the early
        // return keeps the layout's own styling; otherwise the button switches to the disabled
        // look.
        updateSaveButton()
        // close
        findViewById<View>(R.id.ivClose).setOnClickListener(::onCloseClick)
        // select
        selectIcon = findViewById(R.id.ivSelect)
        selectIcon?.setOnClickListener(::onSelectClick)
        // tip
        findViewById<View>(R.id.tvTip).setOnClickListener(::onTipClick)
        // list
        context?.run {
            // 整个弹窗的点击事件监听
            val dialogTouchListener = View.OnTouchListener { v, event ->
                onDialogTouch(v, event)
            }
            turntableList = findViewById(R.id.rvTurntable)
            // The adapter starts with an empty list; rows arrive later through setNewData in
            // loadHistory.
            adapter = OptionAdapter(this, AddOptionClickListener(this@SetTurntableDialog), this@SetTurntableDialog, arrayListOf()).apply {
                setEmptyFullScreen(true)
            }
            turntableList?.layoutManager = LinearLayoutManager(this)
            adapter?.bindToRecyclerView(turntableList)

            // 监听输入弹出来的键盘高度
            KeyboardStatusWatcher(requireActivity(), viewLifecycleOwner) { isKeyboardVisible, height ->
                keyboardVisible = isKeyboardVisible
                // The padding is the keyboard height minus 58dp, never below zero. At a density of
                // 2, a 300px keyboard gives 300 - 116 = 184px of padding, and a hidden keyboard of
                // height 0 gives 0.
                turntableList?.setBottomPadding(maxOf((height - dpToPx(58f).toInt()), 0))
            }
            // 点击弹窗任意位置时隐藏键盘
            getSheetRoot().setOnTouchListener(dialogTouchListener)
            // touch，兼容空布局，点击后键盘隐藏
            turntableList?.setOnTouchListener(dialogTouchListener)
        }
    }

    /**
     * 隐藏键盘
     */
    private fun hideKeyboard() {
        // findFocus returns the focused view under the list; the safe cast skips the work when
        // that view is not an EditText.
        val view = turntableList?.findFocus() as? EditText
        if (view != null) {
            view.clearFocus()
            m41.OooO0OO(view, context)
        }
    }

    /**
     * 改变保存按钮状态
     */
    private fun updateSaveButton(canSave: Boolean = false) {
        val isEnable = saveButton?.isEnabled ?: false
        "canSave->${canSave},isEnable->${isEnable}".debugLog()
        // OptionTextWatcher calls this on every keystroke, so re-styling happens only when the
        // enabled state actually changes.
        if (isEnable == canSave) {
            return
        }
        val textColor = getColor(if (canSave) R.color.room_fcf098 else R.color.room_EED)
        val tipTextColor = getColor(if (canSave) R.color.room_ab6 else R.color.room_7a7)
        val background = if (canSave) R.drawable.room_btn_yellow_bg else R.drawable.room_btn_gray_bg
        saveButton?.isEnabled = canSave
        saveButton?.setStrokeText(
            getString3(R.string.C_1340_10),
            strokeColor = textColor,
            textColor = tipTextColor
        )
        saveButton?.setBackgroundResource(background)
    }

    /**
     * 改变 icon 选择状态
     */
    private fun updateSelectIcon(isSelected: Boolean) {
        selectIcon?.isSelected = isSelected
        selectIcon?.setImageResource(
            if (isSelected) {
                R.drawable.room_music_add_selected
            } else {
                R.drawable.room_music_add_unselect
            }
        )
    }

    /**
     * 保存选项
     */
    private fun submitOptions() {
        // Only rows whose OooO0OO() is 0 are sent, so the trailing add-button row is left out. A
        // null adapter or null data returns without sending anything.
        val options = adapter?.data?.filter { it.OooO0OO() == 0 }?.map { it.OooO00o() } ?: return
        // Type defaults to 1 and becomes 0 only while selectIcon is selected.
        var type = 1
        var fragment: LiveRoomFragment? = null
        // 选中时类型为 0
        val sendRoom = selectIcon?.isSelected == true
        if (sendRoom) {
            type = 0
        }
        // With no option rows, no loading is shown and no request id is created.
        if (options.isNotEmpty()) {
            pageStatus?.showLoading()
            // Each submission gets a fresh id, so a late result for an earlier request fails
            // matchesPendingRequest and is ignored.
            pendingRequestId = UUID.randomUUID().toString()
            fragment = getRoomFragment()
            fragment?.getUiController()?.submitTurntable(options, type, pendingRequestId!!)
        }
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }

    private fun onSelectClick(v: View) {
        // Toggles the icon; onTipClick does the same toggle, so tapping the tip text also flips
        // the selection.
        updateSelectIcon(selectIcon?.isSelected == false)
    }

    private fun onTipClick(v: View) {
        updateSelectIcon(selectIcon?.isSelected == false)
    }

    override fun getLayoutId(): Int = layoutId

    override fun onStateChanged(bottomSheet: View, newState: Int) {
    }

    /**
     * Only code 1000 counts as success.
     */
    private fun isSuccessCode(code: Int) = 1000 == code

    private fun loadHistory() {
        lifecycleScope.launchWhenResumed {
            // 获取历史输入记录
            TurntableHistoryRepository.getHistory().observe(viewLifecycleOwner) { data: List<uy2>? ->
                optionList.clear()
                // Null or empty history gives three blank rows plus the add row, four items in
                // all. Otherwise the stored options are followed by the add row.
                if (data == null || data.isEmpty()) {
                    // 初始显示 3 个空项
                    val items = (1..3).map { uy2() }
                    optionList.addAll(items)
                    // 添加一个用于 “增加选项” 的底部按钮项
                    optionList.add(uy2(1))
                } else {
                    optionList.addAll(data)
                    optionList.add(uy2(1))
                }
                adapter?.setNewData(optionList)
            }
        }
    }

    /**
     * Needs a non-empty pending id equal to the message id. Because the observer clears the id
     * after the first match, a repeated delivery of the same message is dropped.
     */
    private fun matchesPendingRequest(expectedRequestId: String) = pendingRequestId?.isNotEmpty() == true && pendingRequestId == expectedRequestId

    companion object

    class TurntableResultObserver(private val dialog: SetTurntableDialog) : Observer<Any?> {
        override fun onChanged(value: Any?) {
            (value as? Message10068)?.run {
                val expectedRequestId = msgId
                if (!dialog.matchesPendingRequest(expectedRequestId)) {
                    return
                }
                // Clearing first makes this message the only one handled for the request,
                // whichever branch runs next.
                dialog.pendingRequestId = null
                dialog.pageStatus?.show()
                when {
                    // Success needs code 1000 and status 1. The type 0 options are saved to
                    // history, event 20152 is reported through three calls, and the dialog closes.
                    dialog.isSuccessCode(code) && status == 1 -> {
                        // 保存成功
                        if (dialog.optionList.isNotEmpty()) {
                            val options = dialog.optionList.filter { it.OooO0OO() == 0 }
                            // 保存历史记录
                            TurntableHistoryRepository.saveOptions(options)
                            // 上报点击事件：转盘设置完成
                            val event = buildEventMap(20152)
                            with(lo2) { event.OooO0O0() }
                            ju.OooOO0o(20152, null, event)
                            ha1.OooO00o("ROOM_TRACKING") {
                                reportClickBlock(20152, null, event)
                            }
                        }
                        dialog.dismiss()
                    }
                    // For code 1042 with status 0, each index in optionIdsList picks an adapter
                    // row; getOrNull skips indexes past the end. Each picked row has OooO0o called
                    // with its own text. Saving is then disabled, uh3.OooOO0 is given the
                    // C_1340_11 string, and the list is redrawn.
                    status == 0 && code == 1042 -> {
                        // 保存失败
                        optionIdsList.forEach { index ->
                            dialog.adapter?.data?.getOrNull(index)?.apply {
                                OooO0o(OooO00o())
                            }
                        }
                        dialog.updateSaveButton(false)
                        uh3.OooOO0(getString3(R.string.C_1340_11))
                        dialog.adapter?.notifyDataSetChanged()
                    }
                    // Any other code closes the dialog. Code 1000 with a status other than 1
                    // matches no branch, so the dialog stays open with pageStatus shown.
                    !dialog.isSuccessCode(code) -> {
                        dialog.dismiss()
                    }
                }
            }
        }
    }

    /**
     * 选项 Multi Type Delegate
     */
    class OptionItemTypeDelegate : mk1<uy2>() {
        /**
         * The item type is OooO0OO(), and it must be 0 or 1 to match the layouts that
         * OptionAdapter registers.
         */
        override fun getItemType(entity: uy2): Int = entity.OooO0OO()
    }

    /**
     * 添加选项按钮点击事件
     */
    class AddOptionClickListener(private val dialog: SetTurntableDialog) : MultiTouchClickListener() {
        override fun onMultiTouchClick(v: View) {
            // Inserts at optionList.size - 1, in front of the trailing add row that loadHistory
            // always appends. For example, with four options plus the add row the new blank goes
            // in at index 4.
            dialog.adapter?.addData(dialog.optionList.size - 1, uy2())
            // The first row and the last row are refreshed after the insert.
            dialog.adapter?.notifyItemChanged(0)
            dialog.adapter?.notifyItemChanged(dialog.optionList.size - 1)

            dialog.turntableList?.let { recyclerView ->
                recyclerView.post {
                    scrollToLast(recyclerView, dialog)
                }
            }
        }

        private fun scrollToLast(recyclerView: RecyclerView, dialog: SetTurntableDialog) {
            recyclerView.smoothScrollToPosition(dialog.optionList.size - 1)
        }
    }

    /**
     * 选项适配器
     */
    class OptionAdapter(
        context: Context,
        private val addListener: AddOptionClickListener,
        private val dialog: SetTurntableDialog,
        list: MutableList<uy2>): BaseAdapter<uy2>(context, list){
        init {
            // Type 0 maps to the option row layout and type 1 to the add-button layout.
            setMultiTypeDelegate(OptionItemTypeDelegate())
            multiTypeDelegate.registerItemType(0, R.layout.room_set_turntable)
            multiTypeDelegate.registerItemType(1, R.layout.room_set_turntable_add)
        }

        override fun convert(helper: BaseViewHolder, item: uy2) {
            when (item.OooO0OO()) {
                0 -> {
                    // The label number is adapterPosition + 1, so the first row shows 1.
                    helper.setText(R.id.tvOption, getString3(R.string.C_1340_8).replaceX((helper.adapterPosition + 1).toString()))
                    val etOption: EditText = helper.getView(R.id.etOption)
                    val ivDelete: ImageView = helper.getView(R.id.ivDelete)
                    // data.size includes the add row. Two options plus the add row give 3, which
                    // shows the delete icon; one option plus the add row gives 2, which hides it.
                    ivDelete.visibility = if (data.size > 2) View.VISIBLE else View.INVISIBLE
                    val tvLength: TextView = helper.getView(R.id.tvLength)
                    tvLength.show()
                    // The counter reads the current length against a limit of 20, for example
                    // "5/20".
                    tvLength.text = "${item.OooO00o().length}/20"
                    tvLength.setHighlightedParts(arrayOf(item.OooO00o().length.toString()), -1)
                    // The watcher is attached before setText, so binding runs afterTextChanged and
                    // refreshes the pen icon, the counter and the save button state for this row.
                    (etOption.getTag(R.id.etOption) as? TextWatcher)?.let { etOption.removeTextChangedListener(it) }
                    val watcher = OptionTextWatcher(etOption, item, this, helper, tvLength, dialog)
                    etOption.addTextChangedListener(watcher)
                    etOption.setTag(R.id.etOption, watcher)
                    etOption.setOnFocusChangeListener { v, hasFocus -> onOptionFocusChanged(tvLength, ivDelete, v, hasFocus)}
                    etOption.setText(item.OooO00o())
                    // When OooO0Oo is true for the text, it is drawn in room_eb3; otherwise it is
                    // white.
                    etOption.setTextColor(if (item.OooO0Oo(item.OooO00o())) getColor(R.color.room_eb3) else Color.WHITE)
                    etOption.setSelection(item.OooO00o().length)
                    // The position is captured at bind time, and the delete click removes that
                    // index.
                    val position = helper.adapterPosition
                    ivDelete.setOnClickListener(object : MultiTouchClickListener() {
                        override fun onMultiTouchClick(v: View) {
                                remove(position)
                                notifyDataSetChanged()
                            }
                        }
                    )
                    etOption.clearFocus()
                }
                1 -> {
                    val ivAdd: ImageView = helper.getView(R.id.ivAdd)
                    // The add button is hidden once data holds 11 rows, meaning ten options plus
                    // the add row.
                    ivAdd.visibility = if (data.size >= 11) View.GONE else View.VISIBLE
                    ivAdd.setOnClickListener(addListener)
                }
            }
        }

    /**
     * While a field has focus, its counter gives way to the delete icon. On blur the counter
     * returns and the delete icon follows the same more-than-two-rows rule as convert.
     */
    private fun onOptionFocusChanged(tvLength: TextView, ivDelete: ImageView, view: View, hasFocus: Boolean) {
        if (hasFocus) {
            tvLength.hide()
            ivDelete.show()
        } else {
            tvLength.show()
            ivDelete.visibility = if (data.size > 2) View.VISIBLE else View.INVISIBLE
        }
    }

    }

    /**
     * 选项输入框监听
     */
    class OptionTextWatcher(
        private val etOption: EditText,
        private val option: uy2,
        private val adapter: OptionAdapter,
        private val helper: BaseViewHolder,
        private val tvLength: TextView,
        private val dialog: SetTurntableDialog) : TextWatcher{
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // A positive count means characters were inserted, so the pen drawable is removed.
            if (count > 0) {
                etOption.setStartDrawable(null)
            }
        }

        override fun afterTextChanged(s: Editable?) {
            // 如果已输入内容为空时，显示左侧编辑 Icon
            if (TextUtils.isEmpty(s)) {
                etOption.setStartDrawable(getDrawableCompat(drawableRes = R.drawable.room_turntable_pen_icon))
            }
            // Text color is rechecked on every edit by the same OooO0Oo test used in convert.
            etOption.setTextColor(if (option.OooO0Oo(s.toString())) getColor(R.color.room_eb3) else Color.WHITE)
            // Writes the text back into the row's item. If the holder has no position,
            // adapterPosition is -1, getOrNull returns null and nothing is written.
            adapter.data.getOrNull(helper.adapterPosition)?.OooO0o0((s ?: "").toString())
            val value = s?.length ?: 0
            tvLength.text = "$value/20"
            tvLength.setHighlightedParts(arrayOf(value.toString()), Color.WHITE)
            // 校验底部保存按钮是否可点击
            val options = adapter.data.filter { it.OooO0OO() == 0 }
            // Saving is allowed only if every option is non-blank and OooO0Oo returns false for
            // it. The options "a" and "" give false; with no option rows the fold returns true.
            val canSave = options.fold(true) { acc, it ->
                acc && !it.OooO00o().isNullOrBlank() && !it.OooO0Oo(it.OooO00o())
            }
            dialog.updateSaveButton(canSave)
        }
    }
}
