/*
 * Sends and handles TASK_ARRIVE socket requests for the panel. loadTaskState registers one handler
 * for replies, while getProcess, openBox and upgradeBox send requests with op 0, 1 and 2 whose own
 * callbacks are empty. The handler routes each reply by op to the attached AlreNiaView and ignores
 * replies when no view is attached. BasePresenterView calls setView on create, then onResume4 and
 * destroy on teardown, in that order.
 */
package app.velratec;

import androidx.lifecycle.Lifecycle;

import com.norrira.protobuf.HallProtobuf;

import java.util.List;

import app.mvp.ContextProvider;
import app.mvp.LifecycleHelper;
import app.request.SocketManager;
import app.socket.callback.DataProvider;
import app.socket.callback.ResponseHandler;
import app.session.UserManager;
import app.util2.Logger2;
import event.MessageBus;

public class ArrivePresenterImpl implements ArrivePresenter {
    /**
     * Stays 0 until init runs; destroy removes the request only when it is nonzero.
     */
    public int requestId;

    private void loadTaskState() {
        // Replies are applied here, not in the send callbacks below, so init must run before any
        // request whose reply the panel needs.
        this.requestId = SocketManager.request(HallProtobuf.TaskArriveResponse.class).setTargetClass(HallProtobuf.TaskArriveRequest.class).setRetryCount(HallProtobuf.Command.TASK_ARRIVE.getNumber()).sendSilently(new ResponseHandler<HallProtobuf.TaskArriveResponse>() {
            // Op 0: progress, op 1: open box, op 2: upgrade box
            @Override
            public void onResponse(DataProvider<HallProtobuf.TaskArriveResponse> dataProvider) {
                HallProtobuf.TaskArriveDetail detail;
                HallProtobuf.TaskArriveResponse response = dataProvider.getData();
                // A reply with no view attached is dropped; the casts below require the attached
                // view to be an AlreNiaView.
                if (response != null && ArrivePresenterImpl.this.getView() != null) {
                    // Rewards are set before progress, so a dialog updated by updateProgress
                    // already has the new list; a missing detail skips both.
                    if (response.getOp() == 0 && (detail = response.getDetail()) != null) {
                        ((AlreNiaView) ArrivePresenterImpl.this.getView()).setRewards(detail.getRewardDetailList());
                        ((AlreNiaView) ArrivePresenterImpl.this.getView()).updateProgress(detail.getCurrentCount(), detail.getNeedArriveCount(), detail.getCurrentMagicChestType(), detail.getUpgradeCost());
                    }
                    if (response.getOp() == 1) {
                        // A failed open reports onOpenFail and skips the message post.
                        if (response.getResult() != HallProtobuf.OperateResult.SUCCESS) {
                            ((AlreNiaView) ArrivePresenterImpl.this.getView()).onOpenFail();
                            return;
                        }
                        List<HallProtobuf.RewardDetail> rewardList = response.getRewardList();
                        // An empty or missing list shows nothing, but the message is still posted.
                        if (rewardList != null && !rewardList.isEmpty()) {
                            ((AlreNiaView) ArrivePresenterImpl.this.getView()).showRewards(rewardList);
                        }
                        MessageBus.post(56);
                    }
                    if (response.getOp() == 2) {
                        if (response.getResult() != HallProtobuf.OperateResult.SUCCESS) {
                            // Only these two codes reach onOperateError with their number; any
                            // other failure is reported as onOpenFail.
                            if (response.getCode() == HallProtobuf.ErrorCode.ARRIVE_TASK_CHEST_UPGRADE_FAIL || response.getCode() == HallProtobuf.ErrorCode.NO_DIAMOND) {
                                ((AlreNiaView) ArrivePresenterImpl.this.getView()).onOperateError(response.getCode().getNumber());
                                return;
                            } else {
                                ((AlreNiaView) ArrivePresenterImpl.this.getView()).onOpenFail();
                                return;
                            }
                        }
                        // Success shows nothing directly; it requests progress again so the panel
                        // picks up the new state through the op 0 branch.
                        ArrivePresenterImpl.this.getProcess();
                        MessageBus.post(56);
                    }
                }
            }
        });
    }

    @Override
    public void destroy() {
        // Cancels the registration made in loadTaskState, if init ever ran.
        int i = this.requestId;
        if (i != 0) {
            SocketManager.removeRequest(i);
        }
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
    public void init() {
        loadTaskState();
    }

    @Override
    public void openBox() {
        Logger2.error("devlog", "openBox 。。。");
        // Idx comes from UserManager's basic info; the op 1 reply is handled by the loadTaskState
        // handler.
        SocketManager.request(HallProtobuf.TaskArriveResponse.class).setTargetClass(HallProtobuf.TaskArriveRequest.class).setRetryCount(HallProtobuf.Command.TASK_ARRIVE.getNumber()).putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx()).putParam("Command", HallProtobuf.Command.TASK_ARRIVE).putParam("Op", 1).send(new ResponseHandler<HallProtobuf.TaskArriveResponse>() {
            @Override
            public void onResponse(DataProvider<HallProtobuf.TaskArriveResponse> dataProvider) {
            }
        });
    }

    @Override
    public void getProcess() {
        Logger2.info("devtrace", "getProcess 。。。");
        Logger2.error("devlog", "getProcess 。。。");
        // The op 0 reply feeds setRewards and updateProgress through the handler registered by
        // init.
        SocketManager.request(HallProtobuf.TaskArriveResponse.class).setTargetClass(HallProtobuf.TaskArriveRequest.class).setRetryCount(HallProtobuf.Command.TASK_ARRIVE.getNumber()).putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx()).putParam("Command", HallProtobuf.Command.TASK_ARRIVE).putParam("Op", 0).send(new ResponseHandler<HallProtobuf.TaskArriveResponse>() {
            @Override
            public void onResponse(DataProvider<HallProtobuf.TaskArriveResponse> dataProvider) {
            }
        });
    }

    @Override
    public void upgradeBox() {
        Logger2.error("devlog", "upGradeBox 。。。");
        // Op 2 failures map to onOperateError or onOpenFail; success triggers getProcess.
        SocketManager.request(HallProtobuf.TaskArriveResponse.class).setTargetClass(HallProtobuf.TaskArriveRequest.class).setRetryCount(HallProtobuf.Command.TASK_ARRIVE.getNumber()).putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx()).putParam("Command", HallProtobuf.Command.TASK_ARRIVE).putParam("Op", 2).send(new ResponseHandler<HallProtobuf.TaskArriveResponse>() {
            @Override
            public void onResponse(DataProvider<HallProtobuf.TaskArriveResponse> dataProvider) {
            }
        });
    }

    @Override
    public void onResume4() {
        // Called by BasePresenterView.onDestroy before destroy.
        LifecycleHelper.detach(this);
    }

    @Override
    public void setView(ContextProvider detailView) {
        // Called from BasePresenterView.onCreate; replies that arrive before this finds no view
        // and are dropped.
        LifecycleHelper.attach(this, detailView);
    }
}
