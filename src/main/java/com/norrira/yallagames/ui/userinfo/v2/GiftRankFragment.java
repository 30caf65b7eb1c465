/*
 * Shows a player's gifts in three swipeable pages: received gifts, a send ranking and a receive
 * record. Three tabs are kept in step with the pager. initViews reads the player, a fetched flag
 * and a gift list from the fragment arguments. It then builds the three page views and reverses
 * their order in the Arabic locale. Tab clicks move the pager through pageIndex, and page changes
 * map the position back to highlight the matching tab. The remaining overrides ask ServiceRegistry
 * whether notices are received and which background music plays.
 */
package com.norrira.yallagames.ui.userinfo.v2;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.norrira.games.common.base.BaseFragment;
import com.norrira.games.service.entity.Player;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ui.userinfo.view.GiftReceiveRecordView;
import com.norrira.yallagames.ui.userinfo.view.GiftSendRankView;
import com.norrira.yallagames.ui.userinfo.view.GiftView;
import com.norrira.yallagames.ui.userinfo.view.ReceivedGiftView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util2.LocaleUtils;

import tracking.EventReporter;
import tracking.SoundManager;

import app.game.ServiceRegistry;

public class GiftRankFragment extends BaseFragment {
    public TextView giftTab;
    public TextView rankTab;
    public TextView recordTab;

    public GiftPagerAdapter pagerAdapter;
    public GiftSendRankView sendRankView;
    public ReceivedGiftView receivedGiftView;
    public GiftReceiveRecordView receiveRecordView;

    public ViewPager giftPager;

    @Override
    public int setView() {
        return R.layout.fragment_gift_rank;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void adjustNotch() {
        super.adjustNotch();
        // getIdentifier returns 0 when the platform has no such dimen, so the padding then stays
        // 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int notchHeight = 0;
        if (resourceId > 0) {
            notchHeight = getResources().getDimensionPixelSize(resourceId);
        }
        View mainView = findViewById(R.id.rl_main);
        // Top padding equal to the status bar height keeps the layout's content below the status
        // bar.
        mainView.setPadding(0, notchHeight, 0, 0);
    }

    @Override
    public void initViews() {
        super.initViews();

        // The arguments must be set and carry these keys, since the bundle is read without a null
        // check.
        final Bundle bundle = getArguments();
        final Player player = (Player) bundle.getParcelable("player");
        final boolean giftFetched = bundle.getBoolean("giftFetched");
        // The list is passed as a raw ArrayList to the received-gift page, together with the flag
        // saying whether it was already fetched.
        final ArrayList gifts = (ArrayList) bundle.getSerializable("giftList");

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundManager.playClosePanel();
                GiftRankFragment.this.finish();
            }
        });

        giftTab = (TextView) findViewById(R.id.tv_gift);
        recordTab = (TextView) findViewById(R.id.tv_gift_record);
        rankTab = (TextView) findViewById(R.id.tv_gift_rank);

        giftTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventReporter.trackEventCode(10243);
                SoundManager.playClick();
                GiftRankFragment.this.setTabSelected(giftTab);
                GiftRankFragment.this.setTabUnselected(rankTab);
                GiftRankFragment.this.setTabUnselected(recordTab);
                // The tab indexes are gift=0, rank=1, record=2. They must match the order of
                // pageViews below, which pageIndex mirrors in the Arabic locale.
                giftPager.setCurrentItem(pageIndex(0));
            }
        });

        recordTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventReporter.trackEventCode(10242);
                SoundManager.playClick();
                GiftRankFragment.this.setTabSelected(recordTab);
                GiftRankFragment.this.setTabUnselected(rankTab);
                GiftRankFragment.this.setTabUnselected(giftTab);
                giftPager.setCurrentItem(pageIndex(2));
            }
        });
        rankTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventReporter.trackEventCode(10241);
                SoundManager.playClick();
                GiftRankFragment.this.setTabSelected(rankTab);
                GiftRankFragment.this.setTabUnselected(recordTab);
                GiftRankFragment.this.setTabUnselected(giftTab);
                giftPager.setCurrentItem(pageIndex(1));
            }
        });

        // All three pages are built once and reused for the whole life of the fragment; the
        // adapter only attaches and detaches them.
        receivedGiftView = new ReceivedGiftView(getActivityContext());
        receivedGiftView.setHasReadyData(giftFetched);
        receivedGiftView.setReadyData(gifts);

        sendRankView = new GiftSendRankView(getActivityContext());
        receiveRecordView = new GiftReceiveRecordView(getActivityContext());

        receivedGiftView.setPlayer(player);
        sendRankView.setPlayer(player);
        receiveRecordView.setPlayer(player);

        // This list order gives the logical tab indexes gift=0, rank=1, record=2 that pageIndex
        // and onPageSelected rely on.
        List<GiftView> pageViews = new ArrayList<>();
        pageViews.add(receivedGiftView);
        pageViews.add(sendRankView);
        pageViews.add(receiveRecordView);
        if (LocaleUtils.isArabic()) {
            Collections.reverse(pageViews);
        }

        giftPager = (ViewPager) findViewById(R.id.vp_gift);
        giftPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Page order is mirrored when the locale check is true
                if(LocaleUtils.isArabic())
                {
                    // Example in Arabic: position 0 holds receiveRecordView after the reverse, so
                    // i becomes 2 and the record tab is highlighted; position 1 needs no change.
                    if(i==0)
                    {
                        i=2;
                    }
                    else if(i==2)
                    {
                        i=0;
                    }
                }
                if (i == 0) {
                    GiftRankFragment.this.setTabUnselected(rankTab);
                    GiftRankFragment.this.setTabUnselected(recordTab);
                    GiftRankFragment.this.setTabSelected(giftTab);
                }
                if (i == 1) {
                    GiftRankFragment.this.setTabSelected(rankTab);
                    GiftRankFragment.this.setTabUnselected(recordTab);
                    GiftRankFragment.this.setTabUnselected(giftTab);
                }
                if (i == 2) {
                    GiftRankFragment.this.setTabUnselected(rankTab);
                    GiftRankFragment.this.setTabSelected(recordTab);
                    GiftRankFragment.this.setTabUnselected(giftTab);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // A limit of 3 is enough to keep all three pages attached, so destroyItem is not reached
        // by normal swiping between them.
        giftPager.setOffscreenPageLimit(3);
        pagerAdapter = new GiftPagerAdapter(pageViews);
        giftPager.setAdapter(pagerAdapter);

        // This runs the gift tab's listener, which highlights the gift tab and reports its event.
        // It also moves the pager to pageIndex(0), which is position 2 in Arabic. It must come
        // after setAdapter so the pager has pages to select.
        giftTab.performClick();
    }

    /**
     * Example: in Arabic, tab 2 (record) maps to position 0 and tab 0 maps to position 2, while
     * tab 1 stays at 1.
     */
    private int pageIndex(int tab) {
        // In the Arabic locale the page order is mirrored.
        return LocaleUtils.isArabic() ? 2 - tab : tab;
    }

    /**
     * The highlighted and plain tab styles differ in both text color and background drawable;
     * setTabUnselected undoes exactly what this sets.
     */
    public final void setTabSelected(TextView tab) {
        tab.setTextColor(Color.parseColor("#2A8461"));
        tab.setBackgroundResource(R.drawable.bg_item_gift_rank_select);
    }

    public final void setTabUnselected(TextView tab) {
        tab.setTextColor(Color.parseColor("#91CFBA"));
        tab.setBackgroundResource(R.drawable.bg_item_gift_rank_unselect);
    }

    /**
     * The adapter serves the prebuilt page views themselves as the page objects, so list position
     * equals pager position.
     */
    public class GiftPagerAdapter extends PagerAdapter {
        public List<GiftView> gifts;

        public GiftPagerAdapter(List<GiftView> gifts) {
            this.gifts = gifts;
        }

        @Override
        public int getCount() {
            return gifts.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // A plain identity check works because instantiateItem returns the View itself as the
            // key.
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View giftView = gifts.get(position);
            // A view can still hold a parent from an earlier attach, and addView throws if the
            // child already has one. Clearing that parent first detaches it, along with any other
            // children that parent holds.
            ViewGroup viewGroup = (ViewGroup) giftView.getParent();
            if (viewGroup != null) {
                viewGroup.removeAllViews();
            }
            container.addView(giftView);
            return giftView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Only the view is detached here; it stays in the list, so instantiateItem can attach
            // the same instance again.
            container.removeView((View) object);
        }
    }

    @Override
    public boolean needReceiveNotice() {
        // No notices are received while the primary handler reports it is playing. Otherwise
        // notices are received only when the room view is not interactive.
        if (ServiceRegistry.getInstance().getPrimaryHandler().isPlaying()) {
            return false;
        }
        return !ServiceRegistry.getInstance().getRoomView().isInteractive();
    }

    @Override
    public int customMusicResourceId() {
        // When the room view is interactive, the chatroom track is chosen. Otherwise the VIP room
        // track is chosen if the preferences hold a VIP room fragment, and the base class choice
        // applies if they do not.
        if(!ServiceRegistry.getInstance().getRoomView().isInteractive()) {
            if((ServiceRegistry.getInstance().getPreferences().getVipRoomFragment() != null)){
                return R.raw.bgm_viproom;
            }
            return super.customMusicResourceId();
        }
        return R.raw.bgm_chatroom;
    }

    @Override
    public boolean isCanPlayBgMusic() {
        // Background music is disallowed only while the primary handler is playing.
        if(ServiceRegistry.getInstance().getPrimaryHandler().isPlaying()){
            return false;
        }
        return true;
    }
}
