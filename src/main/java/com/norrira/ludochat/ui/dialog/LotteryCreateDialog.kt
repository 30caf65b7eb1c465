/*
 * Bottom-anchored dialog where the user picks one entry from each of two single-choice lists, one
 * of types and one of counts, before saving. Each RecyclerView is backed directly by the dialog's
 * own option list. A tap rewrites isSelected across that list, rebinds its rows and calls
 * refreshSaveButton, which enables save only when both lists hold a selected entry. Saving builds
 * a JSON payload of userType and num, reports it under event id 20279, passes the same pair to
 * sendLuckyDraw on the MineLorManager singleton and dismisses.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.ext_fun.replaceX
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.raldelor.logtools.LogTools
import com.norrira.games.common.view.CustomTextView
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogCreateLotteryBinding
import com.norrira.ludochat.ext_fun.disableItemAnimations
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.makeInvisible
import com.norrira.ludochat.ext_fun.setStrokeText
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.utils.ReportClickEvent
import com.norrira.ludochat.utils.RoomIdMapExt
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import org.json.JSONObject
import tracking.EventReporter
import viewbinding.BaseBindingDialog

/**
 * # 创建抽奖弹窗
 */
class LotteryCreateDialog constructor(
    context: Context, fragment: Fragment
) : BaseBindingDialog<RoomDialogCreateLotteryBinding>(
    context, fragment
) {

    /**
     * Type choices pair a string resource, shown by LotteryTypeAdapter, with the userType sent on
     * save. The adapter receives this same list, so changing isSelected here changes what it
     * draws.
     */
    private val typeOptions: MutableList<ReportOption> = mutableListOf(
        ReportOption(R.string.C_1380_188, 1),
        ReportOption(R.string.C_1380_189, 2),
        ReportOption(R.string.C_1380_190, 3)
    )
    /**
     * Count choices 1 to 3. Each num is both substituted into the row label and sent to
     * sendLuckyDraw.
     */
    private val numOptions: MutableList<ToggleItem> = mutableListOf(
        ToggleItem(1),
        ToggleItem(2),
        ToggleItem(3)
    )


    init {
        setGravity(Gravity.BOTTOM)
        setWindowAnimations(R.style.room_anim_user_info)

        binding.ivClose.setOnClickListener { onCloseClicked(it) }
        binding.ivTop.background.isAutoMirrored = true
        binding.rvLotteryOption.run {
            layoutManager = LinearLayoutManager(context)
            // Row taps go to selectTypeOption with the adapter and the tapped position. The count
            // list below is wired the same way to selectNumOption.
            adapter = LotteryTypeAdapter(context, R.layout.room_item_lottery_option, typeOptions).also {
                it.setOnItemClickListener { adapter, view, position -> selectTypeOption(adapter, view, position) }
            }
            disableItemAnimations()
        }
        binding.rvLotteryNumOption.run {
            layoutManager = LinearLayoutManager(context)
            adapter = LotteryNumAdapter(context, R.layout.room_item_lottery_option, numOptions).also {
                it.setOnItemClickListener { adapter, view, position -> selectNumOption(adapter, view, position) }
            }
        }
        // Sets the save button's initial enabled state and styling from whatever isSelected values
        // the options hold before any tap.
        refreshSaveButton()
        binding.tvSave.clickWithTrigger { onSaveClicked(it) }
    }

    /**
     * Single choice: tapping position 1 leaves options 0 and 2 unselected and option 1 selected.
     * Tapping an already selected row keeps it selected, so a choice can be changed but never
     * cleared. notifyDataSetChanged rebinds every row because up to two rows change at once.
     */
    private fun selectTypeOption(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        typeOptions.forEachIndexed { index, option ->
            option.isSelected = index == position
        }
        adapter.notifyDataSetChanged()
        refreshSaveButton()
    }

    private fun selectNumOption(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        numOptions.forEachIndexed { index, option ->
            option.isSelected = index == position
        }
        adapter.notifyDataSetChanged()
        refreshSaveButton()
    }

    /** 两组选项都选中后才能保存 */
    private fun refreshSaveButton() {
        val selectedType = typeOptions.firstOrNull { it.isSelected }
        val selectedNum = numOptions.firstOrNull { it.isSelected }
        // True only when both lists contain a selected entry. With a type picked but no count,
        // selectedNum is null, so the button stays disabled with the gray drawable and colours.
        val isEnable = (selectedType?.isSelected == true && selectedNum?.isSelected == true)
        val textColor = if (isEnable) getColor(R.color.room_fcf098) else getColor(R.color.room_EED)
        val strokeColor = if (isEnable) getColor(R.color.room_ab6) else getColor(R.color.room_7a7)
        val drawable = if (isEnable) R.drawable.room_lottery_btn_yellow else R.drawable.room_lottery_btn_gray
        binding.tvSave.run {
            this.isEnabled = isEnable
            setBackgroundResource(drawable)
            setStrokeText(getString3(R.string.C_1380_245), textColor = textColor, strokeColor = strokeColor)
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    /**
     * Rechecks both selections and returns early if either is missing. If the selected userType is
     * 2 and num is 3, the payload is {"userType":2,"num":3}.
     */
    private fun onSaveClicked(it: CustomTextView) {
        val selectedType = typeOptions.firstOrNull { it.isSelected }
        val selectedNum = numOptions.firstOrNull { it.isSelected }
        if (selectedType == null || selectedNum == null) return
        val jo = JSONObject()
        jo.put("userType", selectedType.userType)
        jo.put("num", selectedNum.num)
        val content = jo.toString()
        // The same id 20279 keys the extra-parameter map, the tracked event and the logged
        // ReportClickEvent. The room id is added to the map through RoomIdMapExt before reporting.
        val map = newExtParamMap(20279)
        with(RoomIdMapExt) { map.putRoomId() }
        EventReporter.trackRoomEventType1(20279, content, map)
        LogTools.logError("ROOM_TRACKING", ReportClickEvent(20279, content, map))
        MineLorManager.getInstance().sendLuckyDraw(selectedType.userType, selectedNum.num)
        dismiss()
    }

    /**
     * A selected row shows the image and uses the highlighted text colour and background. An
     * unselected row hides the image with makeInvisible and uses the normal pair. The background
     * is marked auto-mirrored after every bind.
     */
    class LotteryTypeAdapter(mContext: Context, layoutResId: Int, data: MutableList<ReportOption>) :
        BaseAdapter<ReportOption>(mContext, layoutResId, data) {

        override fun convert(helper: BaseViewHolder, item: ReportOption) {
            val imageView = helper.getView<ImageView>(R.id.imageView)
            val tvContent = helper.getView<TextView>(R.id.tvContent)
            tvContent.text = getString3(item.titleRes)
            val bgImageRes = if (item.isSelected) {
                tvContent.setTextColor(getColor(R.color.room_color_fee8e4))
                imageView.showView()
                R.drawable.room_lottery_option_bg
            } else {
                tvContent.setTextColor(getColor(R.color.room_color_9b6c5c))
                imageView.makeInvisible()
                R.drawable.room_lottery_option_nomal_bg
            }
            tvContent.setBackgroundResource(bgImageRes)
            tvContent.background.isAutoMirrored = true
        }
    }

    class LotteryNumAdapter(mContext: Context, layoutResId: Int, data: MutableList<ToggleItem>) :
        BaseAdapter<ToggleItem>(mContext, layoutResId, data) {

        override fun convert(helper: BaseViewHolder, item: ToggleItem) {
            val imageView = helper.getView<ImageView>(R.id.imageView)
            val tvContent = helper.getView<TextView>(R.id.tvContent)
            // Same row styling as LotteryTypeAdapter, but the label is C_1380_192 passed through
            // replaceX with the count, so count 2 supplies "2".
            val content = getString3(R.string.C_1380_192).replaceX(item.num.toString())
            tvContent.text = content
            val bgImageRes = if (item.isSelected) {
                tvContent.setTextColor(getColor(R.color.room_color_fee8e4))
                imageView.showView()
                R.drawable.room_lottery_option_bg
            } else {
                tvContent.setTextColor(getColor(R.color.room_color_9b6c5c))
                imageView.makeInvisible()
                R.drawable.room_lottery_option_nomal_bg
            }
            tvContent.setBackgroundResource(bgImageRes)
            tvContent.background?.isAutoMirrored = true
        }
    }
}
