/*
 * Shows medals in a vertical list under a five-column grid of filter tags, the first of which is a
 * synthetic "all" tag. setupMedals builds both adapters. After that, tapping a tag changes
 * selectedTagId, repaints the grid and asks an open MedalDetailFragment to refresh. filterMedals
 * is a static helper that picks the medals matching a tag id. resetTagSelection hides the grid,
 * showTags shows it, and hasTags reports that visibility. updateEmptyState reads medalAdapter, so
 * it needs setupMedals to have run first.
 */
package com.norrira.yallagames.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrira.games.common.entity.Medal;
import com.norrira.games.common.entity.MedalTagInfo;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ui.medal.MedalDetailFragment;

import java.util.ArrayList;
import java.util.List;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.ViewUtils;
import app.util2.LocaleUtils;

import tracking.EventReporter;
import tracking.SoundManager;
import tracking.CollectionUtils2;

import app.medal.MedalPresenter;
import app.medal.MedalAdapter;
import app.medal.MedalPair;
import app.game.ServiceRegistry;

public class MedalListView extends FrameLayout {

    public List<MedalTagInfo> tagList = new ArrayList<>();
    public RecyclerView listRecycler;
    public LinearLayout tagEmptyView;
    public RecyclerView tagRecycler;
    /**
     * Id of the highlighted tag. The grid's convert reads it at bind time, so each change is
     * followed by a notifyDataSetChanged to repaint.
     */
    public long selectedTagId;
    /**
     * Id given to the synthetic "all" tag in setupMedals. Comparing selectedTagId with it tells
     * whether a filter is active.
     */
    public long allTagId = Long.MAX_VALUE;
    public MedalAdapter medalAdapter;
    public boolean useEnglishName;
    /**
     * Passed to MedalDetailFragment.refreshList each time the tag selection changes.
     */
    public boolean showDetailMode;

    public MedalListView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public MedalListView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MedalListView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 初始化视图
     */
    public final void initView(Context context) {
        inflate(context, R.layout.view_medal_list_tags, this);
        tagRecycler = findViewById(R.id.rv_tag);
        listRecycler = findViewById(R.id.rv_list);
        tagEmptyView = findViewById(R.id.ll_tag_empty);
    }

    /**
     * 重置标签状态为全部
     */
    public void resetTagSelection() {
        // Hides the grid on every call. It repaints and notifies the detail page only when the
        // selection actually moves back to "all", so a repeated reset does nothing more.
        tagRecycler.setVisibility(GONE);
        if (selectedTagId != allTagId) {
            selectedTagId = allTagId;
            if (tagRecycler.getAdapter() != null) {
                tagRecycler.getAdapter().notifyDataSetChanged();
            }

            notifyDetailFragment();
        }
    }

    /**
     * 设置勋章列表数据
     */
    public void setupMedals(Context context, List<MedalTagInfo> medalTagList, boolean showChooseTitleMedalServer, boolean detailMedalServer, List<MedalPair> medalWrapperList, List<Medal> noTitleMedalList, MedalPresenter onMedalOptListener) {

        // Tag labels use the English name unless the locale is Arabic. The choice is fixed for the
        // adapter built in this call.
        useEnglishName = !LocaleUtils.isArabic();
        showDetailMode = detailMedalServer;

        // 初始化适配器
        medalAdapter = new MedalAdapter(context, medalWrapperList, noTitleMedalList, onMedalOptListener);
        // Whether medals can be picked as a title follows the flag passed in.
        medalAdapter.setEditable(showChooseTitleMedalServer);

        // 设置RecyclerView
        RecyclerView recyclerView = listRecycler;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(medalAdapter);

        // Tags are laid out five per row.
        tagRecycler.setLayoutManager(new GridLayoutManager(context, 5));
        // Every setup starts on the "all" tag.
        selectedTagId = allTagId;

        MedalTagInfo allTag = new MedalTagInfo();
        allTag.setTagId(allTagId);
        // The same string fills both names, so the "all" label does not depend on useEnglishName.
        allTag.setEnName(ResourceUtils.getString(R.string.G_1480_0137));
        allTag.setArName(ResourceUtils.getString(R.string.G_1480_0137));

        // tagList is cleared here. Every call rebuilds it with the "all" tag plus the given tags.
        tagList.clear();
        tagList.add(allTag);
        if (CollectionUtils2.isNotEmpty(medalTagList)) {
            tagList.addAll(medalTagList);
        }

        BaseQuickAdapter<MedalTagInfo, BaseViewHolder> adapter = new BaseQuickAdapter<MedalTagInfo, BaseViewHolder>(R.layout.item_medal_tag_layout, tagList) {
            @Override
            public void convert(BaseViewHolder helper, MedalTagInfo item) {
                // The click is registered on the text view so the child-click listener below
                // receives it. The item is stored as the view's tag so that listener can read it
                // back.
                helper.addOnClickListener(R.id.ctv_tag);
                CustomTextView tvTag = helper.getView(R.id.ctv_tag);
                tvTag.setTag(item);
                String tagName = useEnglishName ? item.getEnName() : item.getArName();
                // A missing name in the chosen language shows as empty text.
                tvTag.setText(tagName == null ? "" : tagName);

                // Background and text colour come from selectedTagId at bind time, so exactly the
                // tag with that id is drawn as selected.
                if (item.getTagId() == selectedTagId) {
                    tvTag.setBackgroundResource(R.drawable.medal_tag_select);
                    tvTag.setTextColor(Color.parseColor("#26F8B6"));
                } else {
                    tvTag.setBackgroundResource(R.drawable.medal_tag_unselect);
                    tvTag.setTextColor(Color.parseColor("#51B896"));
                }
            }
        };

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps arriving faster than the 200 threshold are dropped before anything else
                // happens.
                if (ViewUtils.isFastClick(200)) {
                    return;
                }
                if (view.getId() == R.id.ctv_tag) {
                    if (!(view.getTag() instanceof MedalTagInfo)) {
                        return;
                    }
                    // The click sound plays before the same-tag check, so tapping the tag that is
                    // already selected still makes a sound but changes nothing.
                    SoundManager.playClick();
                    MedalTagInfo tagInfo = (MedalTagInfo) view.getTag();
                    if (tagInfo.getTagId() == selectedTagId) {
                        return;
                    }
                    selectedTagId = tagInfo.getTagId();
                    // Rebinding all tags repaints both the old and the new selection.
                    if (tagRecycler.getAdapter() != null) {
                        tagRecycler.getAdapter().notifyDataSetChanged();
                    }

                    // Only real filters are reported. Picking "all" sends no event.
                    if (allTagId != selectedTagId) {
                        EventReporter.trackEventCode(10436, String.valueOf(tagInfo.getTagId()));
                    }

                    notifyDetailFragment();
                }
            }
        });
        tagRecycler.setAdapter(adapter);
    }

    public boolean hasTags() {
        return ViewUtils.isVisible(tagRecycler);
    }

    public boolean isAllTagSelected() {
        return selectedTagId == allTagId;
    }

    /**
     * 勋章列表为空时的占位显示
     */
    public void updateEmptyState() {
        // With no medals, the placeholder replaces the list only when the view is laid out and the
        // space below the tag grid exceeds 120dp. For example, with a 900px view, a 200px grid and
        // 120dp equal to 360px, 700 is greater than 360, so the placeholder shows. Before layout,
        // either height is 0 and the list stays visible.
        if (CollectionUtils2.isEmpty(medalAdapter.getMedals())) {
            int parentHeight = getHeight();
            int tagRecyclerViewHeight = tagRecycler.getHeight();
            if (parentHeight > 0 && tagRecyclerViewHeight > 0 && parentHeight - tagRecyclerViewHeight > ScreenUtils.dpToPxApp(120.0F)) {
                listRecycler.setVisibility(GONE);
                tagEmptyView.setVisibility(VISIBLE);
            } else {
                tagEmptyView.setVisibility(GONE);
                listRecycler.setVisibility(VISIBLE);
            }
        } else {
            tagEmptyView.setVisibility(GONE);
            listRecycler.setVisibility(VISIBLE);
        }

        // Runs in every branch, so the list redraws from the adapter's current medals.
        medalAdapter.notifyDataSetChanged();
    }

    public void showTags() {
        tagRecycler.setVisibility(VISIBLE);
    }

    /**
     * 通知勋章详情页面刷新
     */
    public void notifyDetailFragment() {
        // The fragment is looked up on each call, so nothing happens when the detail page is not
        // open.
        Fragment fragment = ServiceRegistry.getInstance().getPreferences().findFragment(MedalDetailFragment.class);
        if (fragment != null) {
            ((MedalDetailFragment) fragment).refreshList(showDetailMode);
        }
    }

    /**
     * 根据标签ID过滤勋章列表
     */
    public static void filterMedals(long tagId, List<Medal> sourceList, List<Medal> filteredList) {
        // Matches are appended and nothing is removed, so the caller gets only this tag's medals
        // if it passes an empty list. Ids -1, -2, -3 and -5 select current level 3, 2, 1 and 0,
        // and -4 selects new medals. Any other id matches medals whose tag id list contains it.
        // For example, tagId -2 over levels 3, 2, 2 adds the two level-2 medals.
        for (Medal item : sourceList) {
            if (tagId == -1) {
                if (item.getFCurrentLevel() == 3L) {
                    filteredList.add(item);
                }
            } else if (tagId == -2) {
                if (item.getFCurrentLevel() == 2L) {
                    filteredList.add(item);
                }
            } else if (tagId == -3) {
                if (item.getFCurrentLevel() == 1L) {
                    filteredList.add(item);
                }
            } else if (tagId == -4) {
                if (item.isNew()) {
                    filteredList.add(item);
                }
            } else if (tagId == -5) {
                if (item.getFCurrentLevel() == 0L) {
                    filteredList.add(item);
                }
            } else {
                if (CollectionUtils2.isNotEmpty(item.getTagIds()) && item.getTagIds().contains(tagId)) {
                    filteredList.add(item);
                }
            }
        }
    }

    public long getCurrentSelectedTagId() {
        return selectedTagId;
    }
}
