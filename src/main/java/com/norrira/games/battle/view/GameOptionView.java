/*
 * Builds the option panel a player uses to set up a room: game mode, two or four players, the
 * magic and ban-audience toggles, and a bet amount stepped with add and reduce buttons. The
 * constructor reads the Option_Type XML attribute to choose an OptionType and its default bet
 * ladders, then inflates that style's layout and binds the views. setGameName and
 * setGameNameAndModeType fetch bet lists from GameConfigManager through loadPrivateRoomInfo, which
 * may replace the ladders, and then adjust which rows are shown. Clicks change playModeType,
 * playerNum or money and then notify optionChangeListener. The bet lives in money and moves along
 * the current mode's ladder; modeMoneyMap remembers each mode's last stepped value so
 * chooseDefaultMoney can restore it.
 */
package com.norrira.games.battle.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.dialog.WebDialog2;
import com.norrira.games.common.dialog.RulesDialog;
import com.norrira.games.common.entity.BetsGameInfo;
import com.norrira.games.common.entity.MoneyBetInfo;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.protobuf.HallProtobuf;

import java.util.HashMap;
import java.util.List;

import com.example.battle.R;

import config.AppConfig2;
import app.util2.LocaleUtils;
import util.Logger;
import app.util2.ResourceUtils;
import app.util2.FormatUtils;

import com.norrira.games.common.manager.GameConfigManager;

import tracking.CollectionUtils2;
import tracking.SoundManager;
import tracking.EventReporter;
import app.game.ServiceRegistry;

/**
 * The bound fields are public because ButterKnife assigns them directly after inflation; it cannot
 * write private fields. Until initViews has bound them they are null.
 */
public class GameOptionView extends FrameLayout {

    /**
     * Group that holds the mode rows; updateModeVisibility hides it for any game name other than
     * Domino, Ludo or Jackaroo.
     */
    @BindView(R.id.ll_game_mode)
    public LinearLayout llGameMode;
    @BindView(R.id.ll_magic)
    public RelativeLayout llMagic;

    /**
     * Shows magic_selection when magicChecked is true and service_seleted when it is false; every
     * method that toggles magic sets the image and the flag together.
     */
    @BindView(R.id.iv_magic_select)
    public ImageView ivMagicCheck;
    /**
     * Row with the add and reduce buttons and the amount; setMoneyOptionVisible shows or hides it.
     */
    @BindView(R.id.ll_money_option)
    public LinearLayout mLlMoneyOption;
    /**
     * Only the image changes between btn_reduce and btn_reduce_unable; clicks still arrive at the
     * lowest step, and findPrevMoney then returns the same amount.
     */
    @BindView(R.id.iv_reduce)
    public ImageView mIvReduce;
    /**
     * Same for the add button: at the top step findNextMoney returns the amount unchanged, so a
     * click leaves money as it is.
     */
    @BindView(R.id.iv_add)
    public ImageView mIvAdd;
    /**
     * btClass and btMaster, btQuick and btArrow are the Ludo and Jackaroo mode buttons; the
     * selected one gets optionType's select drawable and text colour, the rest get the unselect
     * pair.
     */
    @BindView(R.id.bt_class)
    public CustomTextView btClass;
    @BindView(R.id.bt_master)
    public CustomTextView btMaster;
    @BindView(R.id.bt_quick)
    public CustomTextView btQuick;
    @BindView(R.id.bt_arrow)
    public CustomTextView btArrow;
    /**
     * btDrawName and btFive are the Domino mode buttons and use the Domino drawables of
     * optionType.
     */
    @BindView(R.id.bt_draw_name)
    public CustomTextView btDrawName;
    @BindView(R.id.bt_five)
    public CustomTextView btFive;
    @BindView(R.id.tv_description)
    public StrokeTextView mTvDescription;
    /**
     * May not exist in every layout, so initViews checks it for null before hiding it.
     */
    @BindView(R.id.tv2)
    public TextView mTvChooseBet;
    //是否显示房间内部禁止观众进入的控件
    @BindView(R.id.ll_ban_audience)
    public RelativeLayout llBanAudience;
    /**
     * Mirrors banAudienceChecked with the same two images as the magic toggle.
     */
    @BindView(R.id.iv_ban_audience_select)
    public ImageView ivBanAudienceCheck;
    /**
     * llDominoMode and llLudoMode are shown one at a time by updateModeVisibility, depending on
     * the game.
     */
    @BindView(R.id.ll_domino_mode)
    public LinearLayout llDominoMode;
    @BindView(R.id.ll_ludo_mode)
    public LinearLayout llLudoMode;
    @BindView(R.id.ll_select_num_mode)
    public LinearLayout mLlSelectNum;
    /**
     * mLlPlay2 and mLlPlay4 act as a two-way choice; refreshModeUi highlights the one that matches
     * playerNum.
     */
    @BindView(R.id.ll_play2)
    public LinearLayout mLlPlay2;
    @BindView(R.id.ll_play4)
    public LinearLayout mLlPlay4;

    /**
     * Called at the end of onViewClicked for every handled click except the help, rules and level
     * dialogs and the ll_magic row.
     */
    public interface OnOptionChangeListener {
        void onOptionChanged();
    }

    @BindView(R.id.tv_play2_num)
    public TextView mTvPLay2Num;
    @BindView(R.id.tv_play4_num)
    public TextView mTvPLay4Num;
    @BindView(R.id.tv_play2_play)
    public TextView mTvPLay2Play;
    @BindView(R.id.tv_play4_play)
    public TextView mTvPLay4Play;

    /**
     * Kept so initViews can inflate the layout after the constructor has chosen optionType.
     */
    public Context context;
    /**
     * Holds the string value of a GameTypeConstant.LudoMode; LudoMode.getMode maps it back to a
     * constant, and the string is also the key into modeMoneyMap.
     */
    public String playModeType;
    @BindView(R.id.svg_hot)
    public LudoSVGAView svgaArrowHot;
    @BindView(R.id.iv_coin)
    public ImageView ivCoin;
    /**
     * Current bet. It is usually one of the ladder values, but setMoney and a suggested bet from
     * chooseDefaultMoney can put any amount here.
     */
    public int money;
    @BindView(R.id.tv_money)
    public CustomTextView tvMoney;
    /**
     * Compared with GameType values to choose branches; while it is empty, chooseDefaultMoney
     * returns without doing anything.
     */
    public String gameName;
    public boolean magicChecked;

    /**
     * Bet ladders for each mode. In every table built in the constructor the values are ascending,
     * so index 0 is the minimum and the last index is the maximum used by the add and reduce
     * icons.
     */
    public int[] classicMoneys;
    public int[] masterMoneys;
    public int[] quickMoneys;
    public int[] arrowMoneys;

    public OnOptionChangeListener optionChangeListener;

    /**
     * Replaced in the constructor from the Option_Type attribute before initViews reads its layout
     * and drawables.
     */
    public OptionType optionType = OptionType.NORMAL;
    /**
     * The list fetched by the latest loadPrivateRoomInfo branch; chooseDefaultMoney passes it to
     * getBetByGold for a suggested bet when it is not null.
     */
    public List<BetsGameInfo.BetsPrivateInfo.BetsInfo> betsInfos;

    /**
     * Hiding the row also clears banAudienceChecked, so a hidden toggle cannot still ban the
     * audience. The check icon is not changed here, and banAudienceListener is not called.
     */
    public void setShowBanAudience(boolean show){
        if(llBanAudience!=null)
            llBanAudience.setVisibility(show?View.VISIBLE:View.GONE);

        //如果隐藏，默认不禁止
        if(!show)
            banAudienceChecked = false;
    }

    /**
     * These three views are looked up by id on the first call to showExpInfo rather than bound by
     * ButterKnife; they stay null if the layout has no such ids.
     */
    public LinearLayout expInfoLayout = null;
    public StrokeTextView expContentView = null;
    public CustomTextView expDesView = null;

    /**
     * Any value other than 2 makes refreshModeUi highlight the four-player choice.
     */
    public int playerNum = 2;                      //选择2或者4人游戏
    public int getPlayerNum(){
        return playerNum;
    }

    /**
     * Maps a playModeType string to the last bet stepped with add or reduce in that mode. After
     * stepping classic up to 10000, switching to master and back to classic makes
     * chooseDefaultMoney restore 10000 instead of the ladder minimum.
     */
    public HashMap<String,Integer> modeMoneyMap = new HashMap<>();

    /**
     * Copies server ladders over the constructor defaults, slot by slot; a null array keeps the
     * ladder already in place. For the two Jackaroo complex modes the classic slot takes
     * complexMoneys and the quick slot takes complexQuickMoneys. money is not changed here, so it
     * can lie outside a newly loaded ladder until chooseDefaultMoney or refreshMoneyButtons runs.
     */
    private void setGameType(MoneyBetInfo moneyBetInfo){
        if (GameTypeConstant.LudoMode.JACKAROO_COMPLEX.getValue().equals(playModeType)
                || GameTypeConstant.LudoMode.JACKAROO_COMPLEX_QUICK.getValue().equals(playModeType)) {
            if (moneyBetInfo.complexMoneys != null) {
                classicMoneys = moneyBetInfo.complexMoneys;
            }
        } else {
            if (moneyBetInfo.classicMoneys != null) {
                classicMoneys = moneyBetInfo.classicMoneys;
            }
        }
        if (moneyBetInfo.masterMoneys != null) {
            masterMoneys = moneyBetInfo.masterMoneys;
        }
        if (GameTypeConstant.LudoMode.JACKAROO_COMPLEX.getValue().equals(playModeType)
                || GameTypeConstant.LudoMode.JACKAROO_COMPLEX_QUICK.getValue().equals(playModeType)) {
            if (moneyBetInfo.complexQuickMoneys != null) {
                quickMoneys = moneyBetInfo.complexQuickMoneys;
            }
        } else {
            if (moneyBetInfo.quickMoneys != null) {
                quickMoneys = moneyBetInfo.quickMoneys;
            }
        }
        if (moneyBetInfo.arrowMoneys != null) {
            arrowMoneys = moneyBetInfo.arrowMoneys;
        }
    }

    /**
     * 箭头模式加降逻辑
     *
     * @param plus   是否加
     */
    public final void changeArrowBet(boolean plus,int coin) {
        if (plus) {
            mIvReduce.setImageResource(R.drawable.btn_reduce);
            money = findNextMoney(arrowMoneys,money);
            setMoneyText(money);

            // The test uses >= instead of == so an amount already above the top of the ladder, for
            // example a suggested bet, also greys the add button.
            if (money >= arrowMoneys[arrowMoneys.length - 1]) {
                mIvAdd.setImageResource(R.drawable.btn_add_unable);
            }
        } else {
            mIvAdd.setImageResource(R.drawable.btn_add);
            money = findPrevMoney(arrowMoneys,money);
            setMoneyText(money);
            if (money <= arrowMoneys[0]) {
                mIvReduce.setImageResource(R.drawable.btn_reduce_unable);
            }
        }
    }

    /**
     * 经典模式加降逻辑
     *
     * @param plus   是否加
     */
    public final void changeClassicBet(boolean plus,int coin) {
        if (plus) {
            mIvReduce.setImageResource(R.drawable.btn_reduce);
            money = findNextMoney(classicMoneys,money);
            setMoneyText(money);

            if (money >= classicMoneys[classicMoneys.length - 1]) {
                mIvAdd.setImageResource(R.drawable.btn_add_unable);
            }
        } else {
            mIvAdd.setImageResource(R.drawable.btn_add);
            money = findPrevMoney(classicMoneys,money);
            setMoneyText(money);
            if (money <= classicMoneys[0]) {
                mIvReduce.setImageResource(R.drawable.btn_reduce_unable);
            }
        }
    }

    /**
     * 大师模式加降逻辑
     *
     * @param plus   是否加
     */
    public final void changeMasterBet(boolean plus,int coin) {
        if (plus) {
            mIvReduce.setImageResource(R.drawable.btn_reduce);
            money = findNextMoney(masterMoneys,money);
            setMoneyText(money);

            if (money >= masterMoneys[masterMoneys.length - 1]) {
                mIvAdd.setImageResource(R.drawable.btn_add_unable);
            }
        } else {
            mIvAdd.setImageResource(R.drawable.btn_add);
            money = findPrevMoney(masterMoneys,money);
            setMoneyText(money);
            if (money <= masterMoneys[0]) {
                mIvReduce.setImageResource(R.drawable.btn_reduce_unable);
            }
        }
    }

    /**
     * 快速模式加降逻辑
     *
     * @param plus   是否加
     */
    public final void changeQuickBet(boolean plus,int coin) {
        if (plus) {
            mIvReduce.setImageResource(R.drawable.btn_reduce);
            money = findNextMoney(quickMoneys,money);
            setMoneyText(money);

            if (money >= quickMoneys[quickMoneys.length - 1]) {
                mIvAdd.setImageResource(R.drawable.btn_add_unable);
            }
        } else {
            mIvAdd.setImageResource(R.drawable.btn_add);
            money = findPrevMoney(quickMoneys,money);
            setMoneyText(money);
            if (money <= quickMoneys[0]) {
                mIvReduce.setImageResource(R.drawable.btn_reduce_unable);
            }
        }
    }

    /**
     * Returns the first entry strictly greater than coin, or coin itself when none is greater; a
     * null or empty ladder gives 0. With 500, 2000, 10000: coin 700 gives 2000, coin 500 gives
     * 2000, and coin 10000 stays 10000.
     */
    public final int findNextMoney(int[] bets,int coin){
        if (bets == null || bets.length == 0) return 0;
        for (int i = 0; i < bets.length; i++) {
            if (coin < bets[i]) {
                return bets[i];
            }
        }
        return coin;
    }

    /**
     * Returns the entry below coin. An exact match at index i > 0 gives entry i - 1. A value
     * between two entries gives the lower one. A value above the last entry gives the last entry.
     * A null or empty ladder gives 0, and anything else keeps coin.
     */
    public final int findPrevMoney(int[] bets,int coin){
        if (bets == null || bets.length == 0) return 0;
        // With 500, 2000, 10000: coin 2000 matches at i = 1 and gives 500. Coin 700 falls between
        // entries at i = 1 and gives 500. Coin 20000 reaches the last index and gives 10000. Coin
        // 500 or 300 matches no case and comes back unchanged.
        for (int i = 0; i < bets.length; i++) {
            if (coin == bets[i] && (i > 0)) {
                return bets[i - 1];
            }
            if (coin < bets[i] && (i > 0) && coin > bets[i - 1]) {
                return bets[i - 1];
            }
            if (coin > bets[i] && (i == bets.length - 1)) {
                return bets[i];
            }
        }
        return coin;
    }

    /**
     * The one- and two-argument constructors pass null attributes and a zero style down to the
     * three-argument constructor, so code-built instances get the NORMAL style.
     */
    public GameOptionView(@NonNull Context context) {
        this(context, null);
    }

    public GameOptionView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Maps the Option_Type attribute to an OptionType and its default ladders: 1 VIP_ROOM, 2
     * BLACK_NIGHT, 3 SNAKE, 4 TEAM, 5 DUEL_LUDO, 6 JUNGLE_LUDO, 7 BLACK_NIGHT_TEAM, 8 JACKAROO.
     * Zero and any other value fall through to NORMAL.
     */
    public GameOptionView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GameOptionView);
        int optionInteger = typedArray.getInteger(R.styleable.GameOptionView_Option_Type, 0);//默认值为0
        // The integer has already been copied out, so the TypedArray can be returned to the system
        // before the branches below.
        typedArray.recycle();
        if (optionInteger == 1) {
            optionType = OptionType.VIP_ROOM;
            classicMoneys = new int[]{100000, 250000, 500000, 1000000,2000000,5000000,};
            masterMoneys = new int[]{100000, 250000, 500000, 1000000,2000000,5000000,};
            quickMoneys = new int[]{100000, 250000, 500000,1000000,2000000,5000000,};
            arrowMoneys = new int[]{100000, 250000, 500000,1000000,2000000,5000000,};
        } else if (optionInteger == 2){
            optionType = OptionType.BLACK_NIGHT;
            classicMoneys = new int[]{2000, 10000,};
            masterMoneys = new int[]{2000, 10000,};
            quickMoneys = new int[]{2000, 10000,};
            arrowMoneys = new int[]{2000, 10000,};
        } else if (optionInteger == 7){
            optionType = OptionType.BLACK_NIGHT_TEAM;
            classicMoneys = new int[]{2000, 10000,};
            masterMoneys = new int[]{2000, 10000,};
            quickMoneys = new int[]{2000, 10000,};
            arrowMoneys = new int[]{2000, 10000,};
        } else if (optionInteger == 3){
            optionType = OptionType.SNAKE;
            classicMoneys = new int[]{500,2000, 10000,};
            masterMoneys = new int[]{5000,10000, 20000,50000,250000,1000000,5000000,10000000,};
            quickMoneys = new int[]{2500,5000, 20000,50000,250000,1000000,5000000,10000000,};
            arrowMoneys = new int[]{500,2000, 10000,50000,250000,1000000,5000000,10000000,};
        } else if (optionInteger == 4){
            optionType = OptionType.TEAM;
            classicMoneys = new int[]{500,2000,10000,50000,250000,1000000,5000000,10000000,};
            masterMoneys = new int[]{5000,10000, 20000,50000,250000,1000000,5000000,10000000,};
            quickMoneys = new int[]{2500,5000, 20000,50000,250000,1000000,5000000,10000000,};
            // In the TEAM style the arrow ladder stops at 250000 while the other ladders go up to
            // 10000000.
            arrowMoneys = new int[]{500,2000, 10000,50000,250000,};
        } else if (optionInteger == 5){
            optionType = OptionType.DUEL_LUDO;
            classicMoneys = new int[]{2000, 10000,};
            masterMoneys = new int[]{2000, 10000,};
            quickMoneys = new int[]{2000, 10000,};
            arrowMoneys = new int[]{2000, 10000,};
        } else if (optionInteger == 6){
            optionType = OptionType.JUNGLE_LUDO;
            classicMoneys = new int[]{2000,  10000,};
            masterMoneys = new int[]{2000,  10000,};
            quickMoneys = new int[]{2000,  10000,};
            arrowMoneys = new int[]{2000,  10000,};
        } else if (optionInteger == 8) {
            // Every Jackaroo ladder has a single entry, so its minimum equals its maximum;
            // refreshMoneyButtons then takes the <= min branch, greys reduce and leaves add
            // enabled.
            optionType = OptionType.JACKAROO;
            classicMoneys = new int[]{2000,};
            masterMoneys = new int[]{2000,};
            quickMoneys = new int[]{2000,};
            arrowMoneys = new int[]{2000,};
        } else {
            optionType = OptionType.NORMAL;
            classicMoneys = new int[]{500, 2000, 10000, 50000, 250000, 1000000,5000000,10000000};
            masterMoneys = new int[]{5000, 10000, 20000, 50000, 250000, 1000000,5000000,10000000};
            quickMoneys = new int[]{2500, 5000, 20000, 50000, 250000, 1000000,5000000,10000000};
            arrowMoneys = new int[]{500, 2000, 10000, 50000, 250000, 1000000,5000000,10000000};
        }
        // Must come after the ladders are set, because initViews reads classicMoneys[0].
        initViews();
    }

    /**
     * Sets CLASSIC and the classic minimum before inflating. If inflation throws, it returns
     * before ButterKnife.bind, so every bound field stays null for the life of the view.
     */
    public final void initViews() {
        playModeType = GameTypeConstant.LudoMode.CLASSIC.getValue();

        money = classicMoneys[0];

        try {
            // Inflates optionType's layout straight into this FrameLayout, which becomes the root
            // of the inflated views.
            inflate(context, optionType.getLayoutResId(), this);
        }catch (InflateException e){
            e.printStackTrace();
            return;
        }
        // Binding has to follow inflate, because the @BindView ids and the @OnClick ids only exist
        // once the layout is attached.
        ButterKnife.bind(this);

        // gameName is still null at this point, so chooseDefaultMoney returns at once and money
        // stays at classicMoneys[0].
        chooseDefaultMoney();
        if (mTvChooseBet != null) {
            mTvChooseBet.setVisibility(View.GONE);
        }

        btClass.setBackground(getResources().getDrawable(optionType.getSelectResId()));
        btMaster.setBackground(getResources().getDrawable(optionType.getUnselectResId()));
        btQuick.setBackground(getResources().getDrawable(optionType.getUnselectResId()));
        btArrow.setBackground(getResources().getDrawable(optionType.getUnselectResId()));

        // With CLASSIC selected and money at the ladder minimum, this greys the reduce button and
        // shows the amount.
        refreshMoneyButtons();

    }

    //房间内禁止观众进入开关是否选中
    public boolean banAudienceChecked = false;
    public interface OnBanAudienceListener{
        void onBanAudienceChanged(boolean checked);
    }

    /**
     * Called only from the ll_ban_audience click, with the new state; setBanAudienceCheck and
     * setShowBanAudience change the flag without calling it.
     */
    public OnBanAudienceListener banAudienceListener;
    //禁止观众进入开关是否选中
    /**
     * True for the team styles (Option_Type 4 team and 7 night team): the room is created as a
     * four-player team room.
     */
    public boolean isPrivate() {
        return optionType == OptionType.TEAM || optionType == OptionType.BLACK_NIGHT_TEAM;
    }

    public boolean isBanAudienceChecked() {
        return banAudienceChecked;
    }

    /**
     * Updates the flag and icon together but notifies neither listener; unlike setShowBanAudience
     * it does not check ivBanAudienceCheck for null.
     */
    public void setBanAudienceCheck(boolean check){
        banAudienceChecked = check;
        if(check)
            ivBanAudienceCheck.setImageResource(R.drawable.magic_selection);
        else
            ivBanAudienceCheck.setImageResource(R.drawable.service_seleted);
    }

    public void setOnBanAudienceCheckListener(OnBanAudienceListener listener){
        this.banAudienceListener = listener;
    }

    /**
     * Chooses a GamePrivateType from gameName and optionType, then fetches the bet list for that
     * game and type. Only a non-empty list is turned into a MoneyBetInfo and passed to
     * setGameType. An empty or null list keeps the current ladders but is still stored in
     * betsInfos. Ludo in the SNAKE or JACKAROO style, and Domino in styles other than NORMAL and
     * VIP_ROOM, match no branch and leave betsInfos untouched.
     */
    public void loadPrivateRoomInfo() {
        if (GameTypeConstant.GameType.LUDO.getValue().equals(gameName)) {
            if (optionType == OptionType.NORMAL) {
                int privateType = HallProtobuf.GamePrivateType.Private_Normal.getNumber();
                betsInfos = GameConfigManager.getBetsInfoList(HallProtobuf.GamesID.LUDO.getNumber(), privateType);
                if (CollectionUtils2.isNotEmpty(betsInfos)) {
                    MoneyBetInfo moneyBetInfo = MoneyBetInfo.getMoneyBetInfo(GameTypeConstant.GameType.LUDO.getId(), betsInfos, privateType);
                    setGameType(moneyBetInfo);
                }
            } else if (optionType == OptionType.TEAM) {
                int privateType = HallProtobuf.GamePrivateType.Private_TeamGame.getNumber();
                betsInfos = GameConfigManager.getBetsInfoList(HallProtobuf.GamesID.LUDO.getNumber(), privateType);
                if (CollectionUtils2.isNotEmpty(betsInfos)) {
                    MoneyBetInfo moneyBetInfo = MoneyBetInfo.getMoneyBetInfo(GameTypeConstant.GameType.LUDO.getId(), betsInfos, privateType);
                    setGameType(moneyBetInfo);
                }
            } else if (optionType == OptionType.DUEL_LUDO) {
                int privateType = HallProtobuf.GamePrivateType.Private_DuelMode.getNumber();
                betsInfos = GameConfigManager.getBetsInfoList(HallProtobuf.GamesID.LUDO.getNumber(), privateType);
                if (CollectionUtils2.isNotEmpty(betsInfos)) {
                    MoneyBetInfo moneyBetInfo = MoneyBetInfo.getMoneyBetInfo(GameTypeConstant.GameType.LUDO.getId(), betsInfos, privateType);
                    setGameType(moneyBetInfo);
                }
            } else if (optionType == OptionType.JUNGLE_LUDO) {
                int privateType = HallProtobuf.GamePrivateType.Private_Jungle.getNumber();
                betsInfos = GameConfigManager.getBetsInfoList(HallProtobuf.GamesID.LUDO.getNumber(), privateType);
                if (CollectionUtils2.isNotEmpty(betsInfos)) {
                    MoneyBetInfo moneyBetInfo = MoneyBetInfo.getMoneyBetInfo(GameTypeConstant.GameType.LUDO.getId(), betsInfos, privateType);
                    setGameType(moneyBetInfo);
                }
            } else if (optionType == OptionType.BLACK_NIGHT) {
                int privateType = HallProtobuf.GamePrivateType.Private_NightMode.getNumber();
                betsInfos = GameConfigManager.getBetsInfoList(HallProtobuf.GamesID.LUDO.getNumber(), privateType);
                if (CollectionUtils2.isNotEmpty(betsInfos)) {
                    MoneyBetInfo moneyBetInfo = MoneyBetInfo.getMoneyBetInfo(GameTypeConstant.GameType.LUDO.getId(), betsInfos, privateType);
                    setGameType(moneyBetInfo);
                }
            } else if (optionType == OptionType.BLACK_NIGHT_TEAM) {
                int privateType = HallProtobuf.GamePrivateType.Private_NightTeamMode.getNumber();
                betsInfos = GameConfigManager.getBetsInfoList(HallProtobuf.GamesID.LUDO.getNumber(), privateType);
                if (CollectionUtils2.isNotEmpty(betsInfos)) {
                    MoneyBetInfo moneyBetInfo = MoneyBetInfo.getMoneyBetInfo(GameTypeConstant.GameType.LUDO.getId(), betsInfos, privateType);
                    setGameType(moneyBetInfo);
                }
            } else if (optionType == OptionType.VIP_ROOM) {
                int privateType = HallProtobuf.GamePrivateType.Private_VIPGame.getNumber();
                betsInfos = GameConfigManager.getBetsInfoList(HallProtobuf.GamesID.LUDO.getNumber(), privateType);
                if (CollectionUtils2.isNotEmpty(betsInfos)) {
                    MoneyBetInfo moneyBetInfo = MoneyBetInfo.getMoneyBetInfo(GameTypeConstant.GameType.LUDO.getId(), betsInfos, privateType);
                    setGameType(moneyBetInfo);
                }
            }
        } else if (GameTypeConstant.GameType.SNAKE.getValue().equals(gameName)) {
            // Snake always uses Private_Normal, whatever optionType is.
            int privateType = HallProtobuf.GamePrivateType.Private_Normal.getNumber();
            betsInfos = GameConfigManager.getBetsInfoList(HallProtobuf.GamesID.SNAKE.getNumber(), privateType);
            if (CollectionUtils2.isNotEmpty(betsInfos)) {
                MoneyBetInfo moneyBetInfo = MoneyBetInfo.getMoneyBetInfo(GameTypeConstant.GameType.SNAKE.getId(), betsInfos, privateType);
                setGameType(moneyBetInfo);
            }
        } else if (GameTypeConstant.GameType.DOMINO.getValue().equals(gameName)) {
            if (optionType == OptionType.NORMAL) {
                int privateType = HallProtobuf.GamePrivateType.Private_Normal.getNumber();
                betsInfos = GameConfigManager.getBetsInfoList(HallProtobuf.GamesID.DOMINO.getNumber(), privateType);
                if (CollectionUtils2.isNotEmpty(betsInfos)) {
                    MoneyBetInfo moneyBetInfo = MoneyBetInfo.getMoneyBetInfo(GameTypeConstant.GameType.DOMINO.getId(), betsInfos, privateType);
                    setGameType(moneyBetInfo);
                }
            } else if (optionType == OptionType.VIP_ROOM) {
                int privateType = HallProtobuf.GamePrivateType.Private_VIPGame.getNumber();
                betsInfos = GameConfigManager.getBetsInfoList(HallProtobuf.GamesID.DOMINO.getNumber(), privateType);
                if (CollectionUtils2.isNotEmpty(betsInfos)) {
                    MoneyBetInfo moneyBetInfo = MoneyBetInfo.getMoneyBetInfo(GameTypeConstant.GameType.DOMINO.getId(), betsInfos, privateType);
                    setGameType(moneyBetInfo);
                }
            }
        } else if (GameTypeConstant.GameType.JACKAROO.getValue().equals(gameName)) {
            // The Jackaroo private type depends on playModeType, which is why
            // setGameNameAndModeType assigns the mode before loading. Through setGameName the mode
            // is whatever was set earlier, CLASSIC after initViews, so the team type is chosen.
            int privateType;
            if (GameTypeConstant.LudoMode.getMode(playModeType) == GameTypeConstant.LudoMode.JACKAROO_1V1) {
                privateType = HallProtobuf.GamePrivateType.Private_Normal.getNumber();
            } else {
                privateType = HallProtobuf.GamePrivateType.Private_TeamGame.getNumber();
            }
            betsInfos = GameConfigManager.getBetsInfoList(HallProtobuf.GamesID.JACKAROO.getNumber(), privateType);
            if (CollectionUtils2.isNotEmpty(betsInfos)) {
                MoneyBetInfo moneyBetInfo = MoneyBetInfo.getMoneyBetInfo(GameTypeConstant.GameType.JACKAROO.getId(), betsInfos, privateType);
                setGameType(moneyBetInfo);
            }
        }
    }

    /**
     * Domino shows its own mode row and hides the Ludo row. Ludo does the reverse. Jackaroo hides
     * the Ludo mode row only in JACKAROO_1V1. Where a view is set twice, only the last
     * setVisibility takes effect.
     */
    public final void updateModeVisibility() {
        if (GameTypeConstant.GameType.DOMINO.getValue().equals(gameName)) {
            llLudoMode.setVisibility(View.VISIBLE);
            llDominoMode.setVisibility(View.VISIBLE);
            llLudoMode.setVisibility(View.GONE);
            llGameMode.setVisibility(View.VISIBLE);
        }else if (GameTypeConstant.GameType.LUDO.getValue().equals(gameName)) {
            llLudoMode.setVisibility(View.VISIBLE);
            llDominoMode.setVisibility(View.GONE);
            llLudoMode.setVisibility(View.VISIBLE);
            llGameMode.setVisibility(View.VISIBLE);
        } else if (GameTypeConstant.GameType.JACKAROO.getValue().equals(gameName)) {
            if (TextUtils.equals(playModeType, GameTypeConstant.LudoMode.JACKAROO_1V1.getValue())) {
                llLudoMode.setVisibility(View.GONE);
            } else {
                llLudoMode.setVisibility(View.VISIBLE);
            }
            llDominoMode.setVisibility(View.GONE);
            llGameMode.setVisibility(View.VISIBLE);
        } else {
            llGameMode.setVisibility(View.GONE);
        }
    }

    /**
     * Resets the step icons, highlights the player count, then applies the branch for the current
     * mode: selection drawables, text colours, a starting amount, and chooseDefaultMoney to settle
     * the final bet. CLASSIC and the two non-quick Jackaroo modes keep the current money as the
     * start, while MASTER, QUICK, ARROW and the quick Jackaroo modes first reset it to their
     * ladder minimum.
     */
    public final void refreshModeUi() {
        // These icons are set again by refreshMoneyButtons inside chooseDefaultMoney, but only
        // once gameName is set; before that the reset here is what remains.
        mIvReduce.setImageResource(R.drawable.btn_reduce_unable);
        mIvAdd.setImageResource(R.drawable.btn_add);
        if (playerNum == 2) {
            mLlPlay2.setBackground(getResources().getDrawable(optionType.getDominoSelectResId()));
            mLlPlay4.setBackground(getResources().getDrawable(optionType.getDominoUnselectResId()));
            mTvPLay2Num.setTextColor(optionType.getSelectTextColor());
            mTvPLay4Num.setTextColor(optionType.getUnSelectTextColor());
            mTvPLay2Play.setTextColor(optionType.getSelectTextColor());
            mTvPLay4Play.setTextColor(optionType.getUnSelectTextColor());
        } else {
            mLlPlay4.setBackground(getResources().getDrawable(optionType.getDominoSelectResId()));
            mLlPlay2.setBackground(getResources().getDrawable(optionType.getDominoUnselectResId()));
            mTvPLay4Num.setTextColor(optionType.getSelectTextColor());
            mTvPLay2Num.setTextColor(optionType.getUnSelectTextColor());
            mTvPLay4Play.setTextColor(optionType.getSelectTextColor());
            mTvPLay2Play.setTextColor(optionType.getUnSelectTextColor());

        }
        // The Domino sub-branches return early, so the Jackaroo blocks below never run for Domino.
        if (GameTypeConstant.LudoMode.CLASSIC.getValue().equals(playModeType)) {
            setMoneyText(money);
            if (GameTypeConstant.GameType.DOMINO.getValue().equals(gameName)) {
                mIvReduce.setImageResource(R.drawable.btn_reduce_unable);
                btDrawName.setBackground(getResources().getDrawable(optionType.getDominoSelectResId()));
                btFive.setBackground(getResources().getDrawable(optionType.getDominoUnselectResId()));
                btDrawName.setTextColor(optionType.getSelectTextColor());
                btFive.setTextColor(optionType.getUnSelectTextColor());
                chooseDefaultMoney();
                return;
            } else {
                btClass.setBackground(getResources().getDrawable(optionType.getSelectResId()));
                btMaster.setBackground(getResources().getDrawable(optionType.getUnselectResId()));
                btQuick.setBackground(getResources().getDrawable(optionType.getUnselectResId()));
                btArrow.setBackground(getResources().getDrawable(optionType.getUnselectResId()));

                btClass.setTextColor(optionType.getSelectTextColor());
                btMaster.setTextColor(optionType.getUnSelectTextColor());
                btQuick.setTextColor(optionType.getUnSelectTextColor());
                btArrow.setTextColor(optionType.getUnSelectTextColor());

                chooseDefaultMoney();
            }
        }

        if (GameTypeConstant.LudoMode.MASTER.getValue().equals(playModeType)) {
            if (GameTypeConstant.GameType.DOMINO.getValue().equals(gameName)) {
                // Domino's second mode reuses the MASTER value, so its ladder is masterMoneys.
                money = masterMoneys[0];
                setMoneyText(money);
                mIvReduce.setImageResource(R.drawable.btn_reduce_unable);
                btFive.setBackground(getResources().getDrawable(optionType.getDominoSelectResId()));
                btDrawName.setBackground(getResources().getDrawable(optionType.getDominoUnselectResId()));

                btFive.setTextColor(optionType.getSelectTextColor());
                btDrawName.setTextColor(optionType.getUnSelectTextColor());

                chooseDefaultMoney();
                return;
            } else {
                money = masterMoneys[0];
                setMoneyText(money);
                mIvReduce.setImageResource(R.drawable.btn_reduce_unable);
                btMaster.setBackground(getResources().getDrawable(optionType.getSelectResId()));
                btClass.setBackground(getResources().getDrawable(optionType.getUnselectResId()));
                btQuick.setBackground(getResources().getDrawable(optionType.getUnselectResId()));
                btArrow.setBackground(getResources().getDrawable(optionType.getUnselectResId()));

                btMaster.setTextColor(optionType.getSelectTextColor());
                btClass.setTextColor(optionType.getUnSelectTextColor());
                btQuick.setTextColor(optionType.getUnSelectTextColor());
                btArrow.setTextColor(optionType.getUnSelectTextColor());

                chooseDefaultMoney();
            }
        }

        if (GameTypeConstant.LudoMode.QUICK.getValue().equals(playModeType)) {
            money = quickMoneys[0];
            setMoneyText(money);
            mIvReduce.setImageResource(R.drawable.btn_reduce_unable);

            btQuick.setBackground(getResources().getDrawable(optionType.getSelectResId()));
            btClass.setBackground(getResources().getDrawable(optionType.getUnselectResId()));
            btMaster.setBackground(getResources().getDrawable(optionType.getUnselectResId()));
            btArrow.setBackground(getResources().getDrawable(optionType.getUnselectResId()));

            btQuick.setTextColor(optionType.getSelectTextColor());
            btClass.setTextColor(optionType.getUnSelectTextColor());
            btMaster.setTextColor(optionType.getUnSelectTextColor());
            btArrow.setTextColor(optionType.getUnSelectTextColor());

            chooseDefaultMoney();
        }

        if (GameTypeConstant.LudoMode.ARROW.getValue().equals(playModeType)) {
            money = arrowMoneys[0];
            setMoneyText(money);
            mIvReduce.setImageResource(R.drawable.btn_reduce_unable);

            btArrow.setBackground(getResources().getDrawable(optionType.getSelectResId()));
            btClass.setBackground(getResources().getDrawable(optionType.getUnselectResId()));
            btMaster.setBackground(getResources().getDrawable(optionType.getUnselectResId()));
            btQuick.setBackground(getResources().getDrawable(optionType.getUnselectResId()));

            btArrow.setTextColor(optionType.getSelectTextColor());
            btClass.setTextColor(optionType.getUnSelectTextColor());
            btMaster.setTextColor(optionType.getUnSelectTextColor());
            btQuick.setTextColor(optionType.getUnSelectTextColor());

            chooseDefaultMoney();
        }

        // JACKAROO_COMPLEX also matches the next block, and JACKAROO_COMPLEX_QUICK also matches
        // the quick block, so a complex mode gets this label and its selection styling. No branch
        // here sets the label back.
        if (GameTypeConstant.LudoMode.JACKAROO_COMPLEX.getValue().equals(playModeType)||
                GameTypeConstant.LudoMode.JACKAROO_COMPLEX_QUICK.getValue().equals(playModeType)) {
            btClass.setText(ResourceUtils.getString(R.string.G_1430_98));
        }

        // Like CLASSIC, the basic and complex Jackaroo modes start from the current money rather
        // than a ladder minimum before chooseDefaultMoney runs.
        if (GameTypeConstant.LudoMode.JACKAROO_BASIC.getValue().equals(playModeType) ||
                GameTypeConstant.LudoMode.JACKAROO_COMPLEX.getValue().equals(playModeType)) {
            setMoneyText(money);

            btClass.setBackground(getResources().getDrawable(optionType.getSelectResId()));
            btMaster.setBackground(getResources().getDrawable(optionType.getUnselectResId()));
            btQuick.setBackground(getResources().getDrawable(optionType.getUnselectResId()));
            btArrow.setBackground(getResources().getDrawable(optionType.getUnselectResId()));

            btClass.setTextColor(optionType.getSelectTextColor());
            btMaster.setTextColor(optionType.getUnSelectTextColor());
            btQuick.setTextColor(optionType.getUnSelectTextColor());
            btArrow.setTextColor(optionType.getUnSelectTextColor());

            chooseDefaultMoney();
        }

        if (GameTypeConstant.LudoMode.JACKAROO_BASIC_QUICK.getValue().equals(playModeType) ||
                GameTypeConstant.LudoMode.JACKAROO_COMPLEX_QUICK.getValue().equals(playModeType)) {
            money = quickMoneys[0];
            setMoneyText(money);
            mIvReduce.setImageResource(R.drawable.btn_reduce_unable);

            btQuick.setBackground(getResources().getDrawable(optionType.getSelectResId()));
            btClass.setBackground(getResources().getDrawable(optionType.getUnselectResId()));
            btMaster.setBackground(getResources().getDrawable(optionType.getUnselectResId()));
            btArrow.setBackground(getResources().getDrawable(optionType.getUnselectResId()));

            btQuick.setTextColor(optionType.getSelectTextColor());
            btClass.setTextColor(optionType.getUnSelectTextColor());
            btMaster.setTextColor(optionType.getUnSelectTextColor());
            btArrow.setTextColor(optionType.getUnSelectTextColor());

            chooseDefaultMoney();
        }
    }

    //播放热门动画
    public void playHotAnimation(){
        if(null != svgaArrowHot){
            svgaArrowHot.setVisibility(VISIBLE);
            svgaArrowHot.play("hot.svga");
        }
    }

    /**
     * 展示经验等级百分比
     * @param isShowCont  是否显示说明文字
     * @param percent 百分比
     * @param ordId 图标资源id，为0时不修改
     */
    public void showExpInfo(int percent,boolean isShowCont,int ordId) {
        if (expInfoLayout == null || expContentView == null) {
            expInfoLayout = (LinearLayout) findViewById(R.id.ll_exp_info);
            expContentView = (StrokeTextView) findViewById(R.id.ctv_exp_content);
            expDesView = (CustomTextView) findViewById(R.id.stv_exp_des);
        }
        if (null != expInfoLayout && null != expContentView && null != expDesView) {            //安全校验
            if(ordId!=0){
                ImageView iv = (ImageView) findViewById(R.id.iv_question_icon);
                if(iv!=null) iv.setImageResource(ordId);
            }

            if(percent>0) {
                expInfoLayout.setVisibility(View.VISIBLE);                                              //设置显示
                expContentView.setText(percent + "%");                                                    //展示内容
                expDesView.setVisibility(isShowCont?View.VISIBLE:View.GONE);                                       //展示文字介绍
            }else
                expInfoLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 显示百分比及说明文字
     * @param percent 百分比
     */
    public void showExpPercent(int percent,boolean isShowDes){
        // Passes 0 as the icon id, so the question icon is left as it is.
        showExpInfo(percent,isShowDes,0);
    }

    /**
     * 只显示百分比，不显示说明文字
     * @param percent 百分比
     */
    public void showExpPercentSimple(int percent){
        showExpInfo(percent,false,0);
    }


    /**
     * Chooses min and max from the ladder that the current mode steps through, the same mapping
     * used by the iv_add and iv_reduce switches, then sets the two icons and the amount text. If
     * playModeType maps to no listed mode, min and max stay 0, so any positive money greys add and
     * enables reduce.
     */
    public final void refreshMoneyButtons() {

        int min=0,max=0;
        if (GameTypeConstant.LudoMode.getMode(playModeType) == GameTypeConstant.LudoMode.CLASSIC) {
            min = classicMoneys[0];
            max = classicMoneys[classicMoneys.length - 1];
        }

        if (GameTypeConstant.LudoMode.getMode(playModeType) == GameTypeConstant.LudoMode.MASTER) {
            min = masterMoneys[0];
            max = masterMoneys[masterMoneys.length - 1];
        }

        if (GameTypeConstant.LudoMode.getMode(playModeType) == GameTypeConstant.LudoMode.QUICK) {
            min = quickMoneys[0];
            max = quickMoneys[quickMoneys.length - 1];
        }

        if (GameTypeConstant.LudoMode.getMode(playModeType) == GameTypeConstant.LudoMode.ARROW) {
            min = arrowMoneys[0];
            max = arrowMoneys[arrowMoneys.length - 1];
        }

        if (GameTypeConstant.LudoMode.getMode(playModeType) == GameTypeConstant.LudoMode.JACKAROO_BASIC) {
            min = classicMoneys[0];
            max = classicMoneys[classicMoneys.length - 1];
        }
        if (GameTypeConstant.LudoMode.getMode(playModeType) == GameTypeConstant.LudoMode.JACKAROO_BASIC_QUICK) {
            min = quickMoneys[0];
            max = quickMoneys[quickMoneys.length - 1];
        }

        if (GameTypeConstant.LudoMode.getMode(playModeType) == GameTypeConstant.LudoMode.JACKAROO_COMPLEX) {
            min = classicMoneys[0];
            max = classicMoneys[classicMoneys.length - 1];
        }
        if (GameTypeConstant.LudoMode.getMode(playModeType) == GameTypeConstant.LudoMode.JACKAROO_COMPLEX_QUICK) {
            min = quickMoneys[0];
            max = quickMoneys[quickMoneys.length - 1];
        }

        if (GameTypeConstant.LudoMode.getMode(playModeType) == GameTypeConstant.LudoMode.JACKAROO_1V1) {
            min = masterMoneys[0];
            max = masterMoneys[masterMoneys.length - 1];
        }

        // The <= min test comes first, so when min equals max, as with the single-entry Jackaroo
        // ladders at 2000, reduce is greyed and add stays enabled.
        if(money<=min){
            mIvReduce.setImageResource(R.drawable.btn_reduce_unable);
            mIvAdd.setImageResource(R.drawable.btn_add);
        }else if(money>=max){
            mIvReduce.setImageResource(R.drawable.btn_reduce);
            mIvAdd.setImageResource(R.drawable.btn_add_unable);
        }else{
            mIvReduce.setImageResource(R.drawable.btn_reduce);
            mIvAdd.setImageResource(R.drawable.btn_add);
        }
        setMoneyText(money);
    }

    /**
     * Picks the bet in this order: a positive value remembered in modeMoneyMap, then a suggested
     * bet from getBetByGold, then the minimum of the current mode's ladder. Every OptionType
     * constant has showSuggestMoney set to true, so the suggestion is tried whenever the mode is
     * known and betsInfos is not null. A suggested value is used as it is, not snapped to a ladder
     * entry.
     */
    public void chooseDefaultMoney() {
        if(TextUtils.isEmpty(gameName)) return;

        Integer backup = modeMoneyMap.get(playModeType);
        // A stored 0 counts as "nothing stored", so the code falls through to the suggestion.
        if(backup!=null && backup>0){
            money = backup;
            refreshMoneyButtons();
            return;
        }

        int coins = 0;
        if (GameTypeConstant.LudoMode.getMode(playModeType) != null && optionType.showSuggestMoney) {
            if(betsInfos!=null) {
                // Jungle and Duel ask by GameType number; the other styles ask by the mode's id.
                if(optionType==OptionType.JUNGLE_LUDO){
                    coins = GameConfigManager.getInstance().getBetByGold(betsInfos, HallProtobuf.GameType.JUNGLE.getNumber());
                }else if(optionType==OptionType.DUEL_LUDO){
                    coins = GameConfigManager.getInstance().getBetByGold(betsInfos, HallProtobuf.GameType.DUEL.getNumber());
                }else {
                    GameTypeConstant.LudoMode mode = GameTypeConstant.LudoMode.getMode(playModeType);
                    if (mode != null)
                        coins = GameConfigManager.getInstance().getBetByGold(betsInfos, mode.getId());
                }
            }
        }
        // 0 means no suggestion was available. If the mode also matches no branch, money keeps its
        // previous value.
        if (coins == 0) {
            if (GameTypeConstant.LudoMode.getMode(playModeType) == GameTypeConstant.LudoMode.CLASSIC) {
                money = classicMoneys[0];
            } else if (GameTypeConstant.LudoMode.getMode(playModeType) == GameTypeConstant.LudoMode.MASTER) {
                money = masterMoneys[0];
            } else if (GameTypeConstant.LudoMode.getMode(playModeType) == GameTypeConstant.LudoMode.QUICK) {
                money = quickMoneys[0];
            } else if (GameTypeConstant.LudoMode.getMode(playModeType) == GameTypeConstant.LudoMode.ARROW) {
                money = arrowMoneys[0];
            } else if (GameTypeConstant.LudoMode.getMode(playModeType) == GameTypeConstant.LudoMode.JACKAROO_BASIC) {
                money = classicMoneys[0];
            } else if (GameTypeConstant.LudoMode.getMode(playModeType) == GameTypeConstant.LudoMode.JACKAROO_BASIC_QUICK) {
                money = quickMoneys[0];
            } else if (GameTypeConstant.LudoMode.getMode(playModeType) == GameTypeConstant.LudoMode.JACKAROO_COMPLEX) {
                money = classicMoneys[0];
            } else if (GameTypeConstant.LudoMode.getMode(playModeType) == GameTypeConstant.LudoMode.JACKAROO_COMPLEX_QUICK) {
                money = quickMoneys[0];
            } else if (GameTypeConstant.LudoMode.getMode(playModeType) == GameTypeConstant.LudoMode.JACKAROO_1V1) {
                money = masterMoneys[0];
            }
        } else {
            money = coins;
        }
        refreshMoneyButtons();
    }

    /**
     * Loads the bet lists and updates row visibility, but does not run refreshModeUi. The mode
     * selection and money therefore stay as they were, even if setGameType has just replaced the
     * ladders.
     */
    public void setGameName(String game) {
        Logger.d("devlog","设置游戏名称。。。" + game);
        gameName = game;
        loadPrivateRoomInfo();
        updateModeVisibility();
    }

    /**
     * The mode is assigned before loading so the Jackaroo private-type choice and the 1V1
     * visibility rule see the new mode. refreshModeUi then applies the new ladders and picks the
     * bet.
     */
    public void setGameNameAndModeType(String game, String type) {
        playModeType = type;
        gameName = game;
        loadPrivateRoomInfo();
        updateModeVisibility();
        refreshModeUi();
    }

    /**
     * Help and dialog clicks return before any listener is notified. The ll_magic toggle returns
     * without notifying optionChangeListener; every other click notifies it once, after the state
     * has changed.
     */
    @OnClick({R.id.bt_class, R.id.bt_master, R.id.bt_quick, R.id.bt_arrow, R.id.bt_draw_name, R.id.bt_five, R.id.iv_magic_select, R.id.ll_magic, R.id.ll_ban_audience, R.id.iv_add, R.id.iv_reduce, R.id.ll_play2, R.id.ll_play4, R.id.ludo_question, R.id.domino_question, R.id.magic_question, R.id.fl_exp_question})
    public void onViewClicked(View view) {
        // The click sound plays for every handled id, including the help and dialog buttons that
        // return early.
        SoundManager.playClick();
        int id = view.getId();
        if (id == R.id.ludo_question) {
            EventReporter.reportEvent("Mode_Rules_Mode", null);
            // The third argument to RulesDialog.show is 1 for the mode rules here and for Domino,
            // and 2 for the magic rules below; the mode rules also pass the current mode's id.
            RulesDialog.show(ServiceRegistry.getInstance().getPreferences().getActivity(), GameTypeConstant.GameType.LUDO.getId(), 1, LocaleUtils.getCurrentLanguageIndex(), GameTypeConstant.LudoMode.getMode(playModeType).getId());
            return;
        }
        if (id == R.id.domino_question) {
            RulesDialog.show(ServiceRegistry.getInstance().getPreferences().getActivity(), GameTypeConstant.GameType.DOMINO.getId(), 1, LocaleUtils.getCurrentLanguageIndex(), GameTypeConstant.LudoMode.getMode(playModeType).getId());
            return;
        }
        if (id == R.id.magic_question) {
            EventReporter.reportEvent("Mode_Rules_Magic", null);
            RulesDialog.show(ServiceRegistry.getInstance().getPreferences().getActivity(), GameTypeConstant.GameType.LUDO.getId(), 2, LocaleUtils.getCurrentLanguageIndex());
            return;
        }
        if (id == R.id.fl_exp_question) {
            // The page address depends on AppConfig2.isFat; the dialog width is fixed at 450, and
            // BaseDetailDialog lays it out right to left in Arabic.
            WebDialog2 dialog = new WebDialog2(ServiceRegistry.getInstance().getPreferences().getActivity());
            dialog.setWidth(450);
            dialog.setTitle(ResourceUtils.getString(R.string.about_level));
            dialog.setUrl(AppConfig2.isFat ? "https://fat-activity.example/front/room/aboutlevel.html"
                    : "https://activity.example/front/room/aboutlevel.html");
            dialog.show();
            return;
        }
        // Toggles the same state as iv_magic_select, but returns so optionChangeListener is not
        // called. A tap on the check image itself falls through and does notify.
        if (id == R.id.ll_magic) {
            Logger.d("devlog","llMagic click.....");
            if (!magicChecked) {
                ivMagicCheck.setImageResource(R.drawable.magic_selection);
                magicChecked = true;
            } else {
                ivMagicCheck.setImageResource(R.drawable.service_seleted);
                magicChecked = false;
            }
            return;
        }
        // This branch has no return, so the ban-audience toggle also reaches the
        // optionChangeListener call below.
        if (id == R.id.ll_ban_audience) {
            if (!banAudienceChecked) {
                ivBanAudienceCheck.setImageResource(R.drawable.magic_selection);
                banAudienceChecked = true;
            } else {
                ivBanAudienceCheck.setImageResource(R.drawable.service_seleted);
                banAudienceChecked = false;
            }
            if(banAudienceListener!=null)
                banAudienceListener.onBanAudienceChanged(banAudienceChecked);
        }
        // In Jackaroo this keeps the current family: from either complex mode it goes to
        // JACKAROO_COMPLEX, and from anything else, JACKAROO_1V1 included, it goes to
        // JACKAROO_BASIC. Other games always get CLASSIC.
        if (id == R.id.bt_class) {
            if (GameTypeConstant.GameType.JACKAROO.getValue().equals(gameName)) {
                if (GameTypeConstant.LudoMode.JACKAROO_COMPLEX.getValue().equals(playModeType) ||
                        GameTypeConstant.LudoMode.JACKAROO_COMPLEX_QUICK.getValue().equals(playModeType)) {
                    playModeType = GameTypeConstant.LudoMode.JACKAROO_COMPLEX.getValue();
                } else {
                    playModeType = GameTypeConstant.LudoMode.JACKAROO_BASIC.getValue();
                }
            } else {
                playModeType = GameTypeConstant.LudoMode.CLASSIC.getValue();
            }
            refreshModeUi();
        }
        // There is no Jackaroo mapping, so this always selects MASTER.
        if (id == R.id.bt_master) {
            playModeType = GameTypeConstant.LudoMode.MASTER.getValue();
            refreshModeUi();
        }
        // Mirrors bt_class for the quick modes: complex stays complex-quick, and any other
        // Jackaroo mode becomes JACKAROO_BASIC_QUICK.
        if (id == R.id.bt_quick) {
            if (GameTypeConstant.GameType.JACKAROO.getValue().equals(gameName)) {
                if (GameTypeConstant.LudoMode.JACKAROO_COMPLEX.getValue().equals(playModeType) ||
                        GameTypeConstant.LudoMode.JACKAROO_COMPLEX_QUICK.getValue().equals(playModeType)) {
                    playModeType = GameTypeConstant.LudoMode.JACKAROO_COMPLEX_QUICK.getValue();
                } else {
                    playModeType = GameTypeConstant.LudoMode.JACKAROO_BASIC_QUICK.getValue();
                }
            } else {
                playModeType = GameTypeConstant.LudoMode.QUICK.getValue();
            }
            refreshModeUi();
        }
        if (id == R.id.bt_arrow) {
            playModeType = GameTypeConstant.LudoMode.ARROW.getValue();
            refreshModeUi();
        }
        // Domino reuses the Ludo mode values, CLASSIC for bt_draw_name and MASTER for bt_five, so
        // the Domino bet steps through classicMoneys and masterMoneys.
        if (id == R.id.bt_draw_name) {
            playModeType = GameTypeConstant.LudoMode.CLASSIC.getValue();
            refreshModeUi();
        }
        if (id == R.id.bt_five) {
            playModeType = GameTypeConstant.LudoMode.MASTER.getValue();
            refreshModeUi();
        }
        // refreshModeUi reapplies the highlight and also picks the bet again for the current mode.
        if (id == R.id.ll_play2) {
            playerNum = 2;
            refreshModeUi();
        }
        if (id == R.id.ll_play4) {
            playerNum = 4;
            refreshModeUi();
        }
        if (id == R.id.iv_magic_select) {
            if (!magicChecked) {
                ivMagicCheck.setImageResource(R.drawable.magic_selection);
                magicChecked = true;
            } else {
                ivMagicCheck.setImageResource(R.drawable.service_seleted);
                magicChecked = false;
            }
        }
        // Steps money up along the ladder for the current mode. Jackaroo basic and complex share
        // the classic ladder, the Jackaroo quick modes share the quick ladder, and 1V1 uses the
        // master ladder.
        if (id == R.id.iv_add) {                   //增加
            switch (GameTypeConstant.LudoMode.getMode(playModeType)){
                case CLASSIC:changeClassicBet(true, money);break;
                case MASTER:changeMasterBet(true, money);break;
                case ARROW:changeArrowBet(true, money);break;
                case QUICK:changeQuickBet(true, money);break;
                case JACKAROO_BASIC:changeClassicBet(true, money);break;
                case JACKAROO_COMPLEX:changeClassicBet(true, money);break;
                case JACKAROO_BASIC_QUICK: changeQuickBet(true, money);break;
                case JACKAROO_COMPLEX_QUICK: changeQuickBet(true, money);break;
                case JACKAROO_1V1: changeMasterBet(true, money);break;
            }

            // The stepped amount is remembered for this mode, so chooseDefaultMoney restores it
            // when the player comes back to the mode or changes the player count.
            modeMoneyMap.put(playModeType,money);
        }
        if (id == R.id.iv_reduce) {                //降低
            switch (GameTypeConstant.LudoMode.getMode(playModeType)){
                case CLASSIC:changeClassicBet(false, money);break;
                case MASTER:changeMasterBet(false, money);break;
                case ARROW:changeArrowBet(false, money);break;
                case QUICK:changeQuickBet(false, money);break;
                case JACKAROO_BASIC:changeClassicBet(false, money);break;
                case JACKAROO_COMPLEX:changeClassicBet(false, money);break;
                case JACKAROO_BASIC_QUICK: changeQuickBet(false, money);break;
                case JACKAROO_COMPLEX_QUICK: changeQuickBet(false, money);break;
                case JACKAROO_1V1: changeMasterBet(false, money);break;
            }
            // A reduce at the bottom step still stores the unchanged minimum here.
            modeMoneyMap.put(playModeType,money);
        }
        // Runs after the state change above, so the listener reads the new mode, player count,
        // toggle or money through the getters.
        if (optionChangeListener != null) {
            optionChangeListener.onOptionChanged();
        }
    }

    /**
     * FormatUtils decides how the number is shown; money itself keeps the exact int.
     */
    public final void setMoneyText(int totalMoney) {
        tvMoney.setText(FormatUtils.formatCount(totalMoney));
    }


    public void setMoneyOptionVisible(boolean visible){
        mLlMoneyOption.setVisibility(visible?View.VISIBLE:View.GONE);
    }

    /**
     * Sets the image and flag without calling optionChangeListener.
     */
    public void setMagicCheck(boolean check) {
        if (check) {
            ivMagicCheck.setImageResource(R.drawable.magic_selection);
            magicChecked = true;
        } else {
            ivMagicCheck.setImageResource(R.drawable.service_seleted);
            magicChecked = false;
        }
    }

    /**
     * The amount is not snapped to a ladder and not stored in modeMoneyMap, so a later
     * refreshModeUi can replace it with a remembered or suggested value. refreshMoneyButtons sets
     * the same text again after setting the icons.
     */
    public void setMoney(int money) {
        tvMoney.setText(FormatUtils.formatCount(money));
        this.money = money;
        refreshMoneyButtons();
    }

    /**
     * Any mode string is accepted; one that matches no branch in refreshModeUi changes only the
     * icons and the player highlight.
     */
    public void setPlayModeType(String type) {
        playModeType = type;
        refreshModeUi();
    }

    /**
     * Besides the highlight, refreshModeUi may reset money to the mode's minimum or to the value
     * that chooseDefaultMoney picks.
     */
    public void setPlayerNum(int playerNum) {
        this.playerNum = playerNum;
        refreshModeUi();
    }


    /**
     * Returns the raw mode string, the same value used as the modeMoneyMap key.
     */
    public String getType() {
        return playModeType;
    }

    public int getMoney() {
        return money;
    }

    public boolean getIsMagicChecked() {
        return magicChecked;
    }

    public String getGameName() {
        return gameName;
    }

    /**
     * Forces the description visible every time, even for an empty string.
     */
    public void setDescription(String description) {
        mTvDescription.setVisibility(VISIBLE);
        mTvDescription.setText(description);
    }

    /**
     * Each container is checked for null because not every style's layout has all of them.
     */
    public void setBackGroundResId(int bgResId) {
        if (null != llLudoMode) {
            llLudoMode.setBackgroundResource(bgResId);
        }
        if (null != llBanAudience) {
            llBanAudience.setBackgroundResource(bgResId);
        }
        if (null != llDominoMode) {
            llDominoMode.setBackgroundResource(bgResId);
        }
        if (null != llGameMode) {
            llGameMode.setBackgroundResource(bgResId);
        }
        if (null != llMagic) {
            llMagic.setBackgroundResource(bgResId);
        }
        if (null != mLlMoneyOption) {
            mLlMoneyOption.setBackgroundResource(bgResId);
        }
    }

    public void setOptionChangeListener(OnOptionChangeListener listener) {
        optionChangeListener = listener;
    }

    /**
     * These three setters do not check for null, so they need a layout that has the target view.
     */
    public void setGameModeVisibility(int visibility) {
        llGameMode.setVisibility(visibility);
    }

    public void setMagicModeVisibility(int visibility) {
        llMagic.setVisibility(visibility);
    }

    public void setSelectNumVisibility(int visibility) {
        mLlSelectNum.setVisibility(visibility);
    }

    /**
     * Per-style drawables for mode and Domino selection, the selected and unselected text colours,
     * the layout to inflate, and whether a suggested bet is used. VIP_ROOM and JACKAROO have their
     * own layouts; all other styles share game_operation_layout.
     */
    public enum OptionType {
        NORMAL(R.drawable.image_selectmode_new_select,
                R.drawable.image_selectmode_new_unselect,
                R.drawable.image_selectmode_select,
                R.drawable.image_selectmode_unselect,
                Color.parseColor("#fff882"),
                Color.parseColor("#82d2ff"),
                R.layout.game_operation_layout, true),
        TEAM(R.drawable.image_selectmode_new_select,
                R.drawable.image_selectmode_new_unselect,
                R.drawable.image_selectmode_select,
                R.drawable.image_selectmode_unselect,
                Color.parseColor("#fff882"),
                Color.parseColor("#82d2ff"),
                R.layout.game_operation_layout, true),
        SNAKE(R.drawable.image_selectmode_new_select,
                R.drawable.image_selectmode_new_unselect,
                R.drawable.image_selectmode_select,
                R.drawable.image_selectmode_unselect,
                Color.parseColor("#fff882"),
                Color.parseColor("#82d2ff"),
                R.layout.game_operation_layout, true),
        VIP_ROOM(R.drawable.vip_room_mode_select,
                R.drawable.vip_room_mode_unselect,
                R.drawable.vip_room_mode_select,
                R.drawable.vip_room_mode_unselect,
                Color.parseColor("#fff882"),
                Color.parseColor("#78e8c8"),
                R.layout.game_operation_create_room_layout, true),

        BLACK_NIGHT(R.drawable.image_selectmode_new_select,
                R.drawable.image_selectmode_new_unselect,
                R.drawable.image_selectmode_select,
                R.drawable.image_selectmode_unselect,
                Color.parseColor("#fff882"),
                Color.parseColor("#82d2ff"),
                R.layout.game_operation_layout, true),
        BLACK_NIGHT_TEAM(R.drawable.image_selectmode_new_select,
                         R.drawable.image_selectmode_new_unselect,
                         R.drawable.image_selectmode_select,
                         R.drawable.image_selectmode_unselect,
                            Color.parseColor("#fff882"),
                            Color.parseColor("#82d2ff"),
                            R.layout.game_operation_layout, true),
        DUEL_LUDO(R.drawable.image_selectmode_new_select,
                  R.drawable.image_selectmode_new_unselect,
                  R.drawable.image_selectmode_select,
                  R.drawable.image_selectmode_unselect,
                Color.parseColor("#fff882"),
                Color.parseColor("#82d2ff"),
                R.layout.game_operation_layout, true),
        JUNGLE_LUDO(R.drawable.image_selectmode_new_select,
                    R.drawable.image_selectmode_new_unselect,
                    R.drawable.image_selectmode_select,
                    R.drawable.image_selectmode_unselect,
                Color.parseColor("#fff882"),
                Color.parseColor("#82d2ff"),
                R.layout.game_operation_layout, true),
        JACKAROO(R.drawable.image_selectmode_select,
                R.drawable.image_selectmode_unselect,
                R.drawable.image_selectmode_select,
                R.drawable.image_selectmode_unselect,
                Color.parseColor("#fff882"),
                Color.parseColor("#82d2ff"),
                R.layout.game_jackaroo_operation_layout, true);

        /**
         * Instance state of an enum constant, so every GameOptionView using the same style shares
         * these values.
         */
        private int selectResId;
        private int unselectResId;
        private int dominoSelectResId;
        private int dominoUnselectResId;
        private int selectTextColor;
        private int unSelectTextColor;
        private int layoutResId;
        private boolean showSuggestMoney;

        OptionType(int selectResId, int unselectResId, int dominoSelectResId, int dominoUnselectResId, int selectTextColor, int unSelectTextColor, int layoutResId, boolean showSuggestMoney) {
            this.selectResId = selectResId;
            this.unselectResId = unselectResId;
            this.dominoSelectResId = dominoSelectResId;
            this.dominoUnselectResId = dominoUnselectResId;
            this.selectTextColor = selectTextColor;
            this.unSelectTextColor = unSelectTextColor;
            this.layoutResId = layoutResId;
            this.showSuggestMoney = showSuggestMoney;
        }

        public int getDominoSelectResId() {
            return dominoSelectResId;
        }

        public int getDominoUnselectResId() {
            return dominoUnselectResId;
        }

        public int getLayoutResId() {
            return layoutResId;
        }

        public int getSelectResId() {
            return selectResId;
        }

        public int getSelectTextColor() {
            return selectTextColor;
        }

        public int getUnSelectTextColor() {
            return unSelectTextColor;
        }

        public int getUnselectResId() {
            return unselectResId;
        }

        /**
         * Changing a Domino drawable here affects every view using this constant for the rest of
         * the process, not only the calling view.
         */
        public void setDominoSelectResId(int dominoSelectResId) {
            this.dominoSelectResId = dominoSelectResId;
        }

        public void setDominoUnselectResId(int dominoUnselectResId) {
            this.dominoUnselectResId = dominoUnselectResId;
        }
    }

}
