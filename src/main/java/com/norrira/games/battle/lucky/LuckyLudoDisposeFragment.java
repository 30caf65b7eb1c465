/*
 * Lets the player choose two-player or four-player lucky Ludo, with each choice shown as a
 * LuckyLudoCreateView page in a swipeable pager. Tapping the 2p or 4p icon, or swiping, sets
 * selectedMode and swaps the icon images. The start button on either page calls startMatch, which
 * passes several checks, reads the stake from the page that selectedMode points to, and switches
 * to MatchGameFragment. initViews reads the player count and stake from the arguments to preselect
 * a page. When shown, the fragment posts an event and may open the lucky Ludo guide dialog, and
 * the rule button opens the rules in a web dialog.
 */
package com.norrira.games.battle.lucky;

import app.core.SessionHub;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.booking.rtlviewpager.RtlViewPager;
import com.example.battle.R;
import com.example.battle.databinding.LuckyLudoDisposeFragmentBinding;
import com.norrira.games.battle.match.MatchGameFragment;
import com.norrira.games.common.base.BaseFragment;
import com.norrira.games.common.base.BaseMvpFragment;
import com.norrira.games.common.dialog.WebDialog2;
import com.norrira.games.service.entity.GameTypeConstant;

import java.util.ArrayList;
import java.util.List;

import app.mvp.ContextProvider;

import app.util2.ResourceUtils;
import app.util2.DeviceInfo2;
import app.util2.ViewUtils;
import app.util2.LocaleUtils;

import ludo.guide.BasePresenterContract;
import ludo.guide.BasePresenter;
import ludo.guide.LuckyLudoGuideDialog;

import event.MessageBus;

import tracking.SoundManager;

import ui.FeatureFlags;

import app.game.ServiceRegistry;

import app.collection.view.CollectionView;

import app.session.UserManager;

public class LuckyLudoDisposeFragment extends BaseMvpFragment<BasePresenterContract> implements ContextProvider, View.OnClickListener {

    /**
     * 0 means the two-player page at pager index 0 and 1 the four-player page at index 1;
     * startMatch picks its stake source from this value.
     */
    public int selectedMode;
    public RelativeLayout matchLayout;
    public ImageView fourPlayerIcon;
    public ImageView twoPlayerIcon;
    public RtlViewPager viewPager;
    public LuckyLudoCreateView fourPlayerView;
    public LuckyLudoCreateView twoPlayerView;


    /**
     * Both fields are overwritten in startMatch before they go into the match bundle.
     */
    public int money=2000;
    public int playerCount=2;

    /**
     * Holds the last guide dialog opened by showLoadingIfNeeded; startMatch does nothing while it
     * is showing.
     */
    public LuckyLudoGuideDialog loadingDialog;


    @Override
    public void adjustNotch() {
        super.adjustNotch();

        // The top padding equals the system status bar height, looked up by resource name; if that
        // dimension is not found, the padding stays 0.
        int top = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            top = getResources().getDimensionPixelSize(resourceId);
        }

        matchLayout.setPadding(0, top, 0, 0);


    }

    @Override
    public BasePresenterContract createPresenter() {
        return new BasePresenter();
    }

    private void bindViews() {


        LuckyLudoDisposeFragmentBinding binding = LuckyLudoDisposeFragmentBinding.bind(mRootView);

        matchLayout = binding.rlMatch;
        fourPlayerIcon = binding.iv4p;
        twoPlayerIcon = binding.iv2p;

        viewPager = binding.vpDuel;
        binding.ivCha.setOnClickListener(this);
        binding.flRule.setOnClickListener(this);
        binding.iv2p.setOnClickListener(this);
        binding.iv4p.setOnClickListener(this);

    }


    /**
     * The stake is applied only to the page matching playerCount, and only when it is positive.
     * For example, playerCount 4 with money 500 calls setMoney(500) on the four-player page, while
     * the two-player page keeps its option view's own stake. Both start buttons call the same
     * startMatch, which picks a page by selectedMode, not by which button was pressed.
     */
    private void setupPages(int playerCount, int money) {

        fourPlayerView = new LuckyLudoCreateView(getActivityContext());
        if (playerCount == 4 && money > 0) {

            fourPlayerView.setMoney(money);
        }
        fourPlayerView.setOnStartClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startMatch();
            }
        });

        twoPlayerView = new LuckyLudoCreateView(getActivityContext());
        if (playerCount == 2 && money > 0) {

            twoPlayerView.setMoney(money);
        }
        twoPlayerView.setOnStartClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startMatch();
            }
        });

        List<View> viewList = new ArrayList<>();
        // The two-player view must come first so that index 0 matches selectedMode 0 and the icons
        // set in onPageSelected.
        viewList.add(twoPlayerView);
        viewList.add(fourPlayerView);


        ViewListAdapter adapter = new ViewListAdapter(viewList);
        viewPager.setAdapter(adapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                if (position == 0) {

                    selectedMode = 0;
                    fourPlayerIcon.setImageResource(R.drawable.game_online_4p_uncheck);
                    twoPlayerIcon.setImageResource(R.drawable.game_online_2p_check);
                } else {

                    selectedMode = 1;
                    fourPlayerIcon.setImageResource(R.drawable.game_online_4p_check);
                    twoPlayerIcon.setImageResource(R.drawable.game_online_2p_uncheck);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Icons and selectedMode are set directly because setCurrentItem on the page already shown
     * does not fire onPageSelected, as happens on the first selection of page 0.
     */
    private void selectTwoPlayer() {

        selectedMode = 0;
        fourPlayerIcon.setImageResource(R.drawable.game_online_4p_uncheck);
        twoPlayerIcon.setImageResource(R.drawable.game_online_2p_check);
        viewPager.setCurrentItem(0);

    }

    private void selectFourPlayer() {

        selectedMode = 1;
        fourPlayerIcon.setImageResource(R.drawable.game_online_4p_check);
        twoPlayerIcon.setImageResource(R.drawable.game_online_2p_uncheck);
        viewPager.setCurrentItem(1);

    }

    @Override
    public int setView() {
        return R.layout.lucky_ludo_dispose_fragment;
    }

    @Override
    public void initViews() {
        super.initViews();

        bindViews();
        Bundle bundle = getArguments();

        // The defaults give a two-player screen with no stake preset. Any number other than 4
        // lands on the two-player page: number 3 with money 500 presets no stake on either page
        // and then selects two players.
        int mode = 2;
        int money = 0;
        if (bundle != null) {

            mode = bundle.getInt("number", 2);
            money = bundle.getInt("money", 0);

        }
        setupPages(mode, money);

        if (mode == 4) {
            selectFourPlayer();
        } else {
            selectTwoPlayer();
        }

    }


    public void handleClick(View view) {

        // Every button except close plays the click sound; close plays the close-panel sound
        // instead and finishes.
        int viewId = view.getId();
        if (viewId != R.id.iv_cha) {
            SoundManager.playClick();
        }

        final int id = view.getId();
        if (id == R.id.iv_cha) {
            SoundManager.playClosePanel();
            finish();
            return;
        }

        if (id == R.id.fl_rule) {

            // isFastClick keeps rapid repeated taps from opening several rule dialogs.
            if (!ViewUtils.isFastClick()) {
                showRules();
            }
            return;
        }

        if (id == R.id.iv_4p) {

            selectFourPlayer();
            return;
        }

        if (id == R.id.iv_2p) {

            selectTwoPlayer();

        }
    }


    /**
     * The checks run in this order: Ludo lucky mode is allowed, the user is not logged out, the
     * 1000 ms interval check passes, and no guide dialog is showing. The click sound plays after
     * the first three checks pass, so a tap blocked only by the dialog still makes the sound.
     */
    private void startMatch() {

        CollectionView preferenceService = ServiceRegistry.getInstance().getPreferences();
        int gameId = GameTypeConstant.GameType.LUDO.getId();
        int modeType = GameTypeConstant.LudoMode.LUCKY.getId();

        boolean isAllow = preferenceService.isGameAllowed(gameId, modeType, true);
        if (!isAllow) {
            return;
        }

        boolean isOut = UserManager.getInstance().isLoggedOut();
        if (isOut) {
            return;
        }

        if (DeviceInfo2.isWithinInterval(1000L)) {
            return;
        }

        SoundManager.playClick();

        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }


        if (selectedMode == 0) {
            playerCount = 2;
            money = twoPlayerView.getGameOptionView().getMoney();
        } else {
            playerCount = 4;
            money = fourPlayerView.getGameOptionView().getMoney();
        }

        // number and money use the same keys that initViews reads from this fragment's own
        // arguments.
        Bundle bundle = new Bundle();
        bundle.putString("gameName", GameTypeConstant.GameType.LUDO.getValue());
        bundle.putInt("gameId", GameTypeConstant.GameType.LUDO.getId());
        bundle.putInt("money", money);
        bundle.putInt("number", playerCount);
        bundle.putString("gameType", GameTypeConstant.LudoMode.LUCKY.getValue());
        bundle.putBoolean("isMagic", false);

        switchToFragment(MatchGameFragment.class, bundle);
    }

    @Override
    public void onSwitchToThis() {

        SessionHub.getInstance().getSettingsController().setReady(true);
        SessionHub.getInstance().getLobbyView().reloadPage();
    }

    public void showRules() {


        WebDialog2 webDialog = new WebDialog2(getActivityContext());
        webDialog.setWidth(LocaleUtils.getCurrentLanguageIndex());
        webDialog.setHeight(450);
        webDialog.setPageTitle(ResourceUtils.getString(R.string.rules));

        // The app version from preferences is appended as the version query parameter of the rule
        // page.
        String token = String.valueOf(ServiceRegistry.getInstance().getPreferences().getAppVersion());

        String url;

        // production rule page, otherwise the test one
        if (FeatureFlags.featureC) {
            url = "https://activity.portal.example/front/nestedpage/luckyLudoRule.html?isLuckyLudoGuide=1&version=" + token;
        } else {
            url = "https://fat-activity.portal.example/front/nestedpage/luckyLudoRule.html?isLuckyLudoGuide=1&version=" + token;
        }
        webDialog.setUrl(url);
        webDialog.show();
    }

    @Override
    public void onClick(View v) {
        handleClick(v);
    }

    @Override
    public void onShow(Class<? extends BaseFragment> from) {
        super.onShow(from);
        MessageBus.post(169);

        showLoadingIfNeeded();
    }

    /**
     * Each call while isLuckyFirstPlay is true creates and shows a new guide dialog and replaces
     * the reference kept in loadingDialog.
     */
    private void showLoadingIfNeeded() {
        if (UserManager.getInstance().isLuckyFirstPlay()) {

            loadingDialog = new LuckyLudoGuideDialog(getActivityContext());
            loadingDialog.show();
        }
    }

    /**
     * The pages are a fixed list of views held by the adapter; each page object is the view
     * itself, so isViewFromObject compares by identity.
     */
    public static class ViewListAdapter extends PagerAdapter {

        public List<View> views;

        public ViewListAdapter(List<View> views) {
            this.views = views;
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
            // The view is removed from the container but stays in the list, so instantiateItem can
            // add the same instance back later.
            container.removeView((View) object);
        }

        @Override
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = views.get(position);
            ViewGroup parentView = (ViewGroup) view.getParent();

            // a page view may still be attached to an earlier container
            if (null != parentView) {

                parentView.removeView(view);
            }

            container.addView(view);
            return view;
        }

    }
}
