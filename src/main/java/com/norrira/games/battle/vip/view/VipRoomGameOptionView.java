/*
 * Drives a VIP room setup panel: game type, play mode, a stake amount with reduce and add buttons,
 * and a magic toggle. Construction inflates the layout and starts in classic mode at 500.
 * setGameName picks which mode rows show, and setPlayModeType restyles the mode buttons and resets
 * the amount for that mode. refreshMoney and updateMoneyButtons then grey out reduce or add at the
 * mode's limits. playMode, gameName and money are shared by these methods and the getters, so
 * gameName must be set before setPlayModeType for the domino branches to apply.
 */
package com.norrira.games.battle.vip.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.battle.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.service.entity.GameTypeConstant;

import java.util.HashMap;

import app.util2.FormatUtils;

public class VipRoomGameOptionView extends FrameLayout {

    public LinearLayout gameModeLayout;
    public Context context;
    public RelativeLayout magicModeLayout;
    public LinearLayout dominoLayout;

    public LinearLayout ludoOnlyLayout;
    public CustomTextView classicModeView;

    public CustomTextView masterModeView;

    public CustomTextView quickModeView;

    public CustomTextView dominoDrewView;

    public CustomTextView dominoAllFiveView;
    public CustomTextView moneyText;
    public ImageView magicCheckIcon;
    public StrokeTextView descriptionView;

    /**
     * Mode value string compared against GameTypeConstant.LudoMode values; also returned by
     * getType.
     */
    public String playMode;
    /**
     * Current stake; updateModeSelection may reset it per mode and refreshMoney may replace it
     * from modeMoneyMap.
     */
    public int money;
    /**
     * Compared with GameTypeConstant.GameType values to tell domino from ludo; null or any other
     * value hides the mode row.
     */
    public String gameName;

    public boolean magicChecked;
    public ImageView reduceButton;
    public ImageView addButton;

    /**
     * Per-mode stake keyed by playMode; refreshMoney uses an entry only when it is present and
     * above zero.
     */
    public HashMap<String, Integer> modeMoneyMap = new HashMap<>();
    public int[] classicMoneyLevels = {500, 2000, 10000, 50000, 250000, 1000000, 5000000, 10000000};
    public int[] masterMoneyLevels = {5000, 10000, 20000, 50000, 250000, 1000000, 5000000, 10000000};
    public int[] quickMoneyLevels = {2500, 5000, 20000, 50000, 250000, 1000000, 5000000, 10000000};

    public VipRoomGameOptionView(@NonNull Context context) {
        this(context, null);
    }

    public VipRoomGameOptionView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VipRoomGameOptionView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public void setOptionChangeListener(OptionChangeListener l) {
    }

    /**
     * Defaults are set before inflating, so playMode and money hold classic/500 even if inflation
     * fails. On InflateException it returns early, leaving every view field null.
     */
    public final void initView() {
        playMode = GameTypeConstant.LudoMode.CLASSIC.getValue();

        money = 500;

        try {
            View.inflate(context, R.layout.game_operation_layout, this);
        } catch (InflateException e) {
            e.printStackTrace();
            return;
        }
        gameModeLayout = findViewById(R.id.ll_game_mode);
        magicModeLayout = findViewById(R.id.ll_magic);
        dominoLayout = findViewById(R.id.ll_domino_mode);
        ludoOnlyLayout = findViewById(R.id.ll_ludo_mode);
        classicModeView = findViewById(R.id.bt_class);
        masterModeView = findViewById(R.id.bt_master);
        quickModeView = findViewById(R.id.bt_quick);
        dominoDrewView = findViewById(R.id.bt_draw_name);
        dominoAllFiveView = findViewById(R.id.bt_five);
        moneyText = findViewById(R.id.tv_money);
        magicCheckIcon = findViewById(R.id.iv_magic_select);
        descriptionView = findViewById(R.id.tv_description);
        reduceButton = findViewById(R.id.iv_reduce);
        addButton = findViewById(R.id.iv_add);
        // Classic starts highlighted to match the default playMode set above.
        classicModeView.setBackground(getResources().getDrawable(R.drawable.image_selectmode_select));
        masterModeView.setBackground(getResources().getDrawable(R.drawable.image_selectmode_unselect));
        quickModeView.setBackground(getResources().getDrawable(R.drawable.image_selectmode_unselect));
    }

    /**
     * Domino ends with the domino row shown and the ludo row gone, and ludo ends with the reverse;
     * the later setVisibility call on ludoOnlyLayout decides its final state. Both show the outer
     * mode layout.
     */
    public final void updateGameTypeVisibility() {
        if (GameTypeConstant.GameType.DOMINO.getValue().equals(gameName)) {
            ludoOnlyLayout.setVisibility(View.VISIBLE);
            dominoLayout.setVisibility(View.VISIBLE);
            ludoOnlyLayout.setVisibility(View.GONE);
            gameModeLayout.setVisibility(VISIBLE);
        } else if (GameTypeConstant.GameType.LUDO.getValue().equals(gameName)) {
            ludoOnlyLayout.setVisibility(View.VISIBLE);
            dominoLayout.setVisibility(View.GONE);
            ludoOnlyLayout.setVisibility(View.VISIBLE);
            gameModeLayout.setVisibility(VISIBLE);
        } else {
            gameModeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Resets both buttons to their starting images first, then each branch highlights the chosen
     * mode with the first color and dims the others with the second. Classic keeps the current
     * money, master resets it to 500 for domino or 5000 otherwise, and quick resets it to 2500.
     * Each branch ends in refreshMoney, which may replace the amount and recomputes the buttons.
     */
    public final void updateModeSelection() {
        reduceButton.setImageResource(R.drawable.btn_reduce_unable);
        addButton.setImageResource(R.drawable.btn_add);
        if (GameTypeConstant.LudoMode.CLASSIC.getValue().equals(playMode)) {

            showMoneyText(money);

            if (GameTypeConstant.GameType.DOMINO.getValue().equals(gameName)) {

                reduceButton.setImageResource(R.drawable.btn_reduce_unable);

                dominoDrewView.setBackground(getResources().getDrawable(R.drawable.image_selectmode_select));
                dominoAllFiveView.setBackground(getResources().getDrawable(R.drawable.image_selectmode_unselect));
                dominoDrewView.setTextColor(Color.parseColor("#fff882"));
                dominoAllFiveView.setTextColor(Color.parseColor("#82d2ff"));
                refreshMoney();

            } else {

                classicModeView.setBackground(getResources().getDrawable(R.drawable.image_selectmode_select));
                masterModeView.setBackground(getResources().getDrawable(R.drawable.image_selectmode_unselect));
                quickModeView.setBackground(getResources().getDrawable(R.drawable.image_selectmode_unselect));
                classicModeView.setTextColor(Color.parseColor("#fff882"));
                masterModeView.setTextColor(Color.parseColor("#82d2ff"));
                quickModeView.setTextColor(Color.parseColor("#82d2ff"));
                refreshMoney();
            }
        }


        // These are separate if blocks rather than else-if, so each is checked against playMode in
        // turn.
        if (GameTypeConstant.LudoMode.MASTER.getValue().equals(playMode)) {


            // Domino reuses the master slot for its second mode, styling the domino buttons
            // instead of the ludo ones.
            if (GameTypeConstant.GameType.DOMINO.getValue().equals(gameName)) {
                money = 500;
                showMoneyText(500);
                dominoAllFiveView.setBackground(getResources().getDrawable(R.drawable.image_selectmode_select));
                dominoDrewView.setBackground(getResources().getDrawable(R.drawable.image_selectmode_unselect));
                dominoAllFiveView.setTextColor(Color.parseColor("#fff882"));
                dominoDrewView.setTextColor(Color.parseColor("#82d2ff"));

                reduceButton.setImageResource(R.drawable.btn_reduce_unable);
                refreshMoney();
            } else {
                money = 5000;
                showMoneyText(5000);

                masterModeView.setBackground(getResources().getDrawable(R.drawable.image_selectmode_select));
                classicModeView.setBackground(getResources().getDrawable(R.drawable.image_selectmode_unselect));
                quickModeView.setBackground(getResources().getDrawable(R.drawable.image_selectmode_unselect));
                masterModeView.setTextColor(Color.parseColor("#fff882"));
                classicModeView.setTextColor(Color.parseColor("#82d2ff"));
                quickModeView.setTextColor(Color.parseColor("#82d2ff"));
                reduceButton.setImageResource(R.drawable.btn_reduce_unable);
                refreshMoney();
            }
        }

        if (GameTypeConstant.LudoMode.QUICK.getValue().equals(playMode)) {
            money = 2500;

            showMoneyText(2500);
            reduceButton.setImageResource(R.drawable.btn_reduce_unable);
            quickModeView.setBackground(getResources().getDrawable(R.drawable.image_selectmode_select));
            classicModeView.setBackground(getResources().getDrawable(R.drawable.image_selectmode_unselect));
            masterModeView.setBackground(getResources().getDrawable(R.drawable.image_selectmode_unselect));

            quickModeView.setTextColor(Color.parseColor("#fff882"));
            classicModeView.setTextColor(Color.parseColor("#82d2ff"));
            masterModeView.setTextColor(Color.parseColor("#82d2ff"));
            refreshMoney();
        }
    }

    public final void showMoneyText(int money) {
        moneyText.setText(FormatUtils.formatCount(money));
    }

    /**
     * The icon image and the flag are set together, so getIsMagicChecked always reflects the last
     * call.
     */
    public void setMagicCheck(boolean isSelected) {
        if (isSelected) {
            magicCheckIcon.setImageResource(R.drawable.magic_selection);
            magicChecked = true;
        } else {
            magicCheckIcon.setImageResource(R.drawable.service_seleted);
            magicChecked = false;
        }
    }

    public boolean getIsMagicChecked() {
        return magicChecked;
    }

    public void setGameModeVisibility(int visibility) {
        gameModeLayout.setVisibility(visibility);
    }

    public void setMagicModeVisibility(int visibility) {
        magicModeLayout.setVisibility(visibility);
    }

    public int getMoney() {
        return money;
    }

    public String getType() {
        return playMode;
    }

    public void setDescription(String description) {
        descriptionView.setVisibility(View.VISIBLE);
        descriptionView.setText(description);
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
        updateGameTypeVisibility();
    }

    public void setPlayModeType(String type) {
        this.playMode = type;
        updateModeSelection();
    }

    /**
     * Stores and shows the amount but does not call updateMoneyButtons, so the enabled state of
     * reduce and add is left as it was.
     */
    public void setMoney(int money) {
        moneyText.setText(FormatUtils.formatCount(money));
        this.money = money;
    }

    // Uses the amount stored for the current mode if there is one, otherwise keeps the current amount.
    public void refreshMoney() {
        // Example: a map entry of 20000 for the current mode sets money to 20000 before the
        // buttons update. A missing entry, or one of 0 or below, keeps money unchanged.
        Integer modeMoney = modeMoneyMap.get(playMode);
        if (modeMoney != null && modeMoney > 0) {
            money = modeMoney;
            updateMoneyButtons();
            return;
        }

        int gameType = GameTypeConstant.GameType.LUDO.getValue().equals(gameName) ?
                GameTypeConstant.GameType.LUDO.getId() : GameTypeConstant.GameType.DOMINO.getId();

        GameTypeConstant.LudoMode.getMode(playMode);
        updateMoneyButtons();
    }

    /**
     * Limits are chosen by mode: classic 500 to 10000000, master 5000 for ludo or 500 otherwise,
     * quick 2500, all with a 10000000 ceiling. Example: quick with money 2500 disables reduce, and
     * 10000000 disables add. An unrecognised mode leaves both limits at 0, so any positive amount
     * disables add.
     */
    public final void updateMoneyButtons() {
        GameTypeConstant.LudoMode mode = GameTypeConstant.LudoMode.getMode(playMode);
        int minMoney = 0;
        int maxMoney = 0;
        if (mode == GameTypeConstant.LudoMode.CLASSIC) {
            minMoney = 500;
            maxMoney = 10000000;
        }
        if (mode == GameTypeConstant.LudoMode.MASTER) {
            minMoney = GameTypeConstant.GameType.LUDO.getValue().equals(gameName) ? 5000 : 500;
            maxMoney = 10000000;
        }
        if (mode == GameTypeConstant.LudoMode.QUICK) {
            minMoney = 2500;
            maxMoney = 10000000;
        }
        // The lower bound is checked first, so an amount at or under the minimum always shows
        // reduce disabled and add enabled.
        if (money <= minMoney) {
            reduceButton.setImageResource(R.drawable.btn_reduce_unable);
            addButton.setImageResource(R.drawable.btn_add);
        } else if (money >= maxMoney) {
            reduceButton.setImageResource(R.drawable.btn_reduce);
            addButton.setImageResource(R.drawable.btn_add_unable);
        } else {
            reduceButton.setImageResource(R.drawable.btn_reduce);
            addButton.setImageResource(R.drawable.btn_add);
        }
        showMoneyText(money);
    }

    public interface OptionChangeListener {

    }
}
