/*
 * Hosts a one-shot share to Facebook or Twitter behind a transparent window. The static start
 * methods put the share data into an Intent, with target 1 for Facebook and 2 for Twitter, and
 * launch this activity from the top of the activity stack. setupViews reads those extras back and
 * dispatches to shareFacebook or shareTweet. Outcomes reach the static shareListener either
 * through the Facebook callback registered on a CallbackManager, or through onActivityResult for
 * the tweet composer's request code 9; onActivityResult finishes the activity in both cases.
 */
package com.norrira.games.common.share;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;
import com.norrira.games.common.base.BaseActivity;

import java.net.URL;

import app.state.ActivityStack;

import app.util2.Logger2;
import app.util2.DeviceInfo2;
import app.util2.NetworkMonitor;

import app.share.ShareCallback;

/**
 * Activity类[ShareActivity]：分享页面
 */
public class ShareActivity extends BaseActivity {

    /**
     * Static and shared by every share; whatever listener is set when an outcome arrives receives
     * it, and each notification path checks it for null first.
     */
    public static ShareCallback shareListener;

    public ShareDialog shareDialog;
    public CallbackManager callbackManager;
    public String title;
    public String subTitle;
    public String url;
    public String imageUrl;
    public boolean screenShot;
    public int shareId;
    /**
     * 1 selects Facebook, -1 means the extra was absent, and any other value is treated as Twitter
     * by setupViews.
     */
    public int target;

    /**
     * 分享到推特
     *
     * @param title 标题
     * @param url   资源地址
     * @param image 分享的图片
     * @param id    分享ID
     */
    public static void startTwitterShare(String title, String url, String image, int id) {
        Activity curActivity = ActivityStack.getInstance().peek();
        // With no activity on the stack there is nothing to start from, so the share is silently
        // skipped and the listener is never told.
        if (curActivity == null) {
            return;
        }
        Intent intent = new Intent(curActivity, ShareActivity.class);
        // These extra keys must match the ones setupViews reads; the Twitter launcher sets no
        // sub_title or screen_shot, so those read back as null and false.
        intent.putExtra("target", 2);
        intent.putExtra("title", title);
        intent.putExtra("url", url);

        intent.putExtra("image", image);
        intent.putExtra("id", id);

        curActivity.startActivity(intent);
    }

    /**
     * 分享到脸谱
     *
     * @param title      标题
     * @param subtitle   子标题
     * @param url        资源地址
     * @param image      分享的图片
     * @param screenshot 截图标记
     * @param id         分享ID
     */
    public static void startFacebookShare(String title, String subtitle, String url, String image, boolean screenshot, int id) {
        Activity curActivity = ActivityStack.getInstance().peek();
        if (curActivity == null) {
            return;
        }
        Intent intent = new Intent(curActivity, ShareActivity.class);
        intent.putExtra("target", 1);
        intent.putExtra("title", title);
        intent.putExtra("sub_title", subtitle);
        intent.putExtra("url", url);

        intent.putExtra("image", image);
        intent.putExtra("screen_shot", screenshot);
        intent.putExtra("id", id);

        curActivity.startActivity(intent);
    }

    /**
     * 设置透明度
     *
     * @param mContext 活动
     * @param alpha    透明度值
     */
    public static void setWindowAlpha(Activity mContext, float alpha) {
        // Values outside 0 to 1 are ignored and leave the window unchanged.
        if (alpha < 0f || alpha > 1.0f) {
            return;
        }
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = alpha;
        // Only exactly 1, fully opaque, clears the dim-behind flag; any lower value, including 0,
        // turns it on.
        if (alpha == 1) {
            mContext.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        mContext.getWindow().setAttributes(lp);
    }

    /**
     * 获取分享监听器
     *
     * @return 监听器
     */
    public static ShareCallback getShareListener() {
        return shareListener;
    }

    /**
     * 设置分享监听器
     *
     * @param listener 分享监听器
     */
    public static void setShareListener(ShareCallback listener) {
        shareListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Alpha 0 makes this activity's own window invisible, so only the share UI that follows is
        // seen.
        ShareActivity.setWindowAlpha(this, 0);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void setupViews() {
        Intent intent = this.getIntent();
        if (intent == null) {
            this.finish();
            return;
        }
        title = intent.getStringExtra("title");
        subTitle = intent.getStringExtra("sub_title");
        url = intent.getStringExtra("url");
        imageUrl = intent.getStringExtra("image");
        screenShot = intent.getBooleanExtra("screen_shot", false);
        // A default of -1 marks a missing value for both the id and the target.
        shareId = intent.getIntExtra("id", -1);
        target = intent.getIntExtra("target", -1);
        // Without a target extra there is no way to pick a service, so the activity closes at
        // once.
        if (target == -1) {
            this.finish();
            return;
        }
        if (target == 1) {
            // The manager must exist before shareFacebook registers the dialog callback on it, and
            // onActivityResult forwards results to it so that callback fires.
            callbackManager = CallbackManager.Factory.create();
            shareFacebook(title, subTitle, url, imageUrl, screenShot, shareId);
        } else {
            // Every target other than 1, including 2, goes to Twitter.
            shareTweet(title, url, imageUrl);
        }
    }

    /**
     * 推特分享
     *
     * @param title    标题
     * @param url      资源地址
     * @param imageUrl 分享的图片
     */
    public final void shareTweet(String title, String url, String imageUrl) {
        try {
            // A null or malformed url makes new URL throw; the catch only logs, so no composer
            // opens, the listener is not told and this activity stays open.
            TweetComposer.Builder builder = new TweetComposer.Builder(this);
            builder.text(title)
                    .url(new URL(url))
                    .image(Uri.parse(imageUrl));
            Intent intent = builder.createIntent();
            // Request code 9 is the value onActivityResult checks to report the tweet outcome.
            startActivityForResult(intent, 9);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 分享到脸谱
     *
     * @param title      标题
     * @param subtitle   子标题
     * @param url        资源地址
     * @param imageUrl   分享的图片
     * @param screenShot 截图标记
     * @param id         分享ID
     */
    public void shareFacebook(String title, String subtitle, String url, String imageUrl, boolean screenShot, final int id) {
        Logger2.info("luzhi","分享开始。。。");
        shareDialog = new ShareDialog(this);
        // Each Facebook outcome is logged and forwarded to the static listener; errors pass on
        // only the exception message.
        shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {

            @Override
            public void onSuccess(Sharer.Result result) {
                Logger2.info("luzhi","facebook 分享成功");
                if (getShareListener() != null) {
                    getShareListener().onSuccess();
                }
            }

            @Override
            public void onCancel() {
                Logger2.info("luzhi","facebook 分享取消");
                if (getShareListener() != null) {
                    getShareListener().onCancel();
                }
            }

            @Override
            public void onError(FacebookException error) {
                error.printStackTrace();
                Logger2.info("luzhi","facebook 分享出错 " + error.getMessage());
                if (getShareListener() != null) {
                    getShareListener().onError(error.getMessage());
                }
            }
        });

        // 无图片时分享链接，有图片时分享图片
        if (TextUtils.isEmpty(imageUrl)) {
            // TextUtils.isEmpty treats null and "" alike as no image; if the link dialog cannot be
            // shown, nothing is shown and the listener is not notified.
            if (ShareDialog.canShow(ShareLinkContent.class)) {
                Logger2.info("luzhi","share url " + url);
                // The title is attached as the quote shown with the link.
                ShareLinkContent content = new ShareLinkContent.Builder()
                        .setContentUrl(Uri.parse(url))
                        .setQuote(title)
                        .build();
                shareDialog.show(content);
            }
        } else {
            // Photo sharing is tried only when the package com.facebook.katana is installed;
            // otherwise the link branch below is used.
            if (DeviceInfo2.isPackageInstalled("com.facebook.katana")) {
                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    // Uri.parse followed by toString gives back the same string, so imageUrl is
                    // used directly as a local file path.
                    String imagePath = Uri.parse(imageUrl).toString();

                    // decodeFile returns null when the file is missing or cannot be decoded, and
                    // that null is passed on to the photo builder.
                    Bitmap image = BitmapFactory.decodeFile(imagePath, options);
                    SharePhoto photo = new SharePhoto.Builder()
                            .setBitmap(image)
                            .build();
                    SharePhotoContent content = new SharePhotoContent.Builder()
                            .addPhoto(photo)
                            .build();
                    // AUTOMATIC lets the dialog choose how to present the photo share.
                    shareDialog.show(content, ShareDialog.Mode.AUTOMATIC);
                } catch (Exception e) {
                    // Failures here are only logged; the listener is not called.
                    Logger2.errorWithDefaultTag(e.getMessage());
                    e.printStackTrace();
                }
            } else {
                // 本机无脸书时
                if (ShareDialog.canShow(ShareLinkContent.class)) {
                    // Unlike the first link branch, no quote is set here.
                    ShareLinkContent content = new ShareLinkContent.Builder()
                            .setContentUrl(Uri.parse(url))
                            .build();
                    shareDialog.show(content);
                }
            }
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger2.errorWithDefaultTag("gameActivity:" + requestCode + "," + resultCode);
        // finish only schedules closing, so the dispatch below still runs in this call.
        this.finish();
        // Tweet composer result: RESULT_OK counts as success, and any other code, cancellation
        // included, is reported as an error with an empty message.
        if (requestCode == 9) {
            if (shareListener != null) {
                if (resultCode == Activity.RESULT_OK) {
                    shareListener.onSuccess();
                } else {
                    shareListener.onError("");
                }
            }
            return;
        }
        // Results are forwarded to the CallbackManager while target is 1 or for these three
        // request codes, which is what triggers the registered FacebookCallback.
        if (target == 1 || requestCode == 64206 || requestCode == 64207
        || requestCode == 64210) {
            // The manager exists only when setupViews took the Facebook branch, so in other cases
            // the result is dropped.
            if (callbackManager != null) {
                callbackManager.onActivityResult(requestCode, resultCode, data);
            }
            return;
        }
    }

}
