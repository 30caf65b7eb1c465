/*
 * Shows a popup telling the user their account is locked. It displays the supplied note, a
 * complaint link, an optional WhatsApp link and a close button. The caller must set the note,
 * login info and rtl flag before inflation, because onDialogInflated reads them only once. The
 * complaint link dismisses the popup and opens the help center in complaint mode, passing the
 * user's details as JSON. The WhatsApp link fetches a URL for the login id and opens it with a
 * view intent.
 */
package com.norrira.yallagames.ui.dialog;

import tracker.ActivityTracker;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrira.games.common.api.Address;
import com.norrira.games.common.dialog.PopupDialog;
import com.norrira.games.common.entity.BaseResult;
import com.norrira.games.user.data.LoginInfo;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ui.helpcenter.HelpCenterFragment;

import java.util.HashMap;

import app.util2.DeviceInfo2;
import app.util2.JsonUtils;
import analytics.ApiClient2;

import app.core.SessionHub;
import app.game.ServiceRegistry;

import app.session.UserManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LockedUserDialog extends PopupDialog {
    public LoginInfo loginInfo;
    public String note;
    /**
     * When true, the note is laid out right to left. It is read only in onDialogInflated, so
     * setRtl must be called before that.
     */
    public boolean rtl;

    public LockedUserDialog(Context context) {
        super(context);
    }

    @Override
    public int resourceId() {
        return R.layout.dialog_user_locked;
    }

    @Override
    public String titleName() {
        // No title; the header is hidden in onDialogInflated in any case.
        return null;
    }

    @Override
    public int backGroundResourceId() {
        return R.drawable.secondwindow_bg;
    }

    @Override
    public boolean needBindFragment() {
        return false;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setLoginInfo(LoginInfo loginInfo) {
        this.loginInfo = loginInfo;
    }

    @Override
    public void onDialogInflated() {
        header.setVisibility(View.GONE);
        TextView tvNote = findViewById(R.id.tv_note_content);
        // Without login info the note stays empty and no click handlers are set here, not even for
        // the close button.
        if (loginInfo == null) {
            return;
        }
        if (rtl) {
            tvNote.setTextDirection(View.TEXT_DIRECTION_RTL);
            tvNote.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        tvNote.setText(note);

        TextView tvComlaint = findViewById(R.id.tv_go_violation);
        TextView tvWhatsapp = findViewById(R.id.tv_go_whatsapp);

        // For users for whom isKaUser is false, the WhatsApp link is hidden. The complaint link
        // then moves from the end edge to the horizontal center and loses its end margin.
        if (!loginInfo.isKaUser()) {
            tvWhatsapp.setVisibility(View.GONE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvComlaint.getLayoutParams();
            params.removeRule(RelativeLayout.ALIGN_PARENT_END);
            params.setMarginEnd(0);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        }

        tvWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requests a jump URL for this login id. Non-empty data in the body is opened as
                // an ACTION_VIEW intent from the top activity. Empty data or a failed call does
                // nothing, and an exception while opening, such as no app able to handle the URL,
                // is printed.
                ApiClient2.createService(Address.class)
                        .getWhatsAppJumpUrl(getLoginInfo(LockedUserDialog.this).getId(), 1)
                        .enqueue(new Callback<BaseResult<String>>() {
                            @Override
                            public void onResponse(Call<BaseResult<String>> call, Response<BaseResult<String>> response) {
                                try {
                                    if (response.body() != null && !TextUtils.isEmpty(response.body().getData())) {
                                        Intent data = new Intent();
                                        data.setData(Uri.parse(response.body().getData()));
                                        data.setAction(Intent.ACTION_VIEW);
                                        ActivityTracker.getInstance().getTopActivity().startActivity(data);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(Call<BaseResult<String>> call, Throwable t) {

                            }
                        });
            }
        });
        tvComlaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is dismissed before the help center opens.
                dismiss();
                Bundle bundle = new Bundle();
                bundle.putBoolean("isComplain", true);
                final HashMap<String, Object> userInfoMap = new HashMap<>();
                // Without login info, the bundle carries only isComplain.
                if (getLoginInfo(LockedUserDialog.this) != null) {
                    userInfoMap.put("loginType", getLoginInfo(LockedUserDialog.this).getLoginType());
                    userInfoMap.put("idx", getLoginInfo(LockedUserDialog.this).getId());
                    userInfoMap.put("headImage", getLoginInfo(LockedUserDialog.this).getAvatar());
                    userInfoMap.put("nickName", getLoginInfo(LockedUserDialog.this).getName());
                    userInfoMap.put("token", getLoginInfo(LockedUserDialog.this).getToken());
                    userInfoMap.put("loginType", getLoginInfo(LockedUserDialog.this).getLoginType());
                    userInfoMap.put("versionName", ServiceRegistry.getInstance().getPreferences().getVersionName());
                    userInfoMap.put("package", 1);
                    userInfoMap.put("phone", Build.MODEL);
                    userInfoMap.put("operators", DeviceInfo2.getNetworkOperatorName());
                    userInfoMap.put("systemVersion", Build.VERSION.RELEASE);
                    userInfoMap.put("channelId", ServiceRegistry.getInstance().getPreferences().getChannelType());
                    userInfoMap.put("deviceId", DeviceInfo2.getDeviceId());
                    userInfoMap.put("deviceName", DeviceInfo2.getDeviceModelName());
                    // This value comes from UserManager's current user info, not from loginInfo.
                    userInfoMap.put("prettyNumberLevel", UserManager.getInstance().getBasicInfo().getUniqueIdLevel());
                    bundle.putString("userInfo", JsonUtils.toJson(userInfoMap));
                }
                ServiceRegistry.getInstance().getPreferences().startPage(HelpCenterFragment.class, bundle);
            }
        });
        findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Static accessor for the dialog's loginInfo field; it returns null if setLoginInfo was never
     * called.
     */
    public static LoginInfo getLoginInfo(LockedUserDialog dialog) {
        return dialog.loginInfo;
    }

    /**
     * Takes effect only if called before the dialog inflates.
     */
    public void setRtl(boolean rtl) {
        this.rtl = rtl;
    }
}
