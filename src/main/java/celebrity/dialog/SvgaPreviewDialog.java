/*
 * Full-screen dialog that plays one reward animation. It picks the file and the horizontal flip
 * from the reward's mirror flag, the layout direction and an optional Arabic asset. The
 * constructor calls setup, which inflates the layout, chooses svgaUrl and installs the animation
 * callback and the tap handler. show then plays straight from the cache or behind a loading
 * dialog. The loading, loopFinished and autoDismiss flags are shared by the callback, the tap
 * listener and the loading dialog's dismiss listener, so the preview is closed at most once.
 */
package celebrity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import com.example.segRank.R;
import com.norrira.games.common.base.BaseDialog;
import com.norrira.games.common.manager.ProxyDomainManager;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.rank.entity.CelebrityRankReward;

import com.opensource.svgaplayer.SVGACallback;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.LocaleUtils;
import svga.cache.SvgaCachePool;

import tracking.LoadingDialog;

import app.core.SessionHub;

/**
 * Celebrity Preview请求动画文件
 */
public class SvgaPreviewDialog extends BaseDialog {

    /**
     * dismiss sets this to null, and the repeat, tap and loading-dismiss paths test for null
     * before dismissing.
     */
    public LudoSVGAView svgaView;
    /**
     * Assigned in the constructor, then replaced in every branch of setup.
     */
    public String svgaUrl;
    /**
     * True only from when the loading dialog is shown until the first animation frame arrives.
     */
    public boolean loading;
    /**
     * Set by whichever path closes the dialog first, so later repeat, tap or loading-dismiss
     * events do nothing.
     */
    public boolean loopFinished = false;
    public boolean autoDismiss = false;
    public boolean fixedSize = false;

    public SvgaPreviewDialog(Context context, String imageUrl, CelebrityRankReward data, boolean isWinTheLock, boolean fixedSize) {
        super(context, R.style.FullScreenDialogStyle);
        this.svgaUrl = ProxyDomainManager.buildProxyUrl(imageUrl, 3000);
        this.fixedSize = fixedSize;
        setup(imageUrl, data, isWinTheLock);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (this.svgaView != null) {
            svgaView.clearAnimation();
            svgaView.setCallback(null);
            svgaView = null;
        }
    }

    public final void setup(String imageUrl, CelebrityRankReward data, boolean isWinTheLock) {
        setContentView(R.layout.dialog_celebrity_preview_detail);

        autoDismiss = isWinTheLock;
        svgaView = findViewById(R.id.previewCarSvga);
        boolean isRtl = LocaleUtils.isArabic();
        //单独处理mirror
        if (data.isMirror()) {
            // A mirrored reward always uses imageUrl and is flipped with scaleX -1 in RTL layouts.
            svgaUrl = ProxyDomainManager.buildProxyUrl(imageUrl, 3000);
            svgaView.setScaleX(isRtl ? -1 : 1);
        } else {
            if (isRtl) {
                // Without mirroring, an RTL layout uses the Arabic asset unflipped when one is
                // present, and otherwise flips the default asset. An LTR layout always uses the
                // default asset unflipped.
                if (!TextUtils.isEmpty(data.getGifAr())) {
                    svgaUrl = ProxyDomainManager.buildProxyUrl(data.getGifAr(), 3000);
                    svgaView.setScaleX(1);
                } else {
                    svgaUrl = ProxyDomainManager.buildProxyUrl(imageUrl, 3000);
                    svgaView.setScaleX(-1);
                }
            } else {
                svgaUrl = ProxyDomainManager.buildProxyUrl(imageUrl, 3000);
                svgaView.setScaleX(1);
            }
        }

        if (fixedSize) {
            // A fixed-size preview is forced to 264 by 460 dp, overriding the layout's own size.
            svgaView.getLayoutParams().width = ScreenUtils.dpToPxApp(264F);
            svgaView.getLayoutParams().height = ScreenUtils.dpToPxApp(460F);
        }


        svgaView.setCallback(new SVGACallback() {
            @Override
            public void onStep(int frame, double progress) {
                // The first frame shows the file has loaded, so the loading dialog is closed once
                // and the flag is cleared.
                if (loading) {
                    loading = false;
                    LoadingDialog.dismissLoading();
                }
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onRepeat() {
                // With autoDismiss set from isWinTheLock, the first repeat detaches this callback
                // and closes the dialog, unless a tap has already closed it.
                if (autoDismiss) {
                    if (svgaView != null) {
                        svgaView.setCallback(null);
                    }
                    if (!loopFinished) {
                        loopFinished = true;
                        if (isShowing() && svgaView != null) {
                            SvgaPreviewDialog.this.dismiss();
                        }
                    }
                }
            }
        });
        findViewById(R.id.fl_main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!loopFinished) {
                    loopFinished = true;
                    if (isShowing() && svgaView != null) {
                        SvgaPreviewDialog.this.dismiss();
                    }
                }
            }
        });
    }

    @Override
    public void show() {
        super.show();
        svgaView.setLoops(-1);
        if (TextUtils.isEmpty(svgaUrl)) {
            return;
        }

        // A cache entry under either the stored url or its proxied form plays at once, without a
        // loading dialog.
        if (SvgaCachePool.getInstance().getAnimation(svgaUrl) != null) {
            loading = false;
            svgaView.play(svgaUrl);
        } else {
            String proxyUrl = ProxyDomainManager.buildProxyUrl(svgaUrl, 3000);
            if (!TextUtils.isEmpty(proxyUrl) && SvgaCachePool.getInstance().getAnimation(proxyUrl) != null) {
                loading = false;
                svgaView.play(proxyUrl);
            } else {
                // loading is set before the loading dialog appears, so that dialog's dismiss
                // listener can tell a load that is still running from one that has produced a
                // frame.
                loading = true;
                Dialog dialog = LoadingDialog.showLoadingDialog(SessionHub.getInstance().getLobbyView().getHostActivity(),
                        ResourceUtils.getString(R.string.in_the_load), true);
                if (dialog instanceof BaseDialog) {
                    ((BaseDialog) dialog).setOnDismissListener(new OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // Closing the loading dialog before the first frame also closes the
                            // preview. Once onStep has cleared loading, this listener does
                            // nothing.
                            if (!loopFinished && loading) {
                                if (svgaView != null) {
                                    loading = false;
                                    loopFinished = true;
                                    SvgaPreviewDialog.this.dismiss();
                                }
                            }
                        }
                    });
                }
                LoadingDialog.resumeLoading();
                svgaView.play(svgaUrl);
            }
        }

    }
}
