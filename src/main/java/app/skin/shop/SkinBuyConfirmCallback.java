/*
 * Runs when the user confirms a skin purchase and picks exactly one payment path for the item held
 * by the click listener. A custom skin listener on the dialog takes over entirely. Otherwise
 * pendants (type 14) go through a socket request with an optional coupon, cash items (price type
 * 3) go through the platform payment flow behind a loading dialog, and diamond (2) or gold (1)
 * items are bought directly when the balance covers the total price. Any other price type on a
 * non-pendant does nothing. Shared state such as the processing flag and the coupon lives on the
 * listener's SkinHolder.
 */
package app.skin.shop;

import android.app.Activity;

import com.norrira.games.common.dialog.LoadingDialog;
import com.norrira.games.common.dialog.NoteDialog;
import com.norrira.games.service.entity.EventCouponInfo;
import com.norrira.games.skin.R;
import com.norrira.games.skin.data.Goods;
import com.norrira.protobuf.HallProtobuf;

import app.game.ServiceRegistry;
import app.game.chat.BuyData;
import app.request.SocketManager;
import app.session.UserManager;
import tracking.ToastUtil;
import app.util2.ResourceUtils;

/**
 * 购买确认回调
 * 处理用户确认购买后的逻辑
 */
public class SkinBuyConfirmCallback implements NoteDialog.ConfirmListener {
    
    /**
     * Supplies both the holder, which carries dialog and purchase state, and the entity being
     * bought; every branch reads both.
     */
    public final SkinItemClickListener itemListener;
    
    public SkinBuyConfirmCallback(SkinItemClickListener itemListener) {
        this.itemListener = itemListener;
    }
    
    @Override
    public void onConfirm() {
        // 检查是否有自定义的皮肤监听器
        if (SkinDialog.SkinHolder.getDialog(itemListener.holder) != null && SkinDialog.getSkinListener(SkinDialog.SkinHolder.getDialog(itemListener.holder)) != null) {
            // When present, the external listener handles the purchase and a callback wrapping
            // this object receives its result; none of the built-in branches run.
            SkinDialog.getSkinListener(SkinDialog.SkinHolder.getDialog(itemListener.holder)).purchase(itemListener.entity, new PurchaseConfirmCallback(this));
            return;
        }
        
        // 挂件购买处理
        if (itemListener.entity.getType() == 14) {
            // The coupon type is computed even when no coupon applies, because both the expiry
            // path and the response handler receive it.
            int couponType = SkinDialog.SkinHolder.couponTypeOf(itemListener.holder, itemListener.entity);
            boolean applyCoupon = SkinDialog.SkinHolder.checkCouponApplicable(itemListener.holder, itemListener.entity);
            // Stays 0 when no coupon applies. It becomes -1 when a coupon applies but the holder
            // has none loaded, and otherwise takes the coupon's own id. The value is sent as
            // CouponRecordId.
            int couponId = 0;
            
            if (applyCoupon) {
                EventCouponInfo coupon = SkinDialog.SkinHolder.getCoupon(itemListener.holder);
                if (coupon != null) {
                    // An expired coupon aborts the purchase: the game manager gets the coupon type
                    // with 0 and null, a toast is shown, and no request is sent.
                    if (coupon.isExpired()) {
                        // 优惠券已过期
                        ServiceRegistry.getInstance().getGameManager().handleResult(couponType, 0, null);
                        ToastUtil.showShortRes(R.string.G_1492_0191);
                        return;
                    }
                    couponId = coupon.getId();
                } else {
                    couponId = -1;
                }
            }
            
            // The response handler receives this callback plus the same couponType and couponId
            // that were sent, so it can match the result to the coupon.
            SocketManager.request(HallProtobuf.PendantResponse.class)
                    .withCmd(15)
                    .withRequest(HallProtobuf.PendantRequest.class)
                    .addParam("Op", 1)
                    .addParam("CouponRecordId", couponId)
                    .addParam("Command", HallProtobuf.Command.PENDANT)
                    .addParam("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                    .addParam("PendantId", itemListener.entity.getId())
                    .send(new PendantBuyResponseHandler(this, couponType, couponId));
            return;
        }
        
        // 现金充值购买处理
        if (itemListener.entity.getPriceType() == 3) {
            Goods goods = itemListener.entity.getGoods();
            // Items already bought with cash are refused with a toast before any payment starts.
            if (itemListener.entity.isHadBuyWithCash()) {
                ToastUtil.showShort(ResourceUtils.getString(com.norrira.games.resource.R.string.G_1440_29));
                return;
            }
            // A null Goods does nothing and still returns, so the coin and diamond checks below
            // are never reached for cash items.
            if (goods != null) {
                Activity activity = ServiceRegistry.getInstance().getPreferences().getActivity();
                String huaweiId;
                // Platform type 7 uses the Huawei id, 8 the Honor id, and any other type the
                // Android id. For example, with type 5 the value of goods.getAndroidId() becomes
                // the third-party id.
                if (ServiceRegistry.getInstance().getPayment().getPlatformType() == 7) {
                    huaweiId = goods.getHuaweiId();
                } else {
                    huaweiId = ServiceRegistry.getInstance().getPayment().getPlatformType() == 8 ? goods.getHonorId() : goods.getAndroidId();
                }
                String goodsId = huaweiId;
                BuyData buyData = new BuyData();
                buyData.setProductId(goods.getId());
                buyData.setProductType(goods.getGoodsType());
                buyData.setSpentType(goods.getSpentType());
                buyData.setThirdPartyId(goodsId);
                buyData.setCount(goods.getNum());
                buyData.setBuyType(4);
                buyData.setActivityId(-1L);
                
                // The processing flag guards against a second payment. It is set before the dialog
                // shows, and any confirm while it is true does nothing until the flag is cleared.
                if (!SkinDialog.SkinHolder.isProcessing(itemListener.holder)) {
                    SkinDialog.SkinHolder.setProcessing(itemListener.holder, true);
                    LoadingDialog loadingDialog = new LoadingDialog(SkinDialog.getDialogContext(SkinDialog.SkinHolder.getDialog(itemListener.holder)));
                    // The dialog is configured with a 10000 ms delay, shown before buy starts, and
                    // handed to PurchaseDialogCallback together with this object.
                    loadingDialog.setDelayMillis(10000L);
                    loadingDialog.setTips(ResourceUtils.getString(com.example.common.R.string.in_the_load) + "...");
                    loadingDialog.show();
                    ServiceRegistry.getInstance().getPayment()
                            .buy(activity, buyData, new PurchaseDialogCallback(this, loadingDialog));
                }
            }
            return;
        }
        
        // Computed by the holder for this entity and compared with the matching balance. For
        // example, a total of 500 against 300 diamonds opens the insufficient-diamonds dialog with
        // type 2 and amount 500.
        long totalPrice = SkinDialog.SkinHolder.getTotalPrice(itemListener.holder, itemListener.entity);
        // 钻石购买，不足时提示充值
        if (itemListener.entity.getPriceType() == 2) {
            // A balance equal to the total counts as enough.
            if (UserManager.getInstance().getGameInfo().getDiamond() >= totalPrice) {
                SkinDialog.SkinHolder.purchase(itemListener.holder, itemListener.entity);
            } else {
                ServiceRegistry.getInstance().getPreferences().showRecommendDialog(
                        ResourceUtils.getString(R.string.insufficient_diamonds),
                        2, totalPrice, true, null);
            }
        } else if (itemListener.entity.getPriceType() == 1) {
            // 金币购买，不足时提示充值
            if (UserManager.getInstance().getGameInfo().getGold() >= totalPrice) {
                SkinDialog.SkinHolder.purchase(itemListener.holder, itemListener.entity);
            } else {
                ServiceRegistry.getInstance().getPreferences().showRecommendDialog(
                        ResourceUtils.getString(R.string.insufficient_golds),
                        1, totalPrice, true, null);
            }
        }
    }
}
