/*
 * Hosts the Ludo jungle-mode lobby, with a two-player and a four-player JungleCreateView in a
 * swipeable pager under matching tab icons. initViews binds the views and reads the requested
 * player count and stake from the arguments. It then builds both pages and selects the requested
 * one. mIndex tracks the current page and is updated by tab clicks and by swipes alike. Pressing
 * start on either page runs startGame, which passes several gates, reads the stake from the page
 * mIndex points to, reports an event and switches to MatchGameFragment with a bundle describing
 * the match. Showing the fragment may open a guide dialog, and a rules page opens in a web dialog.
 */
package com.norrira.games.battle.jungle;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.booking.rtlviewpager.RtlViewPager;
import com.example.battle.R;
import com.example.battle.databinding.JungleDisposeFragmentBinding;
import com.norrira.games.battle.match.MatchGameFragment;
import com.norrira.games.common.base.BaseFragment;
import com.norrira.games.common.base.BaseMvpFragment;
import com.norrira.games.common.dialog.WebDialog2;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.games.user.data.GameUser;

import java.util.ArrayList;
import java.util.List;

import app.session.UserManager.UserInfoListener;

import app.util2.ResourceUtils;
import app.util2.DeviceInfo2;
import app.util2.ViewUtils;
import app.util2.LocaleUtils;

import ludo.guide.BasePresenter;
import ludo.guide.BasePresenterContract;

import event.MessageBus;
import tracking.EventReporter;
import tracking.SoundManager;

import app.game.ServiceRegistry;
import app.core.SessionHub;

import app.collection.view.CollectionView;

import app.session.UserManager;

import ui.FeatureFlags;

public class JungleDisposeFragment extends BaseMvpFragment<BasePresenterContract> implements UserInfoListener, View.OnClickListener {

    /**
     * startGame assigns money and number just before putting them in the match bundle.
     */
    public int money = 2000;
    public int number = 2;
    public RelativeLayout matchLayout;
    public ImageView ivFourPlayer;
    public RelativeLayout gameSelectLayout;
    public ImageView ivTwoPlayer;
    public RtlViewPager vpDuel;
    public TextView tvFourPlayer;
    public TextView tvTwoPlayer;
    /**
     * 0 means the two-player page and 1 the four-player page, matching the pager order built in
     * setupModeViews.
     */
    public int mIndex;
    public JungleCreateView twoPlayerView;
    public JungleCreateView fourPlayerView;
    /**
     * Guide dialog from showGuideDialog; startGame refuses to launch while it is showing.
     */
    public JungleModeGuideDialog dialog;

    @Override
    public void adjustNotch() {
        super.adjustNotch();
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = 0;
        if (identifier > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(identifier);
        }
        matchLayout.setPadding(0, statusBarHeight, 0, 0);
    }

    @Override
    public int setView() {
        return R.layout.jungle_dispose_fragment;
    }

    @Override
    public void initViews() {
        super.initViews();
        bindViews();
        Bundle arguments = getArguments();
        int mode = 2;
        int money = 0;
        if (arguments != null) {
            mode = arguments.getInt("number", 2);
            money = arguments.getInt("money", 0);
        }

        initData();
        setupModeViews(mode, money);
        if (mode == 4) {
            selectFourPlayerMode();
        } else {
            selectTwoPlayerMode();
        }
    }

    @Override
    public BasePresenterContract createPresenter() {
        return new BasePresenter();
    }

    private void bindViews() {
        // The fragment is the click listener for the close button, the rules area, both tab icons
        // and rlGameSelect; a click on rlGameSelect falls through onViewClick with only the click
        // sound.
        JungleDisposeFragmentBinding binding = JungleDisposeFragmentBinding.bind(mRootView);
        matchLayout = binding.rlMatch;
        ivFourPlayer = binding.iv4p;
        ivFourPlayer.setOnClickListener(this);
        gameSelectLayout = binding.rlGameSelect;
        gameSelectLayout.setOnClickListener(this);
        ivTwoPlayer = binding.iv2p;
        ivTwoPlayer.setOnClickListener(this);
        vpDuel = binding.vpDuel;
        tvFourPlayer = binding.tv4p;
        tvTwoPlayer = binding.tv2p;

        binding.ivCha.setOnClickListener(this);
        binding.flRule.setOnClickListener(this);
    }

    /**
     * Both pages call the same startGame. The stake preset goes only to the page matching the
     * requested mode and only when it is positive; otherwise each page keeps its option view's
     * default.
     */
    private void setupModeViews(int mode, int money) {
        fourPlayerView = new JungleCreateView(getActivityContext());
        if (mode == 4 && money > 0) {
            fourPlayerView.setMoney(money);
        }
        fourPlayerView.setOnStartClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startGame();
            }
        });

        twoPlayerView = new JungleCreateView(getActivityContext());
        if (mode == 2 && money > 0) {
            twoPlayerView.setMoney(money);
        }
        twoPlayerView.setOnStartClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startGame();
            }
        });

        // List order fixes page indices, which onPageSelected, both select methods and startGame's
        // mIndex check rely on.
        List<View> viewList = new ArrayList<>();
        viewList.add(twoPlayerView);
        viewList.add(fourPlayerView);

        ModeViewAdapter adapter = new ModeViewAdapter(viewList);
        vpDuel.setAdapter(adapter);
        vpDuel.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    mIndex = 0;
                    ivFourPlayer.setImageResource(R.drawable.game_online_4p_uncheck);
                    ivTwoPlayer.setImageResource(R.drawable.game_online_2p_check);
                } else {
                    mIndex = 1;
                    ivFourPlayer.setImageResource(R.drawable.game_online_4p_check);
                    ivTwoPlayer.setImageResource(R.drawable.game_online_2p_uncheck);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) { }
        });
    }

    private void selectTwoPlayerMode() {
        // Sets state directly, then moves the pager; when the page actually changes,
        // setCurrentItem also fires onPageSelected, which repeats the same assignments.
        mIndex = 0;
        ivFourPlayer.setImageResource(R.drawable.game_online_4p_uncheck);
        ivTwoPlayer.setImageResource(R.drawable.game_online_2p_check);
        vpDuel.setCurrentItem(0);
    }

    private void selectFourPlayerMode() {
        mIndex = 1;
        ivFourPlayer.setImageResource(R.drawable.game_online_4p_check);
        ivTwoPlayer.setImageResource(R.drawable.game_online_2p_uncheck);
        vpDuel.setCurrentItem(1);
    }

    private void startGame() {
        // Gates run in this order: Ludo jungle mode must be allowed, the primary handler must not
        // be playing, and the 1000 ms interval check must pass. The click sound plays only after
        // those, yet before the guide-dialog check, so a press blocked by the dialog still makes
        // the sound.
        CollectionView matchManager = ServiceRegistry.getInstance().getPreferences();
        GameTypeConstant.GameType mGameType = GameTypeConstant.GameType.LUDO;
        if (!matchManager.isGameAllowed(mGameType.getId(), GameTypeConstant.LudoMode.JUNGLE.getId(), true)) {
            return;
        }
        if (ServiceRegistry.getInstance().getPrimaryHandler().isPlaying()) {
            return;
        }

        if (DeviceInfo2.isWithinInterval(1000L)) {
            return;
        }

        SoundManager.playClick();

        if (dialog != null && dialog.isShowing()) {
            return;
        }

        // Reads the stake from the visible page: with mIndex 1 and that page set to 2000, number
        // becomes 4 and money 2000.
        if (mIndex == 0) {
            number = 2;
            money = twoPlayerView.getGameOptionView().getMoney();
        } else {
            number = 4;
            money = fourPlayerView.getGameOptionView().getMoney();
        }

        // Reported as one comma-joined string: game id, 0, 0, 10, player count, stake, for example
        // "<id>,0,0,10,4,2000".
        EventReporter.trackEventType1(10267, mGameType.getId() + "," + 0 + ","
                + 0 + "," + 10 + "," + number + "," + money);

        // Describes the match to MatchGameFragment; isMagic is fixed to false and isJungleLudo to
        // true for this page.
        Bundle bundle = new Bundle();
        bundle.putString("gameName", mGameType.getValue());
        bundle.putInt("gameId", mGameType.getId());
        bundle.putInt("money", money);
        bundle.putInt("number", number);
        bundle.putString("gameType", GameTypeConstant.LudoMode.JUNGLE.getValue());
        bundle.putBoolean("isMagic", false);
        bundle.putBoolean("isJungleLudo", true);

        switchToFragment(MatchGameFragment.class, bundle);
    }

    public void initData() { }

    /**
     * Pages come from a fixed list of pre-built views, so the same view object is reattached
     * instead of a new page being created.
     */
    public static class ModeViewAdapter extends PagerAdapter {
        public List<View> views;

        public ModeViewAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public float getPageWidth(int position) {
            return 1f;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = views.get(position);
            // A View that still has a parent cannot be added elsewhere, so its old parent is
            // emptied with removeAllViews before addView, which also detaches any siblings there.
            ViewGroup vp = (ViewGroup) view.getParent();

            if (vp != null) {
                vp.removeAllViews();
            }
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // Each page view is its own key object, as returned by instantiateItem.
            return view == o;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container, position, object);
            // Detaches the view from the pager but keeps it in the list, so its selected stake
            // survives being paged out.
            container.removeView((View) object);
        }
    }

    public void onViewClick(View v) {
        // The close button plays the closing sound instead of the click; the rules button is also
        // guarded by a fast-click check and reports an event before opening.
        if (v.getId() != R.id.iv_cha) {
            SoundManager.playClick();
        }

        int id = v.getId();
        if (id == R.id.iv_cha) {
            SoundManager.playClosePanel();
            finish();
        } else if (id == R.id.fl_rule) {
            if (ViewUtils.isFastClick()) {
                return;
            }
            EventReporter.trackEventCode(10246);
            showRules();
        } else if (id == R.id.iv_4p) {
            selectFourPlayerMode();
        } else if (id == R.id.iv_2p) {
            selectTwoPlayerMode();
        }
    }

    public void showRules() {
        // Picks one of two rule page hosts by FeatureFlags.featureC and appends the app version as
        // a query parameter.
        WebDialog2 dialog = new WebDialog2(getActivityContext());
        dialog.setWidth(LocaleUtils.getCurrentLanguageIndex());
        dialog.setHeight(450);
        dialog.setPageTitle(ResourceUtils.getString(R.string.rules));
        String version = String.valueOf(ServiceRegistry.getInstance().getPreferences().getAppVersion());
        if (FeatureFlags.featureC) {
            dialog.setUrl("https://activity.portal.example/front/nestedpage/jungleModeRule.html?isJungleGuide=1&version=" + version);
        } else {
            dialog.setUrl("https://fat-activity.portal.example/front/nestedpage/jungleModeRule.html?isJungleGuide=1&version=" + version);
        }
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        onViewClick(v);
    }

    @Override
    public void onShow() {
        // Checked on each show, so the guide appears again every time while the user is still
        // flagged as a first-time jungle player.
        super.onShow();
        showGuideDialog();
    }

    // on 第一次进入丛林模式
    private void showGuideDialog() {
        // Kept in the field so startGame can tell whether the guide is up.
        if (UserManager.getInstance().isJungleFirstPlay()) {
            dialog = new  JungleModeGuideDialog(getActivityContext());
            dialog.setListener(new  JungleModeGuideDialog.GuideClickListener() {
                @Override
                public void onDetailGuideClick() {
                    if (!getBindFlag()) {
                        return;
                    }

                    // The detailed path does nothing while the primary handler is playing and
                    // leaves the dialog open; unlike the simple path, it does not call
                    // dismissJungleGuide.
                    if (ServiceRegistry.getInstance().getPrimaryHandler().isPlaying()) {
                        return;
                    }

                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    //新手引导
                    ServiceRegistry.getInstance().getPrimaryHandler().onRetry();
                }

                @Override
                public void onSimpleGuideClick() {
                    if (!getBindFlag()) {
                        return;
                    }

                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }

                    // Opens the rules page and then clears the first-play guide through
                    // dismissJungleGuide.
                    showRules();
                    UserManager.getInstance().dismissJungleGuide();
                }
            });
            dialog.show();
        }
    }

    @Override
    public void onUserInfoChange(GameUser userInfo, boolean must) {
        super.onUserInfoChange(userInfo, must);
    }

    @Override
    public void onShow(Class<? extends BaseFragment> who) {
        super.onShow(who);
        // Posts bus message 169 each time another fragment class reports being shown through this
        // callback.
        MessageBus.post(169);
    }

    @Override
    public void onSwitchToThis() {
        // Runs every time this fragment becomes current, marking a sub-page as visible and asking
        // the lobby to reload.
        SessionHub.getInstance().getSettingsController().setReady(true);
        SessionHub.getInstance().getLobbyView().reloadPage();
    }

}
