/*
 * Shows one recommended-purchase card: a header with an avatar, a name and a colored title bar,
 * above a horizontal row of skins, each drawn with a buy, unlock or status state. init inflates
 * the layout and wires a horizontal RecyclerView to the inner SkinAdapter. setData then fills the
 * header and refills skinList before notifying the adapter. Each bound cell attaches listeners
 * that open a SkinDialog preview or a NoteDialog confirmation. Purchases and unlocks go to the
 * SameBuyDialog stored by setDialog, so they do nothing until setDialog has been called with a
 * non-null dialog.
 */
package com.norrira.games.skin.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrira.games.common.dialog.NoteDialog;
import com.norrira.games.common.view.CircleImageView;
import com.norrira.games.skin.R;
import com.norrira.games.skin.data.SkinEntity;
import com.norrira.games.skin.data.SkinSameBuyData;

import java.util.ArrayList;
import java.util.List;

import app.skin.shop.SameBuyDialog;
import app.skin.shop.SkinDialog;
import tracking.EventReporter;
import tracking.ImageLoader;
import tracking.SoundManager;
import app.session.UserManager;
import app.util2.FormatUtils;
import app.util2.LocaleUtils;
import app.util2.ResourceUtils;
import app.util2.ScreenUtils;

/**
 * 推荐购买子元素View
 */
public class BuySameItemView extends RelativeLayout {

    public Context context;

    public LinearLayout titleLayout;
    public CircleImageView headView;
    public TextView nameView;

    public RecyclerView recyclerView;
    public BaseQuickAdapter adapter;
    /**
     * Backing list for the skin row. setData empties and refills this same instance rather than
     * replacing it, and convert and BuyClickListener read its size and contents at bind and click
     * time.
     */
    public List<SkinEntity> skinList = new ArrayList<>();

    //弹出窗口
    public SameBuyDialog dialog;

    public BuySameItemView(Context context) {
        super(context);
        init(context);
    }

    public BuySameItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BuySameItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Run from each constructor. Being final, subclasses cannot change what runs before their own
     * constructors finish.
     */
    public final void init(Context context) {
        this.context = context;
        inflate(context, R.layout.item_same_buy, this);
        this.setBackgroundResource(R.drawable.bg_item_same_buy);

        headView = (CircleImageView) findViewById(R.id.head_view);
        titleLayout = (LinearLayout) findViewById(R.id.ll_title);
        nameView = (TextView) findViewById(R.id.tv_name);

        recyclerView = (RecyclerView) findViewById(R.id.rcy_list);
        adapter = new SkinAdapter(R.layout.item_same_buy_skin, skinList);
        // Horizontal orientation makes the skins scroll sideways inside the card.
        LinearLayoutManager lm = new LinearLayoutManager(context);
        lm.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(lm);
        recyclerView.setAdapter(adapter);
    }

    /**
     * A null data leaves every view as it was. A null or empty image falls back to the default
     * photo, while an empty name keeps the text the view already had.
     */
    public void setData(SkinSameBuyData data) {
        if (data != null) {
            if (!TextUtils.isEmpty(data.getImg())) {
                ImageLoader.loadViewDrawable(headView, data.getImg())
                        .placeholder(R.drawable.default_photo)
                        .into(headView);
            } else {
                headView.setImageResource(R.drawable.default_photo);
            }

            if (!TextUtils.isEmpty(data.getName())) {
                nameView.setText(data.getName());
            }

            // Cleared and refilled in place before notifyDataSetChanged, so every cell is rebound
            // and convert recomputes margins from the new size.
            skinList.clear();
            skinList.addAll(data.getList());
            adapter.notifyDataSetChanged();
            // Reapplied on each call: right-aligned when LocaleUtils reports Arabic, left-aligned
            // otherwise, both vertically centered.
            nameView.setGravity(LocaleUtils.isArabic() ? Gravity.RIGHT | Gravity.CENTER_VERTICAL : Gravity.LEFT | Gravity.CENTER_VERTICAL);

            //设置标题背景，后台字段，0红，1绿，2橙，3蓝
            int colorType = data.getColorType();
            // A colorType outside 0 to 3 leaves the title background as it was before this call.
            if (colorType == 0) {
                titleLayout.setBackgroundResource(R.drawable.bg_item_same_buy_red);
            } else if (colorType == 1) {
                titleLayout.setBackgroundResource(R.drawable.bg_item_same_buy_green);
            } else if (colorType == 2) {
                titleLayout.setBackgroundResource(R.drawable.bg_item_same_buy_orange);
            } else if (colorType == 3) {
                titleLayout.setBackgroundResource(R.drawable.bg_item_same_buy_blue);
            }
        }
    }

    /**
     * Must be set before the user clicks buy or unlock, because every purchase path checks it for
     * null and does nothing otherwise.
     */
    public void setDialog(SameBuyDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Binds one SkinEntity per cell and reads the enclosing view's skinList and dialog rather than
     * keeping its own copies.
     */
    private class SkinAdapter extends BaseQuickAdapter<SkinEntity, BaseViewHolder> {

        public SkinAdapter(int layoutResId, List<SkinEntity> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(BaseViewHolder holder, SkinEntity item) {
            // Cast to RecyclerView.LayoutParams because the cell view belongs to the RecyclerView.
            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            // The start margin shrinks as the count grows, so a few skins sit toward the middle.
            // With two skins each cell gets 63dp, with three 29.6dp, and four or more use 10dp.
            // Every cell gets the same margin, including the first.
            if (skinList.size() == 1) {
                params.setMarginStart(ScreenUtils.dpToPxApp(125.5f));
            }
            if (skinList.size() == 2) {
                params.setMarginStart(ScreenUtils.dpToPxApp(63.0f));
            }
            if (skinList.size() == 3) {
                params.setMarginStart(ScreenUtils.dpToPxApp(29.6f));
            }
            if (skinList.size() >= 4) {
                params.setMarginStart(ScreenUtils.dpToPxApp(10.0f));
            }

            ImageView iv_bg = (ImageView) holder.itemView.findViewById(R.id.iv_bg);
            ImageView iv_img = (ImageView) holder.itemView.findViewById(R.id.iv_img);
            TextView tvStatus = (TextView) holder.itemView.findViewById(R.id.tv_status);
            LinearLayout llBuy = (LinearLayout) holder.itemView.findViewById(R.id.ll_buy);
            View btnUnlock = holder.itemView.findViewById(R.id.btn_unlock);
            TextView tvDiamonds = (TextView) holder.itemView.findViewById(R.id.tv_diamonds);

            // A new listener is attached on every bind and replaces the previous one, so a
            // recycled cell clicks through to its current item.
            iv_bg.setOnClickListener(new BuyClickListener(item, holder));

            // A royal-level requirement overrides the level background. Level 1 and any unmatched
            // level share the default background, while levels 2 and 3 each map to their own.
            if (item.getNeedRoyalLevel() > 0) {
                iv_bg.setBackgroundResource(R.drawable.bg_same_skin_level_rl);
            } else {
                switch (item.getLevel()) {
                    case 1: {
                        iv_bg.setBackgroundResource(R.drawable.bg_same_skin_default);
                    }
                    break;
                    case 2: {
                        iv_bg.setBackgroundResource(R.drawable.bg_same_skin_level_1);
                    }
                    break;
                    case 3: {
                        iv_bg.setBackgroundResource(R.drawable.bg_same_skin_level_2);
                    }
                    break;
                    default: {
                        iv_bg.setBackgroundResource(R.drawable.bg_same_skin_default);
                    }
                    break;
                }
            }

            // Clearing the drawable when no URL is given keeps a recycled cell from showing the
            // previous skin's picture.
            if (!TextUtils.isEmpty(item.getPicUrl())) {
                ImageLoader.loadContextDrawable(mContext, item.getPicUrl()).into(iv_img);
            } else {
                iv_img.setImageDrawable(null);
            }

            // States are tested in a fixed order: a diamond price wins first, then an unlocked
            // skin, then enough fragments, then the royal, VIP and fallback messages. For example,
            // price 0, locked, 3 of 5 fragments, no royal requirement and required VIP 4 against a
            // user VIP of 2 shows the G_1440_13 text.
            if (item.getDiamondsPrice() > 0) {
                llBuy.setVisibility(View.VISIBLE);
                btnUnlock.setVisibility(View.GONE);
                tvDiamonds.setText(FormatUtils.formatCount(item.getDiamondsPrice()));

                tvStatus.setVisibility(View.GONE);
                llBuy.setOnClickListener(new PriceClickListener(item));
            } else {
                if (item.isUnlock()) {
                    llBuy.setVisibility(View.GONE);
                    btnUnlock.setVisibility(View.GONE);
                    tvStatus.setText(ResourceUtils.getString(R.string.G_1440_11));
                    tvStatus.setVisibility(View.VISIBLE);
                } else {
                    // Equal counts qualify, so 5 fragments of 5 needed shows the unlock button.
                    if (item.getFragmentCount() >= item.getNeedFragmentCount()) {
                        llBuy.setVisibility(View.GONE);
                        btnUnlock.setVisibility(View.VISIBLE);
                        tvStatus.setVisibility(View.GONE);
                        btnUnlock.setOnClickListener(new UnlockClickListener(item));
                    } else {
                        if (item.getNeedRoyalLevel() > 0) {
                            llBuy.setVisibility(View.GONE);
                            btnUnlock.setVisibility(View.GONE);
                            tvStatus.setVisibility(View.VISIBLE);
                            tvStatus.setText(ResourceUtils.getString(R.string.G_1440_12));
                        } else if (item.getNeedVipLevel() > UserManager.getInstance().getGameInfo().getVipLevel()) {
                            llBuy.setVisibility(View.GONE);
                            btnUnlock.setVisibility(View.GONE);
                            tvStatus.setVisibility(View.VISIBLE);
                            tvStatus.setText(ResourceUtils.getString(R.string.G_1440_13));
                        } else {
                            llBuy.setVisibility(View.GONE);
                            btnUnlock.setVisibility(View.GONE);
                            tvStatus.setVisibility(View.VISIBLE);
                            tvStatus.setText(ResourceUtils.getString(R.string.G_1440_14));
                        }
                    }
                }
            }
        }

        //皮肤图点击操作
        private class BuyClickListener implements OnClickListener {
            /**
             * The holder is kept so the position can be queried when the click happens.
             */
            SkinEntity entity;
            BaseViewHolder holder;

            public BuyClickListener(SkinEntity entity, BaseViewHolder holder) {
                this.entity = entity;
                this.holder = holder;
            }

            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                // Same unlock rule as the unlock-button branch in convert, but computed without
                // regard to the diamond price.
                boolean isCanUnlock = !entity.isUnlock() && entity.getFragmentCount() >= entity.getNeedFragmentCount();
                // The whole skinList is passed along with the holder's position, which is read at
                // click time rather than captured at bind.
                SkinDialog skinDialog = new SkinDialog(mContext, skinList, holder.getAdapterPosition(), isCanUnlock);
                skinDialog.setActionsVisible(false);
                skinDialog.setCloseVisible(true);
                skinDialog.setSkinListener(new BuyCallback());
                skinDialog.show();
            }

            //弹窗事件回调
            private class BuyCallback implements SkinDialog.OnSkinActionListener {

                /**
                 * Only records event 10409 with the skin id, turned into a string by appending an
                 * empty string.
                 */
                @Override
                public void onEquip(SkinEntity entity) {
                    EventReporter.trackEventType1(10409, entity.getId() + "");
                }

                /**
                 * Wraps the single skin in a one-element list and forwards resultCallback, so
                 * SkinDialog can learn the outcome. With no dialog set, the callback is never
                 * invoked here.
                 */
                @Override
                public void onBuy(SkinEntity entity, SkinDialog.ResultCallback resultCallback) {
                    //购买皮肤
                    if (dialog != null) {
                        List<SkinEntity> buyList = new ArrayList<>();
                        buyList.add(entity);
                        dialog.batchBuySkins(buyList, false, resultCallback);
                    }
                }
            }
        }

        //价格文字点击事件
        private class PriceClickListener implements OnClickListener {
            SkinEntity entity;

            public PriceClickListener(SkinEntity entity) {
                this.entity = entity;
            }

            @Override
            public void onClick(View v) {
                // Reports the same event id as onEquip before the confirmation appears.
                EventReporter.trackEventType1(10409, entity.getId() + "");

                NoteDialog noteDialog = new NoteDialog(mContext,
                        new ConfirmCallback());

                // XX must be replaced before X, or each X of XX would become 1. With a price of
                // 500, a template holding XX, X and (s) becomes text with 500, 1 and the (s)
                // removed.
                String contentCs = ResourceUtils.getString(R.string.G_1440_20).replace("XX", String.valueOf(entity.getDiamondsPrice())).replace("X", "1").replace("(s)", "");
                SpannableString contentSpannable = new SpannableString(contentCs);
                LinkSpan linkSpan = new LinkSpan();
                PriceSpan priceSpan = new PriceSpan();

                String priceXXText = String.valueOf(entity.getDiamondsPrice());
                // Colors the last 1 in the final text and the first occurrence of the price
                // string. Each span is skipped when its text is not found.
                int endSingle = contentCs.lastIndexOf("1");
                if (endSingle >= 0)
                    contentSpannable.setSpan(linkSpan, endSingle, endSingle + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                int startDiamond = contentCs.indexOf(priceXXText);
                if (startDiamond >= 0)
                    contentSpannable.setSpan(priceSpan, startDiamond, startDiamond + priceXXText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                noteDialog.setContentText(ResourceUtils.getString(R.string.tips));
                noteDialog.setContentSpannable(contentSpannable);
                noteDialog.setYesText(ResourceUtils.getString(R.string.G_1390_77));
                noteDialog.setNoText(ResourceUtils.getString(R.string.G_1390_76));
                noteDialog.show();

            }

            /**
             * The empty onClick leaves the span for styling only: it recolors the text and drops
             * the underline that ClickableSpan draws by default.
             */
            private class LinkSpan extends ClickableSpan {
                @Override
                public void onClick(@NonNull View widget) {
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(Color.parseColor("#44a5ff"));
                }
            }

            /**
             * Same styling as LinkSpan, applied to the price digits.
             */
            private class PriceSpan extends ClickableSpan {
                @Override
                public void onClick(@NonNull View widget) {
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(Color.parseColor("#44a5ff"));
                }
            }

            /**
             * Buys the one skin with a null result callback, so no outcome is reported back to
             * this view.
             */
            private class ConfirmCallback implements NoteDialog.ConfirmListener {
                @Override
                public void onConfirm() {
                    if (dialog != null) {
                        List<SkinEntity> buyList = new ArrayList<>();
                        buyList.add(entity);
                        dialog.batchBuySkins(buyList, false, null);
                    }
                }
            }

        }

        //解锁按钮点击事件
        private class UnlockClickListener implements OnClickListener {
            SkinEntity entity;

            public UnlockClickListener(SkinEntity entity) {
                this.entity = entity;
            }

            @Override
            public void onClick(View v) {
                NoteDialog noteDialog = new NoteDialog(mContext,
                        new SkinConfirmCallback());
                // Same template and replacement order as PriceClickListener, but only the price is
                // highlighted here and no separate content text is set.
                String contentCs = ResourceUtils.getString(R.string.G_1440_20).replace("XX", String.valueOf(entity.getDiamondsPrice())).replace("X", "1").replace("(s)", "");

                SpannableString contentSpannable = new SpannableString(contentCs);
                HighlightSpan highlightSpan = new HighlightSpan();
                String priceXXText = String.valueOf(entity.getDiamondsPrice());
                if (contentCs.indexOf(priceXXText) >= 0)
                    contentSpannable.setSpan(highlightSpan, contentCs.indexOf(priceXXText), contentCs.indexOf(priceXXText) + priceXXText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                noteDialog.setContentSpannable(contentSpannable);
                noteDialog.setYesText(ResourceUtils.getString(R.string.G_1390_77));
                noteDialog.setNoText(ResourceUtils.getString(R.string.G_1390_76));
                noteDialog.show();

            }

            /**
             * Confirms through buySkin on the dialog instead of batchBuySkins, and is skipped when
             * no dialog was set.
             */
            private class SkinConfirmCallback implements NoteDialog.ConfirmListener {
                @Override
                public void onConfirm() {
                    if (dialog != null) {
                        dialog.buySkin(entity);
                    }
                }
            }

            /**
             * Draws the price in its own fixed color without an underline; clicks on it do
             * nothing.
             */
            private class HighlightSpan extends ClickableSpan {
                @Override
                public void onClick(@NonNull View widget) {
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(Color.parseColor("#86FFFB"));
                }
            }

        }


    }
}
