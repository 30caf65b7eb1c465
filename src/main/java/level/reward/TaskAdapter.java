/*
 * Binds daily task rows. Each row shows the task name, a chest image picked by quality and claim
 * state, a progress bar, and one of the go, receive or complete views picked by the task state.
 * Tapping the chest opens a small popup that previews its rewards. Tapping receive sends a claim
 * over the socket; on success it plays a chest-opening animation, then shows the granted rewards
 * and asks the presenter to reload. The go button is handed to TaskGoClickListener, which reads
 * this adapter's dialog, presenter and popupShowing flag.
 */
package level.reward;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.dialog.RewardDialogs;
import com.norrira.games.common.entity.RewardModelsBean;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.events.R;
import com.norrira.games.events.entity.TaskData;
import com.norrira.protobuf.HallProtobuf;

import java.util.ArrayList;
import java.util.List;

import app.util2.Logger2;
import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.ViewUtils;

import app.request.SocketManager;

import app.socket.callback.ResponseHandler;
import app.socket.callback.DataProvider;

import app.session.UserManager;

import event.MessageBus;

import com.opensource.svgaplayer.SVGACallback;

import tracking.EventReporter;
import tracking.ImageLoader;
import tracking.CollectionPackKt;
import tracking.SoundManager;
import tracking.CollectionUtils2;
import tracking.ToastUtil;

import app.signin.TaskDialog;

import app.daily.DailyTaskView;
import app.daily.DailyTaskPresenter;

public class TaskAdapter extends BaseQuickAdapter<TaskData, BaseViewHolder> {

    /**
     * The dialog that owns this list; TaskGoClickListener dismisses it before navigating away.
     */
    public TaskDialog actionListener;
    /**
     * One field shared by all rows, so a chest tap in any row dismisses the preview built by the
     * previous tap before creating a new one.
     */
    public PopupWindow previewPopup;
    /**
     * Read by TaskGoClickListener in the chat-login branch to choose between claiming at once and
     * starting the chat-app path.
     */
    public boolean popupShowing;
    /**
     * When true, rows show a tag image by task type, take their background from quality instead of
     * task type, and use a different upgrade animation asset.
     */
    public boolean chatMode;

    public TaskAdapter(int layoutResId, List<TaskData> data, TaskDialog actionListener, boolean chatMode) {
        super(layoutResId, data);
        this.actionListener = actionListener;
        this.chatMode = chatMode;
    }


    @Override
    public void convert(BaseViewHolder helper, TaskData data) {
        // Every recycled row is rebound in full. needSetBg is true so that, outside chat mode, the
        // background follows the task type.
        bindTaskView(data, helper.itemView, true);
    }

    /**
     * Assigned through setPresenter and may remain null, so most uses below check it first.
     */
    public DailyTaskPresenter presenter;

    /**
     * The link runs both ways: the presenter gets a back reference to this adapter, so a null
     * argument throws here.
     */
    public void setPresenter(DailyTaskPresenter presenter) {
        this.presenter = presenter;
        presenter.taskAdapter = this;
    }

    /**
     * Rebinds one row view from data. Rows are recycled, so the views this call controls are reset
     * each time: the open-box animation's callback is cleared, the animation is stopped and
     * hidden, and the chest image is shown again, so a previous task's state does not carry over.
     * With needSetBg false and chat mode off, the row background is left as it was.
     */
    public void bindTaskView(TaskData data, View view, boolean needSetBg) {
        ImageView iv_task_tag = null;
        // The tag view is looked up only in chat mode; otherwise it stays null and the tag branch
        // below does nothing.
        if (chatMode) {
            iv_task_tag = (ImageView) view.findViewById(R.id.iv_item_task_tag);
        }
        ImageView iv_royal_gift_tag = view.findViewById(R.id.iv_royal_gift_tag);
        // The wealth coin tag takes priority: a task with both coins and credits above zero shows
        // only the coin icon. With neither, the tag is removed from layout.
        if (data.getRoyalWealthCoin() > 0) {
            iv_royal_gift_tag.setVisibility(View.VISIBLE);
            iv_royal_gift_tag.setImageResource(R.drawable.royal_store_coin_ic);
        } else if (data.getRoyalCredits() > 0) {
            iv_royal_gift_tag.setVisibility(View.VISIBLE);
            iv_royal_gift_tag.setImageResource(R.drawable.royal_point_big_ic);
        } else {
            iv_royal_gift_tag.setVisibility(View.GONE);
        }
        ImageView iv_task = view.findViewById(R.id.iv_task);
        LudoSVGAView svgUpgrade = view.findViewById(R.id.svga_upgrade);
        svgUpgrade.setResumeOnAttach(false);
        LudoSVGAView svgOpenBox = view.findViewById(R.id.svga_open_box);
        RelativeLayout rlMain = view.findViewById(R.id.rl_main);
        ProgressBar ps_task = view.findViewById(R.id.ps_task);
        StrokeTextView tv_process = view.findViewById(R.id.tv_process);
        TextView tv_task = view.findViewById(R.id.tv_task);
        tv_task.setText(data.getTaskName());
        // Clearing the callback before stopping keeps a finish handler from an earlier binding
        // from changing this row's chest.
        svgOpenBox.setCallback(null);
        svgOpenBox.stopAnimation(true);
        svgOpenBox.setVisibility(View.INVISIBLE);
        iv_task.setVisibility(View.VISIBLE);
        // The upgrade animation plays once, only for ops 3, 4 or 7 with the upgrade flag set. The
        // flag is then cleared on the data, so a later rebind of the same item does not play it
        // again.
        if (data.isUpgrade() && (data.getOp() == 3 || data.getOp() == 4 || data.getOp() == 7)) {
            Logger2.info("tasklog", "宝箱升级。。。。。。。。。。" + data.getTaskName());
            svgUpgrade.setVisibility(View.VISIBLE);
            svgUpgrade.setLoops(1);
            if (chatMode) {
                svgUpgrade.play("new_box_upgrade.svga");
            } else {
                svgUpgrade.play("box_upgrade.svga");
            }
            SoundManager.playUpgradeChest();
            data.setUpgrade(false);
        } else {
            svgOpenBox.setVisibility(View.GONE);
            svgUpgrade.stopAnimation(true);
        }

        // In chat mode only the tag depends on task type (type 2 gets its own drawable).
        // Otherwise, task type 2 selects a different row background.
        if (chatMode) {
            if (iv_task_tag != null) {
                if (data.getTaskType() == 2) {
                    iv_task_tag.setBackgroundResource(R.drawable.task_article_chat_tag);
                } else {
                    iv_task_tag.setBackgroundResource(R.drawable.task_article_game_tag);
                }
            }
        } else if (needSetBg) {
            if (data.getTaskType() == 2) {
                rlMain.setBackgroundResource(R.drawable.task_article_2);
            } else {
                rlMain.setBackgroundResource(R.drawable.task_article_1);
            }
        }
        // Qualities 1 to 3 pick the chest image set and, in chat mode, override the row background
        // chosen above. State 2 shows the open chest; any other state shows the closed one. Other
        // quality values leave the chest image unchanged.
        if (data.getQuality() == 1) {
            if (chatMode) {
                rlMain.setBackgroundResource(R.drawable.task_article_nochat_1);
            }
            if (data.getState() != 2) {
                iv_task.setImageResource(R.drawable.treasure_1_close);
            } else {
                iv_task.setVisibility(View.VISIBLE);
                iv_task.setImageResource(R.drawable.treasure_1_open);
            }
        } else if (data.getQuality() == 2) {
            if (chatMode) {
                rlMain.setBackgroundResource(R.drawable.task_article_nochat_2);
            }
            if (data.getState() != 2) {
                iv_task.setImageResource(R.drawable.treasure_2_close);
            } else {
                iv_task.setVisibility(View.VISIBLE);
                iv_task.setImageResource(R.drawable.treasure_2_open);
            }
        } else if (data.getQuality() == 3) {
            if (chatMode) {
                rlMain.setBackgroundResource(R.drawable.task_article_nochat_4);
            }
            if (data.getState() != 2) {
                iv_task.setImageResource(R.drawable.treasure_3_close);
            } else {
                iv_task.setVisibility(View.VISIBLE);
                iv_task.setImageResource(R.drawable.treasure_3_open);
            }
        }

        //0 前往 1可领取 2领取完成
        if (data.getState() == 2) {
            // Exactly one of the three action views is shown for states 0, 1 and 2. A state
            // outside these leaves all three as they were.
            view.findViewById(R.id.tv_go).setVisibility(View.INVISIBLE);
            view.findViewById(R.id.iv_complete).setVisibility(View.VISIBLE);
            view.findViewById(R.id.tv_receive).setVisibility(View.INVISIBLE);
        } else if (data.getState() == 0) {
            view.findViewById(R.id.tv_go).setVisibility(View.VISIBLE);
            view.findViewById(R.id.iv_complete).setVisibility(View.INVISIBLE);
            view.findViewById(R.id.tv_receive).setVisibility(View.INVISIBLE);

        } else if (data.getState() == 1) {
            view.findViewById(R.id.tv_go).setVisibility(View.INVISIBLE);
            view.findViewById(R.id.iv_complete).setVisibility(View.INVISIBLE);
            view.findViewById(R.id.tv_receive).setVisibility(View.VISIBLE);
        }

        // The label is capped at the target: a completed count of 7 with a target of 5 shows " 5 /
        // 5 ". The bar still receives 7, and ProgressBar clamps it to its max.
        if (data.getCompNum() >= data.getNum()) {
            tv_process.setText(" " + data.getNum() + " / " + data.getNum() + " ");
        } else {
            tv_process.setText(" " + data.getCompNum() + " / " + data.getNum() + " ");
        }
        // Max is set before progress so the new progress is not clamped against the max left by a
        // previous row.
        ps_task.setMax(data.getNum());
        ps_task.setProgress(data.getCompNum());
        Logger2.info("tasklog", "task id " + data.getTaskId());
        iv_task.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.trackEventType1(10150);
                // Dismissing the previous preview first keeps only one popup from this adapter on
                // screen, even when another row's chest is tapped.
                if (previewPopup != null) {
                    previewPopup.dismiss();
                }
                if (!CollectionUtils2.isEmpty(data.getRewardList())) {
                    List<RewardModelsBean> rewardList = new ArrayList<>();
                    for (RewardModelsBean reward : data.getRewardList()) {
                        // Card pack rewards are left out of the preview unless the collection
                        // season is active for source 2. If every reward is filtered out, no popup
                        // appears.
                        if (reward.getRewardType() == HallProtobuf.ItemType.CardPack.getNumber() && !CollectionPackKt.isSeasonActiveForSource(2)) {
                            continue;
                        }
                        rewardList.add(reward);
                    }

                    // mContext comes from the base adapter; a null context also skips the preview.
                    if (!CollectionUtils2.isEmpty(rewardList) && mContext != null) {
                        previewPopup = new PopupWindow(mContext);
                        previewPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        previewPopup.setOutsideTouchable(true);
                        // With a background drawable set and outside touches allowed, a touch
                        // outside dismisses the popup. Because it is not focusable, it does not
                        // take focus from the list.
                        previewPopup.setFocusable(false);
                        LinearLayout layout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.popupwindow_task_gift_preview, null);
                        // Forced left-to-right so reward order does not flip in right-to-left
                        // locales.
                        layout.setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_LTR);
                        // One or two rewards use the smaller background drawable.
                        if (rewardList.size() < 3) {
                            layout.setBackgroundResource(R.drawable.bg_task_gift_review_2);
                        }
                        for (int i = 0; i < rewardList.size(); i++) {
                            RewardModelsBean reward = rewardList.get(i);
                            View giftView = LayoutInflater.from(mContext).inflate(R.layout.item_task_gift_preview, null);
                            ImageView iv_gift = giftView.findViewById(R.id.iv_gift);
                            TextView tv_gift_num = giftView.findViewById(R.id.tv_gift_num);
                            // Known types use bundled icons. Types -2 and -3 match the entries
                            // built for royal credits and coins after a claim. Type 24 uses a
                            // packet drawable when one resolves. Any other type loads its image
                            // URL and keeps an empty icon when there is no URL.
                            int rewardType = reward.getRewardType();
                            //1-金币  2-钻石 5-经验值 6-皮肤碎片 99-房间礼物 98-头像
                            if (rewardType == 1) {
                                iv_gift.setImageResource(R.drawable.coin);
                            } else if (rewardType == 2) {
                                iv_gift.setImageResource(R.drawable.diamonds);
                            } else if (rewardType == 5) {
                                iv_gift.setImageResource(R.drawable.exp_ic);
                            } else if (rewardType == 6) {
                                // The skin fragment icon follows the task's quality, not anything
                                // on the reward itself.
                                if (data.getQuality() == 3) {
                                    iv_gift.setImageResource(R.drawable.gift_preview_skin_fragment_level_3);
                                }
                                if (data.getQuality() == 2) {
                                    iv_gift.setImageResource(R.drawable.gift_preview_skin_fragment_level_2);
                                }
                                if (data.getQuality() == 1) {
                                    iv_gift.setImageResource(R.drawable.gift_preview_skin_fragment_level_1);
                                }
                            } else if (rewardType == 98) {
                                iv_gift.setImageResource(R.drawable.box_gift_preview_room_head_decor);
                            } else if (rewardType == 99) {
                                iv_gift.setImageResource(R.drawable.box_gift_preview_room_gift);
                            } else if (rewardType == -2) {
                                iv_gift.setImageResource(R.drawable.royal_point_big_ic);
                            } else if (rewardType == -3) {
                                iv_gift.setImageResource(R.drawable.royal_store_coin_ic);
                            } else if (rewardType == 24) {
                                int resId = CollectionPackKt.packetDrawableRes(reward.getRewardId(), mContext);
                                // A resource id of 0 means no drawable was found, so the icon is
                                // left empty.
                                if (resId != 0) {
                                    iv_gift.setImageResource(resId);
                                }
                            } else {
                                // url 存在使用
                                if (!TextUtils.isEmpty(reward.getRewardImgUrl())) {
                                    ImageLoader.loadContextDrawable(mContext, reward.getRewardImgUrl()).into(iv_gift);
                                }
                            }
                            // A count of zero or below hides the number instead of showing "+0".
                            if (reward.getRewardCount() > 0) {
                                tv_gift_num.setVisibility(View.VISIBLE);
                                tv_gift_num.setText("+" + reward.getRewardCount());
                            } else {
                                tv_gift_num.setVisibility(View.GONE);
                            }
                            layout.addView(giftView);
                            // The start margin is set after addView because the view was inflated
                            // without a parent and gets its LinearLayout params only when added.
                            // The first item gets no margin.
                            if (i > 0) {
                                LinearLayout.LayoutParams itemLp = (LinearLayout.LayoutParams) giftView.getLayoutParams();
                                itemLp.setMarginStart(ScreenUtils.dpToPxApp(3));
                                giftView.requestLayout();
                            }
                        }
                        previewPopup.setContentView(layout);
                        if (rewardList.size() > 2) {
                            // Width grows 34 dp for each reward beyond two: four rewards give 86 +
                            // 2 × 34 = 154 dp. One or two rewards stay at 86 dp.
                            previewPopup.setWidth(ScreenUtils.dpToPxApp(86 + (rewardList.size() - 2) * 34));
                        } else {
                            previewPopup.setWidth(ScreenUtils.dpToPxApp(86));

                        }
                        previewPopup.setHeight(ScreenUtils.dpToPxApp(46));
                        // Negative offsets place the popup 18 dp to the left of, and 87 dp above,
                        // the chest's bottom-left corner.
                        previewPopup.showAsDropDown(iv_task, -ScreenUtils.dpToPxApp(18), -ScreenUtils.dpToPxApp(87));
                    }

                }
            }
        });
        //0 前往 1可领取 2领取完成
        view.findViewById(R.id.tv_receive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger2.errorWithDefaultTag("task");
                // Rapid repeat taps return here, before the event is tracked or a request is sent.
                if (ViewUtils.isFastClick()) {
                    return;
                }
                EventReporter.trackEventCode(10079, "" + data.getTaskId());
                // Sends DAILY_TASK with Op 2 and this row's task id for the current user. The
                // handler acts only on responses that echo Op 2.
                SocketManager.request(HallProtobuf.DailyTaskResponse.class)
                        .setTargetClass(HallProtobuf.DailyTaskRequest.class)
                        .setRetryCount(HallProtobuf.Command.DAILY_TASK.getNumber())
                        .putParam("Command", HallProtobuf.Command.DAILY_TASK)
                        .putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                        .putParam("Op", 2)
                        .putParam("TaskId", data.getTaskId())
                        .send(new ResponseHandler<HallProtobuf.DailyTaskResponse>() {
                            @Override
                            public void onResponse(DataProvider<HallProtobuf.DailyTaskResponse> result) {
                                Logger2.info("tasklog", "领取奖励返回。。" + result.getData().getCode().getNumber());
                                HallProtobuf.DailyTaskResponse dailyTaskResponse = result.getData();
                                if (dailyTaskResponse != null) {
                                    if (dailyTaskResponse.getOp() == 2) {
                                        // On a failed claim, the known codes show a message, and
                                        // the blacklist code also shows the presenter view's
                                        // loading state. The task list is then reloaded and the
                                        // row is left unchanged.
                                        if (dailyTaskResponse.getResult() != HallProtobuf.OperateResult.SUCCESS) {
                                            switch (dailyTaskResponse.getCode()) {
                                                case TASK_GETREWARD_NOTCOMPLETE:
                                                    ToastUtil.showShort(ResourceUtils.getString(R.string.have_not_complete_task));
                                                    break;
                                                case TASK_GETREWARD_RECEIVE:
                                                    ToastUtil.showShort(ResourceUtils.getString(R.string.collected));
                                                    break;
                                                case TASK_GETREWARD_FAILD:
                                                    ToastUtil.showShort(ResourceUtils.getString(R.string.rail_to_collect_rewards));
                                                    break;
                                                case TASK_IN_BLACK_LIST:
                                                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1480_0124));
                                                    if (presenter != null && presenter.getView() != null) {
                                                        ((DailyTaskView) presenter.getView()).setLoadingVisible(true);
                                                    }
                                                    break;
                                            }
                                            presenter.loadTasks(1);
                                            return;
                                        }
                                        // On success, the loading state is hidden, receive is
                                        // swapped for the complete mark, and the closed chest is
                                        // replaced by the opening animation. The reward dialog
                                        // waits until that animation finishes.
                                        if (presenter != null && presenter.getView() != null) {
                                            ((DailyTaskView) presenter.getView()).setLoadingVisible(false);

                                        }
                                        view.findViewById(R.id.tv_receive).setVisibility(View.INVISIBLE);
                                        view.findViewById(R.id.iv_complete).setVisibility(View.VISIBLE);
                                        SoundManager.playTaskComplete();
                                        iv_task.setVisibility(View.INVISIBLE);
                                        svgOpenBox.setVisibility(View.VISIBLE);
                                        svgOpenBox.setLoops(1);
                                        svgOpenBox.setCallback(new SVGACallback() {
                                            @Override
                                            public void onStep(int i, double v) {
                                            }

                                            @Override
                                            public void onFinished() {
                                                // Restores the chest image in its opened form for
                                                // the task's quality once the animation ends.
                                                iv_task.setVisibility(View.VISIBLE);
                                                svgOpenBox.setVisibility(View.GONE);
                                                if (data.getQuality() == 1) {
                                                    iv_task.setImageResource(R.drawable.treasure_1_open);
                                                }
                                                if (data.getQuality() == 2) {
                                                    iv_task.setImageResource(R.drawable.treasure_2_open);
                                                }
                                                if (data.getQuality() == 3) {
                                                    iv_task.setImageResource(R.drawable.treasure_3_open);
                                                }
                                                // Each opened card pack becomes its own type 1000
                                                // entry carrying the converted open result. Every
                                                // other reward copies its id, count, type number and
                                                // image URL. An empty or missing reward list skips
                                                // the dialog, event 56 and the reload.
                                                List<HallProtobuf.RewardDetail> rewardDetailList = dailyTaskResponse.getRewardList();
                                                if (rewardDetailList != null && !rewardDetailList.isEmpty()) {
                                                    List<RewardModelsBean> rewardModelsBeanList = new ArrayList<>();
                                                    for (HallProtobuf.RewardDetail rewardDetail : rewardDetailList) {
                                                        if (rewardDetail.getType() == HallProtobuf.ItemType.CardPack) {
                                                            for (HallProtobuf.CardPackOpenResult cardPackResult : rewardDetail.getCardPackResultList()) {
                                                                RewardModelsBean rewardModelsBean = new RewardModelsBean();
                                                                rewardModelsBean.setRewardType(1000);
                                                                rewardModelsBean.setPackOpenResult(CollectionPackKt.toPackOpenResult(cardPackResult));
                                                                rewardModelsBeanList.add(rewardModelsBean);
                                                            }
                                                        } else {
                                                            RewardModelsBean rewardModelsBean = new RewardModelsBean();
                                                            rewardModelsBean.setRewardId(rewardDetail.getId());
                                                            rewardModelsBean.setRewardCount(rewardDetail.getNum());
                                                            rewardModelsBean.setRewardType(rewardDetail.getType().getNumber());
                                                            rewardModelsBean.setRewardImgUrl(rewardDetail.getImageUrl());
                                                            rewardModelsBeanList.add(rewardModelsBean);
                                                        }
                                                    }
                                                    // Royal coins are added as type -3; only when there
                                                    // are none are credits added as -2. This matches the
                                                    // tag priority used when binding the row.
                                                    if (dailyTaskResponse.getRoyalWealthCoin() > 0) {
                                                        RewardModelsBean rewardModelsBean = new RewardModelsBean();
                                                        rewardModelsBean.setRewardType(-3);
                                                        rewardModelsBean.setRewardCount(dailyTaskResponse.getRoyalWealthCoin());
                                                        rewardModelsBeanList.add(rewardModelsBean);
                                                    } else if (dailyTaskResponse.getRoyalCredits() > 0) {
                                                        RewardModelsBean rewardModelsBean = new RewardModelsBean();
                                                        rewardModelsBean.setRewardType(-2);
                                                        rewardModelsBean.setRewardCount(dailyTaskResponse.getRoyalCredits());
                                                        rewardModelsBeanList.add(rewardModelsBean);
                                                    }
                                                    RewardDialogs.showRewardsWithCurrentFragment(rewardModelsBeanList);
                                                    MessageBus.post(56);
                                                    if (presenter != null) {
                                                        presenter.loadTasks(1);
                                                    }

                                                }
                                            }

                                            @Override
                                            public void onPause() {
                                            }

                                            @Override
                                            public void onRepeat() {
                                            }
                                        });
                                        // The callback is set before play so it receives this
                                        // playback's finish. Only qualities 1 to 3 start an
                                        // animation.
                                        if (data.getQuality() == 1) {
                                            svgOpenBox.play("box_1_open");
                                        }
                                        if (data.getQuality() == 2) {
                                            svgOpenBox.play("box_2_open");
                                        }
                                        if (data.getQuality() == 3) {
                                            svgOpenBox.play("box_3_open");
                                        }
                                    }
                                }
                            }
                        });


            }
        });
        // Each binding creates a new go listener holding this adapter and the current data.
        view.findViewById(R.id.tv_go).setOnClickListener(new TaskGoClickListener(this, data));
    }

    /**
     * Controls which path the chat-login task takes in TaskGoClickListener.
     */
    public void setPopupShowing(boolean popupShowing) {
        this.popupShowing = popupShowing;
    }
}
