/*
 * Hosts the carrom mode selection screen: a two-page pager with the one-versus-one creation view
 * on page 0 and the team creation view on page 1. The user switches pages by swiping or with the
 * 2P and 4P icons. playerMode mirrors the page (0 for two players, 1 for four) and picks both the
 * analytics code and the rules page mode. The num and money arguments choose the opening page and
 * preload the stake into the matching view only. The team view is reset when a specific event
 * arrives and has its requests cancelled when the view is destroyed.
 */
package com.norrira.games.battle.carrom;

import android.os.BaseBundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.booking.rtlviewpager.RtlViewPager;
import com.example.battle.R;
import com.example.battle.databinding.GameCarromModeSwitchBinding;
import com.norrira.games.common.base.BaseFragment;
import com.norrira.games.common.base.BaseMvpFragment;
import com.norrira.games.common.dialog.WebDialog2;
import com.norrira.games.user.data.GameUser;

import java.util.ArrayList;
import java.util.List;

import app.mvp.ContextProvider;

import app.util2.ResourceUtils;
import app.util2.ViewUtils;
import app.util2.LocaleUtils;
import event.Message2;
import event.MessageBus;

import analytics.SoundManager;
import tracking.EventReporter;
import app.session.UserManager;

import app.core.SessionHub;

import ludo.guide.BasePresenter;
import ludo.guide.BasePresenterContract;
import modeselect.ModeGuideDialog;

public class CarromModeSelectFragment extends BaseMvpFragment<BasePresenterContract> implements ContextProvider, View.OnClickListener {
    public RelativeLayout matchLayout;

    public ImageView closeIcon;
    public RelativeLayout gameSelectLayout;
    public ImageView fourPlayerIcon;
    public ImageView twoPlayerIcon;
    public TextView fourPlayerText;
    public TextView twoPlayerText;
    public RtlViewPager duelPager;
    /**
     * 0 while the two player page is shown and 1 for the four player page; set by the select
     * methods and by the page listener.
     */
    public int playerMode;
    public Carrom1v1CreateView oneVsOneView;
    public CarromTeamCreateView teamCreateView;

    public int defaultMoney = 2000;

    public int defaultPlayerCount = 2;

    @Override
    public BasePresenterContract createPresenter() {
        return new BasePresenter();
    }

    @Override
    public void adjustNotch() {
        super.adjustNotch();
        // Looks up the platform status bar height dimension by name; when it is found and
        // positive, the top of matchLayout is padded so content starts below the status bar.
        int ResourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (ResourceId > 0) {
            int topPadding = getResources().getDimensionPixelSize(ResourceId);
            if (topPadding > 0) {
                matchLayout.setPadding(0, topPadding, 0, 0);
            }
        }
    }
    private void showDialog() {
        // The guide dialog appears only when UserManager says the mode tip should be shown.
        if (UserManager.getInstance().shouldShowCarromGuide()) {
            ModeGuideDialog dialog = new ModeGuideDialog(getActivityContext());
            dialog.setBindFragment(this);
            dialog.show();
        }

    }

    @Override
    public void onSwitchToThis() {
        SessionHub.getInstance().getSettingsController().setReady(true);
        SessionHub.getInstance().getLobbyView().reloadPage();
    }



    @Override
    public int setView() {
        return R.layout.game_carrom_mode_switch;
    }

    @Override
    public void initViews() {
        super.initViews();
        bindViews();
        // Missing arguments mean two players and no preset stake. Views must be bound before
        // setupPager, because it writes into duelPager, and the select methods set the icons.
        BaseBundle params = getArguments();
        int num = 2;
        int money = 0;
        if (params != null) {
            num = params.getInt("num", 2);
            money = params.getInt("money", 0);
        }
        initEmpty();
        setupPager(num, money);
        // Any num other than 4 opens the two player page, so num 3 behaves like 2.
        if (num == 4) {
            select4PlayerMode();
        } else {
            select2PlayerMode();
        }
        showDialog();
    }


    private void bindViews() {
        GameCarromModeSwitchBinding binding = GameCarromModeSwitchBinding.bind(mRootView);
        matchLayout = binding.rlMatch;
        fourPlayerIcon = binding.iv4p;
        fourPlayerIcon.setOnClickListener(this);
        gameSelectLayout = binding.rlGameSelect;
        gameSelectLayout.setOnClickListener(this);
        twoPlayerIcon= binding.iv2p;
        twoPlayerIcon.setOnClickListener(this);
        duelPager = binding.vpDuel;
        fourPlayerText = binding.tv4p;
        twoPlayerText = binding.tv2p;
        closeIcon = binding.ivCha;
        closeIcon.setOnClickListener(this);
        binding.flRule.setOnClickListener(this);
    }

    private void initEmpty() {
    }

    public void handleClick(View view) {
        // Close gets its own back sound instead of the click sound.
        if (view.getId() != R.id.iv_cha) {
            SoundManager.playClick();
        }
        int id = view.getId();
        if (id == R.id.iv_cha) {
            SoundManager.playCloseSound();
            finish();
        } else if (id == R.id.fl_rule) {
            if (ViewUtils.isFastClick()) return;
            // Reports a different code for the rules tap depending on which page is showing.
            EventReporter.trackEventCode(playerMode == 0 ? 10517 : 10518, null);
            showRules();
        } else if (id == R.id.iv_4p) {
            select4PlayerMode();
            EventReporter.trackEventCode(10501, null);
        } else if (id == R.id.iv_2p) {
            select2PlayerMode();
            EventReporter.trackEventCode(10500, null);
        }
    }

    private void select4PlayerMode() {
        // Sets the mode, swaps the icons and moves the pager; when the page actually changes,
        // onPageSelected repeats the same mode and icon update.
        playerMode = 1;
        fourPlayerIcon.setImageResource(R.drawable.game_carrom_4p_check);
        twoPlayerIcon.setImageResource(R.drawable.game_carrom_2p_uncheck);
        duelPager.setCurrentItem(1);
    }

    public final void select2PlayerMode() {
        playerMode = 0;
        fourPlayerIcon.setImageResource(R.drawable.game_carrom_4p_uncheck);
        twoPlayerIcon.setImageResource(R.drawable.game_carrom_2p_check);
        duelPager.setCurrentItem(0);
    }

    /**
     * The stake goes only to the view matching num. With num 4 and money 5000, the team view gets
     * 5000 and the 1v1 view gets 0; with num 2 and money 5000, the 1v1 view gets 5000 and the team
     * view gets 0. A 0 makes each view use its own default stake.
     */
    public final void setupPager(int num, int money) {
        teamCreateView = new CarromTeamCreateView(getActivityContext());
        teamCreateView.bindGameOptions(num == 4 ? money : 0);
        oneVsOneView = new Carrom1v1CreateView(getActivityContext(), (num == 2 && money > 0) ? money : 0);

        // List order fixes the page index: 0 is one-versus-one and 1 is team, matching playerMode.
        List<View> views = new ArrayList<>();
        views.add(oneVsOneView);
        views.add(teamCreateView);
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(views);
        duelPager.setAdapter(pagerAdapter);
        duelPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps playerMode and the icons in step when the user swipes instead of tapping
                // an icon.
                if (position == 0) {
                    playerMode = 0;
                    fourPlayerIcon.setImageResource(R.drawable.game_carrom_4p_uncheck);
                    twoPlayerIcon.setImageResource(R.drawable.game_carrom_2p_check);

                } else {
                    playerMode = 1;
                    fourPlayerIcon.setImageResource(R.drawable.game_carrom_4p_check);
                    twoPlayerIcon.setImageResource(R.drawable.game_carrom_2p_uncheck);

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onEventMainThread(Message2 messageEvent) {
        super.onEventMainThread(messageEvent);
        switch (messageEvent.what) {
           // On message code 155 the team view's requesting state is reset, provided the pager has
           // been built.
           case 155:
               if(teamCreateView!=null){
                   teamCreateView.resetRequesting();
               }
                break;
            default:
                break;
        }
    }

    /**
     * Pager adapter over a fixed list of prebuilt views; each page is the same View object every
     * time, so the view itself serves as the page key.
     */
    public static class ViewPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
        public List<View> views;

        public ViewPagerAdapter(List<View> data) {
            this.views = data;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container, position, object);
            // Only detaches the page; the view stays in the list and is added back by
            // instantiateItem.
            container.removeView((View) object);
        }

        @Override
        public float getPageWidth(int position) {
            return 1f;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A view can still be attached to an earlier container, and Android throws when adding
            // a view that already has a parent, so its old parent is cleared first. removeAllViews
            // drops every child of that parent, not only this view.
            View view = views.get(position);
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
            container.addView(view);
            return view;
        }

    }

  public void showRules() {
      // Opens the rules page in a web dialog with the language index, height 450 and the app version.
      // The mode is 1 for the two player page and 2 for the four player page, and the host depends
      // on the release flag.
      WebDialog2 dialog = new WebDialog2(getActivityContext());
      dialog.setWidth(LocaleUtils.getCurrentLanguageIndex());
      dialog.setHeight(450);
      dialog.setPageTitle(ResourceUtils.getString(R.string.rules));
      String version = SessionHub.getInstance().getLobbyView().getTitle();
      int mode = playerMode == 0 ? 1 : 2;
      dialog.setUrl((ui.FeatureFlags.featureC ? "https://activity.game.example/front/nestedpage/carromRule.html?mode=" : "https://fat-activity.game.example/front/nestedpage/carromRule.html?mode=") + mode + "&version=" + version);
      dialog.show();
  }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the team view's pending requests so none finish after the view is gone.
        if( teamCreateView!=null){
            teamCreateView.cancelPendingRequests();
        }
    }

    @Override
    public void onShow(Class<? extends BaseFragment> cls) {
        super.onShow(cls);
      // Posts message 169 each time this fragment is shown.
      MessageBus.post(169);
    }

    @Override
    public void onUserInfoChange(GameUser user, boolean isDiff) {
        super.onUserInfoChange(user,isDiff);
    }

    @Override
    public void onShow() {
        super.onShow();


    }

    @Override
    public void onClick(View v) {
        handleClick(v);
    }

    @Override
    public void onBackPressed() {
        // Routes back presses through the close icon, so they play the back sound and finish like
        // a close tap.
        if (closeIcon != null) {
            closeIcon.performClick();
        }
    }
}
