/*
 * Shows a privacy settings dialog with seven on/off switches and keeps each switch in step with a
 * per-user boolean in Sputils and, for all but message do-not-disturb, with the server. When the
 * content is inflated, every flag is read from a key made of a fixed prefix plus the current user
 * id, and each switch image is set to on or off. Each click handler uses the matching field to
 * choose a direction. Turning a switch on first needs a ConfirmDialog; turning it off acts at
 * once. Server-backed switches call setPrivacy with 1 or 0 and change the icon, field and stored
 * value only in onSuccess.
 */
package app.privacy;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.norrira.game.base.utils.Sputils;
import com.norrira.games.common.base.BaseDialog;
import com.norrira.games.common.dialog.ConfirmDialog;
import com.norrira.games.common.entity.BaseApiResult;
import com.norrira.games.common.http.retrofit.BaseCallback;
import com.norrira.yallagames.NavigationController;
import com.norrira.yallagames.R;
import com.norrira.yallagames.network.ApiService;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.LocaleUtils;
import event.MessageBus;

import tracking.ApiClient;
import tracking.EventReporter;
import app.core.SessionHub;

/**
 * 隐私设置弹框
 */
public class PrivacySettingsDialog extends BaseDialog {

    /**
     * Each flag mirrors one switch, where true means the on image is shown. The flags are loaded
     * from Sputils in onDetailContentInflated and later changed only by the click handlers. The
     * handlers read them to decide whether a tap turns the setting on or off.
     */
    public boolean disturb = false;   //消息免打扰
    public boolean spectate = false;      //不刻意被观战
    public boolean hideCountry = false;   //隐藏国家
    public boolean trailing = false;  //不要刻意被围堵
    public boolean hideBirth = false;   //隐藏生日
    public boolean rejectFriends = false;  //拒绝好友邀请
    public boolean hideDice = false;  //隐藏骰子点数
    /**
     * Passes the context straight to BaseDialog; all view setup waits for onDetailContentInflated.
     */
    public PrivacySettingsDialog(Context c) {
        super(c);
    }
    /**
     * Returns the localized privacy-settings title from the resources of the com.nortavo.arcade
     * package.
     */
    @Override
    public String titleName() {
        return ResourceUtils.getString(com.nortavo.arcade.R.string.privacy_setting);
    }

    /**
     * Returns the layout id for the dialog content; onDetailContentInflated looks up every switch
     * and the dice row in this layout by id, so those ids must exist in it.
     */
    @Override
    public int contentDetailResourceId() {
        return R.layout.dialog_privacy_settings;
    }

    /**
     * Builds the whole screen in one pass: looks up the switch views, shows or hides the dice row,
     * loads the seven flags, sets each image, then attaches the click handlers. The handlers
     * capture these local ImageView references and update them later from confirm and network
     * callbacks.
     */
    @Override
    public void onDetailContentInflated() {
        ImageView ivDisturb = (ImageView) findViewById(R.id.iv_switch_disturb);
        ImageView ivSpector = (ImageView) findViewById(R.id.iv_switch_no_spector);
        ImageView ivHideCountry = (ImageView) findViewById(R.id.iv_switch_hide_country);
        ImageView ivTrailing = (ImageView) findViewById(R.id.iv_switch_no_trailing);
        ImageView ivBirth = (ImageView) findViewById(R.id.iv_switch_hide_birth);
        ImageView ivRejectFriends = findViewById(R.id.iv_switch_reject_friends);
        ImageView ivHideDice = findViewById(R.id.iv_switch_hide_dice);

        // The hide-dice row and its divider are shown only when the app config enables the dice
        // privacy switch. The hideDice flag is still loaded and its listener still attached when
        // the row is GONE, so the stored value is kept either way.
        if (NavigationController.getInstance().getAppConfig().isShowDicePrivacySwitch()) {
            findViewById(R.id.hide_dice_divider).setVisibility(View.VISIBLE);
            findViewById(R.id.rl_hide_dice).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.hide_dice_divider).setVisibility(View.GONE);
            findViewById(R.id.rl_hide_dice).setVisibility(View.GONE);
        }

        // Every key is the prefix followed by the current user id, for example "disturb_" with
        // user id 42 gives "disturb_42", so each account on the device has its own flags. A
        // missing key reads as false. The prefixes here must match the ones used by the put calls
        // in the handlers, including "spector_" for the spectate flag.
        disturb = (boolean)Sputils.getValue("disturb_" +
                SessionHub.getInstance().getShopService().getLevel(), false);
        spectate = (boolean)Sputils.getValue("spector_" +
                SessionHub.getInstance().getShopService().getLevel(), false);
        hideCountry = (boolean)Sputils.getValue("hide_country_" +
                SessionHub.getInstance().getShopService().getLevel(), false);
        trailing = (boolean)Sputils.getValue("trailing_" +
                SessionHub.getInstance().getShopService().getLevel(), false);
        hideBirth = (boolean)Sputils.getValue("hide_birth_" +
                SessionHub.getInstance().getShopService().getLevel(), false);
        rejectFriends = (boolean) Sputils.getValue("reject_friends_invite_" +
                SessionHub.getInstance().getShopService().getLevel(), false);
        hideDice = (boolean) Sputils.getValue("hide_dice_number_" +
                SessionHub.getInstance().getShopService().getLevel(), false);
        // Sets the starting image for each switch from its loaded flag, btn_on for true and
        // btn_off for false; later changes use setImageResource with the same two drawables.
        if(disturb){
            ivDisturb.setImageDrawable(mActivity.getResources().getDrawable(com.nortavo.arcade.R.drawable.btn_on));
        }else{
            ivDisturb.setImageDrawable(mActivity.getResources().getDrawable(com.nortavo.arcade.R.drawable.btn_off));
        }
        if(spectate){
            ivSpector.setImageDrawable(mActivity.getResources().getDrawable(com.nortavo.arcade.R.drawable.btn_on));
        }else{
            ivSpector.setImageDrawable(mActivity.getResources().getDrawable(com.nortavo.arcade.R.drawable.btn_off));
        }
        if(hideCountry){
            ivHideCountry.setImageDrawable(mActivity.getResources().getDrawable(com.nortavo.arcade.R.drawable.btn_on));
        }else{
            ivHideCountry.setImageDrawable(mActivity.getResources().getDrawable(com.nortavo.arcade.R.drawable.btn_off));
        }

        if(trailing){
            ivTrailing.setImageDrawable(mActivity.getResources().getDrawable(com.nortavo.arcade.R.drawable.btn_on));
        }else{
            ivTrailing.setImageDrawable(mActivity.getResources().getDrawable(com.nortavo.arcade.R.drawable.btn_off));
        }
        if(hideBirth){
            ivBirth.setImageDrawable(mActivity.getResources().getDrawable(com.nortavo.arcade.R.drawable.btn_on));
        }else{
            ivBirth.setImageDrawable(mActivity.getResources().getDrawable(com.nortavo.arcade.R.drawable.btn_off));
        }

        if (rejectFriends) {
            ivRejectFriends.setImageDrawable(mActivity.getResources().getDrawable(com.nortavo.arcade.R.drawable.btn_on));
        } else {
            ivRejectFriends.setImageDrawable(mActivity.getResources().getDrawable(com.nortavo.arcade.R.drawable.btn_off));
        }

        if (hideDice) {
            ivHideDice.setImageDrawable(mActivity.getResources().getDrawable(com.nortavo.arcade.R.drawable.btn_on));
        } else {
            ivHideDice.setImageDrawable(mActivity.getResources().getDrawable(com.nortavo.arcade.R.drawable.btn_off));
        }
        // Do-not-disturb is stored only on the device: no setPrivacy request is made. Both
        // directions save the flag, record event 10047 with "true" or "false", and post 121
        // through MessageBus.
        ivDisturb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Enabling goes through a ConfirmDialog. Cancelling leaves the icon, field and
                // stored value unchanged, because all the changes happen inside onConfirm.
                if(!disturb) {
                    //打开
                    new ConfirmDialog(mActivity, new ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            ivDisturb.setImageResource(com.nortavo.arcade.R.drawable.btn_on);
                            disturb = true;
                            Sputils.putEncodedApply("disturb_" +
                                    SessionHub.getInstance().getShopService().getLevel(), true);
                            EventReporter.trackEventCode(10047, "true");
                            MessageBus.post(121);
                        }
                    }).setMessage(ResourceUtils.getString(com.nortavo.arcade.R.string.G_1370_132)).setTextSize(15)
                        .setNegativeText(ResourceUtils.getString(com.nortavo.arcade.R.string.cancel))
                        .setConfirmText(ResourceUtils.getString(com.nortavo.arcade.R.string.G_1370_136))
                        .show();
                }else{
                    //关闭
                    ivDisturb.setImageResource(com.nortavo.arcade.R.drawable.btn_off);
                    // Disabling needs no confirmation: the icon, field and stored value change at
                    // once, before the event is recorded and posted.
                    disturb = false;
                    Sputils.putEncodedApply("disturb_" +
                            SessionHub.getInstance().getShopService().getLevel(), false);
                    EventReporter.trackEventCode(10047, "false");
                    MessageBus.post(121);
                }
            }
        });

        // Spectate is sent to the server as "Spectate" with 1 to enable or 0 to disable. Only
        // onSuccess is overridden, so the icon, field and "spector_" key change only after a
        // successful response. Until then the field keeps its old value, and another tap starts
        // the same request again.
        ivSpector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!spectate) {
                    //打开
                    new ConfirmDialog(mActivity, new ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // Runs only after the user confirms; the request is asynchronous, so
                            // the confirm dialog's work ends once enqueue returns, and the switch
                            // updates later in onSuccess.
                            ApiClient.createPrimaryApi(ApiService.class)
                                .setPrivacy("Spectate", 1).enqueue(new BaseCallback<BaseApiResult>() {
                                @Override
                                public void onSuccess(BaseApiResult result) {
                                    // The base onSuccess runs first, then the local state is
                                    // brought in line with the value the server accepted.
                                    super.onSuccess(result);
                                    ivSpector.setImageResource(com.nortavo.arcade.R.drawable.btn_on);
                                    spectate = true;
                                    Sputils.putEncodedApply("spector_" +
                                            SessionHub.getInstance().getShopService().getLevel(), true);
                                    // The event is recorded only after a successful response, with
                                    // "true" here and "false" on the disable path.
                                    EventReporter.trackEventCode(10066, "true");
                                }
                            });
                        }
                    }).setMessage(ResourceUtils.getString(com.nortavo.arcade.R.string.no_spector_dialog)).setTextSize(15)
                            .setNegativeText(ResourceUtils.getString(com.nortavo.arcade.R.string.cancel))
                            .setConfirmText(ResourceUtils.getString(com.nortavo.arcade.R.string.G_1370_136))
                            .show();
                }else{
                    //关闭
                    ApiClient.createPrimaryApi(ApiService.class)
                        .setPrivacy("Spectate", 0).enqueue(new BaseCallback<BaseApiResult>() {
                        @Override
                        public void onSuccess(BaseApiResult result) {
                            super.onSuccess(result);
                            ivSpector.setImageResource(com.nortavo.arcade.R.drawable.btn_off);
                            spectate = false;
                            Sputils.putEncodedApply("spector_" +
                                    SessionHub.getInstance().getShopService().getLevel(), false);
                            EventReporter.trackEventCode(10066, "false");
                        }
                    });

                }
            }
        });

        // Country hiding follows the spectate pattern with the server name "HideNation". Its
        // confirm message uses text size 13 instead of 15, and it records event 10336 with "1" or
        // "0" only after success.
        ivHideCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!hideCountry) {
                    //打开
                    new ConfirmDialog(mActivity, new ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            ApiClient.createPrimaryApi(ApiService.class)
                                .setPrivacy("HideNation", 1).enqueue(new BaseCallback<BaseApiResult>() {
                                @Override
                                public void onSuccess(BaseApiResult result) {
                                    super.onSuccess(result);
                                    ivHideCountry.setImageResource(com.nortavo.arcade.R.drawable.btn_on);
                                    hideCountry = true;
                                    Sputils.putEncodedApply("hide_country_" +
                                            SessionHub.getInstance().getShopService().getLevel(), true);
                                    EventReporter.trackEventCode(10336, "1");
                                }
                            });
                        }
                    }).setMessage(ResourceUtils.getString(com.nortavo.arcade.R.string.G_1400_123)).setTextSize(13)
                            .setNegativeText(ResourceUtils.getString(com.nortavo.arcade.R.string.cancel))
                            .setConfirmText(ResourceUtils.getString(com.nortavo.arcade.R.string.G_1370_136)).show();
                }else{
                    //关闭
                    ApiClient.createPrimaryApi(ApiService.class)
                        .setPrivacy("HideNation", 0).enqueue(new BaseCallback<BaseApiResult>() {
                        @Override
                        public void onSuccess(BaseApiResult result) {
                            super.onSuccess(result);
                            ivHideCountry.setImageResource(com.nortavo.arcade.R.drawable.btn_off);
                            hideCountry = false;
                            Sputils.putEncodedApply("hide_country_" +
                                    SessionHub.getInstance().getShopService().getLevel(), false);
                            EventReporter.trackEventCode(10336, "0");
                        }
                    });
                }
            }
        });

        // The "Trailing" switch follows the same server-first pattern. Its confirm dialog is also
        // narrowed to 180 dp in right-to-left layouts and 220 dp otherwise, converted to pixels by
        // ScreenUtils.dpToPx.
        ivTrailing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!trailing) {
                    //打开
                    new ConfirmDialog(mActivity, new ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            ApiClient.createPrimaryApi(ApiService.class)
                                .setPrivacy("Trailing", 1).enqueue(new BaseCallback<BaseApiResult>() {
                                @Override
                                public void onSuccess(BaseApiResult result) {
                                    super.onSuccess(result);
                                    ivTrailing.setImageResource(com.nortavo.arcade.R.drawable.btn_on);
                                    trailing = true;
                                    Sputils.putEncodedApply("trailing_" +
                                            SessionHub.getInstance().getShopService().getLevel(), true);
                                    EventReporter.trackEventCode(10067, "true");
                                }
                            });
                        }
                    }).setMessage(ResourceUtils.getString(com.nortavo.arcade.R.string.no_trailing_dialog)).setTextSize(15)
                            .setWidth(ScreenUtils.dpToPxApp(LocaleUtils.isArabic() ? 180.0F : 220.0F))
                            .setNegativeText(ResourceUtils.getString(com.nortavo.arcade.R.string.cancel))
                            .setConfirmText(ResourceUtils.getString(com.nortavo.arcade.R.string.G_1370_136)).show();
                }else{
                    //关闭
                    ApiClient.createPrimaryApi(ApiService.class)
                        .setPrivacy("Trailing", 0).enqueue(new BaseCallback<BaseApiResult>() {
                        @Override
                        public void onSuccess(BaseApiResult result) {
                            super.onSuccess(result);
                            ivTrailing.setImageResource(com.nortavo.arcade.R.drawable.btn_off);
                            trailing = false;
                            Sputils.putEncodedApply("trailing_" +
                                    SessionHub.getInstance().getShopService().getLevel(), false);
                            EventReporter.trackEventCode(10067, "false");
                        }
                    });
                }
            }
        });

        // Birthday hiding uses the server name "HideBirth". Unlike the spectate and country
        // handlers, event 10169 is recorded before the request is sent, with "1" on confirm and
        // "2" when disabling, so it is logged even if the request does not succeed.
        ivBirth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!hideBirth) {
                    //打开
                    new ConfirmDialog(mActivity, new ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // Recorded as soon as the user confirms, before the server has
                            // answered.
                            EventReporter.trackEventCode(10169, "1");
                            ApiClient.createPrimaryApi(ApiService.class)
                                .setPrivacy("HideBirth", 1).enqueue(new BaseCallback<BaseApiResult>() {
                                @Override
                                public void onSuccess(BaseApiResult result) {
                                    super.onSuccess(result);
                                    ivBirth.setImageResource(com.nortavo.arcade.R.drawable.btn_on);
                                    hideBirth = true;
                                    Sputils.putEncodedApply("hide_birth_" +
                                            SessionHub.getInstance().getShopService().getLevel(), true);
                                }
                            });
                        }
                    }).setMessage(ResourceUtils.getString(com.nortavo.arcade.R.string.G_1390_24)).setTextSize(15)
                            .setWidth(ScreenUtils.dpToPxApp(LocaleUtils.isArabic() ? 180.0F : 220.0F))
                            .setNegativeText(ResourceUtils.getString(com.nortavo.arcade.R.string.cancel))
                            .setConfirmText(ResourceUtils.getString(com.nortavo.arcade.R.string.G_1370_136)).show();

                }else{
                    //关闭
                    EventReporter.trackEventCode(10169, "2");
                    // The disable path sends 0 without confirmation and updates the icon, field
                    // and "hide_birth_" key only in onSuccess.
                    ApiClient.createPrimaryApi(ApiService.class)
                        .setPrivacy("HideBirth", 0).enqueue(new BaseCallback<BaseApiResult>() {
                        @Override
                        public void onSuccess(BaseApiResult result) {
                            super.onSuccess(result);
                            ivBirth.setImageResource(com.nortavo.arcade.R.drawable.btn_off);
                            hideBirth = false;
                            Sputils.putEncodedApply("hide_birth_" +
                                    SessionHub.getInstance().getShopService().getLevel(), false);
                        }
                    });
                }
            }
        });

        // Rejecting friend invites uses the server name "FriendReject" and records event 10184
        // ("1" on confirm, "2" on disable) before the request. Besides the flag, a successful
        // change in either direction stores the current time under a separate per-user key.
        ivRejectFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!rejectFriends) {
                    //打开
                    new ConfirmDialog(mActivity, new ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // Logged before enqueue, so it is recorded whether or not the request
                            // later succeeds.
                            EventReporter.trackEventCode(10184, "1");
                            ApiClient.createPrimaryApi(ApiService.class)
                                .setPrivacy("FriendReject", 1).enqueue(new BaseCallback<BaseApiResult>() {
                                @Override
                                public void onSuccess(BaseApiResult result) {
                                    super.onSuccess(result);
                                    ivRejectFriends.setImageResource(com.nortavo.arcade.R.drawable.btn_on);
                                    rejectFriends = true;
                                    Sputils.putEncodedApply("reject_friends_invite_" +
                                            SessionHub.getInstance().getShopService().getLevel(), true);
                                    // The time of the change is saved as epoch milliseconds from
                                    // System.currentTimeMillis, under
                                    // "reject_friends_invite_time_" plus the user id.
                                    Sputils.putEncodedApply("reject_friends_invite_time_" +
                                            SessionHub.getInstance().getShopService().getLevel(), System.currentTimeMillis());
                                }
                            });
                        }
                    }).setMessage(ResourceUtils.getString(com.nortavo.arcade.R.string.G_1370_122)).setTextSize(15)
                        .setWidth(ScreenUtils.dpToPxApp(LocaleUtils.isArabic() ? 180.0F : 220.0F))
                        .setNegativeText(ResourceUtils.getString(com.nortavo.arcade.R.string.cancel))
                        .setConfirmText(ResourceUtils.getString(com.nortavo.arcade.R.string.G_1370_136)).show();

                } else {
                    //关闭
                    EventReporter.trackEventCode(10184, "2");
                    // The disable path skips confirmation but still waits for onSuccess before
                    // clearing the flag and saving the new time.
                    ApiClient.createPrimaryApi(ApiService.class)
                        .setPrivacy("FriendReject", 0).enqueue(new BaseCallback<BaseApiResult>() {
                        @Override
                        public void onSuccess(BaseApiResult result) {
                            super.onSuccess(result);
                            ivRejectFriends.setImageResource(com.nortavo.arcade.R.drawable.btn_off);
                            rejectFriends = false;
                            Sputils.putEncodedApply("reject_friends_invite_" +
                                    SessionHub.getInstance().getShopService().getLevel(), false);
                            // The disable path also writes a fresh timestamp, so the key holds the
                            // time of the last successful change, on or off.
                            Sputils.putEncodedApply("reject_friends_invite_time_" +
                                    SessionHub.getInstance().getShopService().getLevel(), System.currentTimeMillis());
                        }
                    });
                }
            }
        });
        // Dice hiding uses the server name "HideDice" and records event 10432 with "1" or "0" only
        // after success. This listener is attached even when the row is hidden by the app config,
        // but a GONE view cannot be tapped.
        ivHideDice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hideDice) {
                    //打开
                    new ConfirmDialog(mActivity, new ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // Runs only after confirmation; as with the other server-backed
                            // switches, a failed or cancelled request leaves hideDice and its
                            // stored key unchanged.
                            ApiClient.createPrimaryApi(ApiService.class)
                                    .setPrivacy("HideDice", 1).enqueue(new BaseCallback<BaseApiResult>() {
                                        @Override
                                        public void onSuccess(BaseApiResult result) {
                                            super.onSuccess(result);
                                            ivHideDice.setImageResource(com.nortavo.arcade.R.drawable.btn_on);
                                            hideDice = true;
                                            Sputils.putEncodedApply("hide_dice_number_" +
                                                    SessionHub.getInstance().getShopService().getLevel(), true);
                                            EventReporter.trackEventCode(10432, "1");
                                        }
                                    });
                        }
                    }).setMessage(ResourceUtils.getString(com.nortavo.arcade.R.string.G_1470_0104)).setTextSize(15)
                            .setWidth(ScreenUtils.dpToPxApp(LocaleUtils.isArabic() ? 180.0F : 220.0F))
                            .setNegativeText(ResourceUtils.getString(com.nortavo.arcade.R.string.cancel))
                            .setConfirmText(ResourceUtils.getString(com.nortavo.arcade.R.string.G_1370_136)).show();

                } else {
                    //关闭
                    ApiClient.createPrimaryApi(ApiService.class)
                        .setPrivacy("HideDice", 0).enqueue(new BaseCallback<BaseApiResult>() {
                        @Override
                        public void onSuccess(BaseApiResult result) {
                            super.onSuccess(result);
                            ivHideDice.setImageResource(com.nortavo.arcade.R.drawable.btn_off);
                            hideDice = false;
                            Sputils.putEncodedApply("hide_dice_number_" +
                                    SessionHub.getInstance().getShopService().getLevel(), false);
                            EventReporter.trackEventCode(10432, "0");
                        }
                    });

                }
            }
        });
    }

    /**
     * Only delegates to BaseDialog.show; all content setup happens in onDetailContentInflated.
     */
    @Override
    public void show() {
        super.show();
    }

}
