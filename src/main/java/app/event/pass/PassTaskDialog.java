/*
 * Shows a full-screen dialog listing pass tasks, with a progress bar and a line reading current
 * and next experience. Construction builds the views, fills them first from cached or passed-in
 * data, then always requests fresh data from the server; the answer is cached and redrawn through
 * updateTaskList. The shared tasks list backs the RecyclerView adapter, so every refresh mutates
 * that list in place and notifies the adapter. Tapping a task's go button hands its condition id
 * to handleAction, which dismisses the dialog and routes to another screen or starts a game.
 */
package app.event.pass;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.base.ManagedDialog;
import com.norrira.games.common.dialog.CommonRulesDialog;
import com.norrira.games.common.http.retrofit.BaseResultCallback;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.events.R;
import com.norrira.games.events.address.Address;
import com.norrira.games.events.entity.PassPrimaryInfo;
import com.norrira.games.events.entity.PassTaskListInfo;
import com.norrira.games.events.pass.PassTaskFragment;
import com.norrira.games.events.pass.PassTaskProgressView;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.protobuf.HallProtobuf;

import java.util.ArrayList;
import java.util.List;

import app.game.ServiceRegistry;
import app.util2.Logger2;
import app.util2.LocaleUtils;
import app.util2.ResourceUtils;
import app.util2.ScreenUtils;
import app.util2.ViewUtils;

import tracking.ApiClient;
import tracking.CollectionUtils2;
import tracking.SoundManager;
import tracking.ToastUtil;

/**
 * 通证任务列表
 */
public class PassTaskDialog extends ManagedDialog {
    /**
     * Text is set only in updateTaskList, as the localized label followed by ": score/next".
     */
    public CustomTextView experienceText;
    public RecyclerView taskList;
    public ImageView questionIcon;
    public PassTaskProgressView progressView;


    /**
     * The adapter holds this exact list object, so it must never be reassigned; updateTaskList
     * clears and refills it instead.
     */
    public List<PassTaskListInfo.BattlePassTaskListBean> tasks = new ArrayList<>();


    /**
     * Set in initViews before the adapter is attached; convert reads it for every bound row.
     */
    public boolean rtl;

    /**
     * Building views and starting the network request both happen here, so a request is issued
     * even if the dialog is never shown.
     */
    public PassTaskDialog(Context context, PassPrimaryInfo info) {
        super(context, R.style.FullScreenDialogStyle);
        initViews(info);
    }

    /**
     * Order matters: setContentView must run before any findViewById, and the adapter must be
     * attached before the cached data is applied so notifyDataSetChanged reaches it.
     */
    public final void initViews(PassPrimaryInfo info) {
        setContentView(R.layout.dialog_pass_task);
        // 处理RTL语言
        rtl = LocaleUtils.isArabic();
        this.experienceText = findViewById(R.id.ctv_current_experience);
        progressView = findViewById(R.id.pt_progress);
        // The custom progress view is given a fixed 180dp width rather than using the layout's
        // width.
        progressView.setProgressWidth(ScreenUtils.dpToPxApp(180.0F));
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundManager.playClick();
                dismiss();
            }
        });
        this.questionIcon = findViewById(R.id.iv_question);
        questionIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundManager.playClick();
                // The rules page name and 170 are passed unchanged to CommonRulesDialog; their
                // handling lives there.
                CommonRulesDialog.showPage(ServiceRegistry.getInstance().getPreferences().getActivity(), ResourceUtils.getString(com.example.common.R.string.rules),
                        "battlePassTask.html",170);
            }
        });

        this.taskList = findViewById(R.id.rv_task);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        taskList.setLayoutManager(layoutManager);
        // The adapter wraps the tasks field itself, so later changes to that list show up after a
        // notify call.
        taskList.setAdapter(new BaseQuickAdapter<PassTaskListInfo.BattlePassTaskListBean, BaseViewHolder>(R.layout.pass_task_dialog_item
                , tasks) {

            @Override
            public void convert(BaseViewHolder helper, PassTaskListInfo.BattlePassTaskListBean item) {
                StrokeTextView experienceScore = helper.getView(R.id.tv_experience);
                experienceScore.setText(String.valueOf(item.getExperienceScore()));

                StrokeTextView progressText = helper.getView(R.id.tv_process);
                // Uses full-width brackets; a task at 2 of 5 reads "（2/5）".
                progressText.setText("（" + item.getCurrentCount() + "/" + item.getConditionCount() + "）");

                ProgressBar progressBar = helper.getView(R.id.ps_task);
                // Both counts are cast to int before use, so a task at 3 of 10 draws a bar 30%
                // full.
                progressBar.setMax((int) item.getConditionCount());
                progressBar.setProgress((int) item.getCurrentCount());

                StrokeTextView taskText = helper.getView(R.id.tv_task);
                // Only left-to-right rows get the fixed 135dp text width; right-to-left rows keep
                // the width from the layout.
                if (!rtl) {
                    taskText.getLayoutParams().width = ScreenUtils.dpToPxApp(135.0F);
                }
                taskText.setTextDirection(rtl ? View.TEXT_DIRECTION_RTL : View.TEXT_DIRECTION_LTR);

                // Stays empty when the task has no language entries or none matches the current
                // language index.
                String content = "";
                if (CollectionUtils2.isNotEmpty(item.getLanguageConfigList())) {
                    List<PassTaskListInfo.BattlePassTaskListBean.LanguageConfigListBean> languageConfigList = item.getLanguageConfigList();
                    String languageId = String.valueOf(LocaleUtils.getCurrentLanguageIndex());
                    // The loop does not stop at the first match, so if several entries share the
                    // language id the last one wins.
                    for (int i = 0; i < languageConfigList.size(); i++) {
                        PassTaskListInfo.BattlePassTaskListBean.LanguageConfigListBean languageConfigListBean = languageConfigList.get(i);
                        if (languageConfigListBean.getLanguageId().equals(languageId)) {
                            content = languageConfigListBean.getContent();
                        }
                    }
                }
                // A matched entry with null content still shows as an empty string.
                taskText.setText(content == null ? "" : content);
                View goBtn = helper.getView(R.id.tv_go);
                View checkImage = helper.getView(R.id.iv_complete);
                // Finished when the current count reaches or exceeds the condition count, e.g. 5
                // of 5 or 6 of 5 shows the check image and hides the go button.
                if (item.getCurrentCount() >= item.getConditionCount()) {
                    ViewUtils.hide(goBtn);
                    ViewUtils.show(checkImage);
                } else {
                    ViewUtils.hide(checkImage);
                    ViewUtils.show(goBtn);

                    // The condition id rides on the view's tag, so the click handler reads
                    // whatever row the view was last bound to.
                    goBtn.setTag(item.getConditionId());
                    goBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Object tag = view.getTag();
                            // Rows bound without a condition id give a null tag and the tap is
                            // ignored, without a click sound.
                            if (tag == null) {
                                return;
                            }
                            SoundManager.playClick();
                            Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                            // When the visible pass fragment reports the pass as invalid, the
                            // dialog just closes instead of navigating.
                            if (fragment instanceof PassTaskFragment
                                    && (((PassTaskFragment)fragment).isPassInvalid())) {
                                dismiss();
                                return;
                            }
                            // The tag is unboxed from Integer to int here.
                            handleAction((Integer) tag);
                        }
                    });
                }
            }
        });

        // Cached task data is preferred; otherwise a list carrying only level and experience from
        // info is shown, with no tasks. If both are null the views keep their layout state until
        // the request answers.
        PassTaskListInfo passTaskListInfo = PassTaskListInfo.getCache(info);
        if (passTaskListInfo != null) {
            updateTaskList(passTaskListInfo);
        } else if (info != null) {
            PassTaskListInfo listInfo = new PassTaskListInfo();
            listInfo.setLevel(info.getLevel());
            listInfo.setExperienceScore(info.getExperienceScore());
            listInfo.setNextExperienceScore(info.getNextExperienceScore());
            updateTaskList(listInfo);
        }

        // Runs whatever the cache held, so the cached view is always followed by a server refresh.
        loadTaskList();
    }

    /**
     * Three raw codes are tested first; any other value is looked up as a HallProtobuf
     * ActionCondition number.
     */
    public final void handleAction(int action) {
        Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment(); // 通证任务
        PassTaskFragment taskFragment;
        // The instanceof test is already false for null; taskFragment ends up non-null only when
        // the visible fragment is a PassTaskFragment.
        if (fragment == null || !(fragment instanceof PassTaskFragment)) {
            taskFragment = null;
        } else {
            taskFragment = (PassTaskFragment) fragment;
        }
        // Each of the three raw codes dismisses the dialog, closes the pass fragment if present,
        // then opens its own destination.
        if (action == 49) {
            dismiss();
            if (taskFragment != null) {
                taskFragment.closeFragment();
            }
            ServiceRegistry.getInstance().getPreferences().openShop();
        } else if (action == 1021) {
            dismiss();
            if (taskFragment != null) {
                taskFragment.closeFragment();
            }
            ServiceRegistry.getInstance().getChatCallback().onCollapse();
        } else if (action == 1022) {
            dismiss();
            if (taskFragment != null) {
                taskFragment.closeFragment();
            }
            ServiceRegistry.getInstance().getPreferences().openVipPage();
        } else {
            HallProtobuf.ActionCondition forNumber = HallProtobuf.ActionCondition.forNumber(action);
            // An unknown number yields null, so nothing happens and the dialog stays open.
            if (forNumber != null) {
                // Dismissal happens before the switch, so a known condition whose ordinal has no
                // case still closes the dialog and does nothing else.
                dismiss();
                // 按任务条件的枚举序号跳转
                switch (forNumber.ordinal()) {
                    // The switch uses ordinal(), the enum's declaration position, not the
                    // condition number, so reordering the enum changes where each task leads.
                    case 37:
                        ServiceRegistry.getInstance().getPreferences().goToMain();
                        ServiceRegistry.getInstance().getPreferences().moveToPositionMinus3();
                        break;
                    // Ordinals 0 and 4 only return to the main screen, while 37 also calls
                    // moveToPositionMinus3 afterwards.
                    case 0:
                        ServiceRegistry.getInstance().getPreferences().goToMain();
                        break;
                    case 4:
                        ServiceRegistry.getInstance().getPreferences().goToMain();
                        break;
                    case 5:
                        // Ordinals 5 and 10 first finish the pass fragment through finishCurrent
                        // rather than closeFragment.
                        if (taskFragment != null) {
                            taskFragment.finishCurrent();
                        }
                        ServiceRegistry.getInstance().getPreferences().moveToPositionMinus5();
                        break;
                    case 10:
                        if (taskFragment != null) {
                            taskFragment.finishCurrent();
                        }
                        ServiceRegistry.getInstance().getPreferences().openEvents();
                        break;
                    case 8:
                    case 9:
                        ServiceRegistry.getInstance().getPreferences().selectLudo();
                        break;
                    case 20:
                        // Ordinals 20 to 25 call onBoardUpdated with 2 or 4 as the first argument
                        // and the classic, master or quick mode id.
                        ServiceRegistry.getInstance().getPrimaryHandler().onBoardUpdated(2, GameTypeConstant.LudoMode.CLASSIC.getId(), false, false);
                        break;
                    case 21:
                        ServiceRegistry.getInstance().getPrimaryHandler().onBoardUpdated(4, GameTypeConstant.LudoMode.CLASSIC.getId(), false, false);
                        break;
                    case 22:
                        ServiceRegistry.getInstance().getPrimaryHandler().onBoardUpdated(2, GameTypeConstant.LudoMode.MASTER.getId(), false, false);
                        break;
                    case 23:
                        ServiceRegistry.getInstance().getPrimaryHandler().onBoardUpdated(4, GameTypeConstant.LudoMode.MASTER.getId(), false, false);
                        break;
                    case 24:
                        ServiceRegistry.getInstance().getPrimaryHandler().onBoardUpdated(2, GameTypeConstant.LudoMode.QUICK.getId(), false, false);
                        break;
                    case 25:
                        ServiceRegistry.getInstance().getPrimaryHandler().onBoardUpdated(4, GameTypeConstant.LudoMode.QUICK.getId(), false, false);
                        break;
                    case 29:
                    case 30:
                        // Ordinals 29 and 30 differ from ordinal 20 only in passing true as the
                        // last argument.
                        ServiceRegistry.getInstance().getPrimaryHandler().onBoardUpdated(2, GameTypeConstant.LudoMode.CLASSIC.getId(), false, true);
                        break;
                    case 26:
                    case 27:
                    case 28:
                    case 11:
                    case 12:
                    case 6:
                    case 7:
                    case 35:
                    case 19:
                        // The same log line is written for all nine ordinals in this group, which
                        // then start the same board as ordinal 20.
                        Logger2.info("luzhi", "A_LUDO_WIN_THREE_TIMES");

                        ServiceRegistry.getInstance().getPrimaryHandler().onBoardUpdated(2, GameTypeConstant.LudoMode.CLASSIC.getId(), false, false);
                        break;
                    case 31:
                        // Ordinals 31 to 34 and 13 to 18 open room creation with 2 or 4 as the
                        // first argument and a classic or master mode id.
                        ServiceRegistry.getInstance().getPreferences().openCreateRoom(2, GameTypeConstant.LudoMode.CLASSIC.getId(), false);
                        break;
                    case 32:
                        ServiceRegistry.getInstance().getPreferences().openCreateRoom(2, GameTypeConstant.LudoMode.MASTER.getId(), false);
                        break;
                    case 33:
                        ServiceRegistry.getInstance().getPreferences().openCreateRoom(4, GameTypeConstant.LudoMode.CLASSIC.getId(), false);
                        break;
                    case 34:
                        ServiceRegistry.getInstance().getPreferences().openCreateRoom(4, GameTypeConstant.LudoMode.MASTER.getId(), false);
                        break;
                    case 13:
                        ServiceRegistry.getInstance().getPreferences().openCreateRoom(2, GameTypeConstant.LudoMode.CLASSIC.getId(), false);
                        break;
                    case 14:
                        ServiceRegistry.getInstance().getPreferences().openCreateRoom(2, GameTypeConstant.LudoMode.CLASSIC.getId(), false);
                        break;
                    case 15:
                        ServiceRegistry.getInstance().getPreferences().openCreateRoom(2, GameTypeConstant.LudoMode.MASTER.getId(), false);
                        break;
                    case 16:
                        ServiceRegistry.getInstance().getPreferences().openCreateRoom(2, GameTypeConstant.LudoMode.CLASSIC.getId(), false);
                        break;
                    case 17:
                        ServiceRegistry.getInstance().getPreferences().openCreateRoom(2, GameTypeConstant.LudoMode.MASTER.getId(), false);
                        break;
                    case 18:
                        ServiceRegistry.getInstance().getPreferences().openCreateRoom(2, GameTypeConstant.LudoMode.MASTER.getId(), false);
                        break;
                    case 47:
                    case 48:
                    case 49:
                    case 50:
                    case 51:
                    case 52:
                    case 57:
                    case 137:
                    case 138:
                    case 58:
                        // The dialog is already dismissed, so this group only closes the pass
                        // fragment before opening the shop, like raw code 49.
                        if (taskFragment != null) {
                            taskFragment.closeFragment();
                        }
                        ServiceRegistry.getInstance().getPreferences().openShop();
                        break;
                    case 107:
                    case 108:
                    case 109:
                    case 110:
                        // Ordinals 107 to 110 share one destination and leave the pass fragment
                        // open.
                        ServiceRegistry.getInstance().getPreferences().moveToPositionMinus9();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void show() {
        // Adds nothing beyond the base dialog's show.
        super.show();


    }

    /**
     * Skips all work when any of the checked views or the task list is missing; questionIcon is
     * not in that check.
     */
    public void updateTaskList(PassTaskListInfo passTaskListInfo) {
        if (this.experienceText == null || this.progressView == null || this.taskList == null || this.tasks == null) {
            return;
        }
        questionIcon.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.VISIBLE);
        // E.g. experience 120 with 300 needed reads as the label followed by ": 120/300".
        this.experienceText.setText(ResourceUtils.getString(R.string.pass_task_current_exps) + ": " + passTaskListInfo.getExperienceScore() + "/" + passTaskListInfo.getNextExperienceScore());
        // The final false is passed through to the progress view unchanged.
        this.progressView.setExperience(passTaskListInfo.getLevel(), passTaskListInfo.getExperienceScore(), passTaskListInfo.getNextExperienceScore(), false);
        tasks.clear();
        // A null or empty task list from the server leaves the list empty, so the adapter then
        // shows no rows.
        if (CollectionUtils2.isNotEmpty(passTaskListInfo.getBattlePassTaskList())) {
            tasks.addAll(passTaskListInfo.getBattlePassTaskList());
        }
        // The adapter is attached in initViews before the first call here, so this check only
        // matters if it is later removed.
        if (taskList.getAdapter() != null) {
            taskList.getAdapter().notifyDataSetChanged();
        }
    }

    public void loadTaskList() {
        // The request carries the current session's user token and answers asynchronously through
        // the callback below.
        ApiClient.createPrimaryApi(Address.class)
                .getBattlePassAccountTaskList(ServiceRegistry.getInstance().getUserSession().getUserToken())
                .enqueue(new BaseResultCallback<PassTaskListInfo>() {

                    @Override
                    public void onError(int code) {
                        super.onError(code);
                        // Only code 606 gets a toast; other error codes get only the base
                        // callback's handling, and the views keep what they showed.
                        if (code == 606) {
                            ToastUtil.showLong(ResourceUtils.getString(R.string.pass_task_is_invalid));
                        }

                    }


                    @Override
                    public void onResultReturn() {
                        super.onResultReturn();
                    }

                    @Override
                    public void onSuccess(PassTaskListInfo passTaskListInfo) {
                        super.onSuccess(passTaskListInfo);
                        // A null body leaves the current display and cache untouched.
                        if (passTaskListInfo == null) {
                            return;
                        }
                        // Runs before saving so the cache and the screen both hold the data after
                        // changeCompleteData has modified it.
                        passTaskListInfo.changeCompleteData();

                        // 更新本地缓存
                        PassTaskListInfo.saveCache(passTaskListInfo);

                        // 刷新当前显示的进度条
                        updateTaskList(passTaskListInfo);
                    }
                });
    }
}
