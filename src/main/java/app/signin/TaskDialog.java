/*
 * Shows the daily sign-in task list as a full-screen dialog. The presenter supplies the data and
 * carries out every action. showWithCallback inflates the layout and passes the stored TaskResult
 * to setTaskResult. setTaskResult picks the chat or no-chat container, rebinds the views and
 * adapter, greys or enables the action buttons, then calls updateRefreshState to choose which
 * single refresh control is visible. Refresh, ad reward, one-click completion and chat-jump taps
 * are all forwarded to DailyTaskPresenter. The dialog registers as a user-info listener only after
 * a one-click completion is confirmed, so it can report the diamond change, and unregisters on
 * dismiss.
 */
package app.signin;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.ad.admob.AdPlayer;
import com.norrira.games.common.ad.admob.PlayListenerHelper;
import com.norrira.games.common.base.ManagedDialog;
import com.norrira.games.common.dialog.WebDialog2;
import com.norrira.games.common.dialog.NoteDialog;
import com.norrira.games.common.view.AdWatchBtn;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.events.R;
import com.norrira.games.events.entity.TaskData;
import com.norrira.games.events.entity.TaskResult;
import com.norrira.games.user.data.GameUser;

import java.util.TimeZone;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import ui.FeatureFlags;

import app.util2.Logger2;
import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.DeviceInfo2;
import app.util2.LocaleUtils;
import app.util2.ViewUtils;
import app.util2.DialogHelper;
import app.util2.ServerTimeUtils;

import tracking.ButtonStateHelper;
import tracking.EventReporter;
import tracking.SoundManager;
import tracking.CollectionUtils2;

import app.daily.DailyTaskPresenter;

import level.reward.TaskAdapter;

import app.session.UserManager;
import app.session.UserInfoNotifier;

import app.game.ServiceRegistry;

public class TaskDialog extends ManagedDialog implements UserManager.UserInfoListener {
    public CustomTextView remainTimesText;
    public RelativeLayout contentLayout;
    public StrokeTextView diamondsText;
    public RecyclerView taskList;
    public LinearLayout freeRefreshLayout;
    public DailyTaskPresenter taskListener;
    public TaskAdapter taskAdapter;
    /**
     * The adapter holds this same list instance, so setTaskResult clears and refills it in place
     * and then calls notifyDataSetChanged rather than handing the adapter a new list.
     */
    public List<TaskData> taskDataList = new ArrayList<>();
    public Context context;
    public RelativeLayout refreshLayout;
    public RelativeLayout chatFreeRefreshLayout;
    public CancelCallback cancelCallback;
    public TaskResult taskResult;
    public CountDownTimer refreshTimer;
    public ImageView chatIcon;
    public StrokeTextView upgradeText;
    public AdWatchBtn watchAdButton;
    public FrameLayout watchAdLayout;
    public StrokeTextView watchAdTipsText;
    public TextView showAdTipsText;
    public StrokeTextView freeUpgradeText;
    public StrokeTextView freeText;
    public StrokeTextView chatFreeUpgradeText;
    public RelativeLayout mainLayout;
    /**
     * Copied from the TaskResult in updateRefreshState and appended to the rules page URL, so the
     * page knows whether the ad option is active.
     */
    public boolean watchAd;
    public LinearLayout optLayout;
    /**
     * Set by setTaskResult before bindTaskViews runs, and read there to choose the item layout,
     * the watch-ad button label and whether the aspect-ratio height tweak applies.
     */
    public boolean noChatMode=true;
    public StrokeTextView completeDiamondsText;
    public RelativeLayout completeTaskLayout;
    public RelativeLayout inChatItem;
    public RelativeLayout noChatItem;
    /**
     * Diamond balance snapshot used by onUserInfoChange: it is taken when the dialog is shown and
     * again when a one-click completion is confirmed, so only a later rise above it gets reported.
     */
    public long lastDiamond;

    /**
     * Keeps the TaskResult only when it has a non-null task list; otherwise taskResult stays null
     * and showWithCallback shows an empty dialog without calling setTaskResult. The presenter is
     * stored unchecked, and onDismiss and sendRefreshRequest use it without a null check.
     */
    public TaskDialog(Context context, TaskResult taskResult, DailyTaskPresenter taskListener) {
        super(context, R.style.FullScreenDialogStyle);
        this.taskListener = taskListener;
        if (taskResult != null && taskResult.getTaskDataList() != null) {
            this.taskResult = taskResult;
            taskDataList.addAll(taskResult.getTaskDataList());
        }
        this.context = context;
    }

    /**
     * Looks up every control inside the given container and wires its listeners, replacing
     * whatever an earlier call assigned to the fields. setTaskResult calls it on each update with
     * either the chat or the no-chat container, so the adapter is rebuilt each time over the
     * shared taskDataList.
     */
    private void bindTaskViews(View root) {

        View questionIcon = root.findViewById(R.id.iv_question);
        questionIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundManager.playClick();
                WebDialog2 webDialog = new WebDialog2(context);
                webDialog.setWidth(LocaleUtils.getCurrentLanguageIndex());
                webDialog.setHeight(500);
                webDialog.setPageTitle(ResourceUtils.getString(R.string.rules));
                // featureC chooses between two hosts for the rules page, and the current watchAd
                // flag is added as the showAd query parameter.
                webDialog.setUrl(FeatureFlags.featureC ? "https://activity.studio.example/front/nestedpage/loginRewardRule.html?showAd="+watchAd : "https://fat-activity.studio.example/front/nestedpage/loginRewardRule.html?showAd="+watchAd);
                webDialog.show();
            }
        });

        View closeIcon = root.findViewById(R.id.iv_close);
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                SoundManager.playClosePanel();
                if (cancelCallback != null) {
                    cancelCallback.cancel();
                }
            }
        });


        taskList = root.findViewById(R.id.rcy_task);

        contentLayout = root.findViewById(R.id.ll_content);
        // Only in chat mode, and only for aspect ratios from 1 to 1.8 inclusive, is the list
        // capped at 256dp. In no-chat mode setTaskResult sets the height to 324dp after this call.
        if(!noChatMode){
            double ratio = ScreenUtils.getScreenAspectRatio(context);
            Logger2.info("luzhi","屏幕宽高比。。。"+ratio);
            if(ratio>=1&&ratio<=1.8){
                ViewGroup.LayoutParams params = taskList.getLayoutParams();
                params.height = ScreenUtils.dpToPxApp(256f);
                taskList.setLayoutParams(params);
            }
        }

        LinearLayoutManager llManager = new LinearLayoutManager(context);
        llManager.setOrientation(LinearLayoutManager.VERTICAL);
        taskList.setLayoutManager(llManager);
        Logger2.info("qhj", "task签到任务入口");
        // The adapter receives this dialog and the mode flag as well as the list; only the item
        // layout differs between the two modes.
        if(noChatMode){
            taskAdapter = new TaskAdapter(R.layout.item_task, taskDataList, this,noChatMode);
        }else{
            taskAdapter = new TaskAdapter(R.layout.item_old_task, taskDataList, this,noChatMode);
        }

        taskAdapter.setPresenter(taskListener);
        refreshLayout = root.findViewById(R.id.rl_btn_refresh);
        completeTaskLayout = root.findViewById(R.id.rl_complete_task);
        completeDiamondsText = root.findViewById(R.id.tv_complete_diamonds_num);
        completeTaskLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Drops taps that ViewUtils.isFastClick flags, so the confirmation dialog is not
                // stacked several times.
                if(ViewUtils.isFastClick()){
                    return;
                }
                SoundManager.playClick();
                showOneClickCompleteDialog();
            }
        });
        watchAdButton = root.findViewById(R.id.ll_btn_watch_ad);
        if(noChatMode){
            watchAdButton.setText(ResourceUtils.getString(R.string.pass_task_upgrade));
        }else{
            watchAdButton.setText(ResourceUtils.getString(R.string.G_1380_014));
        }
        watchAdLayout = root.findViewById(R.id.fl_btn_watch_ad);
        freeRefreshLayout = root.findViewById(R.id.rl_btn_free_refresh);
        chatFreeRefreshLayout = root.findViewById(R.id.rl_btn_chat_free_refresh);
        optLayout = root.findViewById(R.id.ll_btn_opt);
        upgradeText = root.findViewById(R.id.tv_upgrade);
        // The button row is mirrored for Arabic and forced left-to-right otherwise, because the
        // row's order is set explicitly either way.
        if(LocaleUtils.isArabic()){
            optLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }else {
            optLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        freeRefreshLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both refresh containers start with the same plain listener here; setTaskResult
                // later replaces the paid one's listener depending on whether unfinished tasks
                // remain.
                sendRefreshRequest();
            }
        });
        refreshLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendRefreshRequest();
            }
        });
        freeText = root.findViewById(R.id.tv_free);

        freeUpgradeText = root.findViewById(R.id.tv_free_upgrade);

         chatIcon = root.findViewById(R.id.iv_chat_icon);

        chatFreeUpgradeText = root.findViewById(R.id.tv_chat_free_upgrade);


        diamondsText = root.findViewById(R.id.tv_diamonds_num);

        remainTimesText = root.findViewById(R.id.tv_remain_times);
        watchAdTipsText = root.findViewById(R.id.tv_watch_ad_tips);
        mainLayout = root.findViewById(R.id.rl_main);

        showAdTipsText = root.findViewById(R.id.tv_show_ad_tips);

        taskList.setAdapter(taskAdapter);
        // The dismiss listener cancels any running countdown so its onTick does not keep updating
        // views after the dialog closes. It removes itself first, and because each bindTaskViews
        // call adds a new one, this keeps listeners from piling up.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                removeDismissListener(this);
                if (null != refreshTimer) {
                    refreshTimer.cancel();
                }
            }
        });
    }

    /**
     * Every refresh control funnels into this single presenter call with fixed arguments; the
     * presenter's answer is expected to come back through setTaskResult.
     */
    private void sendRefreshRequest() {

        taskListener.requestTaskOp(3, true);
    }


    /**
     * Invoked only from the close icon, after dismiss, so a back-press or other dismissal does not
     * trigger it.
     */
    public interface CancelCallback {
        void cancel();
    }
    /**
     * Counts the tasks still in state 0 and asks for confirmation before the presenter spends
     * diamonds to complete them. For example, tasks in states 0, 1, 0 give 2, and a visible chat
     * task in state 0 makes it 3. That count, the price and a server timestamp are sent on
     * confirm.
     */
    public final void showOneClickCompleteDialog() {
        if (taskResult == null) {
            return;
        }
        int diamond = taskResult.getOneClickCompletionDiamond();
        // The server time is captured when the prompt opens, not when it is confirmed, and that
        // captured value is what oneClickComplete receives.
        long now = ServerTimeUtils.currentServerTimeMillis();
        int remaining = 0;
        if (CollectionUtils2.isNotEmpty(taskDataList)) {
            for (TaskData data : taskDataList) {
                if (data.getState() == 0) {
                    remaining++;
                }
            }
        }
        // the chat task counts as one more unfinished task
        final int unfinishedCount = !taskResult.isHideChat() && taskResult.getChatTask() != null && taskResult.getChatTask().getState() == 0 ? remaining + 1 : remaining;
        // The prompt is parented to the activity from ServiceRegistry preferences, not to this
        // dialog's context. The "no" listener is empty, so declining just closes the prompt.
        NoteDialog dialog = new NoteDialog(ServiceRegistry.getInstance().getPreferences().getActivity(), new NoteDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                // Confirmation does nothing if this dialog was closed while the prompt was open,
                // because of the isShowing check.
                if(TaskDialog.this.isShowing()&&taskListener!=null){
                    taskListener.oneClickComplete(now, unfinishedCount, diamond);
                    // The balance is snapshotted before registering the listener, so the diamond
                    // increase that follows the completion can be detected in onUserInfoChange.
                    lastDiamond = UserManager.getInstance().getGameInfo().getDiamond();
                    UserManager.getInstance().addListener(TaskDialog.this);
                }
            }
        }).setNoListener(new NoteDialog.ConfirmListener() {
            @Override
            public void onConfirm() {

            }
        });
        dialog.setContentText(ResourceUtils.getString(R.string.G_1480_0120)).setYesText(ResourceUtils.getString(R.string.G_1480_0121)).setNoText(ResourceUtils.getString(R.string.G_1480_0122)).show();
    }
    public void resetWatchAdButton() {
        if (null != watchAdButton) {
            watchAdButton.hideLoading();
        }
    }

    /**
     * Entry point for every data update; requires showWithCallback to have already found
     * inChatItem and noChatItem. A null result is stored and nothing else happens. Otherwise the
     * order matters: chat data is cleared, then the list is refilled, the container and views are
     * rebound, button states are set, and only then does updateRefreshState run, since it relies
     * on the freshly bound views.
     */
    public void setTaskResult(final TaskResult result) {
        taskResult = result;
        if (taskResult == null) {
            return;
        }
        // When chat is hidden, the chat task and both chat flags are wiped from the result itself,
        // so every later check, including updateRefreshState, sees a result with no chat.
        if(result.isHideChat()){
            result.setChatTask(null);
            result.setJumpChat(false);
            result.setChatFree(false);
        }
        // Despite its name, this flag becomes true as soon as any ordinary task in the list has
        // state 0; the chat task is not examined.
        boolean hasChatTaskUnClaimed = false;
        taskDataList.clear();
        taskDataList.addAll(result.getTaskDataList());
        for (TaskData data : taskDataList) {
            if (data.getState() == 0) {
                hasChatTaskUnClaimed = true;
                break;
            }
        }
        // With no chat task, the no-chat container is used, the separate chat task row is hidden,
        // and the list is pushed down 78dp with a fixed 324dp height. With a chat task, the list
        // sits 72dp down and the chat task is drawn into mainLayout.
        if(result.getChatTask()==null){
            noChatMode = true;
            inChatItem.setVisibility(View.GONE);
            noChatItem.setVisibility(View.VISIBLE);
            bindTaskViews(noChatItem);
            mainLayout.setVisibility(View.GONE);
            RelativeLayout.LayoutParams params =  (RelativeLayout.LayoutParams) taskList.getLayoutParams();
            params.topMargin = ScreenUtils.dpToPxApp(78f);
            params.height = ScreenUtils.dpToPxApp(324f);
            taskList.setLayoutParams(params);
            taskList.requestLayout();
        }else{
            noChatMode = false;
            inChatItem.setVisibility(View.VISIBLE);
            noChatItem.setVisibility(View.GONE);
            bindTaskViews(inChatItem);
            mainLayout.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params =  (RelativeLayout.LayoutParams) taskList.getLayoutParams();
            params.topMargin = ScreenUtils.dpToPxApp(72f);
            taskList.setLayoutParams(params);
            taskList.requestLayout();
            taskAdapter.bindTaskView(result.getChatTask(),mainLayout,false);
        }

        // Clears any spinner left on the ad button by an earlier reward submission, because new
        // data means that request has been answered.
        watchAdButton.hideLoading();
        if (hasChatTaskUnClaimed) {
            chatIcon.setColorFilter(null);
            refreshLayout.setClickable(true);
            refreshLayout.setBackgroundResource(R.drawable.btn_yes);
            upgradeText.setStrokeColor(context.getResources().getColor(R.color.yellow_stroke_color));
            upgradeText.setTextColor(context.getResources().getColor(R.color.yellow_solid_color));
            freeRefreshLayout.setClickable(true);
            ButtonStateHelper.setButtonEnabled(freeRefreshLayout, true);
            ButtonStateHelper.setButtonEnabled(chatFreeRefreshLayout, true);
            ButtonStateHelper.setYellowTextState(chatFreeUpgradeText, true);
            ButtonStateHelper.setYellowTextState(freeText,true);
            ButtonStateHelper.setYellowTextState(freeUpgradeText,true);
            refreshLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SoundManager.playClick();
                    sendRefreshRequest();
                }
            });
            // A disabled button means the grey hardware-layer filter from the else branch may
            // still be applied, so it is replaced with an unfiltered paint before the button is
            // enabled again.
            if (!watchAdButton.isEnabled()) {
                Paint paint = new Paint();
                paint.setColorFilter(null);
                watchAdLayout.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
            }
            watchAdButton.setEnabled(true);
            watchAdButton.start();
            watchAdButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SoundManager.playClick();
                    // Taps are ignored while DeviceInfo2.isWithinInterval(1000L) returns true.
                    if (DeviceInfo2.isWithinInterval(1000L)) {
                        return;
                    }
                    EventReporter.trackEventType1(10202);
                    // canShowAd ties ad display to this dialog still being shown. The loading
                    // callbacks drive the button spinner, and cancel, load failure and play are
                    // handed to PlayListenerHelper.
                    RewardVideoTipDialog.playRewardVideo(result.getAdId(), 3, new AdPlayer.OnPlayListener() {
                        @Override
                        public boolean canShowAd() {
                            return TaskDialog.this.isShowing();
                        }

                        @Override
                        public void showLoading() {
                            watchAdButton.showLoading();
                        }

                        @Override
                        public void dismissLoading() {
                            watchAdButton.hideLoading();
                        }

                        @Override
                        public void onCancel() {
                            PlayListenerHelper.onCancel(this);
                        }

                        @Override
                        public void onFailLoad() {
                            PlayListenerHelper.onFailLoad(this);
                        }

                        @Override
                        public void onPlay() {
                            PlayListenerHelper.onPlay(this);
                        }

                        // After a reward the spinner is shown again and stays until the
                        // presenter's response leads to setTaskResult, resetWatchAdButton or
                        // clearWatchAdButton hiding it.
                        @Override
                        public void onUserEarnedReward(String customData) {
                            watchAdButton.showLoading();
                            if (taskListener != null) {
                                taskListener.submitCustomData(customData);
                            }
                        }
                    });
                }
            });
            upgradeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SoundManager.playClick();
                    sendRefreshRequest();
                }
            });
            chatFreeRefreshLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventReporter.trackEventType1(10063);
                    SoundManager.playClick();
                    if(taskListener!=null)
                    {
                        taskListener.jumpToChat();
                    }
                }
            });

        } else {
            // With no unfinished tasks, the paid refresh and chat-jump taps are replaced with
            // listeners that do nothing. The free refresh container keeps its bindTaskViews
            // listener and is only marked disabled through ButtonStateHelper.
            refreshLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            watchAdButton.setEnabled(false);
            chatFreeRefreshLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            // Saturation 0 renders the chat icon, and through a hardware layer paint the whole
            // watch-ad container, in grey. The enable branch above has to undo the layer paint
            // explicitly.
            ColorMatrix cm1 = new ColorMatrix();
            cm1.setSaturation(0);
            ColorMatrixColorFilter colorMatrixColorFilter1 = new ColorMatrixColorFilter(cm1);
           chatIcon.setColorFilter(colorMatrixColorFilter1);
            watchAdButton.stop();
            Paint paint = new Paint();
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0);
            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
            paint.setColorFilter(filter);
            watchAdLayout.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
            refreshLayout.setBackgroundResource(R.drawable.btn_gray);
            upgradeText.setStrokeColor(context.getResources().getColor(R.color.gray_stroke_color));
            upgradeText.setTextColor(context.getResources().getColor(R.color.gray_solid_color));
            ButtonStateHelper.setButtonEnabled(freeRefreshLayout, false);
            ButtonStateHelper.setButtonEnabled(chatFreeRefreshLayout, false);
            ButtonStateHelper.setYellowTextState(freeText, false);
            ButtonStateHelper.setYellowTextState(chatFreeUpgradeText, false);
            ButtonStateHelper.setYellowTextState(freeUpgradeText, false);
        }

        // The remaining time is measured against the device clock, not ServerTimeUtils, and a past
        // refresh time gives zero or less, which selects the free refresh state.
        updateRefreshState(result.getNextRefreshTime() - System.currentTimeMillis());
        diamondsText.setText(String.valueOf(result.getRefreshPrice()));
        taskAdapter.notifyDataSetChanged();
        // Passes the jump-chat flag on to the adapter as its popup state; after hidden chat is
        // cleared above, this is always false in that case.
        taskAdapter.setPopupShowing(result.isJumpChat());

        // The one-click completion row is shown only for a positive price; zero or less hides it.
        if (result.getOneClickCompletionDiamond() > 0) {
            completeTaskLayout.setVisibility(View.VISIBLE);
            completeDiamondsText.setText(String.valueOf(result.getOneClickCompletionDiamond()));
        } else {
            completeTaskLayout.setVisibility(View.GONE);
        }
    }

    public void clearWatchAdButton() {
        if (null != watchAdButton) {
            watchAdButton.hideLoading();
        }
    }

    /**
     * Shows exactly one of four refresh controls, checked in order. First comes the watch-ad
     * button when the result allows ads, then the chat-free button when chat is visible and free,
     * then the free refresh button when remain is zero or less, and otherwise the paid refresh
     * button with a countdown. It needs a non-null taskResult and views already bound by
     * bindTaskViews.
     */
    public final void updateRefreshState(long remain) {

        // Any earlier countdown is cancelled first, so repeated updates never leave two timers
        // writing to remainTimesText.
        if (null != refreshTimer) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        this.watchAd = taskResult.isWatchAd();
        if (taskResult.isWatchAd()) {
            watchAdLayout.setVisibility(View.VISIBLE);
            watchAdButton.setVisibility(View.VISIBLE);
            chatFreeRefreshLayout.setVisibility(View.GONE);
            freeRefreshLayout.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.GONE);
            showAdTipsText.setVisibility(View.VISIBLE);
            remainTimesText.setVisibility(View.INVISIBLE);
            watchAdTipsText.setVisibility(View.INVISIBLE);
        }else  if(taskResult.isChatFree()&&!taskResult.isHideChat()&&taskResult.getChatTask()!=null){
            watchAdLayout.setVisibility(View.GONE);
            watchAdButton.setVisibility(View.GONE);
            chatFreeRefreshLayout.setVisibility(View.VISIBLE);
            freeRefreshLayout.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.GONE);
            showAdTipsText.setVisibility(View.INVISIBLE);
            remainTimesText.setVisibility(View.INVISIBLE);
            watchAdTipsText.setVisibility(View.INVISIBLE);
        } else {
            if (remain <= 0) {
                watchAdLayout.setVisibility(View.GONE);
                watchAdButton.setVisibility(View.GONE);
                chatFreeRefreshLayout.setVisibility(View.GONE);
                freeRefreshLayout.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
                showAdTipsText.setVisibility(View.INVISIBLE);
                remainTimesText.setVisibility(View.INVISIBLE);
                watchAdTipsText.setVisibility(View.INVISIBLE);
            } else {
                Logger2.info("luzhi", "展示购买刷新");
                watchAdLayout.setVisibility(View.GONE);
                watchAdButton.setVisibility(View.GONE);
                chatFreeRefreshLayout.setVisibility(View.GONE);
                freeRefreshLayout.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                showAdTipsText.setVisibility(View.INVISIBLE);
                remainTimesText.setVisibility(View.VISIBLE);
                watchAdTipsText.setVisibility(View.INVISIBLE);
                // Ticks once per second for the whole remaining time; each tick rewrites the
                // label, and onFinish switches to the free refresh control without a new request.
                refreshTimer = new CountDownTimer(remain, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                        Date date = new Date(millisUntilFinished);
                        Logger2.info("luzhi", "剩余时间 " + millisUntilFinished);
                        DateFormat dateFormat = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
                        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
                        String curTime = dateFormat.format(date);
                        // total hours may exceed 24, so the hour part is computed separately
                        int hours = (int) (millisUntilFinished / (1000 * 60 * 60));
                        // Formatting in GMT gives hours modulo 24, so the hour part is replaced by
                        // the full count. For example, 93,784,000 ms formats as 02:03:04, hours is
                        // 26, and the label reads 26:03:04. For 5 hours the result is 5:…, which
                        // the zero prefix turns into 05:….
                        if (curTime != null && curTime.indexOf(":") >= 0) {
                            curTime = hours + curTime.substring(curTime.indexOf(":"));
                            if (hours < 10) {
                                curTime = "0" + curTime;
                            }
                            remainTimesText.setText(ResourceUtils.getString(R.string.next_free_time) + " " + curTime);
                        }
                    }

                    @Override
                    public void onFinish() {
                        watchAdLayout.setVisibility(View.GONE);
                        watchAdButton.setVisibility(View.GONE);
                        chatFreeRefreshLayout.setVisibility(View.GONE);
                        freeRefreshLayout.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                        showAdTipsText.setVisibility(View.INVISIBLE);
                        remainTimesText.setVisibility(View.INVISIBLE);
                         }
                };
                refreshTimer.start();
            }
        }
    }

    /**
     * Must be called instead of a plain show, because it inflates the layout and finds the two
     * containers that setTaskResult needs. The dialog is sized with -1, -1, and the callback is
     * stored before the first setTaskResult.
     */
    public void showWithCallback(CancelCallback callback) {
        setContentView(R.layout.dialog_task);

        DialogHelper.setDialogSize(this, -1, -1);
        inChatItem = findViewById(R.id.task_inchat_item);
        noChatItem = findViewById(R.id.task_nochat_item);
        cancelCallback = callback;
        if (taskResult != null) {
            setTaskResult(taskResult);
            // The extra event fires only when the first result already allows watching an ad.
            if (taskResult.isWatchAd()) {
                EventReporter.trackEventType3(200016);
            }
        }
        super.show();
        EventReporter.trackEventType3(100028);
        // The starting balance is taken after showing, as the baseline for onUserInfoChange.
        lastDiamond = UserManager.getInstance().getGameInfo().getDiamond();
    }
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        UserManager.getInstance().removeListener(this);
        taskListener.loadTasks(6);
    }

    @Override
    public void onUserInfoChange(GameUser user, boolean isChange) {
        UserInfoNotifier.notifyUserInfoChanged(this, user, isChange);
    }

    @Override
    public void onUserSwitched(GameUser user) {
        UserInfoNotifier.notifyUserSwitched(this, user);
    }

    @Override
    public void onUserInfoChange(GameUser user) {
        if(user!=null&&user.getUserGameInfo()!=null&&taskResult!=null){
            if(user.getUserGameInfo().getDiamond()>lastDiamond&&taskResult.getOneClickCompletionDiamond()>0) {
                EventReporter.trackEventCode(10447,String.valueOf(taskResult.getOneClickCompletionDiamond()));
                lastDiamond=user.getUserGameInfo().getDiamond();
            }
        }
    }
}
