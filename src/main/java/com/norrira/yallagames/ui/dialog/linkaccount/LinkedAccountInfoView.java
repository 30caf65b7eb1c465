/*
 * Shows a read-only summary of the phone number already linked to the current login: provider
 * icon, nickname, number, area code and flag, all read from UserManager. refreshLinkInfo fills the
 * views at construction and again each time the view is made visible. It calls setAreaInfo only
 * when the linked area code matches a nationality.
 */
package com.norrira.yallagames.ui.dialog.linkaccount;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrira.games.common.entity.NationalityData;
import com.norrira.games.user.data.LoginInfo;
import com.norrira.yallagames.R;

import app.util2.LocaleUtils;
import app.util2.NationalityRepository;

import tracking.ImageLoader;

import app.session.UserManager;

import dialog.SimpleDialog;

/**
 * 已绑定账号信息控件
 */
public class LinkedAccountInfoView extends LinearLayout {
    public Context context;
    public ImageView countryFlag;//国家icon
    public ImageView linkStyleIcon;//link授权方式icon
    public TextView linkNameView;//link授权用户昵称
    public LinearLayout areaCodeLayout;
    public TextView areaCodeView;
    public TextView phoneView;

    public LinkedAccountInfoView(Context context) {
        this(context, null);
    }

    public LinkedAccountInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinkedAccountInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public final void initView() {
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_linked_info, this);
        countryFlag = findViewById(R.id.iv_country_link);
        linkStyleIcon = findViewById(R.id.iv_link_style);
        linkNameView = findViewById(R.id.tv_link_name);
        if (LocaleUtils.isArabic()){
            linkNameView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        }
        areaCodeLayout = findViewById(R.id.ll_area_code_link);
        areaCodeView = findViewById(R.id.tv_ares_code_link);
        phoneView = findViewById(R.id.tv_phone_number_link);
        refreshLinkInfo();
    }

    /**
     * Unlike LinkAccountView.setAreaInfo, this stores nothing. It only shows the code with a plus
     * sign and loads the flag, and it ignores null.
     */
    public void setAreaInfo(NationalityData.DataBean dataBean) {
        if (dataBean == null) {
            return;
        }
        areaCodeView.setText("+" + dataBean.getAreaCode());
        ImageLoader.loadContextDrawable(context, dataBean.getFlagUrl())
                .into(countryFlag);
    }

    /**
     * 刷新link账号信息
     */
    public void refreshLinkInfo(){
        // The views are filled only when the login info, its mobile entry and a non-empty number
        // all exist. Otherwise nothing is written, and the views keep their layout defaults or the
        // values from an earlier refresh. Types 2, 3, 4 and 9 pick a provider icon, and other
        // types keep the current one.
        LoginInfo loginInfo = UserManager.getInstance().getLoginInfo();
        if(loginInfo != null){
            LoginInfo.Mobile linkPhoneInfo = loginInfo.getMobile();
            if(linkPhoneInfo != null){
                String mobile = linkPhoneInfo.getMobile();
                if (!TextUtils.isEmpty(mobile)){
                    if(loginInfo.getLoginType() == 2){
                        linkStyleIcon.setImageResource(R.drawable.fb_link_icon);
                    }else if(loginInfo.getLoginType() == 3){
                        linkStyleIcon.setImageResource(R.drawable.tw_link_icon);
                    }else if(loginInfo.getLoginType() == 4){
                        linkStyleIcon.setImageResource(R.drawable.ios_link_icon);
                    }else if(loginInfo.getLoginType() == 9){
                        linkStyleIcon.setImageResource(R.drawable.huawei_link_icon);
                    }
                    linkNameView.setText(UserManager.getInstance().getBasicInfo().getNickName());
                    phoneView.setText(mobile);
                    // The area is looked up by the linked number's own area code, not by the
                    // user's area id, so the flag matches the stored number.
                    NationalityData.DataBean bean = NationalityRepository.findByAreaCode(linkPhoneInfo.getAreaCode());
                    if (bean != null){
                        setAreaInfo(bean);
                    }
                }
            }
        }
    }


    public void setDialog(SimpleDialog dialog){
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if(visibility == View.VISIBLE){
            // Refreshing on show picks up a number that was linked after the view was built.
            refreshLinkInfo();
        }
    }
}
