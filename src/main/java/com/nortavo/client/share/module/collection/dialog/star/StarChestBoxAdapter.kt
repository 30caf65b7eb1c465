package com.nortavo.client.share.module.collection.dialog.star

import app.ui.visibility.ListViewHelper
import com.nortavo.client.share.base.DeviceType
import com.nortavo.client.share.base.ListItemSize
import com.nortavo.client.share.common.data.AnalyzerType
import com.nortavo.client.share.di.ludoPlatform
import com.nortavo.client.share.ext.singleClick
import com.nortavo.client.share.gen.collection.CardStarBoxItemViewBinding
import com.nortavo.client.share.gen.collection.CardStarPopViewBinding
import com.nortavo.client.share.platform.deviceType
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.ListViewAdapter
import com.norrira.collectionbook.proto.StarChestConfig
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class StarChestBoxAdapter(
    var dataList: List<StarChestConfig>?,
    var currentStarNum: Long,
    var viewModel: CarStarDialogViewModel
) : ListViewAdapter {
    var cardPop: CardStarPop? = null
    var isExchanging = false
    /**
     * A null list counts as empty.
     */
    override fun dataSize(): Int = dataList?.size ?: 0

    override fun dataType(position: Int): Int = 1

    override fun itemPercent(position: Int, type: Int): ListItemSize {
        return ListItemSize(1.0, 72.0)
    }

    override fun createView(w: Number, h: Number, type: Int): IView {
        val itemBinding = CardStarBoxItemViewBinding()
        return itemBinding.root
    }

    override fun bindViewWithData(position: Int, iView: IView, type: Int) {
        // A null entry leaves the row unbound.
        dataList?.get(position)?.let {
            val itemBinding = CardStarBoxItemViewBinding(iView)
            // The divider is hidden on the last row.
            itemBinding.ivDivider.setVisible(position != dataSize() - 1)
            //初始化宝箱
            itemBinding.ivChest.setBackgroundRes("shared_ic_chest_box_${if (it.chestType in 2L until 4L) it.chestType else 1L}")
            itemBinding.ivChest.singleClick {
                if (it.rewards.isEmpty()) return@singleClick
                // On Android in Arabic the pop moves left 42 per reward after the first, counting
                // at most six. With 3 rewards, xOff = -87 + 22 - 84 = -149. Elsewhere xOff is 0.
                val isArLanguage = ludoPlatform.isArLanguage()
                //pop偏移值
                val xOff = if (isArLanguage && deviceType == DeviceType.ANDROID) {
                    -87 + 22 - 42 * (it.rewards.size.coerceAtMost(6) - 1)
                } else 0
                val yOff = if (deviceType == DeviceType.ANDROID) -125 else -145
                // Arabic on non-Android anchors to the end anchor instead of shifting.
                val anchor =
                    if (isArLanguage && deviceType != DeviceType.ANDROID) itemBinding.ivEndAnchor else itemBinding.ivAnchor
                val pop = CardStarPop(CardStarPopViewBinding(), it.rewards, isArLanguage)
                pop.show(anchor.platformView, xOff, yOff)
                // Auto-dismiss the pop after 5 seconds
                viewModel.scope.launch {
                    delay(5000)
                    pop.dismiss()
                }
                // Only the latest pop is kept here. Earlier pops still close on their own timers.
                cardPop = pop
            }
            when {
                // The font shrinks as the cost gets longer: 120000 uses 9, and 5000 uses 16.
                it.needStarCount > 999999L -> itemBinding.tvCost.setSize(7.0)
                it.needStarCount > 99999L -> itemBinding.tvCost.setSize(9.0)
                it.needStarCount > 9999L -> itemBinding.tvCost.setSize(11.0)
                else -> itemBinding.tvCost.setSize(16.0)
            }
            //初始化兑换星星
            itemBinding.tvCost.setText(it.needStarCount.toString())
            //依据是否达到条件，设置按钮态
            if (it.needStarCount > currentStarNum) {
                //未达到条件
                itemBinding.rlExchangeBtn.setBackgroundRes("shared_btn_gray_bg")
                itemBinding.ivStarSmall.setSrc("shared_package_star_gray_ic")
                itemBinding.tvCost.setStrokeColor("#E1E0D8")
                itemBinding.tvCost.setColor("#7A7A7A")
            } else {
                //达到条件
                itemBinding.rlExchangeBtn.setBackgroundRes("shared_btn_yellow_send")
                itemBinding.ivStarSmall.setSrc("shared_package_star_ic")
                itemBinding.tvCost.setStrokeColor("#FFF08B")
                itemBinding.tvCost.setColor("#A55D10")
            }
            //点击兑换按钮
            itemBinding.rlExchangeBtn.singleClick {
                // Reported on every tap, even when the star or network check then stops the
                // exchange.
                ludoPlatform.reportAnalyticsEvent(
                    10462,
                    AnalyzerType.Click,
                    buildJsonObject {
                        put("chestId", it.chestType)
                    }.toString(),
                    null
                )
                // currentStarNum can change after the row is bound, so the cost is checked again
                // when tapped. The toast appears only if the translation is non-empty.
                if (it.needStarCount > currentStarNum) {
                    ludoPlatform.translateLanguage("G_1510_0028").takeIf { it.isNotEmpty() }
                        ?.let {
                            ludoPlatform.toast(it)
                        }
                    return@singleClick
                }
                if (!ludoPlatform.isNetWorkAvailable(true)) return@singleClick
                // Only the first qualifying tap sends a request. Nothing in this class clears
                // isExchanging, so later taps do nothing until something else resets it.
                if (!isExchanging && it.needStarCount <= currentStarNum) {
                    isExchanging = true
                    viewModel.exchangeCardStarChestRequest(it.chestType)
                }
            }
        }
    }

    override fun wrapItemContent(type: Int): Boolean {
        return ListViewHelper.isSelectable(this, type)
    }
}
