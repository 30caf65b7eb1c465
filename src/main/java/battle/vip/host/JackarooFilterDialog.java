/*
 * Builds a filter dialog for VIP rooms whose choices live in the static selectedValue fields of
 * the mode, player, magic, watch and money filter views. When the content inflates, the dialog
 * copies those values into its own static snapshot fields. The search button refreshes the
 * snapshot, closes the dialog and notifies the listener, and onDismiss writes the snapshot back,
 * so closing without searching undoes edits. The player-count row and the money grid depend on the
 * selected mode and are rebuilt both on inflation and when a bus message with what 189 arrives,
 * which is received only while the dialog is attached to a window.
 */
package battle.vip.host;

import android.app.Activity;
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

import event.MessageBus;
import event.MainThreadSubscriber;
import event.Message2;

import tracking.SoundManager;
import tracking.CollectionUtils2;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class JackarooFilterDialog extends BaseDetailDialog implements MainThreadSubscriber {

    /**
     * Must be an Activity, because the rules icon casts it; it is also the context for every money
     * tile built in loadMoneyOptions.
     */
    public Context mContext;

    /**
     * Optional; a null listener means search only commits the values and closes the dialog.
     */
    public ConfirmListener listener;

    /**
     * Visible only while the mode filter's selection is -1, otherwise hidden.
     */
    public LinearLayout playerModeLayout;
    public VipPlayerFilterView allPlayersView;
    public VipPlayerFilterView player2View;
    public VipPlayerFilterView player4View;
    /**
     * Emptied and refilled on every loadMoneyOptions call that gets past its early returns.
     */
    public GridLayout coinModeGrid;

    public StrokeButton searchButton;

    /**
     * Static snapshot shared by all instances, holding the filter values onDismiss restores; it is
     * set when the content inflates and again when search is pressed.
     */
    public static int selectedMode;
    public static int selectedPlayers;
    public static int selectedMagic;
    public static int selectedWatch;
    public static int selectedMoney;

    /**
     * Uses R.style.MyDialogStyle as the theme, then delegates to the two-argument constructor.
     */
    public JackarooFilterDialog(Context context) {
        this(context, R.style.MyDialogStyle);
        this.mContext = context;
    }

    public JackarooFilterDialog(Context context, int theme) {
        super(context, theme);
        this.mContext = context;
    }

    @Override
    public int getAutoSizeWidthInDp() {
        return 414;
    }

    @Override
    public int getWidth() {
        return 360;
    }

    @Override
    public int getHeight() {
        return 0;
    }

    @Override
    public boolean isNeedResize() {
        return true;
    }

    @Override
    public int contentDetailResourceId() {
        return R.layout.jackaroo_filter_game_layout;
    }

    @Override
    public void onDetailContentInflated() {
        // Records the values as they were when the dialog opened, so a dismiss without search puts
        // them back.
        selectedMode = VipModeFilterView.selectedValue;
        selectedPlayers = VipPlayerFilterView.selectedValue;
        selectedMagic = VipMagicFilterView.selectedValue;
        selectedWatch = VipWatchFilterView.selectedValue;
        selectedMoney = VipMoneyFilterView.selectedValue;

        header.setStartIconResource(R.drawable.description_rule);
        header.setStartIconVisibility(View.VISIBLE);
        header.setStartIconClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that come within 500 ms of the previous one are dropped before the sound
                // and rules dialog.
                if (ViewUtils.isFastClick(500L)){
                    return;
                }
                SoundManager.playClick();
                // Throws ClassCastException if the dialog was built with a context that is not an
                // Activity.
                CommonRulesDialog.showRules((Activity) mContext, "jackarooVipRoom.html");
            }
        });

        playerModeLayout = (LinearLayout) findViewById(R.id.ll_player_mode);

        allPlayersView = (VipPlayerFilterView) findViewById(R.id.play_num_all);

        player2View = (VipPlayerFilterView) findViewById(R.id.play_num_2);

        player4View = (VipPlayerFilterView) findViewById(R.id.play_num_4);

        coinModeGrid = (GridLayout) findViewById(R.id.grid_coin_mode);

        searchButton = (StrokeButton) findViewById(R.id.btn_search);
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Overwrites the opening snapshot with the current choices, so the restore in
                // onDismiss keeps them instead of reverting them.
                selectedMode = VipModeFilterView.selectedValue;
                selectedPlayers = VipPlayerFilterView.selectedValue;
                selectedMagic = VipMagicFilterView.selectedValue;
                selectedWatch = VipWatchFilterView.selectedValue;
                selectedMoney = VipMoneyFilterView.selectedValue;

                Logger2.infoWithDefaultTag("search request ... "
                        + VipModeFilterView.selectedValue + " "
                        + VipPlayerFilterView.selectedValue + " "
                        + VipMagicFilterView.selectedValue + " "
                        + VipWatchFilterView.selectedValue + "  "
                        + VipMoneyFilterView.selectedValue);

                // Closes first and then notifies, so the listener runs after the dialog has been
                // dismissed and reads its choices from the filter views' static values.
                dismiss();

                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });

        //显示对应的玩法人数过滤
        if (VipModeFilterView.getSelect() == -1) {//显示玩法人数过滤
            // A selection of -1 keeps the count row available so the user can choose any player
            // count.
            playerModeLayout.setVisibility(View.VISIBLE);
        } else {//不显示玩法人数
            // A concrete mode hides the row, and the click below makes the all-players view the
            // active count choice while it cannot be seen.
            playerModeLayout.setVisibility(View.GONE);
            //然后点击全部人数
            allPlayersView.performClick();
        }

        // Fills the money grid with the amounts that belong to the mode chosen now.
        loadMoneyOptions(VipModeFilterView.getSelect());
    }

    /**
     * Uses the map as a set by storing each amount as its own key and value, so repeats collapse;
     * a null or empty array adds nothing.
     */
    public final void addMoneyValues(Map<Integer, Integer> moneyCountMap, int[] moneyCountArray) {
        if (moneyCountArray != null && moneyCountArray.length > 0) {
            for (int i = 0; i < moneyCountArray.length; i++) {
                moneyCountMap.put(moneyCountArray[i], moneyCountArray[i]);
            }
        }
    }

    /**
     * Picks the bet amounts for a mode (-1 meaning every mode), then rebuilds the grid as an "all"
     * tile followed by one tile per amount and selects a tile by a posted click.
     */
    public final void loadMoneyOptions(int setLevel){
        int gameMode = HallProtobuf.GamePrivateType.Private_VIPGame.getNumber();
        List<BetsGameInfo.BetsPrivateInfo.BetsInfo> betsInfos = GameConfigManager.getBetsInfoList(HallProtobuf.GamesID.JACKAROO.getNumber(), gameMode);
        // With no bet configuration, or no MoneyBetInfo below, the method returns and the grid
        // keeps whatever it showed before.
        if (!CollectionUtils2.isNotEmpty(betsInfos)) {
            return;
        }

        MoneyBetInfo moneyBetInfo = MoneyBetInfo.getMoneyBetInfo(GameTypeConstant.GameType.JACKAROO.getId(), betsInfos, gameMode);
        if (moneyBetInfo == null) {
            return;
        }
        int[] itemMonyArray = null;
        if (setLevel == -1) {//含有玩法数据是显示所有的配置数据
            // Merges the five mode arrays without repeats; for example classic {100, 500} and
            // complex {500, 1000} yield keys {100, 500, 1000}.
            Map<Integer, Integer> moneyCountMap = new HashMap<>();
            addMoneyValues(moneyCountMap, moneyBetInfo.classicMoneys);
            addMoneyValues(moneyCountMap, moneyBetInfo.complexMoneys);
            addMoneyValues(moneyCountMap, moneyBetInfo.masterMoneys);
            addMoneyValues(moneyCountMap, moneyBetInfo.quickMoneys);
            addMoneyValues(moneyCountMap, moneyBetInfo.complexQuickMoneys);

            if (!moneyCountMap.isEmpty()) {
                List<Integer> allMonyListItemCount = new ArrayList<>(moneyCountMap.keySet());
                // Sorts ascending by natural order, because HashMap key order is not defined.
                Collections.sort(allMonyListItemCount, new Comparator<Integer>() {
                    @Override
                    public int compare(Integer o1, Integer o2) {
                        return o1.compareTo(o2);
                    }
                });
                itemMonyArray = allMonyListItemCount.stream().mapToInt(Integer::intValue).toArray();
            }
        } else if (setLevel == GameTypeConstant.LudoMode.JACKAROO_BASIC.getId()) {//基础
            itemMonyArray = moneyBetInfo.classicMoneys;
        } else if (setLevel == GameTypeConstant.LudoMode.JACKAROO_COMPLEX.getId()) {//复杂
            itemMonyArray = moneyBetInfo.complexMoneys;
        } else if (setLevel == GameTypeConstant.LudoMode.JACKAROO_1V1.getId()) {//1V1
            itemMonyArray = moneyBetInfo.masterMoneys;
        } else if (setLevel == GameTypeConstant.LudoMode.JACKAROO_BASIC_QUICK.getId()) {//快速基础
            itemMonyArray = moneyBetInfo.quickMoneys;
        } else if (setLevel == GameTypeConstant.LudoMode.JACKAROO_COMPLEX_QUICK.getId()) {//快速复杂
            itemMonyArray = moneyBetInfo.complexQuickMoneys;
        }

        // A null or empty result becomes the single amount 100000, so the grid never shows only
        // the "all" tile.
        if (itemMonyArray == null || itemMonyArray.length <= 0) {
            itemMonyArray = new int[] {100000};
        }

        //做好了界面添加
        if (itemMonyArray.length > 0) {
            // Clearing first keeps repeated calls from the bus event from stacking duplicate
            // tiles.
            coinModeGrid.removeAllViews();

            VipMoneyFilterView allMoneyFilterView = new VipMoneyFilterView(mContext);
            GridLayout.LayoutParams allItemParams = new GridLayout.LayoutParams();
            allItemParams.width = ScreenUtils.dpToPxApp(67.0F);
            allItemParams.height = ScreenUtils.dpToPxApp(30.0F);
            allItemParams.setMarginEnd(ScreenUtils.dpToPxApp(11.0F));
            allItemParams.bottomMargin = ScreenUtils.dpToPxApp(12.0F);
            allMoneyFilterView.setLayoutParams(allItemParams);
            allMoneyFilterView.setGravity(Gravity.CENTER);
            allMoneyFilterView.setText(ResourceUtils.getString(R.string.G_1480_0024));
            // The "all" tile carries filter value 0, separate from the real amounts.
            allMoneyFilterView.setFilterValue(0);

            //添加到列表当中
            coinModeGrid.addView(allMoneyFilterView);

            boolean hasSetSelectAttr = false;
            // Every tile gets the same 67×30 dp size and margins as the "all" tile, with its
            // amount formatted for display.
            for (int i:itemMonyArray) {
                VipMoneyFilterView itemMoneyFilterView = new VipMoneyFilterView(mContext);
                GridLayout.LayoutParams itemParams = new GridLayout.LayoutParams();
                itemParams.width = ScreenUtils.dpToPxApp(67.0F);
                itemParams.height = ScreenUtils.dpToPxApp(30.0F);
                itemParams.setMarginEnd(ScreenUtils.dpToPxApp(11.0F));
                itemParams.bottomMargin = ScreenUtils.dpToPxApp(12.0F);
                itemMoneyFilterView.setLayoutParams(itemParams);
                itemMoneyFilterView.setFilterValue(i);
                itemMoneyFilterView.setGravity(Gravity.CENTER);
                itemMoneyFilterView.setText(FormatUtils.formatCount(i));
                //添加到列表当中
                coinModeGrid.addView(itemMoneyFilterView);

                // A tile whose amount equals the money filter's current selection gets a click
                // posted to its message queue, so it runs after the current pass rather than
                // during inflation.
                if (VipMoneyFilterView.getSelect() == i) {//需要默认触发点击事件
                    hasSetSelectAttr = true;
                    itemMoneyFilterView.post(new Runnable() {
                        @Override
                        public void run() {
                            itemMoneyFilterView.performClick();
                        }
                    });
                }
            }

            // If no amount matched, the "all" tile is clicked the same posted way, so some tile is
            // always selected.
            if (!hasSetSelectAttr) {//默认全部选中
                allMoneyFilterView.post(new Runnable() {
                    @Override
                    public void run() {
                        allMoneyFilterView.performClick();
                    }
                });
            }
        }
    }

    @Override
    public String titleName() {
        return ResourceUtils.getString(R.string.G_1480_0015);
    }

    @Override
    public boolean isDismissOnSameCateDialogShow() {
        return false;
    }

    public interface ConfirmListener {
        void onConfirm();
    }

    /**
     * Replaces any earlier listener; passing null turns off the confirm callback.
     */
    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            // Any exception from registering is printed and ignored, so showing the dialog does
            // not fail.
            MessageBus.register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            // Unregistering on detach pairs with the attach registration, so a closed dialog stops
            // reacting to bus messages.
            MessageBus.unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message2 message) {
        // Only messages with what 189 matter; they rerun the row visibility and money grid refresh
        // from onDetailContentInflated against the current mode selection.
        if ( message.what == 189 ) {
            //显示对应的玩法人数过滤
            if (VipModeFilterView.getSelect() == -1) {//显示玩法人数过滤
                playerModeLayout.setVisibility(View.VISIBLE);
            } else {//不显示玩法人数
                playerModeLayout.setVisibility(View.GONE);
                //然后点击全部人数
                allPlayersView.performClick();
            }

            loadMoneyOptions(VipModeFilterView.getSelect());
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Writes the snapshot back to the filter views: the opening values after a plain close, or
        // the values committed by the search button.
        VipModeFilterView.selectedValue = selectedMode;
        VipPlayerFilterView.selectedValue = selectedPlayers;
        VipMagicFilterView.selectedValue = selectedMagic;
        VipWatchFilterView.selectedValue = selectedWatch;
        VipMoneyFilterView.selectedValue = selectedMoney;
    }
}
