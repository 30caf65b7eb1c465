/*
 * Shows a list of image paths from the launching intent in a swipeable pager, opening at a
 * requested index and titling the toolbar with the current page number out of the total. onCreate
 * builds the toolbar and pager first, then initData reads the extras and attaches the adapter, and
 * the page listener keeps the title in step as the user swipes.
 */
package com.app.selectPicture.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.app.selectPicture.adapter.showImageLoad.ImageLoadAdapter;
import com.booking.rtlviewpager.RtlViewPager;
import com.norrira.yallagames.StringDecoder;

import java.util.ArrayList;

import picker.lib.image.widget.ToolbarView;
import picker.res.select.picture.R;

public class ShowImagesLoadActivity extends BaseFixOrientationActivity {

    private ToolbarView titleBar;
    private RtlViewPager viewPager;
    private ArrayList<String> imagePaths;
    /**
     * When set, tapping an image closes the screen.
     */
    private boolean finishOnSelect = false;
    private int startPosition = 0;
    private ImageLoadAdapter imageAdapter;

    private void initData() {
        // Missing extras fall back to page 0 and no close-on-tap, while a missing path list ends
        // the activity before any adapter is made.
        startPosition = getIntent().getIntExtra(StringDecoder.decode(""), 0);
        imagePaths = getIntent().getStringArrayListExtra(StringDecoder.decode(""));
        finishOnSelect = getIntent().getBooleanExtra(StringDecoder.decode(""), false);
        if (imagePaths == null) {
            finish();
            return;
        }
        getAppCompatActivity();
        imageAdapter = new ImageLoadAdapter(this, imagePaths);
        imageAdapter.setOnItemClickListener((view, position) -> {
            if (finishOnSelect) {
                finish();
            }
        });
        viewPager.setAdapter(imageAdapter);

        // The title counts from one: starting index 2 of 5 paths gives 3, a separator, then 5.
        viewPager.setCurrentItem(startPosition);
        titleBar.setTitle((startPosition + 1)+ StringDecoder.decode("") + imagePaths.size());
    }

    private void initViews() {

        titleBar = new ToolbarView(this);
        titleBar.setOnToolbarClickListener((view, btnId) -> {
            // Button id 1010 closes the screen.
            if (1010 == btnId) {
                finish();
            }
        });

        viewPager = (RtlViewPager) findViewById(R.id.activity_show_images_load_viewpager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Same one-based title as in initData, refreshed for each newly selected page.
                titleBar.setTitle((position + 1) + StringDecoder.decode("") + imagePaths.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_images_load);
        // Views must exist first, because initData attaches the adapter to the pager and sets the
        // toolbar title.
        initViews();
        initData();
    }
}
