/*
 * Shows a player's medals and lets the owner choose which ones to wear in three slots. On
 * initViews the fragment binds its views, reads the account from its arguments, builds two
 * MedalListView pages for achievement and honor medals, and asks the presenter to load data. The
 * presenter answers through MedalDetailView callbacks, which refill the shared medal and pair
 * lists in place and refresh the list views. Tapping a slot's add button toggles an edit state
 * that is written onto every loaded Medal and cleared again by exitEditMode. After a medal upgrade
 * dialog closes, a floating points popup is animated above the star icon.
 */
package com.norrira.yallagames.ui.medal;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.booking.rtlviewpager.RtlViewPager;
import com.norrira.game.base.utils.Sputils;
import com.norrira.games.common.base.BaseFragment;
import com.norrira.games.common.base.BaseMvpFragment;
import com.norrira.games.common.dialog.CommonRulesDialog;
import com.norrira.games.common.entity.Medal;
import com.norrira.games.common.entity.MedalTagInfo;
import com.norrira.games.rank.celebrity.CelebrityFragment;
import com.norrira.yallagames.R;
import com.norrira.yallagames.databinding.MedalDetailBinding;
import com.norrira.yallagames.ui.view.MedalListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.state.DataCache;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.ViewUtils;
import app.util2.JsonUtils;
import event.MessageBus;

import anim.PointsAnimationListener;

import tracking.SoundManager;
import tracking.CollectionUtils2;

import app.core.SessionHub;

import app.session.UserManager;

import app.medal.MedalView2;
import app.medal.MedalPresenter;
import app.medal.MedalUnlockDialog;
import app.medal.MedalPair;

public class MedalDetailFragment extends BaseMvpFragment<MedalPresenter> implements MedalView2, View.OnClickListener {

    /**
     * Serves a fixed list of page views, one per position, so the pager shows exactly the views it
     * was given.
     */
    public static class MedalPagerAdapter extends PagerAdapter {

        public List<View> pages;

        public MedalPagerAdapter(List<View> pages) {
            this.pages = pages;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // Pages are keyed by the view itself, because instantiateItem returns the page view as
            // its key object.
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View pageView = pages.get(position);
            // A view can have only one parent, so a page still attached to an earlier container is
            // removed first; otherwise container.addView would throw.
            if (pageView.getParent() != null) {
                ViewGroup parent = (ViewGroup) pageView.getParent();
                parent.removeView(pageView);
            }
            pageView.setLayoutParams(new ViewPager.LayoutParams());
            container.addView(pageView);
            return pageView;
        }
    }

    public RtlViewPager medalPager;
    public TextView honorText;
    public ImageView rulesIcon;
    public TextView titleText;
    public RelativeLayout mainLayout;
    public RelativeLayout titleLayout;
    public TextView achievementText;
    /**
     * Holds the achievement page at position 0 and the honor page at position 1, the same indexes
     * used by selectPage and handleClick.
     */
    public MedalDetailFragment.MedalPagerAdapter pagerAdapter;
    public TextView pointsText;
    public ImageView pointStarIcon;
    public OwnMedalView medalSlot1;
    public OwnMedalView medalSlot2;
    public OwnMedalView medalSlot3;
    public FrameLayout myBadgeLayout;
    /**
     * Kept in a field so onHide and the fade-out listener can dismiss the most recent points
     * popup.
     */
    public PopupWindow pointsPopup;
    /**
     * Account whose medals are shown; it stays 0 when the fragment has no arguments.
     */
    public int accountIdx;
    public MedalListView achievementListView;
    public MedalListView honorListView;
    public FrameLayout honorLayout;
    public FrameLayout achievementLayout;
    public boolean isMe;
    /**
     * These list objects are handed to the list views in setupMedalListViews, and the update
     * methods clear and refill them rather than replacing them. The "all" lists keep the
     * unfiltered load results, while achievementMedals and honorMedals keep only the medals that
     * pass the current tag filter.
     */
    public List<MedalPair> achievementPairs = new CopyOnWriteArrayList<>();
    public List<MedalPair> honorPairs = new CopyOnWriteArrayList<>();
    public List<Medal> achievementMedals = new CopyOnWriteArrayList<>();
    public List<Medal> honorMedals = new CopyOnWriteArrayList<>();
    public List<Medal> allAchievementMedals = new CopyOnWriteArrayList<>();
    public List<Medal> allHonorMedals = new CopyOnWriteArrayList<>();
    /**
     * Slot whose add or cut button was pressed last; pressing the same slot's add button again
     * leaves edit mode, and exitEditMode resets this to null.
     */
    public OwnMedalView selectedMedalView;
    /**
     * Copy of the medals passed to showWornMedals, compared with the honor list in syncMedalData.
     */
    public List<Medal> wornMedals = new ArrayList<>();

    public OwnMedalView getSelectedMedalView() {
        return selectedMedalView;
    }
    /**
     * With no arguments this returns early, so isMe stays false and the badge button keeps its
     * layout visibility. Otherwise the account is compared with the logged-in user's idx: the
     * button for jumping to one's own badges is hidden when viewing oneself and shown when viewing
     * someone else.
     */
    public final void readAccountArgument() {

        Bundle params = getArguments();
        if (params == null) {
            return;
        }

        accountIdx = params.getInt("account_key");
        isMe = accountIdx == UserManager.getInstance().getBasicInfo().getIdx();

        if (isMe) {
            myBadgeLayout.setVisibility(View.GONE);
        } else {
            myBadgeLayout.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Reads the cached tag configuration as JSON, drops tags whose id is below -5, and sorts the
     * rest. When the string is empty or the list is empty, a null or empty tag list is passed on
     * to both list views.
     */
    public final void setupMedalListViews() {
        String medalTagJsonString = (String) Sputils.getValue("sp_medal_tag_list_config", "");
        List<MedalTagInfo> tagInfoList = null;
        if (!TextUtils.isEmpty(medalTagJsonString)) {
            tagInfoList = JsonUtils.parseList(medalTagJsonString, MedalTagInfo.class);
            if (CollectionUtils2.isNotEmpty(tagInfoList)) {
                Iterator<MedalTagInfo> it = tagInfoList.iterator();
                while (it.hasNext()) {
                    if (it.next().getTagId() < -5L) {
                        it.remove();
                    }
                }
                // Highest sort value first
                Collections.sort(tagInfoList, new Comparator<MedalTagInfo>() {
                    @Override
                    public int compare(MedalTagInfo tag1, MedalTagInfo tag2) {
                        if (tag1.getSort() < tag2.getSort()) {
                            return 1;
                        } else if (tag1.getSort() > tag2.getSort()) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            }
        }
        achievementListView = new MedalListView(getActivityContext());
        // The second boolean selects the page kind: false builds the achievement list and true
        // builds the honor list, each with its own pair and filtered-medal lists.
        achievementListView.setupMedals(getActivityContext(), tagInfoList, isMe, false, achievementPairs, achievementMedals, getPresenter());
        honorListView = new MedalListView(getActivityContext());
        honorListView.setupMedals(getActivityContext(), tagInfoList, isMe, true, honorPairs, honorMedals, getPresenter());
    }
    /**
     * Must run after setupMedalListViews, because the pages are the two list views created there.
     */
    public final void setupPager() {
        List<View> pages = new ArrayList<>();
        pages.add(achievementListView);
        pages.add(honorListView);

        pagerAdapter = new MedalPagerAdapter(pages);
        medalPager.setAdapter(pagerAdapter);

        medalPager.addOnPageChangeListener(new androidx.viewpager.widget.ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                selectPage(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        medalPager.setCurrentItem(0, false);
        // Calling selectPage directly styles the tabs for the first page even if the pager does
        // not report a selection for the page it already shows.
        selectPage(0);
    }
    /**
     * Index 0 highlights the achievement tab; any other index highlights the honor tab, by
     * swapping the selected background and the white text color between them.
     */
    private void selectPage(int index) {
        if (index == 0) {
            achievementLayout.setBackgroundResource(R.drawable.medal_select);
            honorLayout.setBackgroundResource(R.drawable.medal_unselect);

            achievementText.setTextColor(Color.parseColor("#ffffff"));
            honorText.setTextColor(Color.parseColor("#5ED2AC"));
        } else {
            honorLayout.setBackgroundResource(R.drawable.medal_select);
            achievementLayout.setBackgroundResource(R.drawable.medal_unselect);

            achievementText.setTextColor(Color.parseColor("#5ED2AC"));
            honorText.setTextColor(Color.parseColor("#ffffff"));
        }

    }
    /**
     * Slots are numbered 1 to 3, the same site numbers placeMedal reads from each Medal.
     */
    private void setupMedalSlots() {
        medalSlot1.setSite(1L);
        medalSlot2.setSite(2L);
        medalSlot3.setSite(3L);

        setupMedalView(medalSlot1);
        setupMedalView(medalSlot2);
        setupMedalView(medalSlot3);

        titleText.setText(ResourceUtils.getString(isMe ? R.string.my_badge : R.string.badge));

        // A tap anywhere on the main layout leaves edit mode.
        mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitEditMode();
            }
        });

        if (isMe) {
            // Posted to run after the view is laid out. The red-dot flag is set back to null
            // before the event is posted, so the event and the online-medal refresh run once per
            // flag.
            mainLayout.post(new Runnable() {
                @Override
                public void run() {
                    Boolean showRedDot = (Boolean) DataCache.getInstance().get("medal_online_medal_red_dot");
                    if (showRedDot != null && showRedDot) {
                        DataCache.getInstance().put("medal_online_medal_red_dot", null);
                        // Event 183: online medal red dot state changed
                        MessageBus.post(183, Boolean.FALSE);
                        if (getPresenter() != null) {
                            getPresenter().clearNewRedDot();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void adjustNotch() {
        super.adjustNotch();
        int top = ScreenUtils.getStatusBarHeight();
        if (top > 0) {
            ViewUtils.setTopMargin(titleLayout, top);
        }
    }

    @Override
    public int customMusicResourceId() {
        if (SessionHub.getInstance().getSettingsController().hasRoom()) {
            return R.raw.bgm_chatroom;
        } else if (SessionHub.getInstance().getRoomManager().isGameOver()) {
            return R.raw.bgm_viproom;
        } else {
            return super.customMusicResourceId();
        }
    }
    @Override
    public void initViews() {
        super.initViews();

        bindViews();
        readAccountArgument();
        setupMedalListViews();
        setupPager();
        setupMedalSlots();


        refreshData();
    }

    @Override
    public boolean isCanPlayBgMusic() {
        return !SessionHub.getInstance().getRoomManager().isGameRunning();
    }

    @Override
    public boolean needReceiveNotice() {
        if (SessionHub.getInstance().getRoomManager().isGameRunning()) {
            return false;
        }

        boolean inChatRoom = SessionHub.getInstance().getSettingsController().hasRoom();
        if (inChatRoom) {
            return false;
        }
        return true;
    }

    @Override
    public void onHide() {
        // Dismisses any points popup still showing, so it does not stay on screen once this
        // fragment is hidden.
        super.onHide();
        if (pointsPopup != null) {
            pointsPopup.dismiss();
        }
    }

    @Override
    public void onShow(Class<? extends BaseFragment> fromClass) {
        super.onShow(fromClass);
        // Data is reloaded only when returning from CelebrityFragment; other return paths keep
        // what is already loaded.
        if (fromClass == CelebrityFragment.class) {
            refreshData();
        }
    }

    /**
     * Medals are loaded for any account, but owner data, which is where points and worn slots can
     * come from, is requested only when the shown account is the logged-in user's.
     */
    private void refreshData() {
        getPresenter().loadMedalBadges(accountIdx);
        if (accountIdx == UserManager.getInstance().getBasicInfo().getIdx()) {
            getPresenter().loadUnlockList();
        }
    }
    private void bindViews() {
        // Binds against mRootView, so it can only run once the layout from setView has been
        // inflated; every other setup step in initViews reads the fields set here.
        MedalDetailBinding binding = MedalDetailBinding.bind(mRootView);
        medalPager = binding.vpMedal;
        honorText = binding.tvHonor;
        rulesIcon = binding.ivRules;
        titleText = binding.tvTitle;
        mainLayout = binding.rlMain;
        titleLayout = binding.rlTitle;
        achievementText = binding.tvAchievement;
        pointsText = binding.tvPoints;
        pointStarIcon = binding.ivPointStar;
        medalSlot1 = binding.medalView1;
        medalSlot2 = binding.medalView2;
        medalSlot3 = binding.medalView3;
        myBadgeLayout = binding.flMyBadge;
        achievementLayout = binding.flAchievement;
        honorLayout = binding.flHonor;
        binding.flClose.setOnClickListener(this);
        binding.flAchievement.setOnClickListener(this);
        binding.flHonor.setOnClickListener(this);
        binding.llPoints.setOnClickListener(this);
        binding.flMyBadge.setOnClickListener(this);
        binding.flRules.setOnClickListener(this);
    }

    @Override
    public void onWearUpdated() {
        exitEditMode();
    }
    /**
     * Clears the edit flags on every loaded medal, not only the filtered ones, then redraws both
     * lists and all three slots.
     */
    public void exitEditMode() {
        clearEditState(allAchievementMedals);
        clearEditState(allHonorMedals);
        achievementListView.updateEmptyState();
        honorListView.updateEmptyState();
        medalSlot1.refresh();
        medalSlot2.refresh();
        medalSlot3.refresh();
        selectedMedalView = null;
    }
    /**
     * Null entries are skipped, and each medal loses only the wear marker matching its isCanWear
     * value, mirroring enterEditState.
     */
    public final void clearEditState(List<Medal> medals) {
        if (medals.isEmpty()) {
            return;
        }
        for (Medal medal : medals) {
            if (medal != null) {
                medal.setInEdit(false);
            }
            if (medal != null && medal.isCanWear()) {
                medal.setShowMedalCanWear(false);
            }
            if (medal != null && !medal.isCanWear()) {
                medal.setShowMedalCannotWear(false);
            }
        }
    }

    @Override
    public MedalPresenter createPresenter() {
        return new MedalPresenter();
    }

    @Override
    public void showUnlockableMedals(List<Medal> upgradedMedals, long points) {
        final MedalUnlockDialog dialog = new MedalUnlockDialog(getActivityContext());

        if (upgradedMedals != null && !upgradedMedals.isEmpty()) {
            List<Medal> medalUpdateMedals = new ArrayList<>();
            long currentLevel = 0;
            long progressLevel = 0;
            long interval = 0;
            // Skipped levels are shown as separate copies before the final medal
            for (Medal medal : upgradedMedals) {
                currentLevel = medal.getFCurrentLevel();
                progressLevel = medal.getfPlayProgress();
                // The gap between current level and progress decides how many copies are shown.
                // Example: current 3 and progress 0 give 3 - (0 + 1) = 2, so copies set to levels
                // 1 and 2 are added before the medal itself. Current 2 and progress 0 give 1, so
                // only a level 1 copy is added first. A gap of 0 adds just the medal, and a gap
                // outside 0 to 2 adds nothing for that medal.
                interval = currentLevel - (progressLevel + 1L);

                if (interval == 0) {
                    medalUpdateMedals.add(medal);
                } else if (interval == 1) {
                    Medal levelOneMedal = medal.clone();
                    levelOneMedal.setFCurrentLevel(1L);
                    medalUpdateMedals.add(levelOneMedal);
                    medalUpdateMedals.add(medal);
                }
                if (interval == 2) {
                    Medal levelOneMedal = medal.clone();
                    levelOneMedal.setFCurrentLevel(1L);
                    Medal twoMedal = medal.clone();
                    twoMedal.setFCurrentLevel(2L);
                    medalUpdateMedals.add(levelOneMedal);
                    medalUpdateMedals.add(twoMedal);
                    medalUpdateMedals.add(medal);
                }
            }
            dialog.setMedals(medalUpdateMedals);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    // The points gain waits for the dialog to close, and zero or negative points
                    // show no animation.
                    if (pointsText != null) {
                        if (points > 0) {
                            showPointsGain(pointStarIcon, (int) points);
                        }
                    }
                }
            });
            dialog.show();
        }
    }

    @Override
    public void showAchievementBadges(List<Medal> medals) {
        // The full list is stored before filtering, so a later tag change in refreshList can
        // filter again from every loaded medal.
        allAchievementMedals.clear();
        allAchievementMedals.addAll(medals);
        updateAchievementList(medals);
    }

    @Override
    public void showHonorBadges(List<Medal> medals) {
        allHonorMedals.clear();
        allHonorMedals.addAll(medals);
        updateHonorList(medals);
    }

    @Override
    public void showAchievementPoints(long points) {
        pointsText.setText(String.valueOf(points));
    }

    @Override
    public void showWornMedals(List<Medal> medals) {
        medalSlot1.setMedal(null);
        medalSlot2.setMedal(null);
        medalSlot3.setMedal(null);
        wornMedals.clear();

        if (medals == null || medals.isEmpty()) {
            return;
        }

        wornMedals.addAll(medals);
        int count = medals.size();
        // At most the first three medals are placed, and each goes to the slot named by its own
        // site number, not by its position in the list.
        placeMedal(medals.get(0));
        if (count > 1) {
            placeMedal(medals.get(1));
        }
        if (count > 2) {
            placeMedal(medals.get(2));
        }
    }

    /**
     * Sites other than 1, 2 and 3 leave every slot unchanged, and a null medal places nothing.
     */
    public final void placeMedal(Medal medal) {
        if (medal == null) {
            return;
        }
        long site = medal.getFSite();
        if (site == 1L) {
            medalSlot1.setMedal(medal);
        }
        if (site == 2L) {
            medalSlot2.setMedal(medal);
        }
        if (site == 3L) {
            medalSlot3.setMedal(medal);
        }
    }

    /**
     * Wires one slot's three buttons. Cut takes off the worn medal, add toggles edit mode for that
     * slot, and tapping the medal leaves edit mode.
     */
    public final void setupMedalView(final OwnMedalView medalView) {
        medalView.setMe(isMe);
        medalView.setOnCutListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks within 500 ms of the last are ignored, so a double tap does not ask the
                // presenter to take off the same medal twice.
                if (ViewUtils.isFastClick(500L)) {
                    return;
                }
                SoundManager.playClick();
                // The slot is stored before the presenter is called, so later callbacks can find
                // which slot was acted on through getSelectedMedalView.
                selectedMedalView = medalView;
                Medal medal = medalView.getMedal();
                getPresenter().unwearMedal(medal);
            }
        });

        medalView.setOnAddClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                if (getSelectedMedalView() == medalView) {
                    exitEditMode();
                } else {
                    selectedMedalView = medalView;
                    enterEditMode();
                }
            }
        });

        medalView.setOnMedalClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                exitEditMode();
            }
        });

    }

    @Override
    public int setView() {
        return R.layout.medal_detail;
    }

    /**
     * With the "all" tag selected every medal is copied; otherwise MedalListView.filterByTag fills
     * achievementMedals with the medals of the selected tag. The result is then paired up for the
     * two-column rows.
     */
    public final void updateAchievementList(List<Medal> medals) {
        achievementMedals.clear();
        if (!CollectionUtils2.isEmpty(medals)) {
            if (achievementListView.isAllTagSelected()) {
                achievementMedals.addAll(medals);
            } else {
                MedalListView.filterMedals(achievementListView.getCurrentSelectedTagId(), medals, achievementMedals);
            }
        }

        groupMedalsIntoPairs(achievementMedals, achievementPairs);
        achievementListView.updateEmptyState();
    }

    public final void updateHonorList(List<Medal> medals) {
        honorMedals.clear();
        if (!CollectionUtils2.isEmpty(medals)) {
            if (honorListView.isAllTagSelected()) {
                honorMedals.addAll(medals);
            } else {
                MedalListView.filterMedals(honorListView.getCurrentSelectedTagId(), medals, honorMedals);
            }
        }
        groupMedalsIntoPairs(honorMedals, honorPairs);
        honorListView.updateEmptyState();
    }

    /**
     * Re-applies the current tag filter to the full stored list of one page, for example after the
     * user picks another tag.
     */
    public void refreshList(boolean isHonor) {
        if (isHonor) {
            updateHonorList(allHonorMedals);
        } else {
            updateAchievementList(allAchievementMedals);
        }
    }

    /**
     * Builds rows of two. Five medals become pairs (0,1), (2,3) and (4,null), so the last row has
     * an empty right side when the count is odd. A null or empty medal list leaves the pair list
     * cleared.
     */
    public final void groupMedalsIntoPairs(List<Medal> medals, List<MedalPair> pairList) {
        if (pairList == null) {
            return;
        }
        pairList.clear();
        if (medals == null) {
            return;
        }
        int total = medals.size();
        if (total <= 0) {
            return;
        }

        for (int i = 0; i < total; i += 2) {
            MedalPair pair = new MedalPair();
            Medal left = medals.get(i);
            Medal right = null;
            int rightIndex = i + 1;
            if (rightIndex < total) {
                right = medals.get(rightIndex);
            }
            pair.setFirst(left);
            pair.setSecond(right);
            pairList.add(pair);
        }
    }

    public final void enterEditMode() {
        enterEditState(allAchievementMedals);
        enterEditState(allHonorMedals);
        achievementListView.updateEmptyState();
        honorListView.updateEmptyState();
    }

    /**
     * Sets the edit flag and the matching wear marker on every medal. It returns true only when at
     * least one medal can be worn but is not worn yet, and false for an empty list.
     */
    public final boolean enterEditState(List<Medal> medals) {
        if (medals.isEmpty()) {
            return false;
        }
        boolean hasWearable = false;
        for (Medal medal : medals) {
            if (medal != null) {
                medal.setInEdit(true);
            }
            if (medal != null && medal.isCanWear()) {
                if (!medal.isFIsWear()) {
                    hasWearable = true;
                }
                medal.setShowMedalCanWear(true);
            }
            if (medal != null && !medal.isCanWear()) {
                medal.setShowMedalCannotWear(true);
            }
        }
        return hasWearable;
    }

    /**
     * The presenter compares the honor medals with the worn ones and reports whether anything
     * changed. Copies are passed back in because showHonorBadges clears allHonorMedals
     * and showWornMedals clears wornMedals; handing over the originals would empty the very lists
     * being read.
     */
    public void syncMedalData() {
        MedalPresenter presenter = getPresenter();
        if (presenter == null) {
            return;
        }
        boolean shouldSync = presenter.removeExpiredMedals(honorMedals, wornMedals);
        if (!shouldSync) {
            return;
        }
        List<Medal> honorCopy = new CopyOnWriteArrayList<>();
        honorCopy.addAll(allHonorMedals);
        List<Medal> wornCopy = new ArrayList<>();
        wornCopy.addAll(wornMedals);
        showHonorBadges(honorCopy);
        showWornMedals(wornCopy);
    }


    @Override
    public void onClick(View v) {
        handleClick(v);
    }

    public void handleClick(View view) {
        // Every click plays the click sound before dispatching on the view id.
        SoundManager.playClick();
        int id = view.getId();
        switch (id) {
            case R.id.fl_achievement:
                medalPager.setCurrentItem(0, false);
                break;
            case R.id.fl_close:
                finish();
                break;
            case R.id.fl_honor:
                // Switching to the honor page also syncs worn medals into the honor list before it
                // is seen.
                medalPager.setCurrentItem(1, false);
                syncMedalData();
                break;
            case R.id.fl_my_badge:
                // Closes this screen and opens a new instance for the logged-in user's own
                // account, which readAccountArgument then treats as isMe.
                finish();
                Bundle bundle = new Bundle();
                bundle.putInt("account_key", UserManager.getInstance().getBasicInfo().getIdx());
                SessionHub.getInstance().getLobbyView().navigateWithArgs(MedalDetailFragment.class, bundle);
                break;
            case R.id.ll_points:
                SessionHub.getInstance().getGameState().disableDialogInput();
                break;
            case R.id.fl_rules:
                CommonRulesDialog.showPage(getActivityContext(), ResourceUtils.getString(R.string.rules),
                        "medalRule.html", 350);
                break;
            default:
        }
    }

    /**
     * Shows the gain as "+points" next to the star icon, with no end listener.
     */
    public void showPointsGain(View anchor, int points) {
        showPointsAnimation(anchor, R.drawable.point_star, "+" + points, Color.parseColor("#FFF65D"), null);
    }

    /**
     * Runs only above API level 22; on older systems nothing is shown and the listener is never
     * called. The popup wraps its content width and is 100 dp tall, drops 50 dp below the anchor,
     * then rises 40 dp while fading out over 2 seconds.
     */
    public final void showPointsAnimation(View anchor, int iconResId, String text, int textColor, PointsAnimationListener listener) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            Context popContext = anchor.getContext();
            LayoutInflater inflater = LayoutInflater.from(popContext);
            final View contentView = inflater.inflate(R.layout.points_anim_layout, null, false);
            TextView pointsValueText = contentView.findViewById(R.id.tv_num);
            ImageView pointsIcon = contentView.findViewById(R.id.iv_type);
            pointsValueText.setText(text);
            pointsValueText.setTextColor(textColor);
            pointsIcon.setImageResource(iconResId);

            int popupHeight = ScreenUtils.dpToPxApp(100.0F);
            // The last argument makes the popup non-focusable, so it does not take input focus
            // from the screen behind it.
            pointsPopup = new PopupWindow(contentView, -2, popupHeight, false);
            pointsPopup.setOutsideTouchable(true);
            pointsPopup.setBackgroundDrawable(null);

            try {
                int yOffset = ScreenUtils.dpToPxApp(50.0F);
                pointsPopup.showAsDropDown(anchor, 0, yOffset);
                float endY = 0.0F - (float) (ScreenUtils.dpToPxApp(40.0F));
                TranslateAnimation translateAnimation = new TranslateAnimation(0.0F, 0.0F, 0.0F, endY);
                AlphaAnimation alphaAnimation = new AlphaAnimation(1.0F, 0.0F);
                AnimationSet animSet = new AnimationSet(true);
                animSet.setFillAfter(true);
                animSet.setDuration(2000L);
                animSet.setInterpolator(new LinearInterpolator());
                animSet.addAnimation(translateAnimation);
                animSet.addAnimation(alphaAnimation);
                // The listener sits on the alpha part, which ends with the set; the popup is
                // dismissed and the caller's listener runs once the fade completes.
                alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if (pointsPopup != null) {
                            pointsPopup.dismiss();
                        }
                        if (listener != null) {
                            listener.onEnd();
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                // If the popup's view leaves the window early, for example when onHide dismisses
                // it, the running animation is cleared.
                contentView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        if (contentView != null) {
                            contentView.clearAnimation();
                        }
                    }
                });
                contentView.startAnimation(animSet);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
