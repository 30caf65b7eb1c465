/*
 * Phone number entry with a country code and an SMS or WhatsApp choice for how a code is sent.
 * initView picks a starting country from the user's saved area id, falling back to the device's
 * country code. setCountry stores the country's area code and id, shows its flag and "+code", and
 * unlocks the number field. Until a country is set, the field cannot take focus, tapping it shows
 * a toast and setText is ignored. The send-way row stays hidden until setShowSendWay, and
 * getSendWay returns 0 for SMS or 1 for WhatsApp.
 */
package com.norrira.yallagames.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrira.games.common.entity.NationalityData;
import com.norrira.yallagames.GameNavigator;
import com.norrira.yallagames.R;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.DeviceInfo2;
import app.util2.NationalityRepository;
import app.util2.AppContextHolder;

import tracking.ImageLoader;
import tracking.ToastUtil;

import app.session.UserManager;

public class PhoneInputView extends RelativeLayout {

    public ImageView countryFlag;
    public TextView codeText;
    public Context context;
    public String areaCode;
    public EditText phoneEditText;
    public LinearLayout codeLayout;
    public int nationalityId;
    public View sendWayView;
    public LinearLayout smsLayout;
    public LinearLayout whatsAppLayout;
    public ImageView smsCheck;
    public ImageView whatsAppCheck;
    /**
     * 0 for SMS, 1 for WhatsApp. Only the two option click handlers set it.
     */
    public int sendWay;
    /**
     * Controls whether the number field can take focus, whether tapping it shows a toast, and
     * whether setText has any effect.
     */
    public boolean hasValidCountry;

    public PhoneInputView(Context context) {
        super(context);
        initView(context);
    }

    public PhoneInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PhoneInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;
        inflate(context, R.layout.view_phone_input, this);
        sendWayView = findViewById(R.id.rl_send_way);
        sendWayView.setVisibility(GONE);

        smsLayout = findViewById(R.id.ll_sms);
        whatsAppLayout = findViewById(R.id.ll_what_app);
        smsCheck = findViewById(R.id.iv_check_sms);
        whatsAppCheck = findViewById(R.id.iv_check_whats_app);

        if (GameNavigator.getInstance().getAppConfig().isWhatsAppOpen()) {
            whatsAppLayout.setVisibility(VISIBLE);
        } else {
            whatsAppLayout.setVisibility(GONE);
            // With WhatsApp hidden, the SMS option moves from the start edge to the centre. The
            // cast relies on smsLayout sitting in a RelativeLayout.
            RelativeLayout.LayoutParams lp = (LayoutParams) smsLayout.getLayoutParams();
            lp.removeRule(RelativeLayout.ALIGN_PARENT_START);
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            smsLayout.requestLayout();
        }

        smsLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sendWay = 0;
                smsCheck.setImageResource(R.drawable.icon_sms_check);
                whatsAppCheck.setImageResource(R.drawable.icon_sms_un_check);
            }
        });
        whatsAppLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sendWay = 1;
                smsCheck.setImageResource(R.drawable.icon_sms_un_check);
                whatsAppCheck.setImageResource(R.drawable.icon_sms_check);
            }
        });
        // Runs the SMS handler so sendWay starts at 0 and the check icons match it.
        smsLayout.performClick();


        countryFlag = findViewById(R.id.iv_country);
        codeText = findViewById(R.id.tv_code);
        phoneEditText = findViewById(R.id.et_phone_number);
        codeLayout = findViewById(R.id.ll_code);

        // The saved area id takes priority. The device country code is tried only when the saved
        // id finds no country.
        NationalityData.DataBean country = NationalityRepository.findById(UserManager.getInstance().getAreaId());
        if (country != null) {
            setCountry(country);
        } else {
            country = NationalityRepository.findByAreaCode(DeviceInfo2.getCountryCode(AppContextHolder.getContext()));
            if (country != null) {
                setCountry(country);
            } else {

                // No country was found, so updateInputState locks the field.
                hasValidCountry = false;
                updateInputState();
            }
        }

        phoneEditText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field still receives clicks while it cannot take focus, which is what lets
                // this hint appear.
                if (!hasValidCountry) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1390_135));
                }
            }
        });
    }

    public boolean hasCountrySelected() {
        return hasValidCountry;
    }

    public void setCountry(NationalityData.DataBean country) {

        if (country == null) {
            return;
        }

        // getTextSize is in pixels, so it is compared with 15sp converted to pixels. Code text
        // smaller than that is raised to 15sp and given a 5dp end margin. The cast assumes
        // codeText's parent is a LinearLayout.
        float realTextWidth = codeText.getTextSize();
        float expectTextWidth = ScreenUtils.spToPx(AppContextHolder.getContext(), 15.0F);
        if (realTextWidth < expectTextWidth) {
            codeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) codeText.getLayoutParams();
            lp.setMarginEnd(ScreenUtils.dpToPxApp(5.0F));
            codeText.setLayoutParams(lp);
            codeText.requestLayout();
        }

        areaCode = country.getAreaCode();
        nationalityId = country.getId();
        // For example, an area code of 12 shows as +12, while areaCode keeps the bare 12.
        codeText.setText("+" + country.getAreaCode());
        ImageLoader.loadContextDrawable(context, country.getFlagUrl()).into(countryFlag);

        // Set only after the fields are filled, so a null country leaves the earlier state
        // untouched.
        hasValidCountry = true;
        updateInputState();
    }

    public final void updateInputState() {

        // Both focus flags switch together, so while the field is locked it takes focus neither
        // from keys nor from touch.
        if (!hasCountrySelected()) {
            phoneEditText.setFocusable(false);
            phoneEditText.setFocusableInTouchMode(false);
        } else {
            phoneEditText.setFocusableInTouchMode(true);
            phoneEditText.setFocusable(true);
        }
    }

    public String getAreaCode() {
        return areaCode;
    }

    public EditText getEditText() {
        return phoneEditText;
    }

    public int getNationalityId() {
        return nationalityId;
    }

    public int getSendWay() {
        return sendWay;
    }

    /**
     * Tapping the code area runs only the given listener. This view changes the country only
     * through setCountry.
     */
    public void setCountryChoseCLickListener(OnClickListener listener) {
        codeLayout.setOnClickListener(listener);
    }

    public void setShowSendWay() {
        // Null-checked even though initView always assigns it first.
        if (sendWayView != null) {
            sendWayView.setVisibility(VISIBLE);
        }
    }

    public void setText(String phone) {

        // Ignored until a country is set, so a locked field never gets prefilled.
        if (!hasValidCountry) {
            return;
        }

        phoneEditText.setText(phone);

    }
}
