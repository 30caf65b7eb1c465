/*
 * Pages full-screen through album items in a ViewPager and lets the user toggle selection of the
 * shown item against the selection held by the live AlbumFragment, which is looked up through
 * ServiceRegistry on each use. showItems copies the list, drops a leading take-photo entry when
 * AlbumFragment shows one, and sets up the pager. Each page change updates currentItem and redraws
 * the select button through refreshSelection. Selection is capped at three items, and additions go
 * through AlbumFragment.validateItem first.
 */
package com.norrira.games.common.album;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.common.support.imagepicker.dataprovider.entities.AlbumItem;
import com.example.common.R;
import com.norrira.games.common.album.view.ViewSelect;
import com.norrira.games.common.base.BaseFragment;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;

import tracking.ImageLoader;
import tracking.CollectionUtils2;
import tracking.ToastUtil;

import app.game.ServiceRegistry;

public class AlbumMultiDetailFragment extends BaseFragment {

    public ViewPager viewPager;
    public ViewSelect viewSelect;
    public TextView selectButton;
    public AlbumItem currentItem;
    /**
     * Copy of the list passed to showItems, possibly without its first entry; pager positions
     * index into it.
     */
    public List<AlbumItem> items;

    @Override
    public void adjustNotch() {
        super.adjustNotch();
        // Pads the main layout by the status bar height so content starts below it.
        findViewById(R.id.ll_main).setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0);
    }

    @Override
    public int setView() {
        return R.layout.fragment_album_multi_detail;
    }

    @Override
    public void initViews() {
        super.initViews();
        viewPager = findViewById(R.id.vp_switch);
        viewSelect = findViewById(R.id.view_select);
        selectButton = findViewById(R.id.iv_select);
        selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selected items are deselected and the button cleared; unselected ones are added
                // only if the cap and validation allow. Nothing happens without a current item or
                // a live AlbumFragment.
                if (currentItem != null) {
                    final Fragment found = ServiceRegistry.getInstance().getPreferences().findFragment(AlbumFragment.class);
                    if (found instanceof AlbumFragment) {
                        AlbumFragment albumFragment = (AlbumFragment) found;
                        LinkedList<AlbumItem> selectedItems = albumFragment.getSelectedItems();
                        if (albumFragment.isSelected(currentItem)) {
                            albumFragment.deselectItem(currentItem);
                            selectButton.setText("");
                            selectButton.setBackgroundResource(R.drawable.bg_album_unselect);
                        } else {
                            // With three already selected, a fourth attempt shows a toast whose
                            // "XXX" placeholder is replaced by "3" and changes nothing.
                            if (selectedItems.size() >= 3) {
                                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1470_0116).replace("XXX", "3"));
                                return;
                            }
                            // The item is added and the button numbered only if validateItem runs
                            // this callback.
                            albumFragment.validateItem(currentItem, new Runnable() {
                                @Override
                                public void run() {
                                    albumFragment.addSelected(currentItem);
                                    selectButton.setText(String.valueOf(albumFragment.getSelectedPosition(currentItem)));
                                    selectButton.setBackgroundResource(R.drawable.bg_album_select);
                                }
                            });
                        }
                    }
                }
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Draws the send button's starting state before any items are shown.
        viewSelect.updateSendButton();
    }

    /**
     * Reads the selection state of items[current] from the live AlbumFragment: a selected item
     * shows its getSelectedPosition value on the select background, any other an empty label on
     * the unselect background. Nothing changes when no AlbumFragment is found.
     */
    public final void refreshSelection(int current) {
        final Fragment found = ServiceRegistry.getInstance().getPreferences().findFragment(AlbumFragment.class);
        if (found instanceof AlbumFragment) {
            AlbumFragment albumFragment = (AlbumFragment) found;
            albumFragment.getSelectedItems();
            if (albumFragment.isSelected(items.get(current))) {
                selectButton.setText(String.valueOf(albumFragment.getSelectedPosition(items.get(current))));
                selectButton.setBackgroundResource(R.drawable.bg_album_select);
            } else {
                selectButton.setText("");
                selectButton.setBackgroundResource(R.drawable.bg_album_unselect);
            }
        }
    }

    /**
     * Redraws the send button; nothing in this class calls it.
     */
    public void refreshSelectView() {
        viewSelect.updateSendButton();
    }

    /**
     * @param current 当前点击进来的资源位置
     */
    public void showItems(List<AlbumItem> imgList, int current) {
        // A null list returns before items is touched; an empty one returns after items is set to
        // an empty copy.
        if (imgList == null) return;
        items = new ArrayList<>(imgList);
        if (!CollectionUtils2.isNotEmpty(items)) return;
        final Fragment found = ServiceRegistry.getInstance().getPreferences().findFragment(AlbumFragment.class);
        if (found instanceof AlbumFragment) {
            AlbumFragment albumFragment = (AlbumFragment) found;
            // Example: when the take-photo cell is shown, imgList of 5 with current 2 becomes 4
            // items with current 1, still pointing at the same picture; removal affects only the
            // copy.
            if (albumFragment.getShowTakePhoto()) {
                current -= 1;
                items.remove(0);
            }
        }

        // An out-of-range index leaves the pager without an adapter.
        if (current >= items.size()) return;
        PreviewAdapter imageAdapter = new PreviewAdapter(getActivityContext(), items);

        viewPager.setAdapter(imageAdapter);
        // Keeps one page on each side of the visible one alive.
        viewPager.setOffscreenPageLimit(1);
        currentItem = items.get(current);
        // Jumps straight to the tapped item without a scroll animation.
        viewPager.setCurrentItem(current, false);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentItem = items.get(position);
                refreshSelection(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Called directly so the button matches the first page before any page change.
        refreshSelection(current);
    }

    /**
     * Builds one page per item by inflating a detail layout and loading the item's content URI
     * into it; the page's root view is also its key object.
     */
    public static class PreviewAdapter extends PagerAdapter {

        public Context context;
        public List<AlbumItem> items;

        public PreviewAdapter(Context context, List<AlbumItem> items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The key object is the page view itself, so it can be removed directly.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final AlbumItem item = items.get(position);
            // Inflated without a parent and added to the container below.
            View rootView = LayoutInflater.from(context).inflate(R.layout.layout_detail_album, null);
            ImageView detail = rootView.findViewById(R.id.iv_detail);
            ImageLoader.loadUriDrawable(context, item.getContentUri())
                    .into(detail);
            container.addView(rootView);
            return rootView;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Identity check works because instantiateItem returns the added view as its key.
            return view == object;
        }
    }
}
