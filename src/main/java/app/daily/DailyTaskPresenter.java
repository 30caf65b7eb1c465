/*
 * Drives the daily task screen: it sends DAILY_TASK socket requests that differ by an op number,
 * turns the responses into TaskData rows, and pushes hint updates to a DailyTaskView. init
 * registers the handler from fetchTasks. That handler branches on the op carried in each response
 * it receives, including ops 3, 4, 6 and 7, which requestTaskOp, refreshTasks and submitCustomData
 * send with an empty onResponse of their own. claimTask and oneClickComplete handle their own
 * responses and then reload with op 1. The fields isVideoPending, isSilentRequest and
 * isRefreshRequest carry request context from the sending methods to that handler.
 */
package app.daily;

import android.os.Handler;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;

import com.google.protobuf.InvalidProtocolBufferException;
import com.norrira.games.common.entity.RewardModelsBean;
import com.norrira.games.events.R;
import com.norrira.games.events.entity.TaskData;
import com.norrira.games.events.entity.TaskResult;
import com.norrira.protobuf.HallProtobuf;

import java.util.ArrayList;
import java.util.List;

import app.mvp.LifecycleHelper;
import level.reward.TaskAdapter;
import level.reward.TaskGoClickListener;
import app.mvp.PresenterView;
import app.mvp.ContextProvider;

import app.util2.Logger2;
import app.util2.ResourceUtils;
import app.util2.DeviceInfo2;
import app.util2.LocaleUtils;

import app.request.SocketManager;

import app.socket.callback.ResponseHandler;
import app.socket.callback.DataProvider;

import event.MessageBus;

import tracking.CollectionPackKt;
import tracking.EventReporter;
import tracking.CollectionUtils2;
import tracking.ToastUtil;

import app.session.UserManager;

import app.game.ServiceRegistry;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DailyTaskPresenter implements PresenterView {
    public Handler handler = new Handler();
    /**
     * Id returned by fetchTasks; init and destroy use it to remove that registration.
     */
    public int requestId;
    /**
     * Set by sendDailyTaskRequest; when true, a full success response with claimable tasks also
     * calls showClaimableHint.
     */
    public boolean isSilentRequest;
    /**
     * Blocks a second op 3 request until a response, a non-3 op or a timeout clears it.
     */
    public boolean isVideoPending;
    /**
     * Set by sendDailyTaskRequest; only a blacklist error read while this is true shows the
     * blacklist dialog and stops there.
     */
    public boolean isRefreshRequest;
    /**
     * The task list of the open task dialog (TaskAdapter.setPresenter) and the chat task of the
     * last full response: jumpToChat runs that task's go action.
     */
    public TaskAdapter taskAdapter;
    public TaskData lastChatTask;
    @Override
    public void destroy() {
        // Drops anything still queued on the handler and the fetchTasks registration, so no
        // response work runs after teardown.
        handler.removeCallbacksAndMessages(null);
        SocketManager.removeRequest(requestId);
    }

    @Override
    public Lifecycle getLifecycle() {
        return LifecycleHelper.getLifecycle(this);
    }

    @Override
    public ContextProvider getView() {
        return LifecycleHelper.getAttachedView(this);
    }

    @Override
    public void onResume4() {
        // Detaches the view through LifecycleHelper, the counterpart of setView.
        LifecycleHelper.detach(this);
    }

    @Override
    public void setView(ContextProvider view) {
        LifecycleHelper.attach(this, view);
    }

    /**
     * 初始化，进入页面后首先先拉任务
     */
    public void init(){
        // Removing the old registration first means calling init twice leaves a single fetchTasks
        // handler instead of two.
        SocketManager.removeRequest(requestId);
        requestId = fetchTasks();
    }
    /**
     * 刷新任务列表
     */
    public void refreshTasks() {
        // Op 4 with the refresh flag set, so a blacklist error on this request shows the blacklist
        // dialog.
        requestTaskOp(4,true);
    }
    /**
     * 在任务的奖励列表中追加一个指定类型的奖励
     */
    public final void addRewardItem(TaskData taskData, int rewardType) {
        // Reuses the task's list when it has one; otherwise it creates a list and stores it on the
        // task first, so the added item is visible through taskData afterwards.
        List<RewardModelsBean> rewardList;
        if (taskData.getRewardList() != null) {
            rewardList = taskData.getRewardList();
        } else {
            rewardList = new ArrayList<>();
            taskData.setRewardList(rewardList);
        }
        // The added reward carries only a type; count, image and id stay at their defaults.
        RewardModelsBean rewardModelsBean = new RewardModelsBean();
        rewardModelsBean.setRewardType(rewardType);
        rewardList.add(rewardModelsBean);
    }
    /**
     * 领取奖励
     */
    public void claimTask(int taskId, String token) {
        // Op 5 sends the task id plus the given token as OpenId.
        SocketManager.request(HallProtobuf.DailyTaskResponse.class)
                .setTargetClass(HallProtobuf.DailyTaskRequest.class)
                .setRetryCount(HallProtobuf.Command.DAILY_TASK.getNumber())
                .putParam("Command", HallProtobuf.Command.DAILY_TASK)
                .putParam("Op", 5)
                .putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                .putParam("OpenId", token)
                .putParam("TaskId", taskId)
                .send(new ResponseHandler<HallProtobuf.DailyTaskResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.DailyTaskResponse> provider)
                            throws InvalidProtocolBufferException, JSONException {
                        // The reload below runs for every response, whatever its result.
                        super.onResponse(provider);
                        // Clears the op 3 gate before reloading; otherwise a pending video state
                        // would keep blocking op 3.
                        isVideoPending = false;
                        loadTasks(1);
                    }
                });
    }
    /**
     * The chat free refresh: goes to the chat task the same way the chat task row's go button does.
     */
    public void jumpToChat() {
        // Does nothing until a task dialog has set taskAdapter and a full task response has
        // supplied a chat task.
        if (taskAdapter != null && lastChatTask != null) {
            // Passes a null view, so the listener acts only on the adapter and task it was built
            // with.
            new TaskGoClickListener(taskAdapter, lastChatTask).onClick(null);
        }
    }
    /**
     * 提交自定义任务
     */
    public void submitCustomData(String str) {
        // Op 7 carries the entered text as CustomData; the refresh flag is passed as true, so a
        // blacklist error shows the dialog.
        sendDailyTaskRequest(7,false,str,false,true);
    }
    /**
     * 一键完成任务
     */
    public void oneClickComplete(long time,int count,int diamond) {
        // Op 8 reports the popup time, the uncompleted count and the diamond cost the user saw.
        SocketManager.request(HallProtobuf.DailyTaskResponse.class)
                .setTargetClass(HallProtobuf.DailyTaskRequest.class)
                .setRetryCount(HallProtobuf.Command.DAILY_TASK.getNumber())
                .putParam("Command", HallProtobuf.Command.DAILY_TASK)
                .putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                .putParam("Op", 8)
                .putParam("OneClickCompletePopUpTime", time)
                .putParam("UncompletedTaskCount", count)
                .putParam("OneClickCompleteCostDiamond", diamond)
                .send(new ResponseHandler<HallProtobuf.DailyTaskResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.DailyTaskResponse> provider) {
                        HallProtobuf.DailyTaskResponse response = provider.getData();
                        // Responses with any op other than 8 are ignored here.
                        if (response != null && response.getOp() == 8) {
                            if (response != null) {
                                if (response.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                                    if (getView() != null) {
                                        ((DailyTaskView) getView()).setLoadingVisible(false);
                                    }
                                    // On success, records event 10446 with the diamond cost as its
                                    // value.
                                    EventReporter.trackEventType1(10446, String.valueOf(diamond));
                                } else if (response.getCode() == HallProtobuf.ErrorCode.TASK_BUY_ONE_CLICK_COMPLETION_FAIL) {
                                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1480_0125));
                                } else if (response.getCode() == HallProtobuf.ErrorCode.TASK_IN_BLACK_LIST) {
                                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1480_0124));
                                    // A blacklisted account gets the loading view set visible
                                    // again, not hidden as on success.
                                    if (getView() != null) {
                                        ((DailyTaskView) getView()).setLoadingVisible(true);
                                    }
                                } else if (provider.getData().getCode() == HallProtobuf.ErrorCode.NO_DIAMOND) {//钻石不足弹充值框
                                    ToastUtil.showShort(ResourceUtils.getString(R.string.insufficient_diamonds));
                                    ServiceRegistry.getInstance().getRechargeService().showRecharge();
                                }
                                // Every op 8 response, whatever its result, ends with an op 1
                                // reload while a view is attached.
                                if (getView() != null) {
                                    loadTasks(1);//刷新界面
                                }
                            }
                        }
                    }
                });
    }
    /**
     * 拉取任务列表
     */
    public void loadTasks(int op) {
        // Clears the refresh flag, unlike refreshTasks.
        requestTaskOp(op,false);
    }
    public void requestTaskOp(int op,boolean isRefreshRequest) {
        // Example: two quick op 3 calls; the first sets isVideoPending and sends, and the second
        // returns here without a request.
        if(op==3&&isVideoPending){
            return;
        }
        // Any op other than 3 clears the gate, so a later op 3 may be sent again.
        if (op == 3) {
            isVideoPending = true;
        } else {
            isVideoPending = false;
        }
        sendDailyTaskRequest(op,false,null,false,isRefreshRequest);
    }
    /**
     * 获取每日任务数据
     */
    public void sendDailyTaskRequest(int op, boolean isSilentRequest, String customData, boolean isOneClickCompleteTask,boolean isRefreshRequest) {
        // Kept in fields because the response is read by the fetchTasks handler, which checks
        // these flags, not by this call's own onResponse.
        this.isSilentRequest = isSilentRequest;
        this.isRefreshRequest = isRefreshRequest;
        long currentTime = System.currentTimeMillis();
        SocketManager.RequestBuilder requestBuilder = SocketManager.request(HallProtobuf.DailyTaskResponse.class)
                .setTargetClass(HallProtobuf.DailyTaskRequest.class)
                .setRetryCount(HallProtobuf.Command.DAILY_TASK.getNumber())
                .putParam("Command", HallProtobuf.Command.DAILY_TASK)
                .putParam("ClientAdId", DeviceInfo2.loadDeviceId())
                .putParam("CloseVideo", DeviceInfo2.isHarmonyOs())
                .putParam("Op", op)
                .putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx());
        // CustomData is added only for non-empty text; null and "" send no such field.
        if (!TextUtils.isEmpty(customData))//自定义任务的文本输入
            requestBuilder.putParam("CustomData", customData);
        // The HarmonyOS check is sent as CloseVideo, and later also turns off watchAd on the
        // result.
        requestBuilder.putParam("IsDiamondReplaceVideo", isOneClickCompleteTask)//用钻石代替看视频广告
                .send(new ResponseHandler<HallProtobuf.DailyTaskResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.DailyTaskResponse> provider) {
                    }

                    @Override
                    public void onTimeOut() {
                        super.onTimeOut();
                        // A timeout tells the view and resets all three flags, so neither the op 3
                        // gate nor the refresh or silent context outlives the failed request.
                        if (getView() != null) {
                            ((DailyTaskView) getView()).onTimeOut();
                        }
                        DailyTaskPresenter.this.isVideoPending = false;
                        DailyTaskPresenter.this.isRefreshRequest = false;
                        DailyTaskPresenter.this.isSilentRequest = false;
                    }
                });
    }
    /**
     * 获取每日任务数据
     */
    public int fetchTasks() {
        // Sent without op or user fields; the returned id is what init stores in requestId.
        return SocketManager.request(HallProtobuf.DailyTaskResponse.class)
                .setTargetClass(HallProtobuf.DailyTaskRequest.class)
                .setRetryCount(HallProtobuf.Command.DAILY_TASK.getNumber())
                .sendSilently(new ResponseHandler<HallProtobuf.DailyTaskResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.DailyTaskResponse> provider) {
                        // Any response clears the op 3 gate, including errors and responses that
                        // arrive with no view attached.
                        isVideoPending = false;
                        // With no view attached, the whole response is dropped, including the flag
                        // resets at the end.
                        if (getView() != null) {
                            HallProtobuf.DailyTaskResponse response = provider.getData();
                            Logger2.infoWithDefaultTag("每日任务返回");
                            if (response != null) {
                                if (response.getResult() != HallProtobuf.OperateResult.SUCCESS) {               //服务端返回错误结果
                                    // Each known error code shows its own toast; several
                                    // independent checks run, though one code can match only one
                                    // of them.
                                    if (provider.getData().getCode() == HallProtobuf.ErrorCode.NO_DIAMOND) {
                                        ToastUtil.showShort(ResourceUtils.getString(R.string.insufficient_diamonds));
                                        ServiceRegistry.getInstance().getRechargeService().showRecharge();
                                    }

                                    if (provider.getData().getCode() == HallProtobuf.ErrorCode.TASK_VEDIO_WATCH_FAILD) {
                                        ToastUtil.showShort(ResourceUtils.getString(R.string.G_1340_163));
                                    }
                                    if (provider.getData().getCode() == HallProtobuf.ErrorCode.TASK_VIDEO_AD_CLOSED) {
                                        ToastUtil.showShort(ResourceUtils.getString(R.string.G_1380_182));
                                    }
                                    if (provider.getData().getCode() == HallProtobuf.ErrorCode.TASK_IN_BLACK_LIST) {
                                        if (getView() != null) {
                                            ((DailyTaskView) getView()).setLoadingVisible(true);
                                            // On a refresh request the dialog and toast are shown
                                            // and the method returns, skipping the reload and
                                            // onRequestFailed below.
                                            if (isRefreshRequest) {
                                                ((DailyTaskView) getView()).showBlackListDialog();
                                                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1480_0124));
                                                return;
                                            }

                                        }
                                    }
                                    // Reloads with op 1 after a failure, except when the failing
                                    // response was itself op 1, which keeps a failing load from
                                    // reissuing itself, or when diamonds ran out.
                                    if (response.getOp() != 1 && provider.getData().getCode() != HallProtobuf.ErrorCode.NO_DIAMOND) {
                                        loadTasks(1);
                                    }
                                    if(getView() != null){
                                        ((DailyTaskView) getView()).onRequestFailed();
                                    }
                                    return;
                                } else {//服务端返回成功结果
                                    if (getView() != null) {
                                        ((DailyTaskView) getView()).setLoadingVisible(false);
                                    }
                                    int op = response.getOp();
                                    // Ops 3, 4 and 7 share one success toast; op 3 also posts bus
                                    // message 56.
                                    if (op == 3 || op == 4 || op == 7) {
                                        ToastUtil.showShort(ResourceUtils.getString(R.string.G_1380_161));
                                    }
                                    if (op == 3) {
                                        MessageBus.post(56);
                                    }
                                    // Op 6 only updates the hint with the server's complete count
                                    // and returns, so the task list is not rebuilt.
                                    if (op == 6) {
                                        if (response.getCompleteCount() > 0) {
                                            ((DailyTaskView) getView()).updateTaskHint(true, response.getCompleteCount(), null);
                                        } else {
                                            ((DailyTaskView) getView()).updateTaskHint(false, response.getCompleteCount(), null);
                                        }
                                        return;
                                    }
                                }
                                TaskResult taskResult = new TaskResult();
                                // Response-level settings go onto one TaskResult shared by all
                                // rows.
                                taskResult.setHideChat(response.getHideChat());
                                // On HarmonyOS watchAd stays false even when the server offers a
                                // video.
                                taskResult.setWatchAd(!DeviceInfo2.isHarmonyOs() && response.getIsVedio());
                                taskResult.setAdId(response.getAdId());

                                taskResult.setJumpChat(response.getIsJumpChat());
                                taskResult.setNextRefreshTime(response.getRefreshFreeTime());
                                taskResult.setRefreshPrice(response.getRefreshPrice());
                                List<HallProtobuf.DailyTask> dailyTasks = response.getTaskList();
                                // An empty or missing task list skips the list and hint steps, and
                                // the silent and refresh flags then stay set.
                                if (dailyTasks != null && !dailyTasks.isEmpty()) {
                                    TaskData chatTask = null;
                                    List<TaskData> taskDataList = new ArrayList<>();
                                    for (int i = 0; i < dailyTasks.size(); i++) {
                                        HallProtobuf.DailyTask task = dailyTasks.get(i);
                                        List<HallProtobuf.RewardDetail> rewardDetails = task.getRewardPreViewList();
                                        int state = task.getState();
                                        Logger2.info("dailytask", "任务状态。。" + state);
                                        int id = task.getTaskId();
                                        int completeCount = task.getCompNum();
                                        int condition = task.getCondition().getNumber();
                                        int quality = task.getQuality();
                                        int num = task.getNum();
                                        int isUpdate = task.getUpdate();
                                        int weight = task.getWeight();
                                        int taskType = task.getTaskType().getNumber();
                                        String languageTitleList = task.getLanguageConfig();
                                        long taskRecordId = task.getTaskRecordId();
                                        String titleDetail = "";
                                        Logger2.info("dailytask", "language title id " + task.getCondition().getNumber() + " " + languageTitleList);
                                        try {
                                            // LanguageConfig is a JSON array of objects; the first
                                            // whose LanguageId equals the current language index
                                            // gives the title.
                                            JSONArray jsonArray = new JSONArray(languageTitleList);
                                            if (jsonArray.length() > 0) {
                                                for (int j = 0; j < jsonArray.length(); j++) {
                                                    JSONObject object = (JSONObject) jsonArray.get(j);

                                                    if (object.getInt("LanguageId") == LocaleUtils.getCurrentLanguageIndex()) {
                                                        titleDetail = object.getString("Content");//标题描述
                                                        break;
                                                    }
                                                }
                                            }

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        TaskData taskData = new TaskData();
                                        taskData.setOp(response.getOp());
                                        if (CollectionUtils2.isNotEmpty(rewardDetails)) {
                                            List<RewardModelsBean> rewardList = new ArrayList<>();
                                            for (HallProtobuf.RewardDetail card : rewardDetails) {
                                                // Card pack rewards are dropped while
                                                // CollectionPackKt.isSeasonActiveForSource(2) is
                                                // false; other reward types are always kept.
                                                if (card.getType() == HallProtobuf.ItemType.CardPack && !CollectionPackKt.isSeasonActiveForSource(2))
                                                    continue;
                                                RewardModelsBean rewardModelsBean = new RewardModelsBean();
                                                rewardModelsBean.setRewardType(card.getType().getNumber());
                                                rewardModelsBean.setRewardCount(card.getNum());
                                                rewardModelsBean.setRewardImgUrl(card.getImageUrl());
                                                rewardModelsBean.setRewardId(card.getId());
                                                rewardList.add(rewardModelsBean);
                                            }
                                            taskData.setRewardList(rewardList);
                                        }
                                        taskData.setTaskType(taskType);
                                        taskData.setNum(num);
                                        taskData.setCompNum(completeCount);
                                        taskData.setState(state);
                                        taskData.setTaskName(titleDetail);
                                        taskData.setTaskId(id);
                                        taskData.setQuality(quality);
                                        taskData.setTaskRecordId(taskRecordId);
                                        taskData.setWeight(weight);
                                        taskData.setCondition(condition);
                                        taskData.setUpgrade(isUpdate == 1);
                                        taskData.setState(state);
                                        // Both royal values come from the response, not the task,
                                        // so every row gets the same amounts.
                                        taskData.setRoyalWealthCoin(provider.getData().getRoyalWealthCoin());
                                        taskData.setRoyalCredits(provider.getData().getRoyalCredits());
                                        // Only one extra reward is appended: type -3 when wealth
                                        // coins are positive, else type -2 when credits are
                                        // positive, else none.
                                        if(taskData.getRoyalWealthCoin()>0){
                                            addRewardItem(taskData, -3);
                                        }else if(taskData.getRoyalCredits()>0){
                                            addRewardItem(taskData, -2);
                                        }
                                        // Type 3 rows are held apart as the chat task; if several
                                        // appear, the last one wins.
                                        if (taskData.getTaskType() == 3) {//聊天是一个单独只出现一次的任务。
                                            chatTask = taskData;
                                        } else {
                                            taskDataList.add(taskData);
                                        }
                                    }
                                    taskResult.setOneClickCompletionDiamond(provider.getData().getOneClickCompletionDiamond());
                                    taskResult.setChatFree(response.getIsChatFree());
                                    taskResult.setChatTask(chatTask);
                                    // Saved for jumpToChat, so the chat jump always targets the
                                    // chat task from the latest full response.
                                    lastChatTask = chatTask;
                                    taskResult.setTaskDataList(taskDataList);
                                    ((DailyTaskView) getView()).showTaskResult(taskResult);
                                    int claimableCount = 0;
                                    int completedCount = 0;
                                    // Counts state 1 rows as claimable, except a chat row while
                                    // chat is hidden; state 2 rows are counted as completed.
                                    for (int i = 0; i < dailyTasks.size(); i++) {
                                        if (dailyTasks.get(i).getState() == 1){
                                            // A hidden chat row is not counted and sets the plain
                                            // view hint instead.
                                            if(dailyTasks.get(i).getTaskType() == HallProtobuf.DailyTaskType.Chat && response.getHideChat()){
                                                ((DailyTaskView) getView()).updateTaskHint(false, 0, ResourceUtils.getString(R.string.daily_task_view)+" >>");
                                            }else{
                                                claimableCount++;
                                            }
                                        }
                                        else if (dailyTasks.get(i).getState() == 2)
                                        {
                                            // The finish hint is shown only when every task in the
                                            // response has state 2.
                                            if(++completedCount == dailyTasks.size() && getView()!=null)
                                            {
                                                ((DailyTaskView) getView()).updateTaskHint(false, 0, ResourceUtils.getString(R.string.open_finish));
                                            }
                                        }
                                        else ((DailyTaskView) getView()).updateTaskHint(false, 0, ResourceUtils.getString(R.string.daily_task_view)+" >>");
                                    }

                                    // Called after the loop, so a positive count has the last word
                                    // over the text hints set inside it.
                                    if (claimableCount > 0) {
                                        ((DailyTaskView) getView()).updateTaskHint(true, claimableCount, null);
                                        if (isSilentRequest) {
                                            ((DailyTaskView) getView()).showClaimableHint();
                                        }
                                    }

                                    // Flags are reset only here, after a full success with tasks,
                                    // or on timeout.
                                    isSilentRequest = false;
                                    isRefreshRequest = false;
                                }

                            }
                        }
                    }
                });
    }
}
