/*
 * Inflates a form for linking a phone number to the current login. It shows the login provider's
 * icon and the user's nickname, checks the entered number, requests a verification code, and then
 * submits the number and code for confirmation. The areaCode field is the shared state:
 * setAreaInfo fills it, and the get-code checks, sendPhoneCode, validateCode and the captcha key
 * all read it at the moment they run. A get-code click passes through length checks to
 * sendPhoneCode, whose PhoneCodeCallback may start a captcha whose ResendCallback calls
 * sendPhoneCode again. A confirm click goes straight to validateCode.
 */
package com.norrira.yallagames.ui.dialog.linkaccount;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrira.games.common.entity.NationalityData;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.games.user.data.LoginInfo;
import com.norrira.yallagames.R;
import com.norrira.yallagames.network.ApiService;

import app.util2.DeviceInfo2;
import app.util2.KeyboardUtils;
import app.util2.LocaleUtils;
import app.util2.NationalityRepository;
import app.util2.ResourceUtils;

import tracking.ApiClient;
import tracking.ButtonStateHelper;
import tracking.CaptchaVerifier;
import tracking.EventReporter;
import tracking.ImageLoader;
import tracking.LoadingDialog;
import tracking.SoundManager;
import tracking.ToastUtil;

import app.session.UserManager;

import dialog.SimpleDialog;

public class LinkAccountView extends LinearLayout {
    public Context context;
    public ImageView countryFlag;//国家icon
    public ImageView linkStyleIcon;//link授权方式icon
    public TextView linkNameView;//link授权用户昵称
    public LinearLayout areaCodeLayout;
    public TextView areaCodeView;
    public EditText phoneInput;
    public EditText codeInput;
    public StrokeTextView getCodeButton;
    public StrokeTextView confirmButton;

    public CodeTimer timer;

    /**
     * Set only by setAreaInfo. It stays null until a nationality is found.
     */
    public String areaCode ;


    public LinkAccountView(Context context) {
        this(context, null);
    }

    public LinkAccountView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinkAccountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }


    public class CodeTimer extends CountDownTimer {
        public boolean active = false;

        protected CodeTimer() {
            super(0, 0);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
        }
    }


    public final void initView() {
        setOrientation(VERTICAL);
        // inflate adds the children of view_link_phone to this layout, so every findViewById below
        // must run after it.
        inflate(context, R.layout.view_link_phone, this);
        countryFlag = findViewById(R.id.iv_country_link);
        linkStyleIcon = findViewById(R.id.iv_link_style);
        linkNameView = findViewById(R.id.tv_link_name);
        // In an Arabic locale the nickname is right-aligned so it reads from the right edge.
        if (LocaleUtils.isArabic()){
            linkNameView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        }
        areaCodeLayout = findViewById(R.id.ll_area_code_link);
        areaCodeView = findViewById(R.id.tv_ares_code_link);
        phoneInput = findViewById(R.id.et_phone_number_link);
        codeInput = findViewById(R.id.et_verification_code);
        // The watcher reads getCodeButton, which is only assigned further down, so the phone field
        // must not change its text before that assignment. The watcher calls ButtonStateHelper
        // only when the button's clickable state differs from what the text asks for. For example,
        // typing the first digit into an empty field enables the button once, and later digits
        // make no call.
        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(phoneInput.getText())){
                    //输入为空时禁用获取验证码按钮
                    if (getCodeButton.isClickable()){
                        ButtonStateHelper.setNormalButtonState(getCodeButton, false);
                    }
                }else {
                    //输入不为空
                    if (!getCodeButton.isClickable()){
                        ButtonStateHelper.setNormalButtonState(getCodeButton, true);
                    }
                }
            }
        });
        // The button starts clickable with the yes stroke, text color and background. The
        // empty-field check after the listeners then switches it off when the phone field starts
        // empty.
        getCodeButton = findViewById(R.id.bt_get_verification_code_link);
        getCodeButton.setClickable(true);
        getCodeButton.setStrokeColor(getResources().getColor(R.color.yes_stroke_color));
        getCodeButton.setTextColor(getResources().getColor(R.color.yes_solid_color));
        getCodeButton.setBackgroundResource(R.drawable.bn_yes);
        confirmButton = findViewById(R.id.bt_link_confirm);

        // The area comes from the user's stored area id. When no nationality matches, areaCode
        // stays null and the area code text and flag keep whatever the layout holds.
        NationalityData.DataBean bean = NationalityRepository.findById(UserManager.getInstance().getAreaId());
        if (bean != null){
            setAreaInfo(bean);
        }
        LoginInfo loginInfo = UserManager.getInstance().getLoginInfo();
        if(loginInfo != null){
            // Login types 2, 3, 4 and 9 each pick their own provider icon. Any other type leaves
            // the icon from the layout, while the nickname is still set.
            if (loginInfo.getLoginType() == 2){
                linkStyleIcon.setImageResource(R.drawable.fb_link_icon);
            }else if (loginInfo.getLoginType() == 3){
                linkStyleIcon.setImageResource(R.drawable.tw_link_icon);
            }else if (loginInfo.getLoginType() == 4){
                linkStyleIcon.setImageResource(R.drawable.ios_link_icon);
            }else if (loginInfo.getLoginType() == 9){
                linkStyleIcon.setImageResource(R.drawable.huawei_link_icon);
            }
            linkNameView.setText(UserManager.getInstance().getBasicInfo().getNickName());
        }

        // Tapping the area code only plays the click sound, so the area cannot be changed from
        // this view.
        areaCodeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
            }
        });

        confirmButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                EventReporter.logFirebaseEvent("Sign_Confirm");
                // Both fields are trimmed, and the number also goes through
                // DeviceInfo2.passThrough, so the empty check applies to that result rather than
                // the raw text. An empty number is reported before an empty code. The request uses
                // type 5 with the current areaCode, which may still be null.
                String number = DeviceInfo2.passThrough(phoneInput.getText().toString().trim());
                String code = codeInput.getText().toString().trim();
                if (number.equals("")) {
                    ToastUtil.showShort(getResources().getString(R.string.phone_number_empty));
                    return;
                }
                if (code.equals("")) {
                    ToastUtil.showShort(getResources().getString(R.string.verification_empty));
                    return;
                }
                validateCode(number, areaCode, code, 5);
            }
        });
        getCodeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                String number = DeviceInfo2.passThrough(phoneInput.getText().toString().trim());
                if (number.equals("")) {
                    ToastUtil.showShort(getResources().getString(R.string.phone_number_empty));
                    return;
                }
                // Checks run in order: at least 5 characters, then an exact length for some area
                // codes. These are 9 for 966, 971 and 962; 8 for 974, 965, 968 and 973; 11 for 86;
                // and 10 for 90. For example, area 966 with 50123456 (8 characters) passes the
                // first check but fails the 9-character rule. With any other area code, or a null
                // one, only the 5-character minimum applies.
                if (number.length() < 5) {
                    ToastUtil.showShort(getResources().getString(R.string.fail_phone_number));
                    return;
                }
                if ("966".equals(areaCode) || "971".equals(areaCode)||"962".equals(areaCode)) {
                    if (number.length()!=9){
                        ToastUtil.showShort(getResources().getString(R.string.fail_phone_number));
                        return;
                    }
                }
                if ("974".equals(areaCode) || "965".equals(areaCode)||"968".equals(areaCode)||"973".equals(areaCode)) {
                    if (number.length()!=8){
                        ToastUtil.showShort(getResources().getString(R.string.fail_phone_number));
                        return;
                    }
                }
                if ("86".equals(areaCode)) {
                    if (number.length()!=11){
                        ToastUtil.showShort(getResources().getString(R.string.fail_phone_number));
                        return;
                    }
                }
                if ("90".equals(areaCode)) {
                    if (number.length()!=10){
                        ToastUtil.showShort(getResources().getString(R.string.fail_phone_number));
                        return;
                    }
                }
                // The event is logged only after every check passes, just before the request.
                EventReporter.logFirebaseEvent(context, "Send_verify_code");
                sendPhoneCode(number, 5);
            }
        });
        // Syncs the initial button state, since the watcher only runs on later text changes.
        if (TextUtils.isEmpty(phoneInput.getText())){
            if (getCodeButton.isClickable()){
                ButtonStateHelper.setNormalButtonState(getCodeButton, false);
            }
        }
        // ButtonStateHelper binds the confirm button's state to both inputs.
        ButtonStateHelper.bindDefaultWatchers(confirmButton, phoneInput, codeInput);
    }

    /**
     * Null input is ignored and keeps the previous area. Otherwise the code is stored without a
     * plus sign and shown with one, so 971 becomes "+971", and the flag is loaded from the bean's
     * URL into countryFlag.
     */
    public void setAreaInfo(NationalityData.DataBean dataBean) {
        if (dataBean == null) {
            return;
        }
        areaCode = dataBean.getAreaCode();
        areaCodeView.setText("+" + areaCode);
        ImageLoader.loadContextDrawable(context, dataBean.getFlagUrl())
                .into(countryFlag);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            return super.dispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Sends the number, area code, code and type for confirmation. The areaCode parameter shadows
     * the field and receives the field's value from the confirm click.
     */
    public final void validateCode(final String number, final String areaCode, final String code, final int type) {

        ApiClient.createPrimaryApi(ApiService.class)
                .ValidateCodeConfirm(number, areaCode, code, type)
                .enqueue(new SimpleApiResultCallback<Object>(){

                    @Override
                    public void onError(int code) {
                        super.onError(code);
                        // Codes 106, 107 and 105 each get their own message. Only the fallback
                        // branch also logs Send_code_fail.
                        if (code == 106) {
                            ToastUtil.showShort(getResources().getString(R.string.ValidationCodeExpriess));
                        } else if (code == 107) {
                            ToastUtil.showShort(getResources().getString(R.string.verification_code_has_been_used));
                        }else if (code == 105){
                            ToastUtil.showShort(ResourceUtils.getString(R.string.verification_code_not_right));
                        }else {
                            EventReporter.logFirebaseEvent(context, "Send_code_fail");
                            ToastUtil.showShort(getResources().getString(R.string.verification_failed));
                        }
                    }

                    @Override
                    public void onSuccess(Object data) {
                        super.onSuccess(data);
                    }
                    @Override
                    public void onResultReturn() {
                        super.onResultReturn();
                        // The loading dialog is dismissed in onResultReturn rather than in
                        // onSuccess or onError.
                        LoadingDialog.dismissLoading();
                    }
                });
    }

    /**
     * The argument order differs from validateCode: the area code comes first, then the number,
     * the type and a fixed 0. The areaCode field is read when the call is made, so a resend after
     * a captcha uses the area set at that time.
     */
    public final void sendPhoneCode(final String number, int type) {
        ApiClient.createPrimaryApi(ApiService.class)
                .getPhoneCode(areaCode, number, type, 0)
                .enqueue(new PhoneCodeCallback(this, number, type));
    }

    /**
     * A static nested callback that keeps the view, number and type so a resend after a captcha
     * can repeat the same request. Each sendPhoneCode call creates a fresh instance.
     */
    public static class PhoneCodeCallback extends SimpleApiResultCallback<Object> {

        public final LinkAccountView view;
        public final String phoneNumber;
        public final int type;

        public PhoneCodeCallback(LinkAccountView view, String phoneNumber, int type){
            this.view = view;
            this.phoneNumber = phoneNumber;
            this.type = type;
        }

        /**
         * Network and HTTP failures only show a toast and log no event.
         */
        @Override
        public void onNetWorkFailed() {
            super.onNetWorkFailed();
            ToastUtil.showShort(view.getResources().getString(R.string.network_error));
        }

        @Override
        public void onHttpFail(int errCode) {
            super.onHttpFail(errCode);
            ToastUtil.showShort(view.getResources().getString(R.string.verification_code_fail));
        }

        @Override
        public void onError(int code) {
            super.onError(code);
            // Every error code logs Send_verify_code_fail, including 50000, before a message is
            // picked.
            EventReporter.logFirebaseEvent(view.context, "Send_verify_code_fail");
            // Code 0 shows the unknown-error message and 204 shows the parameter-error message.
            // Code 50000 registers a ResendCallback and starts a captcha keyed by areaCode
            // followed directly by the number, so 966 and 501234567 give 966501234567. Any code
            // not listed gets the generic failure message.
            if (code == 0) {
                ToastUtil.showShort(view.getResources().getString(R.string.unknow_error));
            } else if (code == 204) {
                ToastUtil.showShort(view.getResources().getString(R.string.parameter_error));
            } else if (code == 50000) {
                //需要图形验证码，验证通过后重新发送
                CaptchaVerifier.getInstance().setCallback(new ResendCallback(this)).verifyDefault(view.areaCode + phoneNumber);
            } else if (code == 106) {
                ToastUtil.showShort(view.getResources().getString(R.string.ValidationCodeExpriess));
            } else if (code == 103) {
                ToastUtil.showShort(view.getResources().getString(R.string.verification_code1));
            } else if (code == 101) {
                ToastUtil.showShort(view.getResources().getString(R.string.verification_code2));
            } else if (code == 102) {
                ToastUtil.showShort(view.getResources().getString(R.string.verification_code3));
            } else if (code == 302) {
                ToastUtil.showShort(view.getResources().getString(R.string.mobile_login_fail));
            } else if (code == 303) {
                ToastUtil.showShort(view.getResources().getString(R.string.mobile_login_fail2));
            } else if (code == 306) {
                ToastUtil.showShort(view.getResources().getString(R.string.message_sent));
            } else if (code == 113) {
                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1370_120));
            } else {
                ToastUtil.showShort(view.getResources().getString(R.string.verification_code_fail));
            }
        }

        @Override
        public void onSuccess(Object data) {
            super.onSuccess(data);
        }

        @Override
        public void onResultReturn() {
            super.onResultReturn();
        }

        /**
         * Once the captcha passes, resends through the same view with the stored number and type.
         * A failed captcha does nothing.
         */
        public static class ResendCallback extends CaptchaVerifier.CaptchaCallback {
            public final PhoneCodeCallback phoneCodeCallback;

            public ResendCallback(PhoneCodeCallback phoneCodeCallback) {
                this.phoneCodeCallback = phoneCodeCallback;
            }

            @Override
            public void onVerified() {
                PhoneCodeCallback callback = phoneCodeCallback;
                callback.view.sendPhoneCode(callback.phoneNumber, callback.type);
            }

            @Override
            public void onFailed() {

            }
        }
    }

    public void setDialog(SimpleDialog dialog){
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if(visibility == View.VISIBLE){
            // Nothing to reset when the form is shown.
        }else{
            // For any visibility other than VISIBLE, clears focus from both inputs and hides the
            // keyboard for each, so a hidden form leaves no keyboard open.
            phoneInput.clearFocus();
            codeInput.clearFocus();
            KeyboardUtils.hideKeyboard(phoneInput,getContext());
            KeyboardUtils.hideKeyboard(codeInput,getContext());
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears the callbacks registered with CaptchaVerifier, such as the ResendCallback set in
        // PhoneCodeCallback.onError, when the view leaves the window.
        CaptchaVerifier.getInstance().clearCallbacks();
    }
}
