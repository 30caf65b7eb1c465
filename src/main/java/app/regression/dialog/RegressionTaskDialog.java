/*
 * Full-screen dialog for a return-player task that offers up to three reward choices. setupViews,
 * run from the constructor, keeps only rewards of type 4, shows one slot per kept reward up to
 * three with its image, and reveals owned badges. When the task's receive status is 1 the slots
 * become selectable and the first one is preselected; otherwise the selection marks, title and
 * confirm button are hidden and a content text is shown. Confirming stores the selected reward's
 * type value on the task, hands the task to the visible RegressionHomeFragment and closes.
 */
package app.regression.dialog;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.norrira.games.common.base.ManagedDialog;
import com.norrira.games.events.R;
import com.norrira.games.events.entity.RegressionTaskListInfo;
import com.norrira.games.events.regression.RegressionHomeFragment;

import java.util.ArrayList;
import java.util.List;

import app.game.ServiceRegistry;
import app.util2.NetworkMonitor;
import app.util2.ResourceUtils;
import app.util2.ViewUtils;

import tracking.CollectionUtils2;
import tracking.ImageLoader;
import tracking.SoundManager;
import tracking.ToastUtil;

public class RegressionTaskDialog extends ManagedDialog {

    /**
     * Task shown by the dialog; on confirm its temp value is set before it is passed to the home
     * fragment.
     */
    public RegressionTaskListInfo.PlayerReturnTaskListBean task;
    public ImageView skin3;
    public ImageView skin2;
    public ImageView checkBg3;
    public ImageView skin1;
    public ImageView checkTop3;
    public ImageView checkTop1;
    public ImageView checkTop2;
    public ImageView checkBg1;
    public ImageView checkBg2;
    /**
     * Reward tagged on the last selected slot; it stays null until a slot carrying a reward tag is
     * selected, and confirm does nothing while it is null.
     */
    public RegressionTaskListInfo.PlayerReturnTaskListBean.PlayerReturnRewardBean selectedReward;

    public RegressionTaskDialog(Context context, RegressionTaskListInfo.PlayerReturnTaskListBean playerReturnTaskListBean) {
        super(context, R.style.FullScreenDialogStyle);
        this.task = playerReturnTaskListBean;
        setupViews();
    }

    /**
     * Every step reads task, so this must run only after task is set, as the constructor does.
     */
    public final void setupViews() {
        setContentView(R.layout.dialog_regression_complete_task);
        // Only a receive status of exactly 1 lets the user choose and confirm; any other value
        // gives the read-only layout.
        boolean canReceive = 1 == task.getReceiveStatus();
        List<RegressionTaskListInfo.PlayerReturnTaskListBean.PlayerReturnRewardBean> arrayList = new ArrayList<>();
        if (CollectionUtils2.isNotEmpty(task.getPlayerReturnReward())) {
            for (RegressionTaskListInfo.PlayerReturnTaskListBean.PlayerReturnRewardBean playerReturnRewardBean : task.getPlayerReturnReward()) {
                // Only type 4 rewards become slots, kept in the task's list order; all other types
                // are dropped.
                if (4 == playerReturnRewardBean.getRewardType()) {
                    arrayList.add(playerReturnRewardBean);
                }
            }
        }

        checkTop1 = (ImageView) findViewById(R.id.iv_check_top_1);
        checkBg1 = (ImageView) findViewById(R.id.iv_check_bg_1);
        skin1 = (ImageView) findViewById(R.id.iv_skin_1);
        checkTop2 = (ImageView) findViewById(R.id.iv_check_top_2);
        checkBg2 = (ImageView) findViewById(R.id.iv_check_bg_2);
        skin2 = (ImageView) findViewById(R.id.iv_skin_2);
        checkTop3 = (ImageView) findViewById(R.id.iv_check_top_3);
        checkBg3 = (ImageView) findViewById(R.id.iv_check_bg_3);
        skin3 = (ImageView) findViewById(R.id.iv_skin_3);
        FrameLayout frameLayout1 = (FrameLayout) findViewById(R.id.fl_check_1);
        FrameLayout frameLayout2 = (FrameLayout) findViewById(R.id.fl_check_2);
        FrameLayout frameLayout3 = (FrameLayout) findViewById(R.id.fl_check_3);

        // Slots fill left to right: with n kept rewards the first min(n, 3) slots are shown,
        // tagged with their reward and loaded with its image, and the rest are INVISIBLE, so they
        // keep their layout space. For example, two rewards show slots 1 and 2 and hide slot 3; a
        // fourth reward and beyond is not shown.
        if (arrayList.size() >= 3) {
            frameLayout1.setVisibility(View.VISIBLE);
            frameLayout2.setVisibility(View.VISIBLE);
            frameLayout3.setVisibility(View.VISIBLE);
            frameLayout1.setTag(arrayList.get(0));
            frameLayout2.setTag(arrayList.get(1));
            frameLayout3.setTag(arrayList.get(2));
            ImageLoader.loadContextDrawable(skin1.getContext(), arrayList.get(0).getRewardImage()).into(skin1);
            ImageLoader.loadContextDrawable(skin2.getContext(), arrayList.get(1).getRewardImage()).into(skin2);
            ImageLoader.loadContextDrawable(skin3.getContext(), arrayList.get(2).getRewardImage()).into(skin3);
        } else if (arrayList.size() >= 2) {
            frameLayout1.setVisibility(View.VISIBLE);
            frameLayout2.setVisibility(View.VISIBLE);
            frameLayout3.setVisibility(View.INVISIBLE);
            frameLayout1.setTag(arrayList.get(0));
            frameLayout2.setTag(arrayList.get(1));
            ImageLoader.loadContextDrawable(skin1.getContext(), arrayList.get(0).getRewardImage()).into(skin1);
            ImageLoader.loadContextDrawable(skin2.getContext(), arrayList.get(1).getRewardImage()).into(skin2);
        } else if (arrayList.size() >= 1) {
            frameLayout1.setVisibility(View.VISIBLE);
            frameLayout2.setVisibility(View.INVISIBLE);
            frameLayout3.setVisibility(View.INVISIBLE);
            frameLayout1.setTag(arrayList.get(0));
            ImageLoader.loadContextDrawable(skin1.getContext(), arrayList.get(0).getRewardImage()).into(skin1);
        } else {
            frameLayout1.setVisibility(View.INVISIBLE);
            frameLayout2.setVisibility(View.INVISIBLE);
            frameLayout3.setVisibility(View.INVISIBLE);
        }
        if (canReceive) {
            // A list size is never negative, so slot 1 is selected whenever the task is
            // receivable; with no rewards its tag is null, so selectedReward stays null and only
            // the marks change.
            if (arrayList.size() >= 0) {
                selectCheck(frameLayout1, 0);
            }
            // Each slot passes its own fixed index, which decides the marks shown, while the
            // slot's tag decides the selected reward.
            frameLayout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectCheck(view, 0);
                }
            });
            frameLayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectCheck(view, 1);
                }
            });
            frameLayout3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectCheck(view, 2);
                }
            });
        } else {
            // Not receivable: all six selection marks are hidden and no slot listeners are set, so
            // selectedReward stays null and confirm cannot act.
            checkBg1.setVisibility(View.INVISIBLE);
            checkTop1.setVisibility(View.INVISIBLE);
            checkBg2.setVisibility(View.INVISIBLE);
            checkTop2.setVisibility(View.INVISIBLE);
            checkBg3.setVisibility(View.INVISIBLE);
            checkTop3.setVisibility(View.INVISIBLE);
        }

        // Title, its description and confirm are visible only when receivable; the content text
        // takes the opposite state.
        findViewById(R.id.ctv_title).setVisibility(canReceive ? View.VISIBLE : View.INVISIBLE);
        findViewById(R.id.ctv_title_des).setVisibility(canReceive ? View.VISIBLE : View.INVISIBLE);
        findViewById(R.id.stv_confirm).setVisibility(canReceive ? View.VISIBLE : View.INVISIBLE);
        findViewById(R.id.ctv_content).setVisibility(canReceive ? View.INVISIBLE : View.VISIBLE);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundManager.playClick();
                dismiss();
            }
        });

        findViewById(R.id.stv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onConfirmClick(view);
            }
        });

        // A skin status of 1 on a slot's reward reveals that slot's owned badge; the size checks
        // keep each index inside the kept list.
        if (arrayList.size() > 0 && arrayList.get(0).getSkinStatus() == 1) {
            ViewUtils.show(findViewById(R.id.ll_owned_1));
            ViewUtils.show(findViewById(R.id.stv_owned_1));
        }
        if (arrayList.size() > 1 && arrayList.get(1).getSkinStatus() == 1) {
            ViewUtils.show(findViewById(R.id.ll_owned_2));
            ViewUtils.show(findViewById(R.id.stv_owned_2));
        }
        if (arrayList.size() > 2 && arrayList.get(2).getSkinStatus() == 1) {
            ViewUtils.show(findViewById(R.id.ll_owned_3));
            ViewUtils.show(findViewById(R.id.stv_owned_3));
        }
    }

    /**
     * Acts only when ViewUtils.isFastClick(1000L) is false and a reward is selected. With no
     * network it shows a toast and stops; otherwise it plays the click sound and, only when the
     * visible fragment is a RegressionHomeFragment, stores the reward's type value on the task,
     * passes the task to that fragment and dismisses. With any other visible fragment the dialog
     * stays open.
     */
    public void onConfirmClick(View view) {
        if (!ViewUtils.isFastClick(1000L) && selectedReward != null) {
            if (!NetworkMonitor.isNetworkConnected(view.getContext())) {
                ToastUtil.showShortWithContext(view.getContext(), ResourceUtils.getString(R.string.check_connecttion));
                return;
            }
            SoundManager.playClick();
            Fragment currentFragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
            if (currentFragment instanceof RegressionHomeFragment) {
                task.setTemp_value(selectedReward.getRewardTypeValue());
                ((RegressionHomeFragment) currentFragment).bindTaskInfo(task);
                dismiss();
            }
        }
    }

    /**
     * Updates selectedReward only when the view's tag is a reward bean, so a null or other tag
     * keeps the earlier choice. Then it shows the mark pair for index i: 0 for slot 1, 1 for slot
     * 2, any other value for slot 3.
     */
    public void selectCheck(View view, int i) {
        if (!(view.getTag() == null || !(view.getTag() instanceof RegressionTaskListInfo.PlayerReturnTaskListBean.PlayerReturnRewardBean))) {
            selectedReward = (RegressionTaskListInfo.PlayerReturnTaskListBean.PlayerReturnRewardBean) view.getTag();
        }
        // Hiding every mark first leaves exactly one slot marked after each call.
        checkBg1.setVisibility(View.INVISIBLE);
        checkTop1.setVisibility(View.INVISIBLE);
        checkBg2.setVisibility(View.INVISIBLE);
        checkTop2.setVisibility(View.INVISIBLE);
        checkBg3.setVisibility(View.INVISIBLE);
        checkTop3.setVisibility(View.INVISIBLE);
        if (0 == i) {
            checkBg1.setVisibility(View.VISIBLE);
            checkTop1.setVisibility(View.VISIBLE);
        } else if (1 == i) {
            checkBg2.setVisibility(View.VISIBLE);
            checkTop2.setVisibility(View.VISIBLE);
        } else {
            checkBg3.setVisibility(View.VISIBLE);
            checkTop3.setVisibility(View.VISIBLE);
        }

    }
}
