/*
 * Drives a shop RecyclerView that mixes a header row for royal status or a first recharge offer,
 * divider and tail rows, and diamond product cards, choosing each row's type from Goods.getType().
 * onValueChanged stores the bonus rate that the card bind reads to decide between coupon text, the
 * hot badge and the best-value or popular labels. Each card keeps its Goods as the view tag so its
 * click handler can read it back. A free card reports its count to the ShopView callback, and a
 * paid card builds a BuyData and hands it to the visible ShopFragment. bindRecyclerView stops the
 * looping SVGA animations on the rows currently attached.
 */
package app.shop.royal;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.ViewUtils;
import app.util2.NetworkMonitor;
import app.util2.FormatUtils;
import app.util2.LocaleUtils;

import app.shop.ShopView;

import tracking.EventReporter;
import tracking.SoundManager;
import tracking.RoyalLevelResources;
import tracking.CollectionUtils2;
import tracking.ToastUtil;

import app.game.chat.BuyData;

import app.session.UserManager;

import app.game.ServiceRegistry;

public class GoodsAdapter extends BaseRoyalAdapter {
    /**
     * Used for inflating rows and loading drawables.
     */
    public final Context context;
    /**
     * The adapter reads this list but never copies it, so changes made elsewhere show only after a
     * notify call.
     */
    public final List<Goods> goodsList;
    /**
     * Refreshed by onValueChanged along with bonusRate.
     */
    public long balance;
    /**
     * A fraction added on top of each card's count. Any value above 0 switches cards into coupon
     * mode and hides the hot, best and popular labels.
     */
    public double bonusRate;
    /**
     * Setting this to false stops type-4 goods from showing the best-value animation.
     */
    public boolean showBest = true;
    //callback
    public ShopView listener;
    /**
     * Holds the header holder from the latest bind of view type 1.
     */
    public GuildViewHolder guildHolder;

    public GoodsAdapter(List<Goods> goodsList, Context context
            , long balance, double bonusRate) {
        this.goodsList = goodsList;
        this.context = context;
        this.bonusRate = bonusRate;
        this.balance = balance;
    }

    @Override
    public void bindRecyclerView(RecyclerView recyclerView) {
        if (recyclerView != null && recyclerView.getChildCount() > 0) {
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                View child = recyclerView.getChildAt(i);
                final RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(child);
                if (holder instanceof GuildViewHolder) {
                    //anim
                    ((GuildViewHolder) holder).stopAnimation();
                } else if (holder instanceof DiamondViewHolder) {
                    ((DiamondViewHolder) holder).stopAnimation();
                }
            }
        }
    }

    @Override
    public void onValueChanged(long balance, double bonusRate) {
        this.balance = balance;
        this.bonusRate = bonusRate;
        if (CollectionUtils2.isNotEmpty(goodsList)) {
            notifyDataSetChanged();
        }
    }

    @Override
    public void setCallback(ShopView callback) {
        listener = callback;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 is the header, 2 a divider, 4 the tail, and every other type gets a diamond card.
        // The empty FrameLayout serves only as the parent for the layout params during inflation,
        // since attachToRoot is false.
        RecyclerView.ViewHolder holder = null;
        if (viewType == 1) {
            FrameLayout frameLayout = new FrameLayout(context);
            View v = LayoutInflater.from(context).inflate(R.layout.item_shop_guild, frameLayout, false);
            holder = new GuildViewHolder(v);
        } else if (viewType == 2) {
            FrameLayout frameLayout = new FrameLayout(context);
            View v = LayoutInflater.from(context).inflate(R.layout.item_shop_division, frameLayout, false);
            // Divider and tail rows sit at elevation 1 and diamond cards at 2, so cards draw above
            // them where they overlap.
            v.setZ(1);
            holder = new RecyclerView.ViewHolder(v) {
                // 分割区域文字描述的ViewHolder
            };
        } else if (viewType == 4) {
            FrameLayout frameLayout = new FrameLayout(context);
            View v = LayoutInflater.from(context).inflate(R.layout.item_shop_tail, frameLayout, false);
            v.setZ(1);
            holder = new RecyclerView.ViewHolder(v) {
            };
        } else {
            FrameLayout frameLayout = new FrameLayout(context);
            View v = LayoutInflater.from(context).inflate(R.layout.item_diamonds, frameLayout, false);
            v.setZ(2);
            holder = new DiamondViewHolder(v);
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        // Counts through CollectionUtils2, so a null list gives a count with no exception here.
        return CollectionUtils2.size(goodsList);
    }

    @Override
    public int getItemViewType(int position) {
        // The list index is the adapter position, so every entry, including header and divider
        // entries, must be a Goods with the right type.
        return goodsList.get(position).getType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only type 3 fills the card fields, even though onCreateViewHolder builds a
        // DiamondViewHolder for any type it does not name.
        if (holder.getItemViewType() == 3) {
            Goods goods = goodsList.get(position);
            if (goods == null) return;
            DiamondViewHolder diamondHolder = (DiamondViewHolder) holder;
            int itemCount = goods.getNum();
            // The click listener in DiamondViewHolder reads this tag, so it has to be set on every
            // bind or a recycled card would buy the previous goods.
            diamondHolder.itemView.setTag(goods);
            // The hot badge appears only for tag type 1 when no bonus is active. Otherwise it is
            // hidden and stopped, so a recycled card does not keep playing it.
            if (goods.getGoodsTagType() == 1 && bonusRate <= 0D) {
                //hot
                diamondHolder.hotView.setVisibility(View.VISIBLE);
                diamondHolder.hotView.play("hot.svga");
            } else {
                diamondHolder.hotView.setVisibility(View.INVISIBLE);
                diamondHolder.hotView.stopAnimation(true);
            }
            // Price is in hundredths. 499 gives 4.99, and the default double formatting makes 500
            // read "USD 5.0".
            double money = goods.getPrice() / 100D;
            if (bonusRate > 0D && !goods.isFree()) {
                diamondHolder.couponIcon.setVisibility(View.VISIBLE);
                diamondHolder.couponText.setVisibility(View.VISIBLE);
                //优惠值
                int extra = (int) (itemCount * bonusRate);
                diamondHolder.couponText.setText(FormatUtils.formatCount(extra));
                String text = FormatUtils.formatCount(itemCount + extra);
                diamondHolder.doinNumberText.setText(text);
            } else {
                diamondHolder.couponIcon.setVisibility(View.GONE);
                diamondHolder.couponText.setVisibility(View.GONE);
                String text = FormatUtils.formatCount(itemCount);
                diamondHolder.doinNumberText.setText(text);
            }
            String moneyText = "USD " + money;
            diamondHolder.moneyText.setText(moneyText);
            // Free goods replace the buy button with the free and tips labels, and the click
            // handler takes the free path for them.
            if (goods.isFree()) {
                diamondHolder.buyLayout.setVisibility(View.GONE);
                diamondHolder.freeText.setVisibility(View.VISIBLE);
                diamondHolder.tipsText.setVisibility(View.VISIBLE);
            } else {
                diamondHolder.buyLayout.setVisibility(View.VISIBLE);
                diamondHolder.freeText.setVisibility(View.GONE);
                diamondHolder.tipsText.setVisibility(View.GONE);
            }
            // hide and stop the best-value animations
            if (goods.getGoodsTagType() != 4 || !showBest || bonusRate > 0D) {
                diamondHolder.bestLayout.setVisibility(View.INVISIBLE);
                diamondHolder.starsView.setVisibility(View.INVISIBLE);
                diamondHolder.starsView.stopAnimation(true);
                diamondHolder.bestView.stopAnimation(true);
            }
            //最佳值
            if (bonusRate <= 0D && goods.getGoodsTagType() == 4 && showBest) {
                diamondHolder.typeText.setVisibility(View.INVISIBLE);
                diamondHolder.bestLayout.setVisibility(View.VISIBLE);
                diamondHolder.starsView.setVisibility(View.VISIBLE);
                diamondHolder.starsView.play("stars.svga");
                diamondHolder.bestView.play(LocaleUtils.isArabic() ? "best_left.svga" : "best.svga");
            }
            //流行值
            else if (bonusRate <= 0D && goods.getGoodsTagType() == 5) {
                diamondHolder.typeText.setVisibility(View.VISIBLE);
                diamondHolder.typeText.setBackgroundResource(R.drawable.label_popular);
                diamondHolder.typeText.setText(ResourceUtils.getString(R.string.popular));
            } else {
                diamondHolder.typeText.setVisibility(View.INVISIBLE);
            }
            // The icon comes from the goods' dataPosition, not from the adapter position.
            setDiamondIcon(diamondHolder.coinIcon, goods.getDataPosition());
        } else if (holder.getItemViewType() == 1) {
            guildHolder = (GuildViewHolder) holder;
            bindGuildHolder(guildHolder);
        }
    }

    /**
     * Chooses between two panels using the user's recharged flag from UserManager. Recharged users
     * see their royal level and the twinkle animation is stopped, while others see the first
     * recharge offer with the twinkle playing.
     */
    public final void bindGuildHolder(GuildViewHolder holder) {
        boolean isRecharge = UserManager.getInstance().getBasicInfo().isRecharged();
        UserGameInfo userGameInfo = UserManager.getInstance().getGameInfo();
        if (isRecharge) {
            holder.firstRechargeLayout.setVisibility(View.GONE);
            holder.welcomeLayout.setVisibility(View.VISIBLE);
            //close anim
            holder.twinkleView.stopAnimation(true);
            //陛下
            holder.bindRoyal(userGameInfo.getRealRoyLevel()
                    , userGameInfo.getRoyalCurrentExp(), userGameInfo.getRoyalMaxExp());
            // Under Arabic the header height is changed through its existing layout params, to
            // 140dp here and 152dp in the other branch. In other locales the height is left as
            // inflated.
            if (LocaleUtils.isArabic()) {
                //handle rtl power height == 140
                ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
                params.height = ScreenUtils.dpToPxApp(140.0F);
            }
        } else {
            holder.firstRechargeLayout.setVisibility(View.VISIBLE);
            holder.welcomeLayout.setVisibility(View.GONE);
            //open anim
            holder.twinkleView.startAnimation();
            String rewardTip = ResourceUtils.getString(R.string.G_1420_176);
            //change color
            SpannableString span = new SpannableString(rewardTip);
            String gold = ResourceUtils.getString(R.string.G_1420_175);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#fffd7d"));
            // Colors only the first occurrence of the gold string inside the reward tip. If the
            // tip does not contain it, the text is shown uncolored.
            if (rewardTip.indexOf(gold) >= 0) {
                span.setSpan(colorSpan, rewardTip.indexOf(gold),
                        rewardTip.indexOf(gold) + gold.length(),
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            holder.rewardTipView.setText(span);
            if (LocaleUtils.isArabic()) {
                //handle rtl first recharge height == 152
                ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
                params.height = ScreenUtils.dpToPxApp(152.0F);
            }
        }
    }

    /**
     * Maps dataPosition 0 to 4 onto diamonds1 to diamonds5. Every other value, negatives included,
     * gets diamonds6.
     */
    public void setDiamondIcon(ImageView diamondIcon, int dataPosition) {
        if (dataPosition == 0) {
            diamondIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.diamonds1));
        } else if (dataPosition == 1) {
            diamondIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.diamonds2));
        } else if (dataPosition == 2) {
            diamondIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.diamonds3));
        } else if (dataPosition == 3) {
            diamondIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.diamonds4));
        } else if (dataPosition == 4) {
            diamondIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.diamonds5));
        } else {
            diamondIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.diamonds6));
        }
    }

    /**
     * Static, because it uses nothing from the adapter, unlike DiamondViewHolder, which reads the
     * adapter's listener.
     */
    public static class GuildViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout welcomeLayout;
        public RelativeLayout firstRechargeLayout;
        //anim
        public LudoSVGAView twinkleView;
        public CustomTextView rewardTipView;
        //特权头像项
        public ImageView royalIcon;
        public TextView royalLevelText;
        public TextView progressText;
        public ProgressBar levelProgress;
        public StrokeTextView royalTipText;
        public RelativeLayout levelProgressLayout;
        public FrameLayout superLayout;
        public StrokeTextView levelText;
        public ImageView throneIcon;

        public GuildViewHolder(@NonNull View itemView) {
            super(itemView);
            welcomeLayout = itemView.findViewById(R.id.rl_welcome);
            firstRechargeLayout = itemView.findViewById(R.id.rl_first_recharge);
            twinkleView = itemView.findViewById(R.id.iv_twinkle);
            rewardTipView = itemView.findViewById(R.id.tv_reward_tip);
            royalIcon = itemView.findViewById(R.id.iv_royal);
            royalLevelText = itemView.findViewById(R.id.tv_royal_level);
            progressText = itemView.findViewById(R.id.tv_ps);
            levelProgress = itemView.findViewById(R.id.ps_level);
            royalTipText = itemView.findViewById(R.id.tv_royal_tip);
            levelProgressLayout = itemView.findViewById(R.id.rl_level_progress);
            //super layout
            superLayout = itemView.findViewById(R.id.fl_royal_5_super);
            levelText = itemView.findViewById(R.id.stv_show_level);
            throneIcon = itemView.findViewById(R.id.iv_royal_5_throne);
            // Checked once per holder when it is created, so the mirroring follows the locale at
            // creation time.
            if (LocaleUtils.isArabic()) {
                // mirror the welcome image for RTL
                ImageView bgImageView = itemView.findViewById(R.id.iv_welcome);
                bgImageView.setScaleX(-1);
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps do nothing for users who have not recharged. The click sound plays
                    // before the fast-click check, so rapid taps still make sound while only the
                    // first opens the shop.
                    boolean isRecharge = UserManager.getInstance().getBasicInfo().isRecharged();
                    if (!isRecharge) return;
                    SoundManager.playClick();
                    if (ViewUtils.isFastClick()) return;
                    ServiceRegistry.getInstance().getPreferences().openShop();
                }
            });
        }

        /**
         * 绑定特权项
         */
        public void bindRoyal(int royal, long exp, long maxExp) {
            // The displayed level is capped at 5, but the icon lookup gets the uncapped value. For
            // example, royal 6 shows "LV.5" with the icon for 6.
            levelText.setText("LV." + Math.min(royal, 5));
            royalLevelText.setText(ResourceUtils.getString(R.string.G_1350_73).replace("X", Math.min(royal, 5) + ""));
            royalIcon.setImageResource(RoyalLevelResources.getRoyalLevelIcon(royal));
            // Below 5 the throne is hidden and progress is shown. At exactly 6 the super layout
            // replaces progress. Level 5, or anything above 6, shows the throne, the tip text and
            // progress.
            if (royal < 5) {
                throneIcon.setVisibility(View.GONE);
                royalTipText.setVisibility(View.GONE);
                levelProgressLayout.setVisibility(View.VISIBLE);
                ViewUtils.setTopMargin(levelProgressLayout, ScreenUtils.dpToPxApp(10.0F));
                superLayout.setVisibility(View.GONE);
                updateProgress(royal, exp, maxExp);
            } else {
                throneIcon.setVisibility(View.VISIBLE);
                royalTipText.setVisibility(View.VISIBLE);
                if (royal == 6) {
                    royalTipText.setText(ResourceUtils.getString(R.string.G_1410_107));
                    ViewUtils.setTopMargin(royalTipText, ScreenUtils.dpToPxApp(5.0F));
                    levelProgressLayout.setVisibility(View.GONE);
                    superLayout.setVisibility(View.VISIBLE);
                } else {
                    royalTipText.setText(ResourceUtils.getString(R.string.G_1410_108));
                    ViewUtils.setTopMargin(royalTipText, ScreenUtils.dpToPxApp(1.0F));
                    levelProgressLayout.setVisibility(View.VISIBLE);
                    ViewUtils.setTopMargin(levelProgressLayout, ScreenUtils.dpToPxApp(1.0F));
                    superLayout.setVisibility(View.GONE);
                    updateProgress(royal, exp, maxExp);
                }
            }
        }

        private void updateProgress(int royal, long exp, long maxExp) {
            // A maxExp of zero or less returns early to avoid dividing by zero, so the bar and
            // text keep their previous values.
            if (maxExp <= 0) return;
            // Progress is in thousandths. exp 3 of maxExp 7 gives 428.57, which is stored as 428.
            levelProgress.setMax(1000);
            levelProgress.setProgress((int) (((double) exp / maxExp) * 1000));
            progressText.setText(exp + "/" + maxExp);
        }

        public void stopAnimation() {
            twinkleView.stopAnimation(true);
        }
    }

    /**
     * An inner class, so the click handler can reach the adapter's listener field.
     */
    public class DiamondViewHolder extends RecyclerView.ViewHolder {
        public LudoSVGAView hotView;
        public CustomTextView doinNumberText;
        public StrokeTextView moneyText;
        public LinearLayout buyLayout;
        public StrokeTextView freeText;
        public StrokeTextView tipsText;
        public FrameLayout bestLayout;
        public LudoSVGAView starsView;
        public LudoSVGAView bestView;
        public CustomTextView typeText;
        public ImageView coinIcon;
        public ImageView couponIcon;
        public StrokeTextView couponText;

        public DiamondViewHolder(@NonNull View itemView) {
            super(itemView);
            hotView = itemView.findViewById(R.id.svg_hot);
            doinNumberText = itemView.findViewById(R.id.tv_doin_number);
            moneyText = itemView.findViewById(R.id.tv_money);
            buyLayout = itemView.findViewById(R.id.ll_buy);
            freeText = itemView.findViewById(R.id.tv_free);
            tipsText = itemView.findViewById(R.id.tv_tips);
            bestLayout = itemView.findViewById(R.id.svg_best);
            starsView = itemView.findViewById(R.id.svg_stars);
            bestView = itemView.findViewById(R.id.iv_best);
            typeText = itemView.findViewById(R.id.tv_type);
            coinIcon = itemView.findViewById(R.id.iv_coin);
            couponIcon = itemView.findViewById(R.id.iv_coupon_extra);
            couponText = itemView.findViewById(R.id.stv_coupon_extra);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SoundManager.playClick();

                    // Offline taps show a toast and stop before the fast-click check, so they do
                    // not use up the click window.
                    if (!NetworkMonitor.isNetworkConnected(v.getContext())) {
                        ToastUtil.showShortWithContext(v.getContext(), ResourceUtils.getString(R.string.check_connecttion));
                        return;
                    }

                    // Passes 2000L instead of the no-argument form used by the header, so taps on
                    // a card are debounced over a different window.
                    if (ViewUtils.isFastClick(2000L)) return;
                    // The tag is set in onBindViewHolder, and a card that has not been bound yet
                    // has no tag and does nothing.
                    if (null == v.getTag() || !(v.getTag() instanceof Goods)) return;
                    Goods goods = (Goods) v.getTag();
                    // Free goods go straight to the callback with count and goods type, after
                    // logging event 10208 with the user's game level.
                    if (goods.isFree()) {
                        EventReporter.trackEventType1(10208, UserManager.getInstance().getGameInfo().getLevel() + "");
                        listener.updateItemCount(goods.getNum(), goods.getGoodsType());
                    } else {
                        EventReporter.trackEventCode(10102);
                        // Paid purchases continue only while a ShopFragment is the visible
                        // fragment and its bind flag is set. Otherwise the tap ends silently after
                        // logging event 10102.
                        Fragment mFragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                        if (mFragment instanceof ShopFragment) {
                            ShopFragment fragment = (ShopFragment) mFragment;
                            if (!fragment.getBindFlag()) {
                                return;
                            }
                        } else {
                            return;
                        }

                        String goodsName = goods.getName();
                        double amount = goods.getPrice() / 100D;
                        // Copies the goods into a BuyData, with the price converted from
                        // hundredths as on the card, buy type 1 and pay type 2, and passes it to
                        // the fragment's applyCouponToPayment.
                        BuyData data = new BuyData();
                        data.setBuyType(1);
                        data.setProductName(goodsName);
                        data.setThirdPartyId(goods.getAndroidId());
                        data.setAmount(amount);
                        data.setSpentType(goods.getSpentType());
                        data.setPayType(2);
                        data.setCount(goods.getNum());
                        data.setProductType(goods.getGoodsType());
                        ((ShopFragment) mFragment).applyCouponToPayment(data);
                    }
                }
            });
        }

        /**
         * Stops only the best and stars animations. The hot badge is stopped by onBindViewHolder
         * when it rebinds the card.
         */
        public void stopAnimation() {
            bestView.stopAnimation(true);
            starsView.stopAnimation(true);
        }
    }

}
