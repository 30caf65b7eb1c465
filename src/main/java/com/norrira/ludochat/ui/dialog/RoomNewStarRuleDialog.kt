/*
 * Shows a paged dialog with a fixed list of styled rule texts. When a recommendation state is
 * supplied, it also shows a switch that toggles that state. A tap on the switch goes from
 * onDialogClick to onSwitchClick: turning the switch off first asks for confirmation, while
 * turning it on proceeds at once. submitRecommendState then reports the target state and runs the
 * suspend callback in the host fragment's lifecycle scope. Only when the callback returns true
 * does it store the new state, redraw the switch and show a toast.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import com.norrira.ludochat.ext_fun.dp
import android.util.TypedValue
import android.view.View
import android.widget.CheckedTextView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.R
import com.norrira.ludochat.base.YLBaseFragment
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.utils.ReportClickEvent
import com.norrira.ludochat.utils.RoomIdMapExt
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.recyclerview.FixLinearLayoutManager
import androidx.core.content.ContextCompat
import kotlinx.coroutines.launch
import tracking.EventReporter
import com.norrira.ludochat.utils.newExtParamMap
import tracking.ToastUtil
import com.norrira.ludochat.ext_fun.getString3

class RoomNewStarRuleDialog(
    val hostFragment: YLBaseFragment,
    var openNewStarRecommend: Boolean?,
    val switchRecommendStateAction: suspend (Boolean) -> Boolean
) : PageDialog(hostFragment.activityContext, hostFragment) {

    /**
     * Loaded lazily on first use; auto-mirroring flips the drawable in right-to-left layouts.
     */
    private val onDrawable by lazy {
        ContextCompat.getDrawable(context, R.drawable.btn_on)?.apply {
            isAutoMirrored = true
        }
    }
    private val offDrawable by lazy {
        ContextCompat.getDrawable(context, R.drawable.btn_off)?.apply {
            isAutoMirrored = true
        }
    }
    /**
     * Hidden whenever openNewStarRecommend is null at construction.
     */
    private val switchLayout by lazy { findView<LinearLayout>(R.id.ll_switch_new_star) }
    val switchView by lazy { findView<CheckedTextView>(R.id.swRight) }

    init {
        setContentLayout(R.layout.room_dialog_newstar_rule)
        // Nine rows; each entity carries a string id, a color id, a text size, a top padding
        // already converted to pixels by dp and a bottom padding of zero.
        val adapter = NewStarRuleAdapter(context).apply {
            addData(
                listOf(
                    NewStarRuleItemEntity(R.string.C_1380_206, R.color.room_428171, 14f, 10.dp, 0),
                    NewStarRuleItemEntity(R.string.C_1380_234, R.color.room_428171, 12f, 9.dp, 0),
                    NewStarRuleItemEntity(R.string.C_1380_235, R.color.room_9B9C9E, 12f, 12.dp, 0),
                    NewStarRuleItemEntity(R.string.C_1380_236, R.color.room_9B9C9E, 12f, 5.dp, 0),
                    NewStarRuleItemEntity(R.string.C_1380_237, R.color.room_9B9C9E, 12f, 5.dp, 0),
                    NewStarRuleItemEntity(R.string.C_1380_238, R.color.room_428171, 14f, 15.dp, 0),
                    NewStarRuleItemEntity(R.string.C_1380_239, R.color.room_9B9C9E, 12f, 12.dp, 0),
                    NewStarRuleItemEntity(R.string.C_1380_240, R.color.room_9B9C9E, 12f, 5.dp, 0),
                    NewStarRuleItemEntity(R.string.C_1380_241, R.color.room_9B9C9E, 12f, 12.dp, 0)

                )
            )
        }
        findView<View>(R.id.iv_x_dialog).setOnClickListener(this)
        // With a null state the row is hidden, and any click on the switch still reaches
        // onSwitchClick, where the null check makes it do nothing.
        if (openNewStarRecommend == null) {
            switchLayout.hideView()
        } else {
            switchLayout.showView()
        }
        // A null state leaves the switch with whatever checked state and background the layout
        // gives it.
        openNewStarRecommend?.let { switchView.setSwitchChecked(it) }
        switchView.setOnClickListener(this)

        findView<RecyclerView>(R.id.rv_instructions).run {
            layoutManager = FixLinearLayoutManager(this@RoomNewStarRuleDialog.context)
            setAdapter(adapter)
        }
    }

    /**
     * The dialog registered itself as listener for the close icon and the switch; clicks from any
     * other id fall through the when and are ignored.
     */
    override fun onDialogClick(view: View) {
        when (view.id) {
            R.id.iv_x_dialog -> {
                dismiss()
            }

            R.id.swRight -> {
                onSwitchClick()
            }
        }
    }

    /**
     * Keeps the checked flag and background in step; if a drawable failed to load, the background
     * becomes null.
     */
    private fun CheckedTextView.setSwitchChecked(isChecked: Boolean) {
        this.isChecked = isChecked
        background = if (isChecked) onDrawable else offDrawable
    }

    /**
     * The target is the inverse of the stored state read when this runs. For example, stored true
     * gives target false, reports value "false" under 20283, calls the callback with false, and on
     * success stores false, unchecks the switch and toasts C_1380_210.
     */
    private fun submitRecommendState() {
        openNewStarRecommend?.let { starRecommend ->
            hostFragment.lifecycleScope.launch {
                val targetState = !starRecommend
                val value = targetState.toString()
                val params = newExtParamMap(20283).apply { with(RoomIdMapExt) { putRoomId() } }
                EventReporter.reportEvent(20283, value, params)
                LogTools.logDebug("ROOM_TRACKING", ReportClickEvent(20283, value, params))
                // On a false result nothing is stored and the switch keeps its old look.
                if (switchRecommendStateAction(targetState)) {
                    openNewStarRecommend = targetState
                    switchView.setSwitchChecked(targetState)
                    if (targetState) {
                        ToastUtil.showShort(getString3(R.string.C_1380_242))
                    } else {
                        ToastUtil.showShort(getString3(R.string.C_1380_210))
                    }
                }
            }
        }
    }

    /**
     * A true state means the tap turns recommendation off, which goes through the confirm dialog;
     * a false state submits directly.
     */
    private fun onSwitchClick() {
        openNewStarRecommend?.let { state ->
            if (state) {
                showConfirmDialog(context, hostFragment) {
                    // Event 20284 is reported with a null value, and only after the user confirms.
                    val params = newExtParamMap(20284).apply { with(RoomIdMapExt) { putRoomId() } }
                    EventReporter.reportEvent(20284, null, params)
                    LogTools.logDebug("ROOM_TRACKING", ReportClickEvent(20284, null, params))
                    submitRecommendState()
                }
            } else {
                submitRecommendState()
            }

        }
    }

    class NewStarRuleAdapter(context: Context) : BaseAdapter<NewStarRuleItemEntity>(
        context,
        R.layout.room_dialog_item_new_star_rule
    ) {
        /**
         * Text size is applied in dip units, and only the top and bottom padding come from the
         * item; start and end keep the layout's values.
         */
        override fun convert(helper: BaseViewHolder, item: NewStarRuleItemEntity) {
            helper.getView<TextView>(R.id.tv_content).apply {
                setTextColor(ContextCompat.getColor(mContext, item.colorRes))
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, item.testSize)
                setText(item.text)
                setPaddingRelative(
                    paddingStart,
                    item.paddingTop,
                    paddingEnd,
                    item.paddingBottom
                )
            }
        }
    }

    /**
     * text and colorRes are resource ids; paddingTop and paddingBottom are pixel values.
     */
    data class NewStarRuleItemEntity(
        val text: Int,
        val colorRes: Int,
        val testSize: Float,
        val paddingTop: Int,
        val paddingBottom: Int,
    )
}
