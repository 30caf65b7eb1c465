/*
 * Hosts two child pages in a swipeable pager: a room-creation page at index 0 and a local game
 * page at index 1, both set up from this fragment's own arguments. Tapping either header button or
 * swiping moves the pager, and selectTab keeps the two indicator images matched to the current
 * index. initViews binds the views before reading the arguments, because setupPager needs
 * viewPager to exist. The close button finishes the fragment, and switching back to it marks the
 * session settings ready and reloads the lobby page.
 */
package com.norrira.games.battle.local;

import app.core.SessionHub;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.booking.rtlviewpager.RtlViewPager;
import com.example.battle.R;
import com.example.battle.databinding.PrivateLocalSwitchBinding;
import com.norrira.games.battle.room.RoomCreateFragment;
import com.norrira.games.common.base.BaseFragment;
import com.norrira.games.service.entity.GameTypeConstant;

import java.util.ArrayList;
import java.util.List;

import fragment.FragmentTabAdapter;

import tracking.SoundManager;

import app.game.ServiceRegistry;

public class PrivateLocalSwitchFragment extends BaseFragment implements View.OnClickListener {

    public ImageView privateIcon;
    public ImageView localIcon;
    public RtlViewPager viewPager;

    public RelativeLayout privateButton;
    public RelativeLayout localButton;


    public FragmentTabAdapter pagerAdapter;

    /**
     * Page order matters: index 0 is the room-creation page and index 1 the local page, and
     * onClick, selectTab and the gotoLocal jump all assume that order.
     */
    public List<Fragment> fragments = new ArrayList<>();

    /**
     * gameId, mode and isMagic are copied from the arguments in initViews and passed on to the
     * child pages by setupPager, so they must be set before it runs.
     */
    public int gameId;
    public int mode;


    public boolean isMagic;

    @Override
    public int setView() {

        return R.layout.private_local_switch;
    }

    private void bindViews() {

        PrivateLocalSwitchBinding binding = PrivateLocalSwitchBinding.bind(mRootView);

        privateButton = binding.btnPrivate;
        privateButton.setOnClickListener(this);

        localButton = binding.btnLocal;
        localButton.setOnClickListener(this);

        privateIcon = binding.ivBgPrivate;
        localIcon = binding.ivBgLocal;

        binding.ivClose.setOnClickListener(this);

        viewPager = binding.vpPrivateLocal;
    }

    @Override
    public void initViews() {
        super.initViews();
        bindViews();

        Bundle bundle = getArguments();
        // With no arguments, setupPager is never called, so the pager has no adapter and gotoLocal
        // is never read.
        if (bundle != null) {

            gameId = bundle.getInt("gameId");
            // mode falls back to 0 and isMagic to false; a missing gameId also reads as 0.
            mode = bundle.getInt("mode", 0);
            isMagic = bundle.getBoolean("isMagic", false);

            setupPager();

            boolean gotoLocal = bundle.getBoolean("gotoLocal", false);
            if (gotoLocal) {

                // The adapter is attached by setupPager above, so the jump to page 1 works;
                // selectTab is also called directly so the icons show the local tab.
                viewPager.setCurrentItem(1);
                selectTab(1);
            }

        }

    }

    @Override
    public boolean needReceiveNotice() {
        return true;
    }

    public final void setupPager() {

        RoomCreateFragment privateFragment = new RoomCreateFragment();
        // The embedded room page has notice receiving turned off, while this host returns true
        // from needReceiveNotice.
        privateFragment.setReceiveNotice(false);
        privateFragment.setDominoMode(false);

        Bundle privateBundle = new Bundle();
        // Both pages get show_close, show_logo and show_bg set to false, so the only close control
        // on this screen is the host's iv_close.
        privateBundle.putBoolean("show_close", false);
        privateBundle.putBoolean("show_logo", false);
        privateBundle.putBoolean("show_bg", false);
        privateBundle.putInt("mode", mode);
        privateBundle.putBoolean("isMagic", isMagic);
        // The numeric gameId is turned into a GameType value and passed as a Serializable.
        privateBundle.putSerializable("game_type", GameTypeConstant.GameType.getGameType(gameId));
        privateFragment.setArguments(privateBundle);

        LocalGameFragment localFragment = new LocalGameFragment();
        Bundle localBundle = new Bundle();
        localBundle.putBoolean("show_close", false);
        localBundle.putBoolean("show_logo", false);
        localBundle.putBoolean("show_bg", false);

        localBundle.putInt("gameId", gameId);
        localBundle.putInt("num", 2);

        localFragment.setArguments(localBundle);

        fragments.add(privateFragment);
        fragments.add(localFragment);


        // The child fragment manager makes both pages children of this fragment rather than of the
        // activity.
        pagerAdapter = new FragmentTabAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Keeps the icons in step when the user swipes instead of tapping a button.
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Position 0 marks the private icon as chosen; any other position marks the local icon as
     * chosen.
     */
    private void selectTab(int position) {

        if (position == 0) {

            privateIcon.setImageResource(R.drawable.choice);
            localIcon.setImageResource(R.drawable.unchoice);
        } else {
            privateIcon.setImageResource(R.drawable.unchoice);
            localIcon.setImageResource(R.drawable.choice);

        }


    }

    @Override
    public void onClick(View view) {

        final int id = view.getId();
        // The three checks are separate ifs, but the ids differ, so at most one branch runs per
        // click.
        if (id == R.id.btn_private) {

            SoundManager.playClick();
            viewPager.setCurrentItem(0);
            selectTab(0);
        }


        if (id == R.id.btn_local) {

            SoundManager.playClick();
            viewPager.setCurrentItem(1);
            selectTab(1);
        }

        if (id == R.id.iv_close) {
            SoundManager.playClick();
            finish();

        }


    }

    @Override
    public void onSwitchToThis() {

        SessionHub.getInstance().getSettingsController().setReady(true);
        SessionHub.getInstance().getLobbyView().reloadPage();


    }

}
