/*
 * Shows a store car's SVGA animation full screen, picking the asset and its horizontal flip from
 * the item and locale, and closing on tap or, optionally, after one loop. The constructor runs
 * bindItem, which sets the URL, view and callbacks that show then uses to choose a source: a
 * cached animation, an already downloaded file, or streaming behind a loading dialog. The loading
 * and dismissRequested flags coordinate the callbacks so the dialog's own triggers dismiss it only
 * once.
 */
package app.normetor;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import com.example.shop.R;
import com.norrira.games.common.base.ManagedDialog;
import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.shop.bean.NormeTorItem;

import java.io.File;

import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.LocaleUtils;

import app.billing.FileDownloader;

import app.game.ServiceRegistry;

import svga.cache.SvgaCachePool;

import tracking.LoadingDialog;

import org.jetbrains.annotations.NotNull;

/**
 * Full-screen dialog that plays the SVGA preview of a royal store car.
 */
public class CarPreviewDialog extends ManagedDialog {
    /**
     * Asset URL chosen in bindItem, already passed through applyProxyHost.
     */
    public String gifUrl;
    public LudoSVGAView svgaView;
    /**
     * True only while an animation streams behind the loading dialog; cleared by the first onStep
     * frame or by that dialog closing.
     */
    public boolean loading;
    /**
     * Guard shared by the tap, loop-end and loading-dismiss paths so only the first of them calls
     * dismiss.
     */
    public boolean dismissRequested = false;
    public boolean dismissOnRepeat = false;
    public boolean compact;

    /**
     * compact is set before bindItem because bindItem reads it to size the view.
     */
    public CarPreviewDialog(Context context, NormeTorItem item, boolean dismissOnRepeat, boolean compact) {
        super(context, R.style.FullScreenDialogStyle);
        this.compact = compact;
        bindItem(item, dismissOnRepeat);
    }

    @Override
    public void dismiss() {
        // The view is detached and nulled after super.dismiss so late parse, repeat and loading
        // callbacks find null and skip.
        super.dismiss();
        if (svgaView != null) {
            svgaView.clearAnimation();
            svgaView.setCallback(null);
            svgaView = null;
        }
    }

    public final void bindItem(NormeTorItem item, boolean dismissOnRepeat) {
        setContentView(R.layout.dialog_royall_store_car_preview);
        this.dismissOnRepeat = dismissOnRepeat;
        svgaView = findViewById(R.id.previewCarSvga);
        final boolean rtl = LocaleUtils.isArabic();
        // Mirrored items are flipped horizontally in right-to-left layouts
        if (item.isMirror()) {
            gifUrl = ProxyHostManager.applyProxyHost(item.getGif(), 3000);
            svgaView.setScaleX(rtl ? -1 : 1);
        } else {
            // Without mirroring, a right-to-left locale prefers getGifAr shown unflipped; if it is
            // empty, the default gif is flipped instead.
            if(rtl){
                if(!TextUtils.isEmpty(item.getGifAr())){
                    gifUrl = ProxyHostManager.applyProxyHost(item.getGifAr(), 3000);
                    svgaView.setScaleX(1);
                }else{
                    gifUrl = ProxyHostManager.applyProxyHost(item.getGif(), 3000);
                    svgaView.setScaleX(-1);
                }
            }else{
                gifUrl = ProxyHostManager.applyProxyHost(item.getGif(), 3000);
                svgaView.setScaleX(1);
            }
        }
        // Resizes to 264 by 460 dp through the existing layout params.
        if (compact) {
            svgaView.getLayoutParams().width = ScreenUtils.dpToPxApp(264.0F);
            svgaView.getLayoutParams().height = ScreenUtils.dpToPxApp(460.0F);
        }
        svgaView.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {

            }

            @Override
            public void onRepeat() {
                // Removing the callback first stops later loops from re-entering; the
                // dismissRequested check still lets an earlier tap win.
                boolean currentDismissOnRepeat = isDismissOnRepeat(CarPreviewDialog.this);
                if (currentDismissOnRepeat) {
                    if (svgaView != null) {
                        svgaView.setCallback(null);
                    }
                    if (!isDismissRequested(CarPreviewDialog.this)) {
                        setDismissRequested(CarPreviewDialog.this, true);
                        if (isShowing() && svgaView != null) {
                            CarPreviewDialog.this.dismiss();
                        }
                    }
                }
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onStep(int is, double v) {
                // loading is cleared before the loading dialog closes, so its dismiss listener
                // returns without closing this preview.
                if (isLoading(CarPreviewDialog.this)) {
                    setLoading(CarPreviewDialog.this, false);
                    LoadingDialog.dismissLoading();
                }
            }
        });
        findViewById(R.id.fl_main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on the root layout closes the preview, but only if no other path has asked
                // first.
                if (!isDismissRequested(CarPreviewDialog.this)) {
                    setDismissRequested(CarPreviewDialog.this, true);
                    if (isShowing() && svgaView != null) {
                        CarPreviewDialog.this.dismiss();
                    }
                }
            }
        });
    }

    public static boolean isDismissOnRepeat(CarPreviewDialog dialog) {
        return dialog.dismissOnRepeat;
    }

    public static boolean isDismissRequested(CarPreviewDialog dialog) {
        return dialog.dismissRequested;
    }

    public static void setDismissRequested(CarPreviewDialog dialog, boolean value) {
        dialog.dismissRequested = value;
    }

    public static boolean isLoading(CarPreviewDialog dialog) {
        return dialog.loading;
    }

    public static void setLoading(CarPreviewDialog dialog, boolean value) {
        dialog.loading = value;
    }

    @Override
    public void show() {
        super.show();
        svgaView.setLoops(-1);
        // With no URL the dialog stays open and empty and closes only by tap.
        if (TextUtils.isEmpty(gifUrl)) {
            return;
        }

        // A memory-cache hit plays at once by URL with no loading dialog.
        SVGAVideoEntity cached = SvgaCachePool.getInstance().getAnimation(gifUrl);
        if (cached != null) {
            loading = false;
            svgaView.play(gifUrl);
            return;
        }
        // Checks the cache under the key from applying the proxy host to gifUrl again, yet still
        // plays gifUrl.
        String proxyUrl = ProxyHostManager.applyProxyHost(gifUrl, 3000);
        if (!TextUtils.isEmpty(proxyUrl) && SvgaCachePool.getInstance().getAnimation(proxyUrl) != null) {
            loading = false;
            svgaView.play(gifUrl);
            return;
        }

        boolean cachedOnDisk = FileDownloader.isCached(gifUrl);
        if (!cachedOnDisk) {
            // Not on disk yet: stream it while a loading dialog is shown
            loading = true;
            Dialog dialog = LoadingDialog.showLoadingDialog(ServiceRegistry.getInstance().getPreferences().getActivity(), ResourceUtils.getString(R.string.in_the_load), true);
            // Only a ManagedDialog gets this listener: closing it while still loading, with no
            // dismiss requested, closes the preview too.
            if (dialog instanceof ManagedDialog) {
                ((ManagedDialog) dialog).setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        if (isDismissRequested(CarPreviewDialog.this) || !isLoading(CarPreviewDialog.this)) {
                            return;
                        }
                        if (svgaView == null) {
                            return;
                        }
                        CarPreviewDialog.setLoading(CarPreviewDialog.this, false);

                        CarPreviewDialog.setDismissRequested(CarPreviewDialog.this, true);
                        CarPreviewDialog.this.dismiss();
                    }
                });
            }
            LoadingDialog.resumeLoading();
            // Streams from the URL; the first onStep then clears loading and closes the loading
            // dialog.
            svgaView.play(gifUrl);
        } else {
            // An already downloaded file is decoded directly, so no loading dialog is shown and
            // loading stays false.
            loading = false;
            SVGAParser ChatUiBridge = new SVGAParser(svgaView.getContext());
            File file = new File(FileDownloader.resolveFilePath(gifUrl));
            ChatUiBridge.decodeFromFile(file, file.getAbsolutePath(), new SVGAParser.ParseCompletion() {

                @Override
                public void onComplete(@NotNull SVGAVideoEntity svgaVideoItem) {
                    // Decoding may finish after dismiss, hence the null check before attaching the
                    // drawable.
                    if (svgaView != null) {
                        SVGADrawable drawable = new SVGADrawable(svgaVideoItem);
                        svgaView.setImageDrawable(drawable);
                        svgaView.startAnimation();
                    }
                }

                @Override
                public void onError() {
                    // A file that fails to decode is deleted, and the preview stays open without
                    // animation.
                    try {
                        file.delete();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, true);
        }
    }
}
