/*
 * Shows a category's fragment exchange rules as a vertical list grouped under royal-level headers,
 * or an empty view when there are none. setData stores the category, sorts a copy of its rules and
 * rebuilds the shared sections list that the inner adapter renders. While binding a row, the
 * adapter compares the rule's blue, purple and gold costs with the owned counts held by the
 * category to enable or disable its button. A click works out how many times the exchange is
 * affordable, then either calls the presenter at once or opens a dialog capped by that number.
 * Before any click, setData must have stored a non-null category and a presenter must be set.
 */
package com.norrira.games.shop.exchange;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.shop.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.shop.bean.FragmentExchange;
import com.norrira.games.shop.bean.FragmentExchangeCate;
import com.norrira.games.shop.bean.FragmentExchangeSection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.shop.dialog.ExchangeTimeChoiceDialog;
import app.shop.exchange.ExchangeContract;
import app.util2.ResourceUtils;
import app.util2.ScreenUtils;
import tracking.ButtonStateHelper;
import tracking.SoundManager;

/**
 * Fields are public so the inner adapter and click listener can read the current category, bounds,
 * presenter and shop type when they run, not when they were created.
 */
public class ViewFragmentExchange extends FrameLayout {
    public FragmentExchangeCate exchangeCate;
    public RecyclerView recyclerView;
    public LinearLayout emptyView;
    public BaseSectionQuickAdapter<FragmentExchangeSection, BaseViewHolder> adapter;
    /**
     * This exact list instance is handed to the adapter in initView, so refills must mutate it in
     * place; assigning a new list would leave the adapter drawing the old one.
     */
    public List<FragmentExchangeSection> sections = new ArrayList<>();
    public ExchangeContract presenter;
    public Context context;
    /**
     * Stored by setData and read by the click listener: minTimes decides whether the dialog
     * appears, maxTimes caps the count offered in it.
     */
    public int minTimes;
    public int maxTimes;
    public int shopType;

    /**
     * Every constructor goes through initView, so the layout, list and adapter exist however the
     * view is created.
     */
    public ViewFragmentExchange(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public ViewFragmentExchange(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ViewFragmentExchange(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The LinkedHashMap keeps royal levels in order of first appearance, and an item joins its
     * level's group even if it was not adjacent to the others. Example: levels [0, 0, 2, 0] give
     * header(0), items 1, 2 and 4, then header(2) and item 3. Empty input gives an empty list.
     */
    public final List<FragmentExchangeSection> groupSections(List<FragmentExchange> items) {
        LinkedHashMap<Integer, List<FragmentExchange>> map = new LinkedHashMap<>();
        for (FragmentExchange item : items) {
            int key = item.getRoyalLevel();
            List<FragmentExchange> list = map.get(key);
            if (list == null) {
                list = new ArrayList<>();
                map.put(key, list);
            }
            list.add(item);
        }

        List<FragmentExchangeSection> sections = new ArrayList<>();
        for (Map.Entry<Integer, List<FragmentExchange>> entry : map.entrySet()) {
            String title = getSectionTitle(entry.getKey());
            sections.add(new FragmentExchangeSection(true, title));
            for (FragmentExchange item : entry.getValue()) {
                sections.add(new FragmentExchangeSection(item));
            }
        }
        return sections;
    }

    /**
     * Level 0 and level 6 each get a fixed string; levels 1 to 5 share one template whose "X" is
     * replaced by the level, so 3 puts "3" in place of X. Any other level yields an empty header
     * title, but groupSections still adds that header.
     */
    public final String getSectionTitle(int royalLevel) {
        if (royalLevel == 0) {
            return ResourceUtils.getString(R.string.G_1500_0099);
        } else if (royalLevel >= 1 && royalLevel <= 5) {
            return ResourceUtils.getString(R.string.G_1500_0100).replace("X", royalLevel + "");
        } else if (royalLevel == 6) {
            return ResourceUtils.getString(R.string.G_1500_0136);
        } else {
            return "";
        }
    }

    /**
     * Inflates the layout into this FrameLayout itself, then binds the adapter to the shared
     * sections list, which starts empty.
     */
    public final void initView(Context context) {
        this.context = context;
        inflate(context, R.layout.view_fragment_exchange, this);
        recyclerView = findViewById(R.id.rcy_list);
        emptyView = findViewById(R.id.ll_no_exchange);
        adapter = new ExchangeAdapter(this,
                R.layout.item_fragments_exchange, R.layout.item_fragment_exchange_title, sections);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * A null category only shows the empty view when no category was ever stored; otherwise the
     * current content stays. A non-null category without rules replaces the stored one and shows
     * the empty view, but sections is not cleared and minTimes and maxTimes are not updated on
     * that path.
     */
    public void setData(FragmentExchangeCate exchangeCate, int minTimes, int maxTimes) {
        if (exchangeCate == null) {
            if (this.exchangeCate != null) {
                return;
            }
            emptyView.setVisibility(VISIBLE);
            recyclerView.setVisibility(GONE);
            return;
        }
        this.exchangeCate = exchangeCate;
        List<FragmentExchange> exchanges = exchangeCate.getRuleInfo();
        if (exchanges == null || exchanges.isEmpty()) {
            emptyView.setVisibility(VISIBLE);
            recyclerView.setVisibility(GONE);
            return;
        }
        // Each rule gets a reference to its category before sorting, so every rule shown carries
        // its parent.
        for (FragmentExchange exchange : exchanges) {
            exchange.setFragmentExchangeCate(exchangeCate);
        }
        // Sorting a copy leaves the order of the category's own rule list untouched; the order
        // comes from FragmentExchange.compareTo.
        List<FragmentExchange> tempAll = new ArrayList<>(exchanges);
        Collections.sort(tempAll, new Comparator<FragmentExchange>() {
            @Override
            public int compare(FragmentExchange o1, FragmentExchange o2) {
                return o1.compareTo(o2);
            }
        });
        emptyView.setVisibility(GONE);
        recyclerView.setVisibility(VISIBLE);
        this.minTimes = minTimes;
        this.maxTimes = maxTimes;
        // Clearing and refilling keeps the instance the adapter holds, and notifyDataSetChanged
        // then rebinds every row.
        sections.clear();
        sections.addAll(groupSections(tempAll));
        adapter.notifyDataSetChanged();
    }

    public void setExchangePresenter(ExchangeContract presenter) {
        this.presenter = presenter;
    }

    public void setShopType(int shopType) {
        this.shopType = shopType;
    }

    /**
     * Header sections are bound by convertHead with the title layout, and rule sections by convert
     * with the item layout.
     */
    private class ExchangeAdapter extends BaseSectionQuickAdapter<FragmentExchangeSection, BaseViewHolder> {
        private final ViewFragmentExchange exchangeView;

        public ExchangeAdapter(ViewFragmentExchange exchangeView,
                               int layoutResId,
                               int sectionHeadResId,
                               List<FragmentExchangeSection> data) {
            super(layoutResId, sectionHeadResId, data);
            this.exchangeView = exchangeView;
        }

        @Override
        public void convert(BaseViewHolder helper, FragmentExchangeSection item) {
            // Only rule sections reach convert, so t is the rule here; header sections carry just
            // a title.
            FragmentExchange fragmentExchange = item.t;
            LinearLayout fragmentView = helper.itemView.findViewById(R.id.ll_fragment_icon);
            ImageView icon = helper.itemView.findViewById(R.id.iv_icon);
            LinearLayout typeView = helper.itemView.findViewById(R.id.ll_type);
            ImageView typeIcon = helper.itemView.findViewById(R.id.iv_type);
            TextView typeNum = helper.itemView.findViewById(R.id.tv_type_num);
            StrokeButton exchange = helper.itemView.findViewById(R.id.btn_exchange);
            TextView leftCount = helper.itemView.findViewById(R.id.tv_num);
            int royalLevel = fragmentExchange.getRoyalLevel();
            // Levels 1 to 6 get the royal background; 0 and anything else get the plain one. It is
            // set on every bind because recycled rows keep the previous background.
            if (royalLevel > 0 && royalLevel <= 6) {
                helper.itemView.setBackgroundResource(R.drawable.bg_item_fragment_exchange_royal);
            } else {
                helper.itemView.setBackgroundResource(R.drawable.bg_item_fragment_exchange);
            }
            int destType = fragmentExchange.getDestType();
            // 1..3: blue, purple, gold fragments; 101: coins; 102: diamonds
            if (destType == 1
                    || destType == 2
                    || destType == 3) {
                typeView.setVisibility(VISIBLE);
                icon.setVisibility(INVISIBLE);
                if (destType == 1) {
                    typeIcon.setImageResource(R.drawable.fragment_exchange_dest_blue);
                } else if (destType == 2) {
                    typeIcon.setImageResource(R.drawable.fragment_exchange_dest_purple);
                } else if (destType == 3) {
                    typeIcon.setImageResource(R.drawable.fragment_exchange_dest_gold);
                }
                typeNum.setText("x" + fragmentExchange.getDestCount());
            } else if (destType == 101 || destType == 102) {
                typeView.setVisibility(VISIBLE);
                icon.setVisibility(INVISIBLE);
                if (destType == 101) {
                    typeIcon.setImageResource(R.drawable.fragment_exchange_dest_coin);
                }
                if (destType == 102) {
                    typeIcon.setImageResource(R.drawable.fragment_exchange_dest_diamond);
                }
                typeNum.setText("x" + fragmentExchange.getDestCount());
            }
            // Recycled rows still hold the cost icons of an earlier rule, so they are removed
            // first. One 42dp icon is then added per unit: a rule costing 2 blue and 1 gold shows
            // three icons, blue ones first. All icons share one LayoutParams object.
            fragmentView.removeAllViews();
            LinearLayout.LayoutParams lp
                    = new LinearLayout.LayoutParams(ScreenUtils.dpToPxApp(42), LinearLayout.LayoutParams.WRAP_CONTENT);
            if (fragmentExchange.getBlueCount() > 0) {
                for (int i = 0; i < fragmentExchange.getBlueCount(); i++) {
                    ImageView imageView = new ImageView(mContext);
                    imageView.setLayoutParams(lp);
                    imageView.setImageResource(R.drawable.fragment_exchange_blue);
                    fragmentView.addView(imageView);
                }
            }
            if (fragmentExchange.getPurpleCount() > 0) {
                for (int i = 0; i < fragmentExchange.getPurpleCount(); i++) {
                    ImageView imageView = new ImageView(mContext);
                    imageView.setLayoutParams(lp);
                    imageView.setImageResource(R.drawable.fragment_exchange_purple);
                    fragmentView.addView(imageView);
                }
            }
            if (fragmentExchange.getGoldCount() > 0) {
                for (int i = 0; i < fragmentExchange.getGoldCount(); i++) {
                    ImageView imageView = new ImageView(mContext);
                    imageView.setLayoutParams(lp);
                    imageView.setImageResource(R.drawable.fragment_exchange_gold);
                    fragmentView.addView(imageView);
                }
            }
            // A fresh listener per bind ties the button to the rule currently shown in this reused
            // row.
            exchange.setOnClickListener(new ExchangeClickListener(this, fragmentExchange));
            // The button is enabled only if no colour cost exceeds the owned count (gold is
            // checked against the category's orange count), the left count is not exactly 0 and
            // the rule is not full. Example: a cost of 3 blue with 2 owned disables it. A negative
            // left count passes.
            boolean canExchange = true;
            if (fragmentExchange.getBlueCount() > exchangeView.exchangeCate.getBlueCount()) {
                canExchange = false;
            }
            if (fragmentExchange.getPurpleCount() > exchangeView.exchangeCate.getPurpleCount()) {
                canExchange = false;
            }
            if (fragmentExchange.getGoldCount() > exchangeView.exchangeCate.getOrangeCount()) {
                canExchange = false;
            }
            if (canExchange) {
                if (fragmentExchange.getLeftCount() == 0) {
                    canExchange = false;
                }
            }
            if (canExchange) {
                canExchange = !fragmentExchange.isFullStatus();
            }
            if (!canExchange) {
                exchange.setClickable(false);
                ButtonStateHelper.setNormalButtonState(exchange, false);
                // A disabled button gets a separate label only when the rule is full; otherwise it
                // keeps the same label as the enabled state.
                if (fragmentExchange.isFullStatus()) {
                    exchange.setText(ResourceUtils.getString(R.string.G_1400_10));
                } else {
                    exchange.setText(ResourceUtils.getString(R.string.G_1400_8));
                }
            } else {
                exchange.setClickable(true);
                ButtonStateHelper.setNormalButtonState(exchange, true);
                exchange.setText(ResourceUtils.getString(R.string.G_1400_8));
            }

            // A non-negative left count is shown after a prefix string, including 0; a negative
            // count hides the text.
            if (fragmentExchange.getLeftCount() >= 0) {
                leftCount.setVisibility(VISIBLE);
                leftCount.setText(ResourceUtils.getString(R.string.G_1400_9) + fragmentExchange.getLeftCount());
            } else {
                leftCount.setVisibility(GONE);
            }
        }

        @Override
        public void convertHead(BaseViewHolder helper, FragmentExchangeSection item) {
            // The header's position is found with indexOf over the shared sections list, so only
            // the first header of the list loses its 10dp top gap.
            TextView title = helper.itemView.findViewById(R.id.tv_title);
            title.setText(item.header);
            int position = exchangeView.sections.indexOf(item);
            if (position == 0) {
                helper.itemView.setPadding(0, 0, 0, 0);
            } else {
                helper.itemView.setPadding(0, ScreenUtils.dpToPxApp(10), 0, 0);
            }
        }

        /**
         * Holding the adapter lets onClick reach the outer view's state at click time, so it uses
         * the owned counts of the category most recently passed to setData, not those present at
         * bind time.
         */
        private class ExchangeClickListener implements View.OnClickListener {
            private final ExchangeAdapter adapter;
            private final FragmentExchange exchange;

            ExchangeClickListener(ExchangeAdapter adapter,
                                  FragmentExchange exchange) {
                this.adapter = adapter;
                this.exchange = exchange;
            }

            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                // How many times the owned fragments of each colour allow this exchange
                int maxTimes1 = Integer.MAX_VALUE;
                int maxTimes2 = Integer.MAX_VALUE;
                int maxTimes3 = Integer.MAX_VALUE;
                // Integer division gives whole exchanges per colour; a colour the rule does not
                // cost leaves MAX_VALUE so it never limits the minimum. Example: 7 blue owned at 3
                // each gives 2, no purple cost, 5 orange owned at 1 gold each gives 5, so the
                // result is 2.
                if (exchange.getBlueCount() > 0) {
                    maxTimes1 = adapter.exchangeView.exchangeCate.getBlueCount() / exchange.getBlueCount();
                }
                if (exchange.getPurpleCount() > 0) {
                    maxTimes2 = adapter.exchangeView.exchangeCate.getPurpleCount() / exchange.getPurpleCount();
                }
                if (exchange.getGoldCount() > 0) {
                    maxTimes3 = adapter.exchangeView.exchangeCate.getOrangeCount() / exchange.getGoldCount();
                }
                int maxTimesFinal = Math.min(Math.min(maxTimes1, maxTimes2), maxTimes3);
                // A rule costing no fragments of any colour would otherwise look infinitely
                // affordable; treating it as 0 sends it down the direct path whenever minTimes is
                // above 0.
                if (maxTimesFinal == Integer.MAX_VALUE) {
                    maxTimesFinal = 0;
                }
                // A negative left count means the exchange is unlimited
                if (maxTimesFinal < adapter.exchangeView.minTimes
                        || (exchange.getLeftCount() >= 0 && exchange.getLeftCount() < adapter.exchangeView.minTimes)) {
                    // When the affordable count or a non-negative left count is below minTimes, no
                    // dialog is shown and the presenter is called directly with 1 as its first
                    // argument.
                    adapter.exchangeView.presenter.exchange(1,
                            exchange.getRuleId(), getShopType(adapter.exchangeView));
                    return;
                }
                // An unlimited rule (negative left count) puts no cap from the left count.
                int leftCount = Integer.MAX_VALUE;
                if (exchange.getLeftCount() >= 0) {
                    leftCount = exchange.getLeftCount();
                }
                // The dialog's upper bound is the smallest of affordable times, maxTimes and left
                // count. Example: affordable 5, maxTimes 10, left 3 gives 3.
                maxTimesFinal = Math.min(
                        Math.min(maxTimesFinal, adapter.exchangeView.maxTimes),
                        leftCount);
                ExchangeTimeChoiceDialog dialog =
                        new ExchangeTimeChoiceDialog(
                                mContext, exchange, maxTimesFinal, getShopType(adapter.exchangeView)
                        );
                // The dialog reports its choice back to the same presenter, so
                // setExchangePresenter must have been called before any click, since both paths
                // dereference it.
                dialog.setCallback(adapter.exchangeView.presenter);
                dialog.show();
            }
        }
    }

    /**
     * Static accessor for the shop type passed to every exchange request; it is 0 until
     * setShopType is called.
     */
    public static int getShopType(ViewFragmentExchange exchangeView) {
        return exchangeView.shopType;
    }
}
