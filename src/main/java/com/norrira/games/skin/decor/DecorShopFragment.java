/*
 * Runs a decor shop screen as a two-column grid of skin entities. initViews binds the layout
 * views, reads an optional "decorId" argument, and wires the title bar's close and rules actions
 * and the coupon entry. It then initialises the presenter with 3 and loads data. The presenter is
 * a PendantLoader, and filtered items pass through its addWithSeparators before display.
 * DecorSpanSizeLookup sizes each grid cell by reading the filtered list through getItems, and
 * onShow reloads data unless resetOnLoad is set.
 */
package com.norrira.games.skin.decor;

import android.os.BaseBundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.games.common.dialog.WebDialog2;
import com.norrira.games.common.view.CouponEntryView;
import com.norrira.games.common.view.TitleWithDiamondView;
import com.norrira.games.skin.BaseGameSkinFragment;
import com.norrira.games.skin.R;
import com.norrira.games.skin.SkinPresenter;
import com.norrira.games.skin.SkinView;
import com.norrira.games.skin.data.SkinEntity;
import com.norrira.games.skin.databinding.FragmentFloatingDecorBinding;
import com.norrira.games.user.data.GameUser;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.skin.shop.CouponListDialog;
import skin.pendant.PendantLoader;
import app.game.ServiceRegistry;
import tracking.SoundManager;
import app.session.UserManager;
import app.util2.LocaleUtils;
import app.util2.ResourceUtils;
import app.util2.ScreenUtils;
import app.util2.ViewUtils;

import org.jetbrains.annotations.NotNull;

public class DecorShopFragment extends BaseGameSkinFragment<SkinPresenter> implements SkinView, UserManager.UserInfoListener, View.OnClickListener {
    public RelativeLayout containerLayout;
    public TitleWithDiamondView titleView;
    public CouponEntryView couponView;

    @Override
    public int setView() {
        return R.layout.fragment_floating_decor;
    }

    @Override
    public void initViews() {
        super.initViews();

        // bindViews must run before the listeners below, because it assigns titleView and
        // couponView from the root view binding.
        bindViews();

        BaseBundle args = getArguments();
        if (args != null) {
            // Stored in the inherited pendingScrollId; nothing is assigned here when the fragment
            // has no arguments.
            pendingScrollId = args.getLong("decorId");
        }

        titleView.setOnCloseClickListener(v -> {
            SoundManager.playClosePanel();
            closeFragment(this);
        });
        titleView.setShowCoins(true);
        titleView.setFormatNumber(true);
        titleView.setRulesVisible(View.GONE);
        titleView.setOnRulesClickListener(v -> {
            SoundManager.playClick();

            String title = ResourceUtils.getString(R.string.rules);
            WebDialog2 dialog = new WebDialog2(getActivityContext());
            dialog.setWidth(LocaleUtils.getCurrentLanguageIndex());
            dialog.setHeight(450);
            dialog.setPageTitle(title);
            dialog.show();
        });

        // Coupon type 12 is the same type that onCouponClick passes to CouponListDialog.
        couponView.setCouponType(12);
        couponView.setOnClickListener(this::onCouponClick);

        getPresenter().init(3);

        getPresenter().refreshData();
    }

    @Override
    public boolean processBgMusic() {
        return false;
    }

    @Override
    public boolean needReceiveNotice() {
        // Notices are refused while the primary handler is playing or the room view is
        // interactive; only when neither holds does this return true.
        if (ServiceRegistry.getInstance().getPrimaryHandler().isPlaying()) {
            return false;
        }
        if (ServiceRegistry.getInstance().getRoomView().isInteractive()) {
            return false;
        }
        return true;
    }

    @Override
    public boolean isCanPlayBgMusic() {
        return !ServiceRegistry.getInstance().getPrimaryHandler().isPlaying();
    }

    @Override
    public int customMusicResourceId() {
        // In an interactive room the chatroom track replaces the inherited music choice.
        if (ServiceRegistry.getInstance().getRoomView().isInteractive()) {
            return R.raw.bgm_chatroom;
        }
        return super.customMusicResourceId();
    }

    @Override
    public void adjustNotch() {
        super.adjustNotch();
        // Top padding equal to the status bar height keeps the container's content below the
        // status bar after the notch adjustment.
        containerLayout.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0);
    }

    @Override
    public void onShow() {
        super.onShow();
        // A set resetOnLoad skips exactly one refresh and is then cleared, so the following onShow
        // refreshes again.
        if (!resetOnLoad) {
            getPresenter().refreshData();
        }
        resetOnLoad = false;
    }

    @Override
    public SkinPresenter createPresenter() {
        return new PendantLoader();
    }

    private void bindViews() {
        FragmentFloatingDecorBinding binding = FragmentFloatingDecorBinding.bind(mRootView);
        containerLayout = binding.rlContainer;
        titleView = binding.titleView;
        couponView = binding.ivCoupon;
    }

    private void onCouponClick(View v) {
        // Quick repeated taps return here before any sound plays or a dialog is created.
        if (ViewUtils.isFastClick()) {
            return;
        }
        SoundManager.playClick();
        CouponListDialog dialog = CouponListDialog.create(getActivityContext(), 12, -1, true, null);
        dialog.show();
    }

    @Override
    public String getCacheKey() {
        return null;
    }

    @NotNull
    @Override
    public Function2<GridLayoutManager, RecyclerView, Unit> getLayoutConfigurer() {
        return this::configureLayout;
    }

    @Override
    public void onUserInfoChange(GameUser user) {
        super.onUserInfoChange(user);
    }

    @Override
    public void updateCategoryState(int cat, boolean state) {

    }

    public final Unit configureLayout(GridLayoutManager lm, RecyclerView rv) {
        lm.setOrientation(RecyclerView.VERTICAL);
        lm.setSpanCount(2);
        // With two spans per row, the lookup gives a type -1 entry the full width of 2 and a type
        // 14 entry 1, so two type 14 items share a row.
        lm.setSpanSizeLookup(new DecorSpanSizeLookup(this));
        return Unit.INSTANCE;
    }

    public static void closeFragment(DecorShopFragment fragment) {
        fragment.finish();
    }

    // Gives the span size lookup access to the inherited item list
    public static List getItems(DecorShopFragment fragment) {
        return fragment.filteredEntities;
    }

    @Override
    public void decorateFilteredData(@NotNull List<? extends SkinEntity> in, @NotNull List<SkinEntity> out) {
        // Results are gathered in a temporary list and then appended to out in one addAll, after
        // whatever out already holds.
        ArrayList<SkinEntity> tmp = new ArrayList<>();
        PendantLoader.addWithSeparators(in, tmp);
        out.addAll(tmp);
    }

    @Override
    public void onUserInfoChange(GameUser user, boolean updateToOwn) {

    }

    @Override
    public void onClick(View v) {

    }
}
