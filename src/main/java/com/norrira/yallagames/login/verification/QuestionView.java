/*
 * Shows a series of account verification questions one at a time, lets the user pick one answer
 * per question, and posts all picks to the server for device verification. setQuestionList stores
 * the list and shows the question at currentIndex. The back and next buttons move currentIndex and
 * call showQuestion, which rebuilds the answer list; each pick is stored on its Question. On the
 * last question, next calls submitAnswers, which signs the request with the token and reports the
 * outcome to the listener. The token, listener and dialog need to be set before the user submits
 * or goes back from the first question.
 */
package com.norrira.yallagames.login.verification;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrira.game.base.utils.CodeUtil;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.yallagames.R;
import com.norrira.yallagames.entity.AccountVerificationResultData;
import com.norrira.yallagames.entity.Question;
import com.norrira.yallagames.network.ApiService;

import java.util.ArrayList;
import java.util.List;

import app.util2.LocaleUtils;
import app.util2.ResourceUtils;
import app.util2.ServerTimeUtils;

import tracking.ButtonStateHelper;
import tracking.CollectionUtils2;
import tracking.LoadingDialog;
import tracking.ApiClient;
import tracking.SoundManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.game.ServiceRegistry;

public class QuestionView extends RelativeLayout {

    public TextView questionTitle;
    public RecyclerView questionList;
    public TextView processText;
    public StrokeButton nextButton;
    public StrokeButton backButton;
    public BaseQuickAdapter<Question.Answer,BaseViewHolder> answerAdapter;
    /**
     * Replaced by reference in setQuestionList. Each Question also holds the user's selected
     * position, so picks survive moving back and forth.
     */
    public List<Question> questions = new ArrayList<>();
    public Question currentQuestion;
    /**
     * Sent with the verify request and signed together with the server timestamp in submitAnswers.
     */
    public String token;
    public VerificationDialog.AccountVerificationListener verificationListener;
    /**
     * Zero-based index of the question on screen. It starts at 0, and the buttons keep it between
     * 0 and questions.size()-1.
     */
    public int currentIndex;
    public VerificationDialog dialog;
    public Context context = null;

    public QuestionView(Context context) {
        super(context);
        initView(context);
    }

    public QuestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public QuestionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setAccountVerificationListener(VerificationDialog.AccountVerificationListener verificationListener){
        this.verificationListener = verificationListener;
    }

    public void setDialog(VerificationDialog dialog) {
        this.dialog = dialog;
    }

    public void setQuestionList(List<Question> questions){
        this.questions = questions;
        // currentIndex is not reset here, so a new list is shown at the current position.
        showQuestion(context,currentIndex);
    }

    public void setToken(String token){
        this.token = token;
    }

    public void initView(Context context){
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_question,this);
        questionTitle = findViewById(R.id.tv_question_title);
        questionList = findViewById(R.id.rcy_question_list);
        processText = findViewById(R.id.tv_process);
        nextButton = findViewById(R.id.btn_next);
        backButton = findViewById(R.id.btn_back);
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                // Example: going back from index 1 shows index 0 and hides the back button, since
                // there is no earlier question.
                if (currentIndex > 0){
                    currentIndex --;
                    showQuestion(QuestionView.this.context,currentIndex);
                    if (currentIndex == 0){
                        backButton.setVisibility(GONE);
                    }
                    return;
                }
                // On the first question, back closes the dialog unless it has a previous page to return to
                if (dialog.getViewHolder().pop() == null){
                    dialog.dismiss();
                }
            }
        });
        nextButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (questions==null){
                    return;
                }
                // With 3 questions, presses at index 0 and 1 advance; a press at index 2 submits
                // instead.
                if (currentIndex < questions.size()-1){
                    currentIndex ++;
                    showQuestion(context,currentIndex);
                    // Any move forward leaves an earlier question to return to.
                    backButton.setVisibility(VISIBLE);
                    return;
                }
                submitAnswers();
            }
        });
        // Starts hidden because the view opens on the first question.
        backButton.setVisibility(GONE);
    }

    public final void showQuestion(Context context,int index){
        // Stops when the index is past the end, for example when a list is shorter than
        // currentIndex.
        if (index >= questions.size()){
            return;
        }
        // On the last question the next button reads as commit, since pressing it submits.
        if (index == questions.size() - 1){
            nextButton.setText(ResourceUtils.getString(R.string.commit));
        }else{
            nextButton.setText(ResourceUtils.getString(R.string.next));
        }
        // Progress is one-based: index 1 of 5 shows 2/5 and a title such as 2.Title.
        processText.setText((index + 1) + "/" + questions.size());
        currentQuestion = questions.get(index);
        questionTitle.setText((index + 1) + "." + currentQuestion.getTitle());
        List<Question.Answer> answers = currentQuestion.getAnswers();
        // With no answers the method stops before building the list, so the adapter and next
        // button state from the previous question stay in place.
        if (CollectionUtils2.isEmpty(answers)){
            return;
        }
        // A new adapter is made for each question. The highlighted row comes from the question's
        // stored select position, not from the adapter.
        answerAdapter = new BaseQuickAdapter<Question.Answer, BaseViewHolder>(R.layout.view_item_question,answers) {
            @Override
            public void convert(BaseViewHolder helper, Question.Answer item) {
                TextView answer = helper.itemView.findViewById(R.id.tv_answer);
                answer.setText(item.getAnswer());
                // Arabic text is aligned right and text in other locales left.
                answer.setGravity(LocaleUtils.isArabic() ? Gravity.RIGHT | Gravity.CENTER_VERTICAL : Gravity.LEFT | Gravity.CENTER_VERTICAL);
                answer.setTextColor(Color.parseColor(helper.getAdapterPosition() == currentQuestion.getSelectPosition() ? "#fffefe" : "#777777" ));
                helper.itemView.setBackgroundResource(helper.getAdapterPosition() == currentQuestion.getSelectPosition() ? R.drawable.bg_item_answer_select : R.drawable.bg_item_answer_unselect);
            }
        };
        answerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Stores the pick on the question, then redraws every row so only the new position
                // is highlighted, then enables next.
                currentQuestion.setSelectPosition(position);
                adapter.notifyDataSetChanged();
                ButtonStateHelper.setNormalButtonState(nextButton,true);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        questionList.setLayoutManager(manager);
        questionList.setAdapter(answerAdapter);
        // Next is enabled only if this question already has a pick, as when returning to an
        // answered question.
        ButtonStateHelper.setNormalButtonState(nextButton,currentQuestion.getSelectPosition() >= 0);
    }

    public final void submitAnswers(){
        // Loading is shown over the activity taken from the service registry and is closed in
        // onResultReturn.
        LoadingDialog.showLoading(ServiceRegistry.getInstance().getPreferences().getActivity(),
                ResourceUtils.getString(R.string.in_the_load));
        LoadingDialog.resumeLoading();
        ApiService apiService = ApiClient.createPrimaryApi(ApiService.class);
        String timestamp = ServerTimeUtils.currentServerTimeString();
        // The signature covers the token and the same timestamp that is sent with the request, so
        // both must come from this one call.
        String sign = CodeUtil.sign(token,timestamp);
        JSONArray jsonArray = new JSONArray();
        for (Question question:questions) {
            JSONObject jsonObject = new JSONObject();
            try {
                // Each entry sends the question id as type and, when an answer is picked, the
                // answer id. An unanswered question goes without an answer key. A JSONException is
                // printed and the partial object is still added.
                jsonObject.put("type",question.getId());
                Question.Answer selectAnswer = question.getSelectAnswer();
                if (selectAnswer != null){
                    jsonObject.put("answer",selectAnswer.getId());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray.put(jsonObject);
        }
        apiService.deviceQuestionVerify(token,timestamp,sign,jsonArray).enqueue(new SimpleApiResultCallback<AccountVerificationResultData>(){

            @Override
            public void onSuccess(AccountVerificationResultData resultData) {
                super.onSuccess(resultData);
                // A null result notifies no one. A failed verification passes the remaining try
                // count to onFail.
                if (resultData != null){
                    if (resultData.isVerifySuccess()){
                        if (verificationListener != null){
                            verificationListener.onVerified(resultData.getAccountModel());
                        }
                    }else{
                        if (verificationListener != null){
                            verificationListener.onFail(resultData.getCanTryTime());
                        }
                    }
                }
            }

            @Override
            public void onResultReturn() {
                super.onResultReturn();
                // Runs once a result returns, so the loading dialog closes after both success and
                // failure.
                LoadingDialog.dismissLoading();
            }
        });
    }


}
