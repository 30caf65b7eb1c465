/*
 * Shows a web page inside a fragment-based dialog and connects the page to the app's room, sound,
 * album and analytics features. The static openers pack url, data and page type into a Bundle,
 * optionally rewriting the url host through resolveUrl, and start the page; initViews reads those
 * arguments back, configures the WebView, installs the clients from setupWebViewClients,
 * subscribes to bus events and loads the url with a language parameter. The inner JsBridge,
 * registered as the JavaScript object "android", lets the page close the dialog, join rooms,
 * switch icons and music, while native code reaches the page by evaluating named JavaScript
 * functions. After a renderer crash, recreateWebView swaps in a fresh WebView up to
 * maxRenderRetries times; onDestroyView tears the WebView down, restores background music and
 * reports how long the dialog was open.
 */
package com.norrira.games.common.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.JavascriptInterface;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.example.common.R;
import com.norrira.games.common.album.AlbumSession;
import com.norrira.games.common.base.BaseFragment;
import com.norrira.games.common.entity.RoomItemRemoveEvent;
import com.norrira.games.common.manager.AppBackgroundState;
import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.games.common.manager.WebAudioRecorder;
import com.norrira.games.common.view.LoadingProgressView;
import com.norrira.games.common.view.LoadingView;
import com.norrira.games.common.view.webview.BaseBusinessWebView;
import com.norrira.games.common.view.webview.RetryWebViewClient;
import com.norrira.games.common.view.webview.WebBridge;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util2.AppContextHolder;
import app.util2.Logger2;
import app.util2.LocaleUtils;
import app.util2.NetworkMonitor;
import app.util2.ResourceUtils;
import app.util2.ThreadUtils;
import app.util2.ViewUtils;

import tracking.EventReporter;
import tracking.SoundManager;
import tracking.ToastUtil;
import tracking.UriPaths;
import analytics.UrlUtils;

import app.upload2.UploadOptions2;
import app.album.MediaInfo;
import app.event2.DetailedEvent;
import app.event2.StringEvent;
import app.core.event.RxBus;
import event.Message2;
import app.ui.lifecycle.AppLifecycleListener;
import app.game.ServiceRegistry;
import app.session.UserManager;
import app.permission.ResultCallback;
import app.permission.ui.CameraPermissionDialog;

import app.game.dialog.DialogHost;
import app.game.dialog.DialogManager;

import app.eventbus.EventBus2;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dialog hosting a web page
 */
public class WebDialog extends BaseFragment {
    /**
     * recreateWebView replaces this field after a renderer crash, so code must read the field each
     * time instead of keeping its own reference; the bus and lifecycle callbacks read it at call
     * time and so reach the new view.
     */
    public BaseBusinessWebView webView;//web
    public RelativeLayout rootLayout;//root view
    /**
     * Filled from the "isLoadingProgressVisible" argument. When true, initViews swaps the plain
     * loading view for a progress view inflated from a ViewStub, and onDestroyView stops that
     * view's animation.
     */
    public boolean loadingProgressVisible;
    /**
     * Holds the final url, after any host rewrite and the appended lang parameter from initViews;
     * reportHideLog sends this value.
     */
    public String url;
    /**
     * After initViews this may refer to a LoadingProgressView instead of the layout's original
     * view; successload stops and hides whichever view it holds.
     */
    public LoadingView loadingView;//loading
    public ImageView closeIcon;//close icon
    /**
     * Holds the two RxBus subscriptions made in initEvent; onDestroyView clears them so no bus
     * event reaches the destroyed WebView.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Created in attachDialogHost to follow the soft keyboard; stays null when no activity was
     * attached, which onDestroyView checks for.
     */
    public DialogHost dialogHost;
    public WebDialogDismissListener dismissListener;
    /**
     * Raw string from the "data" argument. successload splices it unquoted into a JavaScript call
     * for the report page types, so it must already be a valid JavaScript expression such as a
     * JSON object.
     */
    public String data;
    /**
     * Set from the "type" argument through WebType.valueOf; stays DEFAULT_WEB_PAGE when that
     * argument is missing or empty.
     */
    public WebType webType = WebType.DEFAULT_WEB_PAGE;
    /**
     * Filled from the "isExitRoom" argument, whose default is false; when true, finish also leaves
     * the current room.
     */
    public Boolean exitRoom = false;
    /**
     * Set only for ROOM_ACTIVITIES pages; the close icon and JsBridge.close subtract it from the
     * current time to report the stay in milliseconds.
     */
    public long roomEnterTime; // 进入房间的时间

    /**
     * Init RXBus event
     */
    private void initEvent() {
        // Each StringEvent on the bus becomes a JSON object holding the event message under
        // "thirdPartyId" and a 1 or 0 from visible, passed to the page's activityPay function; the
        // script result is ignored. A JSONException thrown by put goes to RxJava as an error.
        disposables.add(RxBus.getInstance().toObservable(StringEvent.class).subscribe(new Consumer<StringEvent>() {
            @Override
            public void accept(StringEvent stringEvent) throws Exception {
                JSONObject json = new JSONObject();
                json.put("thirdPartyId", stringEvent.message);
                json.put("staus", (stringEvent.visible ? 1 : 0));
                webView.evaluateJavascript("javascript:activityPay(" + json.toString() + ")", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
            }
        }));

        // DetailedEvent follows the same pattern for activityNewPay: timestamp goes under
        // "activityId", code under "itemId", and success becomes status 1 or 0, so a successful
        // event yields status 1.
        disposables.add(RxBus.getInstance().toObservable(DetailedEvent.class).subscribe(new Consumer<DetailedEvent>() {
            @Override
            public void accept(DetailedEvent detailedEvent) throws Exception {
                JSONObject json = new JSONObject();
                json.put("activityId", detailedEvent.timestamp);
                json.put("itemId", detailedEvent.code);
                json.put("status", (detailedEvent.success ? 1 : 0));
                webView.evaluateJavascript("javascript:activityNewPay(" + json.toString() + ")", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
            }
        }));

    }

    @Override
    public void finish() {
        // The room is left only when the opener passed isExitRoom as true. The close icon,
        // JsBridge.close, the retry failure listener and removeWebAndFinish all end up here.
        if (exitRoom) {
            ServiceRegistry.getInstance().getRoomView().exitRoom();
        }

        super.finish();
    }

    @Override
    public void initViews() {
        super.initViews();

        // When no arguments are set the defaults stay in place: no progress view, no room exit,
        // and a null url.
        Bundle bundle = getArguments();

        if (bundle != null) {
            loadingProgressVisible = bundle.getBoolean("isLoadingProgressVisible", false);
            exitRoom = bundle.getBoolean("isExitRoom");
            url = getArguments().getString("url");
            // The openers in this class never put web_domainType, so their bundles read 0. With a
            // positive type and a url not opting out with useOriName=1, resolveUrl swaps in the
            // proxy host for that type; otherwise activity urls get the host for type 1004.
            int domainType = getArguments().getInt("web_domainType",0);
            if (domainType>0&&!TextUtils.isEmpty(url) && !url.contains("useOriName=1")) {
                url = resolveUrl(url, domainType);
            } else {
                if (!url.contains("useOriName=1") && UrlUtils.isActivityUrl(url)) {
                    url = ProxyHostManager.applyProxyHost(url, 1004);
                }
            }
            String typeName = bundle.getString("type");
            data = bundle.getString("data");

            if (!TextUtils.isEmpty(typeName)) {
                // valueOf throws IllegalArgumentException for a name that matches no WebType
                // constant; the openers store webType.name(), which always matches.
                webType = WebType.valueOf(typeName);
            }
        }

        if (webType == WebType.ROOM_ACTIVITIES) {
            // The stay timer starts during view setup, so the reported duration counts from here
            // rather than from the moment the page finishes loading.
            roomEnterTime = System.currentTimeMillis();
        }

        rootLayout = (RelativeLayout) findViewById(R.id.rl_main);

        closeIcon = (ImageView) findViewById(R.id.iv_close);
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();

                // Room activity pages report how long they stayed open before closing, as a string
                // of milliseconds under "duration".
                if (getWebType() == WebType.ROOM_ACTIVITIES) {
                    long stayDuration = System.currentTimeMillis() - roomEnterTime;

                    Map<String, String> params = new HashMap<>();
                    params.put("duration", String.valueOf(stayDuration));
                    EventReporter.logFirebaseEventWithParams(AppContextHolder.getContext(), "InRoom_activity_stay", params);
                }

                // On API 28 only, the WebView is detached from the layout first and finish is
                // posted to run on a later pass of the main loop; on every other version the
                // dialog finishes at once. removeWebAndFinish repeats this sequence.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
                    rootLayout.removeView(webView);
                    rootLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    });

                } else {
                    finish();
                }
            }
        });

        loadingView = (LoadingView) findViewById(R.id.iv_loading);

        // The swap happens only when the loading view has a parent and the inflated stub really is
        // a LoadingProgressView; the old view is stopped and removed, and the field is repointed
        // so later stopLoading and hide calls reach the progress view.
        if (loadingProgressVisible) {
            ViewGroup viewGroup = (ViewGroup) loadingView.getParent();

            if (viewGroup != null) {
                ViewStub viewStub = (ViewStub) findViewById(R.id.vs_loading_process);
                View inflatedView = viewStub.inflate();

                if (inflatedView instanceof LoadingProgressView) {
                    loadingView.stopLoading(true);
                    viewGroup.removeView(loadingView);
                    loadingView = (LoadingProgressView) inflatedView;
                }

            }

        }

        webView = (BaseBusinessWebView) findViewById(R.id.wb_event);
        // Destruction is done by hand in onDestroyView and recreateWebView, which remove the
        // bridge and chrome client before calling destroy.
        webView.setAutoDestroy(false);
        WebSettings settings = webView.getSettings();
        settings.setSavePassword(false);
        // Password saving is turned off, and page media may start playing without a user tap.
        settings.setMediaPlaybackRequiresUserGesture(false);

        // Offline, the cache is always preferred. Online, a url containing isCache=1 prefers
        // cached content and any other url uses default caching. recreateWebView applies only the
        // online/offline rule and ignores isCache=1.
        if (NetworkMonitor.isNetworkConnected(getContext())) {
            if (url != null && url.contains("isCache=1")) {
                settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            } else {
                settings.setCacheMode(WebSettings.LOAD_DEFAULT);
            }

        } else {
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.setBackgroundColor(Color.TRANSPARENT);
        JsBridge jsBridge = new JsBridge(this);
        // The page calls these methods as window.android; the vConsole script in successload calls
        // android.reportHideLog, and teardown removes the interface by the same name, so the three
        // must stay in step.
        webView.addNamedJavascriptInterface(jsBridge, "android");
        // Clients and bus subscriptions are set up before loadUrl so the first page events and
        // bridge calls already find them in place.
        setupWebViewClients();
        initEvent();

        // The language index is appended only when no lang parameter is present. For example "h/p"
        // becomes "h/p?lang=N" and "h/p?a=1" becomes "h/p?a=1&lang=N", N being the index from
        // LocaleUtils.
        if (url != null && !url.contains("?lang=") && !url.contains("&lang=")) {
            if (url.contains("?")) {
                url += "&lang=" + LocaleUtils.getCurrentLanguageIndex();
            } else {
                url += "?lang=" + LocaleUtils.getCurrentLanguageIndex();
            }
        }

        webView.loadUrl(url);

        // Bound to this fragment's lifecycle, this forwards app foreground and background changes
        // to the page's appInForeground and appInBackground functions, checking webView for null
        // first.
        AppBackgroundState.getInstance().observe(this, new AppLifecycleListener() {
            @Override
            public void onForeground() {
                if (webView != null) {
                    webView.evaluateJavascript("javascript:appInForeground()", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {

                        }
                    });
                }
            }

            @Override
            public void onBackground() {
                if (webView != null) {
                    webView.evaluateJavascript("javascript:appInBackground()", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {

                        }
                    });
                }
            }
        });

    }

    /**
     * Builds the Bundle read by initViews; isHasRewards becomes isLoadingProgressVisible. The url
     * is stored raw and overwritten with resolveUrl's result only when non-empty and not marked
     * useOriName=1; resolveUrl returns its input on failure, so the key always holds a url.
     * isExitRoom is never put, so these dialogs never leave the room in finish.
     */
    public static void openUrlDialog(String url, int type, WebType webType, boolean isHasRewards) {

        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putBoolean("isLoadingProgressVisible", isHasRewards);
        bundle.putString("type", webType.name());

        if (!TextUtils.isEmpty(url) && !url.contains("useOriName=1")) {
            bundle.putString("url", resolveUrl(url, type));
        }

        ServiceRegistry.getInstance().getPreferences().startPage(WebDialog.class, bundle);
    }


    /**
     * Opens a default web page with host type 1004 and no progress view.
     */
    public static void openUrl(String url) {
        openUrlWithDomain(url, 1004, false);
    }

    /**
     * Always uses DEFAULT_WEB_PAGE; only the host type and the progress-view flag vary.
     */
    public static void openUrlWithDomain(String url, int type, boolean isHasRewards) {
        openUrlDialog(url, type, WebType.DEFAULT_WEB_PAGE, isHasRewards);
    }

    /**
     * Uses host type 1004 for the data-carrying report dialogs.
     */
    public static void openDataDialog(String url, String data, WebType webType) {
        openDataDialogWithDomain(url, data, webType, 1004);
    }

    /**
     * Like openUrl, but lets the caller turn on the progress view.
     */
    public static void openUrlWithFlag(String url, boolean isHasRewards) {
        openUrlWithDomain(url, 1004, isHasRewards);
    }

    /**
     * Same rewrite rule as openUrlDialog, but it carries a data string for successload to hand to
     * report pages and never turns on the progress view.
     */
    public static void openDataDialogWithDomain(String url, String data, WebType webType, int type) {

        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("data", data);
        bundle.putString("type", webType.name());

        if (!TextUtils.isEmpty(url) && !url.contains("useOriName=1")) {
            bundle.putString("url", resolveUrl(url, type));
        }

        ServiceRegistry.getInstance().getPreferences().startPage(WebDialog.class, bundle);
    }

    /**
     * Move web and finish
     */
    public final void removeWebAndFinish() {
        // Used when the WebView cannot be rebuilt after a renderer crash; the API 28 branch
        // matches the close icon handler's.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            rootLayout.removeView(webView);
            rootLayout.post(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
        } else {
            finish();
        }
    }

    /**
     * Notify web keyboard state
     *
     * @param show   isShow
     * @param height height
     */
    public final void notifyKeyboardState(boolean show, int height) {
        // Called through dialogHost's keyboard callback. Only height reaches the page, as
        // onWebJackUp(height), so a 600 pixel keyboard gives onWebJackUp(600); show is only
        // logged, and a hiding keyboard reaches the page only through the height value.
        Logger2.info("SimpleKeyboardStateMonitor", "SimpleKeyboardStateMonitor ==> show:" + show + " height:" + height);
        webView.evaluateJavascript("javascript:onWebJackUp(" + height + ")", s -> {

        });
    }

    /**
     * Hide close icon
     */
    public final void hideCloseIcon() {
        // switchCloseIcon calls this for type 2; setCloseIcon makes the icon visible again.
        closeIcon.setVisibility(View.GONE);
    }

    @Override
    public boolean processBgMusic() {
        return false;
    }

    public WebType getWebType() {
        return webType;
    }

    /**
     * Setup web event look and callback
     */
    public void setupWebViewClients() {
        // Runs from initViews and again from recreateWebView for each new WebView. Each call
        // replaces retryClient with one bound to the current webView and business type 1004, and
        // the clients below forward errors, page starts and intercepted requests to it.
        retryClient = new RetryWebViewClient(webView);
        retryClient.setBusinessType(1004);

        retryClient.setOnFailureListener(new RetryWebViewClient.RetryFailureListener() {
            @Override
            public void onRetryFailure() {
                // When the retry client gives up, a connection-check toast is shown and the dialog
                // closes.
                ToastUtil.showShort(ResourceUtils.getString(R.string.check_connecttion));
                finish();
            }
        });

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                // Calls super first and then lets the retry client react to the HTTP error.
                retryClient.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);


            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {

                WebResourceResponse webResourceResponse = super.shouldInterceptRequest(view, url);
                if (url != null && url.contains("norrira/android/bold.ttf")) {
                    try {

                        webResourceResponse = new WebResourceResponse(
                                "application/x-font-ttf", "UTF8",
                                view.getContext().getAssets().open("font/bold.ttf"));

                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else if (url != null && url.contains("norrira/android/layabox.ttf")) {
                    try {
                        return new WebResourceResponse(
                                "application/x-font-ttf", "UTF8",
                                view.getContext().getAssets().open("font/layabox.ttf"));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                return webResourceResponse;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // The font check runs first through the string overload, which returns null for
                // other urls by default; only requests not answered as fonts reach retryClient.
                WebResourceResponse fontResponse = shouldInterceptRequest(view, request.getUrl().toString());
                if (fontResponse != null) {
                    return fontResponse;
                }
                WebResourceResponse webResourceResponse = retryClient.shouldInterceptRequest(view, request);

                return webResourceResponse;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Forwards only to the retry client, without calling super.
                retryClient.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Calls super first and then hands the legacy error callback to the retry client.
                retryClient.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
                // The first five crashes, with maxRenderRetries at 5, each rebuild the WebView and
                // report an event named with the user's idx and carrying the count; the sixth
                // closes the dialog. Returning true tells the WebView the app handled the crash,
                // so the app process is not killed.
                if (renderRetryCount < maxRenderRetries) {
                    renderRetryCount++;
                    recreateWebView(view);
                    Map<String, String> params = new HashMap<>();
                    params.put("renderCount", "" + renderRetryCount);
                    EventReporter.reportEvent("WebDialogOnRenderProcessGone" + "_" + UserManager.getInstance().getBasicInfo().getIdx(), params);
                } else {
                    removeWebAndFinish();
                }

                return true;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, WebChromeClient.FileChooserParams fileChooserParams) {
                // The callback is stored and camera permission is requested on the main thread;
                // granting opens the album, refusing answers null. Returning true means the app
                // owns the callback, and each branch here and in openAlbum answers it once and
                // then clears the field so it is not answered twice.
                filePathCallback = callback;
                ThreadUtils.postToMain(new Runnable() {
                    @Override
                    public void run() {
                        CameraPermissionDialog dialog = new CameraPermissionDialog();
                        dialog.request(new ResultCallback() {
                            @Override
                            public void onResult(boolean success) {
                                if (success) {
                                    openAlbum();
                                } else {
                                    try {
                                        if (filePathCallback != null) {
                                            filePathCallback.onReceiveValue(null);
                                            filePathCallback = null;
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
                    }
                });

                return true;
            }

        });
    }

    /**
     * Attach dialog host for keyboard
     */
    public final void attachDialogHost() {
        // Runs from onActivityCreated, after initViews has set rootLayout. Without an activity, no
        // keyboard tracking happens and dialogHost stays null. The onDismiss call here is paired
        // with the onShow call in onDestroyView.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        dialogHost = DialogManager.getInstance().createDialog();
        // The lambda passes every keyboard change on to notifyKeyboardState.
        dialogHost.attach(activity.getWindow(), rootLayout, (show, height) -> notifyKeyboardState(show, height));
        dialogHost.onDismiss();
    }

    /**
     * Select image from album
     */
    public final void openAlbum() {
        UploadOptions2 opt = new UploadOptions2();
        // The album picker is opened with circular cropping on.
        opt.setCircleCrop(true);

        AlbumSession.getInstance().setup(opt, new AlbumSession.Callback2() {
            @Override
            public void onResult(List<MediaInfo> data) {

                // Only the first picked item is used, and only if a file path can be resolved from
                // its uri; an empty result or an unresolvable uri answers the page with null,
                // which it sees as a cancelled pick.
                if (data != null && !data.isEmpty()) {
                    Uri uri = data.get(0).getUri();

                    if (!TextUtils.isEmpty(UriPaths.getPath(AppContextHolder.getContext(), uri)) && uri != null) {
                        try {
                            if (filePathCallback != null) {
                                filePathCallback.onReceiveValue(new Uri[]{uri});
                                filePathCallback = null;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            if (filePathCallback != null) {
                                filePathCallback.onReceiveValue(null);
                                filePathCallback = null;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                } else {
                    try {
                        if (filePathCallback != null) {
                            filePathCallback.onReceiveValue(null);
                            filePathCallback = null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });
    }

    /**
     * Set close image
     *
     * @param week set week icon
     */
    public final void setCloseIcon(boolean week) {
        // Always makes the icon visible, undoing hideCloseIcon; true selects the weekly-style
        // drawable and false the standard close drawable.
        closeIcon.setVisibility(View.VISIBLE);

        if (week) {
            closeIcon.setImageResource(R.drawable.web_week_close_ic);
        } else {
            closeIcon.setImageResource(R.drawable.close);
        }

    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog host is attached here, once the activity and its window exist.
        attachDialogHost();
    }

    /**
     * Stored by name in the "type" argument and restored with valueOf, so constant names must
     * match what the openers write. The type decides behaviour elsewhere: report types hide the
     * close icon and receive data in successload, ROOM_ACTIVITIES reports stay time, and
     * BANNER_ACTIVITIES selects join source 11 instead of 15 in roomPage.
     */
    public enum WebType {
        DEFAULT_WEB_PAGE,
        BANNER_ACTIVITIES,
        ROOM_ACTIVITIES,
        GIFT_RANK,
        ROOM_REPORT,
        GAME_REPORT,
        ROOM_CLUB_RATING,
        ROOM_HALL_ITEM_REPORT,
        LUDO_CASH_GAME,
        GROUP_CHAT_REPORT;

        /**
         * Returns a new array each call with all constants in declaration order, the same content
         * as values(); a new constant must be added here by hand to appear.
         */
        public static WebType[] allTypes() {
            return new WebType[]{
                    DEFAULT_WEB_PAGE,
                    BANNER_ACTIVITIES,
                    ROOM_ACTIVITIES,
                    GIFT_RANK,
                    ROOM_REPORT,
                    GAME_REPORT,
                    ROOM_CLUB_RATING,
                    ROOM_HALL_ITEM_REPORT,
                    LUDO_CASH_GAME,
                    GROUP_CHAT_REPORT
            };
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Activity.RESULT_OK && resultCode == Activity.RESULT_OK) {
            ToastUtil.showShort(ResourceUtils.getString(R.string.team_share_success));
        }

    }

    @Override
    public int setView() {
        // The layout must provide rl_main, iv_close, iv_loading, vs_loading_process and wb_event,
        // which initViews looks up by id.
        return R.layout.dialog_web;
    }

    @Override
    public boolean needReceiveNotice() {
        return true;
    }

    @Override
    public void onEventMainThread(Message2 event) {
        super.onEventMainThread(event);
        if (getBindFlag()) {
            // Only while getBindFlag is true, a message whose what is 33 makes the page run its
            // userLogin function.
            if (event.what == 33) {
                if (webView != null) {
                    webView.evaluateJavascript("javascript:userLogin()", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {

                        }
                    });
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The recorder is reset and the bridge, child views and chrome client are removed before
        // destroy, so the page can no longer call into the bridge and no file chooser reply goes
        // to a destroyed view.
        WebAudioRecorder.getInstance().reset();
        webView.removeJavascriptInterface("android");
        webView.removeAllViews();
        webView.setWebChromeClient(null);
        webView.destroy();
        // clear, unlike dispose, leaves the container usable, though nothing adds to it after this
        // point.
        disposables.clear();

        if (dialogHost != null) {
            dialogHost.onShow();
        }

        // The dismiss listener runs after the WebView is already destroyed.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }

        if (loadingProgressVisible && loadingView != null) {
            loadingView.stopLoading(true);
        }


        // Background music resumes with the chat room track while in a live room, otherwise the
        // hall track, or pauses when music is not allowed.
        if (ServiceRegistry.getInstance().getPreferences().canPlayBgMusic()) {
            if (ServiceRegistry.getInstance().getPreferences().isInLiveRoom()) {
                SoundManager.playDelayed(R.raw.bgm_chatroom);
            } else {
                SoundManager.playDelayed(R.raw.bgm_hall);
            }

        } else {
            SoundManager.pauseMusic();
        }

        // Reports event 10456 with activityId, which is 0 unless successloadInfo set it, and the
        // milliseconds since openTime, which is set when the fragment object is constructed; JSON
        // failures are only printed.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("activityId", activityId);
            jsonObject.put("duration", (System.currentTimeMillis() - openTime));
            EventReporter.trackEventType1(10456, jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * No code here resets renderRetryCount, so the limit counts crashes over the whole life of
     * this dialog, across rebuilt WebViews.
     */
    public int maxRenderRetries = 5;
    public int renderRetryCount = 0;

    public final void recreateWebView(WebView oldWebView) {

        // Gives up and closes when the crashed view is not the current one, or when it has no url
        // or no layout params to rebuild from; both values are copied before the old view is
        // destroyed.
        if (oldWebView == null || oldWebView != webView) {
            removeWebAndFinish();
            return;
        }

        String currentUrl = oldWebView.getUrl();
        ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();

        if (TextUtils.isEmpty(currentUrl) || layoutParams == null) {
            removeWebAndFinish();
            return;
        }

        rootLayout.removeView(oldWebView);

        // The old view is torn down in the same order as in onDestroyView.
        oldWebView.removeJavascriptInterface("android");
        oldWebView.removeAllViews();

        oldWebView.setWebChromeClient(null);
        oldWebView.destroy();

        webView = new BaseBusinessWebView(rootLayout.getContext());
        // Inserting at index 0 with the old layout params puts the new view in the old one's
        // place, drawn beneath the close icon and loading views.
        rootLayout.addView(webView, 0, layoutParams);

        webView.setAutoDestroy(false);
        WebSettings settings = webView.getSettings();
        settings.setSavePassword(false);
        settings.setMediaPlaybackRequiresUserGesture(false);
        // Unlike initViews, this ignores isCache=1 and picks the cache mode only from
        // connectivity.
        if (NetworkMonitor.isNetworkConnected(getContext())) {
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.setBackgroundColor(Color.TRANSPARENT);
        JsBridge jsBridge = new JsBridge(this);
        webView.addNamedJavascriptInterface(jsBridge, "android");

        // Builds a new retryClient for the new view. The bus subscriptions and lifecycle observer
        // are not renewed; they read the webView field and so reach the new view.
        setupWebViewClients();

        // Continue loading the url
        webView.loadUrl(currentUrl);
    }

    public void setDismissListener(WebDialogDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * Set by successloadInfo from the page and reported again in onDestroyView.
     */
    public long activityId;
    /**
     * Taken when the fragment object is constructed; both tracking events measure duration from
     * here.
     */
    public long openTime = System.currentTimeMillis();

    @Override
    public void onPause() {
        super.onPause();
        // Marks that the fragment was paused; onHide reads the flag and onShow() clears it.
        paused = true;
    }

    public boolean paused;

    @Override
    public void onHide() {
        super.onHide();
        // On API 28, hiding detaches the WebView only when the fragment is not paused;
        // onShow(Class) reattaches it.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P && !paused) {
            rootLayout.removeView(webView);
        }
    }

    @Override
    public void onShow(Class<? extends BaseFragment> currentFragmentClass) {
        super.onShow(currentFragmentClass);
        // On API 28 a detached WebView is added back at index 0. The page is then asked to run
        // reloadPageData when the primary handler's isActivityOpen returns true for the given
        // fragment class.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            if (webView.getParent() == null) {
                rootLayout.removeView(webView);
                rootLayout.addView(webView, 0);
            }
        }

        if (webView != null) {
            if (ServiceRegistry.getInstance().getPrimaryHandler().isActivityOpen(currentFragmentClass)) {
                webView.evaluateJavascript("javascript:reloadPageData()", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
            }
        }
    }

    @Override
    public void onShow() {
        super.onShow();
        // After a pause, the flag is cleared and the last fragment, if it is a BaseFragment, is
        // asked to handle music through deliverDealMusic.
        if (paused) {
            paused = false;
            Class targetClazz = ServiceRegistry.getInstance().getPreferences().getLastFragmentClass();
            if (targetClazz != null) {
                Fragment fragment = ServiceRegistry.getInstance().getPreferences().findFragment(targetClazz);
                if (fragment instanceof BaseFragment) {
                    ((BaseFragment) fragment).deliverDealMusic();
                }
            }

        }
    }

    /**
     * Replaces the scheme and authority with the proxy host for type, keeping path and query from
     * URL.getFile. With host H and a url whose file part is /x/y?z=1, the result is H/x/y?z=1; a
     * #fragment is not part of getFile and is dropped. The input comes back unchanged when the
     * host is empty, the url already starts with the host plus / or ?, the file part is empty, or
     * any exception occurs.
     */
    public static String resolveUrl(String url, int type) {
        try {

            String host = ProxyHostManager.getInstance().getProxyHost(type);

            if (!TextUtils.isEmpty(host) && !url.startsWith(host + "/") && !url.startsWith(host + "?")) {
                URL url1 = new URL(url);
                String path = url1.getFile();

                if (!TextUtils.isEmpty(path)&&!TextUtils.isEmpty(host)) {
                    return host + path;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return url;
    }

    /**
     * Replaced on every setupWebViewClients call; successload tells it the page loaded.
     */
    public RetryWebViewClient retryClient;
    /**
     * The pending file chooser reply; null when no request is open, and reset to null after each
     * answer.
     */
    public ValueCallback<Uri[]> filePathCallback;

    /**
     * JavaScript interface methods are called on a WebView background thread, so most methods here
     * post their work to the WebView's UI thread. A new bridge is made for each WebView, including
     * rebuilt ones.
     */
    public class JsBridge extends WebBridge {
        public WebDialog webDialog;

        public JsBridge(WebDialog webDialog) {
            super(webDialog.webView);
            this.webDialog = webDialog;
        }

        @JavascriptInterface
        public void h5ExecuteExitRoom() {
            // Leaves the room on the UI thread without closing this dialog.
            if (webDialog != null && webDialog.webView != null) {
                webDialog.webView.post(new Runnable() {
                    @Override
                    public void run() {
                        ServiceRegistry.getInstance().getRoomView().exitRoom();
                    }
                });
            }
        }

        @JavascriptInterface
        public void hasRoomRecentRecord() {
            if (webDialog != null && webDialog.webView != null) {
                webDialog.webView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Observes the room's fullscreen state with the dialog as lifecycle owner,
                        // so the observer goes away with the dialog; each change sends status 1 or
                        // 0 to the page's hasRoomRecentRecord. Every call from the page adds one
                        // more observer.
                        ServiceRegistry.getInstance().getRoomView().observeFullscreen().observe(webDialog, new Observer<Boolean>() {
                            @Override
                            public void onChanged(Boolean aBoolean) {
                                if (webDialog != null && webDialog.webView != null) {
                                    try {
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put("status", aBoolean ? 1 : 0);
                                        mWebView.evaluateJavascript("javascript:hasRoomRecentRecord(" + jsonObject + ")", new ValueCallback<String>() {
                                            @Override
                                            public void onReceiveValue(String value) {

                                            }
                                        });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            }
                        });
                    }
                });
            }


        }

        /**
         * Show new year act rule
         *
         */
        @JavascriptInterface
        public void showNewYearActRule(final String[] args) {
            // The args passed by the page are not used; the rules page always opens with the same
            // title, page name and the value 450.
            if (webDialog != null && webDialog.webView != null) {
                webDialog.webView.post(new Runnable() {
                    @Override
                    public void run() {
                        CommonRulesDialog.showPage(ServiceRegistry.getInstance().getPreferences().getActivity(), ResourceUtils.getString(R.string.event_rules), "actRule.html", 450);
                    }
                });
            }
        }

        @JavascriptInterface
        public void roomPage(final String json) {
            if (webDialog != null && webDialog.webView != null) {
                webDialog.webView.post(new Runnable() {
                    @Override
                    public void run() {

                        // Joining is refused with the current fragment's tip while the primary
                        // handler reports playing and dice cannot be rolled.
                        if (ServiceRegistry.getInstance().getPrimaryHandler().isPlaying() && !ServiceRegistry.getInstance().getPrimaryHandler().canRollDice()) {
                            ServiceRegistry.getInstance().getPreferences().showCurrentFragmentTip();
                            return;
                        }

                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            // The ip is required, and roomId, idx and name must be present or
                            // getLong and getString throw; sessionId is optional and defaults to
                            // an empty string. Failures are printed and reported, never shown.
                            String ip = jsonObject.getString("ip");

                            if (TextUtils.isEmpty(ip)) {
                                return;
                            }

                            String sessionId = "";

                            if (jsonObject.has("sessionId")) {
                                sessionId = jsonObject.getString("sessionId");
                            } else {
                                sessionId = "";
                            }


                            //进入房间
                            ServiceRegistry.getInstance().getRoomView().joinRoom(jsonObject.getLong("roomId"), jsonObject.getLong("idx"), jsonObject.getString("name"), ip, "", (webDialog.getWebType() == WebType.BANNER_ACTIVITIES ? 11 : 15), sessionId);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            reportException(e);

                        } catch (Exception e) {
                            e.printStackTrace();
                            reportException(e);
                        }
                    }
                });
            }
        }

        @JavascriptInterface
        public void successloadInfo(final String json) {
            if (webDialog != null && webDialog.webView != null) {
                webDialog.webView.post(new Runnable() {
                    @Override
                    public void run() {

                        try {
                            JSONObject data = new JSONObject(json);
                            // Writes activityId into the outer field, 0 when absent, so
                            // onDestroyView reports the same id, then sends event 10457 with the
                            // milliseconds since openTime. The local json shadows the parameter
                            // after the parse.
                            activityId = data.optLong("activityId", 0);
                            JSONObject json = new JSONObject();
                            json.put("activityId", activityId);
                            json.put("duration", (System.currentTimeMillis() - openTime));
                            EventReporter.trackEventType1(10457, json.toString());
                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                    }
                });
            }
        }

        @JavascriptInterface
        public void switchCloseIcon(String jsonStr) {

            if (mWebView == null) {
                return;
            }

            mWebView.post(new Runnable() {
                @Override
                public void run() {

                    try {
                        JSONObject jsonObject = new JSONObject(jsonStr);
                        // Type 1 shows the weekly-style icon, type 2 hides it, and any other
                        // value, including a missing one that optInt reads as 0, shows the
                        // standard close icon.
                        int type = jsonObject.optInt("type");

                        if (type == 1) {
                            webDialog.setCloseIcon(true);
                        } else if (type == 2) {
                            webDialog.hideCloseIcon();
                        } else {
                            webDialog.setCloseIcon(false);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        reportException(e);
                    }
                }
            });
        }

        @JavascriptInterface
        public String getMicUserList() throws JSONException {
            // Runs directly on the bridge's calling thread, unlike the posted methods, and returns
            // the room view's JSON string to the page synchronously.
            return ServiceRegistry.getInstance().getRoomView().buildRoomJson();
        }

        @JavascriptInterface
        public String getShearPlateCode() {
            JSONObject json = new JSONObject();
            try {
                // A JSONException is swallowed, so the page may receive an empty object "{}"
                // instead of a code.
                json.put("code", ServiceRegistry.getInstance().getPreferences().getClipboardCode());
            } catch (JSONException e) {

            }

            return json.toString();
        }

        @JavascriptInterface
        public String isPwRoom(){
            // Also answered synchronously on the calling thread.
            return ServiceRegistry.getInstance().getRoomView().isPwRoom();
        }

        @JavascriptInterface
        public void switchHallMusic(String jsonStr) {
            if (mWebView == null) {
                return;
            }

            mWebView.post(new Runnable() {
                @Override
                public void run() {

                    try {
                        JSONObject jsonObject = new JSONObject(jsonStr);
                        int open = jsonObject.optInt("open");

                        // open equal to 1 plays the chat room track in a live room and the hall
                        // track elsewhere; any other value, including a missing one, pauses music.
                        if (open == 1) {

                            if (ServiceRegistry.getInstance().getPreferences().isInLiveRoom()) {
                                SoundManager.playDelayed(R.raw.bgm_chatroom);
                            } else {
                                SoundManager.playDelayed(R.raw.bgm_hall);
                            }

                        } else {
                            SoundManager.pauseMusic();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        reportException(e);
                    }
                }
            });
        }

        @JavascriptInterface
        public void reportHideLog(){
            // Called by the script that successload injects after it hides the vConsole button;
            // reports the dialog's current url.
            ThreadUtils.postToMain(new Runnable() {
                @Override
                public void run() {
                    Map<String, String> params = new HashMap<>();
                    params.put("url", WebDialog.this.url);
                    EventReporter.reportEvent("HideWebLog", params);
                }
            });
        }

        @Override
        @JavascriptInterface
        public void successload() {
            if (webDialog != null && webDialog.webView != null) {
                webDialog.webView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Tells the retry client the page loaded. The WebView is shown, and the
                        // loading view stopped and hidden, only while the WebView is still
                        // invisible, so repeated calls do nothing more here.
                        if (retryClient != null) {
                            retryClient.onSuccess();
                        }

                        if (!(ViewUtils.isVisible(webDialog.webView))) {
                            ViewUtils.show(webDialog.webView);
                            webDialog.loadingView.stopLoading(true);
                            ViewUtils.hide(webDialog.loadingView);
                        }

                        // With logging off, a script hides any element with id __vconsole and then
                        // calls android.reportHideLog, which needs the interface name used in
                        // initViews.
                        if (!Logger2.isEnabled()) {
                            mWebView.evaluateJavascript("javascript:" +
                                    "!function(){" +
                                    "var button = document.getElementById('__vconsole');" +
                                    "if(button){" +
                                    "button.style.display = 'none';" +
                                    "android.reportHideLog();" +
                                    "}" +
                                    "}()", null);
                        }

                        // Report page types hide the close icon and receive data through their own
                        // page function; for example ROOM_REPORT calls onWebRoomReportInfos(data),
                        // and a null data string arrives as null. ROOM_CLUB_RATING only hides the
                        // icon.
                        if (webDialog.getWebType() == WebType.ROOM_REPORT || webDialog.getWebType() == WebType.ROOM_HALL_ITEM_REPORT) {
                            if (webDialog.closeIcon != null) {
                                webDialog.closeIcon.setVisibility(View.GONE);
                            }

                            mWebView.evaluateJavascript("javascript:onWebRoomReportInfos(" + webDialog.data + ")", new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {
                                }
                            });

                        } else if (webDialog.getWebType() == WebType.GAME_REPORT) {
                            if (webDialog.closeIcon != null) {
                                webDialog.closeIcon.setVisibility(View.GONE);
                            }

                            mWebView.evaluateJavascript("javascript:onWebReportInfos(" + webDialog.data + ")", new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {

                                }
                            });
                        } else if (webDialog.getWebType() == WebType.GROUP_CHAT_REPORT) {
                            if (webDialog.closeIcon != null) {
                                webDialog.closeIcon.setVisibility(View.GONE);
                            }

                            mWebView.evaluateJavascript("javascript:onWebGroupReportInfos(" + webDialog.data + ")", new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {

                                }
                            });
                        } else if (webDialog.getWebType() == WebType.ROOM_CLUB_RATING) {
                            if (webDialog.closeIcon != null) {
                                webDialog.closeIcon.setVisibility(View.GONE);
                            }
                        }
                    }
                });
            }
        }

        @Override
        @JavascriptInterface
        public void close() {
            if (webDialog != null && webDialog.webView != null) {
                webDialog.webView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (webDialog == null) {
                            return;
                        }

                        // Room activity pages report their stay time first; then finish runs,
                        // which may also leave the room.
                        if (webDialog.getWebType() == WebType.ROOM_ACTIVITIES) {
                            long stayDuration = System.currentTimeMillis() - webDialog.roomEnterTime;

                            Map<String, String> params = new HashMap<>();
                            params.put("duration", String.valueOf(stayDuration));
                            EventReporter.logFirebaseEventWithParams(AppContextHolder.getContext(), "InRoom_activity_stay", params);
                        }

                        if (webDialog != null) {
                            webDialog.finish();
                        }

                    }
                });
            }

        }

        @JavascriptInterface
        public void onWebCloseReport(String json) {

            // Runs on the calling thread without posting. Only reportType 1 with a positive
            // sourceId, plus a reportPageSource argument of at least 0, posts RoomItemRemoveEvent
            // on room channel "173"; the default of -1 means no source was given and nothing is
            // posted. The openers here never set reportPageSource.
            if (mWebView == null) {
                return;
            }

            try {
                JSONObject jsonObject = new JSONObject(json);
                int type = jsonObject.optInt("reportType");
                long sourceId = jsonObject.optLong("sourceId");

                if (type == 1 && sourceId > 0) {
                    int reportPageSource = -1;
                    Bundle bundle = WebDialog.this.getArguments();

                    if (bundle != null) {
                        reportPageSource = bundle.getInt("reportPageSource", -1);
                    }

                    if (reportPageSource < 0) {
                        return;
                    }

                    Logger2.info("WebReport", "onWebCloseReport type:" + type + " sourceId:" + sourceId + " reportPageSource:" + reportPageSource);
                    EventBus2.INSTANCE.observeRoom("173")
                            .post(new RoomItemRemoveEvent(reportPageSource, sourceId));
                }

            } catch (Exception e) {
                reportException(e);

            }
        }

    }


    /**
     * Its single callback runs from onDestroyView after the WebView has been destroyed.
     */
    public interface WebDialogDismissListener {
        void onDismiss();
    }
}
