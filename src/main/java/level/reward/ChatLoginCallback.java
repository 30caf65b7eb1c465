/*
 * Handles the outcome of the chat-app authorization started from a task's go button. A failure
 * shows a toast carrying the error code. A user info result opens a loading dialog and asks the
 * primary API to verify that user id, passing the reply to ChatVerifyCallback together with this
 * callback.
 */
package level.reward;

import com.norrira.games.events.R;
import com.norrira.games.events.address.Address;

import app.util2.ResourceUtils;

import app.game.ServiceRegistry;

import login.callback.LoginUserCallback;
import login.model.LoginUserInfo;

import tracking.ApiClient;

import tracking.LoadingDialog;
import tracking.ToastUtil;

public class ChatLoginCallback extends LoginUserCallback {

    /**
     * ChatVerifyCallback reads this field to reach the adapter's presenter and the task id.
     */
    final TaskGoClickListener clickListener;

    public ChatLoginCallback(TaskGoClickListener taskGoClickListener) {
        this.clickListener = taskGoClickListener;
    }

    @Override
    public void onFailure(String errorCode, String msg) {
        super.onFailure(errorCode, msg);
        // The localized text contains a "xxxxx" placeholder that is replaced by the code.
        // Concatenating with "" turns a null code into the text "null" instead of passing null to
        // replace.
        String s = ResourceUtils.getString(R.string.fail_login_norrira_chat).replace("xxxxx",errorCode + "");
        ToastUtil.showShort(s);
    }

    @Override
    public void onUserInfo(LoginUserInfo userInfo) {
        super.onUserInfo(userInfo);
        // A null user info ends the flow, so no loading dialog is shown and no request is sent.
        if (userInfo == null) return;

        LoadingDialog.showLoading(ServiceRegistry.getInstance().getPreferences().getActivity(), ResourceUtils.getString(R.string.in_the_load));
        LoadingDialog.resumeLoading();
        Address phpService = ApiClient.createPrimaryApi(Address.class);
        phpService.verifyNorriraChat(userInfo.getUserId()).enqueue(new ChatVerifyCallback(this));
    }


}
