/*
 * Runs the battle pass screen: a list of tier rewards, a progress bar, a bottom tip naming the
 * next reward tier, and a level-up sequence. The screen first draws from cached pass data in
 * loadCachedInfo. The presenter then calls showPassInfo, which picks one of three paths: a plain
 * refresh, a free-to-elite switch, or an animated climb from the fast-upgrade level to the real
 * level. startUpgradeAnimation, the scroll listener and playMiddleUpgradeAnimation hand off to
 * each other through the upgrading flag, tipHandler and the RecyclerView tag. When the pass
 * expires, refreshPass sets passInvalid, which stops later data binding and cache saving.
 */
package com.norrira.games.events.pass;

import android.animation.ValueAnimator;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.base.BaseMvpFragment;
import com.norrira.games.common.dialog.CommonRulesDialog;
import com.norrira.games.common.entity.PassTaskRedInfo;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadFrameView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.events.R;
import com.norrira.games.events.databinding.FragmentPassTaskBinding;
import com.norrira.games.events.entity.PassLevelItemRewardInfo;
import com.norrira.games.events.entity.PassPrimaryInfo;
import com.norrira.games.events.entity.PassRewardBean;
import com.norrira.games.user.data.FrameData;

import java.util.ArrayList;
import java.util.List;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.ViewUtils;
import app.util2.NetworkMonitor;
import app.util2.ServerTimeUtils;
import app.util2.LocaleUtils;
import util.MainHandler;

import svga.cache.SvgaCachePool;

import com.opensource.svgaplayer.SVGACallback;

import event.Message2;

import tracking.ImageLoader;
import tracking.EventReporter;
import tracking.SoundManager;
import tracking.CollectionUtils2;
import tracking.ToastUtil;
import tracking.PassTaskHelper;
import tracking.ScreenAdapter;

import app.event.pass.BattlePassPresenter;
import app.event.pass.BattlePassPresenterImpl;
import app.event.pass.BattlePassView;
import app.event.pass.PassTaskDialog;
import app.event.pass.UpgradePassDialog;

import app.frame.FrameConfig;

import app.game.ServiceRegistry;

/**
 * 전투패스 메인화면
 */
public class PassTaskFragment extends BaseMvpFragment<BattlePassPresenter> implements BattlePassView, View.OnClickListener {

    /** 티어 보상이 저장되는 collect */
    public List<PassPrimaryInfo.BattlePassLevelRewardListBean> levelRewards = new ArrayList<>();
    /** 전투패스 보상 Adapter
     * 티어보상와 티어별 태스크 보여줌
     * */
    private com.norrira.games.events.pass.PassTaskAdapter taskAdapter;
    /** 티어 보상 View  */
    public RecyclerView taskList;
    /**
     * Shows level and experience. refreshPass, showPassInfo and loadCachedInfo set it directly,
     * while startUpgradeAnimation drives it through animateLevelUp.
     */
    public PassTaskProgressView progressView;
    public LinearLayoutManager layoutManager;

    /** 티어 보상 데이터  */
    public PassPrimaryInfo primaryInfo;
    /**
     * Slid by tipAnimator through its bottomMargin, so its layout params must be
     * RelativeLayout.LayoutParams for the cast in the update listener to succeed.
     */
    public FrameLayout bottomTipLayout;
    public StrokeTextView bottomTipText;
    /**
     * Reward description bubble. Its tag holds the PassLevelItemRewardInfo currently shown, so a
     * second tap on the same reward closes it instead of reopening it.
     */
    public CustomTextView itemRewardTip;

    public StrokeTextView activityTimeView;
    public StrokeTextView topUpgradeText;

    /**
     * The two stubs are switched by bindPrimaryInfo once the pass type is known. The static key
     * icons below are shown only by loadCachedInfo and are hidden again whenever the stubs are
     * switched.
     */
    public ViewStub topFreeKeyStub;
    public ViewStub topEliteKeyStub;
    public ImageView topFreeKeyIcon;
    public ImageView topEliteKeyIcon;
    /** 하단 팝업창 이미지 2가지 타입 노출 : 지정 홈틀, 일반 아이콘  */
    public ImageView bottomTipIcon;
    public ImageView bottomTipLocalImage;
    public HeadFrameView bottomHeadFrame;

    /** 레벨업 중간 애니메이션 */
    public LudoSVGAView middleUpgradeView;
    public FrameLayout middleUpgradeLayout;
    /** 티어업 애니메이션 */
    public FrameLayout playingUpgradeLayout;
    public ImageView questionIcon;
    public ImageView closeIcon;
    public FrameLayout topTimeLayout;
    public FrameLayout passInvalidLayout;
    public FrameLayout gainLayout;
    public View upgradeView;

    // --- 상태 변수 ---
    public final int defaultLevel = 1; // 기본 레벨
    public boolean passInvalid = false; // 패스 만료 여부
    public boolean pendingAnimation; // onShow 시 구매 상태 갱신 필요 여부
    /**
     * Reward list index the bottom tip last rendered; updateBottomTip re-renders only when this
     * changes or on a non-scroll call.
     */
    public int currentTipLevel = 0; // 현재 팁 레벨
    /**
     * Measured once inside the posted layout runnable in initViews, so it is zero until that
     * runnable has run.
     */
    public int tipHeight; // 팁 레이아웃 높이
    //레벨업 애니메이션 여부
    private boolean upgrading;

    // --- 리스너/애니메이션 ---
    private ValueAnimator tipAnimator;
    public RecyclerView.OnScrollListener scrollListener; // 스크롤 리스너

    // --- MainHandler 관리 ---
    public MainHandler mainHandler = new MainHandler(); // 보상 팁 자동 숨김용 핸들러
    /**
     * Clearing this handler in cancelUpgradeAnimation drops every pending step of the level-up
     * sequence at once, including the 8-second fallback hide.
     */
    private MainHandler tipHandler = new MainHandler(); // 레벨업 애니메이션용 핸들러
    public MainHandler uiHandler = new MainHandler(); // UI 작업용 핸들러
    /**
     * Holds at most one delayed expiry task, because scheduleRefresh clears it before posting.
     */
    public MainHandler refreshHandler = new MainHandler(); // 패스 만료 처리용 핸들러


    @Override
    public int setView() {
        return R.layout.fragment_pass_task;
    }

    @Override
    public void initData() {
        super.initData();
    }

    /* 안드로이드 노치 스크린 적응 처리 */
    @Override
    public void adjustNotch() {
        // Pushes the top controls below the system status bar. The height comes from the platform
        // "status_bar_height" dimen and stays 0 when that resource is missing, in which case
        // nothing moves.
        super.adjustNotch();
        int statusBar = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBar = getResources().getDimensionPixelSize(resourceId);
        }
        if (statusBar > 0) {
            int topMargin = ScreenUtils.dpToPxApp(17f);
            int closeBtnMargin = ScreenUtils.dpToPxApp(17f);
            int smallTimeMargin = ScreenUtils.dpToPxApp(24f);
            int timeMargin = ScreenUtils.dpToPxApp(4f);
            // 도움말 버튼 조정
            if (topMargin < statusBar) {
                // Only the overlap beyond the 17dp default is added. For example, with a 30px
                // status bar and 17dp = 20px, the question icon's top margin becomes 10px.
                ViewUtils.setTopMargin(questionIcon, statusBar - topMargin);
            }
            // 닫기 버튼 조정
            if (closeBtnMargin < statusBar) {
                ViewUtils.setTopMargin(closeIcon, statusBar);
            }
            // The time layout is placed 4dp below the status bar only when that position is lower
            // than its 24dp default.
            if (smallTimeMargin < statusBar + timeMargin) {
                ViewUtils.setTopMargin(topTimeLayout, statusBar + timeMargin);
            }
        }
    }

    /**
     * View 초기화
     */
    @Override
    public void initViews() {
        super.initViews();
        //뷰 바인딩
        bindViews();
        // The adapter starts with level 0, type 0 and the still-empty levelRewards list.
        // loadCachedInfo fills it right after this method sets up the listener.
        layoutManager = new LinearLayoutManager(getContext());
        taskList.setLayoutManager(layoutManager);
        taskAdapter = new PassTaskAdapter(0, 0, levelRewards);
        taskList.setAdapter(taskAdapter);

        // 하단 팁 애니메이션 준비
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ViewUtils.resetLayout();
                ViewUtils.clearTransitions();
                if(tipAnimator == null){
                    tipHeight = bottomTipLayout.getMeasuredHeight();
                    // Animates 0 to tipHeight over 400ms. The first half pulls the tip down by
                    // twice the value, and the second half brings it back. With tipHeight 100, the
                    // values 25, 50, 75 and 100 give bottomMargin -50, -100, -50 and 0, so the tip
                    // dips fully out of view and returns.
                    tipAnimator = ValueAnimator.ofInt(0, tipHeight);
                    tipAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator valueAnimator) {
                            int value = (int) valueAnimator.getAnimatedValue();
                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bottomTipLayout.getLayoutParams();
                            if (value < tipHeight / 2) {
                                params.bottomMargin = -value * 2;
                            } else {
                                params.bottomMargin = (value - tipHeight) * 2;
                            }
                            bottomTipLayout.requestLayout();
                        }
                    });
                    tipAnimator.setDuration(400);
                }
            }
        });

        //스크롤 이벤트 리스너
        scrollListener = new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // The idle branch finishes a smooth scroll started by startUpgradeAnimation. That
                // method tags the list with 1, and the tag is cleared here before the middle
                // animation plays, so a later idle event does not replay it.
                super.onScrollStateChanged(recyclerView, newState);
                // 1. 스크롤 정지: 레벨업 애니메이션을 촉발합니다.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) { // 스크롤 정지
                    //레벨 업 팝업 연출
                    if (recyclerView.getTag() != null && recyclerView.getTag() instanceof Integer) {
                        int flag = (int) recyclerView.getTag();
                        recyclerView.setTag(null);
                        if (flag == 1) {
                            //레벨 업 연출
                            playMiddleUpgradeAnimation();
                        }
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {// 드래그: 툴팁 숨기기, 레벨업 애니메이션 취소
                    //툴 팁 숨기기
                    ViewUtils.hide(itemRewardTip);
                    if (upgrading) {
                        cancelUpgradeAnimation();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Called on every scroll step. updateBottomTip itself skips the work unless the
                // visible tier changes.
                super.onScrolled(recyclerView, dx, dy);
                // 현재 팁 레벨 업데이트
                updateBottomTip(true);
            }
        };

        taskList.addOnScrollListener(scrollListener);

        //캐시 데이터로 초기 UI 갱신
        loadCachedInfo();

        //이벤트 통계
        EventReporter.trackEventType1(100047);
        EventReporter.trackEventType3(100042);
        EventReporter.trackEventType3(100064);
    }

    /** 전투패스 만료 처리
     * 만료 화면 보여주기
     * */
    @Override
    public void refreshPass() {
        // Swaps the list and the purchase controls for the expired layout. The progress bar is
        // recentred, with its 20dp padding on the left for Arabic and on the right otherwise.
        ViewUtils.show(passInvalidLayout);
        ViewUtils.hide(taskList);
        ViewUtils.hide(topUpgradeText);
        ViewUtils.hide(bottomTipLayout);
        ViewUtils.hide(itemRewardTip);
        ViewUtils.hide(upgradeView);
        ViewUtils.hide(gainLayout);

        ViewUtils.setLeftMargin(progressView, 0);
        if (LocaleUtils.isArabic()) {
            progressView.setPadding(ScreenUtils.dpToPxApp(20f), 0, 0, 0);
        } else {
            progressView.setPadding(0, 0, ScreenUtils.dpToPxApp(20f), 0);
        }

        ((RelativeLayout.LayoutParams) progressView.getLayoutParams()).addRule(RelativeLayout.CENTER_HORIZONTAL);

        if (primaryInfo == null) {
            // Without data the bar shows level 0 with no experience, so the expired screen still
            // renders.
            progressView.setExperience(0, 0L, 0L);
        } else {
            progressView.setExperience(primaryInfo.getLevel(), primaryInfo.getExperienceScore(), primaryInfo.getNextExperienceScore());
        }
        progressView.hideArrowText();

        // A countdown of 0 is shown in place of the remaining time.
        activityTimeView.setText(ResourceUtils.getString(R.string.pass_task_tap_to_validity) + ": " + ServerTimeUtils.formatCountdown(0L, false));
        //Ban flag
        passInvalid = true;
        //Cancel data cache
        PassPrimaryInfo.clearSpCache();
        PassTaskHelper.saveEntranceInfo();
    }

    /**
     * 데이터 설정
     */
    @Override
    public void showPassInfo(PassPrimaryInfo info, boolean needAnim) {
        // Data that arrives after expiry has been handled is ignored; this flag is never reset in
        // this class.
        if (passInvalid) {
            return;
        }
        //유효 기간 체크
        if (info.getBattlePassExpireTimeSpan() <= 5000L) {
            refreshPass();
            return;
        }
        //만료 시점에 갱신 예약
        scheduleRefresh(info.getBattlePassExpireTimeSpan());

        //일반 -> 고급 전환 시 레벨업 애니메이션 없이 갱신
        if (primaryInfo != null && primaryInfo.getBattlePassType() == 0 && info.getBattlePassType() == 1) {
            bindPrimaryInfo(info);
            taskAdapter.setElitePurchased(true);
            taskAdapter.setData(info.getLevel(), info.getBattlePassType(), info.getBattlePassLevelRewardList());
            progressView.setExperience(info.getLevel(), info.getExperienceScore(), info.getNextExperienceScore());
            refreshVisibleHolders();
            //하단 팁 업데이트
            updateBottomTip(false);
            return;
        }
        //업그레이드 애니메이션 필요여부
        boolean fastLevelBoth = info.getfUpgradeLevel() >= 0 && info.getLevel() >= 0 && info.getfUpgradeLevel() < info.getLevel();
        if (fastLevelBoth) {
            bindPrimaryInfo(info);
            taskAdapter.resetData(info.getfUpgradeLevel(), info.getBattlePassType(), info.getBattlePassLevelRewardList(), info.getLevel());

            progressView.updateExperience(info.getfUpgradeLevel(), info.getExperienceScore(), info.getNextExperienceScore());

            startUpgradeAnimation(info.getfUpgradeLevel(), info.getLevel());
        } else {
            // In this branch the level comparison below must run before bindPrimaryInfo replaces
            // primaryInfo, or it would always compare the new data with itself.
            taskAdapter.refreshData(info.getLevel(), info.getBattlePassType(), info.getBattlePassLevelRewardList(), taskList);
            if (needAnim && (primaryInfo == null || primaryInfo.getLevel() != info.getLevel())) {
                //위치 스크롤
                scrollToFirstReward(info);
            }

            bindPrimaryInfo(info);

            progressView.setExperience(info.getLevel(), info.getExperienceScore(), info.getNextExperienceScore());
        }

        //하단 팁 갱신
        updateBottomTip(false);
    }


    /**
     * 스크롤하여 첫 단계 보상 표시
     */
    public final void scrollToFirstReward(PassPrimaryInfo info) {
        // Jumps straight to the first reward position when there is one; otherwise it centres the
        // row after the current level. A value of -1 means no such reward.
        int firstGiftLevel = info.getFirstRewardLevel();
        if (firstGiftLevel > -1) {
            layoutManager.scrollToPositionWithOffset(firstGiftLevel, 0);
        } else {
            centerOnLevel(info.getLevel() + 1);
        }
    }

    /**
     * 레벨 업 연출
     * @param fromLevel
     * @param toLevel
     */
    private void startUpgradeAnimation(final int fromLevel, final int toLevel) {
        // Drives the level-up sequence. First the list is centred on fromLevel + 1 and that row
        // sweeps. After 800ms the list either jumps or smooth-scrolls to the target, and the
        // scroll listener then starts the middle animation. An 8-second timer hides the overlays
        // as a fallback if no step ends the sequence.
        SoundManager.playLevelUp();

        //1. 레벨업 표시 (8초 후 자동 숨김)
        playingUpgradeLayout.setVisibility(View.VISIBLE);
        // Safety net in case neither the SVGA finish callback nor a cancel ends the sequence;
        // cancelUpgradeAnimation removes this timer together with the other steps.
        tipHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewUtils.hide(playingUpgradeLayout);
                ViewUtils.hide(middleUpgradeLayout);
                upgrading = false;
            }
        }, 8000);
        //1.2 프로그레스 바 애니메이션 레벨 업
        progressView.animateLevelUp(fromLevel, toLevel);
        //1.3 레벨 위치 고정
        centerOnLevel(fromLevel + 1);
        //2. 항목 애니메이션 후 목표 레벨로 스크롤
        tipHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    upgrading = true;
                    ViewUtils.hide(playingUpgradeLayout);
                    //뷰 빠져 나옴
                    PassTaskAdapter.PassLevelViewHolder holder = PassTaskAdapter.findHolderByLevel(taskList, fromLevel + 1);
                    if (holder != null) {
                        holder.playSweepAnimation();
                    }
                    tipHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (taskList != null) {
                                //10레벨 초과 시 스크롤 없이 바로 이동
                                if (toLevel - fromLevel > 10) {
                                    centerOnLevel(toLevel + 1);
                                    tipHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            playMiddleUpgradeAnimation();
                                        }
                                    });
                                    return;
                                }
                                // Tag 1 is the signal the scroll listener reads when the scroll
                                // goes idle, and it then calls playMiddleUpgradeAnimation.
                                taskList.setTag(1);
                                // For example, going from 3 to 7 scrolls 4 rows of 105dp, which is
                                // 420dp.
                                smoothScrollByItems(fromLevel, toLevel);
                            }
                        }
                    }, 800);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 레벨 업 팝업 연출
     */
    private void playMiddleUpgradeAnimation() {
        try {
            // Looks up the row at primaryInfo's level + 1. primaryInfo already holds the new level
            // here, because showPassInfo bound it before the sequence started.
            RecyclerView.ViewHolder holder = PassTaskAdapter.findHolderByLevel(taskList, primaryInfo.getLevel() + 1);
            // If the sequence was already cancelled or the target row is off screen, the code
            // falls through to cancelUpgradeAnimation so the flag and overlays are reset.
            if (upgrading && holder != null) {
                View itemView = holder.itemView;
                if (itemView != null && middleUpgradeView != null) {
                    // The margin is top + 105dp/2 - 172dp/2 - 8dp, which centres a 172dp span on
                    // the 105dp row and then lifts it 8dp. With 1dp = 1px and top 300, the margin
                    // is 300 + 52 - 86 - 8 = 258.
                    int top = itemView.getTop();
                    // 항목 중앙에 애니메이션 배치
                    ViewUtils.setTopMargin(middleUpgradeLayout,
                            top + ScreenUtils.dpToPxApp(105f) / 2 - ScreenUtils.dpToPxApp(172f) / 2
                            - ScreenUtils.dpToPxApp(8f));
                    middleUpgradeLayout.setVisibility(View.VISIBLE);
                    // Plays once, and onFinished ends the sequence through cancelUpgradeAnimation.
                    middleUpgradeView.setLoops(1);
                    middleUpgradeView.setCallback(new SVGACallback() {
                        @Override
                        public void onFinished() {
                            cancelUpgradeAnimation();
                        }

                        @Override
                        public void onPause() {}

                        @Override
                        public void onRepeat() {}

                        @Override
                        public void onStep(int frame, double percentage) {}
                    });
                    middleUpgradeView.play("pass/pass_task_middle_upgrade_bg.svga");
                    return;
                }
            }
            cancelUpgradeAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 업그레이드 취소  */
    private void cancelUpgradeAnimation() {
        // Clearing every tipHandler callback stops the pending sweep, scroll and fallback steps.
        // The adapter is then set to the real level so rows left at the fast-upgrade level show
        // their final state.
        upgrading = false;
        tipHandler.removeCallbacksAndMessages(null);
        if (taskAdapter != null && primaryInfo != null) {
            taskAdapter.setPassLevel(primaryInfo.getLevel());
        }
        ViewUtils.hide(middleUpgradeLayout);
        ViewUtils.hide(playingUpgradeLayout);
    }

    /**
     * 현재 페이지의 왼쪽 하단 사용자 등급 정보를 업데이트합니다。
     * @param fromScrolled 스크롤 동작에 의해 촉발되는지 여부
     */

    public final void updateBottomTip(boolean fromScrolled) {
        // No-op before any data is bound or after expiry.
        if (primaryInfo == null || passInvalid) {
            return;
        }
        int position = layoutManager.findLastVisibleItemPosition();
        // When a position beyond 49 is the last one visible, the tip becomes invisible but keeps
        // its space, and its content is still updated below.
        if (position > 49) {
            bottomTipLayout.setVisibility(View.INVISIBLE);
        } else {
            bottomTipLayout.setVisibility(View.VISIBLE);
        }
        int levelCeiling = PassTaskHelper.levelCeiling(position);
        // Scroll callbacks re-render only when the tier changes; a direct call with fromScrolled
        // false always re-renders.
        if (currentTipLevel != levelCeiling || !fromScrolled) {
            currentTipLevel = levelCeiling;
            String showTips = "";
            // The tier value is used directly as an index into the reward list, and the size check
            // prevents reading past its end. When the index is out of range, the text becomes
            // empty.
            if (primaryInfo != null && CollectionUtils2.size(primaryInfo.getBattlePassLevelRewardList()) > currentTipLevel) {
                PassPrimaryInfo.BattlePassLevelRewardListBean rewardListBean = primaryInfo.getBattlePassLevelRewardList().get(currentTipLevel);
                PassRewardBean rewardBean = rewardListBean.getPassRewardBean(primaryInfo.getBattlePassType());
                if (rewardBean != null) {
                    // Each reward type chooses which of the three image slots is visible. Type 1
                    // uses the coin drawable, type 2 the diamonds drawable, type 3 the head frame
                    // from FrameConfig, type 5 the exp drawable with 5dp padding, and types 10 to
                    // 13 a loaded image. Any other type hides the images.
                    bottomHeadFrame.setVisibility(rewardBean.getRewardType() == 3 ? View.VISIBLE : View.GONE);
                    if (rewardBean.getRewardType() == 1) {
                        bottomTipIcon.setVisibility(View.INVISIBLE);
                        bottomTipLocalImage.setVisibility(View.VISIBLE);
                        bottomTipLocalImage.setPadding(0, 0, 0, 0);
                        bottomTipLocalImage.setImageResource(R.drawable.coin1_no_space);
                        showTips = ResourceUtils.getString(R.string.pass_task_tier) + " " + ResourceUtils.getString(R.string.pass_task_golds);
                        bottomTipText.setTextSize(13f);
                    } else if (rewardBean.getRewardType() == 2) {
                        bottomTipIcon.setVisibility(View.INVISIBLE);
                        bottomTipLocalImage.setVisibility(View.VISIBLE);
                        bottomTipLocalImage.setPadding(0, 0, 0, 0);
                        bottomTipLocalImage.setImageResource(R.drawable.diamonds1_no_space);
                        showTips = ResourceUtils.getString(R.string.pass_task_tier) + " " + ResourceUtils.getString(R.string.pass_task_diamonds);
                        bottomTipText.setTextSize(13f);
                    } else if (rewardBean.getRewardType() == 3) {
                        bottomTipIcon.setVisibility(View.INVISIBLE);
                        bottomTipLocalImage.setVisibility(View.INVISIBLE);
                        FrameData frameData = FrameConfig.getFrame(rewardBean.getRewardTypeValue());
                        bottomHeadFrame.setIsLock(false);
                        bottomHeadFrame.setFrameData(frameData);
                        bottomHeadFrame.setTimeVisible(false);
                        bottomHeadFrame.setShowFrameBg(false);
                        showTips = ResourceUtils.getString(R.string.pass_task_tier) + " " + ResourceUtils.getString(R.string.G_1350_63);
                        bottomTipText.setTextSize(13f);
                    } else if (rewardBean.getRewardType() == 5) {
                        bottomTipIcon.setVisibility(View.INVISIBLE);
                        bottomTipLocalImage.setVisibility(View.VISIBLE);
                        int padding = ScreenUtils.dpToPxApp(5f);
                        bottomTipLocalImage.setPadding(padding, padding, padding, padding);
                        bottomTipLocalImage.setImageResource(R.drawable.exp_ic);
                        showTips = ResourceUtils.getString(R.string.pass_task_tier) + " " + ResourceUtils.getString(R.string.pass_task_exps);
                        bottomTipText.setTextSize(13f);
                    } else if (rewardBean.getRewardType() > 9 && rewardBean.getRewardType() < 14) {
                        bottomTipIcon.setVisibility(View.VISIBLE);
                        bottomTipLocalImage.setVisibility(View.INVISIBLE);
                        // The fragment image URL is preferred over the plain reward image URL. If
                        // both are empty, the icon keeps whatever image it had before.
                        if (!TextUtils.isEmpty(rewardBean.getRewardFragmentImageUrl())) {
                            ImageLoader.loadContextDrawable(bottomTipIcon.getContext(), rewardBean.getRewardFragmentImageUrl()).into(bottomTipIcon);
                        } else if (!TextUtils.isEmpty(rewardBean.getRewardImgUrl())) {
                            ImageLoader.loadContextDrawable(bottomTipIcon.getContext(), rewardBean.getRewardImgUrl()).into(bottomTipIcon);
                        }
                        showTips = PassTaskHelper.tierLabel(rewardBean.getCategory());
                        bottomTipText.setTextSize(12f);
                    } else {
                        bottomTipText.setTextSize(12f);
                        bottomTipIcon.setVisibility(View.INVISIBLE);
                        bottomTipLocalImage.setVisibility(View.INVISIBLE);
                    }
                }
            }
            // Every literal "10" in the chosen text is replaced by the current tier number before
            // display.
            bottomTipText.setText(showTips.replace("10", String.valueOf(currentTipLevel)));
            // 스크롤 중이면 팁 애니메이션 재생
            if (fromScrolled && tipAnimator != null && taskList.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                if (tipAnimator.isRunning()) {
                    tipAnimator.cancel();
                }
                ((RelativeLayout.LayoutParams) bottomTipLayout.getLayoutParams()).bottomMargin = 0;
                bottomTipLayout.requestLayout();
                tipAnimator.start();
            }
        }
    }

    /**
     * 색인 스크롤 위치 설정
     */
    private void centerOnLevel(int position) {
        // Stops any fling first so the offset scroll is not overridden. The height falls back to
        // the screen height minus 240dp before the list is measured.
        taskList.stopScroll();
        int totalHeight = taskList.getMeasuredHeight();
        if (totalHeight <= 0) {
            totalHeight = ScreenUtils.getScreenHeight(taskList.getContext()) - ScreenUtils.dpToPxApp(240f);
        }
        int topOffset = ScreenUtils.dpToPxApp(45f);
        int itemHeight = ScreenUtils.dpToPxApp(105f);
        if (totalHeight == 0) {
            layoutManager.scrollToPositionWithOffset(position, 0);
        } else {
            // Places the row below a 45dp header band in the middle of the list. For example, with
            // a 1200px list at 3px per dp, the offset is (1200 - 135 - 315) / 2 = 375.
            layoutManager.scrollToPositionWithOffset(position, (totalHeight - topOffset - itemHeight) / 2);
        }
    }

    /**
     * 부드러운 스크롤!
     */
    private void smoothScrollByItems(int levelBss, int levelAss) {
        taskList.stopScroll();
        // 총 픽셀 거리: 레벨 차이 x 항목 높이
        int contentPX = (levelAss - levelBss) * ScreenUtils.dpToPxApp(105f);
        taskList.smoothScrollBy(0, contentPX);
    }

    @Override
    public BattlePassPresenter createPresenter() {
        return new BattlePassPresenterImpl();
    }

    @Override
    public void showLevel(int level) {
        if (taskAdapter != null) {
            // Lets the adapter mark the level as claimed; does nothing if views were never built.
            taskAdapter.markLevelClaimed(level);
        }
    }

    /**
     * 단일 클릭 동작 처리
     */
    @Override
    public void onClick(View view) {
        // Close is checked before the fast-click filter, so a tap on close is never swallowed.
        if (view.getId() == R.id.iv_close) {
            SoundManager.playClick();
            finish();
            return;
        }
        if (ViewUtils.isFastClick()) {
            return;
        }
        if (view.getId() == R.id.fl_gain) {
            SoundManager.playClick();
            // Without a network connection a toast is shown and the dialog does not open.
            if (!NetworkMonitor.isNetworkConnected(view.getContext())) {
                ToastUtil.showShortWithContext(view.getContext(), ResourceUtils.getString(R.string.check_connecttion));
                return;
            }
            PassTaskDialog dialog = new PassTaskDialog(view.getContext(), primaryInfo);
            dialog.setTag("PassTaskDialog");
            dialog.setBindFragment(this);
            dialog.show();
            return;
        }
        if (view.getId() == R.id.stv_top_to_upgrade || view.getId() == R.id.view_upgrade) {
            if (primaryInfo == null) {
                return;
            }
            // Only a type 0 (free) pass opens the upgrade dialog. Opening it also aborts a running
            // level-up sequence.
            if (primaryInfo.getBattlePassType() == 0) {
                SoundManager.playClick();
                //업그레이드 대화 상자를 엽니다.
                showUpgradeDialog();
                if (upgrading) {
                    cancelUpgradeAnimation();
                }
            }
        } else if (view.getId() == R.id.iv_question) {
            SoundManager.playClick();
            //규정 설명 창 열기
            CommonRulesDialog.showPage(ServiceRegistry.getInstance().getPreferences().getActivity(), ResourceUtils.getString(com.example.common.R.string.rules), "battlePass.html", 400);
        } else if (view.getId() == R.id.view_bottom_tip) {
            SoundManager.playClick();
            // Ignored during the level-up sequence so it does not fight the scripted scroll.
            if (!upgrading) {
                centerOnLevel(currentTipLevel);
            }
        }
    }

    /**
     * 고급 패스 구매 후 보이는 항목의 잠금 해제 애니메이션
     */
    public void refreshVisibleHolders() {
        // Posted so the adapter update made just before in showPassInfo has been laid out. Only
        // attached children with a non-null view tag play the key-unlock animation, and then the
        // elite-purchased flag set by showPassInfo is turned off.
        SoundManager.playLevelUp();
        taskList.stopScroll();
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                int childCount = taskList.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childView = taskList.getChildAt(i);
                    if (childView != null && childView.getTag() != null) {
                        RecyclerView.ViewHolder holder = taskList.getChildViewHolder(childView);
                        if (holder != null && (holder instanceof PassTaskAdapter.PassLevelViewHolder)) {
                            ((PassTaskAdapter.PassLevelViewHolder) holder).playLockKeyAnimation();
                        }
                    }
                }
                taskAdapter.setElitePurchased(false);
            }
        });
    }

    /** 업그레이드 대화 오픈 창입니다.  */
    public void showUpgradeDialog() {
        if (primaryInfo == null) {
            return;
        }
        // An empty reward list gives the dialog nothing to show, so it is not opened.
        if (CollectionUtils2.isEmpty(primaryInfo.getBattlePassLevelRewardList())) {
            return;
        }
        //고급 사용자: 이 버튼이 보이지 않습니다.
        if (primaryInfo.getBattlePassType() != 0) {
            return;
        }
        // The dialog receives the price, current level and reward list, and setBindFragment links
        // it back to this fragment.
        UpgradePassDialog dialog = new UpgradePassDialog(ServiceRegistry.getInstance().getPreferences().getActivity(), primaryInfo.getPrice(), primaryInfo.getLevel(), primaryInfo.getBattlePassLevelRewardList());
        dialog.setTag("UpgradeBattlePassDialog");
        dialog.setBindFragment(this);
        dialog.show();
    }

    /*** fragment 닫기  */
    public void closeFragment() {
        finish();
    }

    @Override
    public void onEventMainThread(Message2 message) {
        super.onEventMainThread(message);
        // When message code 33 arrives while getBindFlag() is true, the fragment closes through a
        // posted call rather than inside the event callback.
        if (message.what == 33) {
            if (getBindFlag()) {
                uiHandler.post(this::closeFragment);
            }
        }
    }

    /**
     * 보상 수령
     */
    public void claimReward(PassLevelItemRewardInfo event) {
        // Forwards the reward event to the presenter.
        getPresenter().showLevelReward(event);
    }

    /**
     * 전투패스 리소스 만료 여부를 반환합니다
     */
    public boolean isPassInvalid() {
        return passInvalid;
    }

    /**
     * Whether the user holds the bought (elite) pass; type 0 is the free one.
     */
    public boolean isPassBought() {
        return primaryInfo != null && primaryInfo.getBattlePassType() != 0;
    }

    /**
     * 패스 정보 다시 요청
     */
    public void refreshPassInfo() {
        // Reloads the pass from the presenter and refreshes the entrance info kept by the helper.
        getPresenter().loadPass();
        PassTaskHelper.refreshEntranceInfo();
    }

    /**
     * 화면 표시 시 구매 상태 갱신
     */
    @Override
    public void onShow() {
        super.onShow();
        // Consumes the flag set by markPendingAnimation, so the buy state is re-queried only once
        // per request.
        if (pendingAnimation) {
            getPresenter().showBuyState(false);
            pendingAnimation = false;
        }
    }

    /** 시작뷰  */
    private void bindViews() {
        // Binds against mRootView, so it must run after the root view exists; initViews calls it
        // before anything else reads these fields.
        FragmentPassTaskBinding binding = FragmentPassTaskBinding.bind(mRootView);
        taskList = binding.rcvTask;
        progressView = binding.ptProgress;
        bottomTipLayout = binding.flBottomTip;
        bottomTipText = binding.stvBottomTip;
        itemRewardTip = binding.ctvItemRewardTip;
        activityTimeView = binding.stvActivityTime;
        topUpgradeText = binding.stvTopToUpgrade;
        topFreeKeyStub = binding.viewStubTopFreeKey;
        topEliteKeyStub = binding.viewStubTopEliteKey;
        bottomTipIcon = binding.ivBottomTip;
        bottomTipLocalImage = binding.ivBottomTipLocal;
        bottomHeadFrame = binding.headViewBottom;
        middleUpgradeView = binding.csvMiddleUpgrade;
        middleUpgradeLayout = binding.flMiddleUpgrade;
        playingUpgradeLayout = binding.flPlayingUpgradeAnim;
        questionIcon = binding.ivQuestion;
        closeIcon = binding.ivClose;
        topTimeLayout = binding.flTopTime;
        topFreeKeyIcon = binding.ivTopFreeKeyStatic;
        topEliteKeyIcon = binding.ivTopEliteKeyStatic;
        passInvalidLayout = binding.flPassInvalid;
        gainLayout = binding.flGain;
        upgradeView = binding.viewUpgrade;
        closeIcon.setOnClickListener(this);
        gainLayout.setOnClickListener(this);
        topUpgradeText.setOnClickListener(this);
        questionIcon.setOnClickListener(this);
        // Only these six views are routed to onClick; other taps in the layout never reach it.
        binding.viewBottomTip.setOnClickListener(this);
        upgradeView.setOnClickListener(this);
    }

    /**
     * 패스 정보 반영: 유효기간 표시, 일반/고급 표시 갱신
     */
    public final void bindPrimaryInfo(final PassPrimaryInfo info) {
        // The span is in milliseconds and the countdown takes seconds; for example, 90000ms
        // becomes 90.
        activityTimeView.setText(ResourceUtils.getString(R.string.pass_task_tap_to_validity) + ":  "
                + ServerTimeUtils.formatCountdown(info.getBattlePassExpireTimeSpan() / 1000L, false));
        // The stubs switch only on the first bind or when the pass type changes, and the static
        // key icons from the cached render are hidden. The comparison must run before primaryInfo
        // is replaced at the end.
        if (primaryInfo == null || primaryInfo.getBattlePassType() != info.getBattlePassType()) {
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (info.getBattlePassType() == 0) {
                        topEliteKeyStub.setVisibility(View.GONE);
                        topUpgradeText.setVisibility(View.VISIBLE);
                        topFreeKeyStub.setVisibility(View.VISIBLE);
                    } else {
                        topUpgradeText.setVisibility(View.INVISIBLE);
                        topFreeKeyStub.setVisibility(View.GONE);
                        topEliteKeyStub.setVisibility(View.VISIBLE);
                    }
                    topFreeKeyIcon.setVisibility(View.GONE);
                    topEliteKeyIcon.setVisibility(View.GONE);
                }
            });
        }
        // Later calls to showPassInfo compare against this value, so it must hold the data last
        // shown.
        primaryInfo = info;
    }

    /**
     * 단계 보상 클릭 시 아이템 정보 표시
     */
    public void showRewardPopup(View v, PassLevelItemRewardInfo info) {
        //레벨 업 애니메이션 중에 클릭했을 경우
        if (upgrading) {
            // A tap during the level-up sequence only ends the sequence and does not open a
            // bubble.
            cancelUpgradeAnimation();
            return;
        }
        // Type 13 opens a skin preview instead of the text bubble.
        if (info.bean.getRewardType() == 13) {
            ViewUtils.hide(itemRewardTip);
            info.previewSkin(v, primaryInfo, this);
            return;
        }
        // Ignored while the list is scrolling, because the row's screen position is still
        // changing.
        if (taskList.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        // 가져오기 해당 언어의 아이템 정보
        int languageIndex = LocaleUtils.getLanguageIndex();
        String content = null;
        if (CollectionUtils2.isNotEmpty(info.bean.getRewardDes())) {
            for (PassRewardBean.RewardDes reward : info.bean.getRewardDes()) {
                if (reward.languageId == languageIndex) {
                    content = reward.content;
                    break;
                }
            }
        }
        // Tapping the reward whose bubble is already open closes it.
        if (itemRewardTip.getTag() != null && itemRewardTip.getTag() == info && ViewUtils.isVisible(itemRewardTip)) {
            ViewUtils.hide(itemRewardTip);
            return;
        }
        if (!TextUtils.isEmpty(content)) {
            int[] location = new int[2];
            v.getLocationOnScreen(location);
            int[] locationParent = new int[2];
            taskList.getLocationOnScreen(locationParent);
            // The position is taken relative to the list. For Arabic it is mirrored as screen
            // width - x - 65dp, and the bubble is then shifted 25dp to the left in both cases.
            final int x = (location[0] - locationParent[0]);
            final int ty = (location[1] - locationParent[1]);
            int left = x;
            if (LocaleUtils.isArabic()) {
                left = ScreenUtils.getScreenWidth(v.getContext()) - x - ScreenUtils.dpToPxApp(65f);
            }
            ViewUtils.setLeftMargin(itemRewardTip, left - ScreenUtils.dpToPxApp(25f));
            ViewUtils.show(itemRewardTip);
            itemRewardTip.setBackgroundResource(R.drawable.pass_reward_item_pop_bg);
            itemRewardTip.setText(content);
            // Posted so the new text has been measured. When ty is negative the bubble opens
            // below, at ty + 65dp, with the downward background; otherwise it sits directly above
            // the row.
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    int ny = ty - itemRewardTip.getMeasuredHeight();
                    if (ty < 0) {
                        // 위쪽 공간이 없으면 아래로 표시
                        itemRewardTip.setBackgroundResource(R.drawable.pass_reward_item_pop_down_bg);
                        ViewUtils.setTopMargin(itemRewardTip, ty + ScreenUtils.dpToPxApp(65f));
                    } else {
                        ViewUtils.setTopMargin(itemRewardTip, ny);
                    }
                    ViewUtils.show(itemRewardTip);
                    itemRewardTip.setTag(info);
                }
            });
            // Clears any earlier auto-hide timer so a new bubble gets the full 5 seconds.
            mainHandler.removeCallbacksAndMessages(null);
            // 5초 후 자동 숨김
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ViewUtils.hide(itemRewardTip);
                }
            }, 5000);
        }
    }


    public void markPendingAnimation() {
        // Read once in onShow to re-query the buy state.
        pendingAnimation = true;
    }

    /**
     * 만료 시점에 만료 처리 예약
     */
    public void scheduleRefresh(long delay) {
        // Only the latest expiry time is kept.
        refreshHandler.removeCallbacksAndMessages(null);
        refreshHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshPass();
            }
        }, delay);
    }


    /***
     * 캐시 데이터로 초기 화면 표시
     * */
    public final void loadCachedInfo() {
        // Without a cached pass, a blank info object is filled with the type and expiry from the
        // cached red-dot info; if that is missing too, the defaults of a new object are used.
        PassPrimaryInfo cachedInfo = PassPrimaryInfo.getCache();
        if (cachedInfo == null) {
            cachedInfo = new PassPrimaryInfo();
            PassTaskRedInfo redInfo = PassTaskRedInfo.getCache();
            if (redInfo != null) {
                cachedInfo.setBattlePassType(redInfo.getBattlePassType());
                cachedInfo.setBattlePassExpireTimeSpan(redInfo.getBattlePassExpireTimeSpan());
            }
        }
        progressView.setExperience(cachedInfo.getLevel(), cachedInfo.getExperienceScore(), cachedInfo.getNextExperienceScore());
        //일반/고급 표시
        if (cachedInfo.getBattlePassType() == 0) {
            topFreeKeyIcon.setVisibility(View.VISIBLE);
            topUpgradeText.setVisibility(View.VISIBLE);
        } else {
            topEliteKeyIcon.setVisibility(View.VISIBLE);
            topUpgradeText.setVisibility(View.INVISIBLE);
        }
        // The data is set before scrolling and before updateBottomTip, because both read rows and
        // positions.
        taskAdapter.setData(cachedInfo.getLevel(), cachedInfo.getBattlePassType(), cachedInfo.getBattlePassLevelRewardList());
        scrollToFirstReward(cachedInfo);
        bindPrimaryInfo(cachedInfo);
        updateBottomTip(false);
        // Posted so the cached render is laid out before the presenter reports the buy state.
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                getPresenter().showBuyState(true);
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // 데이터 캐시 저장
            if (!passInvalid && primaryInfo != null) {
                PassPrimaryInfo.saveSpCache(primaryInfo);
            }
            // 팁 애니메이션 정지
            if (tipAnimator != null) {
                tipAnimator.cancel();
                tipAnimator = null;
            }

            // 리스너 정리
            if (scrollListener != null && taskList != null) {
                taskList.removeOnScrollListener(scrollListener);
            }

            // 프로그레스 애니메이션 정지
            if (progressView != null) {
                progressView.stopAnimations();
            }

            // SVGA 애니메이션 정지
            if (middleUpgradeView != null) {
                // The callback is detached so a finishing SVGA cannot call cancelUpgradeAnimation
                // after the view is gone.
                middleUpgradeView.setCallback(null);
                middleUpgradeView.clearAnimation();
                middleUpgradeView = null;
            }
            if (taskList != null) {
                taskList.clearAnimation();
                taskList.removeCallbacks(null);
            }

            // Handler 정리
            uiHandler.removeCallbacksAndMessages(null);
            mainHandler.removeCallbacksAndMessages(null);
            tipHandler.removeCallbacksAndMessages(null);
            refreshHandler.removeCallbacksAndMessages(null);

            // SVGA 캐시 정리
            SvgaCachePool.getInstance().recycleKey("pass/pass_task_receive_bg.svga");

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 화면 적응 모드에서 목록 크기 재설정
        if (ScreenAdapter.isAdaptEnabled() && taskList != null) {
            taskList.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        itemRewardTip.getLayoutParams().width = ScreenUtils.dpToPxApp(116f);
                        ViewUtils.hide(itemRewardTip);
                        taskList.getLayoutParams().width = ScreenUtils.dpToPxApp(360f);
                        taskList.setAdapter(null);
                        taskList.setAdapter(taskAdapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
