/*
 * Handles a tap on a profile-card buy button. A price of zero or below only shows a toast.
 * Otherwise it reports click event 20066 and opens a confirm dialog that shows the price. On
 * confirm, an expired coupon the skin may use stops the purchase: the coupons are force-refreshed,
 * a toast is shown and the dialog closes, and the refresh callback restores the skin's plain
 * selection through deselectModel. In all other cases shop.buySkin runs only after
 * checkAssetsEnough passes.
 */
package com.norrira.ludochat.ui.frag

import android.view.View
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.getString3
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.checkAssetsEnough
import com.norrira.ludochat.model.ProfileCardSkinModel
import com.norrira.ludochat.ui.dialog.MessageDialog
import com.norrira.ludochat.utils.ReportClickEvent
import com.norrira.ludochat.view.listener.MultiTouchClickListener
import tracking.EventReporter
import tracking.ToastUtil

class BuyClickListener(
    private val price: Int,
    private val shop: ProfileCardShop,
    private val model: ProfileCardSkinModel,
) : MultiTouchClickListener() {

    override fun onMultiTouchClick(view: View) {
        // For example, a price of 0 or -5 stops here, before any event is reported.
        if (price <= 0) {
            ToastUtil.showShort(getString3(R.string.C_1492_0043))
            return
        }
        // Without a context from the shop, nothing is reported and no dialog is shown.
        val context = shop.context ?: return
        val extParams = newExtParamMap(20066)
        EventReporter.trackRoomEventType1(20066, null, extParams)
        LogTools.logDebug("ROOM_TRACKING", ReportClickEvent(20066, null, extParams))

        MessageDialog(context, shop).apply {
            setTitle()
            setContentText(
                getString3(R.string.room_buy_profile_card)
                    .replaceX(price.toString()),
            )
            setConfirm(
                getString3(R.string.confirm),
            ) {
                val couponInfo = shop.couponInfo
                // The expiry check only applies when the skin accepts the activity coupon and the
                // shop holds coupon info; otherwise control goes straight to the asset check.
                if (model.activityCouponCanBeUsed && couponInfo != null) {
                    if (couponInfo.isExpired) {
                        //如果优惠券已经过期，则刷新优惠券列表并取消选择当前皮肤的优惠券
                        shop.refreshCoupon(
                            couponInfo,
                            forceRefresh = true,
                            onRefreshed = {
                                //取消选中了优惠券，我们要恢复成默认选中的未使用优惠券的皮肤
                                deselectModel(shop, model)
                            })
                        ToastUtil.showShort(getString3(R.string.C_1492_0042))
                        dismiss()
                        return@setConfirm
                    }
                }
                // The price is widened to Long for the asset check, and a false result leaves the
                // dialog open without buying.
                if (!checkAssetsEnough(true, price.toLong())) {
                    return@setConfirm
                }
                // useCoupon follows the model flag, so it is true whenever the skin accepts the
                // activity coupon and the coupon did not stop the purchase above.
                shop.buySkin(
                    model,
                    diamonds = price,
                    useCoupon = model.activityCouponCanBeUsed
                )
            }
            setRefuse()
            show()
        }
    }

    /**
     * 取消选中优惠券，恢复成普通皮肤的价格
     */
    private fun deselectModel(
        shop: ProfileCardShop,
        model: ProfileCardSkinModel
    ) {
        // Looks the skin up again by its shopId and applies that copy; if the shop finds no skin
        // with that id, the selection is left unchanged.
        val newModel = shop.findSkinById(model.shopId)
        if (newModel != null) {
            shop.applySkinSelection(newModel)
        }
    }
}
