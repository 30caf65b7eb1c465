/*
 * Renders a RecyclerView of shop goods bought with coins or diamonds, and turns taps on product
 * rows into free claims or purchase requests. Type-3 rows show amount, price, coupon bonus and
 * hot, best or popular tags; types 2 and 4 show a divider, and any other type an empty view.
 * Coupon state set through updateCoupon changes both the amounts shown and the BuyData sent on a
 * tap, and hides every tag while the rate is positive. The constructor preloads four SVGA files
 * that releaseAnimations frees, so the two calls belong together; listener receives all taps.
 */
package app.shop.fast;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.shop.bean.Goods;

import java.util.List;

import app.core.SessionHub;
import app.shop.ui.AppNavigator;

import app.buy.BuyData;

import tracking.CollectionUtils2;
import tracking.SoundManager;
import tracking.ToastUtil;
import app.util2.FormatUtils;
import app.util2.NetworkMonitor;
import app.util2.ResourceUtils;
import app.util2.LocaleUtils;
import app.util2.ViewUtils;
import app.animation.SvgaCache;

public class FastShopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set by the constructor and by updateCoupon. Sent as the coupon id in every BuyData.
     */
    public long couponCount;
    /**
     * Bonus multiplier; any value above 0 turns on the coupon display for paid rows and hides the
     * hot, best and popular tags.
     */
    public double couponRate;
    /**
     * When false, the best tag and its animations are never shown.
     */
    public boolean starsEnabled = true;
    public final List<Goods> goods;
    public final Context context;
    /**
     * Chooses coin drawables when true and diamond drawables when false, for the row icons, coupon
     * icon and tiered icon.
     */
    public boolean coinMode;
    /**
     * Must be set through setListener before any row is tapped, because the click handler calls it
     * without a check.
     */
    public AppNavigator listener;

    public FastShopAdapter(List<Goods> goods, Context context, long couponCount, double couponRate, boolean coinMode) {
        this.goods = goods;
        this.context = context;
        this.couponCount = couponCount;
        this.couponRate = couponRate;
        this.coinMode = coinMode;
        // Loads the same four names that releaseAnimations releases, so every play() in
        // onBindViewHolder uses a preloaded file.
        SvgaCache.getInstance().load("hot.svga");
        SvgaCache.getInstance().load("stars.svga");
        SvgaCache.getInstance().load("best_left.svga");
        SvgaCache.getInstance().load("best.svga");
    }

    public void releaseAnimations(RecyclerView recyclerView) {
        // Stops animations only on rows attached at call time; a null or empty RecyclerView still
        // releases the cached files.
        if (recyclerView != null && recyclerView.getChildCount() > 0) {
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
                if (viewHolder instanceof GoodsViewHolder) {
                    ((GoodsViewHolder) viewHolder).stopAnimations();
                }
            }
        }
        SvgaCache.getInstance().release("hot.svga");
        SvgaCache.getInstance().release("stars.svga");
        SvgaCache.getInstance().release("best_left.svga");
        SvgaCache.getInstance().release("best.svga");
    }

    /**
     * Picks a tier icon from index: 0 to 4 select the first five drawables, and any other value,
     * negative included, falls through to the sixth. For example, index 7 in coin mode shows
     * coin6.
     */
    public void setCoinIcon(ImageView coinIcon, int index) {
        if (coinMode) {
            if (index == 0) {
                coinIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.coin1));
            } else if (index == 1) {
                coinIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.coin2));
            } else if (index == 2) {
                coinIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.coin3));
            } else if (index == 3) {
                coinIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.coin4));
            } else if (index == 4) {
                coinIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.coin5));
            } else {
                coinIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.coin6));
            }
        } else {
            if (index == 0) {
                coinIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.diamonds1));
            } else if (index == 1) {
                coinIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.diamonds2));
            } else if (index == 2) {
                coinIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.diamonds3));
            } else if (index == 3) {
                coinIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.diamonds4));
            } else if (index == 4) {
                coinIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.diamonds5));
            } else {
                coinIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.diamonds6));
            }
        }
    }

    public void updateCoupon(long couponCount, double couponRate) {
        this.couponCount = couponCount;
        this.couponRate = couponRate;
        // Every paid row's amount and tags depend on the coupon values, so the whole list is
        // rebound.
        notifyDataSetChanged();
    }

    public void setListener(AppNavigator listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return CollectionUtils2.size(goods);
    }

    /**
     * The goods type is the view type. onCreateViewHolder maps 3 to a product row, 2 and 4 to a
     * divider, and anything else to an empty View.
     */
    @Override
    public int getItemViewType(int position) {
        return goods.get(position).getType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only product rows are bound; divider and empty rows keep their inflated content.
        if (holder.getItemViewType() == 3) {
            Goods goodsBean = goods.get(position);
            // A null item returns early, so a recycled holder keeps its previous content and tag.
            if (goodsBean == null) {
                return;
            }
            GoodsViewHolder goodsViewHolder = (GoodsViewHolder) holder;
            //金币数
            int num = goodsBean.getNum();
            //设置数据
            goodsViewHolder.itemView.setTag(goodsBean);

            // The hot animation plays only for tag type 1 when no coupon is active; otherwise it
            // is hidden and stopped, which clears it on recycled holders.
            if (goodsBean.getGoodsTagType() == 1 && couponRate <= 0) {
                goodsViewHolder.hotAnim.setVisibility(View.VISIBLE);
                goodsViewHolder.hotAnim.play("hot.svga");
            } else {
                goodsViewHolder.hotAnim.setVisibility(View.INVISIBLE);
                goodsViewHolder.hotAnim.stopAnimation(true);
            }
            // Price is stored in cents, so 499 gives 4.99. The double is printed as is, so 500
            // shows as "USD 5.0".
            double price = goodsBean.getPrice() / 100.0;
            // Free goods never show the coupon bonus, even when the rate is positive.
            if (couponRate > 0 && !goodsBean.isFree()) {
                //使用优惠券
                goodsViewHolder.couponIcon.setImageResource(coinMode ? R.drawable.royal_coupon_shop_item_ic : R.drawable.royal_coupon_shop_diamond_item_ic);
                goodsViewHolder.couponIcon.setVisibility(View.VISIBLE);
                goodsViewHolder.couponExtraText.setVisibility(View.VISIBLE);
                // The bonus is truncated to int. For example, num 1000 at rate 0.15 gives 150
                // extra, and the amount shown is 1150.
                int couponExtraNum = (int) (num * couponRate);
                String extraNumText = FormatUtils.formatNumber(couponExtraNum);
                goodsViewHolder.couponExtraText.setText(extraNumText);
                //商品数量
                String goodsNum = FormatUtils.formatNumber(num + couponExtraNum);
                goodsViewHolder.coinNumber.setText(goodsNum);
            } else {
                goodsViewHolder.couponIcon.setVisibility(View.GONE);
                goodsViewHolder.couponExtraText.setVisibility(View.GONE);
                //商品数量
                String goodsNum = FormatUtils.formatNumber(num);
                goodsViewHolder.coinNumber.setText(goodsNum);
            }
            goodsViewHolder.moneyText.setText("USD " + price);
            // Free rows hide the price and show the free and tips texts; paid rows do the reverse.
            // Both branches run on every bind, so recycled holders are reset.
            if (goodsBean.isFree()) {
                goodsViewHolder.moneyText.setVisibility(View.GONE);
                goodsViewHolder.freeText.setVisibility(View.VISIBLE);
                goodsViewHolder.tipsText.setVisibility(View.VISIBLE);
            } else {
                goodsViewHolder.moneyText.setVisibility(View.VISIBLE);
                goodsViewHolder.freeText.setVisibility(View.GONE);
                goodsViewHolder.tipsText.setVisibility(View.GONE);
            }
            //如果只有在最佳的时候，才显现出来
            if ((goodsBean.getGoodsTagType() != 4 || !starsEnabled) || couponRate > 0) {
                // This branch runs exactly when the best-tag condition below is false, so recycled
                // rows lose a best tag and its animations left over from an earlier item.
                goodsViewHolder.bestLayout.setVisibility(View.INVISIBLE);
                goodsViewHolder.starsAnim.setVisibility(View.INVISIBLE);
                goodsViewHolder.starsAnim.stopAnimation();
                goodsViewHolder.bestAnim.stopAnimation();
            }
            //显示最佳和热门的标签
            if (couponRate <= 0 && goodsBean.getGoodsTagType() == 4 && starsEnabled) {
                //最佳
                goodsViewHolder.typeText.setVisibility(View.INVISIBLE);
                // The best tag hides typeText, shows the best layout and plays both animations.
                goodsViewHolder.bestLayout.setVisibility(View.VISIBLE);
                goodsViewHolder.starsAnim.setVisibility(View.VISIBLE);
                goodsViewHolder.starsAnim.play("stars.svga");
                // A right-to-left layout plays the left-facing variant.
                goodsViewHolder.bestAnim.play(LocaleUtils.isArabic() ? "best_left.svga" : "best.svga");
            } else if (couponRate <= 0 && goodsBean.getGoodsTagType() == 5) {
                //热门
                goodsViewHolder.typeText.setVisibility(View.VISIBLE);
                // Popular (tag type 5) reuses typeText with a background and a string, and is also
                // suppressed while a coupon is active.
                goodsViewHolder.typeText.setBackgroundResource(R.drawable.label_popular);
                goodsViewHolder.typeText.setText(ResourceUtils.getString(R.string.popular));
            } else {
                goodsViewHolder.typeText.setVisibility(View.INVISIBLE);
            }

            // getDataPosition picks the tier icon, so it follows the item's data and not its
            // adapter position.
            goodsViewHolder.iconPrimary.setImageResource(coinMode ? R.drawable.coin : R.drawable.diamonds);
            setCoinIcon(goodsViewHolder.coinIcon, goodsBean.getDataPosition());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 3) {
            // A throwaway FrameLayout parent with attachToRoot false lets the root get layout
            // params without being added to any view.
            View view = LayoutInflater.from(context).inflate(R.layout.item_fast_shop, new FrameLayout(context), false);
            return new GoodsViewHolder(view);
        } else if (viewType == 2 || viewType == 4) {
            // Types 2 and 4 share one divider layout inside an anonymous holder that has no
            // bindings.
            View view = LayoutInflater.from(context).inflate(R.layout.item_fast_shop_division, new FrameLayout(context), false);
            return new RecyclerView.ViewHolder(view) {
            };
        } else {
            // Any unknown type gets a blank View, so unexpected data shows nothing.
            View view = new View(context);
            return new RecyclerView.ViewHolder(view) {
            };
        }
    }

    /**
     * Holds the views of one product row; the row's tag carries the Goods that the click handler
     * reads.
     */
    public class GoodsViewHolder extends RecyclerView.ViewHolder {
        public LudoSVGAView hotAnim;
        public CustomTextView coinNumber;
        public StrokeTextView moneyText;
        public StrokeTextView freeText;
        public StrokeTextView tipsText;
        public FrameLayout bestLayout;
        public LudoSVGAView starsAnim;
        public LudoSVGAView bestAnim;
        public CustomTextView typeText;
        public ImageView coinIcon;
        public ImageView iconPrimary;

        public ImageView couponIcon;
        public StrokeTextView couponExtraText;

        public GoodsViewHolder(@NonNull View itemView) {
            super(itemView);
            hotAnim = itemView.findViewById(R.id.svg_hot);
            coinNumber = itemView.findViewById(R.id.tv_coin_number);
            moneyText = itemView.findViewById(R.id.tv_money);
            freeText = itemView.findViewById(R.id.tv_free);
            tipsText = itemView.findViewById(R.id.tv_tips);
            bestLayout = itemView.findViewById(R.id.svg_best);
            starsAnim = itemView.findViewById(R.id.svg_stars);
            bestAnim = itemView.findViewById(R.id.iv_best);
            typeText = itemView.findViewById(R.id.tv_type);
            coinIcon = itemView.findViewById(R.id.iv_coin);
            iconPrimary = itemView.findViewById(R.id.iv1);
            couponIcon = itemView.findViewById(R.id.iv_coupon_extra);
            couponExtraText = itemView.findViewById(R.id.stv_coupon_extra);
            // The click sound always plays, even when the network check below stops the tap.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SoundManager.playClick();
                    // With no network the tap shows a toast and goes no further.
                    if (!NetworkMonitor.isNetworkConnected(view.getContext())) {
                        ToastUtil.showShortWithContext(view.getContext(), ResourceUtils.getString(R.string.check_connecttion));
                        return;
                    }
                    // Taps within 2000 ms of an earlier one are dropped, as are taps on a row
                    // whose tag is not a Goods.
                    if (!ViewUtils.isFastClick(2 * 1000) && view.getTag() != null && view.getTag() instanceof Goods) {
                        Goods goods = (Goods) view.getTag();
                        if (goods.isFree()) {
                            // Free goods skip login and BuyData and send only the amount and goods
                            // type.
                            listener.onFreeClaim(goods.getNum(), goods.getGoodsType());
                        } else {
                            String title = goods.getName();
                            goods.getId();
                            //原价
                            double price = goods.getPrice() / 100.0;
                            // BuyData gets buy type 1, pay type 2, the price in whole units, and
                            // the adapter's coupon values at tap time. The count is the base
                            // amount, not the coupon-boosted one.
                            BuyData buyData = new BuyData();
                            buyData.setBuyType(1);
                            buyData.setProductName(title);
                            buyData.setThirdPartyId(goods.getAndroidId());
                            buyData.setAmount(price);
                            buyData.setSpentType(goods.getSpentType());
                            buyData.setPayType(2);
                            buyData.setCouponId(couponCount);
                            buyData.setCouponPaid(couponRate);
                            buyData.setCount(goods.getNum());
                            buyData.setProductType(goods.getGoodsType());
                            //判断登录状态
                            if (SessionHub.getInstance().getMailBox().isLoggedIn()) {
                                // The purchase request is sent only while logged in; otherwise the
                                // tap ends without a message.
                                listener.onBuyGoods(buyData);
                            }
                        }
                    }
                }
            });
        }

        /**
         * Stops the hot, best and stars animations.
         */
        public void stopAnimations() {
            hotAnim.stopAnimation(true);
            bestAnim.stopAnimation(true);
            starsAnim.stopAnimation(true);
        }
    }
}
