/*
 * Shows a privacy settings dialog with seven on/off image switches, each tied to a per-user
 * boolean kept in the Sputils store under a key made of a fixed prefix plus the current user id.
 * When the content is inflated, the stored values are read into the public fields and each switch
 * gets its on or off drawable, while an app config flag decides whether the dice row appears at
 * all. Turning a switch on first asks for confirmation in a NoteDialog, but turning it off acts at
 * once. For six switches a setPrivacy request goes to the server, and the field, image and stored
 * value change only in its onSuccess; the do-not-disturb switch changes locally and posts a
 * MessageBus message instead.
 */
package app.settings.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.norrira.game.base.utils.Sputils;
import com.norrira.games.common.dialog.BaseDetailDialog;
import com.norrira.games.common.dialog.NoteDialog;
import com.norrira.games.common.entity.BaseApiResult;
import com.norrira.games.common.http.retrofit.RawCallback;
import com.norrira.yallagames.GameNavigator;
import com.norrira.yallagames.R;
import com.norrira.yallagames.network.ApiService;

import app.game.ServiceRegistry;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.LocaleUtils;

import event.MessageBus;

import tracking.ApiClient;
import tracking.EventReporter;

/**
 * The public boolean fields mirror the switches: they start false, are overwritten from storage
 * during inflation, and every click handler reads its field to decide whether it is turning on or
 * off, so field, drawable and stored value must always change together. mActivity, used for
 * resources and as the NoteDialog host, comes from the base class.
 */
public class PrivacySettingsDialog extends BaseDetailDialog {

   //免打扰开关默认为关
    public boolean disturbEnabled = false;
    //禁止观战开关默认为关
    public boolean spectorEnabled = false;
    //隐藏国籍开关默认为关
    public boolean hideCountry = false;
    //禁止跟随开关默认为关
    public boolean trailing = false;
    //隐藏生日开关默认为关
    public boolean hideBirth = false;
    //拒绝好友邀请开关默认为关
    public boolean rejectFriends = false;
    //隐藏骰子点数开关默认为关
    public boolean hideDice = false;

    /**
     * Only hands the context to the base dialog; no setting is read until the content is inflated.
     */
    public PrivacySettingsDialog(Context context) {
        super(context);
    }

    @Override
    public int contentDetailResourceId() {
        // The views looked up below rely on this layout, which must contain the seven switch ids
        // plus the dice row and its divider.
        return R.layout.dialog_privacy_settings;
    }

    @Override
    public void onDetailContentInflated() {
        // These locals are never reassigned, so the anonymous listeners and callbacks below can
        // capture them and change the images later.
        ImageView disturbSwitch = findViewById(R.id.iv_switch_disturb);//免打扰开关
        ImageView spectorSwitch = findViewById(R.id.iv_switch_no_spector);//禁止观战开关
        ImageView hideCountrySwitch = findViewById(R.id.iv_switch_hide_country);//隐藏国籍开关
        ImageView trailingSwitch = findViewById(R.id.iv_switch_no_trailing);//禁止跟随开关
        ImageView hideBirthSwitch = findViewById(R.id.iv_switch_hide_birth);//隐藏生日开关
        ImageView rejectFriendsSwitch = findViewById(R.id.iv_switch_reject_friends);//拒绝好友邀请开关
        ImageView hideDiceSwitch = findViewById(R.id.iv_switch_hide_dice);//隐藏骰子点数开关

        // The config flag shows or removes the dice row together with its divider; GONE takes both
        // out of the layout rather than just hiding them. The hideDice value is still loaded and
        // its listener still attached either way, but a row that is GONE cannot be tapped.
        if(GameNavigator.getInstance().getAppConfig().isShowDicePrivacySwitch()){
            findViewById(R.id.hide_dice_divider).setVisibility(View.VISIBLE);
            findViewById(R.id.rl_hide_dice).setVisibility(View.VISIBLE);
        }else{
            findViewById(R.id.hide_dice_divider).setVisibility(View.GONE);
            findViewById(R.id.rl_hide_dice).setVisibility(View.GONE);
        }
        // Each key is a prefix joined with the user id, so a user id of 42 gives "disturb_42" and
        // settings of different accounts on one device stay apart; a key that was never written
        // returns the Boolean.FALSE default, leaving the switch off.
        disturbEnabled = (Boolean) Sputils.getValue("disturb_"+ServiceRegistry.getInstance().getUserSession().getUserId(), Boolean.FALSE);
        spectorEnabled = (Boolean) Sputils.getValue("spector_"+ServiceRegistry.getInstance().getUserSession().getUserId(), Boolean.FALSE);
        hideCountry = (Boolean) Sputils.getValue("hide_country_"+ServiceRegistry.getInstance().getUserSession().getUserId(), Boolean.FALSE);
        trailing = (Boolean) Sputils.getValue("trailing_"+ServiceRegistry.getInstance().getUserSession().getUserId(), Boolean.FALSE);
        hideBirth = (Boolean) Sputils.getValue("hide_birth_"+ServiceRegistry.getInstance().getUserSession().getUserId(), Boolean.FALSE);
        // This prefix must match the one written in the friends listener, and it is distinct from
        // the "reject_friends_invite_time_" key written there as well.
        rejectFriends = (Boolean) Sputils.getValue("reject_friends_invite_"+ServiceRegistry.getInstance().getUserSession().getUserId(), Boolean.FALSE);
        hideDice = (Boolean) Sputils.getValue("hide_dice_number_"+ServiceRegistry.getInstance().getUserSession().getUserId(), Boolean.FALSE);
        // Each switch starts with btn_on or btn_off from its loaded field; the listeners later
        // swap the same two drawables with setImageResource, so the picture always follows the
        // field.
        if (disturbEnabled){
            disturbSwitch.setImageDrawable(mActivity.getResources().getDrawable(com.nortavo.arcade.R.drawable.btn_on));
        }else {
            disturbSwitch.setImageDrawable(mActivity.getResources().getDrawable(com.nortavo.arcade.R.drawable.btn_off));
        }

        if (spectorEnabled){
            spectorSwitch.setImageDrawable(mActivity.getResources().getDrawable(com.nortavo.arcade.R.drawable.btn_on));
        }else {
            spectorSwitch.setImageDrawable(mActivity.getResources().getDrawable(com.nortavo.arcade.R.drawable.btn_off));
        }

        if (hideCountry){
            hideCountrySwitch.setImageDrawable(mActivity.getResources().getDrawable(com.nortavo.arcade.R.drawable.btn_on));
        }else {
            hideCountrySwitch.setImageDrawable(mActivity.getResources().getDrawable(com.nortavo.arcade.R.drawable.btn_off));
        }

        if (trailing){
            trailingSwitch.setImageDrawable(mActivity.getResources().getDrawable(com.nortavo.arcade.R.drawable.btn_on));
        }else {
            trailingSwitch.setImageDrawable(mActivity.getResources().getDrawable(com.nortavo.arcade.R.drawable.btn_off));
        }

        if (hideBirth){
            hideBirthSwitch.setImageDrawable(mActivity.getResources().getDrawable(com.nortavo.arcade.R.drawable.btn_on));
        }else {
            hideBirthSwitch.setImageDrawable(mActivity.getResources().getDrawable(com.nortavo.arcade.R.drawable.btn_off));
        }

        if (rejectFriends){
            rejectFriendsSwitch.setImageDrawable(mActivity.getResources().getDrawable(com.nortavo.arcade.R.drawable.btn_on));
        }else {
            rejectFriendsSwitch.setImageDrawable(mActivity.getResources().getDrawable(com.nortavo.arcade.R.drawable.btn_off));
        }

        if (hideDice){
            hideDiceSwitch.setImageDrawable(mActivity.getResources().getDrawable(com.nortavo.arcade.R.drawable.btn_on));
        }else {
            hideDiceSwitch.setImageDrawable(mActivity.getResources().getDrawable(com.nortavo.arcade.R.drawable.btn_off));
        }

        // Unlike the other six switches, do-not-disturb sends no server request: it flips the
        // field, writes the per-user key, reports event 10047 with "true" or "false", and posts
        // 121 on MessageBus in both directions so other listeners can react.
        disturbSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!disturbEnabled){
                    // The switch turns on only from onConfirm; cancelling the NoteDialog leaves
                    // field, image and storage as they were.
                    new NoteDialog(mActivity,new NoteDialog.ConfirmListener(){
                        @Override
                        public void onConfirm() {
                            disturbSwitch.setImageResource(com.nortavo.arcade.R.drawable.btn_on);
                            disturbEnabled = true;
                            // Written under the same key read during inflation, so the next time
                            // the dialog opens it shows the new state.
                            Sputils.putEncodedApply("disturb_"+ServiceRegistry.getInstance().getUserSession().getUserId(),Boolean.TRUE );
                            EventReporter.trackEventType1(10047,"true");
                            MessageBus.post(121);
                        }
                    }).setContentText(ResourceUtils.getString(com.nortavo.arcade.R.string.G_1370_132)).setContentTextSize(15).setNoText(ResourceUtils.getString(com.nortavo.arcade.R.string.cancel)).setYesText(ResourceUtils.getString(com.nortavo.arcade.R.string.G_1370_136)).show();
                }else {
                    // Turning off skips the confirmation and applies immediately, with the same
                    // tracking and bus message as turning on.
                    disturbSwitch.setImageResource(com.nortavo.arcade.R.drawable.btn_off);
                    disturbEnabled = false;
                    Sputils.putEncodedApply("disturb_"+ServiceRegistry.getInstance().getUserSession().getUserId(),Boolean.FALSE );
                    EventReporter.trackEventType1(10047,"false");
                    MessageBus.post(121);
                }
            }
        });
        // Spectate switch: the request sends 1 to enable and 0 to disable. Nothing local changes
        // until onSuccess, so if the request does not succeed the field keeps its old value and
        // the next tap tries the same direction again.
        spectorSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!spectorEnabled){
                    new NoteDialog(mActivity,new NoteDialog.ConfirmListener(){
                        @Override
                        public void onConfirm() {
                            // enqueue sends the request asynchronously, so the confirmation dialog
                            // closes before the result arrives and the switch only flips once the
                            // callback runs.
                            ApiClient.createPrimaryApi(ApiService.class).setPrivacy("Spectate", 1).enqueue(new RawCallback<BaseApiResult>() {
                                @Override
                                public void onSuccess(BaseApiResult data) {
                                    // The base RawCallback handling runs before the local update,
                                    // so whatever it does with the result happens first.
                                    super.onSuccess(data);
                                    spectorSwitch.setImageResource(com.nortavo.arcade.R.drawable.btn_on);
                                    spectorEnabled = true;
                                    Sputils.putEncodedApply("spector_"+ServiceRegistry.getInstance().getUserSession().getUserId(),Boolean.TRUE );
                                    EventReporter.trackEventType1(10066,"true");
                                }
                            });

                        }
                    }).setContentText(ResourceUtils.getString(com.nortavo.arcade.R.string.no_spector_dialog)).setContentTextSize(15).setNoText(ResourceUtils.getString(com.nortavo.arcade.R.string.cancel)).setYesText(ResourceUtils.getString(com.nortavo.arcade.R.string.G_1370_136)).show();
                }else {
                    // Disabling needs no confirmation but, unlike do-not-disturb, still waits for
                    // the server before changing the field, image or storage.
                    ApiClient.createPrimaryApi(ApiService.class).setPrivacy("Spectate", 0).enqueue(new RawCallback<BaseApiResult>() {
                        @Override
                        public void onSuccess(BaseApiResult data) {
                            super.onSuccess(data);
                            spectorSwitch.setImageResource(com.nortavo.arcade.R.drawable.btn_off);
                            spectorEnabled = false;
                            Sputils.putEncodedApply("spector_"+ServiceRegistry.getInstance().getUserSession().getUserId(),Boolean.FALSE );
                            EventReporter.trackEventType1(10066,"false");
                        }
                    });

                }
            }
        });
        // Hide-nation switch: same server-first pattern under the name "HideNation", but it
        // reports "1" and "0" rather than the "true" and "false" used by the disturb, spectate and
        // trailing switches. Its confirmation text is set to size 13 instead of the 15 used by the
        // others.
        hideCountrySwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hideCountry){
                    new NoteDialog(mActivity,new NoteDialog.ConfirmListener(){
                        @Override
                        public void onConfirm() {
                            ApiClient.createPrimaryApi(ApiService.class).setPrivacy("HideNation", 1).enqueue(new RawCallback<BaseApiResult>() {
                                @Override
                                public void onSuccess(BaseApiResult data) {
                                    super.onSuccess(data);
                                    hideCountrySwitch.setImageResource(com.nortavo.arcade.R.drawable.btn_on);
                                    hideCountry = true;
                                    Sputils.putEncodedApply("hide_country_"+ServiceRegistry.getInstance().getUserSession().getUserId(),Boolean.TRUE );
                                    EventReporter.trackEventType1(10336,"1");
                                }
                            });

                        }
                    }).setContentText(ResourceUtils.getString(com.nortavo.arcade.R.string.G_1400_123)).setContentTextSize(13).setNoText(ResourceUtils.getString(com.nortavo.arcade.R.string.cancel)).setYesText(ResourceUtils.getString(com.nortavo.arcade.R.string.G_1370_136)).show();
                }else {
                    // Reports "0" only after the server accepts the change, matching the "1" sent
                    // on success when enabling.
                    ApiClient.createPrimaryApi(ApiService.class).setPrivacy("HideNation", 0).enqueue(new RawCallback<BaseApiResult>() {
                        @Override
                        public void onSuccess(BaseApiResult data) {
                            super.onSuccess(data);
                            hideCountrySwitch.setImageResource(com.nortavo.arcade.R.drawable.btn_off);
                            hideCountry = false;
                            Sputils.putEncodedApply("hide_country_"+ServiceRegistry.getInstance().getUserSession().getUserId(),Boolean.FALSE );
                            EventReporter.trackEventType1(10336,"0");
                        }
                    });
                }
            }
        });

        // Trailing switch: sent as "Trailing", and its tracking and storage happen only after a
        // successful response.
        trailingSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!trailing){
                    // Besides the text, this NoteDialog gets a fixed content height passed through
                    // ScreenUtils.dpToPxApp: 180 when LocaleUtils.isArabic() is true, otherwise
                    // 220. The hide-birth, friends and dice dialogs use the same rule.
                    new NoteDialog(mActivity,new NoteDialog.ConfirmListener(){
                        @Override
                        public void onConfirm() {
                            ApiClient.createPrimaryApi(ApiService.class).setPrivacy("Trailing", 1).enqueue(new RawCallback<BaseApiResult>() {
                                @Override
                                public void onSuccess(BaseApiResult data) {
                                    super.onSuccess(data);
                                    trailingSwitch.setImageResource(com.nortavo.arcade.R.drawable.btn_on);
                                    trailing = true;
                                    Sputils.putEncodedApply("trailing_"+ServiceRegistry.getInstance().getUserSession().getUserId(),Boolean.TRUE );
                                    EventReporter.trackEventType1(10067,"true");
                                }
                            });

                        }
                    }).setContentText(ResourceUtils.getString(com.nortavo.arcade.R.string.no_trailing_dialog)).setContentTextSize(15).setContentHeight(ScreenUtils.dpToPxApp(LocaleUtils.isArabic() ? 180.0F : 220.0F)).setNoText(ResourceUtils.getString(com.nortavo.arcade.R.string.cancel)).setYesText(ResourceUtils.getString(com.nortavo.arcade.R.string.G_1370_136)).show();
                }else {
                    // The off request mirrors the on request with 0; on success the field returns
                    // to false so the next tap opens the confirmation again.
                    ApiClient.createPrimaryApi(ApiService.class).setPrivacy("Trailing", 0).enqueue(new RawCallback<BaseApiResult>() {
                        @Override
                        public void onSuccess(BaseApiResult data) {
                            super.onSuccess(data);
                            trailingSwitch.setImageResource(com.nortavo.arcade.R.drawable.btn_off);
                            trailing = false;
                            Sputils.putEncodedApply("trailing_"+ServiceRegistry.getInstance().getUserSession().getUserId(),Boolean.FALSE );
                            EventReporter.trackEventType1(10067,"false");
                        }
                    });
                }
            }
        });

        // Hide-birth switch: unlike the spectate, hide-nation, trailing and dice switches, its
        // event is reported before the request is sent ("1" when enabling, "2" when disabling), so
        // it is recorded even when the server call does not succeed.
        hideBirthSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!hideBirth){
                    new NoteDialog(mActivity,new NoteDialog.ConfirmListener(){
                        @Override
                        public void onConfirm() {
                            // Tracked as soon as the user confirms, before the request result is
                            // known.
                            EventReporter.trackEventType1(10169,"1");
                            ApiClient.createPrimaryApi(ApiService.class).setPrivacy("HideBirth", 1).enqueue(new RawCallback<BaseApiResult>() {
                                @Override
                                public void onSuccess(BaseApiResult data) {
                                    super.onSuccess(data);
                                    hideBirthSwitch.setImageResource(com.nortavo.arcade.R.drawable.btn_on);
                                    hideBirth = true;
                                    Sputils.putEncodedApply("hide_birth_"+ServiceRegistry.getInstance().getUserSession().getUserId(),Boolean.TRUE );
                                }
                            });
                        }
                    }).setContentText(ResourceUtils.getString(com.nortavo.arcade.R.string.G_1390_24)).setContentTextSize(15).setContentHeight(ScreenUtils.dpToPxApp(LocaleUtils.isArabic() ? 180.0F : 220.0F)).setNoText(ResourceUtils.getString(com.nortavo.arcade.R.string.cancel)).setYesText(ResourceUtils.getString(com.nortavo.arcade.R.string.G_1370_136)).show();
                }else{
                    EventReporter.trackEventType1(10169,"2");
                    // The field and stored value stay true until this request succeeds, so a
                    // failed attempt leaves the switch showing on.
                    ApiClient.createPrimaryApi(ApiService.class).setPrivacy("HideBirth", 0).enqueue(new RawCallback<BaseApiResult>() {
                        @Override
                        public void onSuccess(BaseApiResult data) {
                            super.onSuccess(data);
                            hideBirthSwitch.setImageResource(com.nortavo.arcade.R.drawable.btn_off);
                            hideBirth = false;
                            Sputils.putEncodedApply("hide_birth_"+ServiceRegistry.getInstance().getUserSession().getUserId(),Boolean.FALSE );
                        }
                    });
                }
            }
        });

        // Reject-friend-invites switch: like hide-birth, it reports "1" or "2" before the request.
        // On success it stores the flag and also the current System.currentTimeMillis() under a
        // separate time key.
        rejectFriendsSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!rejectFriends){
                    new NoteDialog(mActivity,new NoteDialog.ConfirmListener(){
                        @Override
                        public void onConfirm() {
                            EventReporter.trackEventType1(10184,"1");
                            ApiClient.createPrimaryApi(ApiService.class).setPrivacy("FriendReject", 1).enqueue(new RawCallback<BaseApiResult>() {
                                @Override
                                public void onSuccess(BaseApiResult data) {
                                    super.onSuccess(data);
                                    rejectFriendsSwitch.setImageResource(com.nortavo.arcade.R.drawable.btn_on);
                                    rejectFriends = true;
                                    Sputils.putEncodedApply("reject_friends_invite_"+ServiceRegistry.getInstance().getUserSession().getUserId(),Boolean.TRUE );
                                    // The time is stored under "reject_friends_invite_time_" plus
                                    // the user id, next to the flag key, so it records when the
                                    // setting last changed.
                                    Sputils.putEncodedApply("reject_friends_invite_time_"+ServiceRegistry.getInstance().getUserSession().getUserId(),System.currentTimeMillis() );
                                }
                            });
                        }
                    }).setContentText(ResourceUtils.getString(com.nortavo.arcade.R.string.G_1370_122)).setContentTextSize(15).setContentHeight(ScreenUtils.dpToPxApp(LocaleUtils.isArabic() ? 180.0F : 220.0F)).setNoText(ResourceUtils.getString(com.nortavo.arcade.R.string.cancel)).setYesText(ResourceUtils.getString(com.nortavo.arcade.R.string.G_1370_136)).show();
                }else{
                    // "2" marks disabling for this event, as it does for hide-birth.
                    EventReporter.trackEventType1(10184,"2");
                    ApiClient.createPrimaryApi(ApiService.class).setPrivacy("FriendReject", 0).enqueue(new RawCallback<BaseApiResult>() {
                        @Override
                        public void onSuccess(BaseApiResult data) {
                            super.onSuccess(data);
                            rejectFriendsSwitch.setImageResource(com.nortavo.arcade.R.drawable.btn_off);
                            rejectFriends = false;
                            Sputils.putEncodedApply("reject_friends_invite_"+ServiceRegistry.getInstance().getUserSession().getUserId(),Boolean.FALSE );
                            // Turning off overwrites the same time key, so it always holds the
                            // time of the latest change in either direction, not just the last
                            // time the setting was turned on.
                            Sputils.putEncodedApply("reject_friends_invite_time_"+ServiceRegistry.getInstance().getUserSession().getUserId(),System.currentTimeMillis() );
                        }
                    });
                }
            }
        });

        // Hide-dice switch: sent as "HideDice", and reports "1" or "0" only after success, like
        // hide-nation. This listener exists only to serve the row shown when the config flag
        // allows it.
        hideDiceSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!hideDice){
                    new NoteDialog(mActivity,new NoteDialog.ConfirmListener(){
                        @Override
                        public void onConfirm() {
                            ApiClient.createPrimaryApi(ApiService.class).setPrivacy("HideDice", 1).enqueue(new RawCallback<BaseApiResult>() {
                                @Override
                                public void onSuccess(BaseApiResult data) {
                                    super.onSuccess(data);
                                    hideDiceSwitch.setImageResource(com.nortavo.arcade.R.drawable.btn_on);
                                    hideDice = true;
                                    Sputils.putEncodedApply("hide_dice_number_"+ServiceRegistry.getInstance().getUserSession().getUserId(),Boolean.TRUE );
                                    EventReporter.trackEventType1(10432,"1");
                                }
                            });

                        }
                    }).setContentText(ResourceUtils.getString(com.nortavo.arcade.R.string.G_1470_0104)).setContentTextSize(15).setContentHeight(ScreenUtils.dpToPxApp(LocaleUtils.isArabic() ? 180.0F : 220.0F)).setNoText(ResourceUtils.getString(com.nortavo.arcade.R.string.cancel)).setYesText(ResourceUtils.getString(com.nortavo.arcade.R.string.G_1370_136)).show();
                }else {
                    // Disabling goes straight to the server; the key "hide_dice_number_" plus the
                    // user id is cleared only in onSuccess.
                    ApiClient.createPrimaryApi(ApiService.class).setPrivacy("HideDice", 0).enqueue(new RawCallback<BaseApiResult>() {
                        @Override
                        public void onSuccess(BaseApiResult data) {
                            super.onSuccess(data);
                            hideDiceSwitch.setImageResource(com.nortavo.arcade.R.drawable.btn_off);
                            hideDice = false;
                            Sputils.putEncodedApply("hide_dice_number_"+ServiceRegistry.getInstance().getUserSession().getUserId(),Boolean.FALSE );
                            EventReporter.trackEventType1(10432,"0");
                        }
                    });
                }
            }
        });
    }

    /**
     * Only delegates to the base show; the switch states are not reloaded here but during content
     * inflation.
     */
    @Override
    public void show() {
        super.show();
    }

    @Override
    public String titleName() {
        // The dialog title comes from the privacy_setting string resource, so it follows the app's
        // current language.
        return ResourceUtils.getString(com.nortavo.arcade.R.string.privacy_setting);
    }
}
