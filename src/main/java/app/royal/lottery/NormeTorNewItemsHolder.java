/*
 * Shows a horizontally paged carousel of store items, grouped three per page, with a refresh
 * countdown and left and right arrow buttons. bind() packs the model's items into groups and
 * refills the shared newItems list that the adapter reads. It jumps back to page 0 when the page
 * count changes. A LinearSnapHelper centres one page at a time, and getCenterPosition reads that
 * page's index from the snapped view's tag. The scroll listener and both arrow click handlers pass
 * that index to updateArrows, which hides the arrow at whichever end is reached. The reversed flag
 * swaps which arrow moves toward higher indexes.
 */
package app.royal.lottery;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shop.R;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.shop.bean.NormeTorItem;
import com.norrira.games.shop.bean.NormeTorModel;
import com.norrira.games.shop.bean.NormeTorNewItemInfo;

import java.util.ArrayList;
import java.util.List;

import app.shop.royal.NormeTorAdapter;
import app.util2.AppContextHolder;
import app.util2.ResourceUtils;
import app.util2.ScreenUtils;
import app.util2.ViewUtils;
import tracking.CollectionUtils2;
import tracking.SoundManager;

public class NormeTorNewItemsHolder extends RecyclerView.ViewHolder {

    public CustomTextView timeDownPrefix, timeDownText;
    public LinearLayout timeDownLayout;
    public FrameLayout emptyLayout;
    public FrameLayout arrowLeft, arrowRight;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public androidx.recyclerview.widget.LinearSnapHelper snapHelper;
    public NormeTorAdapter adapter;
    /**
     * The adapter is built on this same list instance, and bind() clears and refills it in place.
     * Assigning a new list here would leave the adapter showing the old data.
     */
    public List<NormeTorNewItemInfo> newItems = new ArrayList<>();
    public boolean reversed;
    /**
     * Equals the screen width. Each arrow click scrolls by this many pixels, which moves the
     * carousel one page.
     */
    public int itemWidth;

    public NormeTorNewItemsHolder(@NonNull View itemView, boolean forward) {
        super(itemView);
        reversed = !forward;
        itemWidth = ScreenUtils.getScreenWidth(AppContextHolder.getContext());
        timeDownLayout = itemView.findViewById(R.id.ll_time_down);
        timeDownPrefix = itemView.findViewById(R.id.ctv_time_down_pre);
        timeDownText = itemView.findViewById(R.id.ctv_time_down);
        emptyLayout = itemView.findViewById(R.id.fl_empty_new); // 空的时候显示
        recyclerView = itemView.findViewById(R.id.rcv_new);
        arrowLeft = itemView.findViewById(R.id.fl_arrow_left);
        arrowRight = itemView.findViewById(R.id.fl_arrow_right);
        // Lays out one extra pixel beyond each edge, so the pages just outside the viewport are
        // attached while the snap helper looks for the centred view.
        layoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public void calculateExtraLayoutSpace(@NonNull RecyclerView.State state, @NonNull int[] extraLayoutSpace) {
                extraLayoutSpace[0] = 1; // 向左预加载1px
                extraLayoutSpace[1] = 1; // 向右预加载1px
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        adapter = new NormeTorAdapter(newItems);
        recyclerView.setAdapter(adapter);
        snapHelper = new androidx.recyclerview.widget.LinearSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // -1 means no page has been recorded yet. The first drag fills it in, so the first
            // settle has a page to compare against.
            public int lastPosition = -1;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Once scrolling settles, the arrows are refreshed and the switch sound plays only
                // if the centred page differs from the one recorded before the scroll.
                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    int newPosition = getCenterPosition();
                    updateArrows(newPosition);
                    if (lastPosition != newPosition) {
                        SoundManager.playSkinSwitch(null);
                    }
                    lastPosition = newPosition;
                } else if (lastPosition == -1 && recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING) {
                    lastPosition = getCenterPosition();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any horizontal movement returns here, so this block only runs for zero-offset
                // callbacks, such as the one RecyclerView sends after a layout pass. It keeps the
                // arrows correct when the content changes without a scroll.
                if (dx != 0) return;
                int newPosition = getCenterPosition();
                if (newPosition != lastPosition) {
                    updateArrows(newPosition);
                    lastPosition = newPosition;
                }
            }
        });
        arrowLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrows are updated at once with the expected index rather than waiting for
                // the scroll to settle. For example, when not reversed with 3 pages and page 2
                // centred, a left click scrolls by -itemWidth and shows the arrows for page 1.
                // When reversed, the same left click moves toward higher indexes, so with page 0
                // of 3 centred it goes to page 1.
                int centerPosition = getCenterPosition();
                if (reversed) {
                    if (centerPosition < newItems.size() - 1) {
                        recyclerView.smoothScrollBy(-itemWidth, 0);
                        updateArrows(++centerPosition);
                    }
                } else {
                    if (centerPosition > 0) {
                        recyclerView.smoothScrollBy(-itemWidth, 0);
                        updateArrows(--centerPosition);
                    }
                }
            }
        });
        arrowRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The right arrow mirrors the left one. When reversed it moves toward index 0, and
                // otherwise toward newItems.size() - 1, with the same bounds check and the same
                // immediate arrow update.
                int centerPosition = getCenterPosition();
                if (reversed) {
                    if (centerPosition > 0) {
                        recyclerView.smoothScrollBy(itemWidth, 0);
                        updateArrows(--centerPosition);
                    }
                } else {
                    if (centerPosition < newItems.size() - 1) {
                        recyclerView.smoothScrollBy(itemWidth, 0);
                        updateArrows(++centerPosition);
                    }
                }

            }
        });
        // newItems is still empty here, so updateArrows takes its size <= 1 branch and hides both
        // arrows until bind() supplies pages.
        updateArrows(0);
    }

    /**
     * The snapped view's tag must be an Integer page index. Returns 0 when nothing is snapped or
     * the view has no tag.
     */
    public int getCenterPosition() {
        View snapView = snapHelper.findSnapView(layoutManager);
        if (snapView != null && snapView.getTag() != null) {
            return (int) snapView.getTag();
        }
        return 0;
    }

    public void bind(NormeTorModel model) {
        // The countdown is hidden when nextRefreshTime is null or empty.
        if (TextUtils.isEmpty(model.nextRefreshTime)) {
            timeDownLayout.setVisibility(View.GONE);
        } else {
            timeDownLayout.setVisibility(View.VISIBLE);
            // The "XXX" placeholder is removed from the prefix text because the time is shown
            // separately in timeDownText.
            timeDownPrefix.setText(ResourceUtils.getString(R.string.G_1400_52).replace("XXX", ""));
            timeDownText.setText(model.nextRefreshTime);
        }
        // With no items, the countdown is hidden even if it was just made visible above. The
        // arrows and carousel are hidden, and the list is emptied so the adapter draws nothing.
        if (!CollectionUtils2.isNotEmpty(model.newStoreItemList)) {
            arrowLeft.setVisibility(View.INVISIBLE);
            emptyLayout.setVisibility(View.VISIBLE);
            timeDownLayout.setVisibility(View.GONE);
            ViewUtils.setInvisible(arrowLeft);
            ViewUtils.setInvisible(arrowRight);
            recyclerView.setVisibility(View.INVISIBLE);
            newItems.clear();
            adapter.notifyDataSetChanged();
            return;
        }
        // 将数据分组，每3个item为一组
        List<NormeTorNewItemInfo> groupedList = new ArrayList<>();
        // One group is created before the loop. This is safe because the list is known to be
        // non-empty at this point.
        NormeTorNewItemInfo currentGroup = new NormeTorNewItemInfo();
        groupedList.add(currentGroup);

        // Fills item1, item2 and item3 in turn and opens a new group when all three are taken. For
        // example, 7 items give the groups [1,2,3], [4,5,6] and [7], where the last group has
        // item2 and item3 null.
        for (NormeTorItem item : model.newStoreItemList) {
            if (currentGroup.item1 == null) {
                currentGroup.item1 = item;
            } else if (currentGroup.item2 == null) {
                currentGroup.item2 = item;
            } else if (currentGroup.item3 == null) {
                currentGroup.item3 = item;
            } else {
                currentGroup = new NormeTorNewItemInfo();
                currentGroup.item1 = item;
                groupedList.add(currentGroup);
            }
        }

        recyclerView.setVisibility(View.VISIBLE);
        // The carousel resets to page 0 only when the number of pages changes. Going from 6 items
        // to 5 keeps 2 pages, so the current page and arrows stay as they are.
        boolean needUpdateArrows = newItems.size() != groupedList.size();
        newItems.clear();
        newItems.addAll(groupedList);
        adapter.notifyDataSetChanged();
        if (needUpdateArrows) {
            recyclerView.scrollToPosition(0);
            updateArrows(0);
        }
        emptyLayout.setVisibility(View.GONE);
    }

    /**
     * Removes every scroll listener, including the one added in the constructor. The arrow click
     * listeners stay attached.
     */
    public void releaseListeners() {
        if (recyclerView != null) {
            recyclerView.clearOnScrollListeners();
        }
    }

    /**
     * With a single page both arrows are hidden. Otherwise, when not reversed with 3 pages: index
     * 0 hides the left arrow, index 2 hides the right arrow, and index 1 shows both. When
     * reversed, the hidden side is swapped.
     */
    public void updateArrows(int centerPosition) {
        if (newItems.size() <= 1) {
            ViewUtils.setInvisible(arrowLeft);
            ViewUtils.setInvisible(arrowRight);
            return;
        }
        if (centerPosition == 0) {
            if (reversed) {
                ViewUtils.setInvisible(arrowRight);
                ViewUtils.show(arrowLeft);
            } else {
                ViewUtils.setInvisible(arrowLeft);
                ViewUtils.show(arrowRight);
            }
        } else if (centerPosition == newItems.size() - 1) {
            if (reversed) {
                ViewUtils.setInvisible(arrowLeft);
                ViewUtils.show(arrowRight);
            } else {
                ViewUtils.setInvisible(arrowRight);
                ViewUtils.show(arrowLeft);
            }
        } else {
            ViewUtils.show(arrowLeft);
            ViewUtils.show(arrowRight);
        }
    }
}
