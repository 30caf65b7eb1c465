/*
 * Handles the server reply to the chat account verification. On success it claims the task with
 * the returned data, posts event 56, sets the stored login info's real type to 11 and logs in
 * again with it. Unless the account bind info already lists 11, it then posts
 * DelayedTaskReportRunnable to the main thread after 200 ms. Errors show a toast for three
 * specific codes.
 */
package level.reward;

import android.text.TextUtils;

import com.norrira.games.common.http.retrofit.BaseResultCallback;
import com.norrira.games.events.R;
import com.norrira.games.user.data.LoginInfo;

import app.util2.ResourceUtils;
import app.util2.ThreadUtils;

import event.MessageBus;

import tracking.LoadingDialog;
import tracking.ToastUtil;

import app.session.UserManager;

public class ChatVerifyCallback extends BaseResultCallback<String> {

    private final ChatLoginCallback loginCallback;

    public ChatVerifyCallback(ChatLoginCallback callback) {
        this.loginCallback = callback;
    }

    @Override
    public void onError(int i) {
        super.onError(i);
        // Codes 327, 329 and 100700 each show their own localized message. Any other code adds
        // nothing beyond what the base class does.
        if (i == 327) {
            ToastUtil.showShort(ResourceUtils.getString(R.string.norrira_chat_account_has_been_bind));
            return;
        }
        if (i == 329) {
            ToastUtil.showShort(ResourceUtils.getString(R.string.norrira_chat_account_not_correct));
            return;
        }
        if (i == 100700) {
            ToastUtil.showShort(ResourceUtils.getString(R.string.G_1400_125));
        }
    }

    @Override
    public void onResultReturn() {
        super.onResultReturn();
        // Closes the loading dialog that ChatLoginCallback opened before sending the request.
        LoadingDialog.dismissLoading();
    }

    @Override
    public void onSuccess(String data) {
        super.onSuccess(data);
        // The claim is made only when the adapter has a presenter, but event 56 is posted either
        // way.
        if (loginCallback.clickListener.adapter.presenter != null) {
            loginCallback.clickListener.adapter.presenter.claimTask(loginCallback.clickListener.taskData.getTaskId(), data);
        }
        MessageBus.post(56);
        LoginInfo info = UserManager.getInstance().getLoginInfo();
        // The login type is overwritten only when it is 0. The real type becomes 11 whenever info
        // exists.
        if (info != null && info.getLoginType() == 0) {
            info.setLoginType(11);
        }
        if (info != null) {
            info.setLoginRealType(11);
        }
        UserManager.getInstance().login(info);
        String accountBindInfo = UserManager.getInstance().getBasicInfo().getAccountBindInfo();
        // Example: bind info "3,11" splits into "3" and "11", and the "11" match returns early, so
        // nothing is scheduled. For "3,7" or empty info, the runnable is posted.
        if (!TextUtils.isEmpty(accountBindInfo)) {
            String[] split = accountBindInfo.split(",");
            if (split != null && split.length > 0) {
                for (String str : split) {
                    if (String.valueOf(11).equals(str)) {
                        return;
                    }
                }
            }
        }
        ThreadUtils.postToMainDelayed(new DelayedTaskReportRunnable(this), 200L);
    }
}
