/*
 * Hosts a RecyclerView of weekly sign-in days and lays an animated finger view over the cell for
 * today when today is still unsigned. The caller installs the layout manager through
 * setLayoutManager and the adapter through setData. updateSignInList then pushes new items into
 * that adapter and moves the finger. The finger's margins come from the item's index, with four
 * cells per row, and the column is mirrored for Arabic.
 */
package com.norrira.games.events.events.signin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.events.entity.AccountSignInTimeInfo;

import java.util.List;

import app.util2.ScreenUtils;
import app.util2.ViewUtils;
import app.util2.LocaleUtils;

import tracking.CollectionUtils2;

public class WeeklyRecyclerView extends FrameLayout {

    public RecyclerView recyclerView;
    /**
     * Created on the first position update that finds a current unsigned day, then reused by
     * showing, hiding and moving it rather than adding it again.
     */
    public LudoSVGAView fingerView;

    public WeeklyRecyclerView(@NonNull Context context) {
        super(context);
        addRecyclerView(context);
    }

    public final void addRecyclerView(Context context) {
        recyclerView = new RecyclerView(context);
        addView(recyclerView);
    }


    /**
     * setData must have installed a WeeklySignInAdapter first, because the adapter is read back
     * from the RecyclerView and cast.
     */
    public void updateSignInList(List<AccountSignInTimeInfo> items) {
        WeeklySignInAdapter adapter = (WeeklySignInAdapter) recyclerView.getAdapter();
        adapter.updateItems(items);
        updateFingerPosition(items);
    }

    public void updateFingerPosition(List<AccountSignInTimeInfo> items) {
        if (CollectionUtils2.isNotEmpty(items)) {
            // The loop does not break, so if several items are current and unsigned, the finger
            // goes to the last one.
            int curPos = -1;
            for (int i = 0; i < items.size(); i++) {
                AccountSignInTimeInfo item = items.get(i);
                if (item.isCurrentDay && item.getDaySignInType() == 0) {
                    curPos = i;

                }
            }
            if (curPos > -1) {//每行4个
                // Example: curPos 5 gives row 1 and column 1, so topMargin is 42+94 = 136dp and
                // leftMargin is 27+80 = 107dp. In Arabic the column becomes 3-1 = 2, so leftMargin
                // is 187dp.
                int rowIndex = curPos / 4;
                int columnIndex = (curPos % 4);
                if (LocaleUtils.isArabic()) {//如果是阿拉伯语
                    columnIndex = ((3 - columnIndex));
                }
                int topMargin = ScreenUtils.dpToPxApp(42 + rowIndex * 94);
                int leftMargin = 0;
                // Index 6 is offset from an 80dp base instead of 27dp. Left to right it is column
                // 2, so 80+160 = 240dp; in Arabic it is column 1, so 80+0 = 80dp.
                if (curPos == 6) {//最后一个
                    if (LocaleUtils.isArabic()) {
                        leftMargin = ScreenUtils.dpToPxApp(columnIndex * 80);
                    } else {
                        leftMargin = ScreenUtils.dpToPxApp(80 + (columnIndex * 80));
                    }
                } else {
                    leftMargin = ScreenUtils.dpToPxApp(27 + (columnIndex * 80));
                }

                if (fingerView == null) {
                    fingerView = new LudoSVGAView(getContext());
                    fingerView.play("finger");
                    fingerView.setResumeOnAttach(true);
                    int wh = ScreenUtils.dpToPxApp(55);
                    FrameLayout.LayoutParams lp = new LayoutParams(wh, wh);
                    lp.topMargin = topMargin;
                    lp.leftMargin = leftMargin;
                    // Gravity.LEFT measures leftMargin from the left edge in every locale, so the
                    // Arabic mirroring is done only by the column arithmetic above.
                    lp.gravity = Gravity.LEFT;
                    fingerView.setLayoutParams(lp);
                    addView(fingerView);
                } else {
                    ViewUtils.show(fingerView);
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) fingerView.getLayoutParams();
                    lp.topMargin = topMargin;
                    lp.leftMargin = leftMargin;
                    fingerView.setLayoutParams(lp);
                    fingerView.play("finger");
                }
            } else {//隐藏
                if (fingerView != null) {
                    ViewUtils.hide(fingerView);
                }
            }
        } else {
            // A null or empty list hides the finger just like a list with no current unsigned day.
            if (fingerView != null) {
                ViewUtils.hide(fingerView);
            }
        }
    }

    public void setData(WeeklySignInAdapter adapter, List<AccountSignInTimeInfo> items) {
        recyclerView.setAdapter(adapter);
        updateFingerPosition(items);
    }

    public void setLayoutManager(GridLayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public WeeklyRecyclerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        addRecyclerView(context);
    }

    public WeeklyRecyclerView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addRecyclerView(context);
    }
}
