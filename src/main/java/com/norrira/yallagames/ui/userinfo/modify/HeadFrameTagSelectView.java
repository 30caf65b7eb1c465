/*
 * Builds a two-part picker: a horizontal bar of tag buttons above a four-column grid of frames,
 * where each frame's tag ties it to a button. setTagsAndFrames replaces the frame data, rebuilds
 * the buttons and clicks the first one after layout. Clicking a tag highlights it and scrolls the
 * grid so that tag's first frame sits at the top. In the other direction, when the grid comes to
 * rest or after scrollToFrame, the tag of the relevant frame is highlighted and the bar scrolled
 * to reveal it. Frame taps, except on full-width rows, go to the owning HeadFrameChangeView.
 */
package com.norrira.yallagames.ui.userinfo.modify;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;
import com.norrira.yallagames.entity.AvatarFrameData;
import com.norrira.yallagames.entity.HeadFrameTag;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.room.visitor.AvatarFrameAdapter;
import app.util2.ScreenUtils;
import tracking.CollectionUtils2;

/**
 * tag && frame select view
 */

public class HeadFrameTagSelectView extends LinearLayout {

    /**
     * Backing list handed to the adapter, so it is cleared and refilled in place rather than
     * replaced.
     */
    public List<AvatarFrameData.DataBean> frames = new CopyOnWriteArrayList<>();
    public HorizontalScrollView tagScrollView;
    public Context context;
    /**
     * Last tag id picked by a tag click; the grid-scroll sync only repaints the buttons and does
     * not change it.
     */
    public int selectedTagId;
    /**
     * Set on every reload and consumed by the next matching tag click, which then highlights
     * without scrolling.
     */
    public boolean skipNextSelect;
    public RecyclerView frameRecyclerView;
    public HeadFrameChangeView frameChangeView;
    public AvatarFrameAdapter frameAdapter;
    public GridLayoutManager gridLayoutManager;

    /**
     * Tag buttons in bar order; each button's view tag holds its tag id, which the click and sync
     * code cast back to int.
     */
    public List<TextView> tagViews = new ArrayList<>();

    public HeadFrameTagSelectView(@NonNull Context context, HeadFrameChangeView frameChangeView) {
        super(context);
        // initView runs before frameChangeView is assigned, which works because the field is read
        // only when a frame is tapped.
        initView(context);
        this.frameChangeView = frameChangeView;
    }

    public final View createTagScrollView(Context context) {
        tagViews.clear();
        tagScrollView = new HorizontalScrollView(context);
        tagScrollView.setHorizontalScrollBarEnabled(false);

        // The bar is a fixed 30dp high with 11dp side and 8dp vertical margins.
        LinearLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, ScreenUtils.dpToPxApp(30f));
        layoutParams.leftMargin = ScreenUtils.dpToPxApp(11f);
        layoutParams.rightMargin = ScreenUtils.dpToPxApp(11f);
        layoutParams.topMargin = ScreenUtils.dpToPxApp(8f);
        layoutParams.bottomMargin = ScreenUtils.dpToPxApp(8f);
        tagScrollView.setLayoutParams(layoutParams);

        return tagScrollView;
    }

    /**
     * Linear scan for the first frame whose tag equals tagId, or -1 when the list is empty or
     * nothing matches; for tags [3, 3, 5] and tagId 5 it returns 2.
     */
    public int findFrameIndexByTag(int tagId) {
        if (CollectionUtils2.isEmpty(frames)) {
            return -1;
        }
        int len = frames.size();
        for (int i = 0; i < len; ++i) {
            if (frames.get(i).getTag() == tagId) {
                return i;
            }
        }
        return -1;
    }

    public void initView(Context context) {
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);

        addView(createTagScrollView(context));

        frameRecyclerView = new RecyclerView(context);
        addView(frameRecyclerView);

        frameRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Syncing only at rest avoids repainting the tag bar on every scroll step; the
                // first visible frame decides the tag.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    final int viewPosition = gridLayoutManager.findFirstVisibleItemPosition();
                    syncTagWithPosition(viewPosition);
                }
            }
        });

        gridLayoutManager = new GridLayoutManager(this.context, 4);
        frameAdapter = new AvatarFrameAdapter(R.layout.item_head_frame, frames, this.context);

        frameRecyclerView.setLayoutManager(gridLayoutManager);
        frameAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                return frames.get(position).getType() == 1 || frames.get(position).getType() == 2 ? 4 : 1;
            }
        });
        frameRecyclerView.setAdapter(frameAdapter);

        frameAdapter.setItemClickListener(new AvatarFrameAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View itemView, int position) {
                final AvatarFrameData.DataBean item = frames.get(position);
                if (item == null) {
                    return;
                }
                // Full-width rows of type 1 or 2 are not selectable, so taps on them are ignored.
                if (item.getType() == 2 || item.getType() == 1) {
                    return;
                }

                // Selection itself is handled by the parent change view, which gets the position
                // and the item's click flag.
                frameChangeView.selectFrame(position, item.isCheckByClick());
            }
        });
    }

    public void setTagsAndFrames(List<HeadFrameTag> headFrameTags, List<AvatarFrameData.DataBean> newData) {

        // Clearing both lists first means a null or empty input leaves an empty grid and an empty
        // bar.
        frames.clear();
        tagViews.clear();
        if (newData != null) {
            frames.addAll(newData);
        }
        // the first tag click after a reload only highlights the tag, without scrolling the frames
        skipNextSelect = true;
        frameAdapter.notifyDataSetChanged();

        // A new row container is built on each call and swapped into the scroll view at the end,
        // replacing the previous buttons.
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        if (CollectionUtils2.isNotEmpty(headFrameTags)) {
            int position = 0;
            for (HeadFrameTag bean : headFrameTags) {
                CustomTextView textView = new CustomTextView(this.context);
                // The tag id is stored as the view tag so the click and sync handlers can match
                // buttons to frames.
                textView.setTag(bean.getTagId());
                textView.setText(bean.getName());
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(11);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, ScreenUtils.dpToPxApp(26f));
                layoutParams.setMarginStart(ScreenUtils.dpToPxApp(11f));
                textView.setPadding(ScreenUtils.dpToPxApp(20f), 0, ScreenUtils.dpToPxApp(20f), 0);
                textView.setLayoutParams(layoutParams);
                container.addView(textView);
                tagViews.add(textView);

                textView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Reads its own id back from the view tag, then walks every button to
                        // highlight the match and reset the rest.
                        final int curTag = (int) textView.getTag();

                        for (TextView v : tagViews) {
                            if ((int) v.getTag() == curTag) {
                                v.setBackgroundResource(R.drawable.bg_head_frame_tag_select);
                                v.setTextColor(Color.parseColor("#429B82"));
                                if (skipNextSelect) {
                                    skipNextSelect = false;
                                    // continue skips the scroll for this match only; the loop
                                    // still resets the other buttons, and selectedTagId is still
                                    // updated.
                                    continue;
                                }

                                // Posted so the scroll runs after any pending layout of the grid.
                                frameRecyclerView.post(new Runnable() {
                                    @Override
                                    public void run() {

                                        final int position = findFrameIndexByTag(curTag);
                                        if (position < 0) {
                                            return;
                                        }

                                        // scrollToPosition only brings the frame into view
                                        // somewhere; the second post waits for the next layout so
                                        // the item's top offset can be read and scrolled away.
                                        frameRecyclerView.scrollToPosition(position);
                                        frameRecyclerView.post(new Runnable() {
                                            @Override
                                            public void run() {

                                                // The view may have been detached between the two
                                                // posts.
                                                if (!isAttachedToWindow()) {
                                                    return;
                                                }

                                                int top = 0;
                                                final View itemView = gridLayoutManager.findViewByPosition(position);
                                                if (itemView != null) {
                                                    top = itemView.getTop();
                                                }
                                                // Position 0 is already at the top after
                                                // scrollToPosition, and a missing item view leaves
                                                // top at 0, so nothing further moves; an item laid
                                                // out 120px below the list top is moved up by 120px.
                                                if (position != 0) {
                                                    frameRecyclerView.smoothScrollBy(0, top);
                                                }
                                            }
                                        });
                                    }
                                });
                            } else {
                                v.setBackgroundResource(R.drawable.bg_head_frame_tag_unselect);
                                v.setTextColor(Color.parseColor("#B6D6CD"));
                            }
                        }
                        selectedTagId = curTag;
                    }
                });

                // The first button is clicked in a later frame, after this method has finished;
                // since skipNextSelect is set, that click only highlights it and the grid stays
                // where it is.
                if (position == 0) {
                    textView.post(new Runnable() {
                        @Override
                        public void run() {
                            textView.performClick();
                        }
                    });
                }

                position++;
            }
        }

        // Old buttons are removed so the bar holds just the one new container.
        tagScrollView.removeAllViews();
        tagScrollView.addView(container);
    }

    public void refreshFrames() {
        frameAdapter.notifyDataSetChanged();
    }

    public final void syncTagWithPosition(int position) {
        if (CollectionUtils2.isNotEmpty(frames)) {
            // Positions outside the list, such as -1 when no item is visible, are ignored.
            if (position >= 0 && position < frames.size()) {
                int tagId = frames.get(position).getTag();
                if (CollectionUtils2.isNotEmpty(tagViews)) {
                    TextView curTextView = null;
                    for (TextView v : tagViews) {
                        // Only buttons whose id matches the frame's tag are highlighted; if none
                        // matches, all are reset and the bar does not scroll.
                        if ((int) v.getTag() == tagId) {
                            v.setBackgroundResource(R.drawable.bg_head_frame_tag_select);
                            v.setTextColor(Color.parseColor("#429B82"));

                            curTextView = v;
                        } else {
                            v.setBackgroundResource(R.drawable.bg_head_frame_tag_unselect);
                            v.setTextColor(Color.parseColor("#B6D6CD"));
                        }
                    }
                    if (curTextView != null) {

                        // scroll the tag bar only when the selected tag is not fully visible
                        Rect oRect = new Rect();
                        boolean isVisible = curTextView.getLocalVisibleRect(oRect);
                        int itemWidth = curTextView.getMeasuredWidth();
                        int hiddenWidth = oRect.right - oRect.left;
                        // Fully visible means the visible rect's width equals the measured width;
                        // a 100px button with only 60px showing gives 40, so the bar scrolls.
                        if (itemWidth - hiddenWidth == 0 && isVisible) {
                            return;
                        }

                        // The button's left edge inside the container is the scroll offset that
                        // brings it to the start of the bar.
                        final int x = curTextView.getLeft();
                        tagScrollView.post(() -> scrollTagsTo(x));
                    }
                }
            }
        }
    }

    public final void scrollTagsTo(int x) {
        if (tagScrollView != null) {
            tagScrollView.smoothScrollTo(x, 0);
        }
    }

    public void scrollToFrame(int position) {
        // Jumps the grid to the frame, then highlights that frame's tag in a posted call.
        frameRecyclerView.scrollToPosition(position);
        frameRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                syncTagWithPosition(position);
            }
        });
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return frameRecyclerView.getLayoutManager();
    }
}
