/*
 * Runs a shop screen that lists unique IDs in a two-column grid, filtered by a row of tag tabs and
 * an optional row of sub-tag chips. The tabs are built once in initViews from UniqueIdTagManager's
 * tag list, and the first tab is clicked in code. A tab click restyles the tabs, rebuilds the
 * sub-tag row and asks the presenter for page zero. Pull-to-refresh and load-more call the same
 * presenter with the current tag, sub-tag and pageIndex, and the presenter answers through the
 * UniqueIdView callbacks (showList, showCoupons, showLoading, showHaveList). selectedTag,
 * selectedSubTag, dataList and pageIndex are the shared state, and every change of filter resets
 * pageIndex to 0 and clears dataList before loading.
 */
package com.norrira.games.shop.uniqueid;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shop.R;
import com.example.shop.databinding.FragmentUniqueidShopBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.game.base.utils.Sputils;
import com.norrira.games.common.base.BaseMvpFragment;
import com.norrira.games.common.view.CouponEntryView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.LoadingFooterView;
import com.norrira.games.common.view.TitleWithDiamondView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.shop.bean.UniqueIdCouponInfo;
import com.norrira.games.shop.bean.UniqueIdData;
import com.norrira.games.shop.bean.UniqueIdTag;
import com.norrira.games.shop.uniqueid.search.UniqueIdSearchFragment;
import com.norrira.games.shop.uniqueid.view.MyUniqueIdView;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.DeviceInfo2;
import app.util2.LocaleUtils;
import event.Message2;

import analytics.SoundManager;
import tracking.CollectionUtils2;
import tracking.EventReporter;
import config.AppConfig2;

import app.shop.dialog.RoyalCouponDialog;

import app.shop.mvp.UniqueIdPresenter;
import app.shop.mvp.UniqueIdPresenterImpl;
import app.shop.mvp.UniqueIdClickHandler;
import app.shop.mvp.UniqueIdView;

import app.shop.royal.UniqueIdAdapter;

import app.billing.UniqueIdTagManager;

import app.session.UserManager;

import shop.uniqueid.guide.UniqueIdGuideDialog;

import app.core.SessionHub;

import com.norrira.games.common.dialog.WebDialog2;

/**
 * Fragment that is the presenter's view: it implements UniqueIdView for the load callbacks, and
 * View.OnClickListener only for the search box, which is the one view bindViews registers with
 * this.
 */
public class UniqueIdFragment extends BaseMvpFragment<UniqueIdPresenter> implements UniqueIdView, View.OnClickListener {

    public UniqueIdAdapter adapter;
    /**
     * Passed to UniqueIdAdapter and read by the span lookup; it is changed in place and each
     * change is followed by adapter.notifyDataSetChanged().
     */
    public List<UniqueIdData> dataList = new ArrayList<>();
    /**
     * Next page to request. It is reset to 0 on every change of filter or refresh and is advanced
     * in showList only when the response reports hasValue.
     */
    public int pageIndex = 0;

    public TitleWithDiamondView titleView;
    public TextView searchText;
    public SmartRefreshLayout refreshLayout;
    public LinearLayout tagLayout;
    public LinearLayout mainLayout;
    public HorizontalScrollView subTagScroll;
    public LinearLayout subTagLayout;
    public HorizontalScrollView tagScroll;
    public LudoSVGAView fingerView;
    public FrameLayout guideLayout;
    public RecyclerView listView;
    public LinearLayout noIdLayout;
    public ImageView rankIcon;
    public MyUniqueIdView myUniqueIdView;
    public ImageView rulesIcon;
    public CustomTextView tagTipsView;
    public TextView selectedTagView;
    /**
     * Model of the highlighted tab; null until the first tab click, and the load paths then send a
     * fallback id.
     */
    public UniqueIdTag selectedTag;
    public TextView selectedSubTagView;
    /**
     * Null whenever the current tab has no sub-tags, because createSubTagViews clears it before
     * rebuilding the row.
     */
    public UniqueIdTag.SubTag selectedSubTag;
    public FragmentUniqueidShopBinding binding;
    public CouponEntryView couponEntry;
    /**
     * Last list given to showCoupons; may be null, which getCouponCount and the search bundle treat
     * as no coupons.
     */
    public List<UniqueIdCouponInfo> coupons;

    @Override
    public void adjustNotch() {
        super.adjustNotch();
        // Pads the main layout by the status bar height so its content starts below the bar.
        mainLayout.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0);
    }

    @Override
    public int setView() {
        return R.layout.fragment_uniqueid_shop;
    }

    /**
     * Must run before any other method that touches the view fields; initViews calls it first.
     */
    private void bindViews() {
        binding = FragmentUniqueidShopBinding.bind(mRootView);
        titleView = binding.titleView;
        searchText = binding.etSearch;
        refreshLayout = binding.swpLoadMore;
        tagLayout = binding.llTag;
        mainLayout = binding.llMain;
        subTagLayout = binding.llSubTag;
        subTagScroll = binding.hsSubTag;
        tagScroll = binding.hsTag;
        fingerView = binding.ivFinger;
        guideLayout = binding.flGuide;
        listView = binding.rcyList;
        noIdLayout = binding.llNoId;
        myUniqueIdView = binding.myUniqueidView;
        rankIcon = binding.ivRank;
        tagTipsView = binding.tvTagTips;
        rulesIcon = binding.ivRulesId;
        couponEntry = binding.ivRoyalCoupon;

        searchText.setOnClickListener(this);
    }

    private void onBackClick(View v) {
        SoundManager.playCloseSound();

        finish();
    }

    @Override
    public void initViews() {
        super.initViews();

        bindViews();

        titleView.setRulesVisible(View.INVISIBLE);
        // The close button plays a sound and then finishes the fragment.
        titleView.setOnCloseClickListener(v -> onBackClick(v));
        rulesIcon.setOnClickListener(v -> showRules(v));

        rankIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is dropped whenever DeviceInfo2.isWithinInterval(500) returns true.
                if (DeviceInfo2.isWithinInterval(500)) {
                    return;
                }
                SoundManager.playClick();

                EventReporter.trackEventCode(10310);

                SessionHub.getInstance().getGameState().showDialogHeader();
            }
        });

        // Aligns the search hint to the reading start: right in RTL layouts, left otherwise, and
        // always vertically centred.
        searchText.setGravity((LocaleUtils.isArabic() ? Gravity.RIGHT : Gravity.LEFT) | Gravity.CENTER_VERTICAL);

        // The adapter must exist before createTagViews, because the automatic first-tab click
        // clears dataList and calls adapter.notifyDataSetChanged().
        setupRecyclerView();
        createTagViews();

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setRefreshFooter(new LoadingFooterView(getActivityContext()));
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more sends -1 for a missing tag or sub-tag, while refreshData sends 0 for a
                // missing tag.
                int tagId = selectedTag != null ? selectedTag.getId() : -1;
                int subTagId = selectedSubTag != null ? selectedSubTag.getId() : -1;
                getPresenter().loadList(pageIndex, tagId, subTagId, false);
            }
        });

        getPresenter().init();

        setGuideVisible(false);

        couponEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRoyalCouponClick(v);
            }
        });

        // Tabs were already built from the locally held tag list above; this asks the presenter
        // for the tag list again.
        requestTagList();
    }

    /**
     * Two-column grid. Items of type 1 take one column, and every other type (including the type
     * -1 fillers added in showList) takes the full row. For example, types [1, 1, -1, 1] give
     * a row with two cells, a full-width filler row, and then one cell.
     */
    public final void setupRecyclerView() {
        adapter = new UniqueIdAdapter(getActivityContext(), dataList, 0);
        adapter.setListener(new UniqueIdClickHandler());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivityContext(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (dataList.get(position).getType() == 1) {
                    return 1;
                }

                return 2;
            }
        });
        listView.setLayoutManager(gridLayoutManager);
        listView.setAdapter(adapter);
    }

    public final void scrollTagToStart() {
        if (tagScroll != null) {
            tagScroll.fullScroll(LocaleUtils.isArabic() ? View.FOCUS_RIGHT : View.FOCUS_LEFT);
        }
    }


    /**
     * Builds one fixed 68x35 dp tab per tag. The first tab gets the "start" background, the last
     * gets the "end" background and the rest get "middle". With an empty list nothing is built and
     * nothing is loaded.
     */
    public final void createTagViews() {
        List<UniqueIdTag> uniqueIdTagList = UniqueIdTagManager.getVipTags();
        if (CollectionUtils2.isEmpty(uniqueIdTagList)) {
            return;
        }

        int size = uniqueIdTagList.size();

        for (int i = 0; i < size; i++) {
            UniqueIdTag tag = uniqueIdTagList.get(i);
            CustomTextView tagTextView = new CustomTextView(getActivityContext());
            tagTextView.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtils.dpToPxApp(68.0f), ScreenUtils.dpToPxApp(35.0f)));
            tagTextView.setText(tag.getName());
            tagTextView.setMaxLines(1);
            tagTextView.setGravity(Gravity.CENTER);
            tagTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11.0f);
            try {
                // Lets the text shrink from 11 dp down to 5 dp in 1 dp steps so long names fit the
                // fixed width. If this throws, the stack trace is printed and the 11 sp size set
                // above stays.
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                        tagTextView,
                        ScreenUtils.dpToPxApp(5.0f),
                        ScreenUtils.dpToPxApp(11.0f),
                        ScreenUtils.dpToPxApp(1.0f),
                        TypedValue.COMPLEX_UNIT_PX
                );
            } catch (Exception e) {
                e.printStackTrace();
            }

            tagTextView.setTextColor(Color.parseColor("#17654C"));

            if (i == 0) {
                tagTextView.setBackgroundResource(R.drawable.unique_id_tag_bg_unselect_start);
            } else if (i == size - 1) {
                tagTextView.setBackgroundResource(R.drawable.unique_id_tag_bg_unselect_end);
            } else {
                tagTextView.setBackgroundResource(R.drawable.unique_id_tag_bg_unselect_middle);
            }

            tagTextView.setShadowLayer(1, ScreenUtils.dpToPxApp(1) / 2, ScreenUtils.dpToPxApp(1) / 2,
                    Color.parseColor("#8054FFCE"));

            // The position is stored as the view tag; onTagSelected reads it back to choose the
            // start, middle or end background and to find the neighbouring tab.
            tagTextView.setTag(i);

            // Captures size so the handler can tell the last tab apart from the middle ones.
            tagTextView.setOnClickListener((v) -> onTagSelected(tagTextView, size, tag, v));

            tagLayout.addView(tagTextView);

        }

        // default select first tag
        View view = tagLayout.getChildAt(0);
        // Only reached with at least one tab, so child 0 exists. The click runs onTagSelected,
        // which selects the first tag and starts the first load.
        view.performClick();
    }


    /**
     * Clicking the tab that is already selected does nothing. Otherwise the old tab gets back its
     * unselected look, chosen by its stored index; with a single tab, index 0 matches the "start"
     * branch first. The new tab is highlighted, the sub-tag row is rebuilt, and the tab strip may
     * be scrolled so the tab is fully visible.
     */
    public final void onTagSelected(CustomTextView tagTextView, final int size, UniqueIdTag tag, View v) {
        if (selectedTagView == tagTextView) {
            return;
        }

        if (selectedTagView != null) {
            int index = -1;

            // unselect
            if (selectedTagView.getTag() != null && selectedTagView.getTag() instanceof Integer)
                index = (int) selectedTagView.getTag();

            // An index of -1 (no Integer tag) matches none of the branches, so only the shadow is
            // reset.
            if (index == 0) {
                selectedTagView.setBackgroundResource(R.drawable.unique_id_tag_bg_unselect_start);
                selectedTagView.setTextColor(Color.parseColor("#17654C"));
            } else if (index == size - 1) {
                selectedTagView.setBackgroundResource(R.drawable.unique_id_tag_bg_unselect_end);
                selectedTagView.setTextColor(Color.parseColor("#17654C"));
            } else if (index > 0) {
                selectedTagView.setBackgroundResource(R.drawable.unique_id_tag_bg_unselect_middle);
                selectedTagView.setTextColor(Color.parseColor("#17654C"));
            }

            selectedTagView.setShadowLayer(1.0f, ScreenUtils.dpToPxApp(1) / 2, ScreenUtils.dpToPxApp(1) / 2,
                    Color.parseColor("#8054FFCE"));
        }

        // select
        int index = -1;
        if (tagTextView.getTag() != null && tagTextView.getTag() instanceof Integer)
            index = (int) tagTextView.getTag();

        if (index == 0) {
            tagTextView.setBackgroundResource(R.drawable.unique_id_tag_bg_select_start);
            tagTextView.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (index == size - 1) {
            tagTextView.setBackgroundResource(R.drawable.unique_id_tag_bg_select_end);
            tagTextView.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (index > 0) {
            tagTextView.setBackgroundResource(R.drawable.unique_id_tag_bg_select_middle);
            tagTextView.setTextColor(Color.parseColor("#FFFFFF"));
        }

        tagTextView.setShadowLayer(1, ScreenUtils.dpToPxApp(1), ScreenUtils.dpToPxApp(1), Color.parseColor("#80000000"));

        selectedTagView = tagTextView;
        selectedTag = tag;

        List<UniqueIdTag.SubTag> subTagList = tag.getSubTag();
        // This resets selectedSubTag. When sub-tags exist, it also clicks the first chip, whose
        // handler plays the click sound and loads the list.
        createSubTagViews(subTagList);

        // The sound is played here only when there are no sub-tags, because the chip click already
        // plays it otherwise.
        if (CollectionUtils2.isEmpty(subTagList)) {
            SoundManager.playClick();
        }

        // In the only branch that uses this value (no sub-tags), createSubTagViews has just set
        // selectedSubTag to null, so it stays -1.
        int subTagId = -1;

        if (selectedSubTag != null) {
            subTagId = selectedSubTag.getId();
        }

        pageIndex = 0;

        // Posted so the scroll runs after the newly added chips have been laid out.
        subTagScroll.post(() -> scrollSubTagToStart());

        // getLocalVisibleRect returns false when no part of the tab is visible inside the scroll
        // view; otherwise rect holds the visible part.
        Rect rect = new Rect();
        boolean isPartiallyVisible = tagTextView.getLocalVisibleRect(rect);

        int item = (int) tagTextView.getTag();

        if (LocaleUtils.isArabic()) {
            item--;
        } else {
            item++;
        }

        // step is the hidden width of the tab. For example, a tab measured at 204 px with 150 px
        // visible gives a step of 54, so the strip scrolls forward by 54. If the neighbour on the
        // reading-order side (next index in LTR, previous in RTL) is at least partly visible, the
        // hidden part must be on the other side, so the step becomes -54.
        int step = tagTextView.getMeasuredWidth() - (rect.right - rect.left);
        if (tagLayout.getChildCount() > 0 && item < tagLayout.getChildCount() && item >= 0) {
            TextView nextTagView = (TextView) tagLayout.getChildAt(item);

            Rect rect2 = new Rect();
            boolean isPartiallyVisible2 = nextTagView.getLocalVisibleRect(rect2);

            if (isPartiallyVisible2) {
                step = -step;
            }
        }

        // The scroll is posted only when the tab is fully hidden or cut off; a fully visible tab
        // leaves the strip where it is.
        if (!isPartiallyVisible || (rect.right - rect.left) < tagTextView.getMeasuredWidth()) {
            int finalStep = step;
            tagScroll.post(() -> scrollTagBy(finalStep));
        }

        // With sub-tags present, the list is cleared and loaded by onSubTagSelected instead, so
        // this branch keeps each tab change to a single request.
        if (CollectionUtils2.isEmpty(subTagList)) {
            dataList.clear();
            adapter.notifyDataSetChanged();
            tagTipsView.setVisibility(View.GONE);
            EventReporter.trackEventCode(10314, "" + selectedTag.getId());
            getPresenter().loadList(pageIndex, tag.getId(), subTagId, false);
        }
    }

    public final void scrollTagBy(int step) {
        if (tagScroll != null) {
            tagScroll.scrollBy(step, 0);
        }
    }

    /**
     * The click sound plays before the isFastClick check, so a rapid tap still plays it but opens
     * no dialog.
     */
    public final void showRules(View v) {
        SoundManager.playClick();
        if (DeviceInfo2.isWithinInterval(500)) {
            return;
        }
        WebDialog2 dialog = new WebDialog2(getActivityContext());
        dialog.setWidth(LocaleUtils.isArabic() ? Gravity.RIGHT : Gravity.LEFT);
        dialog.setHeight(450);
        dialog.setPageTitle(ResourceUtils.getString(R.string.rules));
        String version = SessionHub.getInstance().getLobbyView().getTitle();
        // The dialog content is a rules page address, picked by AppConfig2.isRelease, with the
        // lobby's rule version appended as the query value.
        dialog.setUrl(
                (AppConfig2.isRelease
                        ?
                        "https://activity.app.example/front/nestedpage/uniqueRule.html?version="
                        :
                        "https://fat-activity.app.example/front/nestedpage/uniqueRule.html?version="
                ) +
                        version);
        dialog.show();
    }

    /**
     * Always empties and hides the chip row first. With no sub-tags it returns with the row hidden
     * and selectedSubTag null. selectedSubTagView is not reset, so it still points at a removed
     * chip and never equals a new chip, which lets the automatic first-chip click go through.
     */
    public final void createSubTagViews(List<UniqueIdTag.SubTag> subTagList) {
        subTagLayout.removeAllViews();
        subTagScroll.setVisibility(View.GONE);

        selectedSubTag = null;

        if(CollectionUtils2.isEmpty(subTagList)) {
            return;
        }

        subTagScroll.setVisibility(View.VISIBLE);

        // Preselects the first sub-tag before the loop; the performClick below sets it again
        // through onSubTagSelected.
        selectedSubTag = subTagList.get(0);

        int size = subTagList.size();

        for(int i = 0; i < size; i++) {
            UniqueIdTag.SubTag subTag = subTagList.get(i);
            CustomTextView subTagTV = new CustomTextView(getActivityContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtils.dpToPxApp(22.0f));
            // Each chip is at least 88 dp wide and 22 dp tall, sits on one line, and is spaced 7
            // dp from the one before it.
            layoutParams.setMarginStart(ScreenUtils.dpToPxApp(7));
            subTagTV.setPadding(ScreenUtils.dpToPxApp(7), 0, ScreenUtils.dpToPxApp(7), 0);
            subTagTV.setMinWidth(ScreenUtils.dpToPxApp(88));
            subTagTV.setSingleLine();
            subTagTV.setLayoutParams(layoutParams);
            subTagTV.setText(subTag.getName());
            subTagTV.setGravity(Gravity.CENTER);
            subTagTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9.0f);
            subTagTV.setTextColor(Color.parseColor("#17654C"));
            subTagTV.setBackgroundResource(R.drawable.unique_id_sub_tag_unselect_bg);
            // The position is stored so onSubTagSelected can find the neighbouring chip; its (int)
            // cast needs this Integer tag.
            subTagTV.setTag(i);

            subTagTV.setOnClickListener((v) -> onSubTagSelected(subTagTV, subTag, v));

            subTagLayout.addView(subTagTV);
        }

        // default select first sub tag
        View view = subTagLayout.getChildAt(0);
        // The loop above added at least one chip, so child 0 exists.
        view.performClick();
    }


    /**
     * The click sound plays even when the chip is already selected; only the restyling and reload
     * are skipped then. The visibility scroll follows the same rule as onTagSelected. Each
     * accepted click clears the list and loads page 0 for selectedTag, which onTagSelected always
     * sets before it builds the chips.
     */
    public final void onSubTagSelected(CustomTextView subTagTextView, UniqueIdTag.SubTag subTag, View v) {
        SoundManager.playClick();

        if (selectedSubTagView == subTagTextView) {
            return;
        }

        if (selectedSubTagView != null) {
            selectedSubTagView.setBackgroundResource(R.drawable.unique_id_sub_tag_unselect_bg);
            selectedSubTagView.setTextColor(Color.parseColor("#17654C"));
        }

        subTagTextView.setBackgroundResource(R.drawable.unique_id_sub_tag_bg_select);
        subTagTextView.setTextColor(Color.parseColor("#26F8B6"));

        Rect rect = new Rect();
        boolean isPartiallyVisible = subTagTextView.getLocalVisibleRect(rect);

        int item = (int) subTagTextView.getTag();

        if (LocaleUtils.isArabic()) {
            item--;
        } else {
            item++;
        }

        int step = subTagTextView.getMeasuredWidth() - (rect.right - rect.left);
        if (subTagLayout.getChildCount() > 0 && item < subTagLayout.getChildCount() && item >= 0) {
            TextView nextSubTagView = (TextView) subTagLayout.getChildAt(item);

            Rect rect2 = new Rect();
            boolean isPartiallyVisible2 = nextSubTagView.getLocalVisibleRect(rect2);

            if (isPartiallyVisible2) {
                step = -step;
            }
        }

        // Same reasoning as for the tabs: the posted scroll runs only when the chip is hidden or
        // cut off.
        if (!isPartiallyVisible || (rect.right - rect.left) < subTagTextView.getMeasuredWidth()) {
            int finalStep = step;
            subTagScroll.post(() -> scrollSubTagBy(finalStep));
        }

        selectedSubTagView = subTagTextView;
        selectedSubTag = subTag;

        pageIndex = 0;
        dataList.clear();
        adapter.notifyDataSetChanged();
        EventReporter.trackEventCode(10314, "" + selectedTag.getId());
        tagTipsView.setVisibility(View.GONE);
        getPresenter().loadList(pageIndex, selectedTag.getId(), selectedSubTag.getId(), false);
    }

    public final void scrollSubTagToStart() {
        if(subTagScroll != null) {
            subTagScroll.fullScroll(LocaleUtils.isArabic() ? View.FOCUS_RIGHT : View.FOCUS_LEFT);
        }
    }

    public final void scrollSubTagBy(int step) {
        if(subTagScroll != null) {
            subTagScroll.scrollBy(step, 0);
        }
    }

    /**
     * Only the search box is handled. The search fragment gets isShowCoupon, which is true when
     * coupons is non-null and non-empty.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.et_search) {
            if (!DeviceInfo2.isWithinInterval(500)) {
                SoundManager.playClick();
                EventReporter.trackEventCode(10312);
                Bundle bundle = new Bundle();
                bundle.putBoolean("isShowCoupon", CollectionUtils2.isNotEmpty(coupons));
                SessionHub.getInstance().getLobbyView().navigateWithArgs(UniqueIdSearchFragment.class, bundle);
            }
        }
    }

    @Override
    public UniqueIdPresenter createPresenter() {
        return new UniqueIdPresenterImpl();
    }

    public void requestTagList() {
        getPresenter().loadCoupons();
    }

    /**
     * Empties the list and resets paging, as event 111 does; UniqueIdDialog calls it after a
     * purchase, right before refreshData loads page 0 again.
     */
    public void reloadData() {
        dataList.clear();
        adapter.notifyDataSetChanged();
        pageIndex = 0;
    }

    /**
     * Requests the tag list again and reloads page 0 with isRefresh true, so showList replaces
     * dataList instead of appending to it.
     */
    public void refreshData() {
        requestTagList();

        pageIndex = 0;

        int tagId = selectedTag != null ? selectedTag.getId() : 0;
        int subTagId = selectedSubTag != null ? selectedSubTag.getId() : -1;
        getPresenter().loadList(pageIndex, tagId, subTagId, true);
    }

    /**
     * When shown, the finger animation view is hidden and the first touch on the main layout hides
     * the guide. The listener returns false, so the touch is not consumed and stays registered
     * afterwards.
     */
    public final void setGuideVisible(boolean visible) {
        if (visible) {
            guideLayout.setVisibility(View.VISIBLE);
            fingerView.setVisibility(View.GONE);
            mainLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    guideLayout.setVisibility(View.GONE);
                    return false;
                }
            });
        } else {
            guideLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showList(List<UniqueIdData> data, boolean hasValue, boolean isSuccess, boolean isRefresh, String tips) {
        // On failure, both spinners stop but dataList, pageIndex and the load-more setting are
        // left as they were.
        if(!isSuccess) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            return;
        }

        if(isRefresh) {
            dataList.clear();
        }

        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // Load-more stays enabled only while the response reports more data (hasValue).
        refreshLayout.setEnableLoadMore(hasValue);

        // Decides whether new items can be appended as they are (isTypeList). An empty list allows
        // it. A size of 1, or a size of 2, does not. A size above 2 allows it only when the item
        // three from the end has type 1; for example, with size 5 the item at position 2 is
        // checked.
        int size = dataList.size();
        boolean isTypeList = false;

        // decide whether new items can be appended directly
        if (size > 0) {
            if (size < 2 || (size == 2 && dataList.get(1).getType() == -1)) {
            } else if (size > 2) {
                int end = size - 3;
                if (dataList.get(end).getType() == 1) {
                    isTypeList = true;
                }
            }
        } else {
            isTypeList = true;
        }

        if (!CollectionUtils2.isEmpty(data)) {
            if (isTypeList) {
                dataList.addAll(data);
            } else {
                int index = -1;
                // Otherwise the last item of dataList is dropped, and only type-1 items from data
                // are added, with -1 fillers placed among them; items of any other type are
                // skipped on this path. A filler follows the first type-1 item, any item whose
                // type-1 counter is even, and the item at the second-to-last position of data. For
                // example, four type-1 items (lastItemIndex 3) add A, filler, B, C, filler, D.
                dataList.remove(dataList.size() - 1);
                int lastItemIndex = data.size() - 1;

                for (int i = 0; i < data.size(); i++) {
                    UniqueIdData item = data.get(i);
                    if (item.getType() == 1) {
                        index = index + 1;
                        if (index == 0) {
                            dataList.add(item);

                            UniqueIdData dataItem = new UniqueIdData();
                            dataItem.setType(-1);
                            dataList.add(dataItem);
                        } else {
                            dataList.add(item);

                            if (index % 2 == 0 || (i == lastItemIndex - 1)) {
                                UniqueIdData dataItem = new UniqueIdData();
                                dataItem.setType(-1);
                                dataList.add(dataItem);
                            }
                        }
                    }
                }
            }
        }

        adapter.notifyDataSetChanged();

        // An empty list shows the no-ID panel and hides the whole refresh layout; the tips view is
        // left unchanged in that case.
        if (dataList.isEmpty()) {
            noIdLayout.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        } else {
            noIdLayout.setVisibility(View.GONE);
            if (refreshLayout.getVisibility() != View.VISIBLE) {
                refreshLayout.setVisibility(View.VISIBLE);
            }

            // Tips text from the response is shown above the list only when it is non-empty.
            if (TextUtils.isEmpty(tips)) {
                tagTipsView.setVisibility(View.GONE);
            } else {
                tagTipsView.setVisibility(View.VISIBLE);
                tagTipsView.setText(tips);
            }

        }

        // The page counter advances only on a successful response that reports more data, so the
        // next load-more asks for the following page.
        if (hasValue) {
            pageIndex = pageIndex + 1;
        }
    }

    /**
     * Checks getPresenter() for null before forwarding the release.
     */
    public void onRelease() {
        if (getPresenter() != null) {
            getPresenter().clearCache();
        }
    }

    @Override
    public void onEventMainThread(Message2 event) {
        super.onEventMainThread(event);

        int eventCode = event.what;

        // Event code 111 clears the list, resets paging, scrolls the tab strip back to its start
        // and clicks the first tab again, if there is one.
        if (eventCode == 111) {
            dataList.clear();
            adapter.notifyDataSetChanged();

            pageIndex = 0;
            tagScroll.post(() -> scrollTagToStart());

            if (tagLayout.getChildCount() > 0) {
                View view = tagLayout.getChildAt(0);
                if (selectedTagView == view) {
                    selectedTagView = null;
                }
                view.performClick();
            }
        } else if (eventCode == 148) {
            // Event code 148 stores a flag under a key built from the current user's idx, stops
            // the finger animation and hides the guide.
            Sputils.putEncodedApply("game_uniqueid_guide_" + UserManager.getInstance().getBasicInfo().getIdx(), true);
            fingerView.stopAnimation();
            fingerView.setVisibility(View.GONE);
            guideLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int pageEventId() {
        return 100070;
    }

    @Override
    public void showLoading() {
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void showHaveList(List<UniqueIdData> dataList) {
        if (CollectionUtils2.isNotEmpty(dataList)) {
            UniqueIdGuideDialog dataDialog = new UniqueIdGuideDialog(getActivityContext(), dataList);
            dataDialog.show();
        }
    }

    /**
     * Returns 0 for both a null and an empty coupon list.
     */
    public int getCouponCount() {
        if (CollectionUtils2.isNotEmpty(coupons)) {
            return coupons.size();
        } else {
            return 0;
        }
    }

    public void onRoyalCouponClick(View v) {
        if (DeviceInfo2.isWithinInterval(500)) {
            return;
        }

        EventReporter.trackEventCode(10437);
        SoundManager.playClick();

        // The dialog is built on the lobby's context with the current coupons, which may be null.
        RoyalCouponDialog couponListDialog = new RoyalCouponDialog(SessionHub.getInstance().getLobbyView().getHostActivity(), coupons);
        couponListDialog.show();
    }

    /**
     * Stores the list, then shows the coupon entry with its count or hides it when there are none.
     * If a UniqueIdSearchFragment is open, it is passed the same has-coupons flag that onClick
     * puts into the search bundle.
     */
    @Override
    public void showCoupons(List<UniqueIdCouponInfo> coupons) {
        this.coupons = coupons;

        if (CollectionUtils2.isNotEmpty(coupons)) {
            couponEntry.setVisibility(View.VISIBLE);
            couponEntry.setNum(coupons.size());
        } else {
            couponEntry.setVisibility(View.GONE);
        }

        Fragment fragment = SessionHub.getInstance().getLobbyView().findFragment(UniqueIdSearchFragment.class);
        if (fragment instanceof UniqueIdSearchFragment) {
            ((UniqueIdSearchFragment) fragment).showRoyalCoupon(CollectionUtils2.isNotEmpty(this.coupons));
        }
    }
}
