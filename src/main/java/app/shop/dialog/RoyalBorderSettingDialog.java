/*
 * Lets the user choose between the default border and a border matching their royal level, then
 * saves that choice on the server and locally. onDetailContentInflated binds the views, draws both
 * previews and restores the saved choice through selectGender, which keeps the check icons,
 * highlight layers and the gender field in step. The confirm button runs submit. Submit sends the
 * current gender and, once the server returns true, stores it through RoyalEntranceManager and
 * closes the dialog.
 */
package app.shop.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.dialog.BaseDetailDialog;
import com.norrira.games.common.entity.ApiResult;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.games.shop.net.Address;

import app.game.ServiceRegistry;
import app.util2.AppContextHolder;
import app.util2.LocaleUtils;
import app.util2.NetworkMonitor;
import app.util2.ResourceUtils;
import app.util2.ViewUtils;

import tracking.ApiClient;
import tracking.RoyalEntranceManager;
import tracking.SoundManager;
import tracking.ToastUtil;

import retrofit2.Call;

//設置顯示框線
public class RoyalBorderSettingDialog extends BaseDetailDialog {
    public ImageView checkDefault, checkCustom, defaultBgImage, bg1Image;
    public View defaultBgLayer, bg1Layer;
    public StrokeTextView tipText;
    //0---默认框线
    //1---等级框线
    public int gender = 0;

    /**
     * Stays true while a request is in flight, so repeated confirms are ignored until
     * onResultReturn.
     */
    public boolean requesting;
    public Call<ApiResult<Boolean>> requestCall;

    public RoyalBorderSettingDialog(Context context) {
        super(context);
    }

    @Override
    public int contentDetailResourceId() {
        return R.layout.view_royal_border_setting_dialog;
    }

    /**
     * The left preview is always the level-0 border. The right preview follows the session's royal
     * level: levels 0 to 5 each have their own image, and any other value, such as 7, uses the
     * 5-plus image.
     */
    public final void applyBorderStyle() {
        defaultBgImage.setImageResource(R.drawable.img_rl_border_r0);
        int level = ServiceRegistry.getInstance().getUserSession().getRoyalLevel();
        int resourceId;
        switch (level) {
            case 0:
                resourceId = R.drawable.img_rl_border_r0;
                break;
            case 1:
                resourceId = R.drawable.img_rl_border_r1;
                break;
            case 2:
                resourceId = R.drawable.img_rl_border_r2;
                break;
            case 3:
                resourceId = R.drawable.img_rl_border_r3;
                break;
            case 4:
                resourceId = R.drawable.img_rl_border_r4;
                break;
            case 5:
                resourceId = R.drawable.img_rl_border_r5;
                break;
            default:
                resourceId = R.drawable.img_rl_border_r5_plus;
                break;
        }
        bg1Image.setImageResource(resourceId);
    }


    @Override
    public void onDetailContentInflated() {
        checkDefault = findViewById(R.id.iv_royal_border_check_default);
        checkCustom = findViewById(R.id.iv_royal_border_check1);
        defaultBgImage = findViewById(R.id.iv_royal_bg_default);
        bg1Image = findViewById(R.id.iv_royal_bg_1);
        defaultBgLayer = findViewById(R.id.view_royal_bg_default);
        bg1Layer = findViewById(R.id.view_royal_bg1);

        // Both the check icon and the preview image of each option select it.
        checkDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                selectGender(0);
            }
        });
        defaultBgImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                selectGender(0);
            }
        });

        checkCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                selectGender(1);
            }
        });
        bg1Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                selectGender(1);
            }
        });
        findViewById(R.id.stv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid taps are dropped before the sound plays or a request starts.
                if (ViewUtils.isFastClick()) {
                    return;
                }
                SoundManager.playClick();
                submit();
            }
        });

        tipText = findViewById(R.id.tv_content_tip);
        tipText.setTextDirection(LocaleUtils.isArabic() ? View.TEXT_DIRECTION_RTL : View.TEXT_DIRECTION_LTR);

        applyBorderStyle();
        // A stored type of 0 restores the default border; any other stored value is treated as the
        // level border.
        int genderType = RoyalEntranceManager.loadHideBorderVisibleType();
        selectGender(genderType == 0 ? 0 : 1);
    }

    /**
     * Values other than 0 and 1 change nothing, so the icons and the field stay as they were.
     */
    public void selectGender(int gender) {
        if (gender == 0) {
            checkDefault.setImageResource(R.drawable.sex_check);
            checkCustom.setImageResource(R.drawable.sex_uncheck);
            defaultBgLayer.setVisibility(View.VISIBLE);
            bg1Layer.setVisibility(View.INVISIBLE);
            this.gender = 0;
        } else if (gender == 1) {
            checkDefault.setImageResource(R.drawable.sex_uncheck);
            checkCustom.setImageResource(R.drawable.sex_check);
            defaultBgLayer.setVisibility(View.INVISIBLE);
            bg1Layer.setVisibility(View.VISIBLE);
            this.gender = 1;
        }
    }

    public final void submit() {
        // Without a network nothing is sent and requesting stays false, so the user can retry.
        if (!NetworkMonitor.isNetworkConnected(AppContextHolder.getContext())) {
            ToastUtil.showShortWithContext(AppContextHolder.getContext(), ResourceUtils.getString(com.example.common.R.string.check_connecttion));
            return;
        }
        if (requesting) {
            return;
        }
        requesting = true;
        // Any earlier call still open is cancelled before the new call replaces it.
        if (requestCall != null && !requestCall.isCanceled()) {
            requestCall.cancel();
        }
        // Captured so that a tap during the request cannot change the value saved on success.
        final int requestedGender = gender;
        requestCall = ApiClient.createPrimaryApi(Address.class).updateAccountRoyalLevelVisiable(requestedGender, 1);
        requestCall.enqueue(new SimpleApiResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean newLevel) {
                super.onSuccess(newLevel);
                // Only a true result saves the choice and closes the dialog. False shows the same
                // connection message as a failure and keeps the dialog open.
                if (newLevel) {
                    RoyalEntranceManager.saveHideBorderVisibleType(requestedGender);
                    if (isShowing()) {
                        int showLevelState = requestedGender == 0 ? 0 : 1;
                        selectGender(showLevelState);
                    }
                    dismiss();
                } else {
                    ToastUtil.showShortWithContext(AppContextHolder.getContext(), ResourceUtils.getString(com.example.common.R.string.check_connecttion));
                }
            }

            @Override
            public void onFail() {
                super.onFail();
                ToastUtil.showShortWithContext(AppContextHolder.getContext(), ResourceUtils.getString(com.example.common.R.string.check_connecttion));
            }

            @Override
            public void onResultReturn() {
                super.onResultReturn();
                // Clearing the flag re-enables confirm once the request reports its result.
                requesting = false;
            }
        });
    }


    @Override
    public String titleName() {
        return ResourceUtils.getString(R.string.G_1450_0064);
    }
}
