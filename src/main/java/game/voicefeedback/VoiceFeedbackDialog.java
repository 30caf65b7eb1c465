/*
 * Shows a floating dialog where the player picks one of seven voice-chat problems, optionally
 * ticks the players involved and types a description, then submits a report. Once the content is
 * inflated, setupFeedbackList builds the list, the adapter and the click handlers. Taps change
 * selectedFeedback and each item's checkedPlayers, and each of those changes ends in
 * updateSubmitButton, which enables the button only when the selected item passes isCanSubmit.
 * sendFeedback turns the selection, the game data and device details into a GameFeedbackModel and
 * posts it as JSON, keeping the call so it can be cancelled on resend or dismissal. The dialog is
 * registered on the message bus from inflation until dismissal.
 */
package game.voicefeedback;

import android.content.Context;
import ui.FeatureFlags;
import app.util2.AppContextHolder;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.game.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.dialog.BaseDetailDialog;
import com.norrira.games.common.entity.ApiResult;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.data.AudioFeedbackData;
import com.norrira.games.data.AudioGameData;
import com.norrira.games.data.GameFeedbackModel;
import com.norrira.games.net.Address;

import java.util.ArrayList;
import java.util.List;

import app.audio.AppContainer;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.ViewUtils;
import app.util2.NetworkMonitor;
import app.util2.LocaleUtils;
import app.util2.JsonUtils;

import event.MessageBus;
import event.Message2;

import tracking.ApiClient;
import tracking.SoundManager;
import tracking.CollectionUtils2;
import tracking.ToastUtil;

import app.game.ServiceRegistry;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class VoiceFeedbackDialog extends BaseDetailDialog {
    /**
     * The same list instance is handed to the adapter, so what is added here is exactly what it
     * binds.
     */
    public List<AudioFeedbackData> feedbackList = new ArrayList<>();
    /**
     * Declared as the base type; holds the VoiceFeedbackAdapter created in setupFeedbackList.
     */
    public BaseQuickAdapter<AudioFeedbackData,BaseViewHolder> adapter;
    public AudioGameData audioGame;
    /**
     * The one item with isCheck set, or null before any choice. Player ticks and description text
     * are stored on it.
     */
    public AudioFeedbackData selectedFeedback;
    public RecyclerView recyclerView;
    /**
     * Read by the posted scroll runnables; it stays null until setupFeedbackList runs, which they
     * check for.
     */
    public LinearLayoutManager layoutManager;
    public StrokeButton submitButton;
    /**
     * Pending upload, kept so that a new submit or a dismissal can cancel it.
     */
    public Call<ApiResult<Object>> feedbackCall;
    // 打开对话框时的时间戳，用于提交时作为 ClickEnterTime 字段
    public long openTime;

    public VoiceFeedbackDialog(Context context,AudioGameData audioGame) {
        super(context, R.style.MyDialogStyle_Floating);
        this.audioGame = audioGame;
        // Epoch milliseconds taken at construction, so the reported time is when the dialog object
        // was created.
        this.openTime = System.currentTimeMillis();
    }

    @Override
    public int contentDetailResourceId() {
        return R.layout.dialog_game_voice_feedback;
    }

    @Override
    public String titleName() {
        return ResourceUtils.getString(R.string.G_1470_0065);
    }

    @Override
    public boolean isNeedResize() {
        return true;
    }

    @Override
    public void onDetailContentInflated() {
        // A failed registration is only logged, and the list below is still built.
        try {
            MessageBus.register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setupFeedbackList();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Unregisters from the bus and cancels an upload that is still pending. Errors here are
        // logged and swallowed, so dismissal always completes.
        try {
            MessageBus.unregister(this);
            if (null != feedbackCall && !feedbackCall.isCanceled()) {
                feedbackCall.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message2 event) {
        // A Message2 whose what is 181 closes the dialog if it is still showing; any other event
        // is ignored.
        if (event.what == 181 && isShowing()) {
            dismiss();
        }
    }

    /**
     * 初始化反馈问题列表
     */
    private void setupFeedbackList() {
        // Seven fixed items with problem types 1 to 7, in display order.
        feedbackList.add(new AudioFeedbackData(1, ResourceUtils.getString(R.string.G_1470_0066)));
        feedbackList.add(new AudioFeedbackData(2, ResourceUtils.getString(R.string.G_1470_0067)));
        feedbackList.add(new AudioFeedbackData(3, ResourceUtils.getString(R.string.G_1470_0068)));
        feedbackList.add(new AudioFeedbackData(4, ResourceUtils.getString(R.string.G_1470_0069)));
        feedbackList.add(new AudioFeedbackData(5, ResourceUtils.getString(R.string.G_1470_0070)));
        feedbackList.add(new AudioFeedbackData(6, ResourceUtils.getString(R.string.G_1470_0071)));
        feedbackList.add(new AudioFeedbackData(7, ResourceUtils.getString(R.string.G_1470_0072)));

        recyclerView = findViewById(R.id.rcv_feedback);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // Receives this dialog so rows can read the selection and the players and call back into
        // it.
        adapter = new VoiceFeedbackAdapter(this,R.layout.item_game_voice_feedback, feedbackList);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.fl_top_check){
                    // Tapping the row that is already selected does nothing, not even the click
                    // sound.
                    if (selectedFeedback == feedbackList.get(position)){
                        return;
                    }
                    SoundManager.playClick();
                    // Single selection: the old tick is cleared before the new one is set.
                    if (selectedFeedback != null){
                        selectedFeedback.isCheck = false;
                    }
                    selectedFeedback = feedbackList.get(position);
                    selectedFeedback.isCheck = true;
                    // Rebinds every row so ticks, player slots and description boxes reflect the
                    // new selection.
                    VoiceFeedbackDialog.this.adapter.notifyDataSetChanged();
                    updateSubmitButton();
                    return;
                }
                // Slot taps toggle a player on selectedFeedback, not on the row at position. The
                // size check keeps get from running past the player count.
                if (view.getId() == R.id.fl_user_1) {
                    SoundManager.playClick();
                    
                    // 检查是否已选择某个反馈项
                    if (selectedFeedback == null) {
                        return;
                    }
                    
                    // 检查是否有用户数据
                    if (CollectionUtils2.size(audioGame.players) > 0) {
                        // Name and icon views are looked up inside the tapped slot, so only that
                        // slot is redrawn.
                        togglePlayerCheck(view.findViewById(R.id.ctv_audio_1), view.findViewById(R.id.iv_user_check_1),
                                selectedFeedback, audioGame.players.get(0));
                    }
                } else if (view.getId() == R.id.fl_user_2) {
                    SoundManager.playClick();
                    
                    // 检查是否已选择某个反馈项
                    if (selectedFeedback == null) {
                        return;
                    }
                    
                    // 检查是否有足够的用户数据
                    if (CollectionUtils2.size(audioGame.players) > 1) {
                        togglePlayerCheck(view.findViewById(R.id.ctv_audio_2), view.findViewById(R.id.iv_user_check_2),
                                selectedFeedback, audioGame.players.get(1));
                    }
                } else if (view.getId() == R.id.fl_user_3) {
                    SoundManager.playClick();
                    
                    // 检查是否已选择某个反馈项
                    if (selectedFeedback == null) {
                        return;
                    }
                    
                    // 检查是否有足够的用户数据
                    if (CollectionUtils2.size(audioGame.players) > 2) {
                        togglePlayerCheck(view.findViewById(R.id.ctv_audio_3), view.findViewById(R.id.iv_user_check_3),
                                selectedFeedback, audioGame.players.get(2));
                    }
                } else if (view.getId() == R.id.fl_user_4) {
                    SoundManager.playClick();
                    
                    // 检查是否已选择某个反馈项
                    if (selectedFeedback == null) {
                        return;
                    }
                    
                    // 检查是否有足够的用户数据
                    if (CollectionUtils2.size(audioGame.players) > 3) {
                        togglePlayerCheck(view.findViewById(R.id.ctv_audio_4), view.findViewById(R.id.iv_user_check_4),
                                selectedFeedback, audioGame.players.get(3));
                    }
                }
            }
        });
        recyclerView.setAdapter(adapter);

        submitButton = findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ViewUtils.isFastClick with a 2000 ms window filters rapid repeat taps, which
                // limits duplicate submissions.
                if (ViewUtils.isFastClick(2000L)) {
                    return;
                }
                sendFeedback(openTime, selectedFeedback, audioGame);
            }
        });
        // Starts disabled; only updateSubmitButton turns it on, once a selection can be submitted.
        setSubmitEnabled(false);
    }

    /**
     * 上传音频反馈数据。
     *
     * @param openTime 打开对话框的时间戳
     * @param data     当前选中的反馈项
     * @param audio    语音游戏数据
     */
    public final void sendFeedback(long openTime, AudioFeedbackData data, AudioGameData audio) {
        // 防御式校验：避免空指针或不完整数据
        if (data == null || !data.isCanSubmit()) {
            return;
        }
        // Built fresh for each submit and held in a final local, so onSuccess can still read
        // SoundSDK after this method returns.
        final GameFeedbackModel feedbackModel = new GameFeedbackModel();
        feedbackModel.ProblemRoomID = audio.roomId;
        feedbackModel.ProblemType = data.problemType;
        // Players and description are sent only for item types that use them; otherwise these
        // fields are left unset here.
        if (data.isNeedSelectUserType()) {
            feedbackModel.ProblemUserZID = data.getSelectUsersStr();
        }
        if (data.isNeedAddDescriptionType()) {
            feedbackModel.OtherProblemTypeContent = data.otherContent;
        }
        feedbackModel.GameId = audio.gameId;
        feedbackModel.GameGroup = audio.gameGroup;
        feedbackModel.GameMode = audio.gameMode;
        // A voiceType of 2 is reported as 1, and every other value as 0.
        feedbackModel.SoundSDK = audio.voiceType == 2 ? 1 : 0;
        // For example, brand "acme" and model "X1" give "acme X1".
        feedbackModel.PhoneModel = Build.BRAND + " " + Build.MODEL;
        feedbackModel.SystemVersion = Build.VERSION.RELEASE;
        // The two preference values joined by an underscore, so "3.2.0" and "320" give
        // "3.2.0_320".
        feedbackModel.APPVersion = ServiceRegistry.getInstance().getPreferences().getVersionName() + "_" + ServiceRegistry.getInstance().getPreferences().getAppVersion();
        feedbackModel.UserId = ServiceRegistry.getInstance().getUserSession().getUserId();
        feedbackModel.NetWorkOperators = NetworkMonitor.getNetworkOperatorName();
        feedbackModel.NetWorkEnvironment = NetworkMonitor.describeNetworkType();
        feedbackModel.ClickEnterTime = openTime;
        feedbackModel.LanguageId = LocaleUtils.getCurrentLanguageIndex();

        // A null channel name is sent as an empty string.
        feedbackModel.ChannelName = (audio.channelName == null ? "" : audio.channelName);

        // 避免重复提交，先取消旧请求
        if (null != feedbackCall && !feedbackCall.isCanceled()) {
            feedbackCall.cancel();
        }
        // The room id travels beside the model serialised to a JSON string, with a final flag of
        // false.
        feedbackCall = ApiClient.createPrimaryApi(Address.class)
                .gameVoiceFeedbackAdd(audio.roomId,
                        JsonUtils.toJson(feedbackModel),
                        false);
        feedbackCall.enqueue(new SimpleApiResultCallback<Object>() {

            @Override
            public void onError(int code) {
                // Only the base handling runs; the dialog stays open.
                super.onError(code);
            }
            @Override
            public void onErrorWithTips(int errno, String msg) {
                // Without a message, the error is silent and the dialog stays open. With one, the
                // message is shown and the dialog closes.
                if (TextUtils.isEmpty(msg)) {
                    return;
                }
                ToastUtil.showShort(msg);
                if (isShowing()) {
                    dismiss();
                }
            }


            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                try {
                    // The engine of the reported SoundSDK becomes the current one even if the
                    // dialog is already gone. The toast and dismiss happen only while it is shown.
                    if (AppContainer.getInstance().getEffectsController() != null){
                        AppContainer.getInstance().setup(AppContextHolder.getContext(), FeatureFlags.featureA, feedbackModel.SoundSDK);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!isShowing()) {
                    return;
                }
                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1470_0077));
                dismiss();
            }
            @Override
            public void onNetWorkFailed() {
                super.onNetWorkFailed();
                // On network failure the dialog stays open, so the user can submit again.
                ToastUtil.showShort(ResourceUtils.getString(R.string.network_error));
            }
        });
    }

    /**
     * Needs submitButton, which setupFeedbackList assigns before its first call. Enabled uses
     * fixed colours and the yes background; disabled uses the gray resources.
     */
    public final void setSubmitEnabled(boolean enabled) {
        if (enabled) {
            submitButton.setEnabled(true);
            submitButton.setStrokeColor(Color.parseColor("#feef91"));
            submitButton.setTextColor(Color.parseColor("#aa6e1f"));
            submitButton.setBackgroundResource(R.drawable.bn_yes_big);
        } else {
            submitButton.setEnabled(false);
            submitButton.setStrokeColor(ResourceUtils.getColor(R.color.gray_stroke_color));
            submitButton.setTextColor(ResourceUtils.getColor(R.color.gray_solid_color));
            submitButton.setBackgroundResource(R.drawable.btn_gray_big);
        }
    }
    
    /**
     * 绑定用户信息到视图（供 VoiceFeedbackAdapter 使用）
     * 根据用户颜色显示对应图标，如果该用户是选中的用户则显示打勾图标
     */
    public void bindPlayerView(CustomTextView userTextView, ImageView userCheckImageView,   
                                  AudioGameData.AudioGamePlayer player, List<AudioGameData.AudioGamePlayer> checkedPlayers) {
        // 设置用户名称
        userTextView.setText(player.nickName == null ? "" : player.nickName);
        
        // 判断用户是否被选中
        boolean isChecked = checkedPlayers != null && checkedPlayers.contains(player);
        
        // 根据用户颜色设置对应的图标和字体颜色
        if (player.color == 0) {
            // 红色
            userCheckImageView.setImageResource(isChecked ? R.drawable.game_audio_feedback_red_check : R.drawable.game_audio_feedback_red);
            // Only the icon depends on isChecked; the text colour depends on the player colour
            // alone.
            userTextView.setTextColor(Color.parseColor("#B43123"));
        } else if (player.color == 1) {
            // 绿色
            userCheckImageView.setImageResource(isChecked ? R.drawable.game_audio_feedback_green_check : R.drawable.game_audio_feedback_green);
            userTextView.setTextColor(Color.parseColor("#0DBD45"));
        } else if (player.color == 2) {
            // 黄色
            userCheckImageView.setImageResource(isChecked ? R.drawable.game_audio_feedback_yellow_check : R.drawable.game_audio_feedback_yellow);
            userTextView.setTextColor(Color.parseColor("#C39615"));
        } else {
            // 蓝色（其他情况）
            userCheckImageView.setImageResource(isChecked ? R.drawable.game_audio_feedback_blue_check : R.drawable.game_audio_feedback_blue);
            userTextView.setTextColor(Color.parseColor("#1C6ABB"));
        }
        
        // 选中时无内边距，未选中时内边距为 4dp
        int padding = isChecked ? 0 : ScreenUtils.dpToPxApp(4.0F);
        userCheckImageView.setPadding(padding, padding, padding, padding);
    }

    /**
     * 切换用户的打勾状态
     * 如果用户已被选中，则取消选中；如果未被选中，则选中
     * 同时更新视图显示
     * @param userTextView 显示用户名称的 TextView
     * @param userCheckImageView 显示打勾/圆圈的 ImageView
     * @param currentFeedback 当前选中的反馈项
     * @param player 要切换状态的用户
     */
    public final void togglePlayerCheck(CustomTextView userTextView, ImageView userCheckImageView,
                                   AudioFeedbackData currentFeedback, AudioGameData.AudioGamePlayer player) {
        // 切换选中状态
        if (currentFeedback.checkedPlayers != null && currentFeedback.checkedPlayers.contains(player)) {
            // 如果已选中，则取消选中
            currentFeedback.checkedPlayers.remove(player);
        } else {
            // 如果未选中，则添加到选中列表
            if (currentFeedback.checkedPlayers == null) {
                // Created on the first tick. A list emptied by later toggles stays non-null.
                currentFeedback.checkedPlayers = new java.util.ArrayList<>();
            }
            currentFeedback.checkedPlayers.add(player);
        }
        
        // 更新视图显示（传入 checkedPlayers 进行状态更新）
        bindPlayerView(userTextView, userCheckImageView, player, currentFeedback.checkedPlayers);
        
        // 更新提交按钮的可用状态
        updateSubmitButton();
    }
    
    /**
     * 更新提交按钮的可用状态
     * 根据当前选中的反馈项是否满足提交条件来决定按钮是否可用
     */
    public final void updateSubmitButton() {
        // With nothing selected the button keeps its state, which is disabled from setup until the
        // first selection.
        if (selectedFeedback == null) {
            return;
        }
        
        // The same check guards sendFeedback, so a disabled button and a rejected submit always
        // agree.
        boolean canSubmit = selectedFeedback.isCanSubmit();
        setSubmitEnabled(canSubmit);
    }
}
