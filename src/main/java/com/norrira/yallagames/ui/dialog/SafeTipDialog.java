/*
 * Shows a full-screen notice that the user must accept before going on: a web page with the
 * notice, a privacy checkbox, a terms sentence with two tappable phrases, and yes and no buttons.
 * Declining, by the no button or by back, ends the session for the given login and then exits the
 * process. If that login is the current account it is logged out locally; otherwise a signed
 * sign-out request is sent. Accepting needs the checkbox ticked and posts an event built by
 * buildEventArray. Only a successful reply marks the dialog accepted and calls the listener once.
 * All views and handlers are bound inside show, so nothing is interactive before show runs.
 */
package com.norrira.yallagames.ui.dialog;

import tracker.ActivityTracker;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norrira.game.base.utils.CodeUtil;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.api.Address;
import com.norrira.games.common.base.ManagedDialog;
import com.norrira.games.common.entity.BaseApiResult;
import com.norrira.games.common.entity.BaseResult;
import com.norrira.games.common.manager.ProxyDomainManager;
import com.norrira.games.common.view.webview.BusinessWebViewClient;
import com.norrira.games.user.data.LoginInfo;
import com.norrira.yallagames.R;
import com.norrira.yallagames.entity.SafeTip;
import com.norrira.yallagames.network.ApiService;

import java.util.Map;

import util.Logger;
import app.util2.DeviceInfo2;
import app.util2.ResourceUtils;
import app.util2.LocaleUtils;
import app.util2.ServerTimeUtils;
import tracking.ApiClient;
import analytics.ApiClient2;
import tracking.EventReporter;
import tracking.SoundManager;
import tracking.ToastUtil;
import app.core.SessionHub;
import app.game.ServiceRegistry;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SafeTipDialog extends ManagedDialog {

    /**
     * Used for resources when the checkbox image is swapped.
     */
    public Context context;
    /**
     * Called at most once, because it is cleared right after onAccept.
     */
    public SafeTipListener listener;
    public SafeTip tip;
    /**
     * Changed only by the checkbox toggle; the yes button refuses to go on while this is false.
     */
    public boolean privacyChecked;
    /**
     * Set to true just before onAccept. Once true, back and no return early and the process keeps
     * running.
     */
    public boolean accepted = false;
    /**
     * The login being confirmed, which may differ from the signed-in account; comparing the two
     * decides how declining signs out. It also supplies accountId for the accept event.
     */
    public LoginInfo loginInfo;

    /**
     * The id parameter is the login info kept in loginInfo. The tip supplies the notice, as text
     * or a URL, for each language.
     */
    public SafeTipDialog(Context context, LoginInfo id, SafeTip tip) {
        super(context, R.style.FullScreenDialogStyle);
        this.context = context;
        this.tip = tip;
        this.loginInfo = id;
    }

    @Override
    public boolean needBindFragment() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // The dialog's default back handling runs first, before the decline steps, which match the
        // no button.
        super.onBackPressed();
        SoundManager.playClick();
        if (accepted) {
            return;
        }
        // If the id is nonzero and equals the current account, log out locally. Another nonzero id
        // gets a signed sign-out request with that login's token. A null login or zero id skips
        // both and goes straight to exit.
        if(loginInfo!=null && loginInfo.getId()!=0 && loginInfo.getId() == SessionHub.getInstance().getShopService().getLevel()) {
            ServiceRegistry.getInstance().getPreferences().logout();
        }else if (loginInfo != null && loginInfo.getId() != 0) {
            String token = loginInfo.getToken();
            String timestamp = ServerTimeUtils.currentServerTimeString();
            // The signature is derived from the token and a fresh timestamp, and all three are
            // sent together.
            String sign = CodeUtil.sign(token, timestamp);
            // Both callbacks are empty, so the reply is ignored either way.
            ApiClient2.createService(ApiService.class)
                    .loginOut(token, timestamp, sign)
                    .enqueue(new Callback<BaseResult>() {

                        @Override
                        public void onResponse(Call<BaseResult> call, Response<BaseResult> response) {

                        }

                        @Override
                        public void onFailure(Call<BaseResult> call, Throwable t) {

                        }
                    });
        }
        dismiss();
        // Ends the whole process, not only the dialog.
        System.exit(0);
    }

    /**
     * If no listener is set, a successful accept still dismisses but calls nothing.
     */
    public void setListener(SafeTipListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
        EventReporter.trackEventType2(100065);
        Logger.log(String.valueOf(this));
        // Views are looked up only after setContentView. Each call to show inflates the layout
        // again and rebinds every handler.
        setContentView(R.layout.dialog_safe_tips);
        StrokeButton no = (StrokeButton) findViewById(R.id.btn_no);
        StrokeButton yes = (StrokeButton) findViewById(R.id.btn_yes);
        TextView service = (TextView) findViewById(R.id.tv_service);
        WebView contentView = (WebView) findViewById(R.id.web_content);

        String content;
        // An Arabic locale picks the Arabic notice; any other locale picks the English one.
        if (LocaleUtils.isArabic()) {
            content = tip.getArabicHintNotice();
        } else {
            content = tip.getEnglishHintNotice();
        }
        String proxyContentUrl = content;
        // Only content that starts with the main site prefix is rewritten through the proxy. Empty
        // or other content is passed to loadUrl unchanged.
        if (!TextUtils.isEmpty(content) && content.startsWith("https://www.mainsite.example")) {
            proxyContentUrl = ProxyDomainManager.buildProxyUrl(content, 2004);
        }

        BusinessWebViewClient webViewClient = new BusinessWebViewClient(contentView);
        // Uses the same business type that was passed when building the proxy URL.
        webViewClient.setBusinessType(2004);
        contentView.setWebViewClient(webViewClient);
        contentView.loadUrl(proxyContentUrl);
        contentView.setBackgroundColor(Color.TRANSPARENT);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundManager.playClick();
                // After acceptance the no button does nothing, not even dismiss.
                if (accepted) {
                    return;
                }
                if(loginInfo!=null && loginInfo.getId()!=0 && loginInfo.getId() == SessionHub.getInstance().getShopService().getLevel()) {
                    ServiceRegistry.getInstance().getPreferences().logout();
                }else if (loginInfo != null && loginInfo.getId() != 0) {
                    String token = loginInfo.getToken();
                    String timestamp = ServerTimeUtils.currentServerTimeString();
                    String sign = CodeUtil.sign(token, timestamp);
                    ApiClient2.createService(ApiService.class)
                            .loginOut(token, timestamp, sign)
                            .enqueue(new Callback<BaseResult>() {

                                @Override
                                public void onResponse(Call<BaseResult> call, Response<BaseResult> response) {

                                }

                                @Override
                                public void onFailure(Call<BaseResult> call, Throwable t) {

                                }
                            });
                }
                dismiss();
                System.exit(0);

            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundManager.playClick();
                // While unticked, a hint toast is shown and nothing is sent.
                if (!privacyChecked) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.service_accept));
                    return;
                }

                // A one-element array holding the accept event. The empty returnValue means the
                // event carries no returnValue key.
                JSONArray safeEvent = createEventArray(SafeTipDialog.this, 10279, "", null);
                ApiClient.createPrimaryApi(Address.class).eventInfoAddBatch(safeEvent.toString(), false).enqueue(new Callback<BaseApiResult>() {
                    @Override
                    public void onResponse(Call<BaseApiResult> call, Response<BaseApiResult> response) {
                        // A missing body or an unsuccessful result leaves the dialog open with no
                        // message; only a network failure shows the connection toast.
                        if (response == null || response.body() == null || !response.body().isSuccess()) {
                            return;
                        }
                        if (null != listener) {
                            // accepted is set before the listener runs, so a later back press
                            // returns early instead of exiting.
                            accepted = true;
                            listener.onAccept();
                            // Clearing the listener makes a repeated success skip onAccept, while
                            // dismiss still runs.
                            listener = null;
                        }
                        dismiss();
                    }

                    @Override
                    public void onFailure(Call<BaseApiResult> call, Throwable t) {
                        ToastUtil.showShort(ResourceUtils.getString(R.string.check_connecttion));
                    }
                });
            }
        });
        ImageView ivSelect = (ImageView) findViewById(R.id.iv_select);
        ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the flag and swaps the image between the tick and the empty box.
                if (!privacyChecked) {
                    ivSelect.setImageDrawable(context.getResources().getDrawable(R.drawable.safe_tips_privacy_tick));
                    privacyChecked = true;
                } else {
                    ivSelect.setImageDrawable(context.getResources().getDrawable(R.drawable.safe_tip_privacy_rectangle));
                    privacyChecked = false;
                }
            }
        });
        // content5 is the full terms sentence. content8 and content9 are phrases inside it that
        // become links.
        String content5 = ResourceUtils.getString(R.string.G_1382_5);
        SpannableString spannableString = new SpannableString(content5);
        String content8 = ResourceUtils.getString(R.string.G_1382_8);
        String content9 = ResourceUtils.getString(R.string.G_1382_9);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Drops the underline and applies a fixed color, so the linked phrases read as
                // colored text.
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#35D89C"));
            }

            @Override
            public void onClick(@NonNull View widget) {
                // The first phrase opens TermsDialog.show and the second opens showTermsOfService,
                // both on the top activity.
                TermsDialog.show(ActivityTracker.getInstance().getTopActivity());
            }
        };

        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#35D89C"));
            }

            @Override
            public void onClick(@NonNull View widget) {
                TermsDialog.showTermsOfService(ActivityTracker.getInstance().getTopActivity());
            }
        };

        // A phrase that is not found in the sentence gets no span, and only its first occurrence
        // is linked. For example, in "Agree to Terms and Privacy" the phrase "Terms" is found at 9
        // and the span covers 9 to 14.
        if (content5.indexOf(content8) >= 0) {
            spannableString.setSpan(clickableSpan, content5.indexOf(content8), content5.indexOf(content8) + content8.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }

        if (content5.indexOf(content9) >= 0) {
            spannableString.setSpan(clickableSpan1, content5.indexOf(content9), content5.indexOf(content9) + content9.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        // The transparent highlight hides the tap flash. LinkMovementMethod is what routes taps to
        // the ClickableSpan onClick methods.
        service.setHighlightColor(context.getResources().getColor(R.color.transparent));
        service.setMovementMethod(LinkMovementMethod.getInstance());
        service.setText(spannableString);

    }

    /**
     * Wraps a single JSON object in an array. The object starts from the paramsMap entries when
     * given, then fixed fields (event type, account, version, device, visitor flag, eventId)
     * overwrite same-named keys. pageName and pageUrl are added only when paramsMap did not supply
     * them. The object goes into the array before it is filled, so on an exception the stack trace
     * is printed and a partly filled event is returned.
     */
    public final JSONArray buildEventArray(int eventId, String returnValue, Map<String, Object> paramsMap) {
        JSONArray jsonArray = new JSONArray();
        try {
            JSONObject json;
            if (paramsMap != null && !paramsMap.isEmpty()) {
                json = new JSONObject(paramsMap);
            } else {
                json = new JSONObject();
            }
            jsonArray.put(json);
            json.put("eventType", 1);
            // accountId is left out when there is no login info.
            if (loginInfo != null) {
                json.put("accountId", loginInfo.getId());
            }
            json.put("version", ServiceRegistry.getInstance().getPreferences().getVersionName());
            json.put("nationalityCode", "" + ServiceRegistry.getInstance().getUserSession().getCountry());
            json.put("manufacturer", Build.MANUFACTURER);
            json.put("clickTimeSpan", ServerTimeUtils.currentServerTimeMillis());
            json.put("phone", Build.MODEL);
            json.put("deviceId", DeviceInfo2.getDeviceId());
            json.put("systemVersion", "Android " + Build.VERSION.RELEASE);
            // Sent as 1 for a visitor account and 0 otherwise.
            json.put("isVisitor", ServiceRegistry.getInstance().getUserSession().isAdmin() ? 1 : 0);

            if (!json.has("pageName")) {
                json.put("pageName", ServiceRegistry.getInstance().getPreferences().getCurrentPage().getClass().getName());
            }
            if (!json.has("pageUrl")) {
                json.put("pageUrl", ServiceRegistry.getInstance().getPreferences().getCurrentPage().getClass().getName());
            }
            json.put("eventId", eventId);

            if (!TextUtils.isEmpty(returnValue)) {
                json.put("returnValue", returnValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonArray;
    }

    /**
     * Forwards to buildEventArray on the given dialog, so it needs a non-null dialog.
     */
    public static JSONArray createEventArray(SafeTipDialog dialog, int eventId, String returnValue, Map paramsMap) {
        return dialog.buildEventArray(eventId, returnValue, paramsMap);
    }

    /**
     * Implemented by the caller to continue once the user has accepted.
     */
    public interface SafeTipListener {
        void onAccept();
    }
}
