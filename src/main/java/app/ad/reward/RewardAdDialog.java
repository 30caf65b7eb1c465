/*
 * Shows a full-screen dialog with a ladder of ad-watch rewards and a watch button whose state
 * follows how many rewards have been received. show() sets up the window, inflates the layout,
 * wires the close and watch buttons, fills rewardInfos from adInfo and attaches a
 * RewardListAdapter to a reversed RecyclerView. It also calls reload(), which fetches fresh info
 * from AdRewardManager and redraws. refreshButtons() dereferences timesText and watchButton, so it
 * needs show() to have assigned them first. The public fields are shared state that the adapter,
 * the click listeners and the claim callback in this package read and write.
 */
package app.ad.reward;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norrira.games.common.ad.admob.AdRewardManager;
import com.norrira.games.common.ad.admob.AdvertiseInfo;
import com.norrira.games.common.base.ManagedDialog;
import com.norrira.games.common.view.AdWatchBtn;
import com.norrira.games.events.R;

import java.util.ArrayList;
import java.util.List;

import app.util2.ResourceUtils;
import app.util2.LocaleUtils;

import tracking.EventReporter;

public class RewardAdDialog extends ManagedDialog {

    public Context context;
    public TextView timesText;
    /**
     * Cleared and refilled in place rather than reassigned, keeping the same list reference that
     * show() passes to RewardListAdapter.
     */
    public List<AdvertiseInfo.RewardInfo> rewardInfos = new ArrayList<>();
    public BaseQuickAdapter rewardAdapter;
    /**
     * One tip popup shared by both tip listeners; each dismisses the current one before storing a
     * replacement, so opening a tip closes the last one.
     */
    public PopupWindow popupWindow;
    public AdvertiseInfo adInfo;
    public AdWatchBtn watchButton;

    public RewardAdDialog(@NonNull Context context, AdvertiseInfo info) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.adInfo = info;
    }

    /**
     * Greys out and disables the watch button when there is no reward list or every reward is
     * received, and enables it otherwise. A saturation-0 ColorMatrix on the hardware layer's paint
     * renders the button in grayscale.
     */
    void refreshButtons() {
        // With no rewards the counter text is left unchanged; only the button is disabled.
        if (adInfo == null || adInfo.getRewardInfos() == null || adInfo.getRewardInfos().isEmpty()) {
            Paint paint = new Paint();
            ColorMatrix cm = new ColorMatrix();
            cm.setSaturation(0);
            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(cm);
            paint.setColorFilter(filter);
            watchButton.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
            watchButton.setClickable(false);
            watchButton.stop();
            return;
        }
        // sign counts received rewards: flags [true, true, false] give 2, so the text ends in "
        // 2/3" and the else branch keeps the button active.
        int sign = 0;
        for (AdvertiseInfo.RewardInfo info : adInfo.getRewardInfos()) {
            if (info.isIsReceived())
                sign += 1;
        }
        timesText.setText(ResourceUtils.getString(R.string.G_1340_160) + " " + sign + "/" + adInfo.getRewardInfos().size());
        // Every reward received, e.g. 3/3: grey out, block clicks and stop the button.
        if (sign == adInfo.getRewardInfos().size()) {
            Paint paint = new Paint();
            ColorMatrix cm = new ColorMatrix();
            cm.setSaturation(0);
            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(cm);
            paint.setColorFilter(filter);
            watchButton.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
            watchButton.setClickable(false);
            watchButton.stop();
        } else {
            Paint paint = new Paint();
            ColorMatrix cm = new ColorMatrix();
            cm.setSaturation(0);
            // A null color filter removes any grayscale left from an earlier disabled state while
            // the hardware layer stays in place.
            ColorMatrixColorFilter filter = null;
            paint.setColorFilter(filter);
            watchButton.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
            watchButton.setClickable(true);
            watchButton.start();
        }
    }

    /**
     * Fetches the latest reward info and, on a non-null result, replaces adInfo, redraws the
     * button and refills rewardInfos before telling the adapter to redraw. A null result keeps the
     * current state.
     */
    public final void reload() {
        AdRewardManager.getInstance().fetchAdReward(new AdRewardManager.CallBack() {
            @Override
            public void onFetched(AdvertiseInfo info) {
                if (info == null) return;
                adInfo = info;
                refreshButtons();
                rewardInfos.clear();
                List<AdvertiseInfo.RewardInfo> list = adInfo.getRewardInfos();
                if (list != null && !list.isEmpty()) rewardInfos.addAll(list);
                rewardAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * The window is sized to fill the screen before super.show(); views can be looked up only
     * after setContentView, so every findViewById below comes after it.
     */
    @Override
    public void show() {
        this.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        this.getWindow().setGravity(Gravity.CENTER);
        super.show();
        setContentView(R.layout.dialog_ad_reward);
        ImageView closeBtn = findViewById(R.id.iv_close);
        // An Arabic locale puts the close button on the left and others on the right;
        // requestLayout applies the changed gravity.
        if (LocaleUtils.isArabic()) {
            ((LinearLayout.LayoutParams) closeBtn.getLayoutParams()).gravity = Gravity.LEFT;
        } else {
            ((LinearLayout.LayoutParams) closeBtn.getLayoutParams()).gravity = Gravity.RIGHT;
        }
        closeBtn.requestLayout();
        timesText = findViewById(R.id.tv_times);
        watchButton = findViewById(R.id.ll_watch);
        watchButton.setText(ResourceUtils.getString(R.string.G_1340_161));
        watchButton.setTextSize(16f);
        watchButton.setBgScaleY(1.05f);
        EventReporter.trackEventType3(200014);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        watchButton.setOnClickListener(new RewardClaimClickListener(this));
        popupWindow = new PopupWindow(context);
        // Without adInfo the list and adapter are never set up and the button keeps its default
        // state.
        if (adInfo == null) return;
        refreshButtons();
        reload();
        rewardInfos.clear();
        List<AdvertiseInfo.RewardInfo> list = adInfo.getRewardInfos();
        if (list != null && !list.isEmpty()) rewardInfos.addAll(list);
        RecyclerView listView = findViewById(R.id.rcy_list);
        rewardAdapter = new RewardListAdapter(this, R.layout.item_ad_reward, rewardInfos);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // Reverse layout with stack-from-end puts position 0 at the bottom, so the ladder reads
        // upward; the adapter picks the bottom and top progress images to match.
        layoutManager.setStackFromEnd(true);
        layoutManager.setReverseLayout(true);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        listView.setLayoutManager(layoutManager);
        listView.setAdapter(rewardAdapter);
        EventReporter.trackEventType3(100048);
    }
}
