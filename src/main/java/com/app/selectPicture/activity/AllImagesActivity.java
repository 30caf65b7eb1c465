/*
 * Runs an image picker screen that shows a grid of images from one folder at a time, a folder list
 * that the toolbar toggles, and hand-offs to the preview, camera and crop screens. Launch options
 * travel from a Bundle into the intent extras. initData reads them after initViews has built the
 * widgets. The folder loader reports through a listener to onFolderDataLoaded, which restores
 * earlier selections by URI and shows the first folder. The paths that close the screen pack the
 * chosen URIs into a SelectImageData extra before calling finish().
 */
package com.app.selectPicture.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.selectPicture.adapter.albums.AlbumsAdapter;
import com.app.selectPicture.model.FileModel;
import com.app.selectPicture.model.FolderModel;
import com.app.selectPicture.model.ImageModel;
import com.app.selectPicture.model.SelectImageData;
import com.app.selectPicture.startForResult.ActivityResultCallback;
import com.app.selectPicture.startForResult.StartForResultFragment;
import com.norrira.yallagames.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import picker.res.select.picture.R;
import picker.lib.image.MentionTextWatcher;
import picker.lib.image.ImageChooser;
import picker.lib.image.FileTypeUtils;
import picker.lib.image.loader.FolderLoader;
import picker.lib.image.file.FileLoader;
import picker.lib.image.file.UriUtils;
import picker.lib.image.widget.ToolbarView;
import picker.lib.image.adapter.images.ImageAdapter;
import picker.lib.image.listener.ImageSelectListener;

public class AllImagesActivity extends BaseFixOrientationActivity {

    /**
     * Shortcut that uses select mode 1 and passes no earlier selection data, so initData falls
     * back to a new SelectImageData.
     */
    public static void startSelect(Activity activity, boolean cameraOpen, boolean singleSelect, boolean previewEnable, ActivityResultCallback listener) {
        startSelectImages(activity, 1, cameraOpen, singleSelect, previewEnable, null, listener);
    }

    /**
     * Packs the options into a Bundle and gives it, with this class as the target and the caller's
     * callback, to a StartForResultFragment bound to the activity. If the activity is not a
     * FragmentActivity, the cast throws, the exception is only printed, and no callback is set.
     */
    public static void startSelectImages(Activity activity, int selectMode, boolean cameraOpen, boolean singleSelect, boolean previewEnable, SelectImageData selectImageData, ActivityResultCallback listener) {
        try {
            Bundle bundle = new Bundle();
            bundle.putInt(StringDecoder.decode(""), selectMode);
            bundle.putBoolean(StringDecoder.decode(""), cameraOpen);
            bundle.putBoolean(StringDecoder.decode(""), singleSelect);
            bundle.putBoolean(StringDecoder.decode(""), previewEnable);
            bundle.putParcelable(StringDecoder.decode(""), selectImageData);
            StartForResultFragment startForResultFragment = StartForResultFragment.newInstance((FragmentActivity) activity);
            startForResultFragment.setTargetClass(AllImagesActivity.class);
            startForResultFragment.setArguments(bundle);
            startForResultFragment.setCallback(listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * These widgets are wired in initViews. folderListLayout wraps the folder ListView and is the
     * view that gets shown or hidden.
     */
    private ToolbarView toolbar;
    private ListView folderListView;
    private LinearLayout folderListLayout;
    private RecyclerView imageRecyclerView;

    private AlbumsAdapter folderAdapter;
    private FolderLoader fileSelector;

    /**
     * Launch options are overwritten from the intent in initData. The defaults here match the
     * fallback values used there.
     */
    private int selectMode = 1;
    private boolean allowCamera = false;
    private boolean singleResult = false;
    /**
     * Images matched from the incoming URIs. The list is rebuilt in onFolderDataLoaded and applied
     * to the adapter each time a folder is shown.
     */
    private ArrayList<ImageModel> selectedImages = new ArrayList<>();

    /**
     * Stays null until onFolderDataLoaded runs, so refreshFolders and showImage depend on that
     * callback having fired.
     */
    private FolderModel folderData;
    private int currentIndex = 0;
    private FileModel currentFile;
    private ArrayList<ImageModel> imageList;
    private boolean showGif = true;
    private ImageAdapter imageAdapter;
    private boolean showPreview = false;
    /**
     * The same column count is given to both the grid layout manager and the adapter.
     */
    private int spanCount = 3;
    private SelectImageData selectImageData;
    private FileLoader fileLoader;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_images);
        // initViews must run first because initData uses the toolbar and the RecyclerView that it
        // sets up.
        initViews();
        initData();
    }

    private void initData() {
        selectMode = getIntent().getIntExtra(StringDecoder.decode(""), 1);
        allowCamera = getIntent().getBooleanExtra(StringDecoder.decode(""), false);
        singleResult = getIntent().getBooleanExtra(StringDecoder.decode(""), false);
        showPreview = getIntent().getBooleanExtra(StringDecoder.decode(""), false);
        selectImageData = getIntent().getParcelableExtra(StringDecoder.decode(""));
        if (selectImageData == null) {
            selectImageData = new SelectImageData();
        }
        selectImageData.setUris(UriUtils.copyUris(selectImageData.getUris()));
        // The select button is visible only when selectMode is above 1. For example, mode 9 shows
        // it and mode 1 keeps it gone.
        toolbar.getSelectButton().setVisibility(View.GONE);
        if (selectMode > 1) {
            toolbar.getSelectButton().setVisibility(View.VISIBLE);
        }

        // The adapters are created before loading starts so onFolderDataLoaded has them ready to
        // fill.
        initFolderList();
        initImageGrid();

        // showGif and showPreview are fixed when the loader is constructed. Loaded folders arrive
        // through onFolderDataLoaded.
        fileSelector = new FolderLoader(this, showGif, showPreview);
        fileSelector.setOnLoadedListener(this::onFolderDataLoaded);
        fileSelector.loadFolders();

        fileLoader = new FileLoader(getAppCompatActivity());

    }

    private void initViews() {

        toolbar = new ToolbarView(this);

        // Initialize RecyclerView
        imageRecyclerView = findViewById(R.id.activity_all_images_recyclerView);
        folderListView = findViewById(R.id.activity_all_images_listView);
        folderListLayout = findViewById(R.id.activity_all_images_listView_layout);
        folderListLayout.setVisibility(View.GONE);



        // Ids 1010 and 1011 both leave through onBackPressed, which still returns the current
        // selection as RESULT_OK. In mode 9, MentionTextWatcher is told to cancel first. Ids 1012
        // and 1013 flip the folder list based on whether it is currently shown.
        toolbar.setOnToolbarClickListener((v, id) -> {
            switch (id) {
                case 1010:
                    if (selectMode == 9) {
                        MentionTextWatcher.getInstance().cancel(StringDecoder.decode(""));
                    }
                    onBackPressed();
                    break;
                case 1011:
                    if (selectMode == 9) {
                        MentionTextWatcher.getInstance().cancel(StringDecoder.decode(""));
                    }
                    onBackPressed();
                    break;
                case 1012:
                case 1013:
                    setFolderListVisible(!folderListLayout.isShown());
                    break;
                default:
                    break;
            }

        });

        // imageAdapter is still null at this point, so updateSelectButton takes its else branch
        // and the button starts disabled.
        updateSelectButton();
        setFolderListVisible(false);
    }

    private void initImageGrid() {
        imageRecyclerView.setLayoutManager(new GridLayoutManager(getAppCompatActivity(), spanCount));
        imageAdapter = new ImageAdapter(this, selectMode, allowCamera, singleResult);
        imageAdapter.setSpanCount(spanCount);
        imageAdapter.setOnImageActionListener(new ImageSelectListener() {
            @Override
            public void onOpenPreview(Activity activity, int requestCode, FileModel currentFile, ArrayList<ImageModel> imageList, ImageModel image, int maxCount, boolean closePreview) {

                ShowImagesSelectActivity.start(activity, requestCode, currentFile, imageList, image, maxCount, closePreview, (resultCode, intent) -> {
                    if (resultCode == Activity.RESULT_OK) {
                        // Starting from an empty list means a missing extra produces an empty
                        // result instead of null.
                        ArrayList<ImageModel> selectedImages = new ArrayList<>();
                        if (intent != null && intent.hasExtra(StringDecoder.decode(""))) {
                            selectedImages = intent.getParcelableArrayListExtra(StringDecoder.decode(""));
                        }
                        // A single-result pick with exactly one image goes to cropping instead of
                        // returning. Any other count, for example three images, returns all their
                        // URIs at once.
                        if (singleResult && selectedImages!=null && selectedImages.size() == 1) {
                            onCropImage(activity, selectedImages.get(0).getUri());
                        } else {
                            Intent data = new Intent();
                            String key = StringDecoder.decode("");
                            SelectImageData resultData = new SelectImageData();
                            resultData.setUris(buildResultUris(selectedImages, null));
                            data.putExtra(key, resultData);
                            setResult(Activity.RESULT_OK, data);
                            finish();
                        }
                    } else if (resultCode == Activity.RESULT_CANCELED) {
                        if (intent != null && intent.hasExtra(StringDecoder.decode(""))) {
                            selectedImages = intent.getParcelableArrayListExtra(StringDecoder.decode(""));
                            if (selectedImages == null) {
                                selectedImages = new ArrayList<>();
                            }
                            imageAdapter.setSelectedImages(selectedImages);
                            updateSelectButton();
                        }
                    }
                });
            }

            @Override
            public void onOpenCamera(Activity activity, boolean singleResult) {
                // The first callback appends the captured photo's URI to the images already
                // checked in the grid. The second returns only its intent's URI as a single
                // result.
                ImageChooser.startCamera(activity, singleResult, (resultCode, intent) -> {
                    try {
                        if (resultCode == Activity.RESULT_OK && intent != null && intent.getData() != null) {
                            // The screen finishes only when the returned URI has a path. Otherwise
                            // it stays open with no result set.
                            if (intent.getData().getPath() != null) {
                                String key = StringDecoder.decode("");
                                SelectImageData resultData = new SelectImageData();
                                resultData.setUris(buildResultUris(imageAdapter.getSelectedImages(), intent.getData()));
                                intent.putExtra(key, resultData);
                                setResult(resultCode, intent);
                                finish();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }, (resultCode1, intent1) -> {
                    if (resultCode1 == Activity.RESULT_OK && intent1 != null) {
                        try {
                            String key = StringDecoder.decode("");
                            SelectImageData resultData = new SelectImageData();
                            resultData.setSingleUri(intent1.getData());
                            intent1.putExtra(key, resultData);
                            setResult(resultCode1, intent1);
                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onCropImage(Activity activity, Uri uri) {
                // Only URIs that FileTypeUtils reports as images go to the crop screen. Anything
                // else shows a toast and the picker stays open.
                if (FileTypeUtils.isImageFile(getActivityContext(),uri)){
                    ImageChooser.startCrop(activity, uri, (resultCode, intent) -> {
                        if (resultCode == Activity.RESULT_OK && intent != null) {
                            try {
                                String key = StringDecoder.decode("");
                                SelectImageData resultData = new SelectImageData();
                                // The cropped output's URI is the only URI returned.
                                resultData.setSingleUri(intent.getData());
                                intent.putExtra(key, resultData);
                                setResult(resultCode, intent);
                                finish();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }else {
                    MentionTextWatcher.getToaster().show(getActivityContext().getString(R.string.select_picture_string_is_not_image_file_format));
                }

            }
        });
        imageAdapter.setShowCamera(true);
        imageAdapter.setMultiSelect(false);
        // Recomputes the select button's enabled state after each selection change.
        imageAdapter.setOnSelectChangeListener((selections, index) -> updateSelectButton());
        imageRecyclerView.setAdapter(imageAdapter);
    }

    /**
     * Public and takes a View, the signature of an XML onClick handler. It hides the list but,
     * unlike setFolderListVisible, leaves the toolbar arrow state unchanged.
     */
    public void onGoneListView(View v) {
        folderListLayout.setVisibility(View.GONE);
    }

    private void setFolderListVisible(boolean visible) {
        // The arrow and the list are set together so the toolbar indicator matches the list's
        // visibility.
        toolbar.setArrowState(visible);
        if (visible) {
            folderListLayout.setVisibility(View.VISIBLE);
        } else {
            folderListLayout.setVisibility(View.GONE);
        }
    }

    private void refreshFolders() {
        folderAdapter.setData(folderData.getFiles());
    }

    private void initFolderList() {
        folderAdapter = new AlbumsAdapter(getAppCompatActivity(), toolbar);
        folderListView.setAdapter(folderAdapter);
        // Picking a folder closes the list, shows that folder by its position and scrolls the grid
        // back to the top.
        folderListView.setOnItemClickListener((parent, view, position, id) -> {
            setFolderListVisible(false);
            showImage(position);
            imageRecyclerView.smoothScrollToPosition(0);
        });
    }


    private void showImage(int index) {
        // A null folder list or an index past its end leaves the current folder unchanged. For
        // example, index 0 with an empty list does nothing.
        if (folderData.getFiles() != null && index < folderData.getFiles().size()) {
            currentIndex = index;
            currentFile = folderData.getFiles().get(currentIndex);

            // Builds the selected folder's image list from all the loaded images.
            imageList = fileLoader.loadImages(currentFile, folderData.getImages());

            toolbar.setTitle(currentFile.getFolderName() + StringDecoder.decode("") + currentFile.getCount() + StringDecoder.decode(""));
            folderAdapter.setData(folderData.getFiles());

            imageAdapter.setData(imageList,  currentFile);
            // Applied after the new data so the grid marks the images in selectedImages as
            // checked.
            imageAdapter.setSelectedImages(selectedImages);

        }
    }

    private void onFolderDataLoaded(FolderModel folderData) {
        // A null result is replaced by an empty FolderModel so the calls below can dereference it.
        this.folderData = folderData;
        if (this.folderData == null) {
            this.folderData = new FolderModel();
        }
        refreshFolders();
        //根据已选图片更新选择列表
        if (selectedImages == null) {
            selectedImages = new ArrayList<>();
        }
        selectedImages.clear();

        //以uri为键建立map查找已选图片
        Map<Uri, ImageModel> imagesMap = new HashMap<>(this.folderData.getImages().size());
        for (ImageModel image : this.folderData.getImages()) {
            imagesMap.put(image.getUri(), image);
        }
        for (Uri uri : selectImageData.getUris()) {
            if (imagesMap.containsKey(uri)) {
                selectedImages.add(imagesMap.get(uri));
            }
        }
        imagesMap.clear();

        // Index 0 is shown only after the selection is rebuilt, so the first grid renders with it.
        showImage(0);
        updateSelectButton();
    }


    private void updateSelectButton() {

        // Enabled only when the adapter exists and has at least one selected image. A null list or
        // an empty list both disable the button.
        if (imageAdapter != null && imageAdapter.getSelectedImages() != null && !imageAdapter.getSelectedImages().isEmpty()) {
            toolbar.getSelectButton().setClickable(true);
            toolbar.enableView(toolbar.getSelectButton());
        } else {
            toolbar.getSelectButton().setClickable(false);
            toolbar.disableView(toolbar.getSelectButton());
        }

    }

    @Override
    public void finish() {
        super.finish();
        // The null check covers finish() being called before initData has created the loader.
        if (fileSelector != null) {
            fileSelector.release();
        }
    }

    /**
     * Collects the URIs of the selected images in list order, then appends the photo if one is
     * given. For example, two selections plus a photo give three URIs with the photo last. Either
     * argument may be null, and both null give an empty list, which is passed through
     * UriUtils.copyUris before return.
     */
    public ArrayList<Uri> buildResultUris(ArrayList<ImageModel> selectedImages, Uri photo) {
        ArrayList<Uri> uris = new ArrayList<>();
        if (selectedImages != null) {
            for (ImageModel img : selectedImages) {
                uris.add(img.getUri());
            }
        }
        if (photo != null) {
            uris.add(photo);
        }
        return UriUtils.copyUris(uris);
    }

    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        String key = StringDecoder.decode("");
        SelectImageData resultData = new SelectImageData();
        resultData.setUris(buildResultUris(imageAdapter.getSelectedImages(), null));
        data.putExtra(key, resultData);
        setResult(Activity.RESULT_OK, data);
        finish();
    }




}
