// Replacement of ZoomPreviewPicture (GPreviewActivity), written from the project's calls: shows the images that
// GPreviewBuilder collected, one page each (the chosen page fragment, else BasePhotoFragment), starting at the chosen one,
// with a "current / total" line for the Number indicator.
package com.previewlibrary;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.previewlibrary.view.BasePhotoFragment;

import java.util.ArrayList;
import java.util.List;

public class GPreviewActivity extends FragmentActivity {
    private final List<BasePhotoFragment> fragments = new ArrayList<>();
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        if (extras.getBoolean(GPreviewBuilder.KEY_FULLSCREEN)) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        ArrayList<Parcelable> images = extras.getParcelableArrayList(GPreviewBuilder.KEY_IMAGES);
        if (images == null) {
            images = new ArrayList<>();
        }
        boolean rtl = extras.getBoolean(GPreviewBuilder.KEY_RTL);
        Object fragmentClass = extras.getSerializable(GPreviewBuilder.KEY_FRAGMENT);
        for (Parcelable image : images) {
            fragments.add(newFragment(fragmentClass, image, extras.getBoolean(GPreviewBuilder.KEY_SINGLE_FLING)));
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        viewPager = new ViewPager(this);
        viewPager.setId(View.generateViewId());
        viewPager.setLayoutDirection(rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        root.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        int count = fragments.size();
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(rtl ? count - 1 - position : position);
            }

            @Override
            public int getCount() {
                return count;
            }
        });
        int position = Math.max(0, Math.min(count - 1, extras.getInt(GPreviewBuilder.KEY_POSITION)));
        viewPager.setCurrentItem(rtl ? count - 1 - position : position);
        // The Dot type shows no indicator here, unlike the library, whose Dot type draws a row of
        // dots; only Number with more than one image gets a text line.
        if (extras.getSerializable(GPreviewBuilder.KEY_TYPE) == GPreviewBuilder.IndicatorType.Number && count > 1) {
            TextView indicator = new TextView(this);
            indicator.setTextColor(Color.WHITE);
            root.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.TOP | Gravity.CENTER_HORIZONTAL));
            ViewPager.SimpleOnPageChangeListener listener = new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int page) {
                    indicator.setText(((rtl ? count - 1 - page : page) + 1) + " / " + count);
                }
            };
            viewPager.addOnPageChangeListener(listener);
            listener.onPageSelected(viewPager.getCurrentItem());
        }
        setContentView(root);
    }

    /**
     * Each page here is a plain fragment with no zoom out of the thumbnail's bounds and no drag to
     * close, unlike the library, which animates each image out of its thumbnail and can close on a
     * downward drag; the drag and scale extras are never read here.
     */
    private static BasePhotoFragment newFragment(Object fragmentClass, Parcelable image, boolean singleFling) {
        BasePhotoFragment fragment;
        try {
            fragment = fragmentClass instanceof Class
                    ? (BasePhotoFragment) ((Class<?>) fragmentClass).getDeclaredConstructor().newInstance()
                    : new BasePhotoFragment();
        } catch (ReflectiveOperationException | ClassCastException e) {
            fragment = new BasePhotoFragment();
        }
        Bundle args = new Bundle();
        args.putParcelable("key_item", image);
        args.putBoolean("isSingleFling", singleFling);
        fragment.setArguments(args);
        return fragment;
    }

    public List<BasePhotoFragment> getFragments() {
        return fragments;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }
}
