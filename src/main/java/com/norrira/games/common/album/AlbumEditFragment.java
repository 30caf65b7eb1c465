/*
 * Shows one album item from the "source" argument in a media-edit layout and, when the session's
 * keep-ratio option is on and the item is not a video, opens a crop at the configured aspect
 * ratio. onCreate builds the shared static cropConfig and the `crop` object; initViews then passes
 * that object to YLMediaEdit.setDataSource. On done, a cropped item is processed, saved through
 * AlbumUtils and reported; otherwise the original item is reported. Both paths close this fragment
 * and every AlbumFragment, then pass one MediaInfo to the AlbumSession callback.
 */
package com.norrira.games.common.album;

import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.common.support.imagepicker.crop.YLCrop;
import com.common.support.imagepicker.crop.config.Crop;
import com.common.support.imagepicker.crop.config.CropConfig;
import com.common.support.imagepicker.crop.entites.CropRatioEntity;
import com.common.support.imagepicker.dataprovider.entities.AlbumItem;
import com.common.support.imagepicker.dataprovider.entities.AlbumItemWrapper;
import com.common.support.imagepicker.mediaedit.YLMediaEdit;
import com.common.support.imagepicker.mediaedit.config.MediaEdit;
import com.common.support.imagepicker.mediaedit.entities.MediaEditConfig;
import com.common.support.imagepicker.mediaedit.entities.MediaEditSource;
import com.common.support.imagepicker.mediaedit.widget.MediaEditLayout;
import com.common.support.imagepicker.preview.YLPreview;
import com.common.support.imagepicker.preview.component.image.engine.impl.GlideEngine;
import com.common.support.imagepicker.preview.component.image.entities.ImageParamEntity;
import com.common.support.imagepicker.preview.config.Preview;
import com.example.common.R;
import com.norrira.games.common.album.model.CropOptionModel;
import com.norrira.games.common.album.view.MediaCropLayout;
import com.norrira.games.common.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.util2.Logger2;
import app.util2.ScreenUtils;
import app.util2.ThreadUtils;
import util.MainHandler;
import app.util2.AppContextHolder;

import app.album.MediaInfo;

import app.upload2.UploadOptions2;

import app.game.ServiceRegistry;

public class AlbumEditFragment extends BaseFragment {

    /**
     * Static, so every instance shares it; onCreate rewrites scaling, shadow and, for circle
     * crops, min and max sizes before building `crop`, and any value it does not overwrite keeps
     * what an earlier instance set.
     */
    public static CropConfig cropConfig = new CropConfig();

    static {
        // Class-level defaults: crop frame hidden, scaling off, a fixed crop color; onCreate may
        // turn scaling back on.
        cropConfig.setShowCropFrame(false);
        cropConfig.setScaleEnabled(false);
        cropConfig.setCropColor(Color.parseColor("#f0f0f0"));
    }

    public ImageView previewImage;

    // 媒体编辑
    public MediaEditLayout editLayout;
    public MediaCropLayout cropLayout;
    public Preview preview;
    public MediaEdit mediaEdit;
    public Crop crop;
    /**
     * Adjusted in initViews before it is handed to YLMediaEdit.create.
     */
    public MediaEditConfig editConfig = new MediaEditConfig();
    public AlbumItemWrapper albumItemWrapper;

    public Handler handler = new MainHandler();

    @Override
    public void adjustNotch() {
        super.adjustNotch();
        // Pads the main layout by the status bar height so content starts below it.
        findViewById(R.id.ll_main).setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0);
    }

    @Override
    public int setView() {
        return R.layout.fragment_album_edit;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Missing arguments or a missing "source" parcel close the fragment at once, so the code
        // below can rely on albumItemWrapper being non-null.
        if (getArguments() == null) {
            finish();
            return;
        }
        albumItemWrapper = getArguments().getParcelable("source");
        if (albumItemWrapper == null) {
            finish();
            return;
        }

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.iv_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same test that decides in the setDataSource callback whether crop mode is
                // entered; the crop is confirmed and the edited source run through
                // beginHandleMedia.
                if (AlbumSession.getInstance().getConfig().isKeepRatio() && !albumItemWrapper.getOriginItem().isVideo()) {
                    mediaEdit.getCrop().confirm();
                    List<MediaEditSource> sources = new ArrayList<>();
                    sources.add(mediaEdit.getEditSource());
                    mediaEdit.beginHandleMedia(sources, new Function1<List<AlbumItemWrapper>, Unit>() {
                        @Override
                        public Unit invoke(List<AlbumItemWrapper> list) {
                            // An empty result list leaves the fragment open and reports nothing.
                            if (!list.isEmpty()) {
                                AlbumUtils.INSTANCE.saveToAlbum(mediaEdit, list, new Runnable() {
                                    @Override
                                    public void run() {
                                        // Posted to the main thread because it finishes the
                                        // fragment and fires the result callback.
                                        ThreadUtils.postToMain(new Runnable() {
                                            @Override
                                            public void run() {
                                                AlbumItemWrapper item = list.get(0);
                                                if (item != null) {
                                                    Logger2.infoWithDefaultTag("裁剪成功，返回。。" + item.getEditItem());
                                                    finish();
                                                    // AlbumFragment instances are removed as well, so
                                                    // the whole picker closes; the caller gets one
                                                    // MediaInfo built from the edited item.
                                                    ServiceRegistry.getInstance().getPreferences().removeFragmentsOf(AlbumFragment.class);
                                                    List<MediaInfo> infos = new ArrayList<>();
                                                    infos.add(MediaInfo.fromAlbumItem(item.getEditItem()));
                                                    AlbumSession.getInstance().getCallback().onResult(infos);
                                                }

                                            }
                                        });

                                    }
                                });
                            }
                            return null;
                        }
                    });
                } else {
                    // Videos, or sessions without keep-ratio, skip editing and return the original
                    // item unchanged.
                    finish();
                    ServiceRegistry.getInstance().getPreferences().removeFragmentsOf(AlbumFragment.class);
                    List<MediaInfo> infos = new ArrayList<>();
                    infos.add(MediaInfo.fromAlbumItem(albumItemWrapper.getOriginItem()));
                    AlbumSession.getInstance().getCallback().onResult(infos);

                }
            }
        });
        editLayout = findViewById(R.id.layout_media_edit);
        cropLayout = findViewById(R.id.layout_media_crop);
        // The editor neither compresses nor saves to the album itself; its root path is the app
        // cache directory, and saving happens through AlbumUtils.saveToAlbum in the done handler.
        editConfig.setNeedCompress(false);
        editConfig.setSaveToAlbum(false);
        editConfig.setRootPath(AppContextHolder.getContext().getCacheDir().getPath());

        List<AlbumItemWrapper> media = new ArrayList<>();
        media.add(albumItemWrapper);

        // The preview is built over a one-item list holding the source wrapper.
        preview = YLPreview.Companion.create(getActivityContext(), media);
        preview.setImageEngine(GlideEngine.INSTANCE);

        mediaEdit = YLMediaEdit.Companion.create(getActivityContext(), preview, editConfig);
        // Passes `crop`, which only onCreate assigns, and loadImage as the image loader; the final
        // callback decides whether crop mode is entered.
        mediaEdit.setDataSource(editLayout, new MediaEditSource(preview.getSingleDataSource()), crop, this::loadImage, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (AlbumSession.getInstance().getConfig().isKeepRatio() && !albumItemWrapper.getOriginItem().isVideo()) {
                    CropOptionModel cropOption = AlbumSession.getInstance().getConfig().getCropOption();

                    // Example: a ratio of (16, 9) enters crop at 16:9; a null ratio, or either
                    // side 0 or below, enters no crop; no crop option at all falls back to a 1:1
                    // square.
                    if (cropOption != null) {
                        Point aspectRatio = cropOption.getAspectRatio();
                        if (aspectRatio != null && aspectRatio.x > 0 && aspectRatio.y > 0) {
                            mediaEdit.enterCrop(aspectRatio.x, aspectRatio.y);
                        }
                    } else {
                        mediaEdit.enterCrop(1, 1);
                    }
                }
                return null;
            }
        });


    }

    /**
     * Used by setDataSource as its image loader: keeps the view in previewImage and loads the
     * original, not the edited, item through the preview's Glide engine with default parameters.
     */
    public final Unit loadImage(ImageView imageView, MediaEditSource source) {
        previewImage = imageView;
        preview.getImageEngine().loadResource(previewImage, source.getOriginItem(), new ImageParamEntity());
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reset on every creation because the shared static config may still have scaling on from
        // an earlier circle crop.
        cropConfig.setScaleEnabled(false);
        AlbumItemWrapper itemWrapper = getArguments().getParcelable("source");
        // directUpload marks GIF and video edit items, which get no crop shadow.
        boolean directUpload = false;
        if (itemWrapper != null) {
            AlbumItem editItem = itemWrapper.getEditItem();
            if (editItem != null && (editItem.isGif() || editItem.isVideo())) {
                directUpload = true;
            }
        }
        final UploadOptions2 config = AlbumSession.getInstance().getConfig();
        CropOptionModel cropOption = config.getCropOption();
        // Example: keep-ratio with a still image gets the shadow color below; keep-ratio with a
        // GIF, or keep-ratio off, gets shadow color 0.
        if (config.isKeepRatio() && !directUpload) {
            cropConfig.setShadowBackgroundColor(Color.parseColor("#7f000000"));
        } else {
            cropConfig.setShadowBackgroundColor(0);

        }
        if (cropOption != null) {
            // Only circle crops turn scaling on, bounded by the option's minimum size and, as the
            // maximum, its screen size.
            if (cropOption.isCircleCrop()) {
                cropConfig.setScaleEnabled(true);
                cropConfig.setMinCropWH(new CropRatioEntity(cropOption.getMinWidth(), cropOption.getMinHeight()));
                cropConfig.setMaxCropWH(new CropRatioEntity(cropOption.getScreenWidth(), cropOption.getScreenHeight()));
            }
        }

        // Built last so it reflects every cropConfig change above; initViews passes this instance
        // to setDataSource.
        crop = YLCrop.Companion.create(getActivityContext(), cropConfig);
    }
}
