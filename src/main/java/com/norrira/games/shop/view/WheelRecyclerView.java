/*
 * A RecyclerView with a vertical LinearLayoutManager, a LinearSnapHelper and its own WheelAdapter
 * over data. Rows have a fixed height of 40dp, and onSizeChanged pads top and bottom by half the
 * leftover height so any row can snap to the center. selected drives the highlight: the scroll
 * listener sets it when scrolling settles, setData and setSelect set it directly, and each change
 * rebinds all rows so only the selected one is white. Only the scroll path calls the listener.
 */
package com.norrira.games.shop.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items. The item that snaps to the middle is the selected one; the
 * listener hears each new selection made by scrolling.
 */
public class WheelRecyclerView extends RecyclerView {

    public interface OnSelectListener {
        void onSelect(int position, String text);
    }

    public final List<String> data = new ArrayList<>();
    public final LinearLayoutManager layoutManager;
    public final LinearSnapHelper snapHelper = new LinearSnapHelper();
    /**
     * 40dp in pixels; at a display density of 2.0 it is 80px.
     */
    public final int itemHeight;
    /**
     * -1 while data is empty, otherwise an index into data.
     */
    public int selected = -1;
    public OnSelectListener listener;

    public WheelRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public WheelRecyclerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        layoutManager = new LinearLayoutManager(context);
        setLayoutManager(layoutManager);
        // Rows may draw into the padding, so the rows above and below the center stay visible.
        setClipToPadding(false);
        setAdapter(new WheelAdapter());
        snapHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Only a settled wheel is read, after the snap helper has finished moving it.
                if (newState != SCROLL_STATE_IDLE) {
                    return;
                }
                // The snap helper's choice is the child nearest the center.
                View center = snapHelper.findSnapView(layoutManager);
                if (center == null) {
                    return;
                }
                int position = getChildAdapterPosition(center);
                // Settling back onto the current item changes nothing and tells no one.
                if (position == NO_POSITION || position == selected) {
                    return;
                }
                selected = position;
                // All rows are rebound so the old and the new row both get their new colors.
                getAdapter().notifyDataSetChanged();
                if (listener != null) {
                    listener.onSelect(position, data.get(position));
                }
            }
        });
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The padding lets the first and the last item reach the middle.
        int padding = Math.max(0, (h - itemHeight) / 2);
        setPadding(0, padding, 0, padding);
        if (selected >= 0) {
            // New padding moves the center, so the selected row is scrolled back to it.
            layoutManager.scrollToPositionWithOffset(selected, 0);
        }
    }

    public void setData(List<String> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        // A new list always resets the selection to the first item, and the listener is not told.
        selected = data.isEmpty() ? -1 : 0;
        getAdapter().notifyDataSetChanged();
        if (selected == 0) {
            layoutManager.scrollToPositionWithOffset(0, 0);
        }
    }

    /**
     * Moves the wheel to the item without telling the listener; an index out of range is ignored.
     */
    public void setSelect(int position) {
        if (position < 0 || position >= data.size()) {
            return;
        }
        selected = position;
        getAdapter().notifyDataSetChanged();
        layoutManager.scrollToPositionWithOffset(position, 0);
    }

    /**
     * The selected text, or an empty string when the wheel holds nothing.
     */
    public String getCurrentData() {
        if (selected < 0 || selected >= data.size()) {
            return "";
        }
        return data.get(selected);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public class WheelAdapter extends Adapter<ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            // The row height must match itemHeight, which the padding in onSizeChanged is based
            // on.
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            // ViewHolder is abstract, so an empty anonymous subclass is created.
            return new ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            TextView textView = (TextView) holder.itemView;
            textView.setText(data.get(position));
            // Only the row at selected is white; after a rebind every other row is gray.
            textView.setTextColor(position == selected ? Color.WHITE : Color.GRAY);
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}
