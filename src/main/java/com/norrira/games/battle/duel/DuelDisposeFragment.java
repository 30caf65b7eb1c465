/*
 * Hosts the Ludo duel screen, where the user picks a two-player or four-player table on a
 * swipeable pager and starts matchmaking. initViews binds the views, reads the player count and
 * stake from the arguments, builds one DuelCreateView per table and selects the matching page. The
 * selectedMode field, 0 for two players and 1 for four, is kept in step by the page listener and
 * both select methods, and it decides which table startGame reads. Starting passes the choice to
 * MatchGameFragment in a Bundle. On first show for a user, a guide dialog appears, and starting
 * does nothing while that dialog is visible.
 */
package com.norrira.games.battle.duel;

import app.core.SessionHub;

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
import com.example.battle.databinding.DuelDisposeFragmentBinding;
import com.norrira.game.base.utils.Sputils;
import com.norrira.games.battle.match.MatchGameFragment;
import com.norrira.games.common.base.BaseMvpFragment;
import com.norrira.games.common.dialog.CommonRulesDialog;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.games.user.data.GameUser;

import java.util.ArrayList;
import java.util.List;

import app.dialog.DuelModeGuideDialog;

import app.mvp.ContextProvider;

import app.presenter.BasePresenter;
import app.mvp.PresenterView;

import app.game.ServiceRegistry;

import tracking.EventReporter;
import tracking.SoundManager;

import app.session.UserManager;

import app.util2.DeviceInfo2;

public class DuelDisposeFragment extends BaseMvpFragment<PresenterView> implements ContextProvider, View.OnClickListener {

    public RelativeLayout matchLayout;
    public ImageView fourPlayerCheck;
    public ImageView twoPlayerCheck;
    public RelativeLayout gameSelectLayout;
    /**
     * startGame overwrites both fields with the chosen table's stake and player count before
     * putting them into the Bundle.
     */
    public int money = 2000;
    public int playerNumber = 2;
    public TextView twoPlayerText;
    public TextView fourPlayerText;
    public DuelCreateView fourPlayerView;
    public DuelCreateView twoPlayerView;
    public RtlViewPager viewPager;
    /**
     * Mirrors the pager index: 0 is the two-player page and 1 the four-player page.
     */
    public int selectedMode;

    @Override
    public void adjustNotch() {
        super.adjustNotch();
        //取状态栏高度作为顶部内边距
        final int statusBarHeightId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int heightPX = 0;
        if (statusBarHeightId > 0) {
            heightPX = getResources().getDimensionPixelSize(statusBarHeightId);
        }
        matchLayout.setPadding(0, heightPX, 0, 0);
    }

    @Override
    public void initViews() {
        super.initViews();
        bindViews();
        // Without arguments the count is 2 and the stake 0. A stake of 0 leaves both tables at
        // their own default, since setupPager applies only positive stakes. For example, number 4
        // with money 5000 gives the four-player table 5000 and selects page 1.
        Bundle arguments = getArguments();
        int number = 2;
        int money = 0;
        if (arguments != null) {
            number = arguments.getInt("number", 2);
            money = arguments.getInt("money", 0);
        }
        reset();
        // The pager gets its adapter here, before the select calls below use setCurrentItem.
        setupPager(number, money);
        if (number == 4) {
            selectFourPlayer();
        } else {
            selectTwoPlayer();
        }
    }

    @Override
    public PresenterView createPresenter() {
        return new BasePresenter();
    }

    @Override
    public int setView() {
        return R.layout.duel_dispose_fragment;
    }

    public final void bindViews() {
        // Binds to the already-inflated root view. Every registered view reports to onClick, which
        // forwards to handleClick.
        DuelDisposeFragmentBinding binding = DuelDisposeFragmentBinding.bind(mRootView);
        matchLayout = binding.rlMatch;
        matchLayout.setOnClickListener(this);
        fourPlayerCheck = binding.iv4p;
        fourPlayerCheck.setOnClickListener(this);
        gameSelectLayout = binding.rlGameSelect;
        gameSelectLayout.setOnClickListener(this);
        twoPlayerCheck = binding.iv2p;
        twoPlayerCheck.setOnClickListener(this);
        gameSelectLayout = binding.rlGameSelect;
        gameSelectLayout.setOnClickListener(this);
        twoPlayerCheck = binding.iv2p;
        twoPlayerCheck.setOnClickListener(this);
        viewPager = binding.vpDuel;
        viewPager.setOnClickListener(this);
        fourPlayerText = binding.tv4p;
        twoPlayerText = binding.tv2p;
        binding.ivCha.setOnClickListener(this);
        binding.flRule.setOnClickListener(this);

    }


    public void handleClick(View v) {
        // Every click except the close icon plays the click sound, including clicks on the match
        // layout, game select layout and pager, which have no further action. The close icon plays
        // the close-panel sound instead and finishes the fragment.
        if (v.getId() != R.id.iv_cha) {
            SoundManager.playClick();
        }
        int id = v.getId();
        if (id == R.id.iv_cha) {
            SoundManager.playClosePanel();
            finish();
        } else if (id == R.id.fl_rule) {
            // Reports an analytics event, then opens the duel rules page in the common rules
            // dialog.
            EventReporter.trackEventType1(10166);
            CommonRulesDialog.showRules(getActivityContext(), "duelModeRule.html");
        } else if (id == R.id.iv_4p) {
            selectFourPlayer();
        } else if (id == R.id.iv_2p) {
            selectTwoPlayer();
        }
    }


    /**
     * The passed stake goes only to the table matching playNumber, and only when positive. Both
     * start buttons call the same startGame, which picks the table by selectedMode rather than by
     * which button was pressed.
     */
    public final void setupPager(int playNumber, int money) {
        fourPlayerView = new DuelCreateView(getActivityContext(), 4);
        if (playNumber == 4 && money > 0) {
            fourPlayerView.setMoney(money);
        }
        fourPlayerView.setOnStartClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startGame();
            }
        });
        twoPlayerView = new DuelCreateView(getActivityContext(), 2);
        if (playNumber == 2 && money > 0) {
            twoPlayerView.setMoney(money);
        }
        twoPlayerView.setOnStartClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startGame();
            }
        });
        // The order fixes the page indices: index 0 is two-player and index 1 four-player,
        // matching the selectedMode values and the setCurrentItem calls.
        List<View> viewList = new ArrayList<>();
        viewList.add(twoPlayerView);
        viewList.add(fourPlayerView);
        DuelPagerAdapter adapter = new DuelPagerAdapter(viewList);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swiping sets selectedMode and the check icons exactly as the select methods do,
                // so tapping an icon and swiping leave the same state.
                if (position == 0) {
                    selectedMode = 0;
                    fourPlayerCheck.setImageResource(R.drawable.game_online_4p_uncheck);
                    twoPlayerCheck.setImageResource(R.drawable.game_online_2p_check);
                } else {
                    selectedMode = 1;
                    fourPlayerCheck.setImageResource(R.drawable.game_online_4p_check);
                    twoPlayerCheck.setImageResource(R.drawable.game_online_2p_uncheck);
                }
            }
        });

    }

    /**
     * Sets the state first, then moves the pager. When the page changes, setCurrentItem can
     * trigger onPageSelected, which repeats the same assignments.
     */
    private void selectFourPlayer() {
        selectedMode = 1;
        fourPlayerCheck.setImageResource(R.drawable.game_online_4p_check);
        twoPlayerCheck.setImageResource(R.drawable.game_online_2p_uncheck);
        viewPager.setCurrentItem(1);
    }

    public final void selectTwoPlayer() {
        selectedMode = 0;
        fourPlayerCheck.setImageResource(R.drawable.game_online_4p_uncheck);
        twoPlayerCheck.setImageResource(R.drawable.game_online_2p_check);
        viewPager.setCurrentItem(0);
    }

    private void startGame() {
        // Returns without effect when Ludo duel is not allowed, the user is logged out, or
        // DeviceInfo2.isWithinInterval(1000L) returns true.
        if (!ServiceRegistry.getInstance().getPreferences().isGameAllowed(GameTypeConstant.GameType.LUDO.getId(), GameTypeConstant.LudoMode.DUEL.getId(), true) || UserManager.getInstance().isLoggedOut() || DeviceInfo2.isWithinInterval(1000L)) {
            return;
        }
        SoundManager.playClick();
        // The click sound has already played, so a tap while the guide dialog is showing is heard
        // but starts nothing.
        if(tipDialog != null&& tipDialog.isShowing()){
            return;
        }
        // For example, selectedMode 1 with a four-player stake of 5000 gives playerNumber 4 and
        // money 5000, both in the event string and in the Bundle.
        if (selectedMode == 0) {
            playerNumber = 2;
            money = twoPlayerView.getGameOptionView().getMoney();
        } else {
            playerNumber = 4;
            money = fourPlayerView.getGameOptionView().getMoney();
        }
        // The payload is a comma-joined string: Ludo's id, three fixed values, the player count
        // and the stake.
        EventReporter.trackEventType2(10267, GameTypeConstant.GameType.LUDO.getId() + ",0,0,9," + playerNumber + "," + money);
        Bundle bundle = new Bundle();
        bundle.putString("gameName", GameTypeConstant.GameType.LUDO.getValue());
        bundle.putInt("gameId", GameTypeConstant.GameType.LUDO.getId());
        bundle.putInt("money", money);
        bundle.putInt("number", playerNumber);
        bundle.putString("gameType", GameTypeConstant.LudoMode.DUEL.getValue());
        bundle.putBoolean("isMagic", false);
        bundle.putBoolean("isDuelLudo", true);
        // MatchGameFragment receives the choice only through these Bundle keys.
        switchToFragment(MatchGameFragment.class, bundle);
    }

    @Override
    public void onUserInfoChange(GameUser gameUser, boolean successful) {
        super.onUserInfoChange(gameUser, successful);

    }

    @Override
    public void onClick(View v) {
        handleClick(v);
    }

    /**
     * Serves a fixed list of prebuilt page views instead of creating new ones. destroyItem
     * detaches a view and instantiateItem reattaches the same instance, so each table keeps its
     * selected stake when it pages out.
     */
    public static class DuelPagerAdapter extends PagerAdapter {

        public List<View> views;

        public DuelPagerAdapter(List<View> viewList) {
            this.views = viewList;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container, position, object);
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = views.get(position);
            ViewGroup parent = (ViewGroup) view.getParent();
            // A view can have only one parent, and addView throws IllegalStateException otherwise.
            // Note that removeAllViews clears every child of that parent, not just this view.
            if (parent != null) {
                parent.removeAllViews();
            }
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // Pages are the views themselves, so identity matches the object instantiateItem
            // returned.
            return view == o;
        }

        @Override
        public float getPageWidth(int position) {
            return 1f;
        }
    }

    /**
     * Stays null until the first-play guide is created; startGame checks whether it is showing.
     */
    public DuelModeGuideDialog tipDialog;

    @Override
    public void onShow() {
        super.onShow();
        // Posting runs the check after the current UI work on the main thread has finished, rather
        // than inside onShow.
        matchLayout.post(new Runnable() {
            @Override
            public void run() {
                showFirstPlayTip();
            }
        });
    }

    private void showFirstPlayTip() {
        // The flag is kept per user under a key ending in the user's idx and defaults to true. It
        // is written false before the dialog opens, so later calls for the same user read false
        // and skip the guide.
        boolean firstPlay = (Boolean) Sputils.getValue("duel_first_play_create_mode_" + UserManager.getInstance().getBasicInfo().getIdx(), Boolean.TRUE);
        if (firstPlay) {
            Sputils.putEncodedApply("duel_first_play_create_mode_" + UserManager.getInstance().getBasicInfo().getIdx(), Boolean.FALSE);
            tipDialog = new DuelModeGuideDialog(getActivityContext());
            tipDialog.show();
        }
    }

    private void reset() {

    }

    @Override
    public void onSwitchToThis() {
        // When this fragment becomes current, the shared settings controller is marked ready and
        // the lobby page is reloaded.
        SessionHub.getInstance().getSettingsController().setReady(true);
        SessionHub.getInstance().getLobbyView().reloadPage();
    }
}
