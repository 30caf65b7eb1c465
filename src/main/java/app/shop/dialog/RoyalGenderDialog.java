/*
 * Lets the user pick one of three startup images: a default one and two royal ones, the last of
 * which is locked below real royal level 3. onDetailContentInflated finds the views and wires the
 * three option taps to selectSex, which keeps the check icons, highlight views and selectedSex in
 * step. It also wires confirm to report, save and cache the choice. It then loads each option's
 * preview, using a remote URL when the helper gives one and bundled drawables otherwise.
 */
package app.shop.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.dialog.BaseDetailDialog;
import com.norrira.games.common.entity.AccountRoyalInfo;
import com.norrira.games.common.entity.RoyalConfigInfo;

import java.util.List;

import app.util2.AppContextHolder;
import app.util2.LocaleUtils;
import app.util2.ResourceUtils;
import app.util2.ViewUtils;

import tracking.ImageLoader;
import tracking.EventReporter;
import tracking.SoundManager;
import tracking.SplashLogoHelper;
import tracking.RoyalEntranceManager;
import tracking.ToastUtil;

import app.session.UserManager;

import app.game.ServiceRegistry;

public class RoyalGenderDialog extends BaseDetailDialog {

    /**
     * Index of the current option, 0, 1 or 2 from the taps. It is set only by selectSex and read
     * when confirm is tapped.
     */
    public int selectedSex;
    public ImageView defaultCheck;
    public ImageView check1;
    public ImageView check2;
    public View bg1View;
    public View bg2View;
    public View defaultBgView;
    public StrokeTextView contentTip;
    public ImageView bg1Image;
    public ImageView bg2Image;
    public ImageView defaultBgImage;

    public AccountRoyalInfo accountInfo ;
    /**
     * Entrance state read during inflation and shown first. The saved image type applied later
     * replaces it on screen.
     */
    public int initialSex ;
    public RoyalGenderDialog(Context context, AccountRoyalInfo accountInfo) {
        super(context);
        this.accountInfo = accountInfo ;
    }

    @Override
    public int contentDetailResourceId() {
        return R.layout.view_set_startup_page_dialog;
    }

    @Override
    public void onDetailContentInflated() {
        defaultCheck = findViewById(R.id.iv_royal_icon_check2_default);
        check1 = findViewById(R.id.iv_royal_icon_check1);
        check2 = findViewById(R.id.iv_royal_icon_check2);
        defaultBgImage = findViewById(R.id.iv_royal_bg_default);
        bg1Image = findViewById(R.id.iv_royal_bg_1);
        bg2Image = findViewById(R.id.iv_royal_bg_2);
        defaultBgView = findViewById(R.id.view_royal_bg_default);
        bg1View = findViewById(R.id.view_royal_bg1);
        bg2View = findViewById(R.id.view_royal_bg2);

        findViewById(R.id.fl_royal_icon_default).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                selectSex(0);
            }
        });

        findViewById(R.id.fl_royal_icon1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                selectSex(1);
            }
        });

        findViewById(R.id.fl_royal_icon2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                // The royal level is read at tap time, so a user at level 2 gets the toast and the
                // current selection stays as it was.
                if (UserManager.getInstance().getGameInfo().getRealRoyLevel() < 3) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1440_44));
                    return;
                }
                selectSex(2);
            }
        });

        findViewById(R.id.stv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Quick repeated taps are dropped before anything is reported or saved, so one
                // confirm cannot save and report twice.
                if (ViewUtils.isFastClick()){
                    return;
                }
                // Option 2 is reported as type "3"
                EventReporter.trackEventType1(10416, selectedSex == 2 ? "3" : String.valueOf(selectedSex) );
                SoundManager.playClick();
                // Saving happens only here, so closing the dialog any other way leaves the earlier
                // choice in SplashLogoHelper unchanged.
                SplashLogoHelper.saveImgSelect(selectedSex);
                SplashLogoHelper.cacheRoyalLogos(true);
                dismiss();
            }
        });
        // Order matters: selectSex must run after the views above are found. The second call
        // below, with the saved image type, decides the highlight the user finally sees.
        initialSex = RoyalEntranceManager.getEntranceState();
        selectSex(initialSex);

        contentTip = (StrokeTextView) findViewById(R.id.tv_content_tip);
        contentTip.setTextDirection(LocaleUtils.isArabic() ? View.TEXT_DIRECTION_RTL : View.TEXT_DIRECTION_LTR);

        // Images are sized and loaded before the final selection, which only changes check icons
        // and visibility.
        loadRoyalImages();
        
        selectSex(SplashLogoHelper.getSelectedImgType());
    }
 

    /**
     * Any value other than 0 or 1 falls into the last branch, so an input of 5 highlights option 2
     * and stores 5 in selectedSex.
     */
    public void selectSex(int sex) {
        if (sex == 0) {
            defaultCheck.setImageResource(R.drawable.sex_check);
            check1.setImageResource(R.drawable.sex_uncheck);
            check2.setImageResource(R.drawable.sex_uncheck);

            defaultBgView.setVisibility(View.VISIBLE);
            bg1View.setVisibility(View.INVISIBLE);
            bg2View.setVisibility(View.INVISIBLE);

        } else if( sex == 1){
            defaultCheck.setImageResource(R.drawable.sex_uncheck);
            check1.setImageResource(R.drawable.sex_check);
            check2.setImageResource(R.drawable.sex_uncheck);

            defaultBgView.setVisibility(View.INVISIBLE);
            bg1View.setVisibility(View.VISIBLE);
            bg2View.setVisibility(View.INVISIBLE);
        }else {

            defaultCheck.setImageResource(R.drawable.sex_uncheck);
            check1.setImageResource(R.drawable.sex_uncheck);
            check2.setImageResource(R.drawable.sex_check);

            defaultBgView.setVisibility(View.INVISIBLE);
            bg1View.setVisibility(View.INVISIBLE);
            bg2View.setVisibility(View.VISIBLE);

        }
        selectedSex = sex ;
    }

    @Override
    public String titleName() {
        return ResourceUtils.getString( R.string.G_1440_60 );
    }

    private void loadRoyalImages() {
        // Both sizes come from the helper in pixels and are applied to all three previews. They
        // are then passed into the URL lookups, so every URL is requested at the same size.
        int dp67 = SplashLogoHelper.getSmallLogoHeightPx();
        int dp186 = SplashLogoHelper.getLogoHeightPx();

        defaultBgImage.getLayoutParams().width = dp67;
        defaultBgImage.getLayoutParams().height = dp186;
        bg1Image.getLayoutParams().width = dp67;
        bg1Image.getLayoutParams().height = dp186;
        bg2Image.getLayoutParams().width = dp67;
        bg2Image.getLayoutParams().height = dp186;

        // 默认选项
        String defaultUrl = SplashLogoHelper.getSplashLogoUrl(dp67, dp186);
        if (!TextUtils.isEmpty(defaultUrl)) {
            ImageLoader.loadContextDrawable(AppContextHolder.getContext(), defaultUrl).into(defaultBgImage);
        } else {
            loadFallbackImages(defaultBgImage, findViewById(R.id.iv_logo_default));
        }

        // Royal Level 1
        List<RoyalConfigInfo> configList = SplashLogoHelper.getRoyalConfigList();
        // One config list serves both royal lookups. Option 1 asks for royal level 1 and option 2
        // for level 3, matching the level 3 lock on that option.
        String royal1Url = SplashLogoHelper.getRoyalLogoUrl(dp67, dp186, 1, configList);
        if (!TextUtils.isEmpty(royal1Url)) {
            ImageLoader.loadContextDrawable(AppContextHolder.getContext(), royal1Url).into(bg1Image);
        } else {
            loadFallbackImages(bg1Image, findViewById(R.id.iv_logo_royal1));
        }

        // Royal Level 3
        String royal2Url = SplashLogoHelper.getRoyalLogoUrl(dp67, dp186, 3, configList);
        if (!TextUtils.isEmpty(royal2Url)) {
            ImageLoader.loadContextDrawable(AppContextHolder.getContext(), royal2Url).into(bg2Image);
        } else {
            loadFallbackImages(bg2Image, findViewById(R.id.iv_logo_royal2));
        }

        // If either royal preview has no URL, the startup image state is set to View.GONE, even
        // though this dialog still shows the fallbacks.
        if (TextUtils.isEmpty(royal1Url) || TextUtils.isEmpty(royal2Url)) {
            ServiceRegistry.getInstance().getPreferences().setStartupImgState(View.GONE);
        }
    }

    /**
     * Shows the fallback overlay view and loads two bundled drawables through the image loader's
     * request manager: one as the background into target and one into the overlay.
     */
    public final void loadFallbackImages(ImageView target, ImageView fallback) {
        fallback.setVisibility(View.VISIBLE);
        ImageLoader.getRequestManager(AppContextHolder.getContext()).
                load(R.drawable.bg_hall).into(target);

        ImageLoader.getRequestManager(AppContextHolder.getContext()).
                load(R.drawable.splash_logo_ramadan)
                .into(fallback);
    }
}
