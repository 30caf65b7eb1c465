// Replacement of RtlViewPager (com.booking.rtlviewpager), written from the project's calls: a ViewPager whose pages run from
// right to left when its layout direction is RTL. The adapter, the current item and the page-change listeners all keep
// the adapter's own positions; only the order on screen is reversed.
package com.booking.rtlviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

/**
 * While the layout direction is RTL, convert() and ReversingAdapter.reverse() both map a position
 * p to count - p - 1, so with 5 pages adapter item 0 sits at pager slot 4 and item 4 at slot 0.
 * When onRtlPropertiesChanged flips the direction, it reads the current item under the old
 * mapping, notifies the adapter and sets the same item again under the new mapping. Each listener
 * added here is wrapped and kept in a map, so removeOnPageChangeListener finds the wrapper from
 * the object the caller passed in.
 */
public class RtlViewPager extends ViewPager {
    private final Map<OnPageChangeListener, ReversingOnPageChangeListener> reverseOnPageChangeListeners = new HashMap<>();
    private int layoutDirection = View.LAYOUT_DIRECTION_LTR;

    public RtlViewPager(Context context) {
        super(context);
    }

    public RtlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onRtlPropertiesChanged(int direction) {
        super.onRtlPropertiesChanged(direction);
        int viewCompatLayoutDirection = direction == View.LAYOUT_DIRECTION_RTL ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR;
        if (viewCompatLayoutDirection != layoutDirection) {
            PagerAdapter adapter = super.getAdapter();
            int position = 0;
            if (adapter != null) {
                position = getCurrentItem();
            }
            layoutDirection = viewCompatLayoutDirection;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
                setCurrentItem(position);
            }
        }
    }

    private boolean isRtl() {
        return layoutDirection == View.LAYOUT_DIRECTION_RTL;
    }

    @Override
    public void setAdapter(@Nullable PagerAdapter adapter) {
        PagerAdapter old = super.getAdapter();
        if (old instanceof ReversingAdapter) {
            ((ReversingAdapter) old).detach();
        }
        super.setAdapter(adapter == null ? null : new ReversingAdapter(adapter));
        setCurrentItem(0);
    }

    /** The adapter that was set, not the reversing wrapper. */
    @Nullable
    @Override
    public PagerAdapter getAdapter() {
        PagerAdapter adapter = super.getAdapter();
        return adapter instanceof ReversingAdapter ? ((ReversingAdapter) adapter).getDelegate() : adapter;
    }

    /** Turns an adapter position into the wrapped pager's position, or back (the mapping is its own inverse). */
    private int convert(int position) {
        if (position >= 0 && isRtl()) {
            PagerAdapter adapter = super.getAdapter();
            return adapter == null ? 0 : adapter.getCount() - position - 1;
        }
        return position;
    }

    @Override
    public int getCurrentItem() {
        return convert(super.getCurrentItem());
    }

    @Override
    public void setCurrentItem(int position, boolean smoothScroll) {
        super.setCurrentItem(convert(position), smoothScroll);
    }

    @Override
    public void setCurrentItem(int position) {
        super.setCurrentItem(convert(position));
    }

    @Override
    public void addOnPageChangeListener(@NonNull OnPageChangeListener listener) {
        ReversingOnPageChangeListener reversingListener = new ReversingOnPageChangeListener(listener);
        reverseOnPageChangeListeners.put(listener, reversingListener);
        super.addOnPageChangeListener(reversingListener);
    }

    @Override
    public void removeOnPageChangeListener(@NonNull OnPageChangeListener listener) {
        ReversingOnPageChangeListener reverseListener = reverseOnPageChangeListeners.remove(listener);
        if (reverseListener != null) {
            super.removeOnPageChangeListener(reverseListener);
        }
    }

    @Override
    public void clearOnPageChangeListeners() {
        super.clearOnPageChangeListeners();
        reverseOnPageChangeListeners.clear();
    }

    private class ReversingOnPageChangeListener implements OnPageChangeListener {
        private final OnPageChangeListener listener;

        ReversingOnPageChangeListener(OnPageChangeListener listener) {
            this.listener = listener;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            int width = getWidth();
            PagerAdapter adapter = RtlViewPager.super.getAdapter();
            if (isRtl() && adapter != null) {
                int count = adapter.getCount();
                float remainingOffset = (1 - positionOffset) % 1;
                int pixels = remainingOffset == 0 ? 0 : (int) (width * adapter.getPageWidth(position) * remainingOffset);
                position = count - position - 1;
                if (positionOffset > 0) {
                    position--;
                }
                if (position < 0) {
                    position = 0;
                }
                listener.onPageScrolled(position, remainingOffset, pixels);
            } else {
                listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            listener.onPageSelected(convert(position));
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            listener.onPageScrollStateChanged(state);
        }
    }

    /** Shows the delegate's pages in reverse order while the pager is RTL. */
    private class ReversingAdapter extends PagerAdapter {
        private final PagerAdapter delegate;
        private final DataSetObserver observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                ReversingAdapter.super.notifyDataSetChanged();
            }

            @Override
            public void onInvalidated() {
                onChanged();
            }
        };

        ReversingAdapter(PagerAdapter delegate) {
            this.delegate = delegate;
            delegate.registerDataSetObserver(observer);
        }

        PagerAdapter getDelegate() {
            return delegate;
        }

        void detach() {
            delegate.unregisterDataSetObserver(observer);
        }

        private int reverse(int position) {
            return isRtl() ? delegate.getCount() - position - 1 : position;
        }

        @Override
        public int getCount() {
            return delegate.getCount();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return delegate.isViewFromObject(view, object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return delegate.instantiateItem(container, reverse(position));
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            delegate.destroyItem(container, reverse(position), object);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            delegate.setPrimaryItem(container, reverse(position), object);
        }

        @Override
        public void startUpdate(@NonNull ViewGroup container) {
            delegate.startUpdate(container);
        }

        @Override
        public void finishUpdate(@NonNull ViewGroup container) {
            delegate.finishUpdate(container);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            int position = delegate.getItemPosition(object);
            if (position < 0) {
                return position;
            }
            return reverse(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return delegate.getPageTitle(reverse(position));
        }

        @Override
        public float getPageWidth(int position) {
            return delegate.getPageWidth(reverse(position));
        }

        @Override
        public Parcelable saveState() {
            return delegate.saveState();
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
            delegate.restoreState(state, loader);
        }
    }
}
