/*
 * Turns a list of Goods into the rows of a shop RecyclerView, picking each row's layout from the
 * item's type field. Type 1 is a header filled from the signed-in user's recharge flag and royal
 * level, types 2 and 4 are static rows, and every other type gets a coin pack row that is filled
 * only for type 3. The bonus values from the constructor or onValueChanged control how packs look:
 * a bonusRate above zero adds an extra-coin line to paid packs and turns off the tag animations.
 * Tapping a pack runs a network check and a 2000 ms fast-click guard, then either hands a free
 * pack to the ShopView listener or builds a BuyData for the visible ShopFragment. bindRecyclerView
 * stops the SVGA animations of the rows currently attached.
 */
package app.shop.royal;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.shop.ShopFragment;
import com.norrira.games.shop.bean.Goods;
import com.norrira.games.user.data.UserGameInfo;

import java.util.List;

import app.shop.ShopView;
import app.game.chat.BuyData;
import app.session.UserManager;
import app.game.ServiceRegistry;
import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.ViewUtils;
import app.util2.NetworkMonitor;
import app.util2.FormatUtils;
import app.util2.LocaleUtils;

import tracking.EventReporter;
import tracking.SoundManager;
import tracking.RoyalLevelResources;
import tracking.CollectionUtils2;
import tracking.ToastUtil;

/**
 * Holds the goods list and bonus values that every bound row reads. Adapter positions index
 * goodsList directly, so the list has to be changed together with a notify call.
 */
public class GoodsAdapter2 extends BaseRoyalAdapter {

    /**
     * Receives free-pack claims from the pack click handler, which calls it directly, so
     * setCallback must run before a free pack can be tapped.
     */
    public ShopView listener;
    public final Context context;
    public final List<Goods> goodsList;

    public long bonusCoins;
    /**
     * Multiplier for extra coins on paid packs: extra = (int)(bonusRate * num). Any value above
     * zero switches pack rows into bonus mode; for example 0.2 on a 1000-coin pack shows 200 extra
     * and a total of 1200.
     */
    public double bonusRate;
    /**
     * Set to the header holder each time a type 1 row is bound.
     */
    public RoyalViewHolder royalHolder;

    public GoodsAdapter2(List<Goods> goodsList, Context context, long bonusCoins, double bonusRate) {
        this.goodsList = goodsList;
        this.context = context;
        this.bonusCoins = bonusCoins;
        this.bonusRate = bonusRate;
    }

    /**
     * When false, packs tagged 4 skip the best and stars animations even when there is no bonus.
     */
    public boolean animateEnabled = true;

    @Override
    public void bindRecyclerView(RecyclerView recyclerView) {
        // Only children currently attached to the RecyclerView are visited, so holders already
        // recycled off screen are not stopped here.
        if (recyclerView == null || recyclerView.getChildCount() <= 0) {
            return;
        }
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View view = recyclerView.getChildAt(i);
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
            // Header rows stop their twinkle and pack rows stop best and stars; the static row
            // holders have no animations and are skipped.
            if (holder instanceof RoyalViewHolder) {
                ((RoyalViewHolder) holder).stopAnimation();
            } else if (holder instanceof GoodsViewHolder) {
                ((GoodsViewHolder) holder).stopAnimations();
            }
        }
    }

    @Override
    public void onValueChanged(long bonusCoins, double bonusRate) {
        this.bonusCoins = bonusCoins;
        this.bonusRate = bonusRate;
        // Rebinds every row so the new rate reaches price lines and tags; nothing is notified when
        // the list is empty.
        if (CollectionUtils2.isNotEmpty(goodsList)) {
            notifyDataSetChanged();
        }
    }

    @Override
    public void setCallback(ShopView callback) {
        this.listener = callback;
    }

    /**
     * Maps a data position to coin artwork: 0 through 4 pick coin1 through coin5, and anything
     * else, including negative or larger values, falls to coin6. For example, 2 gives coin3 and 7
     * gives coin6.
     */
    public void setCoinIcon(ImageView imageView, int position) {
        if (position == 0) {
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.coin1));
        } else if (position == 1) {
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.coin2));
        } else if (position == 2) {
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.coin3));
        } else if (position == 3) {
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.coin4));
        } else if (position == 4) {
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.coin5));
        } else {
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.coin6));
        }
    }

    public final void updateRoyalHeader(RoyalViewHolder holder) {
        // The user state is read again on every bind, so a notifyDataSetChanged after recharging
        // switches the header to the welcome layout.
        boolean recharged = UserManager.getInstance().getBasicInfo().isRecharged();
        UserGameInfo royalInfo = UserManager.getInstance().getGameInfo();
        // Recharged users get the welcome layout with the royal level and a stopped twinkle, while
        // everyone else gets the first-recharge layout with the twinkle running.
        if (recharged) {
            holder.firstRechargeLayout.setVisibility(View.GONE);
            holder.welcomeLayout.setVisibility(View.VISIBLE);
            holder.twinkleView.stopAnimation(true);
            holder.bindRoyalLevel(royalInfo.getRealRoyLevel(), royalInfo.getRoyalCurrentExp(), royalInfo.getRoyalMaxExp());
            // In an Arabic locale the header height is set in its existing layout params: 140 dp
            // here and 152 dp in the first-recharge branch.
            if (LocaleUtils.isArabic()) {
                holder.itemView.getLayoutParams().height = ScreenUtils.dpToPxApp(140);
            }
        } else {
            holder.firstRechargeLayout.setVisibility(View.VISIBLE);
            holder.welcomeLayout.setVisibility(View.GONE);
            holder.twinkleView.startAnimation();

            String tipsOriginal = ResourceUtils.getString(R.string.G_1420_176);
            SpannableString spannableString = new SpannableString(tipsOriginal);
            String tipsTemplate = ResourceUtils.getString(R.string.G_1420_175);
            // Only the first occurrence of the template string inside the full tip is coloured; if
            // the tip does not contain it, the text is shown without a span. For example, a match
            // at index 10 with length 5 colours characters 10 to 15.
            ForegroundColorSpan greenForegroundColorSpan = new ForegroundColorSpan(Color.parseColor("#fffd7d"));
            if (tipsOriginal.indexOf(tipsTemplate) >= 0) {
                spannableString.setSpan(greenForegroundColorSpan, tipsOriginal.indexOf(tipsTemplate), tipsOriginal.indexOf(tipsTemplate) + tipsTemplate.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            holder.rewardTip.setText(spannableString);
            if (LocaleUtils.isArabic()) {
                holder.itemView.getLayoutParams().height = ScreenUtils.dpToPxApp(152);
            }
        }
    }

    @Override
    public int getItemCount() {
        return CollectionUtils2.size(goodsList);
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the Goods type field, the same value onCreateViewHolder and
        // onBindViewHolder branch on.
        return goodsList.get(position).getType();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only type 3 pack rows and the type 1 header receive data; the rows of types 2 and 4 are
        // fully defined by their layouts.
        if (holder.getItemViewType() == 3) {
            Goods goods = goodsList.get(position);
            if (goods == null) {
                return;
            }
            GoodsViewHolder goodsViewHolder = (GoodsViewHolder) holder;
            int numbers = goods.getNum();
            // The click listener is set once in the holder constructor, so it reads the current
            // Goods from this tag to follow the row through recycling.
            goodsViewHolder.itemView.setTag(goods);

            // The hot animation for tag 1 runs only without a bonus; otherwise it is stopped and
            // made INVISIBLE so the row keeps its spacing.
            if (goods.getGoodsTagType() == 1 && bonusRate <= 0) {
                goodsViewHolder.hotView.setVisibility(View.VISIBLE);
                goodsViewHolder.hotView.play("hot.svga");
            } else {
                goodsViewHolder.hotView.setVisibility(View.INVISIBLE);
                goodsViewHolder.hotView.stopAnimation(true);
            }

            // Prices are held in hundredths: 199 becomes 1.99 and is shown as "USD 1.99".
            double price = goods.getPrice() / 100.0;

            // Free packs never show the extra line, even in bonus mode.
            if (bonusRate > 0 && !goods.isFree()) {
                goodsViewHolder.couponExtraIcon.setVisibility(View.VISIBLE);
                goodsViewHolder.couponExtraText.setVisibility(View.VISIBLE);

                // The cast truncates: a rate of 0.15 on 999 coins gives 149.85, shown as 149 extra
                // and 1148 in total.
                int coinNum = (int) (bonusRate * numbers);
                goodsViewHolder.couponExtraText.setText(FormatUtils.formatCount(coinNum));

                String textNum = FormatUtils.formatCount(numbers + coinNum);
                goodsViewHolder.coinNumberText.setText(textNum);
            } else {
                goodsViewHolder.couponExtraIcon.setVisibility(View.GONE);
                goodsViewHolder.couponExtraText.setVisibility(View.GONE);

                String textNum = FormatUtils.formatCount(numbers);
                goodsViewHolder.coinNumberText.setText(textNum);
            }

            String moneyText = "USD " + price;
            goodsViewHolder.moneyText.setText(moneyText);
            // Free packs hide the price and show the free and tips texts instead; paid packs do
            // the reverse, so a recycled holder never keeps the other state.
            if (goods.isFree()) { //Free
                goodsViewHolder.moneyText.setVisibility(View.GONE);
                goodsViewHolder.freeText.setVisibility(View.VISIBLE);
                goodsViewHolder.tipsText.setVisibility(View.VISIBLE);
            } else {
                goodsViewHolder.moneyText.setVisibility(View.VISIBLE);
                goodsViewHolder.freeText.setVisibility(View.GONE);
                goodsViewHolder.tipsText.setVisibility(View.GONE);
            }

            // This block and the one below are complementary: whenever the best animation does not
            // apply it is hidden and stopped, so a recycled holder does not keep animating a tag
            // its new item lacks.
            if (goods.getGoodsTagType() != 4 || !animateEnabled || bonusRate > 0) {
                goodsViewHolder.bestLayout.setVisibility(View.INVISIBLE);
                goodsViewHolder.starsView.setVisibility(View.INVISIBLE);
                goodsViewHolder.starsView.stopAnimation();
                goodsViewHolder.bestView.stopAnimation();
            }

            // The best and stars animations need all three: no bonus, tag 4 and animateEnabled;
            // the Arabic locale gets the left-facing best asset.
            if (bonusRate <= 0 && goods.getGoodsTagType() == 4 && animateEnabled) {
                goodsViewHolder.typeText.setVisibility(View.INVISIBLE);
                goodsViewHolder.bestLayout.setVisibility(View.VISIBLE);
                goodsViewHolder.starsView.setVisibility(View.VISIBLE);
                goodsViewHolder.starsView.play("stars.svga");
                goodsViewHolder.bestView.play(LocaleUtils.isArabic() ? "best_left.svga" : "best.svga");
            } else if (bonusRate <= 0 && goods.getGoodsTagType() == 5) {
                goodsViewHolder.typeText.setVisibility(View.VISIBLE);
                goodsViewHolder.typeText.setBackgroundResource(R.drawable.label_popular);
                goodsViewHolder.typeText.setText(ResourceUtils.getString(R.string.popular));
            } else {
                goodsViewHolder.typeText.setVisibility(View.INVISIBLE);
            }

            // The icon follows the item's own data position, not the adapter position, so header
            // and static rows do not shift the coin artwork.
            setCoinIcon(goodsViewHolder.coinIcon, goods.getDataPosition());
        } else if (holder.getItemViewType() == 1) {
            RoyalViewHolder viewHolder = (RoyalViewHolder) holder;
            royalHolder = viewHolder;
            updateRoyalHeader(viewHolder);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The FrameLayout only supplies layout params for inflation with attachToRoot false;
        // RecyclerView attaches the returned view itself.
        if (viewType == 1) {
            FrameLayout view = new FrameLayout(context);
            // Head layout file
            View root = LayoutInflater.from(context).inflate(R.layout.item_shop_guild, view, false);
            return new RoyalViewHolder(root);
        } else if (viewType == 2) {
            FrameLayout view = new FrameLayout(context);
            View root = LayoutInflater.from(context).inflate(R.layout.item_shop_division, view, false);
            // Static rows get Z 1 and pack rows Z 2, so pack rows draw above static rows where
            // they overlap.
            root.setZ(1.0f);
            return new RecyclerView.ViewHolder(root) {
            };
        } else if (viewType == 4) {
            FrameLayout view = new FrameLayout(context);
            View root = LayoutInflater.from(context).inflate(R.layout.item_shop_tail, view, false);
            root.setZ(1.0f);
            return new RecyclerView.ViewHolder(root) {
            };
        } else {
            FrameLayout view = new FrameLayout(context);
            View root = LayoutInflater.from(context).inflate(R.layout.item_shop, view, false);
            root.setZ(2);
            return new GoodsViewHolder(root);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * An inner class rather than a static one, so the click handler can reach the adapter's
     * listener.
     */
    public class GoodsViewHolder extends RecyclerView.ViewHolder {
        public LudoSVGAView hotView;
        public CustomTextView coinNumberText;
        public StrokeTextView moneyText;
        public StrokeTextView freeText;
        public StrokeTextView tipsText;
        public FrameLayout bestLayout;
        public LudoSVGAView starsView;
        public LudoSVGAView bestView;
        public CustomTextView typeText;
        public ImageView coinIcon;
        public ImageView couponExtraIcon;
        public StrokeTextView couponExtraText;

        public GoodsViewHolder(@NonNull View view) {
            super(view);

            hotView = view.findViewById(R.id.svg_hot);
            coinNumberText = view.findViewById(R.id.tv_coin_number);
            moneyText = view.findViewById(R.id.tv_money);
            freeText = view.findViewById(R.id.tv_free);
            tipsText = view.findViewById(R.id.tv_tips);
            bestLayout = view.findViewById(R.id.svg_best);
            starsView = view.findViewById(R.id.svg_stars);
            bestView = view.findViewById(R.id.iv_best);
            typeText = view.findViewById(R.id.tv_type);
            coinIcon = view.findViewById(R.id.iv_coin);
            couponExtraIcon = view.findViewById(R.id.iv_coupon_extra);
            couponExtraText = view.findViewById(R.id.stv_coupon_extra);

            // The checks run in order: click sound, network check with a toast, a 2000 ms
            // fast-click guard, a tag check, event tracking, then the free or paid path.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SoundManager.playClick();
                    if (!NetworkMonitor.isNetworkConnected(view.getContext())) {
                        ToastUtil.showShortWithContext(view.getContext(), ResourceUtils.getString(R.string.check_connecttion));
                        return;
                    }

                    if (ViewUtils.isFastClick(2000)) {
                        return;
                    }
                    // Rejects taps on a row that has no Goods tag yet.
                    if (view.getTag() == null || !(view.getTag() instanceof Goods)) {
                        return;
                    }

                    Goods data = (Goods) view.getTag();
                    EventReporter.trackEventCode(10101);
                    if (data.isFree()) {
                        EventReporter.trackEventType1(10207, "" + UserManager.getInstance().getGameInfo().getLevel());
                        // A free pack is claimed locally by passing its count and goods type to
                        // the listener; no payment is built.
                        listener.updateItemCount(data.getNum(), data.getGoodsType());
                    } else { // try to Purchase
                        // A paid purchase goes ahead only when the visible fragment is a
                        // ShopFragment whose bind flag is set; otherwise the tap ends after
                        // tracking.
                        Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                        if (fragment instanceof ShopFragment) {
                            ShopFragment shopFragment = (ShopFragment) fragment;
                            if (shopFragment.getBindFlag()) {

                                String name = data.getName();
                                data.getId();

                                // Uses the same hundredths-to-units conversion as the displayed
                                // price, so 199 becomes 1.99.
                                double amount = ((double) data.getPrice()) / 100;

                                // Buy type and pay type are fixed values, and the rest comes from
                                // the tapped Goods before the ShopFragment applies a coupon.
                                BuyData buyData = new BuyData();
                                buyData.setBuyType(1);
                                buyData.setProductName(name);
                                buyData.setThirdPartyId(data.getAndroidId());
                                buyData.setAmount(amount);
                                buyData.setSpentType(data.getSpentType());
                                buyData.setPayType(2);
                                buyData.setCount(data.getNum());
                                buyData.setProductType(data.getGoodsType());
                                shopFragment.applyCouponToPayment(buyData);
                            }
                        }
                    }
                }
            });
        }

        public void stopAnimations() {
            bestView.stopAnimation(true);
            starsView.stopAnimation(true);
        }

    }

    /**
     * A static class, so it holds no adapter state; its click handler reads the user state itself.
     */
    public static class RoyalViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout welcomeLayout;
        public RelativeLayout firstRechargeLayout;
        public LudoSVGAView twinkleView;
        public CustomTextView rewardTip;
        public ImageView royalIcon;
        public TextView royalLevelText;
        public TextView psText;
        public ProgressBar levelProgress;
        public StrokeTextView royalTip;
        public RelativeLayout levelProgressLayout;
        public FrameLayout royal5SuperLayout;
        public StrokeTextView showLevelText;
        public ImageView royal5ThroneIcon;

        public RoyalViewHolder(@NonNull View view) {
            super(view);

            welcomeLayout = view.findViewById(R.id.rl_welcome);
            firstRechargeLayout = view.findViewById(R.id.rl_first_recharge);
            twinkleView = view.findViewById(R.id.iv_twinkle);
            rewardTip = view.findViewById(R.id.tv_reward_tip);
            royalIcon = view.findViewById(R.id.iv_royal);
            royalLevelText = view.findViewById(R.id.tv_royal_level);
            psText = view.findViewById(R.id.tv_ps);
            levelProgress = view.findViewById(R.id.ps_level);
            royalTip = view.findViewById(R.id.tv_royal_tip);
            levelProgressLayout = view.findViewById(R.id.rl_level_progress);
            royal5SuperLayout = view.findViewById(R.id.fl_royal_5_super);
            showLevelText = view.findViewById(R.id.stv_show_level);
            royal5ThroneIcon = view.findViewById(R.id.iv_royal_5_throne);

            // Mirrors the welcome icon horizontally for right-to-left Arabic layouts.
            if (LocaleUtils.isArabic()) {
                ImageView welcomeIcon = view.findViewById(R.id.iv_welcome);
                welcomeIcon.setScaleX(-1);
            }

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicks do nothing, not even a sound, until the user has recharged, which is
                    // when the header shows the welcome layout.
                    boolean recharged = UserManager.getInstance().getBasicInfo().isRecharged();
                    if (!recharged) {
                        return;
                    }

                    SoundManager.playClick();
                    // Uses the default fast-click interval rather than the 2000 ms that pack rows
                    // use, and moves to page 0 only when the click is not a repeat.
                    if (!ViewUtils.isFastClick()) {
                        ServiceRegistry.getInstance().getChatCallback().onPageChanged(0);
                    }
                }
            });
        }

        public void stopAnimation() {
            twinkleView.stopAnimation(true);
        }

        /**
         * The level text is capped at 5 while the icon uses the raw level. Below 5 only the
         * progress bar shows, exactly 6 shows the super layout without progress, and 5 or anything
         * above 6 shows the throne and progress. For example, level 7 reads "LV.5" and still shows
         * progress.
         */
        public void bindRoyalLevel(int level, long curExp, long maxExp) {

            showLevelText.setText("LV." + Math.min(level, 5));
            // Replaces every "X" in the template with the capped level.
            royalLevelText.setText(ResourceUtils.getString(R.string.G_1350_73).replace("X", Math.min(level, 5) + ""));
            royalIcon.setImageResource(RoyalLevelResources.getRoyalLevelIcon(level));

            if (level < 5) {
                royal5ThroneIcon.setVisibility(View.GONE);
                royalTip.setVisibility(View.GONE);
                levelProgressLayout.setVisibility(View.VISIBLE);
                // The top margin differs by branch: 10 dp below level 5, 1 dp at level 5, 5 dp on the
                // royal tip at level 6.
                ViewUtils.setTopMargin(levelProgressLayout, ScreenUtils.dpToPxApp(10f));
                royal5SuperLayout.setVisibility(View.GONE);
                bindLevelProgress(level, curExp, maxExp);
            } else {
                royal5ThroneIcon.setVisibility(View.VISIBLE);
                royalTip.setVisibility(View.VISIBLE);
                if (level == 6) { // super
                    royalTip.setText(ResourceUtils.getString(R.string.G_1410_107));
                    ViewUtils.setTopMargin(royalTip, ScreenUtils.dpToPxApp(5f));
                    levelProgressLayout.setVisibility(View.GONE);
                    royal5SuperLayout.setVisibility(View.VISIBLE);
                } else {
                    royalTip.setText(ResourceUtils.getString(R.string.G_1410_108));
                    ViewUtils.setTopMargin(royalTip, ScreenUtils.dpToPxApp(1f));
                    levelProgressLayout.setVisibility(View.VISIBLE);
                    ViewUtils.setTopMargin(levelProgressLayout, ScreenUtils.dpToPxApp(1f));
                    royal5SuperLayout.setVisibility(View.GONE);
                    bindLevelProgress(level, curExp, maxExp);
                }
            }
        }

        public final void bindLevelProgress(int level, long curExp, long maxExp) {
            // A maxExp of zero or less leaves the bar and text as they were, which can keep values
            // from the row's previous binding.
            if (maxExp <= 0) {
                return;
            }
            // A scale of 1000 gives 0.1% steps: 3 of 7 exp gives 428.57, truncated to 428. If
            // curExp is above maxExp, ProgressBar clamps the value to the max.
            levelProgress.setMax(1000);
            levelProgress.setProgress((int) ((double) curExp / maxExp * 1000));
            psText.setText(curExp + "/" + maxExp);
        }
    }

}
