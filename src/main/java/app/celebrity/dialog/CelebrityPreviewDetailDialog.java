/*
 * Plays a full-screen SVGA preview of a celebrity-rank reward. The reward can loop until tapped or
 * close itself after its first loop. initPreview picks the animation URL and the horizontal flip
 * from the locale and the reward's mirror and Arabic-asset fields, and then wires the callbacks.
 * show plays straight away when the animation is already cached, and otherwise shows a loading
 * dialog that the first drawn frame hides. The closing flag is shared by the tap handler, the loop
 * callback and the loading dialog's dismiss listener, so the dialog is dismissed at most once
 * through them.
 */
package app.celebrity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import com.example.segRank.R;
import com.norrira.games.common.base.ManagedDialog;
import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.rank.entity.CelebrityRankReward;

import app.game.ServiceRegistry;
import app.util2.LocaleUtils;
import app.util2.ResourceUtils;
import app.util2.ScreenUtils;

import com.opensource.svgaplayer.SVGACallback;
import svga.cache.SvgaCachePool;

import tracking.LoadingDialog;

/**
 * 名人等级预览详情弹框
 */
public class CelebrityPreviewDetailDialog extends ManagedDialog {

    // region Views
    public LudoSVGAView svgaView;
    // endregion

    // region State
    public boolean autoDismiss = false;
    /**
     * Set in the constructor, but initPreview assigns it again in every branch, so the value used
     * by show comes from initPreview.
     */
    public String svgaUrl;
    /**
     * Must be assigned before initPreview runs, because initPreview reads it to size the animation
     * view.
     */
    public boolean compactSize;
    // region Flags
    public boolean closing = false;
    /**
     * True while show has put up a loading dialog and no frame has been drawn yet.
     */
    public boolean waitingForDownload;
    // endregion
    // endregion

    public CelebrityPreviewDetailDialog(Context context, String previewSvgaUrl,
                                        CelebrityRankReward reward, boolean autoDismiss, boolean compactSize) {
        super(context, R.style.FullScreenDialogStyle);
        this.svgaUrl = ProxyHostManager.applyProxyHost(previewSvgaUrl, 3000);
        this.compactSize = compactSize;
        initPreview(previewSvgaUrl, reward, autoDismiss);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (svgaView != null) {
            svgaView.clearAnimation();
            svgaView.setCallback(null);
            svgaView = null;
        }
    }

    public final void initPreview(String previewSvgaUrl, CelebrityRankReward reward, boolean autoDismiss) {
        setContentView(R.layout.dialog_celebrity_preview_detail);
        this.autoDismiss = autoDismiss;
        svgaView = findViewById(R.id.previewCarSvga);

        boolean isArabic = LocaleUtils.isArabic();
        // A mirrored reward reuses the default asset and flips it for Arabic with scaleX -1. A
        // non-mirrored reward uses the Arabic-specific asset unflipped when there is one, or
        // otherwise flips the default asset. Non-Arabic locales always get the default asset
        // unflipped.
        if (reward.isMirror()) {
            svgaUrl = ProxyHostManager.applyProxyHost(previewSvgaUrl, 3000);
            svgaView.setScaleX(isArabic ? -1 : 1);
        } else {
            if (isArabic) {
                if (!TextUtils.isEmpty(reward.getGifAr())) {
                    svgaUrl = ProxyHostManager.applyProxyHost(reward.getGifAr(), 3000);
                    svgaView.setScaleX(1);
                } else {
                    svgaUrl = ProxyHostManager.applyProxyHost(previewSvgaUrl, 3000);
                    svgaView.setScaleX(-1);
                }
            } else {
                svgaUrl = ProxyHostManager.applyProxyHost(previewSvgaUrl, 3000);
                svgaView.setScaleX(1);
            }
        }

        // Compact mode fixes the view to 264 by 460 dp, converted to pixels. Otherwise the
        // layout's size is kept.
        if (compactSize) {
            svgaView.getLayoutParams().width = ScreenUtils.dpToPxApp(264.0F);
            svgaView.getLayoutParams().height = ScreenUtils.dpToPxApp(460.0F);
        }

        svgaView.setCallback(new SVGACallback() {
            @Override
            public void onRepeat() {
                // With autoDismiss set, the first completed loop detaches the callback and closes
                // the dialog. The closing flag stops this from racing a tap-to-close.
                if (CelebrityPreviewDetailDialog.this.autoDismiss) {
                    if (svgaView != null) {
                        svgaView.setCallback(null);
                    }
                    if (closing) {
                        return;
                    }
                    closing = true;
                    if (isShowing() && svgaView != null) {
                        CelebrityPreviewDetailDialog.this.dismiss();
                    }
                }
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onStep(int frame, double percentage) {
                // The first drawn frame means the animation has loaded, so the loading dialog is
                // taken down once.
                if (waitingForDownload) {
                    waitingForDownload = false;
                    LoadingDialog.dismissLoading();
                }
            }
        });

        findViewById(R.id.fl_main).setOnClickListener(v -> {
            if (closing) {
                return;
            }
            closing = true;
            if (isShowing() && svgaView != null) {
                CelebrityPreviewDetailDialog.this.dismiss();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // A loop count of -1 is passed to the player, and an empty URL stops show here without
        // playing anything.
        svgaView.setLoops(-1);
        if (TextUtils.isEmpty(svgaUrl)) {
            return;
        }
        // The cache is checked under both the stored URL and its proxied form. Either hit plays
        // without a loading dialog, and both paths play the stored URL.
        if (SvgaCachePool.getInstance().getAnimation(svgaUrl) != null) {
            waitingForDownload = false;
            svgaView.play(svgaUrl);
            return;
        }

        String proxySvgaUrl = ProxyHostManager.applyProxyHost(svgaUrl, 3000);
        if (!TextUtils.isEmpty(proxySvgaUrl) && SvgaCachePool.getInstance().getAnimation(proxySvgaUrl) != null) {
            waitingForDownload = false;
            svgaView.play(svgaUrl);
            return;
        }
        waitingForDownload = true;
        Dialog dialog = LoadingDialog.showLoadingDialog(
                ServiceRegistry.getInstance().getPreferences().getActivity(),
                ResourceUtils.getString(R.string.in_the_load), true);
        // The listener is attached only when the loading dialog is a ManagedDialog. If the user
        // closes the loading dialog before any frame is drawn, this preview closes too, unless it
        // is already closing.
        if (dialog instanceof ManagedDialog) {
            ((ManagedDialog) dialog).setOnDismissListener(dialog1 -> {
                if (closing) {
                    return;
                }
                if (waitingForDownload && svgaView != null) {
                    waitingForDownload = false;
                    closing = true;
                    dismiss();
                }
            });
        }
        LoadingDialog.resumeLoading();
        svgaView.play(svgaUrl);
    }
}
