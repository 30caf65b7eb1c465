/*
 * Full-screen dialog that previews one pass skin reward: it loads the skin picture, colours the
 * title and backgrounds by the skin's level, and shows its reward count. Which bottom area appears
 * depends on the hideUpgrade, unlocked and passState values given to the constructor. Tapping the
 * main area or the bottom bar only dismisses it. The upgrade button dismisses it and asks the
 * visible PassTaskFragment to open its upgrade dialog when the pass is not yet bought. All views
 * are bound and filled once, during construction.
 */
package app.event.pass;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.base.ManagedDialog;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.events.R;
import com.norrira.games.events.entity.RewardSkinInfo;
import com.norrira.games.events.pass.PassTaskFragment;

import app.util2.ViewUtils;
import app.util2.AppContextHolder;

import tracking.ImageLoader;
import tracking.SoundManager;

import app.game.ServiceRegistry;

public class PassSkinPreviewDialog extends ManagedDialog {

    public RelativeLayout mainLayout;
    public RelativeLayout bottomUpgradeLayout;
    public ImageView staticImage;
    public ImageView inBackground;
    public ImageView outBackground;
    public StrokeTextView titleText;
    public ImageView titleImage;
    public StrokeTextView exceedText;
    public boolean hideUpgrade;
    public boolean unlocked;
    public CustomTextView passToGetText;
    /**
     * Starts true, so the first tap on the upgrade button goes through even if isFastClick reports
     * a fast click. That tap clears it, so later taps go through only when they are not fast
     * clicks.
     */
    public boolean canUpgrade = true;

    /**
     * Every field that initViews and refreshViews read is assigned before initViews runs; calling
     * it earlier would leave skinInfo null and passState at zero during setup.
     */
    public PassSkinPreviewDialog(Context context, RewardSkinInfo buyTheme, boolean hideUpgrade, boolean unlocked,  int passState) {
        super(context, R.style.FullScreenDialogStyle);

        skinInfo = buyTheme;
        this.hideUpgrade = hideUpgrade;
        this.unlocked = unlocked;
        this.passState = passState;
        initViews();
    }


    public RewardSkinInfo skinInfo;
    public int passState;

    private void initViews() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_pass_skin_theme_preview);
        passToGetText = findViewById(R.id.ctv_pass_to_get);
        bottomUpgradeLayout = findViewById(R.id.rl_bottom_upgrade);
        findViewById(R.id.fl_upgrade).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ViewUtils.isFastClick(1000) || canUpgrade) {
                    canUpgrade = false;
                    SoundManager.playClick();
                    dismiss();
                    // The upgrade dialog is reached through whichever fragment is visible at tap
                    // time; if that is not a PassTaskFragment, or its pass is already bought, the
                    // tap only closes this preview.
                    Fragment currentFragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                    if (currentFragment instanceof PassTaskFragment) {
                        PassTaskFragment passTaskFragment = (PassTaskFragment) currentFragment;
                        if (!passTaskFragment.isPassBought()) {
                            passTaskFragment.showUpgradeDialog();
                        }
                    }
                }
            }
        });

        staticImage = (ImageView) findViewById(R.id.static_image);
        // Loaded with the application context from the skin's picture URL.
        ImageLoader.loadContextDrawable(AppContextHolder.getContext(), skinInfo.getPicUrl()).into(staticImage);
        staticImage.setVisibility(View.VISIBLE);

        inBackground = (ImageView) findViewById(R.id.vp_bg);
        outBackground = (ImageView) findViewById(R.id.vp_bg_out);
        titleText = findViewById(R.id.tv_title);
        titleImage = findViewById(R.id.iv_title);
        mainLayout = findViewById(R.id.rl_main);
        exceedText = findViewById(R.id.tv_ps_exceed);
        // A tap anywhere on the main layout closes the preview, not only a tap outside the window.
        mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        bottomUpgradeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        refreshViews();
    }

    private void refreshViews(){
        // With hideUpgrade set, or with passState 0, the upgrade bar is removed and the
        // pass-to-get hint shows only for a skin that is still locked. Any other passState shows
        // the upgrade bar and leaves the hint at its layout default.
        if(hideUpgrade){
            bottomUpgradeLayout.setVisibility(View.GONE);
            if(unlocked){
                passToGetText.setVisibility(View.GONE);
            }else{
                passToGetText.setVisibility(View.VISIBLE);
            }
        } else {
            if(passState == 0){
                bottomUpgradeLayout.setVisibility(View.GONE);
                if(unlocked){
                    passToGetText.setVisibility(View.GONE);
                }else{
                    passToGetText.setVisibility(View.VISIBLE);
                }
            }else{
                bottomUpgradeLayout.setVisibility(View.VISIBLE);
            }
        }

        // The cycle count is appended only when it is above one: rewardNum 5 with 3 cycles gives
        // "+5x3", and with 1 cycle just "+5".
        if(skinInfo.getCyclesNum() > 1){
            exceedText.setText("+"+skinInfo.getRewardNum()+"x"+skinInfo.getCyclesNum());
        }else{
            exceedText.setText("+"+skinInfo.getRewardNum());
        }
        // Levels 3, 2 and 1 pick yellow, purple and blue title art and stroke colours; any other
        // level keeps the layout's defaults.
        switch (skinInfo.getLevel()) {
            case 3:
                // Adds 10dp of bottom padding converted to pixels with the screen density, e.g.
                // 30px at density 3.0.
                titleText.setPadding(0,0,0,(int) (10*titleText.getResources().getDisplayMetrics().density));
                titleText.setStrokeColor(Color.parseColor("#c78742"));
                titleImage.setImageResource(R.drawable.skin_title_yellow);
                break;
            case 2:
                titleText.setStrokeColor(Color.parseColor("#7058a6"));
                titleImage.setImageResource(R.drawable.skin_title_purple);
                break;
            case 1:
                titleText.setStrokeColor(Color.parseColor("#51819b"));
                titleImage.setImageResource(R.drawable.skin_title_blue);
                break;
        }
        titleText.setText(skinInfo.getName());

        // The inner and outer backgrounds follow the same level mapping, with level 1 using the
        // normal theme images.
        switch (skinInfo.getLevel()) {
            case 3:
                inBackground.setBackgroundResource(R.drawable.bg_theme_yellow_in);
                outBackground.setBackgroundResource(R.drawable.bg_theme_yellow_out);
                break;
            case 2:
                inBackground.setBackgroundResource(R.drawable.bg_theme_purple_in);
                outBackground.setBackgroundResource(R.drawable.bg_theme_purple_out);
                break;
            case 1:
                inBackground.setBackgroundResource(R.drawable.bg_theme_normal_in);
                outBackground.setBackgroundResource(R.drawable.bg_theme_normal_out);
                break;
        }
    }
}
