/*
 * Shows a full-screen guide dialog for the given ids, or dismisses itself at once when there are
 * none. One id gets a short confirmation layout with an OK button and adjusted margins. Several
 * ids get auto-sized tip text and one drawn row per id. The button closes the dialog and, only
 * when several ids were shown, navigates to UniqueIdBagFragment. The list is copied in the
 * constructor and read again in show() and in the click handler.
 */
package shop.uniqueid.guide;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.base.ManagedDialog;
import com.norrira.games.common.view.UniqueIDView;
import com.norrira.games.shop.bean.UniqueIdData;
import com.norrira.games.shop.uniqueid.bag.UniqueIdBagFragment;

import java.util.ArrayList;
import java.util.List;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;

import tracking.SoundManager;

import app.game.ServiceRegistry;

public class UniqueIdGuideDialog extends ManagedDialog {

    /**
     * The dialog's own copy of the ids; because the constructor uses addAll, later changes to the
     * caller's list do not reach the dialog.
     */
    public List<UniqueIdData> uniqueIds = new ArrayList<>();

    public UniqueIdGuideDialog(Context context,List<UniqueIdData> uniqueIds) {
        super(context, R.style.FullScreenDialogStyle);
        // A null list leaves this copy empty, and show() then dismisses right after showing.
        if (uniqueIds!=null){
            this.uniqueIds.addAll(uniqueIds);
        }
    }

    @Override
    public void show() {
        // The dialog is shown before the empty check, so an empty list makes it appear and dismiss
        // within the same call.
        super.show();
        getWindow().setGravity(Gravity.CENTER);

        if (uniqueIds.isEmpty()){
            dismiss();
            return;
        }
        setContentView(R.layout.dialog_unique_id_guide);

        LinearLayout llId = findViewById(R.id.ll_id);
        RelativeLayout rlOption = findViewById(R.id.rl_option);
        StrokeTextView tvTips = findViewById(R.id.tv_tips);
        StrokeButton btnYes = findViewById(R.id.btn_yes);

        // Reached only with exactly one id, since an empty list already returned above.
        if (uniqueIds.size()<=1){
            btnYes.setText(ResourceUtils.getString(R.string.ok));
            tvTips.setText(ResourceUtils.getString(R.string.G_1393_38));
            tvTips.setTextSize(14);

            // Sizes are converted from dp with ScreenUtils: the tip is 200dp wide and 40dp from
            // the top, and the options sit 40dp from the bottom.
            ConstraintLayout.LayoutParams tipslayoutParams = (ConstraintLayout.LayoutParams) tvTips.getLayoutParams();
            tipslayoutParams.topMargin = ScreenUtils.dpToPxApp(40);
            tipslayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            tipslayoutParams.width = ScreenUtils.dpToPxApp(200);

            ConstraintLayout.LayoutParams opationLayoutParams = (ConstraintLayout.LayoutParams) rlOption.getLayoutParams();
            opationLayoutParams.bottomMargin = ScreenUtils.dpToPxApp(40);
        }else {
            // With several ids, the tip text auto-sizes between 12 and 15 dp in 1 dp steps, each
            // value converted to pixels first.
            tvTips.setAutoSizeMin(ScreenUtils.dpToPxApp(12));
            tvTips.setAutoSizeMax(ScreenUtils.dpToPxApp(15));
            tvTips.setAutoSizeStep(ScreenUtils.dpToPxApp(1));

            tvTips.setText(ResourceUtils.getString(R.string.G_1393_39));
            btnYes.setText(ResourceUtils.getString(R.string.G_1393_41));
            btnYes.setTextSize(12);
        }

        llId.setOrientation(LinearLayout.VERTICAL);
        if (uniqueIds.size()>1){
            for (UniqueIdData uniqueId : uniqueIds) {
                // Each row is 168dp wide; the background sits 4dp lower than the id view and,
                // being added first, is drawn beneath it.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils.dpToPxApp(168), ViewGroup.LayoutParams.WRAP_CONTENT);
                // Row views are built with the activity from ServiceRegistry's preferences, not
                // with the dialog's own context.
                FrameLayout itemLayout = new FrameLayout(ServiceRegistry.getInstance().getPreferences().getActivity());
                itemLayout.setLayoutParams(params);

                View bgView = new View(ServiceRegistry.getInstance().getPreferences().getActivity());
                FrameLayout.LayoutParams paramsBg = new FrameLayout.LayoutParams(ScreenUtils.dpToPxApp(168), ViewGroup.LayoutParams.WRAP_CONTENT);
                paramsBg.topMargin = ScreenUtils.dpToPxApp(4);
                bgView.setBackgroundResource(R.drawable.bg_unique_id_item_guide);
                bgView.setLayoutParams(paramsBg);

                UniqueIDView uniqueIDView = new UniqueIDView(ServiceRegistry.getInstance().getPreferences().getActivity(), null);
                uniqueIDView.setLayoutParams(new FrameLayout.LayoutParams(ScreenUtils.dpToPxApp(168), ViewGroup.LayoutParams.WRAP_CONTENT));
                uniqueIDView.setIdHeight(ScreenUtils.dpToPxApp(15));
                // The id view shows the entry's number at its level, with an id height of 15dp.
                uniqueIDView.setUniqueId(uniqueId.getNum(),uniqueId.getLevel());

                itemLayout.addView(bgView);
                itemLayout.addView(uniqueIDView);
                llId.addView(itemLayout);
            }
        }

        findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                dismiss();
                // Only the multi-id case leads on to the bag fragment; with a single id, the OK
                // button just closes the dialog.
                if (uniqueIds.size()>1)
                    ServiceRegistry.getInstance().getPreferences().navigateTo(UniqueIdBagFragment.class);
            }
        });
    }
}
