/*
 * Runs a ranking screen with a league mode and another mode, plus a three-step tutorial overlay.
 * initViews binds the views, reads a "position" argument and applies it through updatePosition.
 * Position 1 shows the own-rank panel and league rules, and position 2 hides the rules icon. The
 * tutorial starts when a per-user stored flag asks for it. Taps on the cover view move it forward,
 * using only which guide layout is visible as its state. hideGuide ends it, and onShow and onHide
 * start or stop the own-rank panel's loading only in league mode.
 */
package com.norrira.games.rank;

import android.os.BaseBundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.example.segRank.R;
import com.example.segRank.databinding.FragmentRankBinding;
import com.norrira.game.base.utils.Sputils;
import com.norrira.games.common.base.BaseFragment;
import com.norrira.games.common.dialog.CommonRulesDialog;
import com.norrira.games.common.manager.DialogQueue;
import com.norrira.games.common.view.CoverView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.rank.entity.RankEntranceItem;
import com.norrira.games.rank.view.MyRankView;

import java.util.ArrayList;
import java.util.List;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;

import event.MessageBus;

import tracking.SoundManager;

import app.game.ServiceRegistry;

import app.session.UserManager;

public class RankFragment extends BaseFragment implements View.OnClickListener {
    public RelativeLayout mainLayout;
    public FragmentRankBinding binding;
    public CustomTextView titleView;
    public MyRankView myRankView;
    public ImageView rulesIcon;
    /**
     * Comes from the arguments or updatePosition. A value of 1 selects league mode, 2 hides the
     * rules icon, and any other value keeps the layout defaults.
     */
    public int position;

    public FrameLayout guide1Layout, guideLayout;
    public LinearLayout guide2Layout, guide3Layout;
    public CoverView coverView;
    public CustomTextView skipView;
    public FrameLayout noticeContainer;
    public FrameLayout coverHead;

    @Override
    public boolean needReceiveNotice() {
        return true;
    }

    @Override
    public FrameLayout getNoticeContainer() {
        return noticeContainer;
    }

    @Override
    public int setView() {
        return R.layout.fragment_rank;
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Set only after bindViews in initViews. Until then updatePosition ignores calls entirely and
     * does not even store the position.
     */
    public boolean viewReady;
    public List<RankEntranceItem> entranceItems = new ArrayList<>();
    public boolean entranceLoaded = false;

    @Override
    public void initViews() {
        super.initViews();
        bindViews();
        viewReady = true;
        BaseBundle bundle = getArguments();
        // Without arguments the position stays 0, and the guide layout keeps its inflated
        // visibility because the guide check below is skipped.
        if (bundle == null) {
            return;
        }
        position = bundle.getInt("position");
        updatePosition(position);
        if (position == 2) {
            rulesIcon.setVisibility(View.GONE);
        } else if (position == 1) {
            myRankView.initExtras();
            rulesIcon.setVisibility(View.VISIBLE);
        }
        // The flag is keyed by the current user's idx, so each account has its own flag. A missing
        // value defaults to true, which shows the guide. The cast expects the stored value to be a
        // Boolean.
        boolean needShowGuide =(boolean)  Sputils.getValue("need_guide_" + UserManager.getInstance().getBasicInfo().getIdx(), true);
        if (needShowGuide) {
            showGuideSteps();
        } else {
            guideLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Must run before any field is used. It binds onto mRootView, so the layout from setView must
     * already be inflated.
     */
    private void bindViews() {
        binding = FragmentRankBinding.bind(mRootView);
        mainLayout = binding.rlMain;
        titleView = binding.tvTitle;
        myRankView = binding.viewRankMy;
        rulesIcon = binding.ivRules;
        guide1Layout = binding.guideRank1.getRoot();
        guide2Layout = binding.guideRank2.getRoot();
        guide3Layout = binding.guideRank3.getRoot();
        guideLayout = binding.flGuide;
        coverView = binding.ffCover;
        skipView = binding.tvSkip;
        coverHead=binding.flCoverHead;
        noticeContainer = binding.flReceiveNotice;
        binding.ivClose.setOnClickListener(this);
        binding.ivRules.setOnClickListener(this);
    }

    /**
     * Hides only the overlay pieces, not the individual step layouts, so both callers also hide
     * those. It posts event 64 and marks entry 3 in the dialog queue complete.
     */
    public void hideGuide() {
        coverView.setVisibility(View.GONE);
        coverHead.setVisibility(View.GONE);
        skipView.setVisibility(View.GONE);
        guideLayout.setVisibility(View.GONE);
        MessageBus.post(64);
        DialogQueue.getInstance().completeById(3);
    }

    /**
     * Shows the rank tutorial, starting at its first step.
     */
    public void showGuideSteps() {
        // Starts at step 1 with its finger animation playing, step 2 hidden with its animation
        // stopped, and step 3 hidden.
        guideLayout.setVisibility(View.VISIBLE);
        showFinger(guide1Layout);
        hideFinger(guide2Layout);
        hideView(guide3Layout);
        coverView.hideCover();
        coverView.setVisibility(View.VISIBLE);
        coverHead.setVisibility(View.VISIBLE);
        skipView.setVisibility(View.VISIBLE);
        skipView.setText(ResourceUtils.getString(R.string.skip_tutorial));
        // Skipping ends the guide at any step. It resets all three steps and posts event 63 after
        // the 64 that hideGuide posts.
        skipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
               hideGuide();
                hideFinger(guide1Layout);
                hideFinger(guide2Layout);
                hideView(guide3Layout);
                MessageBus.post(63);
            }
        });
        // The checks run in order: visible step 1 goes to step 2, step 2 goes to step 3, and step
        // 3 ends the guide. From a fresh start, three taps finish it. If no step is visible, a tap
        // does nothing.
        coverView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (guide1Layout.getVisibility() == View.VISIBLE) {
                    hideFinger(guide1Layout);
                    showFinger(guide2Layout);
                    hideView(guide3Layout);
                } else if (guide2Layout.getVisibility() == View.VISIBLE) {
                    hideFinger(guide1Layout);
                    hideFinger(guide2Layout);
                    showView(guide3Layout);
                } else if(guide3Layout.getVisibility() == View.VISIBLE){
                    hideGuide();
                    hideFinger(guide1Layout);
                    hideFinger(guide2Layout);
                    hideView(guide3Layout);
                }

            }
        });
    }

    /**
     * Plays the animation only if the step layout contains an iv_finger view. Step 3 is shown
     * through showView instead, without any animation.
     */
    private void showFinger(View itemView) {
        LudoSVGAView fingerImage = itemView.findViewById(R.id.iv_finger);
        if (fingerImage != null) {
            fingerImage.play("finger_guide.svga");
        }
        itemView.setVisibility(View.VISIBLE);
    }

    private void hideFinger(View itemView) {
        LudoSVGAView fingerImage = itemView.findViewById(R.id.iv_finger);
        if (fingerImage != null) {
            fingerImage.stopAnimation(true);
        }
        itemView.setVisibility(View.GONE);

    }

    public final void showView(View itemView) {
        itemView.setVisibility(View.VISIBLE);

    }

    public final void hideView(View itemView) {
        itemView.setVisibility(View.GONE);

    }

    @Override
    public void adjustNotch() {
        super.adjustNotch();
        // The status bar height comes from the platform dimen. If that resource is missing, the id
        // is 0 and the height stays 0, leaving only the dp offsets. For example, a 72px status bar
        // puts the skip label at 72px plus 16dp from the top.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = 0;
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        // Offsets the main content below the status bar. The casts below require the skip view and
        // both guide layouts to sit inside FrameLayout parents.
        mainLayout.setPadding(0, statusBarHeight, 0, 0);
        ((FrameLayout.LayoutParams) skipView.getLayoutParams()).topMargin = statusBarHeight + ScreenUtils.dpToPxApp(16.0F);
        ((FrameLayout.LayoutParams) guide1Layout.getLayoutParams()).topMargin = statusBarHeight + ScreenUtils.dpToPxApp(90.0F);
        ((FrameLayout.LayoutParams) guide2Layout.getLayoutParams()).topMargin = statusBarHeight + ScreenUtils.dpToPxApp(90.0F);
    }


    @Override
    public boolean needReport() {
        return false;
    }

    @Override
    public void onClick(View v) {
        handleClick(v);
    }

    /**
     * The null check makes this safe to call before bindViews has run.
     */
    public boolean isGuideShowing() {
        return guideLayout != null && guideLayout.getVisibility() == View.VISIBLE;
    }

    public void handleClick(View v) {
        SoundManager.playClick();
        int id = v.getId();
        // This check is not chained to the rules check, but each view has its own id, so at most
        // one branch runs.
        if (id == R.id.iv_close) {
            finish();
        }
        if (id == R.id.iv_rules) {
            // Any position other than 1 opens the rank rules, each with its own title string, HTML
            // page and numeric argument.
            if (position == 1) {
                CommonRulesDialog.showPage(ServiceRegistry.getInstance().getPreferences().getActivity(), ResourceUtils.getString(com.example.common.R.string.league_rules), "leagueRule.html", 340);
            } else {
                CommonRulesDialog.showPage(ServiceRegistry.getInstance().getPreferences().getActivity(), ResourceUtils.getString(com.example.common.R.string.rank_rules), "rankRule.html", 354);
            }
        }
    }

    /**
     * Besides storing the value, only position 1 changes anything: it sets the league title, shows
     * the own-rank panel and refreshes it.
     */
    public void updatePosition(int position) {
        if (viewReady) {
            this.position = position;
            if (position == 1) {
                titleView.setText(ResourceUtils.getString(R.string.league));
                myRankView.setVisibility(View.VISIBLE);
                myRankView.initExtras();
                myRankView.onRefresh();
            }
        }
    }

    @Override
    public void onShow() {
        super.onShow();
        if (position == 1) {
            if (myRankView != null) {
                myRankView.onLoadFinish();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Posts event 58 each time the fragment becomes visible to the user, not when it is
        // hidden.
        if (isVisibleToUser) {
            MessageBus.post(58);
        }
    }

    @Override
    public void onHide() {
        super.onHide();
        if (position == 1) {
            if (myRankView != null) {
                myRankView.onLoadStart();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
