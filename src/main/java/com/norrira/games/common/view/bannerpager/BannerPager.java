/*
 * Shows a horizontally paging image banner whose height is derived from its width, with a row of
 * dot indicators and optional timed auto-advance. Attributes read in the constructor set the
 * sizes, colors and dot placement before initView adds the LoopViewPager and the dot row as
 * children. setBanners builds an adapter that creates an ImageView for each banner and loads its
 * image through loadImage, and setAdapter hands that adapter to the pager. refresh then rebuilds
 * the dots and hooks a listener that recolors them and forwards page events to pageChangeListener.
 * Auto-advance is a self-rescheduling runnable on handler, gated by needTurn and turning, started
 * on attach and after touches, and stopped on detach and while a finger is down.
 */
package com.norrira.games.common.view.bannerpager;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.common.R;
import com.norrira.games.common.entity.BaseBanner;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;


import app.util2.ScreenUtils;
import util.MainHandler;
import app.util2.AppContextHolder;

import tracking.ImageLoader;
import tracking.CollectionUtils2;
import tracking.ScreenAdapter;

public class BannerPager extends RelativeLayout {
    public LoopViewPager viewPager;

    public interface OnBannerClickListener{
        public void onItemClick(int postion, View view);
    }

    /**
     * Returns without loading when the context is null or a finishing Activity. Non-GIF URLs get
     * full disk caching, and a positive placeHolderImg is used as both the placeholder and the
     * error image. GIF URLs take a second path that sets only the placeholder and swallows any
     * exception from the load.
     */
    public static void loadImage(Context context, String url, int placeHolderImg, ImageView img) {
        if (isActivityInvalid(context)) {
            return;
        }
        if (!isGif(url)) {
            RequestOptions builder = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            if (placeHolderImg > 0) {
                builder = builder.placeholder(placeHolderImg);
                builder = builder.error(placeHolderImg);
            }
            ImageLoader.loadContextDrawable(context, url)
                    .apply(builder)
                    .into(img);
            return;
        }
        try {
            if (isActivityInvalid(context)) {
                return;
            }
            RequestOptions builder = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
            if (placeHolderImg > 0) {
                builder = builder.placeholder(placeHolderImg);
            }

            ImageLoader.loadContextDrawable(context, url)
                    .apply(builder)
                    .into(img);
        } catch (Exception e) {
        }
    }

    /**
     * True for a null context or an Activity that isFinishing; any other Context type, such as an
     * application context, counts as valid.
     */
    public static boolean isActivityInvalid(Context context) {
        return context == null || (context instanceof Activity && ((Activity) context).isFinishing());
    }

    /**
     * Case-insensitive suffix check, so "a.gif" and "A.GIF" both match; a null or empty URL gives
     * false.
     */
    public static boolean isGif(String url){
        return !TextUtils.isEmpty(url) && url.toUpperCase().endsWith(".GIF");
    }

    /**
     * Passing 0 as the placeholder makes loadImage skip both the placeholder and the error image.
     */
    public static void loadImageDefault(Context context, String url, ImageView img) {
        loadImage(context, url, 0, img);
    }

    public ViewPager.OnPageChangeListener pageChangeListener;
    public LinearLayout pointLayout;
    
    /**
     * needTurn enables auto-advance at all, while turning says whether a cycle is live, so
     * clearing turning stops a running cycle from rescheduling.
     */
    public boolean needTurn = false;
    public boolean turning = false;
    /**
     * Width-to-height ratio used when XML gives none; setBannerHighByItemWight also uses it as the
     * base it scales.
     */
    public float defaultAspectRate = .3125f;
    public long autoTurningTime = 5000L;
    public boolean centerHorizontal;
    public int pointSelectedColor;
    public int pointNormalColor;
    public int pointMarginStart = 0;
    public int pointMarginBottom = 0;
    public int pointRadius;
    public int pointSpaceSize;
    public int placeHolderImg;
    public int emptyImg;
    public float aspectRate = defaultAspectRate;
    public MainHandler handler = new MainHandler();
    /**
     * Advances one page, then calls startTurning, which removes any pending copy before posting
     * again after autoTurningTime, so only one cycle is queued at a time.
     */
    public Runnable turningRunnable = new Runnable() {
            @Override
            public void run() {
                if (needTurn) {
                    if (viewPager != null && turning) {
                        viewPager.scrollToNext(true);
                        startTurning();
                    }
                }
        }
    };

    /**
     * Takes a width in pixels rather than a spec and returns an EXACTLY spec for width times
     * aspectRate, truncated: width 1080 at 0.3125 gives 337.5, so 337.
     */
    public int measureWithAspect(int measureSpec) {
        int h = (int) (measureSpec * aspectRate);
        return MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY);
    }

    public BannerPager(Context context) {
        this(context, null);
    }

    public BannerPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every attribute must be read before initView, because centerHorizontal decides there how
        // the dot row is anchored.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BannerPager, defStyleAttr, 0);
        // The XML ratio replaces both the current and the default ratio, so later scaling by
        // setBannerHighByItemWight starts from it.
        this.aspectRate = this.defaultAspectRate = a.getFloat(R.styleable.BannerPager_aspectRate, defaultAspectRate);
        this.pointRadius = a.getDimensionPixelOffset(R.styleable.BannerPager_point_radius, 3);
        this.pointSpaceSize = a.getDimensionPixelOffset(R.styleable.BannerPager_points_space_size, 10);
        this.pointMarginBottom = a.getDimensionPixelOffset(R.styleable.BannerPager_points_marginBottom, 10);
        this.needTurn = a.getBoolean(R.styleable.BannerPager_is_need_trun, false);
        this.centerHorizontal = a.getBoolean(R.styleable.BannerPager_is_center_horizontal, false);
        // When the dots are centered, the start margin is never read and stays 0.
        if (!centerHorizontal) {
            this.pointMarginStart = a.getDimensionPixelOffset(R.styleable.BannerPager_points_marginStart, 10);
        }

        pointSelectedColor = a.getColor(R.styleable.BannerPager_point_selected_color, Color.WHITE);
        pointNormalColor = a.getColor(R.styleable.BannerPager_point_normal_color, Color.BLACK);
        placeHolderImg = a.getResourceId(R.styleable.BannerPager_place_holder_img, 0);
        emptyImg = a.getResourceId(R.styleable.BannerPager_banner_empty_img, 0);
        a.recycle();
        initView(context);
    }

    /**
     * The pager is added first and fills the layout; the dot row is added second so it draws above
     * the pages, anchored to the bottom and either centered or at the start edge.
     */
    public final void initView(Context context) {
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        viewPager = new LoopViewPager(context);
        this.addView(viewPager, lp);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        pointLayout = new LinearLayout(context);
        if (centerHorizontal) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else {
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            lp.addRule(RelativeLayout.ALIGN_PARENT_START);
        }

        // Both margins are applied only when a bottom margin is set, so a bottom margin of 0 also
        // drops pointMarginStart.
        if (pointMarginBottom > 0) {
            lp.setMargins(0, 0, 0, pointMarginBottom);
            lp.setMarginStart(pointMarginStart);
        }
        pointLayout.setOrientation(LinearLayout.HORIZONTAL);
        this.addView(pointLayout, lp);
    }

    /**
     * Rebuilds one dot per real page with the first one selected, and leaves the row empty for
     * zero or one page. It also reinstalls the pager's loop listener, which receives positions
     * already reduced to the real page range.
     */
    public final void updatePoints() {
        pointLayout.removeAllViews();
        if (viewPager.getRealCount() <= 1) {
            return;
        }
        // All dots share one params object, and each dot gets pointSpaceSize as its end margin.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.setMarginEnd(pointSpaceSize);
        for (int i = 0; i < viewPager.getRealCount(); i++) {
            RoundedTextView pointView = new RoundedTextView(getContext());
            if (i == 0) {
                pointView.setAlpha(1f);
                pointView.setSolidColor(pointSelectedColor);
                pointView.setSelected(true);
            } else {
                pointView.setAlpha(1f);
                pointView.setSolidColor(pointNormalColor);
                pointView.setSelected(false);
            }
            pointView.setWidth(pointRadius * 2);
            pointView.setHeight(pointRadius * 2);
            pointView.setRadius(pointRadius);
            pointLayout.addView(pointView, lp);
        }
        viewPager.setLoopPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // A position outside the dot range skips recoloring but is still forwarded;
                // otherwise only the dot at the matching index is selected.
                if (position >= 0 && position < BannerPager.this.pointLayout.getChildCount()) {
                    for (int k = 0; k < BannerPager.this.pointLayout.getChildCount(); k++) {
                        RoundedTextView pntView = (RoundedTextView) BannerPager.this.pointLayout.getChildAt(k);
                        if (position == k) {
                            selectPoint(pntView);
                        } else {
                            unselectPoint(pntView);
                        }
                    }
                }
                if (pageChangeListener != null) {
                    pageChangeListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    /**
     * Does nothing until an adapter is set; after that, the pager re-reads its data and the dots
     * are rebuilt to match the new count.
     */
    public void refresh() {
        if (viewPager.getAdapter() != null) {
            viewPager.getAdapter().notifyDataSetChanged();
            updatePoints();
        }
    }

    /**
     * The isSelected check, mirrored in unselectPoint, skips recoloring a dot that already has the
     * wanted state.
     */
    public final void selectPoint(RoundedTextView pntView) {
        if (pntView != null && !pntView.isSelected()) {
            pntView.setSolidColor(pointSelectedColor);
            pntView.setSelected(true);
        }
    }

    public final void unselectPoint(RoundedTextView pntView) {
        if (pntView != null && pntView.isSelected()) {
            pntView.setSolidColor(pointNormalColor);
            pntView.setSelected(false);
        }
    }

    /**
     * requestLayout makes onMeasure apply the new ratio to the height, and refresh then updates
     * the pages and dots.
     */
    public void setAspectRate(float aspectRate) {
        this.aspectRate = aspectRate;
        requestLayout();
        refresh();
    }

    public void setAutoTurningTime(long autoTurningTime) {
        this.autoTurningTime = autoTurningTime;
    }

    /**
     * Clearing turning keeps a running cycle from rescheduling, and removeCallbacks drops a queued
     * one; needTurn is left unchanged.
     */
    public void stopTurning() {
        turning = false;
        handler.removeCallbacks(turningRunnable);
    }

    /**
     * Also sets needTurn, so one call keeps auto-advance enabled for later touches and attaches.
     */
    public void startTurning() {
        stopTurning();
        needTurn = true;
        turning = true;
        handler.postDelayed(turningRunnable, autoTurningTime);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While auto-advance is enabled, a finger down or moving pauses it, and an up, cancel or
        // outside event restarts the full delay. The event goes on to super in every case.
        if (needTurn) switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                stopTurning();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                startTurning();
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (needTurn) {
            startTurning();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopTurning();
    }

    /**
     * Coordinates of the last ACTION_DOWN, which onInterceptTouchEvent compares with ACTION_UP.
     */
    public float downX;
    public float downY;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only ACTION_UP is judged. Returning true there sends the children ACTION_CANCEL instead
        // of ACTION_UP, so no banner click is reported. For example, dx 30 and dy 10 give a ratio
        // of 3 and are intercepted, while a tap with no movement on either axis reaches the
        // ImageView.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                float moveDetalX = ev.getX();
                float moveDetalY = ev.getY();
                float y = Math.abs(moveDetalY - downY);
                float x = Math.abs(moveDetalX - downX);
                // Intercept when the gesture was more horizontal than vertical
                if (0f != y) {
                    float xxyyScale =  x / y;
                    if (xxyyScale > 1) {
                        return true;
                    }
                } else if (x > 0f) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The given height spec is ignored: the width comes from the spec (0 when unspecified),
        // and the children are measured with an exact height of width times aspectRate.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        int childWidthSize = getMeasuredWidth();
        super.onMeasure(MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY), measureWithAspect(childWidthSize));
    }

    /**
     * A null adapter is ignored. The pager wraps the adapter for looping, and refresh then
     * rebuilds the dots.
     */
    public void setAdapter(PagerAdapter adapter) {
        if (adapter != null) {
            viewPager.setAdapter(adapter);
            refresh();
        }
    }

    /**
     * The adapter reads the passed list on every call, so later changes to that list show up after
     * refresh.
     */
    public void setBanners(List<? extends BaseBanner> banners, OnBannerClickListener listener) {
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return CollectionUtils2.size(banners);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                return view == o;
            }

            @Override
            public Object instantiateItem(@NonNull ViewGroup container, final int position) {
                // No page view is created when CollectionUtils2 reports the list empty.
                if (CollectionUtils2.isEmpty(banners)) {
                    return null;
                }
                ImageView iv = new ImageView(getContext());
                iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                // FIT_XY stretches the image to fill the page, whose height is set by aspectRate.
                iv.setScaleType(ImageView.ScaleType.FIT_XY);
                BaseBanner item = banners.get(position);
                if (placeHolderImg > 0) {
                    loadImage(container.getContext(), item.getImageUrl(), placeHolderImg, iv);
                } else {
                    loadImageDefault(container.getContext(), item.getImageUrl(), iv);
                }

                // The click reports the position this adapter was given for the page, along with
                // the ImageView.
                iv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onItemClick(position, v);
                        }
                    }
                });
                container.addView(iv);
                return iv;
            }

            @Override
            public float getPageWidth(int position) {
                return ScreenAdapter.getLayoutScale(getCount());
            }
        });

        // emptyImg becomes the background only for an empty list when one is set. Any non-empty
        // list clears the background, and an empty list without emptyImg leaves it unchanged.
        if (CollectionUtils2.isEmpty(banners)) {
            if (emptyImg > 0) {
                setBackgroundResource(emptyImg);
            }
        } else {
            setBackgroundResource(0);
        }
    }

    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item);
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    public void setPageMargin(int marginPixels) {
        viewPager.setPageMargin(marginPixels);
    }

    public void setPageTransformer(boolean reverseDrawingOrder, ViewPager.PageTransformer transformer) {
        viewPager.setPageTransformer(reverseDrawingOrder, transformer);
    }

    /**
     * Changes the params in place; the start margin takes right in RTL layouts and left otherwise.
     */
    public void setPointMargin(int left, int top, int right, int bottom) {
        if (pointLayout != null) {
            RelativeLayout.LayoutParams lp = (LayoutParams) pointLayout.getLayoutParams();
            lp.setMargins(left, top, right, bottom);
            lp.setMarginStart(getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? right : left);
        }
    }

    public void setPointEnable(boolean enable) {
        if (pointLayout != null) {
            pointLayout.setVisibility(enable ? VISIBLE : GONE);
        }
    }

    /**
     * Scales the default ratio by the item's share of the screen width: an item of 540 on a 1080
     * screen at 0.3125 gives 0.15625, so a banner 1080 wide becomes 168 tall.
     */
    public void setBannerHighByItemWight(int itemWidth) {
        final float rate = itemWidth * 1.0f / ScreenUtils.getScreenWidth(AppContextHolder.getContext()) * defaultAspectRate;
        setAspectRate(rate);
    }
}
