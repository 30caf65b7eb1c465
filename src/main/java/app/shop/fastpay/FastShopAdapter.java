/*
 * Shows shop goods in a RecyclerView, where each Goods item's type picks the row: type 3 gets a
 * goods card, types 2 and 4 get a divider layout, and any other type gets a blank View. Binding
 * reads the shared balance, discountRate, useCoin and showBest fields, so updateBalance rebinds
 * every row after changing them. The constructor pins four SVGA assets in SvgaCachePool and
 * stopAnimations evicts the same four keys, so the two calls pair up over the adapter's life.
 * Tapping a card reads the Goods stored as its view tag and either reports a free claim to the
 * ShopView listener or builds a BuyData request for it.
 */
package app.shop.fastpay;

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

import app.util2.ResourceUtils;
import app.util2.ViewUtils;
import app.util2.NetworkMonitor;
import app.util2.FormatUtils;
import app.util2.LocaleUtils;

import svga.cache.SvgaCachePool;

import tracking.SoundManager;
import tracking.CollectionUtils2;
import tracking.ToastUtil;

import app.game.chat.BuyData;

import app.game.ServiceRegistry;

import app.shop.ShopView;

public class FastShopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public ShopView listener;
    /**
     * Set by the constructor and updateBalance, and copied into each BuyData built when a card is
     * tapped.
     */
    public long balance;
    public boolean useCoin;
    /**
     * Any value above zero switches cards to the discount display: bonus counts appear and the
     * hot, best and popular tags are hidden; zero or below means no discount.
     */
    public double discountRate;
    /**
     * Kept by reference, so each element's getType decides its row layout through getItemViewType.
     */
    public final List<Goods> goodsList;
    /**
     * Lets the best animation be turned off for tag type 4 goods, which then show neither the best
     * block nor a type label.
     */
    public boolean showBest = true;

    public FastShopAdapter(List<Goods> goodsList, Context context, long balance, double discountRate, boolean useCoin) {
        this.goodsList = goodsList;
        this.context=context;
        this.balance=balance;
        this.discountRate=discountRate;
        this.useCoin=useCoin;

        // Pin the SVGA assets used by the item views
        SvgaCachePool.getInstance().pinKey("hot.svga");
        SvgaCachePool.getInstance().pinKey("stars.svga");
        SvgaCachePool.getInstance().pinKey("best_left.svga");
        SvgaCachePool.getInstance().pinKey("best.svga");
    }

    /**
     * Stops the animations of the attached item views and releases the SVGA assets.
     */
    public void stopAnimations(RecyclerView recyclerView) {
        // Only children currently attached to the RecyclerView are reached, and the evictions
        // below run even when recyclerView is null or has no children.
        if (recyclerView != null && recyclerView.getChildCount() > 0) {
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
                if (holder instanceof GoodsViewHolder) {
                    ((GoodsViewHolder) holder).stopAnimations();
                }
            }
        }
        // Release the pinned SVGA assets
        SvgaCachePool.getInstance().evict("hot.svga");
        SvgaCachePool.getInstance().evict("stars.svga");
        SvgaCachePool.getInstance().evict("best_left.svga");
        SvgaCachePool.getInstance().evict("best.svga");
    }

    /**
     * Picks the coin or diamond icon set by useCoin, then a tier by index: 0 to 4 map to tiers 1
     * to 5, and any other index, including negatives, gives tier 6; for example index 7 with
     * useCoin false shows diamonds6.
     */
    public void setCurrencyIcon(ImageView icon,int index){
        if(useCoin){
            if(index==0){
                icon.setImageDrawable(context.getResources().getDrawable(R.drawable.coin1));
            }else if(index==1){
                icon.setImageDrawable(context.getResources().getDrawable(R.drawable.coin2));
            }else if(index==2){
                icon.setImageDrawable(context.getResources().getDrawable(R.drawable.coin3));
            }else if(index==3){
                icon.setImageDrawable(context.getResources().getDrawable(R.drawable.coin4));
            }else if(index==4){
                icon.setImageDrawable(context.getResources().getDrawable(R.drawable.coin5));
            }else{
                icon.setImageDrawable(context.getResources().getDrawable(R.drawable.coin6));
            }
        }else{
            if(index==0){
                icon.setImageDrawable(context.getResources().getDrawable(R.drawable.diamonds1));
            }else if(index==1){
                icon.setImageDrawable(context.getResources().getDrawable(R.drawable.diamonds2));
            }else if(index==2){
                icon.setImageDrawable(context.getResources().getDrawable(R.drawable.diamonds3));
            }else if(index==3){
                icon.setImageDrawable(context.getResources().getDrawable(R.drawable.diamonds4));
            }else if(index==4){
                icon.setImageDrawable(context.getResources().getDrawable(R.drawable.diamonds5));
            }else{
                icon.setImageDrawable(context.getResources().getDrawable(R.drawable.diamonds6));
            }
        }

    }

    /**
     * A whole-list refresh is needed because discountRate changes both the counts and the tag
     * visibility of every card.
     */
    public void updateBalance(long balance, double discountRate) {
        this.balance = balance;
        this.discountRate = discountRate;
        notifyDataSetChanged();
    }

    public void setListener(ShopView shopView) {
        this.listener = shopView;
    }

    @Override
    public int getItemCount() {
        return CollectionUtils2.size(goodsList);
    }

    @Override
    public int getItemViewType(int position) {
        // The values returned here are the viewType that onCreateViewHolder receives, so 3, 2 and
        // 4 must match its branches.
        return goodsList.get(position).getType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Divider and blank rows have nothing to bind; a null Goods leaves the card with whatever
        // a recycled holder last showed.
        if (holder.getItemViewType() == 3) {
            Goods goods = goodsList.get(position);
            if (goods == null) {
                return;
            }
            GoodsViewHolder viewHolder = (GoodsViewHolder) holder;

            int num = goods.getNum();
            // The tag is how the click listener finds this row's Goods, and rebinding a recycled
            // holder replaces it.
            viewHolder.itemView.setTag(goods);
            // The hot tag needs tag type 1 and no discount; otherwise the animation is stopped so
            // a recycled holder does not keep playing it.
            if (goods.getGoodsTagType() == 1 && discountRate<=0) {
                viewHolder.svgHot.setVisibility(View.VISIBLE);
                viewHolder.svgHot.play("hot.svga");
            } else {
                viewHolder.svgHot.setVisibility(View.INVISIBLE);
                viewHolder.svgHot.stopAnimation(true);
            }
            // Prices are held in cents, so 499 becomes 4.99 here and in the click handler.
            double price = goods.getPrice() / 100.0;
            if (discountRate > 0 && !goods.isFree()) {
                // Show extra bonus coins from discount
                viewHolder.couponExtraIcon.setImageResource(useCoin ? R.drawable.royal_coupon_shop_item_ic : R.drawable.royal_coupon_shop_diamond_item_ic);
                viewHolder.couponExtraIcon.setVisibility(View.VISIBLE);
                viewHolder.couponExtraText.setVisibility(View.VISIBLE);
                // The cast truncates: num 1000 with discountRate 0.2 gives 200 extra and 1200 in
                // total, while num 999 with 0.15 gives 149.85, shown as 149 extra and 1148 in
                // total.
                int extraCount = (int) (num * discountRate);
                viewHolder.couponExtraText.setText(FormatUtils.formatCount(extraCount));

                // Show total (base + extra) as main number
                int totalCount = num + extraCount;
                String countText = FormatUtils.formatCount(totalCount);
                viewHolder.coinNumberText.setText(countText);
            } else {
                // No discount - hide block and show normal
                viewHolder.couponExtraIcon.setVisibility(View.GONE);
                viewHolder.couponExtraText.setVisibility(View.GONE);

                String countText = FormatUtils.formatCount(num);
                viewHolder.coinNumberText.setText(countText);
            }
            // The price text is set even for free goods; the branch below hides it for them.
            viewHolder.moneyText.setText("USD "+price);
            if (goods.isFree()) {
                viewHolder.moneyText.setVisibility(View.GONE);
                viewHolder.freeText.setVisibility(View.VISIBLE);
                viewHolder.tipsText.setVisibility(View.VISIBLE);
            } else {
                viewHolder.moneyText.setVisibility(View.VISIBLE);
                viewHolder.freeText.setVisibility(View.GONE);
                viewHolder.tipsText.setVisibility(View.GONE);
            }
            // This condition is the exact negation of the first branch below, so every bind either
            // hides or shows the best block and never leaves a recycled holder's state behind.
            if(goods.getGoodsTagType()!=4||!showBest||discountRate>0){
                viewHolder.bestLayout.setVisibility(View.INVISIBLE);
                viewHolder.starsSvga.setVisibility(View.INVISIBLE);
                viewHolder.starsSvga.stopAnimation();
                viewHolder.bestSvga.stopAnimation();
            }
            // The best and popular tags appear only without a discount; a best card hides
            // typeText, tag type 5 shows the popular label, and every other case hides typeText.
            if(discountRate<=0&&goods.getGoodsTagType()==4&&showBest){
                viewHolder.typeText.setVisibility(View.INVISIBLE);
                viewHolder.bestLayout.setVisibility(View.VISIBLE);
                viewHolder.starsSvga.setVisibility(View.VISIBLE);
                viewHolder.starsSvga.play("stars.svga");
                // An Arabic locale gets the best_left.svga asset; other locales get best.svga.
                String bestAsset = LocaleUtils.isArabic() ? "best_left.svga" : "best.svga";
                viewHolder.bestSvga.play(bestAsset);
            }else if(discountRate<=0&&goods.getGoodsTagType()==5){
                viewHolder.typeText.setVisibility(View.VISIBLE);
                viewHolder.typeText.setBackgroundResource(R.drawable.label_popular);
                viewHolder.typeText.setText(ResourceUtils.getString(R.string.popular));
            }
            else{
                viewHolder.typeText.setVisibility(View.INVISIBLE);
            }
            viewHolder.icon1.setImageResource(useCoin?R.drawable.coin:R.drawable.diamonds);
            // The icon tier comes from the item's getDataPosition, not from its adapter position.
            setCurrencyIcon(viewHolder.coinIcon,goods.getDataPosition());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against a fresh FrameLayout with attach false gives the item FrameLayout
        // layout params without adding it to any parent.
        if (viewType == 3) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_fast_shop, new FrameLayout(context), false);
            return new GoodsViewHolder(inflate);
        } else if (viewType== 2||viewType== 4){
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_fast_shop_division, new FrameLayout(context), false);
            return new RecyclerView.ViewHolder(inflate) {
            };
        }else {
            // Unknown types get an empty View so the list still has a row for each item.
            return new RecyclerView.ViewHolder(new View(context)) {
            };
        }
    }

    /**
     * Declared as an inner class so its click listener can read the adapter's listener, balance
     * and discountRate at tap time.
     */
    public class GoodsViewHolder extends RecyclerView.ViewHolder {
        public LudoSVGAView svgHot;
        public CustomTextView coinNumberText;
        public StrokeTextView moneyText,freeText,tipsText;
        public FrameLayout bestLayout;
        public LudoSVGAView starsSvga,bestSvga;
        public CustomTextView typeText;
        public ImageView coinIcon,icon1;
        public ImageView couponExtraIcon;
        public StrokeTextView couponExtraText;

        public GoodsViewHolder(@NonNull View itemView) {
            super(itemView);
            svgHot = itemView.findViewById(R.id.svg_hot);
            coinNumberText = itemView.findViewById(R.id.tv_coin_number);
            moneyText = itemView.findViewById(R.id.tv_money);
            freeText = itemView.findViewById(R.id.tv_free);
            tipsText = itemView.findViewById(R.id.tv_tips);
            bestLayout = itemView.findViewById(R.id.svg_best);
            starsSvga = itemView.findViewById(R.id.svg_stars);
            bestSvga = itemView.findViewById(R.id.iv_best);
            typeText = itemView.findViewById(R.id.tv_type);
            coinIcon = itemView.findViewById(R.id.iv_coin);
            icon1 = itemView.findViewById(R.id.iv1);
            couponExtraIcon = itemView.findViewById(R.id.iv_coupon_extra);
            couponExtraText = itemView.findViewById(R.id.stv_coupon_extra);
            // Checks run in order: click sound, network, a 2000 ms fast-click guard, then the tag,
            // and any failing check ends the tap.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SoundManager.playClick();
                    if(!NetworkMonitor.isNetworkConnected(view.getContext())){
                        ToastUtil.showShortWithContext(view.getContext(), ResourceUtils.getString(R.string.check_connecttion));
                        return;
                    }
                    if (ViewUtils.isFastClick(2000L)) {
                        return;
                    }
                    if (view.getTag() == null || !(view.getTag() instanceof Goods)) {
                        return;
                    }
                    Goods goods = (Goods) view.getTag();
                    // Free goods skip payment entirely; the listener only receives the count and
                    // goods type.
                    if (goods.isFree()) {
                        listener.updateItemCount(goods.getNum(), goods.getGoodsType());
                        return;
                    }
                    String productName = goods.getName();
                    goods.getId();
                    double amount = goods.getPrice() / 100.0;
                    BuyData buyData = new BuyData();
                    buyData.setBuyType(1);
                    buyData.setProductName(productName);
                    buyData.setThirdPartyId(goods.getAndroidId());
                    buyData.setAmount(amount);
                    buyData.setSpentType(goods.getSpentType());
                    buyData.setPayType(2);
                    buyData.setCouponId(balance);
                    buyData.setCouponPaid(discountRate);
                    buyData.setCount(goods.getNum());
                    buyData.setProductType(goods.getGoodsType());

                    // The purchase request is passed to the listener only for a logged-in session;
                    // otherwise the tap ends without further effect.
                    if (ServiceRegistry.getInstance().getUserSession().isLoggedIn()) {
                        listener.showPayResult(buyData);
                    }
                }
            });
        }

        /**
         * Stops the hot, best and stars animations.
         */
        public void stopAnimations() {
            svgHot.stopAnimation(true);
            bestSvga.stopAnimation(true);
            starsSvga.stopAnimation(true);
        }
    }
}
