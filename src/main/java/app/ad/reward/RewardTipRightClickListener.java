/*
 * Opens a tip popup above a right-side reward frame in the same way as the left-side listener. It
 * first closes the dialog's shared tip popup, then builds a new one for reward types 3 and 4 only.
 * Type 3 gets a preview image at 60x46dp and type 4 the title text at 113x46dp. The offsets are
 * the same as on the left side and are measured from this frame.
 */
package app.ad.reward;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norrira.games.common.ad.admob.AdvertiseInfo;
import com.norrira.games.events.R;

import app.util2.ScreenUtils;

import tracking.ImageLoader;

public class RewardTipRightClickListener implements View.OnClickListener {

    private final RewardListAdapter adapter;
    private final AdvertiseInfo.RewardInfo rewardInfo;
    private final FrameLayout anchor;

    public RewardTipRightClickListener(RewardListAdapter adapter, AdvertiseInfo.RewardInfo rewardInfo, FrameLayout anchor) {
        this.adapter = adapter;
        this.rewardInfo = rewardInfo;
        this.anchor = anchor;
    }

    @Override
    public void onClick(View v) {
        if (adapter.dialog.popupWindow != null) adapter.dialog.popupWindow.dismiss();
        if (rewardInfo == null) {
            return;
        }
        int rewardType = rewardInfo.getRewardType();
        // A tap on any other type ends here, having only closed the previous tip, and no new popup
        // is created.
        if (rewardType != 3 && rewardType != 4) {
            return;
        }
        // The replacement is stored back in the dialog so a later tap on either side can dismiss
        // it.
        adapter.dialog.popupWindow = new PopupWindow(adapter.getContext());
        View contentView = LayoutInflater.from(adapter.getContext()).inflate(R.layout.pop_ad_reward_descreption, null);
        ImageView preview = contentView.findViewById(R.id.iv_preview);
        TextView textView = contentView.findViewById(R.id.tv_tips);
        adapter.dialog.popupWindow.setContentView(contentView);
        adapter.dialog.popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (rewardType == 3) {
            preview.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);
            // The preview image loads into the view after it is attached to the popup; the text
            // view is GONE, so only the image takes space.
            ImageLoader.loadViewDrawable(preview, rewardInfo.getPreviewUrl()).into(preview);
            adapter.dialog.popupWindow.setWidth(ScreenUtils.dpToPxApp(60f));
            adapter.dialog.popupWindow.setHeight(ScreenUtils.dpToPxApp(46f));
            // Shifted 27dp right and lifted 92dp from the anchor's bottom edge, so the 60dp popup
            // sits over the tapped frame.
            adapter.dialog.popupWindow.showAsDropDown(anchor, ScreenUtils.dpToPxApp(27f), -ScreenUtils.dpToPxApp(92f));
        } else if (rewardType == 4) {
            preview.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            adapter.dialog.popupWindow.setWidth(ScreenUtils.dpToPxApp(113f));
            adapter.dialog.popupWindow.setHeight(ScreenUtils.dpToPxApp(46f));
            // The 113dp text popup is aligned with the anchor's left edge and lifted by the same
            // 92dp.
            adapter.dialog.popupWindow.showAsDropDown(anchor, 0, -ScreenUtils.dpToPxApp(92f));
            textView.setText(rewardInfo.getTitle());
        }
    }
}
