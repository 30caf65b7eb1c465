/*
 * Shows a full-screen box dialog that plays a level-specific box animation, shows progress toward
 * a target, and hands the upgrade and open actions to an ArrivePresenter callback. The integer
 * field state drives the animation through the SVGA step callback. In state 1 the box loops
 * between frames 17 and 39. In state 3 it plays the opening, runs the queued reward action once
 * past frame 60, and then loops frames 69 to 89. updateProgress switches the visible controls
 * between the progress bar and the open button, and replays the box when the level changes.
 * playOpenBox queues the reward display, and show() installs the frame callback, so the frame
 * rules apply only after the dialog is shown.
 */
package app.alrenia;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.base.ManagedDialog;
import com.norrira.games.common.dialog.CommonRulesDialog;
import com.norrira.games.common.dialog.RewardDialogs;
import com.norrira.games.common.entity.RewardModelsBean;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.events.R;
import com.norrira.protobuf.HallProtobuf;

import java.util.ArrayList;
import java.util.List;

import app.velratec.ArrivePresenter;
import app.game.ServiceRegistry;
import app.util2.DialogHelper;
import util.MainHandler;
import app.util2.ResourceUtils;
import app.util2.ScreenUtils;
import app.util2.ThreadUtils;
import app.util2.ViewUtils;
import event.MessageBus;
import com.opensource.svgaplayer.SVGACallback;
import tracking.CollectionUtils2;
import tracking.EventReporter;
import tracking.ImageLoader;
import tracking.NetworkChecker;
import tracking.SoundManager;
import ui.DoubleClickGuard;

public class AlreNiaDialog extends ManagedDialog {

    public LudoSVGAView boxView;
    public StrokeTextView upgradeNumText;
    public ProgressBar progressBar;
    public Context context;
    public int boxIndex;
    public int boxCount;
    /**
     * Current box level. Levels 2 and 3 pick their own animation, and any level above 2 hides the
     * upgrade controls. updateProgress replaces it when a different, non-zero level arrives.
     */
    public int level;
    public int boxCost;
    /**
     * Animation phase read by the step callback: 1 keeps the idle loop and 3 plays the opening
     * sequence. Other values, including the initial 0, trigger no frame jumps.
     */
    public int state;
    public boolean enabled = true;
    public LinearLayout openBoxLayout;
    public StrokeTextView arrivalUpgradeTip;
    public StrokeTextView openBoxButton;
    public StrokeTextView progressText;
    public FrameLayout progressContainer;
    public GridLayout rewardPreview;
    /**
     * Cleared in updateProgress, in playOpenBox and on dismiss, so no queued work survives a state
     * change.
     */
    public MainHandler handler  = new MainHandler();

    /**
     * Receives the user actions. Every use is null-checked, so without a presenter the open and
     * upgrade clicks stop after their checks and closing only dismisses.
     */
    public ArrivePresenter callback;

    /**
     * Preview rewards. When CollectionUtils2.isNotEmpty rejects the list, both renderRewardPreview
     * and showRewardPreview do nothing.
     */
    public List<HallProtobuf.RewardDetail> rewardDetails;

    public LinearLayout upgradeLayout;

    /**
     * Rebuilds the grid from rewardDetails. Each cell is a 55dp-wide vertical column with a
     * centered 30dp icon above a one-line "+num" label. Coins and jewels use fixed drawables, and
     * skins pick a fragment drawable by quality (2, 3, anything else treated as 1). Any other type
     * loads its image URL, and an item of that kind with an empty URL is not added, so the grid
     * can hold fewer cells than the list.
     */
    public void renderRewardPreview() {
        if(CollectionUtils2.isNotEmpty(rewardDetails)) {
            // Old cells are removed first because playBoxAnimation calls this again on every level
            // change.
            rewardPreview.removeAllViews();
            int with = ScreenUtils.dpToPxApp(55);
            int imageViewWidth = ScreenUtils.dpToPxApp(30);
            for(HallProtobuf.RewardDetail rewardDetail: rewardDetails) {
                LinearLayout linearLayout = new LinearLayout(getContext());
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(with,  ViewGroup.LayoutParams.MATCH_PARENT));
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                LudoSVGAView imageView = new LudoSVGAView(getContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(imageViewWidth, imageViewWidth);
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                imageView.setLayoutParams(layoutParams);
                linearLayout.addView(imageView);

                StrokeTextView textView = new StrokeTextView(getContext());
                textView.setLayoutParams(new LinearLayout.LayoutParams(with,  ViewGroup.LayoutParams.WRAP_CONTENT));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                textView.setStrokeColor(Color.BLACK);
                textView.setTextColor(Color.WHITE);
                textView.setGravity(Gravity.CENTER);
                // Forced left-to-right so the "+" stays before the number in right-to-left
                // locales.
                textView.setTextDirection(View.TEXT_DIRECTION_LTR);
                textView.setLines(1);
                textView.setText("+" + rewardDetail.getNum());
                linearLayout.addView(textView);
                if(rewardDetail.getType() == HallProtobuf.ItemType.Coin) {
                    imageView.setImageResource(R.drawable.coin);
                    rewardPreview.addView(linearLayout);
                } else if(rewardDetail.getType() == HallProtobuf.ItemType.Jewel) {
                    imageView.setImageResource(R.drawable.diamonds);
                    rewardPreview.addView(linearLayout);
                } else if(rewardDetail.getType() == HallProtobuf.ItemType.Skin) {
                    if(rewardDetail.getSkinQuality() == 2) {
                        imageView.setImageResource(R.drawable.gift_preview_skin_fragment_level_2);
                    } else if(rewardDetail.getSkinQuality()  == 3) {
                        imageView.setImageResource(R.drawable.gift_preview_skin_fragment_level_3);
                    } else {
                        imageView.setImageResource(R.drawable.gift_preview_skin_fragment_level_1);
                    }
                    rewardPreview.addView(linearLayout);
                } else {
                    if(!TextUtils.isEmpty(rewardDetail.getImageUrl())) {
                        // The suffix test is case-insensitive, so ".SVGA" URLs are also played as
                        // animations instead of being loaded as images.
                        if(rewardDetail.getImageUrl().toLowerCase().endsWith(".svga")) {
                            imageView.play(rewardDetail.getImageUrl());
                        } else {
                            ImageLoader.loadContextDrawable(imageView.getContext(), rewardDetail.getImageUrl()).into(imageView);
                        }
                        rewardPreview.addView(linearLayout);
                    }
                }
            }
        }

    }

    /**
     * Only makes the grid visible and does not rebuild it, so the cells still reflect the last
     * renderRewardPreview call.
     */
    public final void showRewardPreview() {
        if(CollectionUtils2.isNotEmpty(rewardDetails)) {
            rewardPreview.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses the full-screen theme. All view setup happens in init, reached through the other
     * constructor.
     */
    public AlreNiaDialog(Context context,  int boxIndex, int boxCount, int level, int boxCost, List<HallProtobuf.RewardDetail> rewardDetails) {
        this(context, R.style.FullScreenDialogStyle, boxIndex, boxCount, level, boxCost, rewardDetails);
    }

    public AlreNiaDialog(Context context, int themeResId, int boxIndex, int boxCount, int level, int boxCost, List<HallProtobuf.RewardDetail> rewardDetails) {
        super(context,themeResId);
        this.context = context;
        this.boxIndex = boxIndex;
        this.boxCount = boxCount;
        this.level = level;
        this.boxCost = boxCost;
        this.rewardDetails = rewardDetails;
        // Inflates the layout and installs the listeners, so the view fields are set from
        // construction onward.
        init();
    }

    private void init() {
        DialogHelper.applyStyle(this);
        setInCompatible(true);
        setContentView(R.layout.dialog_arrival_bonus);
        boxView = findViewById(R.id.svg_box);
        upgradeNumText = findViewById(R.id.stv_upgrade_num);
        progressBar = findViewById(R.id.ps_bonus);
        openBoxLayout = findViewById(R.id.ll_open_box);
        arrivalUpgradeTip = findViewById(R.id.arrival_upgrade_tip);
        openBoxButton = findViewById(R.id.btn_open_box);
        progressText = findViewById(R.id.tv_ps);
        progressContainer = findViewById(R.id.fl_ps);
        rewardPreview = findViewById(R.id.ll_rewards_pre_show);
        upgradeLayout = findViewById(R.id.ll_upgrade);
        // Closing asks the presenter for progress before dismissing. This is the same call made
        // after rewards are shown.
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                if(callback != null) {
                    callback.getProcess();
                }
                dismiss();
            }
        });

        findViewById(R.id.ll_event_rules).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                // The in-compatible flag is turned off only while the rules page is opened and is
                // set back to true right after.
                setInCompatible(false);
                CommonRulesDialog.showPage(ServiceRegistry.getInstance().getPreferences().getActivity(),
                        ResourceUtils.getString(com.example.common.R.string.rules),
                        "terminalBoxRule.html",
                        423);
                setInCompatible(true);
            }
        });

        setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                SoundManager.playAlreNia();
            }
        });

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                SoundManager.stopAlreNia();
            }
        });

        CustomTextView rules = findViewById(R.id.ctv_rules);
        // setFlags replaces every paint flag, so anti-aliasing has to be switched back on in the
        // next line.
        rules.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        rules.getPaint().setAntiAlias(true);

        openBoxLayout.setOnClickListener(new DoubleClickGuard() {
            @Override
            public void onClick(View v) {
                // Opening needs both the network check and the 1000 ms fast-click guard to pass.
                // The button is made unclickable before the presenter null check.
                if(NetworkChecker.checkNetwork()) {
                    if(!ViewUtils.isFastClick(1000)) {
                        openBoxButton.setClickable(false);
                        if(callback != null) {
                            SoundManager.playClick();
                            // State 3 is set before openBox so the step callback runs the opening
                            // frames. INVISIBLE keeps the preview's space in the layout, while the
                            // open button is removed entirely.
                            state = 3;
                            rewardPreview.setVisibility(View.INVISIBLE);
                            openBoxLayout.setVisibility(View.GONE);
                            callback.openBox();
                        }
                    }
                }

            }

            @Override
            public void onNoDoubleClick(View v) {

            }
        });

        upgradeLayout.setOnClickListener(new DoubleClickGuard() {
            @Override
            public void onClick(View v) {
                if(NetworkChecker.checkNetwork()) {
                    if(!ViewUtils.isFastClick(1000)) {
                        if(callback != null) {
                            SoundManager.playClick();
                            // Upgrade keeps the idle loop (state 1) and shows the preview. It
                            // reports the current, pre-upgrade level before asking the presenter
                            // to upgrade.
                            state = 1;
                            showRewardPreview();
                            EventReporter.trackEventType1(10372, String.valueOf(level));
                            callback.upgradeBox();
                        }
                    }
                }
            }

            @Override
            public void onNoDoubleClick(View v) {

            }
        });

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Drops any queued handler work when the dialog goes away.
                handler.removeCallbacksAndMessages(null);
            }
        });
    }

    /**
     * 更新进度
     * @param newLevel 如果 newLevel != 0 && newLevel != oldLevel 那么箱子就要更新了
     */
    public void updateProgress(int now, int maxValue, int newLevel, int upgradeNum) {
        // Cancels queued handler work, then sets the bar to now out of maxValue.
        handler.removeCallbacksAndMessages(null);
        progressBar.setMax(maxValue);
        progressBar.setProgress(now);
        // A newLevel of 0 carries no level change. For example, at level 1, newLevel 2 replays
        // with arrival_bonus_2.svga and rebuilds the preview, while newLevel 0 or 1 leaves the box
        // as it is.
        if(newLevel != 0) {
            if(newLevel != level) {
                this.level = newLevel;
                playBoxAnimation();
            }
        }
        progressText.setText(now + "/" + maxValue + " " + ResourceUtils.getString(R.string.arrival));
        // Every progress update puts the box back into the idle loop, even after an opening was
        // started.
        state = 1;
        // Target not reached, or now not positive, keeps the bar and hides the open button. For
        // example, 3/5 stays here, 5/5 goes to the else branch and shows the open button, and 0/0
        // stays here because now <= 0.
        if(now < maxValue || now <= 0) {
            progressContainer.setVisibility(View.VISIBLE);

            // Levels above 2 get no upgrade option. Lower levels show the tip and the upgrade
            // button with the given count.
            if (level > 2) {
                openBoxLayout.setVisibility(View.GONE);
                upgradeLayout.setVisibility(View.GONE);
                arrivalUpgradeTip.setVisibility(View.GONE);
            }else {
                openBoxLayout.setVisibility(View.GONE);
                arrivalUpgradeTip.setVisibility(View.VISIBLE);
                upgradeLayout.setVisibility(View.VISIBLE);
                upgradeNumText.setText(upgradeNum +"");
            }
            // 显示预览
            showRewardPreview();
        } else {
            if (level > 2) {
                upgradeLayout.setVisibility(View.GONE);
                arrivalUpgradeTip.setVisibility(View.GONE);
            } else {
                arrivalUpgradeTip.setVisibility(View.VISIBLE);
                upgradeLayout.setVisibility(View.VISIBLE);
                upgradeNumText.setText(upgradeNum +"");
            }
            // 开箱子按钮，等待用户动作
            openBoxLayout.setVisibility(View.VISIBLE);
            progressContainer.setVisibility(View.GONE);
            // 显示预览
            showRewardPreview();
        }
    }


    /**
     * Chooses the animation by level: 2 and 3 have their own files, and every other level,
     * including 0 and values above 3, uses the base file. The preview grid is then rebuilt to
     * match.
     */
    public final void playBoxAnimation() {
        if(this.level == 2) {
            boxView.play("arrival_bonus_2.svga");
        } else if(this.level == 3){
            boxView.play("arrival_bonus_3.svga");
        } else {
            boxView.play("arrival_bonus.svga");
        }
        renderRewardPreview();
    }


    /**
     * Only stores the list. The grid is redrawn on the next playBoxAnimation.
     */
    public void setRewardDetails(List<HallProtobuf.RewardDetail> rewardDetails) {
        this.rewardDetails = rewardDetails;
    }

    /**
     * Reward display queued by playOpenBox. The step callback runs it once, at the first step past
     * frame 60 in state 3, then clears it.
     */
    public Runnable pendingAction;

    /**
     * Starts the opening in state 3 and queues the reward display so rewards appear mid-animation
     * rather than at once. A second call before frame 60 replaces the queued action.
     */
    public void playOpenBox(final List<HallProtobuf.RewardDetail> rewards) {
        if(openBoxLayout != null) {
            openBoxLayout.setVisibility(View.GONE);
        }
        handler.removeCallbacksAndMessages(null);
        state = 3;
        // Jumps to frame 41, just past the idle segment 17 to 39, and keeps playing from there.
        boxView.stepToFrame(41, true);
        openBoxLayout.setVisibility(View.GONE);
        pendingAction = new Runnable() {
            @Override
            public void run() {
                // Converts each reward detail to the bean the shared reward dialog takes. The type
                // is passed as its protobuf enum number.
                List<RewardModelsBean> collect = new ArrayList<>();
                for(HallProtobuf.RewardDetail rewardDetail : rewards) {
                    RewardModelsBean rewardModelsBean = new RewardModelsBean();
                    rewardModelsBean.setRewardId(rewardDetail.getId());
                    rewardModelsBean.setRewardCount(rewardDetail.getNum());
                    rewardModelsBean.setRewardType(rewardDetail.getType().getNumber());
                    collect.add(rewardModelsBean);
                }

                RewardDialogs.showRewardDialogWithOptions(collect,
                        ServiceRegistry.getInstance().getPreferences().getVisibleFragment(),
                        "",
                        true);
                MessageBus.post(56);
                openBoxLayout.setVisibility(View.GONE);
                rewardPreview.setVisibility(View.GONE);
                // Requests progress again once the rewards have been handed to the reward dialog.
                if(callback != null) {
                    callback.getProcess();
                }
            }
        };
    }


    public void setCallback(ArrivePresenter callback) {
        this.callback = callback;
    }

    /**
     * Binds to the visible fragment and hides progress, preview and open button until the first
     * progress update. It then shows the dialog, installs the frame rules, starts the idle
     * animation and requests progress.
     */
    @Override
    public void show() {
        setBindFragment(ServiceRegistry.getInstance().getPreferences().getVisibleFragment());
        progressContainer.setVisibility(View.GONE);
        rewardPreview.setVisibility(View.GONE);
        openBoxLayout.setVisibility(View.GONE);
        super.show();
        boxView.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int frame, double percentage) {
                // Idle loop: in state 1, reaching frame 39 jumps back to 17, so frames 17 to 39
                // repeat until state changes.
                if(state == 1 && frame >= 39) {
                    boxView.stepToFrame(17, true);
                }

                // Opening: the queued action runs on the first step at or past frame 60. Frames 69
                // to 89 then loop, for example frame 89 returns to 69.
                if(state == 3) {
                    if(frame >= 60) {
                        if(pendingAction != null) {
                            pendingAction.run();
                            pendingAction = null;
                        }
                    }

                    if(frame >= 89) {
                        boxView.stepToFrame(69, true);
                    }
                }
            }
        });
        // With state 1 set before playing, the first pass already loops back to 17 when it reaches
        // frame 39.
        state = 1;
        playBoxAnimation();

        // Progress is requested 700 ms after showing. The callback field is read when the delay
        // ends, so a presenter set after show() is still used.
        ThreadUtils.postToMainDelayed(new Runnable() {
            @Override
            public void run() {
                if(callback != null) {
                    callback.getProcess();
                }
            }
        }, 700);
    }
}
