/*
 * Shows a shop hub screen: a three-column grid of shop sections that each open a separate shop,
 * topped by an optional auto-turning banner carousel. initViews builds the fixed entry list, wires
 * the grid and arrows, and shows any banner config cached for the current user. It then always
 * requests a fresh config from the server. applyBannerInfo is the single place that switches
 * between the banner layout and the plain layout and rewrites that cache. Red dots come from two
 * sources: LiveData lists of newly obtained items plus coupon flags feed updateRedDots, while the
 * user's UI status feeds onUserInfoChange.
 */
package com.norrira.games.shop.rl;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.shop.R;
import com.example.shop.databinding.FragmentRlShopBinding;
import com.norrira.games.common.base.BaseMvpFragment;
import com.norrira.games.common.dialog.WebDialog;
import com.norrira.games.common.view.TitleWithDiamondView;
import com.norrira.games.common.view.bannerpager.BannerPager;
import com.norrira.games.service.entity.RoomNewObtainType;
import com.norrira.games.shop.bean.RLShopEntity;
import com.norrira.games.shop.bean.ShopBannerInfo;
import com.norrira.games.shop.face.NewFaceShopFragment;
import com.norrira.games.shop.net.Address;
import com.norrira.games.shop.view.ShopBannerPager;
import com.norrira.games.user.data.GameUser;
import com.norrira.games.user.data.UserUIStatusInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.mvp.PresenterView;
import app.state.DataCache;
import app.core.SessionHub;
import app.game.ServiceRegistry;
import com.norrira.games.shop.uniqueid.UniqueIdFragment;
import app.session.UserManager;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.ViewUtils;
import app.util2.NetworkMonitor;
import app.util2.LocaleUtils;
import app.util2.JsonUtils;

import event.MessageBus;

import tracking.ApiClient;
import tracking.EventReporter;
import tracking.SoundManager;
import tracking.CollectionUtils2;
import tracking.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RLShopFragment extends BaseMvpFragment {

    public RelativeLayout rootContainer;
    public TitleWithDiamondView titleView;
    public ShopBannerPager bannerPager;
    public FrameLayout arrowLeft, arrowRight;
    public LinearLayout pointsLayout;
    public View bannerBg;
    public RecyclerView recyclerView;
    public GridLayoutManager gridLayoutManager;
    public RLShopAdapter adapter;
    /**
     * Seconds between automatic banner turns; replaced by each applied config and multiplied by
     * 1000 before reaching the pager.
     */
    public int bannerInterval = 10;
    /**
     * Banners currently shown; null or empty means the plain layout is active, which also stops
     * onShow from refetching the config.
     */
    public List<ShopBannerInfo.ShopBannerItem> bannerItems;
    /**
     * Marks the first onShow, whose banner fetch initViews has already made.
     */
    public boolean firstShow = true;
    /**
     * The same list instance is handed to RLShopAdapter, so indexes here are adapter positions; it
     * holds shop entries of type 3 and full-width spacers of type -1.
     */
    public List<RLShopEntity> entities = new CopyOnWriteArrayList<>();
    public FragmentRlShopBinding binding;
    /**
     * Banner ids already reported as viewed, so each banner's impression event fires at most once
     * per fragment instance.
     */
    public List<Long> seenBannerIds = new ArrayList<>();
    /**
     * Newly obtained profile card ids from the observer; null until the first delivery, which
     * leaves that entry's dot to the coupon check alone.
     */
    public List<Integer> profileCardIds = null;
    /**
     * Newly obtained car ids, passed to the car shop when it opens and the only input for the car
     * entry's dot.
     */
    public List<Integer> carIds = null;
    /**
     * Newly obtained enter effect ids, passed to the enter effect shop and combined with a coupon
     * check for its dot.
     */
    public List<Integer> enterEffectIds = null;
    /**
     * Newly obtained theme ids from the theme observer; they light the royal shop theme entry, id
     * 3.
     */
    public List<Integer> themeIds = null;

    @Override
    public int setView() {
        return R.layout.fragment_rl_shop;
    }

    private void bindViews() {
        // Must run before anything touches the view fields, which stay null until this point.
        binding = FragmentRlShopBinding.bind(mRootView);
        recyclerView = binding.rcyShopList;
        rootContainer = binding.rlContainer;
        titleView = binding.titleView;
        bannerBg = binding.viewBannerBg;
        bannerPager = binding.bpBanner;
        arrowLeft = binding.flArrowLeft;
        arrowRight = binding.flArrowRight;
        pointsLayout = binding.llPoints;
    }

    @Override
    public void adjustNotch() {
        super.adjustNotch();
        // Pushes all content below the status bar so the title is not covered by a notch or
        // cutout.
        rootContainer.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0);
    }

    @Override
    public void initViews() {
        super.initViews();

        bindViews();

        super.initViews();

        // Banner config cached by applyBannerInfo under a key built from the current user's idx,
        // so a reopened shop can draw its last banners before the network answers.
        ShopBannerInfo cachedBannerInfo = (ShopBannerInfo) DataCache.getInstance().get(
            "shop_banner_data__" + UserManager.getInstance().getBasicInfo().getIdx());

        // Entities must exist before setupRecyclerView, because the span lookup and the adapter
        // read this same list.
        buildEntities();
        setupRecyclerView();

        titleView.setOnCloseClickListener(this::onCloseClick);
        titleView.setOnRulesClickListener(v -> {
        });
        titleView.setRulesVisible(View.GONE);

        arrowLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps within 100 ms of the previous one are dropped.
                if (ViewUtils.isFastClick(100L)) {
                    return;
                }
                // Arabic reads right to left, so the arrows are swapped: in that locale the left
                // arrow moves to the next banner and the right arrow to the previous one.
                if (LocaleUtils.isArabic()) {
                    bannerPager.scrollToNext();
                } else {
                    bannerPager.scrollToPrevious();
                }
                SoundManager.playClick();
            }
        });

        arrowRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ViewUtils.isFastClick(100L)) {
                    return;
                }
                if (LocaleUtils.isArabic()) {
                    bannerPager.scrollToPrevious();
                } else {
                    bannerPager.scrollToNext();
                }
                SoundManager.playClick();
            }
        });

        bannerPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each selected page redraws the dots and may report that banner's first
                // impression.
                updatePointIndicator(position);

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });

        // A cached config with banners is shown at once; otherwise the plain layout stays until
        // the request below returns something.
        if (cachedBannerInfo != null && CollectionUtils2.isNotEmpty(cachedBannerInfo.getBannerItems())) {
            applyBannerInfo(cachedBannerInfo);
        } else {
            showDefaultLayout();
        }
        // Fetched even when the cache was used; applyBannerInfo skips rebuilding when the result
        // matches what is already shown.
        loadBannerConfig();

        ServiceRegistry.getInstance().getRoomService().setShopVisible(true);

        // Observers start after buildEntities so their first delivery can update existing entries
        // through updateRedDots.
        observeRoomObtain();
        ServiceRegistry.getInstance().getPreferences().setCurrentPosition(2);

    }

    public final void setupRecyclerView() {
        // The span lookup indexes entities directly, so it depends on the list and the adapter
        // staying in the same order.
        gridLayoutManager = new GridLayoutManager(getActivityContext(), 3);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Shop items share a row three at a time; spacer rows take the full width
                return entities.get(position).getType()
                    != 3 ? 3 : 1;
            }
        });
        adapter = new RLShopAdapter(getActivityContext(), entities);
        adapter.setListener(new RLShopAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RLShopEntity entity) {
                // Null entries and taps within the default fast-click window are ignored.
                if (entity != null && !ViewUtils.isFastClick()) {
                    handleEntityClick(entity);
                }
            }
        });
        // With no item animator, the single-item refreshes made by updateRedDots redraw without
        // change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    private void handleEntityClick(RLShopEntity entity) {
        onEntityClick(entity);
    }

    public void observeRoomObtain() {

        // Each of the four observers is tied to this fragment's lifecycle, stores the latest list
        // for its section and re-evaluates all dots; the null check skips deliveries that arrive
        // before the views are bound.
        SessionHub.getInstance().getSettingsController().observeObtainTypes(RoomNewObtainType.SHOP_PROFILE_CARD)
            .observe(this, new Observer<List<Integer>>() {
                @Override
                public void onChanged(List<Integer> roomNewObtainBeans) {
                    if (recyclerView == null) {
                        return;
                    }
                    setProfileCardIds(roomNewObtainBeans);
                    updateRedDots();

                }
            });

        SessionHub.getInstance().getSettingsController().observeObtainTypes(RoomNewObtainType.SHOP_CAR)
            .observe(this, new Observer<List<Integer>>() {
                @Override
                public void onChanged(List<Integer> roomNewObtainBeans) {
                    if (recyclerView == null) {
                        return;
                    }
                    setCarIds(roomNewObtainBeans);
                    updateRedDots();
                }
            });

        SessionHub.getInstance().getSettingsController().observeObtainTypes(RoomNewObtainType.SHOP_ENTER_ANIM)
            .observe(this, new Observer<List<Integer>>() {
                @Override
                public void onChanged(List<Integer> roomNewObtainBeans) {
                    if (recyclerView == null) {
                        return;
                    }
                    setEnterEffectIds(roomNewObtainBeans);
                    updateRedDots();
                }
            });

        // This theme list drives the dot on the royal shop theme entry (id 3), not the enter
        // effect entry (id 10), which is fed by SHOP_ENTER_ANIM above.
        SessionHub.getInstance().getSettingsController().observeObtainTypes(RoomNewObtainType.MINE_THEME_ENTER)
            .observe(this, new Observer<List<Integer>>() {
                @Override
                public void onChanged(List<Integer> roomNewObtainBeans) {
                    if (recyclerView == null) {
                        return;
                    }
                    setThemeIds(roomNewObtainBeans);
                    updateRedDots();
                }
            });

    }

    public void loadBannerConfig() {
        ApiClient.createPrimaryApi(Address.class)
            .getShopBannerConfig(ServiceRegistry.getInstance().getPreferences().getVersionName())
            .enqueue(new Callback<ShopBannerInfo>() {
                @Override
                public void onResponse(Call<ShopBannerInfo> call, Response<ShopBannerInfo> response) {
                    // An unsuccessful HTTP status, an empty body, a body not flagged as success,
                    // or getBindFlag returning false all leave the current banners as they are.
                    if (!response.isSuccessful() || response.body() == null || !response.body().isSuccess()
                        || !getBindFlag()) {
                        return;
                    }
                    ShopBannerInfo cfg = response.body();
                    applyBannerInfo(cfg);
                }

                // Failures are ignored; whatever banners or default layout are on screen stay.
                @Override
                public void onFailure(Call<ShopBannerInfo> call, Throwable t) {
                }
            });
    }

    /**
     * Plain layout without banners: the grid moves up to a 43 dp top margin with 60 dp of top
     * padding, against 178 dp and 35 dp in setBannerMode.
     */
    public void showDefaultLayout() {
        ViewUtils.hide(bannerBg);
        ViewUtils.hide(bannerPager);
        ViewUtils.hide(arrowLeft);
        ViewUtils.hide(arrowRight);
        ViewUtils.hide(pointsLayout);
        recyclerView.setBackgroundResource(R.drawable.rl_shop_bg);
        ViewUtils.setTopMargin(recyclerView, ScreenUtils.dpToPxApp(43.0F));
        recyclerView.setPadding(0, ScreenUtils.dpToPxApp(60.0F), 0, 0);
    }

    public final void onEntityClick(RLShopEntity entity) {
        // Entries are matched by id, not by position; ids 1 to 11 each open one section, and any
        // other id only plays the click sound.
        if (entity == null) return;
        int id = entity.getId();
        // The unique id entry is the one entry that opens without the click sound.
        if (id != 2) {
            SoundManager.playClick();
        }
        if (id == 1) {
            // prepareNavigation runs before most sections; the unique id, pin on top, car and face
            // entries (ids 2, 4, 5 and 8) skip it.
            ServiceRegistry.getInstance().getAccountService().prepareNavigation();

            //  Skin shop
            EventReporter.trackEventType1(10126);
            ServiceRegistry.getInstance().getPreferences().openSkin();
        } else if (id == 2) {
            //  Unique id
            ServiceRegistry.getInstance().getPreferences().navigateTo(UniqueIdFragment.class);

        } else if (id == 3) {
            ServiceRegistry.getInstance().getAccountService().prepareNavigation();

            //  Royal shop theme
            EventReporter.trackEventType1(20063);
            ServiceRegistry.getInstance().getRoomView().openRoomThemeShop("Game", 0);

        } else if (id == 4) {
            //  Pin on top
            EventReporter.trackEventType1(20064);
            SessionHub.getInstance().getSettingsController().openPinOnTop();

        } else if (id == 5) {
            //  Car

            EventReporter.trackEventType1(20077);
            // The car, profile card and enter effect shops receive the newly obtained ids held by
            // the observers, which are still null if nothing has been delivered yet.
            ServiceRegistry.getInstance().getRoomView().openCarShop(-1, carIds);
        } else if (id == 6) {
            ServiceRegistry.getInstance().getAccountService().prepareNavigation();

            //  Profile card
            EventReporter.trackEventType1(20065);
            ServiceRegistry.getInstance().getRoomView().openProfileCardShop(-1, profileCardIds);
        } else if (id == 7) {
            //  Domino skin shop
            ServiceRegistry.getInstance().getAccountService().prepareNavigation();

            EventReporter.trackEventType1(10127);
            ServiceRegistry.getInstance().getPreferences().openDominoSkin();

        } else if (id == 8) {

            EventReporter.trackEventType1(10144);

            ServiceRegistry.getInstance().getPreferences().navigateTo(NewFaceShopFragment.class);
        } else if (id == 9) {
            ServiceRegistry.getInstance().getAccountService().prepareNavigation();

            EventReporter.trackEventType1(10235);
            ServiceRegistry.getInstance().getCouponCallback().showDecorShop();

        } else if (id == 10) {
            ServiceRegistry.getInstance().getAccountService().prepareNavigation();

            EventReporter.trackEventType1(20360);
            ServiceRegistry.getInstance().getRoomView().openEnterEffectShop(-1, enterEffectIds);
        } else if (id == 11) {
            ServiceRegistry.getInstance().getAccountService().prepareNavigation();

            ServiceRegistry.getInstance().getPreferences().openJackarooSkin();
        }

    }

    /**
     * Arrows and dots appear only when there are two or more banners, since a single banner has
     * nothing to page to.
     */
    public void setBannerMode(boolean hasMultiple) {
        ViewUtils.show(bannerBg);
        ViewUtils.show(bannerPager);

        if (hasMultiple) {
            ViewUtils.show(arrowLeft);
            ViewUtils.show(arrowRight);
            ViewUtils.show(pointsLayout);
        } else {
            ViewUtils.hide(arrowLeft);
            ViewUtils.hide(arrowRight);
            ViewUtils.hide(pointsLayout);
        }
        recyclerView.setBackgroundResource(R.drawable.rl_shop_bg_new);
        ViewUtils.setTopMargin(recyclerView, ScreenUtils.dpToPxApp(178.0F));
        recyclerView.setPadding(0, ScreenUtils.dpToPxApp(35.0F), 0, 0);
    }

    public void updatePointIndicator(int position) {
        int len = CollectionUtils2.size(bannerItems);
        // Out-of-range positions are ignored, which also covers a cleared banner list.
        if (len <= 0 || position < 0 || len <= position) {
            return;
        }
        long currentBannerId = bannerItems.get(position).getId();
        // The first time a banner id is seen, an impression event is sent with that id as text.
        if (!seenBannerIds.contains(currentBannerId)) {
            seenBannerIds.add(currentBannerId);
            EventReporter.trackEventType3(200017, currentBannerId + "");
        }
        // Dots are rebuilt on every call: one 15 dp ImageView per banner with 1 dp side padding,
        // and the checked drawable on the selected position. For three banners at position 1 the
        // row reads normal, checked, normal.
        pointsLayout.removeAllViews();
        for (int i = 0; i < len; i++) {
            ImageView imgView = new ImageView(getContext());
            imgView.setLayoutParams(new ViewGroup.LayoutParams(ScreenUtils.dpToPxApp(15.0F), ScreenUtils.dpToPxApp(15.0F)));
            imgView.setPadding(ScreenUtils.dpToPxApp(1.0F), 0, ScreenUtils.dpToPxApp(1.0F), 0);
            if (i == position) {
                imgView.setImageResource(R.drawable.shop_banner_dot_check);
                imgView.setSelected(true);
            } else {
                imgView.setImageResource(R.drawable.shop_banner_dot_normal);
                imgView.setSelected(false);
            }

            pointsLayout.addView(imgView);
        }
    }


    /**
     * Linear scan returning the first entry with that id, or null when none matches; onEntityClick
     * treats null as nothing to open.
     */
    public final RLShopEntity findEntityById(int id) {
        if (CollectionUtils2.isNotEmpty(entities)) {
            for (RLShopEntity entity : entities) {
                if (entity.getId() == id) {
                    return entity;
                }
            }
        }
        return null;
    }

    @Override
    public PresenterView createPresenter() {
        // Returns null, so no presenter is created for this screen.
        return null;
    }

    public final void onCloseClick(View view) {
        SoundManager.playClosePanel();
        finish();
    }

    /**
     * Recomputes dots for the four observer-fed entries: profile card (6), car (5), enter effect
     * (10) and royal theme (3). Each is lit by a non-empty new-item list or, except for cars, a
     * pending coupon of the matching type. Only changed entries are notified, by their index in
     * the shared list.
     */
    public final void updateRedDots() {
        if (!entities.isEmpty()) {
            for (int i = 0; i < entities.size(); i++) {

                RLShopEntity entity = entities.get(i);
                if (entity.getId() == 6) {
                    boolean isShowRedDot = CollectionUtils2.isNotEmpty(profileCardIds)
                        || ServiceRegistry.getInstance().getCouponCallback().hasNewCoupon(11);
                    if (entity.isShowRedDot() != isShowRedDot) {
                        entity.setShowRedDot(isShowRedDot);
                        adapter.notifyItemChanged(i);
                    }

                } else if (entity.getId() == 5) {
                    boolean isShowRedDot = CollectionUtils2.isNotEmpty(carIds);
                    if (entity.isShowRedDot() != isShowRedDot) {
                        entity.setShowRedDot(isShowRedDot);
                        adapter.notifyItemChanged(i);
                    }
                } else if (entity.getId() == 10) {
                    boolean isShowRedDot = CollectionUtils2.isNotEmpty(enterEffectIds)
                        || ServiceRegistry.getInstance().getCouponCallback().hasNewCoupon(18);
                    if (entity.isShowRedDot() != isShowRedDot) {
                        entity.setShowRedDot(isShowRedDot);
                        adapter.notifyItemChanged(i);
                    }
                } else if (entity.getId() == 3) {
                    boolean isShowRedDot = CollectionUtils2.isNotEmpty(themeIds)
                        || ServiceRegistry.getInstance().getCouponCallback().hasNewCoupon(15);
                    if (entity.isShowRedDot() != isShowRedDot) {
                        entity.setShowRedDot(isShowRedDot);
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    private void setThemeIds(List<Integer> themeIds) {
        this.themeIds = themeIds;
    }

    private void setCarIds(List<Integer> carIds) {
        this.carIds = carIds;
    }

    private void setEnterEffectIds(List<Integer> enterEffectIds) {
        this.enterEffectIds = enterEffectIds;
    }

    private void setProfileCardIds(List<Integer> ids) {
        this.profileCardIds = ids;
    }

    public void applyBannerInfo(ShopBannerInfo cfg) {
        // With no config or no banners, state is cleared, the plain layout returns and the cached
        // entry is overwritten with null, so the next open also starts plain.
        if (cfg == null || !CollectionUtils2.isNotEmpty(cfg.getBannerItems())) {
            bannerItems = null;
            showDefaultLayout();
            DataCache.getInstance().put(
                "shop_banner_data__" + UserManager.getInstance().getBasicInfo().getIdx(), null);
            return;
        }
        // Old and new banner lists are compared by their JSON form. When they match and the
        // interval is unchanged, nothing is rebuilt, so the cached-then-fetched sequence at
        // startup does not reset the pager.
        if (CollectionUtils2.isNotEmpty(bannerItems)) {
            String oldJson = JsonUtils.toJson(bannerItems);
            String newJson = JsonUtils.toJson(cfg.getBannerItems());
            if (oldJson != null && oldJson.equals(newJson) && bannerInterval == cfg.getBannerInterval()) {
                return;
            }
        }
        bannerItems = cfg.getBannerItems();
        bannerInterval = cfg.getBannerInterval();
        setBannerMode(cfg.getBannerItems().size() > 1);
        // The interval is in seconds: 10 becomes 10000 ms. Zero or a negative value leaves the
        // pager's existing turn time.
        if (bannerInterval > 0) {
            bannerPager.setAutoTurningTime(bannerInterval * 1000);
        }
        bannerPager.setBanners(bannerItems, new BannerPager.OnBannerClickListener() {
            @Override
            public void onItemClick(int realPosition, View view) {
                SoundManager.playClick();

                // With no connection a toast is shown and nothing opens.
                if (!NetworkMonitor.isNetworkConnected(view.getContext())) {
                    ToastUtil.showShortWithContext(view.getContext(), ResourceUtils.getString(R.string.check_connecttion));
                    return;
                }

                // Only banners with a non-empty URL open. After a click event carrying the banner
                // id, the URL opens in a WebDialog, passed under the "url" key.
                if (bannerItems != null && bannerItems.size() > realPosition && !TextUtils.isEmpty(bannerItems.get(realPosition).getUrl())) {
                    EventReporter.trackEventType2(10224, bannerItems.get(realPosition).getId() + "");
                    Bundle bun = new Bundle();
                    bun.putString("url", bannerItems.get(realPosition).getUrl());
                    ServiceRegistry.getInstance().getPreferences().startPage(WebDialog.class, bun);
                }
            }
        });
        // Draws the dots for the first page, which also records that banner as seen.
        updatePointIndicator(0);
        // Cached per user and read back by initViews on the next open.
        DataCache.getInstance().put(
            "shop_banner_data__" + UserManager.getInstance().getBasicInfo().getIdx(), cfg);
    }

    /**
     * Appends the fixed shop entries in display order, then the spacer rows. It does not clear the
     * list first, so it expects an empty list. Because observeRoomObtain runs later, the four
     * observer-driven dots start from null id lists, and only coupon flags can light them until
     * the first delivery.
     */
    public final void buildEntities() {
        RLShopEntity skinEntity = new RLShopEntity();
        skinEntity.setName(ResourceUtils.getString(R.string.G_1340_96));
        skinEntity.setId(1);
        // The skin, domino, jackaroo, decor and unique id dots start from the cached user UI
        // status; onUserInfoChange keeps them current.
        skinEntity.setShowRedDot(UserManager.getInstance().getUiStatusInfo().isShowSkinRedDot());
        skinEntity.setIcon(R.drawable.rl_shop_skin);
        skinEntity.setType(3);
        entities.add(skinEntity);

        RLShopEntity dominoSkinEntity = new RLShopEntity();
        dominoSkinEntity.setName(ResourceUtils.getString(R.string.G_1340_97));
        dominoSkinEntity.setId(7);
        dominoSkinEntity.setShowRedDot(UserManager.getInstance().getUiStatusInfo().isShowDominoSkinRedDot());
        dominoSkinEntity.setIcon(R.drawable.rl_shop_domino);
        dominoSkinEntity.setType(3);
        entities.add(dominoSkinEntity);

        RLShopEntity jackarooEntity = new RLShopEntity();
        jackarooEntity.setName(ResourceUtils.getString(R.string.G_1440_26));
        jackarooEntity.setId(11);
        jackarooEntity.setShowRedDot(UserManager.getInstance().getUiStatusInfo().isShowJackarooSkinRedDot());
        jackarooEntity.setIcon(R.drawable.rl_shop_jackaroo);
        jackarooEntity.setType(3);
        entities.add(jackarooEntity);

        // The face and pin on top entries never get a red dot.
        RLShopEntity faceEntity = new RLShopEntity();
        faceEntity.setName(ResourceUtils.getString(R.string.G_1360_10));
        faceEntity.setId(8);
        faceEntity.setIcon(R.drawable.icon_shop_face);
        faceEntity.setType(3);
        entities.add(faceEntity);

        RLShopEntity profileCardEntity = new RLShopEntity();
        profileCardEntity.setName(ResourceUtils.getString(R.string.profile_card));
        profileCardEntity.setId(6);
        profileCardEntity.setShowRedDot(CollectionUtils2.isNotEmpty(profileCardIds) || ServiceRegistry.getInstance().getCouponCallback().hasNewCoupon(11));
        profileCardEntity.setIcon(R.drawable.rl_shop_card);
        profileCardEntity.setType(3);
        entities.add(profileCardEntity);

        RLShopEntity decorEntity = new RLShopEntity();
        decorEntity.setName(ResourceUtils.getString(R.string.G_1390_67));
        decorEntity.setId(9);
        decorEntity.setShowRedDot(UserManager.getInstance().getUiStatusInfo().isShowDecorRedDot());
        decorEntity.setIcon(R.drawable.icon_decor_shop);
        decorEntity.setType(3);
        entities.add(decorEntity);

        RLShopEntity uniqueEntity = new RLShopEntity();
        uniqueEntity.setName(ResourceUtils.getString(R.string.unique_id));
        uniqueEntity.setId(2);
        uniqueEntity.setShowRedDot(UserManager.getInstance().getUiStatusInfo().isShowUniqueIdRedDot());
        uniqueEntity.setIcon(R.drawable.rl_shop_id);
        uniqueEntity.setType(3);
        entities.add(uniqueEntity);

        RLShopEntity shopThemeEntity = new RLShopEntity();
        shopThemeEntity.setName(ResourceUtils.getString(R.string.royal_shop_theme));
        shopThemeEntity.setId(3);
        shopThemeEntity.setShowRedDot(CollectionUtils2.isNotEmpty(themeIds) || ServiceRegistry.getInstance().getCouponCallback().hasNewCoupon(15));
        shopThemeEntity.setIcon(R.drawable.rl_shop_theme);
        shopThemeEntity.setType(3);
        entities.add(shopThemeEntity);

        RLShopEntity pinOnToEntity = new RLShopEntity();
        pinOnToEntity.setName(ResourceUtils.getString(R.string.pin_on_top));
        pinOnToEntity.setId(4);
        pinOnToEntity.setIcon(R.drawable.rl_shop_pin_on_top);
        pinOnToEntity.setType(3);
        entities.add(pinOnToEntity);

        RLShopEntity carEntity = new RLShopEntity();
        carEntity.setName(ResourceUtils.getString(R.string.car));
        carEntity.setId(5);
        carEntity.setShowRedDot(CollectionUtils2.isNotEmpty(carIds));
        carEntity.setIcon(R.drawable.rl_shop_car);
        carEntity.setType(3);
        entities.add(carEntity);

        RLShopEntity enterEffectEntity = new RLShopEntity();
        enterEffectEntity.setName(ResourceUtils.getString(R.string.G_1420_89));
        enterEffectEntity.setId(10);
        enterEffectEntity.setShowRedDot(CollectionUtils2.isNotEmpty(enterEffectIds) || ServiceRegistry.getInstance().getCouponCallback().hasNewCoupon(18));
        enterEffectEntity.setIcon(R.drawable.rl_shop_enter_effect);
        enterEffectEntity.setType(3);
        entities.add(enterEffectEntity);

        // Insert a full-width spacer after every row of three items
        for (int pos = 3; pos < entities.size(); pos += 4) {
            RLShopEntity space = new RLShopEntity();
            // Any type other than 3 takes the full row in the span lookup.
            space.setType(-1);
            entities.add(pos, space);
        }
        // With 11 entries, the loop inserts spacers at 3, 7 and 11 (size 11 to 14), leaving rows
        // of 3, 3, 3 and 2 entries. The last row has no spacer yet, so one more is appended,
        // giving 15 items.
        RLShopEntity space = new RLShopEntity();
        space.setType(-1);
        entities.add(space);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Reports the shop as hidden when the view goes away, the counterpart of onShowShop in
        // onShow.
        ServiceRegistry.getInstance().getAccountService().onHideShop();
    }

    @Override
    public void onShow() {
        super.onShow();
        ServiceRegistry.getInstance().getAccountService().onShowShop();
        MessageBus.post(56);
        // Later shows refetch banners only while banners are displayed; once the plain layout is
        // active, this method no longer requests the config.
        if (!firstShow) {
            if (CollectionUtils2.isNotEmpty(bannerItems)) {
                loadBannerConfig();
            }
        }
        firstShow = false;
        // Coupon state may change while the screen is hidden, so dots are recomputed on every
        // show.
        updateRedDots();
    }

    @Override
    public void onSwitchToThis() {
        super.onSwitchToThis();
        // The "position" argument carries an entity id, not a grid position. Zero, which getInt
        // also returns for a missing key, opens nothing, and an unknown id yields null, which
        // onEntityClick ignores.
        Bundle args = getArguments();
        if (args != null) {
            int position = args.getInt("position");
            if (position != 0) {
                onEntityClick(findEntityById(position));
            }
        }
    }

    @Override
    public void onUserInfoChange(GameUser user) {
        super.onUserInfoChange(user);
        // The user UI status drives the dots of skin (1), domino (7), unique id (2), decor (9) and
        // jackaroo (11); with no status, nothing changes.
        UserUIStatusInfo userUIStatusInfo = user.getUserUIStatusInfo();
        if (userUIStatusInfo == null) {
            return;
        }
        if (!entities.isEmpty()) {
            for (RLShopEntity entity : entities) {
                if (entity.getId() == 1) {
                    if (entity.isShowRedDot() != userUIStatusInfo.isShowSkinRedDot()) {
                        entity.setShowRedDot(userUIStatusInfo.isShowSkinRedDot());
                        // Each differing entry triggers a full adapter refresh, unlike the
                        // per-item notifications in updateRedDots.
                        adapter.notifyDataSetChanged();
                    }
                } else if (entity.getId() == 7) {
                    if (entity.isShowRedDot() != userUIStatusInfo.isShowDominoSkinRedDot()) {
                        entity.setShowRedDot(userUIStatusInfo.isShowDominoSkinRedDot());
                        adapter.notifyDataSetChanged();
                    }
                } else if (entity.getId() == 2) {
                    if (entity.isShowRedDot() != userUIStatusInfo.isShowUniqueIdRedDot()) {
                        entity.setShowRedDot(userUIStatusInfo.isShowUniqueIdRedDot());
                        adapter.notifyDataSetChanged();
                    }
                } else if (entity.getId() == 9) {
                    if (entity.isShowRedDot() != userUIStatusInfo.isShowDecorRedDot()) {
                        entity.setShowRedDot(userUIStatusInfo.isShowDecorRedDot());
                        adapter.notifyDataSetChanged();
                    }
                } else if (entity.getId() == 11) {
                    if (entity.isShowRedDot() != userUIStatusInfo.isShowJackarooSkinRedDot()) {
                        entity.setShowRedDot(userUIStatusInfo.isShowJackarooSkinRedDot());
                        adapter.notifyDataSetChanged();
                    }
                }
            }


        }
    }


}
