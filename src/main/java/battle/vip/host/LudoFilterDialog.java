/*
 * Shows the Ludo VIP-room filter panel, whose choice lives in the static selectedValue fields of
 * the five Vip filter views. On inflation it snapshots those values into its own static fields.
 * The search button takes a new snapshot, dismisses the dialog and notifies the OnSearchListener.
 * Every dismissal writes the snapshot back, so closing without searching reverts the changes made
 * since the dialog opened. refreshModeFilters rearranges the player options and the magic section
 * for the selected mode and rebuilds the stake grid from the Ludo VIP bet config. It runs at
 * inflation and whenever a bus message with what 189 arrives while the dialog is attached.
 */
package battle.vip.host;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import com.example.battle.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.battle.vip.view.VipMagicFilterView;
import com.norrira.games.battle.vip.view.VipModeFilterView;
import com.norrira.games.battle.vip.view.VipMoneyFilterView;
import com.norrira.games.battle.vip.view.VipPlayerFilterView;
import com.norrira.games.battle.vip.view.VipWatchFilterView;
import com.norrira.games.common.dialog.BaseDetailDialog;
import com.norrira.games.common.dialog.CommonRulesDialog;
import com.norrira.games.common.entity.BetsGameInfo;
import com.norrira.games.common.entity.MoneyBetInfo;
import com.norrira.games.common.manager.GameConfigManager;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.protobuf.HallProtobuf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util2.Logger2;
import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.ViewUtils;
import app.util2.FormatUtils;

import app.game.ServiceRegistry;

import event.MessageBus;
import event.MainThreadSubscriber;
import event.Message2;

import org.greenrobot.eventbus.Subscribe;
import tracking.SoundManager;
import tracking.CollectionUtils2;

import org.greenrobot.eventbus.ThreadMode;

public class LudoFilterDialog extends BaseDetailDialog implements MainThreadSubscriber {

    /**
     * Snapshot of the five filter selections, taken at open and on search; onDismiss copies it
     * back into the views' static selectedValue fields. Because these fields are static, they
     * outlive the dialog instance.
     */
    public static int savedModeFilter;
    public static int savedPlayerFilter;
    public static int savedMagicFilter;
    public static int savedWatchFilter;
    public static int savedMoneyFilter;

    // 模式和玩法
    public VipPlayerFilterView allFilter, twoPlayerFilter, fourPlayerFilter;
    /**
     * Team option, which refreshModeFilters drops from the player grid in duel and jungle modes.
     */
    public VipPlayerFilterView teamFilter;
    public LinearLayout magicModeLayout;
    /**
     * loadMoneyFilters clears and rebuilds coinModeGrid. refreshModeFilters removes and re-adds
     * the two-, four- and team options of playerModeGrid.
     */
    public GridLayout coinModeGrid, playerModeGrid;
    public OnSearchListener searchListener;
    public StrokeButton searchButton;
    /**
     * Used to construct the stake chips in loadMoneyFilters.
     */
    public Context context;

    /**
     * Called after the search button has saved the new selection and dismissed the dialog.
     */
    public interface OnSearchListener {
        void onSearch();
    }

    public LudoFilterDialog(Context context) {
        this(context, R.style.MyDialogStyle);
        this.context = context;
    }

    public LudoFilterDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public void setSearchListener(OnSearchListener searchListener) {
        this.searchListener = searchListener;
    }

    @Override
    public int contentDetailResourceId() {
        return R.layout.ludo_filter_game_layout;
    }

    @Override
    public String titleName() {
        return ResourceUtils.getString(R.string.G_1480_0015);
    }

    @Override
    public int getAutoSizeWidthInDp() {
        return 414;
    }

    @Override
    public int getHeight() {
        return 0;
    }

    @Override
    public int getWidth() {
        return 360;
    }

    @Override
    public boolean isDismissOnSameCateDialogShow() {
        return false;
    }

    @Override
    public boolean isNeedResize() {
        return true;
    }

    /**
     * Bus registration lasts only while the dialog is attached to a window, so mode-change
     * messages reach refreshModeFilters only while it is showing. Registration and unregistration
     * failures are printed and ignored.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            MessageBus.register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            MessageBus.unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetailContentInflated() {
        // Taking the snapshot here, before any choice changes, is what lets onDismiss undo changes
        // that were never searched.
        LudoFilterDialog.savedModeFilter = VipModeFilterView.selectedValue;
        LudoFilterDialog.savedPlayerFilter = VipPlayerFilterView.selectedValue;
        LudoFilterDialog.savedMagicFilter = VipMagicFilterView.selectedValue;
        LudoFilterDialog.savedWatchFilter = VipWatchFilterView.selectedValue;
        LudoFilterDialog.savedMoneyFilter = VipMoneyFilterView.selectedValue;

        header.setStartIconResource(R.drawable.description_rule);
        header.setStartIconVisibility(View.VISIBLE);
        header.setStartIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click within 500 ms of the previous one is ignored; otherwise the Ludo VIP
                // rules page opens on the current activity.
                if (ViewUtils.isFastClick(500L)) {
                    return;
                }
                SoundManager.playClick();
                CommonRulesDialog.showRules(ServiceRegistry.getInstance().getPreferences().getActivity(), "ludoVipRoom.html");
            }
        });

        // 模式（player）
        twoPlayerFilter = findViewById(R.id.mode_2_p);
        fourPlayerFilter = findViewById(R.id.mode_4_p);
        teamFilter = findViewById(R.id.mode_team);
        allFilter = findViewById(R.id.mode_all);

        magicModeLayout = (LinearLayout) findViewById(R.id.ll_magic_mode);
        coinModeGrid = (GridLayout) findViewById(R.id.grid_coin_mode);
        playerModeGrid = (GridLayout) findViewById(R.id.grid_player_mode);

        searchButton = findViewById(R.id.btn_search);
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 记录 view 本次显示的选择
                LudoFilterDialog.savedModeFilter = VipModeFilterView.selectedValue;
                LudoFilterDialog.savedPlayerFilter = VipPlayerFilterView.selectedValue;
                LudoFilterDialog.savedMagicFilter = VipMagicFilterView.selectedValue;
                LudoFilterDialog.savedWatchFilter = VipWatchFilterView.selectedValue;
                LudoFilterDialog.savedMoneyFilter = VipMoneyFilterView.selectedValue;

                Logger2.infoWithDefaultTag("search request ... " + VipModeFilterView.selectedValue + " " + VipPlayerFilterView.selectedValue + " " + VipMagicFilterView.selectedValue + " " + VipWatchFilterView.selectedValue + "  " + VipMoneyFilterView.selectedValue);
                // The snapshot is updated before dismiss because onDismiss writes it back into the
                // views. Saving first makes that restore keep the searched selection instead of
                // the one from when the dialog opened. onSearch runs after dismiss, so the
                // listener reads the new static values.
                dismiss();
                if (searchListener != null) {
                    searchListener.onSearch();
                }
            }
        });

        // refreshModeFilters already ends by loading the stake grid, so this call clears and
        // rebuilds it a second time for the same mode.
        refreshModeFilters();
        loadMoneyFilters(VipModeFilterView.getSelect());
    }

    /**
     * Runs on every dismissal, including back presses and outside taps. After a search the
     * snapshot already holds the new values, so only unsearched changes are undone.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // 点击返回或空白区域关闭 view 不改变 view 上一次关闭时的选择
        VipModeFilterView.selectedValue = LudoFilterDialog.savedModeFilter;
        VipPlayerFilterView.selectedValue = LudoFilterDialog.savedPlayerFilter;
        VipMagicFilterView.selectedValue = LudoFilterDialog.savedMagicFilter;
        VipWatchFilterView.selectedValue = LudoFilterDialog.savedWatchFilter;
        VipMoneyFilterView.selectedValue = LudoFilterDialog.savedMoneyFilter;
    }


    /**
     * Reorders the player grid for the selected mode and shows the magic section only for all,
     * classic, master, quick and arrow, then rebuilds the stake grid. Each view is removed before
     * it is added, because Android rejects adding a view that still has a parent. Re-adding also
     * places two, four and team, in that order, after the grid's other children. A mode value
     * outside the listed ones leaves the player grid as it was.
     */
    public final void refreshModeFilters() {
        int ludo_game_mode = VipModeFilterView.selectedValue;

        // -1 is the value that loadMoneyFilters treats as all modes, merging every stake list.
        if (ludo_game_mode == -1 || VipModeFilterView.selectedValue == GameTypeConstant.LudoMode.CLASSIC.getId() || VipModeFilterView.selectedValue == GameTypeConstant.LudoMode.MASTER.getId() || VipModeFilterView.selectedValue == GameTypeConstant.LudoMode.QUICK.getId() || VipModeFilterView.selectedValue == GameTypeConstant.LudoMode.ARROW.getId()) {
            playerModeGrid.removeView(twoPlayerFilter);
            playerModeGrid.removeView(fourPlayerFilter);
            playerModeGrid.removeView(teamFilter);

            playerModeGrid.addView(twoPlayerFilter);
            playerModeGrid.addView(fourPlayerFilter);
            playerModeGrid.addView(teamFilter);
        } else if (VipModeFilterView.selectedValue == GameTypeConstant.LudoMode.DUEL.getId() || VipModeFilterView.selectedValue == GameTypeConstant.LudoMode.JUNGLE.getId()) {
            // Duel and jungle offer only the two- and four-player options; the team option is
            // removed and not re-added.
            playerModeGrid.removeView(twoPlayerFilter);
            playerModeGrid.removeView(fourPlayerFilter);
            playerModeGrid.removeView(teamFilter);

            playerModeGrid.addView(twoPlayerFilter);
            playerModeGrid.addView(fourPlayerFilter);
            // Simulates a click on the all option for players, so a team choice, which these
            // modes leave out, is reset; a two- or four-player choice is kept.
            if (teamFilter.isCurrentSelected()) {
                allFilter.performClick();
            }
        } else if (VipModeFilterView.selectedValue == GameTypeConstant.LudoMode.BLACK.getId()) {
            // Black mode keeps all three player options like the first branch, but the magic
            // section is hidden for it below.
            playerModeGrid.removeView(twoPlayerFilter);
            playerModeGrid.removeView(fourPlayerFilter);
            playerModeGrid.removeView(teamFilter);
            playerModeGrid.addView(twoPlayerFilter);
            playerModeGrid.addView(fourPlayerFilter);
            playerModeGrid.addView(teamFilter);
        }



        if (VipModeFilterView.selectedValue == GameTypeConstant.LudoMode.CLASSIC.getId() || VipModeFilterView.selectedValue == -1 || VipModeFilterView.selectedValue == GameTypeConstant.LudoMode.MASTER.getId() || VipModeFilterView.selectedValue == GameTypeConstant.LudoMode.QUICK.getId() || VipModeFilterView.selectedValue == GameTypeConstant.LudoMode.ARROW.getId()) {
            magicModeLayout.setVisibility(View.VISIBLE);
        } else {
            magicModeLayout.setVisibility(View.GONE);
        }

        loadMoneyFilters(VipModeFilterView.getSelect());
    }

    /**
     * Builds an all chip with value 0, followed by one chip per stake. If the Ludo VIP bet list is
     * empty or yields no MoneyBetInfo, the grid is left untouched. Mode -1 merges the stakes of
     * all seven modes, and each other known mode takes its own array. An unknown mode or an empty
     * array falls back to a single 100000 stake.
     */
    private void loadMoneyFilters(int gameMode) {
        int tableType = HallProtobuf.GamePrivateType.Private_VIPGame.getNumber();
        List<BetsGameInfo.BetsPrivateInfo.BetsInfo> betsInfos = GameConfigManager.getBetsInfoList(HallProtobuf.GamesID.LUDO.getNumber(), tableType);

        if (CollectionUtils2.isNotEmpty(betsInfos)) {
            MoneyBetInfo moneyBetInfo = MoneyBetInfo.getMoneyBetInfo(GameTypeConstant.GameType.LUDO.getId(), betsInfos, tableType);
            if (moneyBetInfo != null) {
                int[] moneys = null;
                if (gameMode == -1) {
                    // The map serves as a set: its keys drop stakes shared between modes, and they
                    // are then sorted ascending. For example, classic {1000, 5000} and duel {5000,
                    // 20000} give 1000, 5000, 20000.
                    Map<Integer, Integer> mapMoneys = new HashMap<>();
                    addMoneys(mapMoneys, moneyBetInfo.classicMoneys);
                    addMoneys(mapMoneys, moneyBetInfo.masterMoneys);
                    addMoneys(mapMoneys, moneyBetInfo.quickMoneys);
                    addMoneys(mapMoneys, moneyBetInfo.arrowMoneys);
                    addMoneys(mapMoneys, moneyBetInfo.fightMoneys);
                    addMoneys(mapMoneys, moneyBetInfo.nightMoneys);
                    addMoneys(mapMoneys, moneyBetInfo.jungleMoneys);
                    if (!mapMoneys.isEmpty()) {
                        ArrayList<Integer> list = new ArrayList<>(mapMoneys.keySet());
                        Collections.sort(list, new Comparator<Integer>() {
                            @Override
                            public int compare(Integer o1, Integer o2) {
                                return o1.compareTo(o2);
                            }
                        });
                        moneys = list.stream().mapToInt(Integer::intValue).toArray();
                    }
                } else if (gameMode == GameTypeConstant.LudoMode.CLASSIC.getId()) {
                    moneys = moneyBetInfo.classicMoneys;
                } else if (gameMode == GameTypeConstant.LudoMode.MASTER.getId()) {
                    moneys = moneyBetInfo.masterMoneys;
                } else if (gameMode == GameTypeConstant.LudoMode.QUICK.getId()) {
                    moneys = moneyBetInfo.quickMoneys;
                } else if (gameMode == GameTypeConstant.LudoMode.ARROW.getId()) {
                    moneys = moneyBetInfo.arrowMoneys;
                } else if (gameMode == GameTypeConstant.LudoMode.JUNGLE.getId()) {
                    moneys = moneyBetInfo.jungleMoneys;
                } else if (gameMode == GameTypeConstant.LudoMode.DUEL.getId()) {
                    moneys = moneyBetInfo.fightMoneys;
                } else if (gameMode == GameTypeConstant.LudoMode.BLACK.getId()) {
                    moneys = moneyBetInfo.nightMoneys;
                }
                // After this fallback, moneys is never empty, so the length check below always
                // passes.
                if (moneys == null || moneys.length <= 0) {
                    moneys = new int[]{100000};
                }
                if (moneys.length > 0) {
                    coinModeGrid.removeAllViews();

                    // This local hides the allFilter player-option field for the rest of the
                    // method; here it is the stake grid's all chip.
                    VipMoneyFilterView allFilter = new VipMoneyFilterView(context);
                    GridLayout.LayoutParams allFilterParams = new GridLayout.LayoutParams();
                    allFilterParams.width = ScreenUtils.dpToPxApp(67f);
                    allFilterParams.height = ScreenUtils.dpToPxApp(30f);
                    allFilterParams.setMarginEnd(ScreenUtils.dpToPxApp(11f));
                    allFilterParams.bottomMargin = ScreenUtils.dpToPxApp(12f);
                    allFilter.setLayoutParams(allFilterParams);
                    allFilter.setGravity(Gravity.CENTER);
                    allFilter.setText(ResourceUtils.getString(R.string.G_1480_0024));
                    allFilter.setFilterValue(0);
                    coinModeGrid.addView(allFilter);

                    boolean hasSelected = false;
                    for (int money : moneys) {
                        final VipMoneyFilterView moneyFilterView = new VipMoneyFilterView(context);
                        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                        params.width = ScreenUtils.dpToPxApp(67f);
                        params.height = ScreenUtils.dpToPxApp(30f);
                        params.setMarginEnd(ScreenUtils.dpToPxApp(11f));
                        params.bottomMargin = ScreenUtils.dpToPxApp(12f);
                        moneyFilterView.setLayoutParams(params);
                        moneyFilterView.setFilterValue(money);
                        moneyFilterView.setGravity(Gravity.CENTER);
                        moneyFilterView.setText(FormatUtils.formatCount(money));
                        coinModeGrid.addView(moneyFilterView);
                        // The previous stake choice is reselected by a posted click once the chip
                        // is in the grid. If that stake is not offered for this mode, no chip
                        // matches and the all chip is clicked instead. For example, 20000 chosen
                        // under duel resets to all when classic, with stakes 1000 and 5000, is
                        // selected.
                        if (VipMoneyFilterView.getSelect() == money) {
                            moneyFilterView.post(new Runnable() {
                                @Override
                                public void run() {
                                    moneyFilterView.performClick();
                                }
                            });
                            hasSelected = true;
                        }
                    }
                    if (!hasSelected) {
                        allFilter.post(new Runnable() {
                            @Override
                            public void run() {
                                allFilter.performClick();
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Puts each stake in as both key and value, so repeated stakes collapse to one key. A null or
     * empty array adds nothing.
     */
    private void addMoneys(Map<Integer, Integer> map, int[] moneys) {
        if (moneys != null && moneys.length > 0) {
            for (int i = 0; i < moneys.length; i++) {
                map.put(moneys[i], moneys[i]);
            }
        }
    }

    /**
     * Only messages with what 189 are handled; they rebuild the mode-dependent options on the main
     * thread, and all other messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(Message2 msg) {
        switch (msg.what) {
            case 189:
                refreshModeFilters();
                break;
        }
    }
}
