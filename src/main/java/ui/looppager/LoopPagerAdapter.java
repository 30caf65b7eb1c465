/*
 * Wraps another PagerAdapter so a ViewPager can scroll as if endless. When there are two or more
 * real pages, the count is multiplied by 3000, and page-specific calls reduce the large position
 * with modulo before asking the delegate. Every other call, including observers, notifications and
 * saved state, goes straight to the delegate, which keeps its observers in step with changes to
 * the real data.
 */
package ui.looppager;

import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * 使用代理的方式实现 PagerAdapter
 */
public class LoopPagerAdapter extends PagerAdapter {
    /**
     * Supplies the real pages. With zero real pages getCount returns 0, so the pager asks for no
     * positions to reduce.
     */
    public PagerAdapter delegate;

    public LoopPagerAdapter(PagerAdapter adapter) {
        this.delegate = adapter;
    }

    public int getRealCount() {
        return delegate.getCount();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // A View item is removed from the container directly; any other item object goes to the
        // delegate with the reduced position, e.g. position 7 with 3 real pages becomes 1.
        position %= getRealCount();
        if (object instanceof View) {
            container.removeView((View) object);
        } else {
            delegate.destroyItem(container, position, object);
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        delegate.finishUpdate(container);
    }

    @Override
    public int getCount() {
        // With 0 or 1 page there is no looping; with 4 pages the pager sees 12000 positions.
        if (getRealCount() <= 1) {
            return getRealCount();
        } else {
            return delegate.getCount() * 3000;
        }
    }

    @Override
    public int getItemPosition(Object object) {
        return delegate.getItemPosition(object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        position = position % getRealCount();
        return delegate.getPageTitle(position);
    }

    @Override
    public float getPageWidth(int position) {
        position = position % getRealCount();
        return delegate.getPageWidth(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Position 3001 with 3 real pages asks the delegate for page 1, since 3001 % 3 = 1.
        position = position % getRealCount();
        return delegate.instantiateItem(container, position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return delegate.isViewFromObject(view, object);
    }

    @Override
    public void notifyDataSetChanged() {
        delegate.notifyDataSetChanged();
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        delegate.registerDataSetObserver(observer);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        delegate.restoreState(state, loader);
    }

    @Override
    public Parcelable saveState() {
        return delegate.saveState();
    }

    /**
     * Unlike the methods above, this passes the position through unreduced.
     */
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        delegate.setPrimaryItem(container, position, object);
    }

    @Override
    public void startUpdate(ViewGroup container) {
        delegate.startUpdate(container);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        delegate.unregisterDataSetObserver(observer);
    }
}
