/*
 * Runs a search screen for unique IDs. The user types a keyword of 2 to 8 characters and picks a
 * tag chip, and pages of matching UniqueIdData come from the presenter into a two-column grid. The
 * search button or the keyboard's search action resets the chip highlight and clicks the first
 * chip in code. The chip click handler is the one place that sets tagId, clears the list and
 * requests page 0. Results return through showSurfingList, which appends or merges them and advances
 * pageIndex for load-more. Clearing the text runs resetSearch, which hides the chips and empties
 * the list.
 */
package com.norrira.games.shop.uniqueid.search;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shop.R;
import com.example.shop.databinding.FragmentUniqueIdSearchShopBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.games.common.base.BaseMvpFragment;
import com.norrira.games.common.dialog.CommonRulesDialog;
import com.norrira.games.common.view.CouponEntryView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.LoadingFooterView;
import com.norrira.games.common.view.TitleWithDiamondView;
import com.norrira.games.common.view.TouchListenLinearLayout;
import com.norrira.games.shop.bean.UniqueIdData;
import com.norrira.games.shop.bean.UniqueIdTag;
import com.norrira.games.shop.uniqueid.UniqueIdFragment;

import java.util.ArrayList;
import java.util.List;

import app.shop.royal.UniqueIdAdapter;
import app.core.SessionHub;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.DeviceInfo2;
import app.util2.ViewUtils;
import app.util2.LocaleUtils;
import app.util2.KeyboardUtils;
import app.util2.AppContextHolder;
import analytics.SoundManager;
import tracking.ToastUtil;
import tracking.CollectionUtils2;
import tracking.EventReporter;
import app.shop.mvp.UniqueIdClickHandler;

import app.surfing.SurfingPresenter;
import app.surfing.SurfingPresenterImpl;
import app.surfing.SurfingView;

import app.billing.UniqueIdTagManager;

/**
 * Serves as the view for SurfingPresenterImpl, created in createPresenter, and receives its
 * results through the showSurfingList and showLoading callbacks.
 */
public class UniqueIdSearchFragment extends BaseMvpFragment<SurfingPresenter> implements SurfingView, View.OnClickListener {

    public EditText searchEditText;
    public ImageView searchButton;
    public ImageView clearImage;
    public HorizontalScrollView subTagScrollView;
    public LinearLayout subTagLayout;
    public List<TextView> subTagViews = new ArrayList<>();
    public TouchListenLinearLayout mainLayout;
    public ImageView rulesImage;
    public ImageView rankImage;

    public SmartRefreshLayout refreshLayout;
    public LinearLayout noIdLayout;
    public RecyclerView listView;
    public UniqueIdAdapter adapter;
    public List<UniqueIdData> dataList = new ArrayList<>();

    /**
     * populateSubTags sets this to the first tag, or to null when the tag list is empty.
     * onSubTagClicked replaces it.
     */
    public UniqueIdTag selectedTag = null;
    /**
     * Tag id sent with every search request. Only onSubTagClicked assigns it, so a search always
     * uses the chip that was clicked last.
     */
    public int tagId;

    public TitleWithDiamondView titleView;

    /**
     * Next page to request. A new search resets it to 0, and showSurfingList increments it only when
     * hasMore is true. So after page 0 arrives with more to come, load-more asks for page 1.
     */
    public int pageIndex = 0;
    /**
     * Keyword snapshot used for requests. An empty value means no search is active, and
     * showSurfingList drops any results that arrive while it is empty.
     */
    public String keyword = "";

    /**
     * Highlighted chip, compared by identity so a repeat click is skipped. The search button sets
     * it to null first, so its forced click on the first chip is not skipped.
     */
    public CustomTextView selectedTagView;

    public FragmentUniqueIdSearchShopBinding binding;
    public CouponEntryView royalCouponView;

    public UniqueIdSearchFragment() {
    }

    @Override
    public int setView() {
        return R.layout.fragment_unique_id_search_shop;
    }

    @Override
    public void initViews() {
        super.initViews();
        bindViews();

        titleView.setRulesVisible(View.INVISIBLE);
        titleView.setOnCloseClickListener(this::onCloseClicked);
        rulesImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                KeyboardUtils.hideKeyboard(searchEditText, getActivityContext());
                CommonRulesDialog.showPage(getActivityContext(), ResourceUtils.getString(com.example.common.R.string.rules), "uniqueStore.html", 300);
            }
        });
        rankImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                EventReporter.trackEventCode(10310);
                SessionHub.getInstance().getGameState().enableDialogInput();
            }
        });
        // Anchors the hint and text to the start side for both left-to-right and right-to-left
        // layouts.
        int searchGravity = Gravity.CENTER_VERTICAL | (LocaleUtils.isArabic() ? Gravity.RIGHT : Gravity.LEFT);
        searchEditText.setGravity(searchGravity);
        setupRecyclerView();

        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setRefreshFooter(new LoadingFooterView(getActivityContext()));
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more reuses the current pageIndex, tagId and keyword, so those three must
                // still describe the active search when the footer fires.
                getPresenter().loadSurfing(pageIndex, tagId, keyword);
            }
        });

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(!getBindFlag()) return;
                if (TextUtils.isEmpty(s)) {
                    // Deleting every character counts as clearing the search, the same as tapping
                    // the clear icon.
                    resetSearch();
                } else {
                    if (clearImage.getVisibility() != View.VISIBLE) {
                        clearImage.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(!getBindFlag()) return false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideKeyboard(searchEditText, getActivityContext());
                    // Goes through onClick, so the fast-click guard and the length checks also
                    // apply to the keyboard action.
                    searchButton.performClick();
                    return true;
                }
                return false;
            }
        });

        // Caps typed input at 8 characters, which matches the upper bound checked in onClick.
        searchEditText.setFilters(new InputFilter[]{new MaxLengthFilter(8, getActivityContext())});

        mainLayout.setNeedIntercept(true);
        mainLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Hides the keyboard for any touch that lands outside the search field.
                if (!ViewUtils.isTouchInView(event.getRawX(), event.getRawY(), searchEditText)) {
                    KeyboardUtils.hideKeyboard(searchEditText, AppContextHolder.getContext());
                }
                // A touch listener that returns true consumes the event. Touches are therefore
                // consumed only while the inherited isVisible flag is false.
                return !isVisible;
            }
        });

        // Building the chips also clicks the first one. The chip layout is not visible yet at that
        // point, so no request is sent.
        populateSubTags(UniqueIdTagManager.getSearchTags());

        searchEditText.requestFocus();
        KeyboardUtils.showKeyboard(searchEditText, getActivityContext());
        // Load-more stays off until showSurfingList enables it from a result's hasMore flag.
        refreshLayout.setEnableLoadMore(false);
        // Starts in the cleared state: empty list, hidden chips, first chip selected.
        resetSearch();
        getPresenter().init();

        Bundle bundle = getArguments();
        if (bundle != null) {
            // The coupon entry appears only when the caller passes isShowCoupon as true. Without
            // arguments it keeps its layout visibility.
            boolean shouldShowCoupon = bundle.getBoolean("isShowCoupon", false);
            showRoyalCoupon(shouldShowCoupon);
        }
        royalCouponView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards the tap to the UniqueIdFragment open in the lobby. Nothing happens if
                // that fragment is not found.
                Fragment uniqueIdFragment = SessionHub.getInstance().getLobbyView().findFragment(UniqueIdFragment.class);
                if (uniqueIdFragment instanceof UniqueIdFragment) {
                    ((UniqueIdFragment) uniqueIdFragment).onRoyalCouponClick(v);
                }
            }
        });
    }

    private void bindViews() {
        binding = FragmentUniqueIdSearchShopBinding.bind(mRootView);
        titleView = binding.titleView;
        searchEditText = binding.etSearch;
        subTagLayout = binding.llSubTag;
        noIdLayout = binding.llNoId;
        mainLayout = binding.llMain;
        searchButton = binding.tvSearch;
        refreshLayout = binding.swpLoadMore;
        clearImage = binding.ivClear;
        subTagScrollView = binding.hsSubTag;
        listView = binding.rcyList;
        rankImage = binding.ivRank;
        rulesImage = binding.ivRulesId;
        royalCouponView = binding.ivRoyalCoupon;

        searchButton.setOnClickListener(this);
        binding.ivClear.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
    }

    private void onCloseClicked(View v) {
        SoundManager.playCloseSound();
        KeyboardUtils.hideKeyboard(searchEditText, getActivityContext());
        finish();
        // Closing from the title also closes the UniqueIdFragment behind this screen, while the
        // back button closes only this fragment.
        SessionHub.getInstance().getLobbyView().clearStack(UniqueIdFragment.class);
    }

    @Override
    public void adjustNotch() {
        super.adjustNotch();
        // Pushes the content below the status bar by padding the root layout's top by its height.
        mainLayout.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0);
    }

    /**
     * Clears the grid and repeats the search from page 0 with the current tag. It stops after
     * clearing if the field is empty.
     */
    public void reloadData() {
        dataList.clear();
        adapter.notifyDataSetChanged();
        updateKeyword();
        if (TextUtils.isEmpty(keyword)) return;
        pageIndex = 0;
        getPresenter().loadSurfing(pageIndex, tagId, keyword);
    }

    private void setupRecyclerView() {
        adapter = new UniqueIdAdapter(getActivityContext(), dataList, 1);
        adapter.setListener(new UniqueIdClickHandler());
        GridLayoutManager layoutManager = new GridLayoutManager(getActivityContext(), 2);
        // The lookup reads dataList by adapter position. dataList must therefore match what the
        // adapter shows, which is why every change is followed by notifyDataSetChanged.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                UniqueIdData data = dataList.get(position);
                // Type 1 items take one column, all other types span the full row
                if (data.getType() == 1) return 1;
                else return 2;
            }
        });
        listView.setLayoutManager(layoutManager);
        listView.setAdapter(adapter);
    }

    private void populateSubTags(List<UniqueIdTag> list) {
        subTagLayout.removeAllViews();
        selectedTag = null;
        // With no tags the chip row stays empty, and resetSearch and the search button then
        // click no chip.
        if (CollectionUtils2.isEmpty(list)) return;
        selectedTag = list.get(0);
        for (int i = 0, j = list.size(); i < j; i++) {
            final UniqueIdTag tag = list.get(i);
            final CustomTextView tv = new CustomTextView(getActivityContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtils.dpToPxApp(22f));
            params.setMarginStart(ScreenUtils.dpToPxApp(7f));
            tv.setLayoutParams(params);
            tv.setPadding(ScreenUtils.dpToPxApp(7f), 0, ScreenUtils.dpToPxApp(7f), 0);
            tv.setMinWidth(ScreenUtils.dpToPxApp(88f));
            tv.setSingleLine();
            tv.setText(tag.getName());
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
            tv.setTextColor(Color.parseColor("#17654C"));
            tv.setBackgroundResource(R.drawable.unique_id_sub_tag_unselect_bg);
            // The chip's position is stored as its view tag. onSubTagClicked uses it to find the
            // neighbouring chip.
            tv.setTag(i);
            tv.setOnClickListener(view -> onSubTagClicked(tv, tag, view));
            subTagLayout.addView(tv);
        }
        // Posted so the scroll runs after the new chips are laid out and have widths.
        subTagScrollView.post(this::scrollSubTagsToEdge);
        subTagLayout.getChildAt(0).performClick();
    }

    public final void scrollSubTagsToEdge() {
        if (subTagScrollView != null) {
            subTagScrollView.fullScroll(LocaleUtils.isArabic() ? View.FOCUS_RIGHT : View.FOCUS_LEFT);
        }
    }

    public final void onSubTagClicked(CustomTextView bv, UniqueIdTag tag, View view) {
        SoundManager.playClick();
        // A click on the chip that is already selected only plays the sound and sends no request.
        if (selectedTagView == bv) return;
        if (null != selectedTagView) {
            selectedTagView.setBackgroundResource(R.drawable.unique_id_sub_tag_unselect_bg);
            selectedTagView.setTextColor(Color.parseColor("#17654C"));
        }
        bv.setBackgroundResource(R.drawable.unique_id_sub_tag_bg_select);
        bv.setTextColor(Color.parseColor("#26F8B6"));
        Rect r = new Rect();
        boolean visible = bv.getLocalVisibleRect(r);
        // dx is the chip's hidden width. For example, a chip 100 px wide with 40 px showing gives
        // dx = 60.
        int dx = bv.getMeasuredWidth() - (r.right - r.left);
        // The neighbour is the next chip in reading order: index + 1 left-to-right, index - 1
        // right-to-left.
        int index = (Integer) (bv.getTag());
        if (LocaleUtils.isArabic()) {
            index--;
        } else {
            index++;
        }
        boolean nextItemIsVisible = false;
        // If that neighbour is visible, the selected chip must be clipped at the start edge. dx is
        // negated so the scroll moves toward the start, for example by -60 instead of 60.
        if (subTagLayout.getChildCount() > 0 && index < subTagLayout.getChildCount() && index >= 0 && ((TextView) subTagLayout.getChildAt(index)).getLocalVisibleRect(new Rect())) {
            nextItemIsVisible = true;
        }
        if (nextItemIsVisible) {
            dx = -dx;
        }
        // getLocalVisibleRect returns false when the chip is fully hidden. The scroll happens only
        // when the chip is hidden or only partly shown.
        if (visible == false || (r.right - r.left) < bv.getMeasuredWidth()) {
            int scrollX = dx;
            subTagScrollView.post(() -> scrollSubTagsBy(scrollX));
        }
        selectedTagView = bv;
        selectedTag = tag;
        pageIndex = 0;
        tagId = tag.getId();
        dataList.clear();
        adapter.notifyDataSetChanged();
        updateKeyword();
        // A request is sent only while the chips are shown and a keyword exists. resetSearch hides
        // the chips first, so its forced click stays offline.
        if (subTagLayout.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(keyword)) {
                getPresenter().loadSurfing(pageIndex, tagId, keyword);
            }
        }
    }

    public final void scrollSubTagsBy(int dx) {
        if (subTagScrollView != null) {
            subTagScrollView.scrollBy(dx, 0);
        }
    }

    @Override
    public SurfingPresenter createPresenter() {
        return new SurfingPresenterImpl();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void showSurfingList(List<UniqueIdData> list, boolean hasMore) {
        // The footer always stops loading and takes its enabled state from hasMore, even when the
        // results are ignored below.
        refreshLayout.finishLoadMore();
        refreshLayout.setEnableLoadMore(hasMore);

        // Results that arrive after the search was reset are discarded, so the grid stays empty.
        if (TextUtils.isEmpty(keyword)) return;
        // The empty state appears only when this page is empty and nothing was loaded before. An
        // empty later page keeps the existing grid.
        if (CollectionUtils2.isEmpty(list) && dataList.isEmpty()) {
            refreshLayout.setVisibility(View.GONE);
            noIdLayout.setVisibility(View.VISIBLE);
        } else {
            refreshLayout.setVisibility(View.VISIBLE);
            noIdLayout.setVisibility(View.GONE);
        }
        boolean canAdd = false;
        int count = dataList.size();
        // canAdd is true when the list is empty, or when it holds more than two entries and the
        // third from the end has type 1. In any other case the new page is merged instead of
        // appended.
        if (count <= 0) {
            canAdd = true;
        } else if (count >= 2 && (count != 2 || dataList.get(1).getType() != -1) && count > 2 && dataList.get(count - 3).getType() == 1) {
            canAdd = true;
        }
        if (!CollectionUtils2.isEmpty(list)) {
            if (canAdd) {
                dataList.addAll(list);
            } else {
                // Merging first removes the current last entry, then adds only the type-1 items of
                // the page. Items of any other type in this page are not added.
                dataList.remove(dataList.size() - 1);
                int normalIndex = -1;
                // Fillers go after the first item, after every item whose count among the page's
                // type-1 items is even, and after the item at index j - 2. For four type-1 items A
                // to D this gives A, filler, B, C, filler, D, so A sits on its own row above B and
                // C.
                for (int i = 0, j = list.size(); i < j; i++) {
                    UniqueIdData data = list.get(i);
                    if (data.getType() == 1) {
                        normalIndex++;
                        if (normalIndex == 0) {
                            dataList.add(data);
                            // Type -1 marks a filler item spanning the full row
                            UniqueIdData voidData = new UniqueIdData();
                            voidData.setType(-1);
                            dataList.add(voidData);
                        } else {
                            dataList.add(data);
                            if (normalIndex % 2 == 0 || i == j - 2) {
                                UniqueIdData voidData = new UniqueIdData();
                                voidData.setType(-1);
                                dataList.add(voidData);
                            }
                        }
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
        if (hasMore) {
            // The page counter moves on only when the server reports more pages. A last page
            // therefore leaves pageIndex pointing at it.
            pageIndex++;
        }
    }

    @Override
    public void showLoading() {
        refreshLayout.setEnableLoadMore(false);
    }

    public final void scrollSubTagsToEdgeOnSearch() {
        if (subTagScrollView != null) {
            subTagScrollView.fullScroll(LocaleUtils.isArabic() ? View.FOCUS_RIGHT : View.FOCUS_LEFT);
        }
    }

    public final void scrollSubTagsToEdgeOnReset() {
        if (subTagScrollView != null) {
            subTagScrollView.fullScroll(LocaleUtils.isArabic() ? View.FOCUS_RIGHT : View.FOCUS_LEFT);
        }
    }

    @Override
    public void onClick(View v) {
        // Taps less than one second after the previous tap are ignored, for every button handled
        // here.
        if(DeviceInfo2.isWithinInterval(1000L))return;
        int id = v.getId();
        if (id == R.id.tv_search) {
            // Clearing the highlight and selectedTagView lets the forced click on the first chip
            // below run the full selection and request path.
            if (null != selectedTagView) {
                selectedTagView.setBackgroundResource(R.drawable.unique_id_sub_tag_unselect_bg);
                selectedTagView.setTextColor(Color.parseColor("#17654C"));
            }
            selectedTagView = null;

            if (TextUtils.isEmpty(searchEditText.getText().toString())) {
                SoundManager.playClick();
                return;
            }

            // Rejects keywords shorter than 2 characters. The filter normally stops more than 8
            // from being typed, but text longer than 8 is still rejected here.
            if (searchEditText.getText().toString().length() < 2) {
                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1393_70));
                return;
            } else if (searchEditText.getText().toString().length() > 8) {
                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1393_71));
                return;
            }

            pageIndex = 0;
            updateKeyword();
            dataList.clear();
            adapter.notifyDataSetChanged();
            if (!TextUtils.isEmpty(keyword)) {
                // Chips become visible before the first chip is clicked, because onSubTagClicked
                // sends a request only while they are visible.
                subTagLayout.setVisibility(View.VISIBLE);
            }
            subTagScrollView.post(this::scrollSubTagsToEdgeOnSearch);
            // Every search starts on the first tag, whichever tag was selected before.
            if (subTagLayout.getChildCount() > 0) subTagLayout.getChildAt(0).performClick();
            KeyboardUtils.hideKeyboard(searchEditText, getActivityContext());
        } else if (id == R.id.iv_clear) {
            // Setting empty text also fires the text watcher, which resets the search when the
            // bind flag is set.
            searchEditText.setText("");
            KeyboardUtils.hideKeyboard(searchEditText, getActivityContext());
            resetSearch();
        } else if (id == R.id.iv_back) {
            searchEditText.setText("");
            KeyboardUtils.hideKeyboard(searchEditText, getActivityContext());
            resetSearch();
            finish();
        }
    }

    /**
     * Copies the field text into keyword. If reading it throws, keyword falls back to empty, which
     * blocks any request.
     */
    public final void updateKeyword() {
        try {
            keyword = searchEditText.getText().toString();
        } catch (Exception e) {
            e.printStackTrace();
            keyword = "";
        }
    }

    public final void resetSearch() {
        dataList.clear();
        adapter.notifyDataSetChanged();
        noIdLayout.setVisibility(View.GONE);
        keyword = "";
        pageIndex = 0;
        // Hiding the chips before the click on the first chip keeps onSubTagClicked from sending a
        // request.
        subTagLayout.setVisibility(View.INVISIBLE);
        if (subTagLayout.getChildCount() > 0) subTagLayout.getChildAt(0).performClick();
        clearImage.setVisibility(View.GONE);
        subTagScrollView.post(this::scrollSubTagsToEdgeOnReset);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onHide() {
        super.onHide();
        // Hides the keyboard when the screen is hidden so it does not stay open over whatever
        // shows next.
        KeyboardUtils.hideKeyboard(searchEditText, getActivityContext());
    }

    /**
     * The coupon count comes from the open UniqueIdFragment. If that fragment is not found, the
     * view's number is left unchanged.
     */
    public void showRoyalCoupon(boolean display) {
        royalCouponView.setVisibility(display ? View.VISIBLE : View.GONE);
        if(display) {
            Fragment uniqueIdFragment = SessionHub.getInstance().getLobbyView().findFragment(UniqueIdFragment.class);
            if (uniqueIdFragment instanceof UniqueIdFragment) {
                royalCouponView.setNum(((UniqueIdFragment) uniqueIdFragment).getCouponCount());
            }
        }
    }

    // Limits input to maxLength chars without splitting a surrogate pair
    public static class MaxLengthFilter implements InputFilter {

        public final int maxLength;
        public Context context;

        public MaxLengthFilter(int max, Context ctx) {
            this.maxLength = max;
            context = ctx;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // destLen is the text length after the replaced range is removed. For example, typing
            // over two of six characters gives destLen 4.
            int destLen = dest.length() - (dend - dstart);

            // When no room is left, the input is refused with an empty result and the same
            // too-long toast that onClick uses.
            int available = maxLength - destLen;
            if (available <= 0) {
                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1393_71));
                return "";
            }

            int inputLen = end - start;
            if (available >= inputLen) {
                // Returning null keeps the source text unchanged, because it fits entirely.
                return null;
            }

            int newEnd = start + available;
            // Truncation would cut a surrogate pair in half, so the high surrogate is dropped as
            // well. If that leaves nothing, the input is refused. For example, with one slot left
            // and an emoji as input, nothing is inserted.
            if (Character.isHighSurrogate(source.charAt(newEnd - 1))) {
                newEnd--;
                if (newEnd == start) {
                    return "";
                }
            }
            return source.subSequence(start, newEnd);
        }
    }

}
