/*
 * Hosts a FastPayDialog and turns its lifecycle into page-shown and page-hidden events. On the
 * first onShow it builds and shows the dialog from the fragment arguments. The dialog's show
 * listener posts the shown event, and its dismiss listener posts the hidden event and finishes the
 * fragment. The fragment also finishes on a tap on its container or on any post to the close bus
 * key; that close path clears the dialog listeners first. It registers itself in
 * FastPayFragmentHolder in onCreate and clears that in onDestroyView.
 */
package com.norrira.games.shop.fastpay;

import tracker.ActivityTracker;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import com.example.shop.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.norrira.games.common.base.BaseFragment;
import com.norrira.games.common.entity.FastPayPageShowStateEvent;

import app.util2.ViewUtils;

import app.shop.fastpay.FastPayFragmentHolder;
import app.shop.fastpay.FastPayDialog;

import app.game.ServiceRegistry;

public class FastPayTempFragment extends BaseFragment {

    public FrameLayout container;
    public FastPayDialog dialog;
    // 标记弹窗是否已显示过，防止重复执行 onShow 后重复弹出
    public boolean dialogShown;

    @Override
    public int setView() {
        return R.layout.fragment_fast_pay_shop_temp;
    }

    @Override
    public void initViews() {
        super.initViews();
        // 监听关闭事件总线
        observeCloseEvent();
    }

    private void observeCloseEvent() {
        // Observing with this fragment as lifecycle owner ties the subscription to the fragment,
        // so any post on this key while it is alive closes it.
        LiveEventBus.get("170")
                .observe(this, new Observer<Object>() {
                    @Override
                    public void onChanged(Object event) {
                        closeAndFinish();
                    }
                });
    }

    /**
     * Both listeners are cleared before dismiss, so onDismiss cannot post a second hidden event or
     * call finish a second time.
     */
    public final void closeAndFinish() {
        // 通知快捷充值页面已隐藏
        postPageHidden();
        // 清理弹窗引用
        if (dialog != null) {
            dialog.clearOnShowListener();
            dialog.clearDismissListener();
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        dialog = null;
        finish();
    }

    /**
     * Shown and hidden share one bus key, and observers tell them apart only by the boolean passed
     * to the event.
     */
    public final void postPageHidden() {
        FastPayPageShowStateEvent event = new FastPayPageShowStateEvent(false);
        LiveEventBus.get("167")
                .post(event);
    }

    public final void postPageShown() {
        FastPayPageShowStateEvent event = new FastPayPageShowStateEvent(true);
        LiveEventBus.get("167")
                .post(event);
    }

    /**
     * 将容器点击事件绑定为关闭Fragment的动作
     * 每次Fragment显示时调用一次，确保点击事件始终有效
     */
    public final void bindContainerClick() {
        if (container == null) {
            // 容器尚未获取时查找一次
            container = (FrameLayout) findViewById(R.id.fl_main_container);
        }
        // The hasOnClickListeners check stops repeated onShow calls from replacing the listener
        // already set.
        if (container != null && !container.hasOnClickListeners()) {
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap finishes the fragment only when it is not a rapid repeat and
                    // getBindFlag() is true.
                    if (!ViewUtils.isFastClick() && getBindFlag()) {
                        finish();
                    }
                }
            });
        }
    }

    /**
     * 显示快捷支付弹窗
     */
    public final void showDialog() {
        Bundle args = getArguments();
        // Without arguments no dialog is built, and only a container tap or the close event can
        // end the fragment.
        if (args == null) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        // Missing arguments fall back to gold type true and room id 0.
        dialog = new FastPayDialog(
                ActivityTracker.getInstance().getCurrentActivity(),
                args.getBoolean("isGoldType", true),
                args.getLong("reportRoomId", 0),
                this
        );

        // 监听弹窗显示，通知快捷充值页面已显示
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                postPageShown();
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // On the closeAndFinish path this listener was already cleared, so it runs only
                // for dismissals made elsewhere.
                if (getBindFlag()) {
                    postPageHidden();
                    finish();
                }
            }
        });
        dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FastPayFragmentHolder.getInstance().setFragment(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 关闭弹窗
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        // 清除 Holder 中的引用
        FastPayFragmentHolder.getInstance().clearFragment();
    }

    @Override
    public void onShow() {
        super.onShow();
        // 仅首次显示时弹出弹窗，防止重复执行 onShow 后重复弹窗
        if (!dialogShown) {
            // The flag is set before showDialog, so a run that returns early on missing arguments
            // is not retried on the next onShow.
            dialogShown = true;
            showDialog();
        }
        // 绑定点击关闭到容器
        bindContainerClick();
    }

}
