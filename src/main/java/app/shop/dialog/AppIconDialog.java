/*
 * Lets the user choose one of three app icon options (0 for the original, 1 and 2 for the royal
 * ones) and saves the choice when it is confirmed. onDetailContentInflated binds the views,
 * attaches the click handlers, reads the saved choice from RoyalEntranceManager and passes it to
 * selectIndex. selectIndex redraws the check marks and highlight backgrounds and records the
 * current pick. The confirm handler reports a changed pick, refuses royal options on one Android
 * release, stores the pick and closes the dialog. selectIndex relies on the view fields, so it
 * only works after they are bound at the top of onDetailContentInflated.
 */
package app.shop.dialog;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import com.example.shop.R;

import app.game.ServiceRegistry;
import app.util2.ResourceUtils;

import tracking.EventReporter;
import tracking.RoyalEntranceManager;
import tracking.SoundManager;
import tracking.ToastUtil;

import com.norrira.games.common.dialog.BaseDetailDialog;

public class AppIconDialog extends BaseDetailDialog {
    public AppIconDialog(Context context) {
        super(context);
    }

    @Override
    public int contentDetailResourceId() {
        return R.layout.view_set_app_icon_dialog;
    }

    @Override
    public String titleName() {
        return ResourceUtils.getString(R.string.royal_icon_dialog_title);
    }

    @Override
    public void onDetailContentInflated() {
        oriIconCheck = findViewById(R.id.iv_ori_icon_check);
        royalIconCheck1 = findViewById(R.id.iv_royal_icon_check1);
        royalIconCheck2 = findViewById(R.id.iv_royal_icon_check2);
        oriBg = findViewById(R.id.iv_ori_bg);
        royalBg1 = findViewById(R.id.iv_royal_bg1);
        royalBg2 = findViewById(R.id.iv_royal_bg2);
        appLogo = findViewById(R.id.iv_app_logo);
        // The logo comes from the preferences' icon resource and stays the same when the user
        // changes the pick.
        appLogo.setImageResource(ServiceRegistry.getInstance().getPreferences().getAppIconRes());
        findViewById(R.id.fl_ori_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                selectIndex(0);
            }
        });
        findViewById(R.id.fl_royal_icon1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                selectIndex(1);
            }
        });
        findViewById(R.id.fl_royal_icon2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                selectIndex(2);
            }
        });
        findViewById(R.id.stv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event fires only when the pick differs from the state read on opening; for
                // example, opening on 0 and confirming 2 reports "2".
                if (initialIndex != selectedIndex) {
                    EventReporter.trackEventType1(10075, String.valueOf(selectedIndex));
                }
                if (selectedIndex > 0) {
                    // On Android 9 (API 28) exactly, picks 1 and 2 are refused with a toast and
                    // the dialog stays open, nothing is stored and no click sound plays. Pick 0
                    // always passes.
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
                        ToastUtil.showShort(ResourceUtils.getString(R.string.G_1423_1));
                        return;
                    }
                }
                SoundManager.playClick();
                RoyalEntranceManager.rememberEntranceState(selectedIndex);
                dismiss();

            }
        });
        // initialIndex is read before selectIndex so that the confirm handler compares against the
        // state that was saved when the dialog opened.
        initialIndex = RoyalEntranceManager.getEntranceState();
        selectIndex(initialIndex);
    }

    /**
     * initialIndex holds the saved state read at inflation, and selectedIndex holds the latest
     * pick that confirm will store.
     */
    public int initialIndex;
    public int selectedIndex;
    public ImageView oriIconCheck;
    public ImageView royalIconCheck1;
    public ImageView royalIconCheck2;
    public ImageView oriBg;
    public ImageView royalBg1;
    public ImageView royalBg2;
    public ImageView appLogo;


    /**
     * Any index other than 0 or 1 lands in the else branch and shows option 2 as selected.
     * selectedIndex still keeps the raw value, so an input of 5 displays option 2 but confirm
     * would store 5.
     */
    public void selectIndex(int index) {
        if (index == 0) {
            oriIconCheck.setImageResource(R.drawable.sex_check);
            oriBg.setVisibility(View.VISIBLE);
            royalIconCheck1.setImageResource(R.drawable.sex_uncheck);
            royalIconCheck2.setImageResource(R.drawable.sex_uncheck);
            royalBg1.setVisibility(View.INVISIBLE);
            royalBg2.setVisibility(View.INVISIBLE);
        } else if (index == 1) {
            royalIconCheck1.setImageResource(R.drawable.sex_check);
            royalBg1.setVisibility(View.VISIBLE);
            oriIconCheck.setImageResource(R.drawable.sex_uncheck);
            royalIconCheck2.setImageResource(R.drawable.sex_uncheck);
            oriBg.setVisibility(View.INVISIBLE);
            royalBg2.setVisibility(View.INVISIBLE);
        } else {
            royalIconCheck2.setImageResource(R.drawable.sex_check);
            royalBg2.setVisibility(View.VISIBLE);
            oriIconCheck.setImageResource(R.drawable.sex_uncheck);
            royalIconCheck1.setImageResource(R.drawable.sex_uncheck);
            oriBg.setVisibility(View.INVISIBLE);
            royalBg1.setVisibility(View.INVISIBLE);
        }
        selectedIndex = index;
    }

}
