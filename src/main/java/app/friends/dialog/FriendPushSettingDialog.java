/*
 * Lets the user switch chat push notifications for one friend on or off, and opens a batch
 * notification dialog. The dialog subscribes to MessageBus in its constructor and unsubscribes in
 * dismiss, so it must be dismissed to stop receiving events. receivePush holds the switch state. A
 * tap flips it, tells the presenter and reports a tracking event, while bus event 173 reloads it
 * from the friend's stored record.
 */
package app.friends.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.example.friends.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.dialog.BaseDetailDialog;
import com.norrira.games.service.entity.Player;

import org.greenrobot.eventbus.ThreadMode;

import app.friends.ChatPresenter;
import app.session.UserManager;
import event.MessageBus;
import event.Message2;
import tracking.EventReporter;
import tracking.SoundManager;
import tracking.ToastUtil;
import app.util2.DeviceInfo2;
import app.util2.ResourceUtils;
import org.greenrobot.eventbus.Subscribe;

public class FriendPushSettingDialog extends BaseDetailDialog {

    public int playerId;

    /**
     * The initial value comes from the caller; pushSwitchImage mirrors it through
     * updateSwitchImage.
     */
    public boolean receivePush;

    public ImageView pushSwitchImage;
    public ChatPresenter pushManager;

    public boolean visible = false;

    public StrokeTextView batchSettingsText;

    public FriendPushSettingDialog(
            Context context,
            int playerId, ChatPresenter pushManager,
            boolean receivePush
    ) {
        super(context, R.style.MyDialogStyle);
        this.playerId = playerId;
        this.pushManager = pushManager;
        this.receivePush = receivePush;
        try {
            // Registration happens before the content exists, so events can arrive as soon as the
            // dialog is constructed; failures are only printed.
            MessageBus.register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String titleName() {
        return ResourceUtils.getString(R.string.G_1430_172);
    }

    @Override
    public int contentDetailResourceId() {
        return R.layout.dialog_friend_push_setting;
    }

    @Override
    public void onDetailContentInflated() {
        pushSwitchImage = findViewById(R.id.iv_push_set);
        // The image view exists only after findViewById, so the initial state is drawn here rather
        // than in the constructor.
        updateSwitchImage();
        pushSwitchImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePush();
            }
        });

        batchSettingsText = findViewById(R.id.tv_batch_settings);
        batchSettingsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                SoundManager.playClick();
                // The batch dialog gets the same presenter, so its changes go through the same
                // object.
                FriendNotifyDialog dialog = new FriendNotifyDialog(mActivity, pushManager);
                dialog.show();
            }
        });
    }

    public void togglePush() {
        // When this check returns true, a toast is shown and the tap is ignored, leaving the state
        // and the presenter untouched.
        boolean isOperation = DeviceInfo2.isWithinInterval(1000L);
        if (isOperation) {
            ToastUtil.showLong(mActivity.getString(R.string.G_1430_239));
            return;
        }
        SoundManager.playClick();
        if (!receivePush) {
            receivePush = true;
            updateSwitchImage();
            pushManager.setMuted(playerId, true);
            EventReporter.trackEventType1(10348, "" + playerId);
        } else {
            // Sets the off image directly; the result matches updateSwitchImage because
            // receivePush becomes false on the next line.
            pushSwitchImage.setImageResource(R.drawable.btn_off);
            receivePush = false;
            pushManager.setMuted(playerId, false);
            EventReporter.trackEventType1(10349, "" + playerId);
        }
    }

    public final void updateSwitchImage() {
        if (receivePush) {
            pushSwitchImage.setImageResource(R.drawable.btn_on);
        } else {
            pushSwitchImage.setImageResource(R.drawable.btn_off);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message2 event) {
        switch (event.what) {
            case 173: {
                // If the friend is not found, the current switch state is kept.
                Player bean = UserManager.getInstance().getFriend(playerId);
                if (bean != null) {
                    receivePush = bean.isReceivePush();
                    updateSwitchImage();
                }
            }
        }
    }


    @Override
    public void show() {
        super.show();
    }

    @Override
    public int getHeight() {
        return 180;
    }

    @Override
    public void dismiss() {
        // Unregistering follows super.dismiss; an exception from it is printed and does not stop
        // the dismissal.
        super.dismiss();
        try {
            MessageBus.unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
