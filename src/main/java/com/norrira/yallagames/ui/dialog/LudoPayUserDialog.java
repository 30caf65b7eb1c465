/*
 * Confirmation dialog that shows the current user's avatar, nickname and pretty id, then opens a
 * configured URL with an ACTION_VIEW intent. Confirm checks the URL against the hosts configured
 * under key 5007, fetches an account auth token, adds it as the atk query parameter and starts the
 * intent. Cancel opens the same URL without a token when it passes the same check. Both buttons
 * read url at click time, so setUrl has to be called before the user can press them.
 */
package com.norrira.yallagames.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.norrira.games.common.dialog.NoteDialog;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.games.common.view.HeadView;
import com.norrira.yallagames.R;
import com.norrira.yallagames.network.ApiService;

import app.game.ServiceRegistry;
import app.text.OutlineTextSpan;
import app.session.UserManager;
import app.util2.ResourceUtils;
import app.util2.ScreenUtils;

import tracking.ApiClient;
import tracking.ToastUtil;

public class LudoPayUserDialog extends NoteDialog {
    public Context context;
    /**
     * Target set through setUrl; the confirm path replaces it with the form that carries the
     * token.
     */
    public String url;

    public LudoPayUserDialog(Context context) {
        super(context);
        init(context);
        setYesListener(new ConfirmListener() {
            @Override
            public void onConfirm() {
                // A rejected URL shows a toast and leaves the dialog open, with no token request.
                if (!isUrlAllowed()) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1490_0080));
                    return;
                }
                ApiClient.createPrimaryApi(ApiService.class).getAccountAuthToken().enqueue(new SimpleApiResultCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        super.onSuccess(data);
                        // The separator depends on whether a query already exists: page?x=1
                        // becomes page?x=1&atk=T, and page becomes page?atk=T.
                        if (url != null && url.contains("?")) {
                            url = url + "&atk=" + data;
                        } else {
                            url = url + "?atk=" + data;
                        }
                        try {
                            // Starts the intent from the registry's current activity; an exception
                            // such as ActivityNotFoundException is only printed.
                            ServiceRegistry.getInstance().getPreferences().getActivity().startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url)));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onResultReturn() {
                        super.onResultReturn();
                        // The dialog closes from onResultReturn, not from onSuccess.
                        dismiss();
                    }
                });
            }
        });

        setNoListener(new ConfirmListener() {
            @Override
            public void onConfirm() {
                try {
                    // Cancel opens the URL without a token, and only when it passes the host
                    // check; otherwise nothing happens.
                    if (isUrlAllowed()) {
                        ServiceRegistry.getInstance().getPreferences().getActivity().startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void init(Context context) {
        this.context = context;
        setTitleText(ResourceUtils.getString(R.string.G_1490_0034));
        setTitleTextSize2(14.0F);
        // The 280dp content height is converted to pixels before it is set.
        setContentHeight(ScreenUtils.dpToPxApp(280f));

        View view = LayoutInflater.from(this.context).inflate(R.layout.view_ludopay_user, null);
        HeadView headView = view.findViewById(R.id.iv_head);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        String str = ResourceUtils.getString(R.string.G_1490_0035);
        String highlight = ResourceUtils.getString(R.string.G_1490_0062);
        SpannableString sp = new SpannableString(str);
        try {
            // If creating the span or parsing the colours throws, the catch skips setText and the
            // title keeps its layout text.
            OutlineTextSpan outlineTextSpan = new OutlineTextSpan(ScreenUtils.dpToPxApp(1.0F), Color.parseColor("#08846B"), Color.parseColor("#FFFF3C"));
            // The outline covers only the first occurrence of the highlight, and only when str
            // contains it.
            if (str.indexOf(highlight) >= 0) {
                sp.setSpan(outlineTextSpan, str.indexOf(highlight), (str.indexOf(highlight) + highlight.length()), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            tvTitle.setText(sp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        TextView tvName = view.findViewById(R.id.tv_name);
        TextView tvId = view.findViewById(R.id.tv_id);

        // Clears the frame before the head image is set, with default_photo as the fallback image.
        headView.setFrameEmpty();
        headView.setHead(UserManager.getInstance().getBasicInfo().getHeadImage(), R.drawable.default_photo);

        // Pads the pretty id with one space on each side.
        tvId.setText(" " + UserManager.getInstance().getBasicInfo().getPrettyId() + " ");
        tvName.setText(UserManager.getInstance().getBasicInfo().getNickName());
        setCustomView(view);
        setNoText(ResourceUtils.getString(R.string.cancel));
        setYesText(ResourceUtils.getString(R.string.confirm));
    }

    /**
     * Returns false when no hosts are configured for 5007 or url is null. Matching is a string
     * prefix test against each host, followed by a port, path, query, fragment or the end.
     */
    public final boolean isUrlAllowed() {
        String[] allowedHosts = ProxyHostManager.getInstance().getHostUrls(5007);
        if (allowedHosts == null || allowedHosts.length <= 0) {
            return false;
        }
        for (String host : allowedHosts) {
            if (url != null && url.startsWith(host) && hasHostBoundary(url, host)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Requires that url starts with host, so charAt(host.length()) is in range whenever url is
     * longer. A host ending in / or an exact match passes at once. After a colon, digits are
     * skipped as a port; then the url must end or continue with /, ? or #. For host h: h:8080/x
     * passes, h:8080 passes, h.other/x fails at '.', and h:80x fails at 'x'.
     */
    private static boolean hasHostBoundary(String url, String host) {
        if (host.endsWith("/") || url.length() == host.length()) {
            return true;
        }
        int i = host.length();
        char c = url.charAt(i);
        if (c == ':') {
            i++;
            while (i < url.length() && Character.isDigit(url.charAt(i))) {
                i++;
            }
            if (i == url.length()) {
                return true;
            }
            c = url.charAt(i);
        }
        return c == '/' || c == '?' || c == '#';
    }

    @Override
    public int getHeight() {
        return 500;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
