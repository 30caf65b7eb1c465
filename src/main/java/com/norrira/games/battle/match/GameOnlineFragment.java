/*
 * A Ludo player-count chooser: a right-to-left-aware pager holds a 2-player page at index 0 and a
 * 4-player page at index 1, with two tab buttons above it. Both pages are GameLudoDisposeFragment
 * instances that get the same launch arguments except for "num". The pager and the tab icons are
 * kept in step through updateSelection, which runs both from page swipes and from tab taps. The
 * starting page comes from the "num" argument and, when opened from the hall, from the last player
 * count saved for the user.
 */
package com.norrira.games.battle.match;

import app.core.SessionHub;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.booking.rtlviewpager.RtlViewPager;
import com.example.battle.R;
import com.example.battle.databinding.GameOnlineSwitchBinding;
import com.norrira.game.base.utils.Sputils;
import com.norrira.games.battle.match.view.GameLudoDisposeFragment;
import com.norrira.games.common.base.BaseFragment;
import com.norrira.games.service.entity.GameTypeConstant;

import java.util.ArrayList;
import java.util.List;

import adapter.MainPagerAdapter;

import tracking.SoundManager;

import app.session.UserManager;

public class GameOnlineFragment extends BaseFragment implements View.OnClickListener {

    public ImageView bg2pIcon, bg4pIcon;
    public RtlViewPager viewPager;
    /**
     * List order is page order; the 2-player page must stay first for the index checks to hold.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public MainPagerAdapter pagerAdapter;
    public int money;
    /**
     * Only 0 or 1. It becomes 1 when the arguments ask for 4 players.
     */
    public int initialPage = 0;
    /**
     * A bundle with no "mode" key still replaces this default with 0, since getInt returns 0 for a
     * missing key.
     */
    public int gameMode = GameTypeConstant.LudoMode.CLASSIC.getId();
    public boolean magicEnabled = false;
    public boolean fromHall = false;

    private void bindViews() {
        GameOnlineSwitchBinding binding = GameOnlineSwitchBinding.bind(mRootView);
        bg2pIcon = binding.ivBg2pIc;
        bg4pIcon = binding.ivBg4pIc;
        viewPager = binding.vpOnline;

        binding.rlBtn2p.setOnClickListener(this);
        binding.rlBtn4p.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        super.initViews();
        bindViews();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Only 4 moves the start page; any other count, including a missing one, keeps the
            // 2-player page.
            int num = bundle.getInt("num");
            if (num == 4) {
                initialPage = 1;
            }
            gameMode = bundle.getInt("mode");
            magicEnabled = bundle.getBoolean("isMagic");
            money = bundle.getInt("money");
            fromHall = bundle.getBoolean("isFromHall",false);
        }
        setupPages();
    }

    private void setupPages() {
        GameLudoDisposeFragment twoPlayerPage = new GameLudoDisposeFragment();
        twoPlayerPage.setPlayerCount(2);
        // The pages are told not to receive notices, while this host returns true from
        // needReceiveNotice.
        twoPlayerPage.setReceiveNotice(false);

        Bundle bundle2 = new Bundle();
        bundle2.putInt("gameId", GameTypeConstant.GameType.LUDO.getId());
        bundle2.putString("gameName", GameTypeConstant.GameType.LUDO.getValue());
        bundle2.putInt("num", 2);
        bundle2.putInt("mode", gameMode);
        bundle2.putBoolean("isMagic", magicEnabled);
        bundle2.putInt("money", money);
        bundle2.putBoolean("isFromHall",fromHall);
        twoPlayerPage.setArguments(bundle2);

        GameLudoDisposeFragment fourPlayerPage = new GameLudoDisposeFragment();
        fourPlayerPage.setPlayerCount(4);
        fourPlayerPage.setReceiveNotice(false);

        Bundle bundle4 = new Bundle();
        bundle4.putInt("gameId", GameTypeConstant.GameType.LUDO.getId());
        bundle4.putString("gameName", GameTypeConstant.GameType.LUDO.getValue());
        bundle4.putInt("num", 4);
        bundle4.putInt("mode", gameMode);
        bundle4.putBoolean("isMagic", magicEnabled);
        bundle4.putBoolean("isFromHall",fromHall);

        bundle4.putInt("money", money);

        fourPlayerPage.setArguments(bundle4);

        fragments.add(twoPlayerPage);
        fragments.add(fourPlayerPage);

        pagerAdapter = new MainPagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);

        // Swipes reach updateSelection only through onPageSelected. The other two callbacks are
        // left empty.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                updateSelection(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        if (initialPage == 1) {
            viewPager.setCurrentItem(1);
        }

        // Coming from the hall, reopen the page of the last chosen player count
        if(fromHall) {
           // The saved count is read after the initialPage jump, so it can only move the pager to
           // page 1, never back. Example: arguments with num 4 and a saved value of 2 still leave
           // page 1 showing. A missing value defaults to 2.
           int num = (int) Sputils.getValue("last_ludo_player_num_" + UserManager.getInstance().getBasicInfo().getIdx(), 2);
           if (num == 4) {
               viewPager.setCurrentItem(1);
           }
       }
    }

    private void updateSelection(int position) {
        // Position 0 selects the 2-player icons; every other position selects the 4-player icons.
        if (position == 0) {
            bg2pIcon.setImageResource(R.drawable.game_online_2p_check);
            bg4pIcon.setImageResource(R.drawable.game_online_4p_uncheck);
        } else {
            bg2pIcon.setImageResource(R.drawable.game_online_2p_uncheck);
            bg4pIcon.setImageResource(R.drawable.game_online_4p_check);
        }
    }

    @Override
    public void onClick(View v) {
        handleClick(v);
    }

    private void handleClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_btn_2p) {
            SoundManager.playClick();
            // updateSelection is also called directly because setting the page that is already
            // current does not trigger onPageSelected.
            viewPager.setCurrentItem(0);
            updateSelection(0);
        }
        if (id == R.id.rl_btn_4p) {
            SoundManager.playClick();
            viewPager.setCurrentItem(1);
            updateSelection(1);
        }
        if (id == R.id.iv_close) {
            SoundManager.playClick();
            // Closing finishes this host page together with both child pages.
            finish();
        }
    }

    @Override
    public int setView() {
        return R.layout.game_online_switch;
    }

    @Override
    public boolean needReceiveNotice() {
        return true;
    }

    @Override
    public void onSwitchToThis() {
        // Runs each time this page becomes the current one, marking a sub-page as visible and
        // asking the lobby to reload.
        SessionHub.getInstance().getSettingsController().setReady(true);
        SessionHub.getInstance().getLobbyView().reloadPage();
    }
}
