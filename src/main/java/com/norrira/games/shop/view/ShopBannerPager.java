/*
 * Shows a looping, auto-advancing banner of shop images whose height follows its width through an
 * aspect ratio. The constructor adds a single LoopViewPager child. setBanners builds a
 * PagerAdapter that makes one image page per item and passes it to setAdapter, which then wires a
 * forwarding page listener. Auto-advance is a Runnable on a MainHandler that posts itself again
 * after each page. startAutoTurning and stopAutoTurning add and remove it, window attach and
 * detach start and stop it, and touches pause it while a finger is down.
 */
package com.norrira.games.shop.view;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.request.RequestOptions;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.shop.R;
import com.norrira.games.common.view.bannerpager.BannerPager;
import com.norrira.games.common.view.bannerpager.LoopViewPager;
import com.norrira.games.shop.bean.ShopBannerInfo;

import java.util.List;



import app.util2.ScreenUtils;
import app.util2.LocaleUtils;
import util.MainHandler;
import app.util2.AppContextHolder;

import tracking.ImageLoader;
import tracking.CollectionUtils2;
import tracking.ScreenAdapter;

public class ShopBannerPager extends RelativeLayout {
    public LoopViewPager viewPager;
    public ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Touch-down coordinates saved by onInterceptTouchEvent and compared on ACTION_UP to tell
     * whether the gesture was mostly horizontal.
     */
    public float downX;
    public float downY;
    /**
     * Read by the runnable and by the touch and attach handlers; the constructor sets it true, and
     * stopAutoTurning leaves it alone, which is what lets a paused banner resume after touch
     * release or reattach.
     */
    public boolean autoPlayEnabled = false;
    /**
     * True only between startAutoTurning and the next stopAutoTurning; the runnable checks it so a
     * tick that still runs after a stop does nothing.
     */
    public boolean autoPlayPending = false;
    /**
     * Height-to-width ratio; the constructor replaces this initial value with 0.29314 before
     * anything reads it, and setBannerHighByItemWight scales from whatever value is here.
     */
    public float defaultAspectRate = 0.3125f;
    public long autoTurningTime = 5000L;
    public float aspectRate = defaultAspectRate;
    public MainHandler handler = new MainHandler();
    /**
     * Each tick advances one page and posts itself again through startAutoTurning, giving one page
     * per autoTurningTime (5000 ms unless setAutoTurningTime changed it).
     */
    public Runnable autoTurnRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isAutoTurning(ShopBannerPager.this) || viewPager == null) {
                return;
            }

            if (isAutoPlayPending(ShopBannerPager.this)) {
                viewPager.scrollToNext(true);
                startAutoTurning();
            }
        }
    };
    /**
     * Placeholder and error image for banner pages; zero or less makes pages load with no
     * placeholder.
     */
    public int placeholderRes;
    /**
     * Background drawn behind the pager when setBanners receives an empty list.
     */
    public int backgroundRes;

    public ShopBannerPager(Context context) {
        this(context, null);
    }

    public ShopBannerPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShopBannerPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        aspectRate = defaultAspectRate = 0.29314f;
        autoPlayEnabled = true;
        // Both resources get the locale-specific loading drawable, using the _a variant when
        // LocaleUtils.isArabic() is true.
        placeholderRes = backgroundRes = LocaleUtils.isArabic() ? R.drawable.dymanic_event_loading_a : R.drawable.dymanic_event_loading;
        initViewPager(context);
    }

    public static void loadImage(Context context, String bgUrl, ImageView ivBgPager) {
        loadImageWithPlaceholder(context, bgUrl, 0, ivBgPager);
    }

    public static boolean isAutoTurning(ShopBannerPager pager) {
        return pager.autoPlayEnabled;
    }

    public static boolean isAutoPlayPending(ShopBannerPager pager) {
        return pager.autoPlayPending;
    }


    public static int getPlaceholderRes(ShopBannerPager pager) {
        return pager.placeholderRes;
    }

    public static ViewPager.OnPageChangeListener getPageChangeListener(ShopBannerPager pager) {
        return pager.pageChangeListener;
    }

    /**
     * A null context or an Activity that is finishing counts as destroyed; any other Context
     * passes the check.
     */
    public static boolean isContextDestroyed(Context context) {
        return context == null || context instanceof Activity && ((Activity) context).isFinishing();
    }

    /**
     * Case-insensitive suffix test: "x/banner.gif" and "X.GIF" match, while an empty url or one
     * with a query string after .gif does not.
     */
    public static boolean isGif(String url) {
        return !TextUtils.isEmpty(url) && url.toUpperCase().endsWith(".GIF");
    }

    /**
     * Returns without loading for a destroyed context. Static images get automatic disk caching,
     * no fade-in, and the placeholder for both loading and error when it is positive. GIFs keep
     * their animation and get no error image, and any exception while building their request is
     * swallowed.
     */
    public static void loadImageWithPlaceholder(Context context, String uri, int placeholder, ImageView imageView) {
        if (isContextDestroyed(context)) {
            return;
        }

        if (!isGif(uri)) {
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).dontAnimate();
            if (placeholder > 0) {
                options.placeholder(placeholder);
                options.error(placeholder);
            }

            ImageLoader.loadContextDrawable(context, uri).apply(options).into(imageView);
        } else {
            try {
                if (isContextDestroyed(context)) {
                    return;
                }
                RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                if (placeholder > 0) {
                    options.placeholder(placeholder);
                }
                ImageLoader.loadContextDrawable(context, uri).apply(options).into(imageView);
            } catch (Exception ignore) {
            }
        }

    }

    /**
     * Called once from the constructor; the pager fills this layout, and onMeasure gives the
     * layout its exact size.
     */
    public final void initViewPager(Context context) {
        RelativeLayout.LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        viewPager = new LoopViewPager(context);
        addView(viewPager, params);
    }

    /**
     * 绑定监听者
     */
    public void setupPageListener() {
        // Does nothing without an adapter, so it must run after setAdapter. The wrapper looks up
        // pageChangeListener on every callback, so setOnPageChangeListener can be called before or
        // after this.
        if (viewPager.getAdapter() != null) {
            viewPager.getAdapter().notifyDataSetChanged();
            viewPager.setLoopPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                    if (getPageChangeListener(ShopBannerPager.this) != null) {
                        getPageChangeListener(ShopBannerPager.this).onPageScrollStateChanged(state);
                    }
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    if (getPageChangeListener(ShopBannerPager.this) != null) {
                        getPageChangeListener(ShopBannerPager.this).onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    if (getPageChangeListener(ShopBannerPager.this) != null) {
                        getPageChangeListener(ShopBannerPager.this).onPageSelected(position);
                    }
                }
            });
        }
    }

    /**
     * Manual paging restarts the delay, so the next automatic advance comes a full autoTurningTime
     * after this one.
     */
    public void scrollToNext() {
        viewPager.scrollToNext(true);
        startAutoTurning();
    }

    public void startAutoTurning() {
        // Removing any queued tick first keeps at most one post pending, so repeated calls do not
        // make paging faster.
        stopAutoTurning();
        autoPlayEnabled = true;
        autoPlayPending = true;
        handler.postDelayed(autoTurnRunnable, autoTurningTime);
    }

    public void scrollToPrevious() {
        viewPager.scrollToPrevious(true);
        startAutoTurning();
    }

    public void stopAutoTurning() {
        // Clears only the pending flag and the queued tick, not autoPlayEnabled.
        autoPlayPending = false;
        handler.removeCallbacks(autoTurnRunnable);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While auto-play is enabled, a finger going down or moving pauses paging, and lifting or
        // cancelling restarts the full delay; the event is then dispatched unchanged.
        if (autoPlayEnabled) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    stopAutoTurning();
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_OUTSIDE:
                    startAutoTurning();
                    break;
                default:
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarting here is needed because onDetachedFromWindow removes the queued tick.
        if (autoPlayEnabled) {
            startAutoTurning();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAutoTurning();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            // Example: down at (100, 50) and up at (160, 70) gives 60 / 20 = 3, so the gesture is
            // intercepted. When vertical travel is exactly 0 the ratio is skipped and the
            // superclass decides. An ACTION_UP that fails the test falls into the default branch.
            case MotionEvent.ACTION_UP:
                float endY = ev.getY();
                float endX = ev.getX();
                float distanceX = Math.abs(endX - downX);
                float distanceY = Math.abs(endY - downY);
                float k = 0;
                // 横向位移大于纵向位移时拦截
                if (k != distanceY && (distanceX / distanceY > 1)) {
                    return true;
                }
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width comes from the parent spec with 0 as fallback, and height is then forced to width
        // * aspectRate, overriding any height given in layout XML. A width of 1080 with ratio
        // 0.29314 gives (int) 316.59 = 316.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        heightMeasureSpec = makeHeightSpec(getMeasuredWidth());
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public int makeHeightSpec(int width) {
        return MeasureSpec.makeMeasureSpec((int) (width * aspectRate), MeasureSpec.EXACTLY);
    }

    public void setAdapter(PagerAdapter adapter) {
        // A null adapter is ignored, leaving the current pages and listener in place.
        if (null != adapter) {
            viewPager.setAdapter(adapter);
            setupPageListener();
        }
    }

    public void setAspectRate(float rate) {
        // requestLayout makes onMeasure apply the new ratio; setupPageListener then refreshes the
        // adapter and reinstalls the forwarding listener.
        aspectRate = rate;
        requestLayout();
        setupPageListener();
    }

    public void setAutoTurningTime(long millis) {
        autoTurningTime = millis;
    }

    public void setBannerHighByItemWight(int bannerWidth) {
        // Scales the default ratio by the banner's share of the screen width: a 540 px banner on a
        // 1080 px screen gives 0.5, so the ratio becomes 0.29314 * 0.5 = 0.14657.
        float itemPercent = 1.0f * bannerWidth / ScreenUtils.getScreenWidth(AppContextHolder.getContext());
        setAspectRate(defaultAspectRate * itemPercent);
    }

    public void setBanners(List<? extends ShopBannerInfo.ShopBannerItem> items, final BannerPager.OnBannerClickListener listener) {
        // The adapter keeps a reference to items, and getCount and instantiateItem read that list
        // on each call.
        PagerAdapter adapter = new PagerAdapter() {

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                // With no items, nothing is added to the container and null is returned.
                if (CollectionUtils2.isEmpty(items)) {
                    return null;
                }
                FrameLayout viewGroup = new FrameLayout(getContext());
                viewGroup.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                final ImageView ivBgPager = new ImageView(getContext());
                ivBgPager.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                ivBgPager.setScaleType(ImageView.ScaleType.FIT_XY);
                viewGroup.addView(ivBgPager);
                ShopBannerInfo.ShopBannerItem item = items.get(position);


                String bgUrl = item.getBannerRealShowUrl();
                // The click listener is attached only when the item has an image URL, so pages
                // without one do not respond to taps; the listener receives the adapter position
                // and the tapped view.
                if (!TextUtils.isEmpty(bgUrl)) {
                    if (getPlaceholderRes(ShopBannerPager.this) > 0) {
                        loadImageWithPlaceholder(container.getContext(), bgUrl, getPlaceholderRes(ShopBannerPager.this), ivBgPager);
                    } else {
                        loadImage(container.getContext(), bgUrl, ivBgPager);
                    }
                    ivBgPager.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onItemClick(position, v);
                            }
                        }
                    });
                }

                // Marked items get a 10 dp red dot pinned to the top-end corner of the page frame,
                // drawn above the image because it is added after it.
                if (item.isRedPoint()) {
                    ImageView ivRedDot = new ImageView(getContext());
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ScreenUtils.dpToPxApp(10f), ScreenUtils.dpToPxApp(10f));
                    ivRedDot.setLayoutParams(layoutParams);
                    ivRedDot.setBackgroundResource(R.drawable.reddot);
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ivRedDot.getLayoutParams();
                    params.gravity = Gravity.TOP | Gravity.END;
                    viewGroup.addView(ivRedDot);
                }

                container.addView(viewGroup);
                return viewGroup;
            }

            @Override
            public float getPageWidth(int position) {
                // The fraction of the pager width each page takes comes from ScreenAdapter, based
                // on the current item count.
                return ScreenAdapter.getLayoutScale(getCount());
            }

            @Override
            public int getCount() {
                return CollectionUtils2.size(items);
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                // instantiateItem returns the page view itself as its key, so an identity
                // comparison matches a page to its key.
                return arg0 == arg1;
            }
        };
        setAdapter(adapter);

        // An empty list shows backgroundRes behind the pager if it is positive; a non-empty list
        // clears any background by passing 0.
        if (CollectionUtils2.isEmpty(items)) {
            if (backgroundRes > 0) {
                setBackgroundResource(backgroundRes);
            }
        } else {
            setBackgroundResource(0);
        }
    }

    public void setCurrentItem(int pos) {
        viewPager.setCurrentItem(pos);
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    public void setPageMargin(int margin) {
        viewPager.setPageMargin(margin);
    }

    public void setPageTransformer(boolean reverseDrawingOrder, ViewPager.PageTransformer transformer) {
        viewPager.setPageTransformer(reverseDrawingOrder, transformer);
    }
}
