/*
 * A floating dialog that hosts a QuestionView for account verification, using the question list
 * and token given to the constructor. When its content is inflated, it sets up the header with
 * only a close icon, which dismisses the dialog. It then passes the token, questions, listener and
 * the dialog itself to the view, registers the view with the ViewNavigator and pushes it. The
 * listener is read only in onDetailContentInflated, so one set after that never reaches the view.
 */
package com.norrira.yallagames.login.verification;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.norrira.games.common.dialog.BaseDetailDialog;
import com.norrira.games.user.data.LoginInfo;
import com.norrira.yallagames.R;
import com.norrira.yallagames.entity.Question;

import java.util.List;

import app.util2.ResourceUtils;
import app.util2.ViewNavigator;

import tracking.SoundManager;

public class VerificationDialog extends BaseDetailDialog {

    public interface AccountVerificationListener {
        void onVerified(LoginInfo model);

        void onFail(int hit);
    }

    public ViewNavigator viewHolder = new ViewNavigator();
    public AccountVerificationListener listener;


    public List<Question> questions;
    public String token;


    public VerificationDialog(Context context, List<Question> questions, String token) {
        super(context, R.style.MyDialogStyle_Floating);
        this.questions = questions;
        this.token = token;
    }

    public ViewNavigator getViewHolder() {
        return viewHolder;
    }

    public void setListener(AccountVerificationListener l) {
        this.listener = l;
    }

    @Override
    public String titleName() {
        // There is no title here; the header text is set in onDetailContentInflated.
        return null;
    }

    @Override
    public void afterShow() {
        super.afterShow();
        // Applied after showing so the window spans the full width and fits its height to the
        // content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDetailContentInflated() {
        header.setTitleText(ResourceUtils.getString(R.string.account_verification));
        header.setStartIconVisibility(View.GONE);
        header.setEndIconVisibility(View.VISIBLE);
        header.setEndIconResource(R.drawable.close_click);
        header.setEndIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                dismiss();
            }
        });
        QuestionView view = findViewById(R.id.question_view);
        view.setToken(token);
        view.setQuestionList(questions);
        view.setAccountVerificationListener(listener);
        view.setDialog(this);
        viewHolder.registerView(view);
        // The view is registered before it is pushed, so the navigator holds an instance for
        // QuestionView.class.
        viewHolder.push(QuestionView.class);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public int contentDetailResourceId() {
        return R.layout.dialog_account_verification;
    }

    @Override
    public boolean isNeedResize() {
        return true;
    }

}
