/*
 * Wraps a NoticeView as the announcement banner driven by the notice host. The constructor
 * registers on the event bus and onDestroy unregisters it. getView must run before setListener,
 * because setListener installs the play listener on noticeView. The view's play and pause events
 * set playing and forward onShow and onHide to the host. show filters by the top fragment and by
 * where the notice may appear, then hands the text to the view. Bus messages 167 and 168 track
 * lastShownTime, and the view is reset when more than an hour has passed.
 */
package app.invite;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.nortavo.arcade.R;
import com.norrira.games.GameFragment;
import com.norrira.games.common.base.BaseActivity;
import com.norrira.games.common.base.BaseFragment;
import com.norrira.games.common.dialog.WebDialog;
import com.norrira.games.common.view.NoticeView;
import com.norrira.games.friends.roomshare.FriendSelectShareFragment;
import com.norrira.games.friends.roomshare.RoomShareFragment;
import com.norrira.ludochat.base.YLBaseFragment;
import com.norrira.yallagames.ui.notice.data.NoticeData;

import app.core.SessionHub;

import app.eventbus.EventBus2;
import org.greenrobot.eventbus.Subscribe;

import app.ui.dialog.Dialog2;
import app.ui.dialog.Dialog2.Listener2;
import app.ui.dialog.DialogUtils;

import event.Message2;
import event.MainThreadSubscriber;

import org.greenrobot.eventbus.ThreadMode;

public class NoticeBanner implements Dialog2<NoticeData>, MainThreadSubscriber {

    public Context context;
    public NoticeData notice;
    public NoticeView noticeView;
    public Listener2 listener;
    /**
     * Mirrors the view's play state as reported by its play listener; isVisible returns it.
     */
    public boolean playing;
    /**
     * Wall-clock milliseconds; 0 means never shown, which suppresses the hourly reset.
     */
    public long lastShownTime;

    public NoticeBanner(Context context){
        this.context = context;
        // Registration happens at construction, so every instance stays subscribed until onDestroy
        // runs.
        try {
            EventBus2.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isVisible() {
        return playing;
    }

    @Override
    public boolean isCancelable() {
        return DialogUtils.isShowing(this);
    }

    @Override
    public void dismiss() {
        DialogUtils.attach(this);
    }

    @Override
    public void setListener(Listener2 listener) {
        this.listener = listener;
        // The callback is invoked without a null check, so passing null leads to a
        // NullPointerException on the first play or pause.
        Listener2 callback = listener;
        noticeView.setOnPlayListener(new NoticeView.PlayListener() {
            @Override
            public void onStart() {
                playing = true;
                callback.onCancel();
            }

            @Override
            public void onEnd() {
                playing = false;
                callback.onConfirm();
            }
        });
    }

    @Override
    public void setTarget(NoticeData data) {
        this.notice = data;
    }

    @Override
    public View getView() {
        // The view is created once and reused.
        if (noticeView != null) {
            return noticeView;
        }
        noticeView = new NoticeView(context);
        noticeView.setBackgroundResource(R.drawable.bg_announcement);
        // Fixed height of 22 dp; at density 2.0 that is 44 px.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,(int) (22 * context.getResources().getDisplayMetrics().density));

        int statusBarHeight = 0;
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resId);
        }
        // For example, a 48 px status bar at density 2.0 gives 48 + 70 = 118 px. The status bar is
        // subtracted again, leaving 70 px, unless the activity is both full screen and has a
        // transparent status bar.
        lp.topMargin = (int) (statusBarHeight +  35 * noticeView.getContext().getResources().getDisplayMetrics().density);
        // The constructor's context must be a BaseActivity, otherwise this cast throws.
        if( !((BaseActivity)context).hasNotch() || !((BaseActivity)context).isTransparentStatusBar()) {
            lp.topMargin -= statusBarHeight;
        }
        noticeView.setLayoutParams(lp);
        return noticeView;
    }

    @Override
    public void onDestroy() {
        try {
            EventBus2.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(Message2 event) {
        switch (event.what){
            case 168:
                // 168 only records the time. 167 may reset the view first.
                lastShownTime = System.currentTimeMillis();
                break;

            case 167:
                // Restart the banner when more than an hour has passed since it was last shown
                if (lastShownTime != 0 && System.currentTimeMillis() - lastShownTime > 3600000L) {
                    noticeView.stop();
                }
                // Updated on every 167, so each one restarts the hour window. A gap of 3,600,001
                // ms triggers a reset; exactly 3,600,000 does not.
                lastShownTime = System.currentTimeMillis();
                break;

            default:
                break;
        }
    }

    @Override
    public int priority() {
        return DialogUtils.getPriority(this);
    }

    @Override
    public void show() {
        // The checks apply only when the top page is a BaseFragment. A null or other top page
        // skips them, since instanceof is false for both.
        Fragment topPage = SessionHub.getInstance().getLobbyView().getTopFragment();
        if (topPage instanceof BaseFragment) {
            if (topPage instanceof RoomShareFragment || topPage instanceof FriendSelectShareFragment) {
                if (listener != null) {
                    listener.onConfirm();
                }
                return;
            }
            if (topPage instanceof YLBaseFragment) {
                if (listener != null) {
                    listener.onConfirm();
                }
                return;
            }
            if (topPage instanceof WebDialog) {
                if (listener != null) {
                    listener.onConfirm();
                }
                return;
            }
            if (!((BaseFragment) topPage).needReceiveNotice()) {
                if (listener != null) {
                    listener.onConfirm();
                }
                return;
            }
        }

        // && binds tighter than ||: place 2 hides unless the target is GameFragment, and place 1
        // hides when the target is GameFragment. With a null listener this check is skipped and
        // the banner is filled anyway.
        if(listener != null && (notice.getShowPlace() == 2 && notice.getTargetFragment() != GameFragment.class || notice.getShowPlace() == 1 && notice.getTargetFragment() == GameFragment.class)) {
            listener.onConfirm();
            return;
        }

        String title = notice.getTitle();
        String content = notice.getContent();
        int langId = notice.getLanguageId();
        // Only sets the text. playing and onCancel follow from the view's own onStart.
        noticeView.setText(title, content, langId);
        lastShownTime = System.currentTimeMillis();
    }
}
