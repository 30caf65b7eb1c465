/*
 * Shows a dialog telling the user their account is locked, with a note, a violation appeal button,
 * an optional WhatsApp contact button and a close button. The setters must run before the
 * inflation hook, because onDialogInflated reads noteContent, rtl and loginInfo once to fill the
 * text, lay out the buttons and attach their click handlers. The WhatsApp button fetches a link
 * from the server and opens it from the top activity. The violation button packs the user's
 * account and device details into JSON and opens HelpCenterFragment with them.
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
import com.norrira.games.common.dialog.BaseCommonDialog;
import com.norrira.games.common.entity.BaseResult;
import com.norrira.games.user.data.LoginInfo;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ui.helpcenter.HelpCenterFragment;

import java.util.HashMap;
import java.util.Map;

import app.util2.DeviceInfo2;
import app.util2.JsonUtils;
import app.session.UserManager;

import app.game.ServiceRegistry;

import tracking.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserLockedDialog extends BaseCommonDialog {

    /**
     * All three fields are read only inside onDialogInflated, so changing them after inflation has
     * no visible effect.
     */
    public String noteContent;
    public LoginInfo loginInfo;
    public boolean rtl;


    public UserLockedDialog(Context context) {
        super(context);
    }


    public void setNoteContent(String noteContent) {
        this.noteContent = noteContent;
    }

    public void setRtl(boolean rtl) {this.rtl = rtl;}

    @Override
    public String titleName() {
        // No title is supplied; the header is hidden anyway once the dialog is inflated.
        return null;
    }

    @Override
    public int backGroundResourceId() {
        return R.drawable.secondwindow_bg;
    }


    @Override
    public int resourceId() {
        return R.layout.dialog_user_locked;
    }

    @Override
    public void onDialogInflated() {
        header.setVisibility(View.GONE);
        TextView tvNoteContent = findViewById(R.id.tv_note_content);
        // Without login info this returns before the note text is set and before any click
        // listener is attached, so none of the three buttons, including btn_yes, respond.
        if(loginInfo == null){
            return;
        }

        // Direction is forced only when rtl is true; otherwise the layout's own direction applies.
        if(rtl){
            tvNoteContent.setTextDirection(View.TEXT_DIRECTION_RTL);
            tvNoteContent.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        tvNoteContent.setText(noteContent);
        TextView tvViolation = findViewById(R.id.tv_go_violation);
        TextView tvWhatsApp = findViewById(R.id.tv_go_whatsapp);

        // For non-KA users the WhatsApp button is hidden and the violation button is moved from
        // the end edge to the centre. This means dropping ALIGN_PARENT_END, clearing its end
        // margin and adding CENTER_HORIZONTAL. The cast requires the button's parent to be a
        // RelativeLayout.
        if (!loginInfo.isKaUser()) {
            tvWhatsApp.setVisibility(View.GONE);
            RelativeLayout.LayoutParams paramsViolation = (RelativeLayout.LayoutParams) tvViolation.getLayoutParams();
            paramsViolation.removeRule(RelativeLayout.ALIGN_PARENT_END);
            paramsViolation.setMarginEnd(0);
            paramsViolation.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }

        tvWhatsApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Address service = ApiClient.createService(Address.class);
                // Asks the server for a jump URL for this user id, passing the fixed value 1. The
                // result arrives asynchronously.
                service.getWhatsAppJumpUrl(loginInfo.getId(), 1).enqueue(new Callback<BaseResult<String>>() {
                    @Override
                    public void onResponse(Call<BaseResult<String>> call, Response<BaseResult<String>> response) {
                        try {
                            // A missing body or empty data string means the tap does nothing.
                            if (response.body() == null || TextUtils.isEmpty(response.body().getData())) {
                                return;
                            }
                            Intent it = new Intent();
                            it.setData(Uri.parse(response.body().getData()));
                            it.setAction(Intent.ACTION_VIEW);
                            // Launched from whichever activity ActivityTracker reports as top. Any
                            // exception here, such as no app handling the URL, is caught and
                            // printed.
                            ActivityTracker.getInstance().getTopActivity().startActivity(it);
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

        tvViolation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissed first so the dialog does not sit over the help page.
                dismiss();
                Bundle bun = new Bundle();
                bun.putBoolean("isComplain", true);
                Map<String, Object> map = new HashMap<>();
                // userInfo is added only when login info exists; the isComplain flag is always
                // sent.
                if (loginInfo != null) {
                    map.put("loginType", loginInfo.getLoginType());
                    map.put("idx", loginInfo.getId());
                    map.put("headImage", loginInfo.getAvatar());
                    map.put("nickName", loginInfo.getName());
                    map.put("token", loginInfo.getToken());
                    map.put("loginType", loginInfo.getLoginType());
                    map.put("versionName", ServiceRegistry.getInstance().getPreferences().getVersionName());
                    map.put("package", 1);
                    map.put("phone", Build.MODEL);
                    map.put("operators", DeviceInfo2.getNetworkOperatorName());
                    map.put("systemVersion", Build.VERSION.RELEASE);
                    map.put("channelId", ServiceRegistry.getInstance().getPreferences().getChannelType());
                    map.put("deviceId", DeviceInfo2.loadDeviceId());
                    map.put("deviceName", DeviceInfo2.getDeviceModelName());
                    map.put("prettyNumberLevel", UserManager.getInstance().getBasicInfo().getUniqueIdLevel());
                    // Every collected field travels to the help page as one JSON string under the
                    // key userInfo.
                    bun.putString("userInfo", JsonUtils.toJson(map));
                }
                // The bundle built above becomes the arguments of the opened HelpCenterFragment.
                ServiceRegistry.getInstance().getPreferences().startPage(HelpCenterFragment.class, bun);

            }
        });

        // The confirm button only closes the dialog.
        findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    @Override
    public boolean needBindFragment() {
        return false;
    }


    public void setLoginInfo(LoginInfo loginInfo) {
        this.loginInfo = loginInfo;
    }
}
