/*
 * Shows the images of one folder as a horizontal list that snaps one item at a time, where the
 * user can pick up to a maximum number of images and hand them back to the caller. start packs the
 * launch values into a bundle given to a result fragment. onCreate then builds the views, reads
 * those values and the earlier picks, and starts a folder load. When the load reports back, the
 * list is trimmed to begin at the caller's image, shown, and scrolled to the start position. A
 * shared SelectionManager holds the picks: the confirm button returns them with RESULT_OK, while
 * back and button 1010 return them with RESULT_CANCELED.
 */
package com.app.selectPicture.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.app.selectPicture.model.FileModel;
import com.app.selectPicture.model.FolderModel;
import com.app.selectPicture.model.ImageModel;
import com.app.selectPicture.model.SelectionManager;
import com.app.selectPicture.startForResult.ActivityResultCallback;
import com.app.selectPicture.startForResult.StartForResultFragment;
import com.app.selectPicture.view.FixLinearLayoutManager;
import com.app.selectPicture.view.ItemSpaceDecoration;
import com.norrira.yallagames.StringDecoder;

import java.util.ArrayList;

import picker.lib.image.FileTypeUtils;
import picker.lib.image.MentionTextWatcher;
import picker.lib.image.file.FileLoader;
import picker.lib.image.loader.FolderLoader;
import picker.lib.image.widget.ToolbarView;
import picker.res.select.picture.R;
import picker.ui.core.adapter.BaseImageAdapter;
import picker.ui.core.adapter.holder.ImageViewHolder;
import picker.ui.core.image.ImageUtil;
import picker.ui.core.image.SizeFormatter;
import ui.DoubleClickGuard;

/**
 * 查看图片列表并进行选择界面
 */
public class ShowImagesSelectActivity extends BaseFixOrientationActivity {

    private FolderLoader folderLoader;
    private FileLoader imageLoader;

    private ToolbarView titleBar;
    public TextView countView;
    private RecyclerView recyclerView;
    private BaseImageAdapter<ImageModel> imageAdapter;
    private FixLinearLayoutManager layoutManager;

    /**
     * One means single-pick mode: the select badge and the count bar stay hidden and badge taps
     * are ignored.
     */
    private int maxCount = 1;
    /**
     * Adapter index to scroll to once images load, lowered by one when hasCameraItem is set.
     */
    private int position = 0;
    private boolean hasCameraItem = false;
    private FileModel folder;
    private ArrayList<ImageModel> imageList;
    /**
     * Index of the first visible item, refreshed on scroll state changes and used for the title
     * and as the fallback pick on confirm.
     */
    private int firstVisiblePosition = 0;

    /**
     * Single holder of the current picks, seeded from the intent and read by binding, toggling,
     * counting and the returned result.
     */
    private SelectionManager selectionManager = new SelectionManager();

    private void initData() {

        folder = getIntent().getParcelableExtra(StringDecoder.decode(""));

        maxCount = getIntent().getIntExtra(StringDecoder.decode(""), 1);
        final ArrayList<ImageModel> selectedList = getIntent().getParcelableArrayListExtra(StringDecoder.decode(""));
        position = getIntent().getIntExtra(StringDecoder.decode(""), 0);
        hasCameraItem = getIntent().getBooleanExtra(StringDecoder.decode(""), false);

        selectionManager.setSelectedList(selectedList);

        // The adapter starts empty, and onImagesLoaded fills it later.
        imageAdapter = new BaseImageAdapter<ImageModel>(this, R.layout.layout_show_image_select) {
            @Override
            protected RecyclerView.ViewHolder createViewHolder(View convertView) {
                return new ImageViewHolder(convertView);
            }

            @Override
            protected void bindViewHolder(RecyclerView.ViewHolder vh, final ImageModel model, final int markPos) {
                if (model == null || vh == null)
                    return;
                final ImageViewHolder holder = (ImageViewHolder) vh;
                // Every visibility is reset here because holders are recycled and may still show
                // another item's badge or size.
                holder.maskView.setVisibility(View.VISIBLE);
                holder.selectCountView.setVisibility(View.GONE);
                holder.sizeView.setVisibility(View.GONE);
                updateCheckView(holder.selectCountView, model);
                MentionTextWatcher.getImageDisplayer().display(getActivityContext(), model.getUri(), holder.thumbnailView);

                holder.selectCountView.setOnClickListener(new DoubleClickGuard() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // In single-pick mode badge taps do nothing.
                        if (maxCount > 1) {
                            toggleSelection(holder.getLayoutPosition(), model);
                            updateCheckView((TextView) v, model);
                            updateSelectedCount();
                        }
                    }
                });

                holder.thumbnailView.setOnClickListener(new DoubleClickGuard() {
                    @Override
                    public void onNoDoubleClick(View view) {
                        // Thumbnail taps toggle the count bar, but the bar can only be shown in
                        // multi-pick mode.
                        if (countView.isShown()) {
                            countView.setVisibility(View.GONE);
                        } else if(maxCount>1){
                            countView.setVisibility(View.VISIBLE);
                        }
                    }
                });
                // Sizes appear only when the global display option is on.
                if (MentionTextWatcher.isShowSize()) {
                    holder.sizeView.setVisibility(View.VISIBLE);
                    holder.sizeView.setText(SizeFormatter.formatSize(getAppCompatActivity(), model.getUri()));
                }
            }

            // Picks are matched by their date-added value. On removal, each remaining pick's row
            // is redrawn so their numbers close up; notifyItemChanged receives the adapter row
            // stored in the model's orientation field when it was picked. An add is refused with a
            // toast when the limit is reached, when the item is flagged large without a folder, or
            // when it is not an image file. Only after all three checks pass is the row recorded
            // and the pick added.
            private void toggleSelection(int position, ImageModel model) {
                if (selectionManager.isSelected(model.getDateAdded())) {
                    selectionManager.removeSelection(model);
                    for (ImageModel m : selectionManager.getSelectedList()) {
                        if (m != null) {
                            notifyItemChanged(m.getOrientation());
                        }
                    }
                } else {
                    if (selectionManager.getSelectedCount() >= maxCount) {
                        MentionTextWatcher.getToaster().show(ImageUtil.format(getActivityContext().getString(R.string.select_picture_string_Select_a_maximum_of_xxx_photos), maxCount+""));
                        return;
                    }
                    if (model.hasNoFolder() && model.isLarge()) {
                        MentionTextWatcher.getToaster().show(getActivityContext().getString(R.string.select_picture_string_GIF_too_large));
                        return;
                    }
                    if (!FileTypeUtils.isImageFile(getActivityContext(), model.getUri())){
                        MentionTextWatcher.getToaster().show(getActivityContext().getString(R.string.select_picture_string_is_not_image_file_format));
                        return;
                    }
                    model.setOrientation(position);
                    selectionManager.addSelection(model);
                }
            }

            // Picked items show their one-based pick number on the green badge, and others show an
            // empty gray badge.
            private void updateCheckView(TextView checkView, ImageModel model) {
                if (maxCount > 1) {
                    checkView.setVisibility(View.VISIBLE);
                }
                if (selectionManager.isSelected(model.getDateAdded())) {
                    checkView.setText("" + getSelectedNumber(model));
                    checkView.setBackgroundResource(R.drawable.icon_select_green);
                } else {
                    checkView.setText("");
                    checkView.setBackgroundResource(R.drawable.icon_select_gray);
                }
            }
        };
        recyclerView.setAdapter(imageAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_images);
        // Order matters: initData sets the adapter on the list made in initViews, and initLoader
        // comes last because its callback fills that adapter and uses the folder read in initData.
        initViews();
        initData();
        initLoader();
    }

    private void initViews() {

        titleBar = new ToolbarView(this);
        titleBar.setOnToolbarClickListener((view, btnId) -> {
            // Button 1010 leaves with the cancel result.
            if (1010 == btnId) {
                finishWithResult();
            } else if (1011 == btnId) {
                if (imageAdapter == null) {
                    finishWithResult();
                    return;
                }
                if (selectionManager.getSelectedList().isEmpty()) {
                    if (imageAdapter.getData().size() > firstVisiblePosition) {
                        ImageModel model = imageAdapter.getData().get(firstVisiblePosition);
                        if (model.hasNoFolder() && model.isLarge()) {
                            MentionTextWatcher.getToaster().show(getString(R.string.select_picture_string_GIF_too_large));
                            return;
                        }
                        if (!FileTypeUtils.isImageFile(getActivityContext(), model.getUri())){
                            MentionTextWatcher.getToaster().show(getActivityContext().getString(R.string.select_picture_string_is_not_image_file_format));
                            return;
                        }
                        selectionManager.getSelectedList().add(model);
                    }
                }
                setResultAndFinish(getAppCompatActivity(), Activity.RESULT_OK, selectionManager.getSelectedList(), true);
            }
        });
        titleBar.getView().setVisibility(View.VISIBLE);
        countView = (TextView) findViewById(R.id.activity_show_images_num);
        countView.setVisibility(View.GONE);
        recyclerView = (RecyclerView) findViewById(R.id.activity_show_images_recyclerView);

        // Snapping makes the horizontal list settle on one item at a time, like a pager.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        layoutManager = new FixLinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new ItemSpaceDecoration(this));

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int scrollState) {
                super.onScrollStateChanged(view, scrollState);

                // Read on every scroll state change, so the title follows the item that settles
                // after a swipe.
                setFirstVisiblePosition(layoutManager.findFirstVisibleItemPosition());
            }
        });
    }

    //更新当前选中项
    private void updateSelectedCount() {
        // The count line joins the Selected label, the pick count and the maximum with decoded
        // separators. The span from just after the first decoded marker up to the second one is
        // coloured #00D8C9.
        String content = getString(R.string.select_picture_string_Selected) + StringDecoder.decode("")
                + selectionManager.getSelectedList().size() + StringDecoder.decode("") + maxCount + StringDecoder.decode("");
        int start = content.indexOf(StringDecoder.decode(""))+1;
        int end = content.indexOf(StringDecoder.decode(""));
        highlightText(countView, content, Color.parseColor("#00D8C9"),start,end);
    }

    /**
     * One more than the index the selection manager reports, so an index of 2 is shown as 3, and
     * items not picked get 1.
     */
    public int getSelectedNumber(ImageModel item) {
        int number = 1;
        if (selectionManager.isSelected(item.getDateAdded())) {
            number += selectionManager.getSelectionIndex(item);
        }
        return number;
    }

    /**
     * The title is one-based over the loaded list: index 4 of 10 images shows 5, a separator, then
     * 10. Until loading finishes, imageList is null and the title is left alone.
     */
    private void setFirstVisiblePosition(int position) {
        firstVisiblePosition = position;
        if(imageList!=null) {
            titleBar.setTitle((firstVisiblePosition + 1)+ StringDecoder.decode("") + imageList.size());
        }
    }

    private void initLoader() {
        //图片加载器
        folderLoader = new FolderLoader(this, true, true);
        folderLoader.setCanBeEmpty(true);
        folderLoader.setOnLoadedListener(folder -> onImagesLoaded(folder));
        folderLoader.loadFolders();
        getAppCompatActivity();
        imageLoader = new FileLoader(this);
    }


    /*
     * 加载完成后，移除选中图片之前的image
     * */
    private void onImagesLoaded(FolderModel currentFolder) {
        // The loaded list is assigned inside the call, so removeItemsBefore trims it in place to
        // start at the caller's image before it is stored, counted and shown.
        removeItemsBefore((ImageModel) getIntent().getParcelableExtra(StringDecoder.decode("")),
                imageList = imageLoader.loadImages(folder, currentFolder.getImages()));

        // An empty load leaves the adapter empty and the title and counter untouched.
        if (imageList == null || imageList.isEmpty()) {
            return;
        }
        // The start position is lowered by one when the camera-item flag from the intent is set.
        if (hasCameraItem) {
            position--;
        }
        updateSelectedCount();
        imageAdapter.setData(imageList);
        recyclerView.scrollToPosition(position);
        setFirstVisiblePosition(position);
    }

    /**
     * 释放相关资源
     */
    @Override
    public void finish() {
        // The folder loader is released after the base finish, on every exit that goes through
        // finish.
        super.finish();
        if (folderLoader != null) {
            folderLoader.release();
        }
    }

    /**
     * 开始方法
     *
     * @param activity    activity
     * @param position    position
     * @param folder      folder
     * @param imageList   imageList
     * @param selectImage selectImage
     * @param maxCount    maxCount
     * @param hasCamera   hasCamera
     */
    public static void start(Activity activity, int position, FileModel folder, ArrayList<ImageModel> imageList,
                             ImageModel selectImage, int maxCount, boolean hasCamera, ActivityResultCallback callback) {
        // The bundle is passed, with this class and the callback, to a StartForResultFragment
        // attached to the caller. Any exception, including a caller that is not a
        // FragmentActivity, is printed and swallowed.
        try {
            Bundle bundle = new Bundle();
            bundle.putInt(StringDecoder.decode(""), position);
            bundle.putParcelable(StringDecoder.decode(""), folder);
            bundle.putParcelableArrayList(StringDecoder.decode(""), imageList);
            bundle.putParcelable(StringDecoder.decode(""), selectImage);
            bundle.putInt(StringDecoder.decode(""), maxCount);
            bundle.putBoolean(StringDecoder.decode(""), hasCamera);
            StartForResultFragment fragment = StartForResultFragment.attach((FragmentActivity) activity);
            fragment.setTargetClass(ShowImagesSelectActivity.class);
            fragment.setBundle(bundle);
            fragment.setCallback(callback);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * result
     *
     * @param activity            activity
     * @param resultCode          resultCode
     * @param imageList           imageList
     * @param finishSelfAfterSend isFinish
     */
    public void setResultAndFinish(Activity activity, int resultCode,
                                   ArrayList<ImageModel> imageList, boolean finishSelfAfterSend) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent();
        // The list is sent back under a decoded key, and finishing is optional so a caller can set
        // the result without closing.
        intent.putParcelableArrayListExtra(StringDecoder.decode(""), imageList);
        activity.setResult(resultCode, intent);
        if (finishSelfAfterSend) {
            activity.finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and always returns the cancel result with the current picks.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            return finishWithResult();
        }
        return super.onKeyDown(keyCode, event);
    }

    private boolean finishWithResult() {
        // A cancel still carries the current picks, so the caller can see what was chosen before
        // leaving.
        setResultAndFinish(getAppCompatActivity(), Activity.RESULT_CANCELED, selectionManager.getSelectedList(), true);
        return true;

    }

    /*
     * 移除position之前的image
     * */
    private void removeItemsBefore(ImageModel firstFullyVisibleItem, ArrayList<ImageModel> imageList) {
        // Finds the last index whose date-added matches the target, then drops items from the
        // front until the head matches. With [A, B, C] and C as the target, A and B are removed;
        // if the target is absent or already first, nothing is removed.
        int position = -1;
        for (int i = 0; i < imageList.size(); i++) {
            if (firstFullyVisibleItem.getDateAdded() == imageList.get(i).getDateAdded()) {
                position = i;
            }
        }
        // position does not change inside the loop: it only decides whether trimming runs, and the
        // break or an empty list ends it.
        while (position > 0 && !imageList.isEmpty()) {
            ImageModel image = imageList.get(0);
            if (firstFullyVisibleItem.getDateAdded() == image.getDateAdded())
                break;
            imageList.remove(image);
        }
    }

    /**
     * The colour covers characters from start up to but not including end, and the exclusive flag
     * keeps it from growing when text is inserted at either edge.
     */
    public static void highlightText(TextView view, String text, int highColor, int start, int end){
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(highColor);
        spannableString.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(spannableString);
    }
}
