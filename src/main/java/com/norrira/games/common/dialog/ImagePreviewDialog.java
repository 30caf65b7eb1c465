/*
 * Shows one image from a URL in a zoomable dialog and lets the user save it to the device's shared
 * pictures. The setters only store options, and show() reads most of them while it inflates the
 * layout and starts the image request; the tap-to-close flag is read at tap time instead. The
 * request draws into a custom ImageViewTarget, which shows and hides the spinner and the failure
 * image. The download button checks the permission set chosen in the constructor and asks for it
 * through PermissionFragment if needed. On success it loads the URL again as a Bitmap and writes
 * it through MediaStore; on denial it may offer the app's settings screen instead.
 */
package com.norrira.games.common.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.example.common.R;
import com.thirdpart.photoview.PhotoView;
import com.norrira.games.common.base.ManagedDialog;
import com.norrira.games.common.permission.PermissionFragment;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;

import app.game.ServiceRegistry;
import app.permission.ResultCallback;
import app.util2.AppContextHolder;
import app.util2.ResourceUtils;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import photoview.OutsidePhotoTapListener;
import photoview.PhotoTapListener;
import androidx.core.content.ContextCompat;
import tracking.ImageLoader;
import tracking.ToastUtil;

public class ImagePreviewDialog extends ManagedDialog {
    /**
     * The constructor sets this to -1, meaning unset, and show() then uses the default photo; any
     * value above -1 is used as the placeholder resource.
     */
    private int placeholderResId;
    private String imageUrl;
    /**
     * 0 means no error image: no Glide error drawable is attached and the failure view is never
     * shown.
     */
    private int errorResId;
    /**
     * When false, show() hides the spinner once and the load callbacks leave it alone.
     */
    private boolean loadingEnabled;
    /**
     * Assigned only in show(), so the target callbacks that use it depend on show() having run
     * first.
     */
    private ImageView loadingView;
    private boolean hideClose;
    /**
     * A tap on the unzoomed photo closes the dialog unless this is turned off.
     */
    private boolean dismissOnTap = true;


    /**
     * Picks the permissions by API level: from API 33 the separate image and video read
     * permissions, below it storage read and write, and CAMERA in both cases. Saving needs every
     * one of them granted.
     */
    public ImagePreviewDialog(Context context) {
        super(context, R.style.MyDialogStyle);
        placeholderResId = -1;
        String[] permission;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.CAMERA
            };
        } else {
            permission = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
            };
        }
        this.permissions = permission;
    }

    /**
     * Like the other setters that show() reads, this only takes effect if called before show().
     */
    public void setPlaceholderResId(int placeholderResId) {
        this.placeholderResId = placeholderResId;
    }

    @Override
    public boolean needBindFragment() {
        return false;
    }

    public void setLoadingEnabled(boolean loadingEnabled) {
        this.loadingEnabled = loadingEnabled;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setErrorResId(int errorResId) {
        this.errorResId = errorResId;
    }

    public void setHideClose(boolean hideClose) {
        this.hideClose = hideClose;
    }

    public void setDismissOnTap(boolean dismissOnTap) {
        this.dismissOnTap = dismissOnTap;
    }

    /**
     * Fixed by the constructor; used for the grant check, for the request, and for the rationale
     * check in showSettingDialog().
     */
    private String[] permissions;

    @Override
    public void show() {
        // The layout is set after super.show(), so every findViewById below has to follow it.
        super.show();
        setContentView(R.layout.image_preview);
        final ImageView closeButton = findViewById(R.id.iv_close);
        loadingView = findViewById(R.id.iv_loading);
        if (!loadingEnabled) {
            loadingView.clearAnimation();
            loadingView.setVisibility(View.GONE);
        }
        if (hideClose) {
            // INVISIBLE keeps the button's space in the layout, and its click listener is still
            // attached.
            closeButton.setVisibility(View.INVISIBLE);
        }
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImagePreviewDialog.this.dismiss();
            }
        });

        final PhotoView photoView = findViewById(R.id.iv_origin);
        final ImageView failView = findViewById(R.id.iv_loading_fail);
        photoView.setOnPhotoTapListener(new PhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                // A tap on a zoomed photo only animates it back to scale 1. For example, at scale
                // 2.5 the first tap resets the zoom and a second tap closes the dialog, if
                // dismissOnTap allows.
                if (photoView.getScale() > 1.0f) {
                    photoView.setScale(1.0f, true);
                } else if (dismissOnTap) {
                    dismiss();
                }
            }
        });
        // A tap outside the photo always closes the dialog, whatever dismissOnTap is.
        photoView.setOnOutsidePhotoTapListener(new OutsidePhotoTapListener() {
            @Override
            public void onOutsidePhotoTap(ImageView imageView) {
                ImagePreviewDialog.this.dismiss();
            }
        });
        // For example, placeholderResId -1 gives R.drawable.default_photo, while 0 or any higher
        // id is passed through as it is.
        RequestOptions downloadOptions = RequestOptions.placeholderOf(placeholderResId > -1 ? placeholderResId : R.drawable.default_photo);
        // The request uses the application context from AppContextHolder rather than the dialog's
        // own context.
        RequestBuilder<Drawable> requestBuilder = ImageLoader.loadContextDrawable(AppContextHolder.getContext(), imageUrl).apply(downloadOptions);

        if (errorResId != 0) {
            requestBuilder.error(errorResId);
        }
        // Each callback keeps the spinner in step with the request: it shows on start and hides on
        // success or failure.
        requestBuilder.into(new ImageViewTarget<Drawable>(photoView) {
            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (loadingEnabled) {
                    loadingView.clearAnimation();
                    loadingView.setVisibility(View.GONE);
                }
                if (errorResId != 0) {
                    // Clears whatever super.onLoadFailed put into the photo view, so the error
                    // image appears only in the separate failure view.
                    photoView.setImageDrawable(null);
                    failView.setImageResource(errorResId);
                    failView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onLoadStarted(Drawable placeholder) {
                super.onLoadStarted(placeholder);
                if (loadingEnabled) {
                    loadingView.setVisibility(View.VISIBLE);
                    // The rotation animation is loaded with the activity held by ServiceRegistry's
                    // preferences, not with the dialog's context.
                    Animation animation = AnimationUtils.loadAnimation(ServiceRegistry.getInstance().getPreferences().getActivity(), R.anim.rotate_animation);

                    loadingView.startAnimation(animation);
                }
            }

            @Override
            public void setResource(Drawable resource) {
                if (loadingEnabled) {
                    loadingView.clearAnimation();
                    loadingView.setVisibility(View.GONE);
                }
                // Overriding setResource puts the finished drawable straight into the PhotoView
                // and hides the spinner at the same moment.
                photoView.setImageDrawable(resource);
            }
        });
        ImageView iv_down_bg = findViewById(R.id.iv_down_preview_image);
        // With permissions already granted the image is saved at once; otherwise it is saved only
        // after a granted request, and a refusal goes to showSettingDialog().
        iv_down_bg.setOnClickListener(v -> {
            if (!hasPermissions()) {
                PermissionFragment.request(permissions, new ResultCallback() {
                    @Override
                    public void onResult(boolean result) {
                        if (result) {
                            saveImageFromUrl(imageUrl);
                        } else {
                            showSettingDialog();
                        }
                    }
                });
            } else {
                saveImageFromUrl(imageUrl);
            }
        });

    }




    /**
     * Loads the URL a second time as a Bitmap with submit(), so no view is involved and the
     * listener does the saving. onResourceReady returns true to mark the result handled. On
     * failure it returns false, which leaves Glide's normal failure handling in place, and nothing
     * is saved or shown.
     */
    private void saveImageFromUrl(String url) {
        ImageLoader.loadBitmap(AppContextHolder.getContext(), url).listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                // The millisecond timestamp keeps names distinct across saves, e.g.
                // "NorriraLudo-<millis>.jpg".
                saveBitmapToGallery(resource, "NorriraLudo-" + System.currentTimeMillis() + ".jpg");
                return true;
            }

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                return false;
            }
        }).submit();

    }

    /**
     * First inserts a MediaStore image row with its name, type and size, then streams the bitmap
     * into that row as a JPEG at quality 100.
     */
    private static void saveBitmapToGallery(Bitmap bitmap, String displayName) {
        ContentResolver resolver = AppContextHolder.getContext().getContentResolver();

        ContentValues values = new ContentValues();
        // From Android 10 (Q), saved images are placed under Pictures/whooo/ in shared storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/whooo/");
        }
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.MediaColumns.WIDTH, bitmap.getWidth());
        values.put(MediaStore.MediaColumns.HEIGHT, bitmap.getHeight());

        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // If MediaStore refuses the row, the method returns before writing anything or showing the
        // success toast.
        if (uri == null) return;

        OutputStream out = null;
        try {
            out = resolver.openOutputStream(uri);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            // The stream is flushed and closed in finally, so it is released even when compress
            // throws.
            if (out != null) {
                try {
                    out.flush();
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        ToastUtil.showShort("downLoadSuccess!");
    }

    /**
     * If the visible fragment should show a rationale for any one of the permissions, the method
     * returns silently, because the system can still ask again. Only when none need a rationale
     * does it offer a dialog whose confirm button opens this app's details page in system
     * settings.
     */
    private void showSettingDialog() {
        Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
        Activity activity = ServiceRegistry.getInstance().getPreferences().getActivity();
        for (String p : permissions) {
            if (fragment.shouldShowRequestPermissionRationale(p)) {
                return;
            }
        }
        NoteDialog dialog = new NoteDialog(activity, new NoteDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                intent.setData(uri);
                activity.startActivity(intent);
            }
        });
        dialog.setContentText(ResourceUtils.getString(R.string.G_1370_187))
                .setContentTextSize(15)
                .setShowYesButton(true)
                .setShowNoButton(true)
                .setNoText(ResourceUtils.getString(R.string.cancel))
                .setYesText(ResourceUtils.getString(R.string.setting))
                .show();
    }

    private boolean hasPermissions() {
        // Below API 23 permissions are granted at install time, so the check always passes there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean haveCameraPermission = true;
            // Stops at the first permission that is not granted, so all of them must be held for
            // this to return true.
            for (String str : permissions) {
                int per = ContextCompat.checkSelfPermission(ServiceRegistry.getInstance().getPreferences().getActivity(), str);
                if (per != PackageManager.PERMISSION_GRANTED) {
                    haveCameraPermission = false;
                    break;
                }
            }
            return haveCameraPermission;

        }
        return true;
    }
}
