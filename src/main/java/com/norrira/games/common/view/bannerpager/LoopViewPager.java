/*
 * Wraps every adapter in a LoopPagerAdapter and maps that wrapper's larger index range back to the
 * real pages. setCurrentItem moves relative to the current raw index and jumps back to an offset
 * when it would land within one real count of either end. getCurrentItem and the inner listener
 * report indices modulo the real count.
 */
package com.norrira.games.common.view.bannerpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.booking.rtlviewpager.RtlViewPager;

import ui.looppager.LoopPagerAdapter;

/**
 * 默认无限滚动
 */
public class LoopViewPager extends RtlViewPager {
	public OnPageChangeListener pageChangeListener;
	/**
	 * Forwards to pageChangeListener with positions reduced modulo the real count, so raw 103 with
	 * 4 real pages reports 3.
	 */
	public OnPageChangeListener innerPageChangeListener = new OnPageChangeListener(){
		@Override
		public void onPageScrollStateChanged(int state) {
			if (pageChangeListener != null) {
				pageChangeListener.onPageScrollStateChanged(state);
			}
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			if (getRealCount() > 0) {
				position = position % getRealCount();
			}
			if (pageChangeListener != null) {
				pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
			}
		}

		@Override
		public void onPageSelected(int position) {
			if (getRealCount() > 0) {
				position = position % getRealCount();
			}
			if (pageChangeListener != null) {
				pageChangeListener.onPageSelected(position);
			}
		}
	};

	public LoopViewPager(Context context) {
		super(context);
	}

	public LoopViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Gives a multiple of the real count about a third into the wrapper's range: 300 pages for 4
	 * real ones gives 75 / 3 = 25, so 100.
	 */
	private int getOffsetAmount() {
		if (getRealCount() <= 0) {
			return 0;
		}
		if (getAdapter() instanceof LoopPagerAdapter) {
			return ((getAdapter().getCount() / getRealCount()) / 3) * getRealCount();
		} else {
			return 0;
		}
	}

	/**
	 * Uses the raw index so the step is exactly one page; setCurrentItem relocates when an end is
	 * near.
	 */
	public void scrollToNext(boolean smoothScroll) {
		setCurrentItem(super.getCurrentItem() + 1, smoothScroll);
	}

	public void scrollToPrevious(boolean smoothScroll) {
		setCurrentItem(super.getCurrentItem() - 1, smoothScroll);
	}

	@Override
	public int getCurrentItem() {
		if (getRealCount() <= 0) {
			return super.getCurrentItem();
		}
		return super.getCurrentItem() % getRealCount();
	}

	public int getRealCount() {
		if (getAdapter() == null || getAdapter().getCount() <= 0) {
			return 0;
		}
		if (getAdapter() instanceof LoopPagerAdapter) {
			return ((LoopPagerAdapter) getAdapter()).getRealCount();
		}
		return getAdapter().getCount();
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Re-runs the edge check so a pager left near either end moves back to the offset before
		// layout.
		if (getRealCount() > 0) {
			int position = super.getCurrentItem();
			if (position <= getRealCount()
					|| position >= getAdapter().getCount() - getRealCount()) {
				setCurrentItem(position);
			}
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	public void setAdapter(PagerAdapter adapter) {
		// The given adapter is always wrapped, and position 0 is then moved to the offset amount.
		super.setAdapter(new LoopPagerAdapter(adapter));
		setCurrentItem(0);
	}

	@Override
	public void setCurrentItem(int item) {
		this.setCurrentItem(item, false);
	}

	public void setLoopPageChangeListener(@NonNull OnPageChangeListener loopPageChangeListener) {
		try {
			this.pageChangeListener = loopPageChangeListener;
			// Removing before adding keeps the inner listener registered only once when each dot
			// rebuild calls this again.
			super.removeOnPageChangeListener(innerPageChangeListener);
			super.addOnPageChangeListener(innerPageChangeListener);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void setCurrentItem(int item, boolean smoothScroll) {
		if (getRealCount() <= 0) {
			return;
		}
		int currentItem = super.getCurrentItem();
		// Only the distance modulo the real count is applied to the raw index, and Java's
		// remainder keeps the sign: with 4 real pages, raw 102 and item 0 give -2 + 102 = 100.
		int nextItem = (item - currentItem) % getRealCount() + currentItem;
		if (nextItem <= getRealCount()
				|| nextItem >= getAdapter().getCount() - getRealCount()) {
			// Near either end, the target jumps without animation to the offset plus its page
			// within the real range.
			int offsetAmount = getOffsetAmount();
			nextItem = offsetAmount + nextItem % getRealCount();
			smoothScroll = false;
		}
		super.setCurrentItem(nextItem, smoothScroll);
	}
}
