/*
 * Builds a wheel picker as a FrameLayout holding a RecyclerView with a linear layout manager and a
 * snap helper. The constructors read XML attributes into the public fields. initRecyclerView then
 * uses those fields to size the list and create the adapter and the item decoration, which is
 * either the default text painter or one from a factory. A WheelDataSource supplies the items and
 * refreshes the adapter through DataObserver. A scroll listener reports the decoration's centre
 * item each time scrolling stops. initRecyclerView must run before setAdapter, getCurrentItem,
 * setCurrentItem, setOnItemClickListener and refreshAdapter, because those methods use the objects
 * it creates.
 */
package com.norrira.games.common.view.wheel;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import com.example.common.R;

import app.util2.AppContextHolder;

public class WheelView extends FrameLayout {

    //文字颜色
    public int textColor = Color.BLACK;
    //中间文字颜色
    public int textColorCenter = Color.RED;
    //分割线颜色
    public int dividerColor = Color.BLACK;
    //文字大小
    public float textSize = 36;
    //显示个数
    public int itemCount = 3;
    //弧度
    public float totalArc = 180;

    /**
     * Pixel defaults, replaced by the wheelItemSize and wheelDividerSize attributes when present.
     */
    public int itemSize = 90;
    public int dividerSize = 90;

    //方向
    public int orientation = LinearLayoutManager.VERTICAL;
    //对齐方式
    public int gravity = 2;

    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public WheelAdapter wheelAdapter;
    public WheelItemDecoration decoration;
    public WheelDataSource dataSource;
    public OnItemTapListener touchDetector;
    /**
     * Set by initRecyclerView from itemCount; WheelAdapter doubles it for its padding positions.
     */
    public int paddingCount;

    public DataObserver observer;
    public OnItemSelectedListener itemSelectedListener;

    /**
     * Together with selectedPosition, keeps the selection callback from repeating the same
     * position; setAdapter resets both.
     */
    public int lastSelectedPosition = RecyclerView.NO_POSITION;
    public int selectedPosition = RecyclerView.NO_POSITION;
    public WheelDecorationFactory decorationFactory;
    /**
     * Taken from the application context when the view is created; it may be null, and vibrate
     * checks for that.
     */
    public final Vibrator vibrator = (Vibrator) AppContextHolder.getContext().getSystemService(Context.VIBRATOR_SERVICE);



    public WheelView(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    public WheelDataSource getAdapter() {
        return dataSource;
    }

    public int getCurrentItem() {
        // The count includes padding positions. Example: itemCount 3 gives paddingCount 2, so 10
        // data items make count 14 and max 10. A centre of 12 then returns 9, and a centre of 14
        // or more returns 0.
        int count = layoutManager.getItemCount();
        if (count == 0) {
            return RecyclerView.NO_POSITION;
        }
        int itemIndex = decoration.centerItemPosition;
        if (itemIndex >= count) {
            return 0;
        }
        int max = count - paddingCount * 2;
        if (itemIndex >= max) {
            return max - 1;
        }
        return itemIndex;
    }

    /**
     * With a non-null source this needs wheelAdapter to exist. A null argument clears only this
     * field and leaves wheelAdapter.dataSource and the selection state as they were.
     */
    public void setAdapter(WheelDataSource adapter) {
        if (this.dataSource != null) {
            // Registering null clears the old source's single observer slot, so it no longer
            // refreshes this view.
            this.dataSource.registerObserver(null);
        }
        this.dataSource = adapter;
        if (dataSource != null) {
            if (observer == null) {
                observer = new WheelView.DataObserver();
            }
            this.dataSource.registerObserver(observer);
            // Cleared so the next idle stop reports the new source's centre item even if the index
            // is unchanged.
            selectedPosition = RecyclerView.NO_POSITION;
            lastSelectedPosition = RecyclerView.NO_POSITION;
            wheelAdapter.dataSource = adapter;
            refreshAdapter();
        }
    }

    public void setCurrentItem(int newPosition) {
        // newPosition is used as a raw adapter position and aligned to the list's start edge, not
        // to its centre.
        layoutManager.scrollToPositionWithOffset(newPosition, 0);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        // Created once, so repeated calls do not stack touch listeners on the RecyclerView.
        if (touchDetector == null) {
            touchDetector = new OnItemTapListener(getContext()) {
                @Override
                public void onItemTapped(int childAdapterPosition) {
                    // 点击不会分发给监听器
                }
            };
            recyclerView.addOnItemTouchListener(touchDetector);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.itemSelectedListener = listener;
    }


    /**
     * Read only inside initRecyclerView, so it must be set before that call to take effect.
     */
    public void setWheelDecorationFactory(@Nullable WheelDecorationFactory decorationFactory) {
        this.decorationFactory = decorationFactory;
    }

    /**
     * 给RecyclerView添加滚动时的震动反馈
     *
     *
     */
    public void addScrollVibration() {
        // Returns without effect before initRecyclerView. Each later call adds another listener,
        // so every call adds its own vibration.
        if (recyclerView == null) {
            return;
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Tracks the previous state per listener so the 15 ms pulse fires only on the
            // idle-to-dragging transition.
            public int lastState = RecyclerView.SCROLL_STATE_IDLE;

            /**
             * Callback method to be invoked when RecyclerView's scroll state changes.
             *
             * @param recyclerView The RecyclerView whose scroll state has changed.
             * @param newState     The updated scroll state. One of {@link RecyclerView#SCROLL_STATE_IDLE},
             *                     {@link RecyclerView#SCROLL_STATE_DRAGGING} or {@link RecyclerView#SCROLL_STATE_SETTLING}.
             */
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 首次拖动，要有震动反馈
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && lastState == RecyclerView.SCROLL_STATE_IDLE) {
                    vibrate(15);
                }
                lastState = newState;
            }

            /**
             * Callback method to be invoked when the RecyclerView has been scrolled. This will be
             * called after the scroll has completed.
             * <p>
             * This callback will also be called if visible item range changes after a layout
             * calculation. In that case, dx and dy will be 0.
             *
             * @param recyclerView The RecyclerView which scrolled.
             * @param dx           The amount of horizontal scroll.
             * @param dy           The amount of vertical scroll.
             */
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only the vertical delta is checked, so a horizontal wheel gets no ticks here.
                // Any step over 8 px gives an 8 ms pulse.
                if (Math.abs(dy) > 8) {
                    vibrate(8);
                }
            }
        });
    }

    public final void refreshAdapter() {
        // A full data-set change, so every position is rebound and redrawn.
        wheelAdapter.notifyDataSetChanged();
    }

    /**
     * Both a change and an invalidation trigger the same full refresh; it is attached through
     * WheelDataSource.registerObserver.
     */
    public class DataObserver extends DataSetObserver {

        @Override
        public void onChanged() {
            refreshAdapter();
        }

        @Override
        public void onInvalidated() {
            refreshAdapter();
        }
    }

    public void initRecyclerView(Context context) {
        recyclerView = new RecyclerView(context);
        // RecyclerView的滚动状态为非滑动状态（即静止状态），它的上方或者下方划到了头，还可以再划（即再拖动一小段距离），着就是过度滑动。简而言之就是它的过度滑动模式。
        recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        layoutManager = new LinearLayoutManager(context);
        // Any orientation value other than VERTICAL becomes HORIZONTAL.
        layoutManager.setOrientation(orientation == LinearLayoutManager.VERTICAL ? LinearLayoutManager.VERTICAL : LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        // The snap helper settles the item nearest the list centre after a drag or fling.
        new LinearSnapHelper().attachToRecyclerView(recyclerView);

        // Traces: itemCount 3 gives paddingCount 2, itemCount 2 gives 2, and itemCount 1 gives 1.
        boolean oddLine = itemCount > 2;
        paddingCount = oddLine ? itemCount - 1 : itemCount;
        // With itemSize 90 and paddingCount 2 the size is 90 * 5 = 450 px, plus 2 when itemCount
        // exceeds 2, giving 452.
        int totalSize = itemSize * (paddingCount * 2 + 1);
        if (oddLine) {
            totalSize += 2;
        }
        // Divides the arc by itemCount rather than paddingCount: 180 / 7 ≈ 25.7 degrees for
        // itemCount 3.
        float itemAngle = totalArc / (itemCount * 2 + 1);
        super.addView(recyclerView, WheelLayoutUtils.createLayoutParams(orientation, totalSize));

        wheelAdapter = new WheelAdapter(orientation, itemSize, paddingCount);
        // A factory receives exactly the arguments the default painter gets, with dividerSize
        // widened to float.
        if (decorationFactory == null) {
            decoration = new WheelTextPainter(wheelAdapter, paddingCount, itemAngle, gravity, textColor,
                    textColorCenter, textSize, dividerColor, dividerSize);
        } else {
            decoration = decorationFactory.createDecoration(wheelAdapter, paddingCount, itemAngle, gravity, textColor,
                    textColorCenter, textSize, dividerColor, dividerSize);
        }
        // The decoration's centerItemPosition is what getCurrentItem and the listener below read.
        recyclerView.addItemDecoration(decoration);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // While no listener, no decoration or no centre item exists, the selection fields
                // are not advanced, so a listener set later gets the current item at the next
                // stop.
                if (itemSelectedListener == null || decoration == null || decoration.centerItemPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The raw centre position is reported, without the clamping that
                    // getCurrentItem applies.
                    selectedPosition = decoration.centerItemPosition;
                    if (selectedPosition != lastSelectedPosition) {
                        itemSelectedListener.onItemSelected(WheelView.this, selectedPosition);
                        lastSelectedPosition = selectedPosition;
                    }
                }
            }
        });
        // The adapter is attached after the decoration and listeners are installed.
        recyclerView.setAdapter(wheelAdapter);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        // Runs after the field initializers, so each fallback is the default declared above;
        // totalArc has no attribute.
        if (attrs != null) {
            final TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.WheelView);
            itemCount = attributes.getInt(R.styleable.WheelView_wheelItemCount, itemCount);
            textColor = attributes.getColor(R.styleable.WheelView_wheelTextColor, textColor);
            textColorCenter = attributes.getColor(R.styleable.WheelView_wheelTextColorCenter, textColorCenter);
            dividerColor = attributes.getColor(R.styleable.WheelView_wheelDividerColor, dividerColor);
            textSize = attributes.getDimension(R.styleable.WheelView_wheelTextSize, textSize);
            itemSize = attributes.getDimensionPixelOffset(R.styleable.WheelView_wheelItemSize, itemSize);
            dividerSize = attributes.getDimensionPixelOffset(R.styleable.WheelView_wheelDividerSize, dividerSize);
            orientation = attributes.getInt(R.styleable.WheelView_wheelOrientation, orientation);
            gravity = attributes.getInt(R.styleable.WheelView_wheelGravity, gravity);
            // Releases the TypedArray; it must not be read after this.
            attributes.recycle();
        }
    }

    public final void vibrate(long milli) {
        if (vibrator != null && vibrator.hasVibrator()) {
            // API 26 and later use a one-shot effect at default amplitude, and older versions use
            // the plain duration call. Nothing happens when no vibrator service or hardware
            // exists.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(milli, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(milli);
            }
        }
    }


    /**
     * Lets callers supply their own decoration; it is consulted only in initRecyclerView.
     */
    public interface WheelDecorationFactory {
        WheelItemDecoration createDecoration(WheelAdapter wheelAdapter, int paddingCount, float itemAngle, int gravity, int textColor,
                                             int textColorCenter, float textSize, int dividerColor, float dividerSize);
    }

    /**
     * Holds at most one observer: registering replaces the previous one, and null clears it.
     * getItemCount and getItem feed WheelAdapter.
     */
    public abstract static class WheelDataSource {

        public DataSetObserver observer;

        public abstract int getItemCount();

        public abstract String getItem(int position);

        public void registerObserver(DataSetObserver observer) {
            // Locks on this instance, the same monitor that a synchronized method of a subclass
            // would use.
            synchronized (WheelDataSource.this) {
                this.observer = observer;
            }
        }
    }

    public interface OnItemClickListener {
    }

    public interface OnItemSelectedListener {
        /**
         * Callback method to be invoked when an item in this view has been
         * selected. This callback is invoked only when the newly selected
         * position is different from the previously selected position or if
         * there was no selected item.
         *
         * @param parent   The WheelView where the selection happened
         * @param position The position of the view in the adapter
         */
        void onItemSelected(WheelView parent, int position);
    }
}
