/*
 * Shows a two-page screen of unique ids, one page for the player and one for their room, with two
 * tab labels kept in step with a pager. initViews binds the layout and wires the click handlers.
 * It then builds both pages on the fragment's presenter and asks that presenter to load both
 * lists, using type 0 for the user and type 1 for the room. The presenter answers through
 * showSurfingList, showRoomInfo and showChangeTime, and each of these sends its data to the
 * matching page. A hidden flag follows onHide and onShow, so that a user info change while hidden
 * reloads both lists.
 */
package com.norrira.games.shop.uniqueid.bag;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.booking.rtlviewpager.RtlViewPager;
import com.example.shop.R;
import com.example.shop.databinding.FragmentUniqueidBagBinding;
import com.norrira.games.common.base.BaseMvpFragment;
import com.norrira.games.common.dialog.WebDialog2;
import com.norrira.games.common.view.TitleWithDiamondView;
import com.norrira.games.shop.bean.UniqueIdData;
import com.norrira.games.shop.uniqueid.view.ViewUserRoomUniqueId;
import com.norrira.games.user.data.GameUser;

import java.util.ArrayList;
import java.util.List;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.LocaleUtils;

import event.MessageBus;

import tracking.SoundManager;

import shop.uniqueid.guide.UniqueIdBagView;
import shop.uniqueid.guide.UniqueIdBagPresenter;
import shop.uniqueid.guide.UniqueIdBagPresenterContract;

import app.session.UserManager;

import app.core.SessionHub;
import app.game.ServiceRegistry;

import ui.FeatureFlags;

public class UniqueIdBagFragment extends BaseMvpFragment<UniqueIdBagPresenterContract> implements UniqueIdBagView {
    /**
     * Index of the current user, refreshed from UserManager whenever user info changes.
     */
    public long userIdx;
    public RtlViewPager viewPager;
    public ImageView rulesIcon;
    public TextView userTabText, roomTabText;
    public LinearLayout mainLayout;
    public TitleWithDiamondView titleView;
    /**
     * userView is page 0 and roomView is page 1, because of the order in which initViews adds them
     * to the adapter.
     */
    public ViewUserRoomUniqueId userView, roomView;
    public ImageView rankIcon;

    @Override
    public void adjustNotch() {
        super.adjustNotch();
        // The top padding equals the status bar height, which keeps the content below the bar;
        // mainLayout must already be bound by bindViews.
        mainLayout.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0);
    }

    @Override
    public void initViews() {
        super.initViews();
        // Every view field is null until bindViews runs, so it has to come before the listeners
        // below touch those fields.
        bindViews();
        super.initViews();
        MessageBus.post(148);
        // The user tab selects page 0 and restyles both tabs itself, so the tabs stay correct even
        // before onPageSelected fires.
        userTabText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                userTabText.setTextColor(Color.parseColor("#ffffff"));
                roomTabText.setTextColor(Color.parseColor("#17654C"));
                userTabText.setBackgroundResource(R.drawable.unique_id_tag_bg_select_start);
                roomTabText.setBackgroundResource(R.drawable.unique_id_tag_bg_unselect_end);
                viewPager.setCurrentItem(0);
            }
        });
        // Mirror of the user tab: this one selects page 1 and gives the room tab the selected
        // colours and background.
        roomTabText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                roomTabText.setTextColor(Color.parseColor("#ffffff"));
                userTabText.setTextColor(Color.parseColor("#17654C"));
                userTabText.setBackgroundResource(R.drawable.unique_id_tag_bg_unselect_start);
                roomTabText.setBackgroundResource(R.drawable.unique_id_tag_bg_select_end);
                viewPager.setCurrentItem(1);
            }
        });
        rankIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                ServiceRegistry.getInstance().getGateway().showRankFragment();
            }
        });

        // The title bar's own rules control is hidden; rules are opened through rulesIcon instead.
        titleView.setRulesVisible(View.INVISIBLE);
        titleView.setTitle(ResourceUtils.getString(R.string.G_1393_41));
        titleView.setShowTitle();
        titleView.setOnCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClosePanel();
                closeFragment(UniqueIdBagFragment.this);
            }
        });
        rulesIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                // The rules open in a web dialog whose page carries the lobby view's title as its
                // version query parameter.
                WebDialog2 dialog = new WebDialog2(getActivityContext());
                dialog.setWidth(LocaleUtils.getCurrentLanguageIndex());
                dialog.setHeight(450);
                dialog.setPageTitle(ResourceUtils.getString(R.string.rules));
                String version = SessionHub.getInstance().getLobbyView().getTitle();
                // featureC chooses which of the two hosts serves the rules page.
                dialog.setUrl(FeatureFlags.featureC ? "https://activity.shop.example/front/nestedpage/uniqueHouse.html?version=" + version : "https://fat-activity.shop.example/front/nestedpage/uniqueHouse.html?version=" + version);
                dialog.show();
            }
        });
        // The order of this list sets the page indices (user 0, room 1), and those indices match
        // the type codes used by loadSurfing and showSurfingList.
        List<View> views = new ArrayList<>();
        userView = new ViewUserRoomUniqueId(getActivityContext());
        roomView = new ViewUserRoomUniqueId(getActivityContext());
        // Both pages share the fragment's presenter, so actions taken on either page go through
        // the same presenter.
        userView.setUniqueIdBagPresenter(getPresenter());
        roomView.setUniqueIdBagPresenter(getPresenter());

        userView.setUserUse();
        roomView.setRoomUse();
        views.add(userView);
        views.add(roomView);
        UniqueIdPagerAdapter adapter = new UniqueIdPagerAdapter(getActivityContext(), views);
        viewPager.setAdapter(adapter);
        // Sets the starting tab style by hand for page 0, because the page change listener is
        // attached only after setCurrentItem(0).
        userTabText.setTextColor(Color.parseColor("#ffffff"));
        roomTabText.setTextColor(Color.parseColor("#17654C"));
        userTabText.setBackgroundResource(R.drawable.unique_id_tag_bg_select_start);
        roomTabText.setBackgroundResource(R.drawable.unique_id_tag_bg_unselect_end);
        viewPager.setCurrentItem(0);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page order is mirrored for right-to-left layouts
                if (LocaleUtils.isArabic()) {
                    // Example: in Arabic a reported position 0 is treated as 1 and the room tab is
                    // styled selected, while any other position becomes 0.
                    if (position == 0) {
                        position = 1;
                    } else {
                        position = 0;
                    }
                }
                if (position == 0) {
                    userTabText.setTextColor(Color.parseColor("#ffffff"));
                    roomTabText.setTextColor(Color.parseColor("#17654C"));
                    userTabText.setBackgroundResource(R.drawable.unique_id_tag_bg_select_start);
                    roomTabText.setBackgroundResource(R.drawable.unique_id_tag_bg_unselect_end);
                } else {
                    roomTabText.setTextColor(Color.parseColor("#ffffff"));
                    userTabText.setTextColor(Color.parseColor("#17654C"));
                    userTabText.setBackgroundResource(R.drawable.unique_id_tag_bg_unselect_start);
                    roomTabText.setBackgroundResource(R.drawable.unique_id_tag_bg_select_end);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Both lists load at once, and each result comes back through showSurfingList with the
        // same type value.
        getPresenter().loadSurfing(0);
        getPresenter().loadSurfing(1);
    }


    @Override
    public void showRoomInfo(long roomId, String name) {
        // Only the room page shows the room's own id and name.
        roomView.setMyUniqueId(roomId, name);
    }


    /**
     * Pages over a fixed list of views that are built in advance; the adapter never creates or
     * inflates a page itself.
     */
    public class UniqueIdPagerAdapter extends PagerAdapter {
        public List<View> views;
        public Context context;

        public UniqueIdPagerAdapter(Context context, List<View> views) {
            this.context = context;
            this.views = views;
        }

        @Override
        public int getCount() {
            // Two here, one page each for user and room.
            return views.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A view can have only one parent, so it is detached from any earlier container before
            // being added; removeAllViews clears every child of that old parent, not just this
            // view.
            View view = views.get(position);
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The object is the View that instantiateItem returned, so the cast holds.
            container.removeView((View) object);
        }


        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // An identity check is enough because instantiateItem returns the page view itself as
            // its key.
            return view == object;
        }
    }

    private void bindViews() {
        // Binds to mRootView, so the root view must already be inflated from the layout that
        // setView returns.
        FragmentUniqueidBagBinding bind = FragmentUniqueidBagBinding.bind(mRootView);
        binding = bind;
        titleView = bind.titleView;
        userTabText = bind.tvItemUser;
        roomTabText = bind.tvItemRoom;
        viewPager = bind.viewPager;
        rankIcon = bind.ivRank;
        // mainLayout and rulesIcon are read through the binding field just assigned, which points
        // to the same object as bind.
        mainLayout = binding.llMain;
        rulesIcon = binding.ivRulesId;
    }

    @Override
    public void showSurfingList(List<UniqueIdData> ids, int type) {
        // Type 0 fills the user page, and any other value fills the room page.
        if (type == 0) {
            userView.showUniqueIds(ids);
        } else {
            roomView.showUniqueIds(ids);
        }
    }

    @Override
    public void showChangeTime(long changeTime, int changeInterval) {
        // The change time and interval apply only to the room page.
        roomView.setTimeLimitUse(changeTime);
        roomView.setChangeInterval(changeInterval);
    }

    public static void closeFragment(UniqueIdBagFragment fragment) {
        // Closes the screen through the base class; the title bar's close button uses this.
        fragment.finish();
    }

    @Override
    public int setView() {
        return R.layout.fragment_uniqueid_bag;
    }

    @Override
    public UniqueIdBagPresenterContract createPresenter() {
        return new UniqueIdBagPresenter();
    }

    public FragmentUniqueidBagBinding binding;

    @Override
    public void onDestroyView() {
        // Clears the presenter's new tags before the base class tears the view down.
        this.getPresenter().clearNewTags();
        super.onDestroyView();
    }

    public boolean hidden;

    @Override
    public void onHide() {
        super.onHide();
        // Set while the screen is hidden so that onUserInfoChange knows to reload.
        hidden = true;
    }

    @Override
    public void onShow() {
        super.onShow();
        hidden = false;
    }

    @Override
    public void onUserInfoChange(GameUser user) {
        super.onUserInfoChange(user);
        // The index is refreshed from UserManager only when it differs from the stored one.
        if (this.userIdx != UserManager.getInstance().getBasicInfo().getIdx()) {
            this.userIdx = UserManager.getInstance().getBasicInfo().getIdx();
        }
        // Reloads both lists only while hidden, so fresh data is in place when the screen shows
        // again; a visible screen is not reloaded here.
        if (hidden) {
            getPresenter().loadSurfing(0);
            getPresenter().loadSurfing(1);
        }
    }
}
