/*
 * Lets a player pick the game mode, the player count, options such as magic and barring
 * spectators, and the stake for a private or VIP room. The view keeps every selection in its own
 * fields for the host screen to read back. The constructor picks an OptionType and built-in stake
 * ladders from a layout attribute, then inflateLayout inflates that type's layout and binds its
 * views. setGameName or setGameNameAndModeType then load server stake ladders through
 * loadMoneyBetInfo and choose which mode rows show. Clicks rewrite playMode, playerNum, team or
 * money, and updateModeUi, refreshMoney and updateMoneyButtons repaint highlights, stake text and
 * the plus and minus icons from that state.
 */
package com.norrira.games.battle.vip.jackaroo.view;

import tracker.ActivityTracker;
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
import butterknife.Optional;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.dialog.WebDialog2;
import com.norrira.games.common.dialog.RulesDialog;
import com.norrira.games.common.dialog.CommonRulesDialog;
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
 * 游戏玩法选择View
 */
public class JackarooVipGameOptionView extends FrameLayout {

	/**
	 * Views injected by ButterKnife.bind in inflateLayout; they are null until that call and stay
	 * null if inflating the layout failed.
	 */
	@BindView(R.id.ll_game_mode)
	public LinearLayout llGameMode;
	@BindView(R.id.ll_magic)
	public RelativeLayout llMagic;
	@BindView(R.id.ll_ban_audience)
	public RelativeLayout llBanAudience;
	@BindView(R.id.ll_domino_mode)
	public LinearLayout llDominoMode;
	@BindView(R.id.ll_ludo_mode)
	public LinearLayout llLudoMode;
	@BindView(R.id.ll_jackaroo_mode)
	public LinearLayout llJackarooMode;

	/**
	 * Shows the current stake; it is written only by showMoney and setMoney, through
	 * FormatUtils.formatCount.
	 */
	@BindView(R.id.tv_money)
	public CustomTextView tvMoney;
	@BindView(R.id.bt_class)
	public CustomTextView btClass;
	@BindView(R.id.bt_master)
	public CustomTextView btMaster;
	@BindView(R.id.bt_quick)
	public CustomTextView btQuick;
	@BindView(R.id.bt_arrow)
	public CustomTextView btArrow;
	@BindView(R.id.iv_coin)
	public ImageView ivCoin;
	/**
	 * Its image doubles as the magic checkbox state, and every place that toggles magicChecked
	 * swaps this image at the same time.
	 */
	@BindView(R.id.iv_magic_select)
	public ImageView ivMagicCheck;
	@BindView(R.id.iv_ban_audience_select)
	public ImageView ivBanAudienceCheck;
	@BindView(R.id.svg_hot)
	public LudoSVGAView svgaArrowHot;
	@BindView(R.id.bt_fight_ludo)
	public CustomTextView btFightLudo;
	@BindView(R.id.bt_jungle_ludo)
	public CustomTextView btJungleLudo;
	@BindView(R.id.bt_night_ludo)
	public CustomTextView btNightLudo;
	@BindView(R.id.bt_draw_name)
	public CustomTextView btDrawName;
	@BindView(R.id.bt_five)
	public CustomTextView btFive;
	/**
	 * Holds the 2-player, 4-player and team choices; updateGameModeVisibility hides it for VIP
	 * Jackaroo.
	 */
	@BindView(R.id.ll_select_num_mode)
	public LinearLayout mLlSelectNum;
	@BindView(R.id.ll_play4)
	public LinearLayout mLlPlay4;
	@BindView(R.id.ll_play2)
	public LinearLayout mLlPlay2;
	@BindView(R.id.ll_team)
	public LinearLayout mLlTeam;
	@BindView(R.id.ll_money_option)
	public LinearLayout mLlMoneyOption;
	@BindView(R.id.tv_play2_play)
	public TextView mTvPLay2Play;
	@BindView(R.id.tv_play4_play)
	public TextView mTvPLay4Play;
	@BindView(R.id.tv_play2_num)
	public TextView mTvPLay2Num;
	@BindView(R.id.tv_play4_num)
	public TextView mTvPLay4Num;
	@BindView(R.id.tv_team_play)
	public TextView tvTeamPlay;
	/**
	 * The code here only swaps the drawable of these icons to show them as enabled or greyed; the
	 * click handler does not check that look, and nextMoney and previousMoney keep the stake on
	 * the ladder instead.
	 */
	@BindView(R.id.iv_reduce)
	public ImageView mIvReduce;
	@BindView(R.id.iv_add)
	public ImageView mIvAdd;
	/**
	 * Bound from tv2 and hidden right after binding in inflateLayout.
	 */
	@BindView(R.id.tv2)
	public TextView mTvChooseBet;
	@BindView(R.id.tv_description)
	public StrokeTextView mTvDescription;
	/**
	 * Five Jackaroo mode buttons for VIP rooms; updateModeUi highlights exactly one of them for
	 * each Jackaroo playMode.
	 */
	@BindView(R.id.bt_jackaroo_basic)
	public TextView mTvVipJackarooBasic;
	@BindView(R.id.bt_jackaroo_complex)
	public TextView mTvVipJackarooComplex;
	@BindView(R.id.bt_jackaroo_basic_quick)
	public TextView mTvVipJackarooBasicQuick;
	@BindView(R.id.bt_jackaroo_complex_quick)
	public TextView mTvVipJackarooComplexQuick;
	@BindView(R.id.bt_jackaroo_1v1)
	public TextView mTvVipJackaroo1V1;

	/**
	 * Context given to the constructor, used to inflate the layout.
	 */
	public Context context;
	/**
	 * Stake ladders, each read at index 0 and at its last index, so each needs at least one entry
	 * and ascending order. For the plus and minus buttons, classic backs classic, night, duel,
	 * jungle and Jackaroo basic; quick backs quick and Jackaroo basic quick; complexQuick backs
	 * arrow and Jackaroo complex quick; master backs master and Jackaroo 1v1; complex backs
	 * Jackaroo complex.
	 */
	public int[] classicMoneys;
	public int[] quickMoneys;
	/**
	 * The constructor fills complexMoneys only for the VIP room type; for other types it can come
	 * only from server bet data through setGameType.
	 */
	public int[] complexMoneys;
	public int[] complexQuickMoneys;
	public int[] masterMoneys;
	/**
	 * Current stake, returned by getMoney; plus and minus keep it on a ladder step, while setMoney
	 * can set any value.
	 */
	public int money;
	public boolean magicChecked;
	public String gameName;
	/**
	 * Selected mode as a LudoMode value string; the click handler, updateModeUi, refreshMoney and
	 * the stake code all branch on it, and getType returns it.
	 */
	public String playMode;
	public OptionChangeListener optionChangeListener;
	/**
	 * Replaced in the constructor from the Option_Type attribute; it decides the layout,
	 * drawables, colours and built-in ladders.
	 */
	public OptionType optionType = OptionType.NORMAL;
	/**
	 * Experience-info views, looked up lazily and then cached by setExpInfo.
	 */
	public LinearLayout expInfoLayout = null;
	public StrokeTextView expContent = null;
	public CustomTextView expDes = null;
	/**
	 * Player count, set to 2 or 4 by the clicks here; in a VIP room the highlight logic ignores it
	 * while team is set.
	 */
	public int playerNum = 2;
	public boolean team = false;
	/**
	 * Stake last chosen with plus or minus, keyed by the playMode string; refreshMoney restores it
	 * before any suggested or lowest stake, so returning to a mode brings back the player's
	 * choice.
	 */
	public HashMap<String, Integer> moneyByMode = new HashMap<>();
	/**
	 * Server bet list for the current game and match type, set by loadMoneyBetInfo and passed to
	 * getBetByGold in refreshMoney.
	 */
	public List<BetsGameInfo.BetsPrivateInfo.BetsInfo> betsInfos;//押注价格数据
	/**
	 * Changed by taps, setBanAudienceCheck and setShowBanAudience, but only the tap path notifies
	 * banAudienceListener.
	 */
	public boolean banAudience;
	public BanAudienceListener banAudienceListener;

	/**
	 * With no attributes, Option_Type reads its default 0, so a view built in code gets the NORMAL
	 * setup.
	 */
	public JackarooVipGameOptionView(@NonNull Context context) {
		this(context, null);
	}


	public JackarooVipGameOptionView(@NonNull Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * One handler serves every bound control and dispatches on the view id. Rule and info ids open
	 * a dialog and return, and the magic row toggles and returns. The remaining ids notify
	 * optionChangeListener before the change is applied, so a listener that reads getType or
	 * getMoney at once still sees the previous values.
	 */
	@Optional
	@OnClick()
	public void onViewClicked(View view) {
		if (view == null) {
			return;
		}
		// The click sound plays for every non-null view, including taps that only open a rules
		// dialog.
		SoundManager.playClick();
		int i = view.getId();
		// Ludo and Domino rule dialogs pass the current mode's id; the magic dialog passes 2
		// instead of 1 and no mode id.
		if (i == R.id.ludo_question) {
			EventReporter.logFirebaseEvent("Mode_Rules_Mode");
			RulesDialog.show(ActivityTracker.getInstance().getTopActivity(), GameTypeConstant.GameType.LUDO.getId(),
					1, LocaleUtils.getCurrentLanguageIndex(),
					GameTypeConstant.LudoMode.getMode(playMode).getId());
			return;

		}
		// Chooses the rules page from the current Jackaroo mode. 1v1 has its own page, the two
		// complex modes share one, and any other value, including an unknown playMode, uses the
		// basic page. The mode id goes into the page query string; an unknown playMode gives -1,
		// which the basic branch replaces with the basic mode's id. Example: playMode
		// JACKAROO_COMPLEX_QUICK opens the complex page with that mode's id.
		if (i == R.id.jackaroo_question) {
			EventReporter.logFirebaseEvent("Mode_Rules_Mode");
			GameTypeConstant.LudoMode ludoMode = GameTypeConstant.LudoMode.getMode(playMode);
			int modeId = -1;
			if (ludoMode != null) {
				modeId = ludoMode.getId();
			}
			if (modeId == GameTypeConstant.LudoMode.JACKAROO_1V1.getId()) {
				// 耍法一vs一规则介绍
				CommonRulesDialog.showRules(ActivityTracker.getInstance().getTopActivity(), "jackarooOneVOne.html");
			} else if (modeId == GameTypeConstant.LudoMode.JACKAROO_COMPLEX.getId() || modeId == GameTypeConstant.LudoMode.JACKAROO_COMPLEX_QUICK.getId()) {
				// 耍法一普通，复杂组队规则介绍
				if (modeId == -1) {
					modeId = GameTypeConstant.LudoMode.JACKAROO_COMPLEX.getId();
				}
				CommonRulesDialog.showRules(ActivityTracker.getInstance().getTopActivity(), "jackarooComplex.html?mode=" + modeId + "&showWatch=0");
			} else {
				// 耍法一基础，简易组队规则介绍
				if (modeId == -1) {
					modeId = GameTypeConstant.LudoMode.JACKAROO_BASIC.getId();
				}
				CommonRulesDialog.showRules(ActivityTracker.getInstance().getTopActivity(), "jackarooBasic.html?mode=" + modeId + "&showWatch=0");
			}
			// Recorded after whichever of the three Jackaroo pages was opened.
			EventReporter.trackEventCode(10371);
			return;
		}
		if (i == R.id.domino_question) {
			RulesDialog.show(ActivityTracker.getInstance().getTopActivity(), GameTypeConstant.GameType.DOMINO.getId(),
					1, LocaleUtils.getCurrentLanguageIndex(),
					GameTypeConstant.LudoMode.getMode(playMode).getId());
			return;
		}
		if (i == R.id.magic_question) {
			EventReporter.logFirebaseEvent("Mode_Rules_Magic");
			RulesDialog.show(ActivityTracker.getInstance().getTopActivity(), GameTypeConstant.GameType.LUDO.getId(),
					2, LocaleUtils.getCurrentLanguageIndex());
			return;
		}
		if (i == R.id.fl_exp_question) {
			WebDialog2 webDialog = new WebDialog2(ActivityTracker.getInstance().getTopActivity());
			webDialog.setHeight(450);
			webDialog.setTitle(ResourceUtils.getString(R.string.about_level));
			// The rules page host depends on the test-environment flag; BaseDetailDialog lays the
			// dialog out right to left in Arabic.
			webDialog.setUrl(AppConfig2.isFat ? "https://fat-activity.games.example/front/room/aboutlevel.html"
					: "https://activity.games.example/front/room/aboutlevel.html");
			webDialog.show();
			return;
		}
		// The whole magic row toggles the flag and swaps the checkbox icon; the early return means
		// optionChangeListener hears nothing about magic changes.
		if (i == R.id.ll_magic) {
			Logger.d("devlog", "llMagic click.....");
			if (!magicChecked) {
				ivMagicCheck.setImageResource(R.drawable.magic_selection);
				magicChecked = true;
			} else {
				ivMagicCheck.setImageResource(R.drawable.service_seleted);
				magicChecked = false;
			}
			return;
		}
		// This branch does not return, so a ban-audience tap also reaches the optionChangeListener
		// call below; the final else excludes this id so the listener is not called a second time
		// for it.
		if (i == R.id.ll_ban_audience) {
			if (!banAudience) {
				ivBanAudienceCheck.setImageResource(R.drawable.magic_selection);
				banAudience = true;
			} else {
				ivBanAudienceCheck.setImageResource(R.drawable.service_seleted);
				banAudience = false;
			}
			if (banAudienceListener != null) {
				banAudienceListener.onBanAudienceChanged(banAudience);
			}
		}
		if (optionChangeListener != null) {
			optionChangeListener.onOptionChanged();
		}
		// Each mode button sets playMode and lets updateModeUi repaint the highlights and reset
		// the stake. In Jackaroo, bt_class and bt_quick stay in the current family: from either
		// complex mode they give JACKAROO_COMPLEX and JACKAROO_COMPLEX_QUICK, and from anything
		// else the basic pair. Example: in JACKAROO_COMPLEX_QUICK, tapping bt_class selects
		// JACKAROO_COMPLEX.
		if (i == R.id.bt_class) {
			if (GameTypeConstant.GameType.JACKAROO.getValue().equals(gameName)) {
				if (GameTypeConstant.LudoMode.JACKAROO_COMPLEX.getValue().equals(playMode) || GameTypeConstant.LudoMode.JACKAROO_COMPLEX_QUICK.getValue().equals(playMode)) {
					playMode = GameTypeConstant.LudoMode.JACKAROO_COMPLEX.getValue();
				} else {
					playMode = GameTypeConstant.LudoMode.JACKAROO_BASIC.getValue();
				}
			} else {
				playMode = GameTypeConstant.LudoMode.CLASSIC.getValue();
			}
			updateModeUi();
		} else if (i == R.id.bt_master) {
			playMode = GameTypeConstant.LudoMode.MASTER.getValue();
			updateModeUi();
		} else if (i == R.id.bt_quick) {
			if (GameTypeConstant.GameType.JACKAROO.getValue().equals(gameName)) {
				if (GameTypeConstant.LudoMode.JACKAROO_COMPLEX.getValue().equals(playMode) || GameTypeConstant.LudoMode.JACKAROO_COMPLEX_QUICK.getValue().equals(playMode)) {
					playMode = GameTypeConstant.LudoMode.JACKAROO_COMPLEX_QUICK.getValue();
				} else {
					playMode = GameTypeConstant.LudoMode.JACKAROO_BASIC_QUICK.getValue();
				}
			} else {
				playMode = GameTypeConstant.LudoMode.QUICK.getValue();
			}
			updateModeUi();
		} else if (i == R.id.bt_arrow) {
			playMode = GameTypeConstant.LudoMode.ARROW.getValue();
			updateModeUi();
		} else if (i == R.id.bt_night_ludo) {
			playMode = GameTypeConstant.LudoMode.BLACK.getValue();
			team = false;
			playerNum = 4;
			updateModeUi();
		} else if (i == R.id.bt_fight_ludo) {
			playMode = GameTypeConstant.LudoMode.DUEL.getValue();
			updateModeUi();
		} else if (i == R.id.bt_jungle_ludo) {
			playMode = GameTypeConstant.LudoMode.JUNGLE.getValue();
			updateModeUi();
		} else if (i == R.id.bt_jackaroo_basic) {
			playMode = GameTypeConstant.LudoMode.JACKAROO_BASIC.getValue();
			updateModeUi();
		} else if (i == R.id.bt_jackaroo_complex) {
			playMode = GameTypeConstant.LudoMode.JACKAROO_COMPLEX.getValue();
			updateModeUi();
		} else if (i == R.id.bt_jackaroo_1v1) {
			playMode = GameTypeConstant.LudoMode.JACKAROO_1V1.getValue();
			updateModeUi();
		} else if (i == R.id.bt_jackaroo_basic_quick) {
			playMode = GameTypeConstant.LudoMode.JACKAROO_BASIC_QUICK.getValue();
			updateModeUi();
		} else if (i == R.id.bt_jackaroo_complex_quick) {
			playMode = GameTypeConstant.LudoMode.JACKAROO_COMPLEX_QUICK.getValue();
			updateModeUi();
		} else if (i == R.id.bt_draw_name) {
			playMode = GameTypeConstant.LudoMode.CLASSIC.getValue();
			updateModeUi();
		} else if (i == R.id.bt_five) {
			playMode = GameTypeConstant.LudoMode.MASTER.getValue();
			updateModeUi();
		} else if (i == R.id.ll_play2) {
			playerNum = 2;
			team = false;
			updateModeUi();
		} else if (i == R.id.ll_play4) {
			playerNum = 4;
			team = false;
			updateModeUi();
		} else if (i == R.id.ll_team) {
			team = true;
			updateModeUi();
		} else if (i == R.id.iv_magic_select) {
			if (!magicChecked) {
				ivMagicCheck.setImageResource(R.drawable.magic_selection);
				magicChecked = true;
			} else {
				ivMagicCheck.setImageResource(R.drawable.service_seleted);
				magicChecked = false;
			}
		} else if (i == R.id.iv_add) {
			switch (GameTypeConstant.LudoMode.getMode(playMode)) {
				case CLASSIC:
					changeClassicMoney(true, money);
					break;
				case QUICK:
					changeQuickMoney(true, money);
					break;
				case MASTER:
					changeMasterMoney(true, money);
					break;
				case ARROW:
					changeArrowMoney(true, money);
					break;
				case BLACK:
					changeClassicMoney(true, money);
					break;
				case DUEL:
					changeClassicMoney(true, money);
					break;
				case JUNGLE:
					changeClassicMoney(true, money);
					break;
				case JACKAROO_BASIC:
					changeClassicMoney(true, money);
					break;
				case JACKAROO_COMPLEX:
					changeComplexMoney(true, money);
					break;
				case JACKAROO_BASIC_QUICK:
					changeQuickMoney(true, money);
					break;
				case JACKAROO_COMPLEX_QUICK:
					changeArrowMoney(true, money);
					break;
				case JACKAROO_1V1:
					changeMasterMoney(true, money);
					break;
				default:
					break;
			}
			moneyByMode.put(playMode, money);
		} else if (i == R.id.iv_reduce) {
			switch (GameTypeConstant.LudoMode.getMode(playMode)) {
				case CLASSIC:
					changeClassicMoney(false, money);
					break;
				case QUICK:
					changeQuickMoney(false, money);
					break;
				case MASTER:
					changeMasterMoney(false, money);
					break;
				case ARROW:
					changeArrowMoney(false, money);
					break;
				case BLACK:
					changeClassicMoney(false, money);
					break;
				case DUEL:
					changeClassicMoney(false, money);
					break;
				case JUNGLE:
					changeClassicMoney(false, money);
					break;
				case JACKAROO_BASIC:
					changeClassicMoney(false, money);
					break;
				case JACKAROO_COMPLEX:
					changeComplexMoney(false, money);
					break;
				case JACKAROO_BASIC_QUICK:
					changeQuickMoney(false, money);
					break;
				case JACKAROO_COMPLEX_QUICK:
					changeArrowMoney(false, money);
					break;
				case JACKAROO_1V1:
					changeMasterMoney(false, money);
					break;
				default:
					break;
			}
			moneyByMode.put(playMode, money);
		} else if (optionChangeListener != null && i != R.id.ll_ban_audience) {
			optionChangeListener.onOptionChanged();
		}
	}

	/**
	 * Option_Type selects both the OptionType and the built-in ladders: 1 is VIP room, 2 night, 7
	 * night team, 3 snake, 4 team, 5 duel, 6 jungle, 8 Jackaroo, and any other value normal. The
	 * ladders must be set before inflateLayout, which reads classicMoneys[0]; server data may
	 * replace them later.
	 */
	public JackarooVipGameOptionView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.GameOptionView);
		int type = array.getInteger(R.styleable.GameOptionView_Option_Type, 0);
		// The value is first read into a local, so the TypedArray can be recycled before the rest
		// of setup.
		array.recycle();
		if (type == 1) {
			optionType = OptionType.VIP_ROOM;
			classicMoneys = new int[]{100000, 250000, 500000, 1000000, 2000000, 5000000};
			masterMoneys = new int[]{100000, 250000, 500000, 1000000, 2000000, 5000000};
			quickMoneys = new int[]{100000, 250000, 500000, 1000000, 2000000, 5000000};
			complexQuickMoneys = new int[]{100000, 250000, 500000, 1000000, 2000000, 5000000};
			complexMoneys = new int[]{100000, 250000, 500000, 1000000, 2000000, 5000000};
		} else if (type == 2) {
			optionType = OptionType.BLACK_NIGHT;
			classicMoneys = new int[]{2000, 10000};
			masterMoneys = new int[]{2000, 10000};
			quickMoneys = new int[]{2000, 10000};
			complexQuickMoneys = new int[]{2000, 10000};
		} else if (type == 7) {
			optionType = OptionType.BLACK_NIGHT_TEAM;
			classicMoneys = new int[]{2000, 10000};
			masterMoneys = new int[]{2000, 10000};
			quickMoneys = new int[]{2000, 10000};
			complexQuickMoneys = new int[]{2000, 10000};
		} else if (type == 3) {
			optionType = OptionType.SNAKE;
			classicMoneys = new int[]{500, 2000, 10000};
			masterMoneys = new int[]{5000, 10000, 20000, 50000, 250000, 1000000, 5000000, 10000000};
			quickMoneys = new int[]{2500, 5000, 20000, 50000, 250000, 1000000, 5000000, 10000000};
			complexQuickMoneys = new int[]{500, 2000, 10000, 50000, 250000, 1000000, 5000000, 10000000};
		} else if (type == 4) {
			optionType = OptionType.TEAM;
			classicMoneys = new int[]{500, 2000, 10000, 50000, 250000, 1000000, 5000000, 10000000};
			masterMoneys = new int[]{5000, 10000, 20000, 50000, 250000, 1000000, 5000000, 10000000};
			quickMoneys = new int[]{2500, 5000, 20000, 50000, 250000, 1000000, 5000000, 10000000};
			complexQuickMoneys = new int[]{500, 2000, 10000, 50000, 250000};
		} else if (type == 5) {
			optionType = OptionType.DUEL_LUDO;
			classicMoneys = new int[]{2000, 10000};
			masterMoneys = new int[]{2000, 10000};
			quickMoneys = new int[]{2000, 10000};
			complexQuickMoneys = new int[]{2000, 10000};
		} else if (type == 6) {
			optionType = OptionType.JUNGLE_LUDO;
			classicMoneys = new int[]{2000, 10000};
			masterMoneys = new int[]{2000, 10000};
			quickMoneys = new int[]{2000, 10000};
			complexQuickMoneys = new int[]{2000, 10000};
		} else if (type == 8) {
			optionType = OptionType.JACKAROO;
			classicMoneys = new int[]{2000};
			masterMoneys = new int[]{2000};
			quickMoneys = new int[]{2000};
			complexQuickMoneys = new int[]{2000};
		} else {
			optionType = OptionType.NORMAL;
			classicMoneys = new int[]{500, 2000, 10000, 50000, 250000, 1000000, 5000000, 10000000};
			masterMoneys = new int[]{5000, 10000, 20000, 50000, 250000, 1000000, 5000000, 10000000};
			quickMoneys = new int[]{2500, 5000, 20000, 50000, 250000, 1000000, 5000000, 10000000};
			complexQuickMoneys = new int[]{500, 2000, 10000, 50000, 250000, 1000000, 5000000, 10000000};
		}
		inflateLayout();
	}


	public boolean isBanAudienceChecked() {
		return banAudience;
	}

	public boolean isTeam() {
		return team;
	}

	private void setGameType(MoneyBetInfo info) {
		if (info.classicMoneys != null)
			classicMoneys = info.classicMoneys;
		if (info.quickMoneys != null)
			quickMoneys = info.quickMoneys;
		if (info.complexMoneys != null)
			complexMoneys = info.complexMoneys;
		if (info.complexQuickMoneys != null)
			complexQuickMoneys = info.complexQuickMoneys;
		if (info.masterMoneys != null)
			masterMoneys = info.masterMoneys;
	}

	/**
	 * Resets to CLASSIC at the lowest classic stake, inflates the layout of optionType into this
	 * view and binds the fields. If inflating throws, binding is skipped and the bound fields stay
	 * null. refreshMoney returns at once here because gameName is not yet set, so the stake stays
	 * at the first classic step until a game name arrives. bt_class starts highlighted, and
	 * updateMoneyButtons greys minus because the stake is at the ladder minimum.
	 */
	public final void inflateLayout() {
		playMode = GameTypeConstant.LudoMode.CLASSIC.getValue();
		money = classicMoneys[0];
		try {
			inflate(context, optionType.getLayoutResId(), this);
		} catch (InflateException e) {
			e.printStackTrace();
			return;
		}
		ButterKnife.bind(this);
		refreshMoney();
		if (mTvChooseBet != null)
			mTvChooseBet.setVisibility(GONE);
		btClass.setBackground(getResources().getDrawable(optionType.getSelectResId()));
		btMaster.setBackground(getResources().getDrawable(optionType.getUnselectResId()));
		btQuick.setBackground(getResources().getDrawable(optionType.getUnselectResId()));
		btArrow.setBackground(getResources().getDrawable(optionType.getUnselectResId()));
		updateMoneyButtons();
	}


	/**
	 * Steps the stake along classicMoneys from the value passed in, which callers take from the
	 * money field. It enables the opposite icon first, then greys plus at the top step or minus at
	 * the bottom step. The four other change methods do the same on their own ladders.
	 */
	public final void changeClassicMoney(boolean add, int money) {
		if (add) {
			mIvReduce.setImageResource(R.drawable.btn_reduce);
			this.money = nextMoney(classicMoneys, money);
			showMoney(this.money);
			if (this.money >= classicMoneys[classicMoneys.length - 1]) {
				mIvAdd.setImageResource(R.drawable.btn_add_unable);
			}
		} else {
			mIvAdd.setImageResource(R.drawable.btn_add);
			this.money = previousMoney(classicMoneys, money);
			showMoney(this.money);
			if (this.money <= classicMoneys[0]) {
				mIvReduce.setImageResource(R.drawable.btn_reduce_unable);
			}
		}
	}

	/**
	 * Same stepping on complexMoneys, used only for JACKAROO_COMPLEX.
	 */
	public final void changeComplexMoney(boolean add, int money) {
		if (add) {
			mIvReduce.setImageResource(R.drawable.btn_reduce);
			this.money = nextMoney(complexMoneys, money);
			showMoney(this.money);
			if (this.money >= complexMoneys[complexMoneys.length - 1]) {
				mIvAdd.setImageResource(R.drawable.btn_add_unable);
			}
		} else {
			mIvAdd.setImageResource(R.drawable.btn_add);
			this.money = previousMoney(complexMoneys, money);
			showMoney(this.money);
			if (this.money <= complexMoneys[0]) {
				mIvReduce.setImageResource(R.drawable.btn_reduce_unable);
			}
		}
	}

	/**
	 * Same stepping on quickMoneys, used for QUICK and JACKAROO_BASIC_QUICK.
	 */
	public final void changeQuickMoney(boolean add, int money) {
		if (add) {
			mIvReduce.setImageResource(R.drawable.btn_reduce);
			this.money = nextMoney(quickMoneys, money);
			showMoney(this.money);
			if (this.money >= quickMoneys[quickMoneys.length - 1]) {
				mIvAdd.setImageResource(R.drawable.btn_add_unable);
			}
		} else {
			mIvAdd.setImageResource(R.drawable.btn_add);
			this.money = previousMoney(quickMoneys, money);
			showMoney(this.money);
			if (this.money <= quickMoneys[0]) {
				mIvReduce.setImageResource(R.drawable.btn_reduce_unable);
			}
		}
	}

	/**
	 * Walks complexQuickMoneys, which backs both ARROW and JACKAROO_COMPLEX_QUICK.
	 */
	public final void changeArrowMoney(boolean add, int money) {
		if (add) {
			mIvReduce.setImageResource(R.drawable.btn_reduce);
			this.money = nextMoney(complexQuickMoneys, money);
			showMoney(this.money);
			if (this.money >= complexQuickMoneys[complexQuickMoneys.length - 1]) {
				mIvAdd.setImageResource(R.drawable.btn_add_unable);
			}
		} else {
			mIvAdd.setImageResource(R.drawable.btn_add);
			this.money = previousMoney(complexQuickMoneys, money);
			showMoney(this.money);
			if (this.money <= complexQuickMoneys[0]) {
				mIvReduce.setImageResource(R.drawable.btn_reduce_unable);
			}
		}
	}

	/**
	 * Same stepping on masterMoneys, used for MASTER and JACKAROO_1V1.
	 */
	public final void changeMasterMoney(boolean add, int money) {
		if (add) {
			mIvReduce.setImageResource(R.drawable.btn_reduce);
			this.money = nextMoney(masterMoneys, money);
			showMoney(this.money);
			if (this.money >= masterMoneys[masterMoneys.length - 1]) {
				mIvAdd.setImageResource(R.drawable.btn_add_unable);
			}
		} else {
			mIvAdd.setImageResource(R.drawable.btn_add);
			this.money = previousMoney(masterMoneys, money);
			showMoney(this.money);
			if (this.money <= masterMoneys[0]) {
				mIvReduce.setImageResource(R.drawable.btn_reduce_unable);
			}
		}
	}

	/**
	 * Repaints what depends on playMode, playerNum and team. It starts by assuming the stake is at
	 * its minimum, then in a VIP Ludo room shows the player choices the mode allows, highlights
	 * the player or team button and then the mode button. Master, quick and arrow, and outside VIP
	 * rooms the two Jackaroo quick modes, reset money to their lowest step. Each mode branch ends
	 * in refreshMoney, which may restore a saved or suggested stake and recomputes both icons.
	 */
	public final void updateModeUi() {
		mIvReduce.setImageResource(R.drawable.btn_reduce_unable);
		mIvAdd.setImageResource(R.drawable.btn_add);
		// In a VIP Ludo room the four standard modes offer 2, 4 or team; night mode offers only 4
		// or team and forces playerNum to 4; every other mode hides team and clears it.
		if (optionType.equals(OptionType.VIP_ROOM) && GameTypeConstant.GameType.LUDO.getValue().equals(gameName)) {
			if (GameTypeConstant.LudoMode.CLASSIC.getValue().equals(playMode) || GameTypeConstant.LudoMode.MASTER.getValue().equals(playMode)
					|| GameTypeConstant.LudoMode.ARROW.getValue().equals(playMode) || GameTypeConstant.LudoMode.QUICK.getValue().equals(playMode)) {
				mLlPlay4.setVisibility(VISIBLE);
				mLlPlay2.setVisibility(VISIBLE);
				mLlTeam.setVisibility(VISIBLE);
			} else if (GameTypeConstant.LudoMode.BLACK.getValue().equals(playMode)) {
				playerNum = 4;
				mLlPlay4.setVisibility(VISIBLE);
				mLlPlay2.setVisibility(GONE);
				mLlTeam.setVisibility(VISIBLE);
			} else {
				mLlPlay4.setVisibility(VISIBLE);
				mLlPlay2.setVisibility(VISIBLE);
				mLlTeam.setVisibility(GONE);
				team = false;
			}
		}
		// Team overrides playerNum only in VIP rooms; elsewhere team is ignored here and the 2 or
		// 4 button is highlighted. Example: in a VIP room with team true and playerNum 4, only the
		// team button is highlighted.
		if (optionType.equals(OptionType.VIP_ROOM) && team) {
			mLlPlay2.setBackground(getResources().getDrawable(optionType.getDominoUnselectResId()));
			mLlPlay4.setBackground(getResources().getDrawable(optionType.getDominoUnselectResId()));
			mTvPLay2Num.setTextColor(optionType.getUnSelectTextColor());
			mTvPLay4Num.setTextColor(optionType.getUnSelectTextColor());
			mTvPLay2Play.setTextColor(optionType.getUnSelectTextColor());
			mTvPLay4Play.setTextColor(optionType.getUnSelectTextColor());
			mLlTeam.setBackground(getResources().getDrawable(optionType.getDominoSelectResId()));
			tvTeamPlay.setTextColor(optionType.getSelectTextColor());
		} else if (playerNum == 2) {
			mLlPlay2.setBackground(getResources().getDrawable(optionType.getDominoSelectResId()));
			mLlPlay4.setBackground(getResources().getDrawable(optionType.getDominoUnselectResId()));
			mTvPLay2Num.setTextColor(optionType.getSelectTextColor());
			mTvPLay4Num.setTextColor(optionType.getUnSelectTextColor());
			mTvPLay2Play.setTextColor(optionType.getSelectTextColor());
			mTvPLay4Play.setTextColor(optionType.getUnSelectTextColor());
			if (optionType.equals(OptionType.VIP_ROOM)) {
				mLlTeam.setBackground(getResources().getDrawable(optionType.getDominoUnselectResId()));
				tvTeamPlay.setTextColor(optionType.getUnSelectTextColor());
			}
		} else {
			mLlPlay4.setBackground(getResources().getDrawable(optionType.getDominoSelectResId()));
			mLlPlay2.setBackground(getResources().getDrawable(optionType.getDominoUnselectResId()));
			mTvPLay4Num.setTextColor(optionType.getSelectTextColor());
			mTvPLay2Num.setTextColor(optionType.getUnSelectTextColor());
			mTvPLay4Play.setTextColor(optionType.getSelectTextColor());
			mTvPLay2Play.setTextColor(optionType.getUnSelectTextColor());
			if (optionType.equals(OptionType.VIP_ROOM)) {
				mLlTeam.setBackground(getResources().getDrawable(optionType.getDominoUnselectResId()));
				tvTeamPlay.setTextColor(optionType.getUnSelectTextColor());
			}
		}
		int selectedResId, unSelectedResId;
		// VIP rooms use their second drawable pair for the Ludo mode buttons as well; other types
		// use the first pair.
		if (optionType.equals(OptionType.VIP_ROOM)) {
			selectedResId = optionType.getDominoSelectResId();
			unSelectedResId = optionType.getDominoUnselectResId();
		} else {
			selectedResId = optionType.getSelectResId();
			unSelectedResId = optionType.getUnselectResId();
		}
		// Classic keeps the current stake instead of resetting it, so the value restored by
		// refreshMoney or left from before is what shows.
		if (GameTypeConstant.LudoMode.CLASSIC.getValue().equals(playMode)) {
			showMoney(money);
			// Domino returns early, so the Ludo and Jackaroo highlighting below is skipped.
			if (GameTypeConstant.GameType.DOMINO.getValue().equals(gameName)) {
				mIvReduce.setImageResource(R.drawable.btn_reduce_unable);
				btDrawName.setBackground(getResources().getDrawable(optionType.getDominoSelectResId()));
				btFive.setBackground(getResources().getDrawable(optionType.getDominoUnselectResId()));
				btDrawName.setTextColor(optionType.getSelectTextColor());
				btFive.setTextColor(optionType.getUnSelectTextColor());
				refreshMoney();
				return;
			} else {
				llMagic.setVisibility(VISIBLE);
				btClass.setBackground(getResources().getDrawable(selectedResId));
				btMaster.setBackground(getResources().getDrawable(unSelectedResId));
				btQuick.setBackground(getResources().getDrawable(unSelectedResId));
				btArrow.setBackground(getResources().getDrawable(unSelectedResId));
				btClass.setTextColor(optionType.getSelectTextColor());
				btMaster.setTextColor(optionType.getUnSelectTextColor());
				btQuick.setTextColor(optionType.getUnSelectTextColor());
				btArrow.setTextColor(optionType.getUnSelectTextColor());
				// In VIP rooms the night, duel and jungle buttons are repainted as unselected, so
				// moving back to a standard mode clears their highlight.
				if (optionType.equals(OptionType.VIP_ROOM)) {
					btNightLudo.setBackground(getResources().getDrawable(unSelectedResId));
					btFightLudo.setBackground(getResources().getDrawable(unSelectedResId));
					btJungleLudo.setBackground(getResources().getDrawable(unSelectedResId));
					btNightLudo.setTextColor(optionType.getUnSelectTextColor());
					btFightLudo.setTextColor(optionType.getUnSelectTextColor());
					btJungleLudo.setTextColor(optionType.getUnSelectTextColor());
				}
				refreshMoney();
			}
		}
		// Master restarts at the lowest master step before refreshMoney looks for a saved or
		// suggested stake.
		if (GameTypeConstant.LudoMode.MASTER.getValue().equals(playMode)) {
			if (GameTypeConstant.GameType.DOMINO.getValue().equals(gameName)) {
				money = masterMoneys[0];
				showMoney(money);
				mIvReduce.setImageResource(R.drawable.btn_reduce_unable);
				btFive.setBackground(getResources().getDrawable(optionType.getDominoSelectResId()));
				btDrawName.setBackground(getResources().getDrawable(optionType.getDominoUnselectResId()));
				btFive.setTextColor(optionType.getSelectTextColor());
				btDrawName.setTextColor(optionType.getUnSelectTextColor());
				refreshMoney();
				return;
			} else {
				money = masterMoneys[0];
				showMoney(money);
				llMagic.setVisibility(VISIBLE);
				mIvReduce.setImageResource(R.drawable.btn_reduce_unable);
				btMaster.setBackground(getResources().getDrawable(selectedResId));
				btClass.setBackground(getResources().getDrawable(unSelectedResId));
				btQuick.setBackground(getResources().getDrawable(unSelectedResId));
				btArrow.setBackground(getResources().getDrawable(unSelectedResId));
				btMaster.setTextColor(optionType.getSelectTextColor());
				btClass.setTextColor(optionType.getUnSelectTextColor());
				btQuick.setTextColor(optionType.getUnSelectTextColor());
				btArrow.setTextColor(optionType.getUnSelectTextColor());
				if (optionType.equals(OptionType.VIP_ROOM)) {
					btNightLudo.setBackground(getResources().getDrawable(unSelectedResId));
					btFightLudo.setBackground(getResources().getDrawable(unSelectedResId));
					btJungleLudo.setBackground(getResources().getDrawable(unSelectedResId));
					btNightLudo.setTextColor(optionType.getUnSelectTextColor());
					btFightLudo.setTextColor(optionType.getUnSelectTextColor());
					btJungleLudo.setTextColor(optionType.getUnSelectTextColor());
				}
				refreshMoney();
			}
		}
		if (GameTypeConstant.LudoMode.QUICK.getValue().equals(playMode)) {
			money = quickMoneys[0];
			showMoney(money);
			mIvReduce.setImageResource(R.drawable.btn_reduce_unable);
			llMagic.setVisibility(VISIBLE);
			btQuick.setBackground(getResources().getDrawable(selectedResId));
			btClass.setBackground(getResources().getDrawable(unSelectedResId));
			btMaster.setBackground(getResources().getDrawable(unSelectedResId));
			btArrow.setBackground(getResources().getDrawable(unSelectedResId));
			btQuick.setTextColor(optionType.getSelectTextColor());
			btClass.setTextColor(optionType.getUnSelectTextColor());
			btMaster.setTextColor(optionType.getUnSelectTextColor());
			btArrow.setTextColor(optionType.getUnSelectTextColor());
			if (optionType.equals(OptionType.VIP_ROOM)) {
				btNightLudo.setBackground(getResources().getDrawable(unSelectedResId));
				btFightLudo.setBackground(getResources().getDrawable(unSelectedResId));
				btJungleLudo.setBackground(getResources().getDrawable(unSelectedResId));
				btNightLudo.setTextColor(optionType.getUnSelectTextColor());
				btFightLudo.setTextColor(optionType.getUnSelectTextColor());
				btJungleLudo.setTextColor(optionType.getUnSelectTextColor());
			}
			refreshMoney();
		}
		// Arrow takes its steps from complexQuickMoneys.
		if (GameTypeConstant.LudoMode.ARROW.getValue().equals(playMode)) {
			money = complexQuickMoneys[0];
			showMoney(money);
			llMagic.setVisibility(VISIBLE);
			mIvReduce.setImageResource(R.drawable.btn_reduce_unable);
			btArrow.setBackground(getResources().getDrawable(selectedResId));
			btClass.setBackground(getResources().getDrawable(unSelectedResId));
			btMaster.setBackground(getResources().getDrawable(unSelectedResId));
			btQuick.setBackground(getResources().getDrawable(unSelectedResId));
			btArrow.setTextColor(optionType.getSelectTextColor());
			btClass.setTextColor(optionType.getUnSelectTextColor());
			btMaster.setTextColor(optionType.getUnSelectTextColor());
			btQuick.setTextColor(optionType.getUnSelectTextColor());
			if (optionType.equals(OptionType.VIP_ROOM)) {
				btNightLudo.setBackground(getResources().getDrawable(unSelectedResId));
				btFightLudo.setBackground(getResources().getDrawable(unSelectedResId));
				btJungleLudo.setBackground(getResources().getDrawable(unSelectedResId));
				btNightLudo.setTextColor(optionType.getUnSelectTextColor());
				btFightLudo.setTextColor(optionType.getUnSelectTextColor());
				btJungleLudo.setTextColor(optionType.getUnSelectTextColor());
			}
			refreshMoney();
		}
		// VIP Jackaroo highlights one of the five dedicated buttons and leaves the stake to
		// refreshMoney.
		if (optionType.equals(OptionType.VIP_ROOM)) {
			if (GameTypeConstant.LudoMode.JACKAROO_BASIC.getValue().equals(playMode)) {
				mTvVipJackarooBasic.setBackground(getResources().getDrawable(optionType.getDominoSelectResId()));
				mTvVipJackaroo1V1.setBackground(getResources().getDrawable(optionType.getDominoUnselectResId()));
				mTvVipJackarooBasicQuick.setBackground(getResources().getDrawable(optionType.getDominoUnselectResId()));
				mTvVipJackarooComplex.setBackground(getResources().getDrawable(optionType.getDominoUnselectResId()));
				mTvVipJackarooComplexQuick.setBackground(getResources().getDrawable(optionType.getDominoUnselectResId()));

				mTvVipJackarooBasic.setTextColor(optionType.getSelectTextColor());
				mTvVipJackaroo1V1.setTextColor(optionType.getUnSelectTextColor());
				mTvVipJackarooBasicQuick.setTextColor(optionType.getUnSelectTextColor());
				mTvVipJackarooComplex.setTextColor(optionType.getUnSelectTextColor());
				mTvVipJackarooComplexQuick.setTextColor(optionType.getUnSelectTextColor());
				refreshMoney();

			} else if (GameTypeConstant.LudoMode.JACKAROO_COMPLEX.getValue().equals(playMode)) {
				mTvVipJackarooBasic.setBackground(getResources().getDrawable(optionType.getDominoUnselectResId()));
				mTvVipJackaroo1V1.setBackground(getResources().getDrawable(optionType.getDominoUnselectResId()));
				mTvVipJackarooBasicQuick.setBackground(getResources().getDrawable(optionType.getDominoUnselectResId()));
				mTvVipJackarooComplex.setBackground(getResources().getDrawable(optionType.getDominoSelectResId()));
				mTvVipJackarooComplexQuick.setBackground(getResources().getDrawable(optionType.getDominoUnselectResId()));

				mTvVipJackarooBasic.setTextColor(optionType.getUnSelectTextColor());
				mTvVipJackaroo1V1.setTextColor(optionType.getUnSelectTextColor());
				mTvVipJackarooBasicQuick.setTextColor(optionType.getUnSelectTextColor());
				mTvVipJackarooComplex.setTextColor(optionType.getSelectTextColor());
				mTvVipJackarooComplexQuick.setTextColor(optionType.getUnSelectTextColor());
				refreshMoney();
			} else if (GameTypeConstant.LudoMode.JACKAROO_COMPLEX_QUICK.getValue().equals(playMode)) {
				mTvVipJackarooBasic.setBackground(getResources().getDrawable(optionType.getDominoUnselectResId()));
				mTvVipJackaroo1V1.setBackground(getResources().getDrawable(optionType.getDominoUnselectResId()));
				mTvVipJackarooBasicQuick.setBackground(getResources().getDrawable(optionType.getDominoUnselectResId()));
				mTvVipJackarooComplex.setBackground(getResources().getDrawable(optionType.getDominoUnselectResId()));
				mTvVipJackarooComplexQuick.setBackground(getResources().getDrawable(optionType.getDominoSelectResId()));

				mTvVipJackarooBasic.setTextColor(optionType.getUnSelectTextColor());
				mTvVipJackaroo1V1.setTextColor(optionType.getUnSelectTextColor());
				mTvVipJackarooBasicQuick.setTextColor(optionType.getUnSelectTextColor());
				mTvVipJackarooComplex.setTextColor(optionType.getUnSelectTextColor());
				mTvVipJackarooComplexQuick.setTextColor(optionType.getSelectTextColor());
				refreshMoney();


			} else if (GameTypeConstant.LudoMode.JACKAROO_BASIC_QUICK.getValue().equals(playMode)) {
				mTvVipJackarooBasic.setBackground(getResources().getDrawable(optionType.getDominoUnselectResId()));
				mTvVipJackaroo1V1.setBackground(getResources().getDrawable(optionType.getDominoUnselectResId()));
				mTvVipJackarooBasicQuick.setBackground(getResources().getDrawable(optionType.getDominoSelectResId()));
				mTvVipJackarooComplex.setBackground(getResources().getDrawable(optionType.getDominoUnselectResId()));
				mTvVipJackarooComplexQuick.setBackground(getResources().getDrawable(optionType.getDominoUnselectResId()));

				mTvVipJackarooBasic.setTextColor(optionType.getUnSelectTextColor());
				mTvVipJackaroo1V1.setTextColor(optionType.getUnSelectTextColor());
				mTvVipJackarooBasicQuick.setTextColor(optionType.getSelectTextColor());
				mTvVipJackarooComplex.setTextColor(optionType.getUnSelectTextColor());
				mTvVipJackarooComplexQuick.setTextColor(optionType.getUnSelectTextColor());
				refreshMoney();
			} else if (GameTypeConstant.LudoMode.JACKAROO_1V1.getValue().equals(playMode)) {
				mTvVipJackarooBasic.setBackground(getResources().getDrawable(optionType.getDominoUnselectResId()));
				mTvVipJackaroo1V1.setBackground(getResources().getDrawable(optionType.getDominoSelectResId()));
				mTvVipJackarooBasicQuick.setBackground(getResources().getDrawable(optionType.getDominoUnselectResId()));
				mTvVipJackarooComplex.setBackground(getResources().getDrawable(optionType.getDominoUnselectResId()));
				mTvVipJackarooComplexQuick.setBackground(getResources().getDrawable(optionType.getDominoUnselectResId()));

				mTvVipJackarooBasic.setTextColor(optionType.getUnSelectTextColor());
				mTvVipJackaroo1V1.setTextColor(optionType.getSelectTextColor());
				mTvVipJackarooBasicQuick.setTextColor(optionType.getUnSelectTextColor());
				mTvVipJackarooComplex.setTextColor(optionType.getUnSelectTextColor());
				mTvVipJackarooComplexQuick.setTextColor(optionType.getUnSelectTextColor());
				refreshMoney();
			}
		} else {
			if (GameTypeConstant.LudoMode.JACKAROO_COMPLEX.getValue().equals(playMode) || GameTypeConstant.LudoMode.JACKAROO_COMPLEX_QUICK.getValue().equals(playMode)) {
				btClass.setText(ResourceUtils.getString(R.string.G_1430_98));
			}
			if (GameTypeConstant.LudoMode.JACKAROO_BASIC.getValue().equals(playMode) || GameTypeConstant.LudoMode.JACKAROO_COMPLEX.getValue().equals(playMode)) {
				showMoney(money);
				btClass.setBackground(getResources().getDrawable(optionType.getSelectResId()));
				btMaster.setBackground(getResources().getDrawable(optionType.getUnselectResId()));
				btQuick.setBackground(getResources().getDrawable(optionType.getUnselectResId()));
				btArrow.setBackground(getResources().getDrawable(optionType.getUnselectResId()));
				btClass.setTextColor(optionType.getSelectTextColor());
				btMaster.setTextColor(optionType.getUnSelectTextColor());
				btQuick.setTextColor(optionType.getUnSelectTextColor());
				btArrow.setTextColor(optionType.getUnSelectTextColor());
				refreshMoney();
			}
			// Both quick variants restart at quickMoneys[0].
			if (GameTypeConstant.LudoMode.JACKAROO_BASIC_QUICK.getValue().equals(playMode) || GameTypeConstant.LudoMode.JACKAROO_COMPLEX_QUICK.getValue().equals(playMode)) {
				money = quickMoneys[0];
				showMoney(money);
				mIvReduce.setImageResource(R.drawable.btn_reduce_unable);
				btQuick.setBackground(getResources().getDrawable(optionType.getSelectResId()));
				btClass.setBackground(getResources().getDrawable(optionType.getUnselectResId()));
				btMaster.setBackground(getResources().getDrawable(optionType.getUnselectResId()));
				btArrow.setBackground(getResources().getDrawable(optionType.getUnselectResId()));
				btQuick.setTextColor(optionType.getSelectTextColor());
				btClass.setTextColor(optionType.getUnSelectTextColor());
				btMaster.setTextColor(optionType.getUnSelectTextColor());
				btArrow.setTextColor(optionType.getUnSelectTextColor());
				refreshMoney();
			}
		}

	}

	/**
	 * Returns the first ladder entry strictly above now, or now itself when no entry is larger; a
	 * null or empty ladder gives 0. Assumes ascending order. Examples on {500, 2000, 10000}: 1500
	 * gives 2000, 2000 gives 10000, and 10000 stays 10000.
	 */
	public final int nextMoney(int[] arr, int now) {
		if (arr == null || arr.length == 0) {
			return 0;
		}
		for (int i = 0; i < arr.length; i++) {
			if (now < arr[i]) {
				return arr[i];
			}
		}
		return now;
	}


	/**
	 * Returns the step below now: an exact match moves one entry down, a value between two entries
	 * drops to the lower one, and a value above the top drops to the top entry. At or below the
	 * first entry, now comes back unchanged; a null or empty ladder gives 0. Examples on {500,
	 * 2000, 10000}: 2000 gives 500, 1500 gives 500, 20000 gives 10000, and 500 stays 500.
	 */
	public final int previousMoney(int[] arr, int now) {
		if (arr == null || arr.length == 0) {
			return 0;
		}
		for (int i = 0; i < arr.length; i++) {
			if (now == arr[i] && i > 0) {
				return arr[i - 1];
			} else if (now < arr[i] && i > 0 && now > arr[i - 1]) {
				return arr[i - 1];
			} else if (now > arr[i] && i == arr.length - 1) {
				return arr[i];
			}
		}
		return now;
	}


	/**
	 * Fetches the server bet list for the current game and a private match type, then lets
	 * MoneyBetInfo turn it into ladders. Ludo picks the match type from optionType, Snake always
	 * uses the normal type, and Domino handles only the normal and VIP types. Jackaroo uses the
	 * VIP type in VIP rooms, and otherwise the normal type for 1v1 and the team type for the rest,
	 * so playMode must be set before this call. Combinations without a branch leave the ladders
	 * and betsInfos untouched.
	 */
	public void loadMoneyBetInfo() {
		int matchType;
		if (GameTypeConstant.GameType.LUDO.getValue().equals(gameName)) {
			if (optionType == OptionType.NORMAL) {
				matchType = HallProtobuf.GamePrivateType.Private_Normal.getNumber();
				betsInfos = GameConfigManager.getBetsInfoList(HallProtobuf.GamesID.LUDO.getNumber(), matchType);
				// betsInfos is assigned whatever list comes back, but the ladders change only when
				// the list is non-empty.
				if (CollectionUtils2.isNotEmpty(betsInfos)) {
					setGameType(MoneyBetInfo.getMoneyBetInfo(GameTypeConstant.GameType.LUDO.getId(), betsInfos, matchType));
				}
			} else if (optionType == OptionType.TEAM) {
				matchType = HallProtobuf.GamePrivateType.Private_TeamGame.getNumber();
				betsInfos = GameConfigManager.getBetsInfoList(HallProtobuf.GamesID.LUDO.getNumber(), matchType);
				if (CollectionUtils2.isNotEmpty(betsInfos)) {
					setGameType(MoneyBetInfo.getMoneyBetInfo(GameTypeConstant.GameType.LUDO.getId(), betsInfos, matchType));
				}
			} else if (optionType == OptionType.DUEL_LUDO) {
				matchType = HallProtobuf.GamePrivateType.Private_DuelMode.getNumber();
				betsInfos = GameConfigManager.getBetsInfoList(HallProtobuf.GamesID.LUDO.getNumber(), matchType);
				if (CollectionUtils2.isNotEmpty(betsInfos)) {
					setGameType(MoneyBetInfo.getMoneyBetInfo(GameTypeConstant.GameType.LUDO.getId(), betsInfos, matchType));
				}
			} else if (optionType == OptionType.JUNGLE_LUDO) {
				matchType = HallProtobuf.GamePrivateType.Private_Jungle.getNumber();
				betsInfos = GameConfigManager.getBetsInfoList(HallProtobuf.GamesID.LUDO.getNumber(), matchType);
				if (CollectionUtils2.isNotEmpty(betsInfos)) {
					setGameType(MoneyBetInfo.getMoneyBetInfo(GameTypeConstant.GameType.LUDO.getId(), betsInfos, matchType));
				}
			} else if (optionType == OptionType.BLACK_NIGHT) {
				matchType = HallProtobuf.GamePrivateType.Private_NightMode.getNumber();
				betsInfos = GameConfigManager.getBetsInfoList(HallProtobuf.GamesID.LUDO.getNumber(), matchType);
				if (CollectionUtils2.isNotEmpty(betsInfos)) {
					setGameType(MoneyBetInfo.getMoneyBetInfo(GameTypeConstant.GameType.LUDO.getId(), betsInfos, matchType));
				}
			} else if (optionType == OptionType.BLACK_NIGHT_TEAM) {
				matchType = HallProtobuf.GamePrivateType.Private_NightTeamMode.getNumber();
				betsInfos = GameConfigManager.getBetsInfoList(HallProtobuf.GamesID.LUDO.getNumber(), matchType);
				if (CollectionUtils2.isNotEmpty(betsInfos)) {
					setGameType(MoneyBetInfo.getMoneyBetInfo(GameTypeConstant.GameType.LUDO.getId(), betsInfos, matchType));
				}
			} else if (optionType == OptionType.VIP_ROOM) {
				matchType = HallProtobuf.GamePrivateType.Private_VIPGame.getNumber();
				betsInfos = GameConfigManager.getBetsInfoList(HallProtobuf.GamesID.LUDO.getNumber(), matchType);
				if (CollectionUtils2.isNotEmpty(betsInfos)) {
					setGameType(MoneyBetInfo.getMoneyBetInfo(GameTypeConstant.GameType.LUDO.getId(), betsInfos, matchType));
				}
			}

		} else if (GameTypeConstant.GameType.SNAKE.getValue().equals(gameName)) {
			matchType = HallProtobuf.GamePrivateType.Private_Normal.getNumber();
			betsInfos = GameConfigManager.getBetsInfoList(HallProtobuf.GamesID.SNAKE.getNumber(), matchType);
			if (CollectionUtils2.isNotEmpty(betsInfos)) {
				setGameType(MoneyBetInfo.getMoneyBetInfo(GameTypeConstant.GameType.SNAKE.getId(), betsInfos, matchType));
			}
		} else if (GameTypeConstant.GameType.DOMINO.getValue().equals(gameName)) {
			if (optionType == OptionType.NORMAL) {
				matchType = HallProtobuf.GamePrivateType.Private_Normal.getNumber();
				betsInfos = GameConfigManager.getBetsInfoList(HallProtobuf.GamesID.DOMINO.getNumber(), matchType);
				if (CollectionUtils2.isNotEmpty(betsInfos)) {
					setGameType(MoneyBetInfo.getMoneyBetInfo(GameTypeConstant.GameType.DOMINO.getId(), betsInfos, matchType));
				}
			} else if (optionType == OptionType.VIP_ROOM) {
				matchType = HallProtobuf.GamePrivateType.Private_VIPGame.getNumber();
				betsInfos = GameConfigManager.getBetsInfoList(HallProtobuf.GamesID.DOMINO.getNumber(), matchType);
				if (CollectionUtils2.isNotEmpty(betsInfos)) {
					setGameType(MoneyBetInfo.getMoneyBetInfo(GameTypeConstant.GameType.DOMINO.getId(), betsInfos, matchType));
				}
			}
		} else if (GameTypeConstant.GameType.JACKAROO.getValue().equals(gameName)) {
			if (optionType == OptionType.VIP_ROOM) {
				matchType = HallProtobuf.GamePrivateType.Private_VIPGame.getNumber();
			} else {
				if (GameTypeConstant.LudoMode.getMode(playMode) == GameTypeConstant.LudoMode.JACKAROO_1V1) {
					matchType = HallProtobuf.GamePrivateType.Private_Normal.getNumber();
				} else {
					matchType = HallProtobuf.GamePrivateType.Private_TeamGame.getNumber();
				}
			}
			betsInfos = GameConfigManager.getBetsInfoList(HallProtobuf.GamesID.JACKAROO.getNumber(), matchType);
			if (CollectionUtils2.isNotEmpty(betsInfos)) {
				setGameType(MoneyBetInfo.getMoneyBetInfo(GameTypeConstant.GameType.JACKAROO.getId(), betsInfos, matchType));
			}
		}
	}


	/**
	 * Shows the mode rows that fit gameName and optionType. In a VIP room the Jackaroo row is
	 * hidden first, so only the VIP Jackaroo branch shows it again. A game name matching no branch
	 * hides the whole mode block.
	 */
	public final void updateGameModeVisibility() {
		if (optionType.equals(OptionType.VIP_ROOM)) {
			llJackarooMode.setVisibility(GONE);
		}
		// For Domino the Ludo row ends up hidden, because the later GONE replaces the earlier
		// VISIBLE.
		if (GameTypeConstant.GameType.DOMINO.getValue().equals(gameName)) {
			llLudoMode.setVisibility(VISIBLE);
			llDominoMode.setVisibility(VISIBLE);
			llLudoMode.setVisibility(GONE);
			llGameMode.setVisibility(VISIBLE);
			if (optionType.equals(OptionType.VIP_ROOM)) {
				// Domino VIP rooms get no team choice.
				mLlTeam.setVisibility(GONE);
			}
		} else if (GameTypeConstant.GameType.LUDO.getValue().equals(gameName)) {
			llLudoMode.setVisibility(VISIBLE);
			llDominoMode.setVisibility(GONE);
			llLudoMode.setVisibility(VISIBLE);
			llGameMode.setVisibility(VISIBLE);
		} else if ((!optionType.equals(OptionType.VIP_ROOM)) && GameTypeConstant.GameType.JACKAROO.getValue().equals(gameName)) {
			// Non-VIP Jackaroo hides the Ludo mode row only in 1v1.
			if (TextUtils.equals(playMode, GameTypeConstant.LudoMode.JACKAROO_1V1.getValue())) {
				llLudoMode.setVisibility(GONE);
			} else {
				llLudoMode.setVisibility(VISIBLE);
			}
			llDominoMode.setVisibility(GONE);
			llGameMode.setVisibility(VISIBLE);
		} else if (optionType.equals(OptionType.VIP_ROOM) && GameTypeConstant.GameType.JACKAROO.getValue().equals(gameName)) {
			llLudoMode.setVisibility(GONE);
			llDominoMode.setVisibility(GONE);
			llGameMode.setVisibility(VISIBLE);
			llJackarooMode.setVisibility(VISIBLE);
			// VIP Jackaroo also hides the player-count and magic rows.
			mLlSelectNum.setVisibility(GONE);
			llMagic.setVisibility(GONE);
		} else {
			llGameMode.setVisibility(GONE);
		}
	}


	/**
	 * Shows the room experience bonus as a percentage and hides the block when levelNum is zero or
	 * negative. Example: levelNum 20 shows "20%". The three views are looked up once and cached,
	 * and if the layout lacks any of them the call does nothing. showTip toggles the description
	 * line, and a non-zero iconRes replaces the question icon.
	 */
	public void setExpInfo(int levelNum, boolean showTip, int iconRes) {
		if (expInfoLayout == null || expContent == null) {
			expInfoLayout = findViewById(R.id.ll_exp_info);
			expContent = findViewById(R.id.ctv_exp_content);
			expDes = findViewById(R.id.stv_exp_des);
		}
		if (expInfoLayout == null || expContent == null || expDes == null) {
			return;
		}
		if (iconRes != 0) {
			ImageView tip = findViewById(R.id.iv_question_icon);
			if (tip != null) {
				tip.setImageResource(iconRes);
			}
		}
		if (levelNum > 0) {
			expInfoLayout.setVisibility(VISIBLE);
			String level = levelNum + "%";
			expContent.setText(level);
			expDes.setVisibility(showTip ? VISIBLE : GONE);
		} else {
			expInfoLayout.setVisibility(GONE);
		}
	}

	/**
	 * Greys minus when money is at or below the mode's minimum and plus when it is at or above the
	 * maximum, then shows money. Min and max come from the same per-mode ladders as the plus and
	 * minus cases. A mode not listed keeps both at 0, so any positive stake greys plus. On a
	 * one-step ladder such as {2000} with money 2000, the minimum check wins and plus stays
	 * enabled until a tap on it.
	 */
	public final void updateMoneyButtons() {
		int min = 0;
		int max = 0;
		if (GameTypeConstant.LudoMode.getMode(playMode) == GameTypeConstant.LudoMode.CLASSIC) {
			min = classicMoneys[0];
			max = classicMoneys[classicMoneys.length - 1];
		}
		if (GameTypeConstant.LudoMode.getMode(playMode) == GameTypeConstant.LudoMode.DUEL) {
			min = classicMoneys[0];
			max = classicMoneys[classicMoneys.length - 1];
		}
		if (GameTypeConstant.LudoMode.getMode(playMode) == GameTypeConstant.LudoMode.JUNGLE) {
			min = classicMoneys[0];
			max = classicMoneys[classicMoneys.length - 1];
		}
		if (GameTypeConstant.LudoMode.getMode(playMode) == GameTypeConstant.LudoMode.BLACK) {
			min = classicMoneys[0];
			max = classicMoneys[classicMoneys.length - 1];
		}
		if (GameTypeConstant.LudoMode.getMode(playMode) == GameTypeConstant.LudoMode.MASTER) {
			min = masterMoneys[0];
			max = masterMoneys[masterMoneys.length - 1];
		}
		if (GameTypeConstant.LudoMode.getMode(playMode) == GameTypeConstant.LudoMode.QUICK) {
			min = quickMoneys[0];
			max = quickMoneys[quickMoneys.length - 1];
		}
		if (GameTypeConstant.LudoMode.getMode(playMode) == GameTypeConstant.LudoMode.ARROW) {
			min = complexQuickMoneys[0];
			max = complexQuickMoneys[complexQuickMoneys.length - 1];
		}
		if (GameTypeConstant.LudoMode.getMode(playMode) == GameTypeConstant.LudoMode.JACKAROO_BASIC) {
			min = classicMoneys[0];
			max = classicMoneys[classicMoneys.length - 1];
		}
		if (GameTypeConstant.LudoMode.getMode(playMode) == GameTypeConstant.LudoMode.JACKAROO_BASIC_QUICK) {
			min = quickMoneys[0];
			max = quickMoneys[quickMoneys.length - 1];
		}
		if (GameTypeConstant.LudoMode.getMode(playMode) == GameTypeConstant.LudoMode.JACKAROO_COMPLEX) {
			min = complexMoneys[0];
			max = complexMoneys[complexMoneys.length - 1];
		}
		if (GameTypeConstant.LudoMode.getMode(playMode) == GameTypeConstant.LudoMode.JACKAROO_COMPLEX_QUICK) {
			min = complexQuickMoneys[0];
			max = complexQuickMoneys[complexQuickMoneys.length - 1];
		}
		if (GameTypeConstant.LudoMode.getMode(playMode) == GameTypeConstant.LudoMode.JACKAROO_1V1) {
			min = masterMoneys[0];
			max = masterMoneys[masterMoneys.length - 1];
		}
		if (money <= min) {
			mIvReduce.setImageResource(R.drawable.btn_reduce_unable);
			mIvAdd.setImageResource(R.drawable.btn_add);
		} else if (money >= max) {
			mIvReduce.setImageResource(R.drawable.btn_reduce);
			mIvAdd.setImageResource(R.drawable.btn_add_unable);
		} else {
			mIvReduce.setImageResource(R.drawable.btn_reduce);
			mIvAdd.setImageResource(R.drawable.btn_add);
		}
		showMoney(money);
	}


	/**
	 * Picks the stake for the current mode in this order: a value stored by plus or minus in
	 * moneyByMode, then a suggested stake from GameConfigManager.getBetByGold over betsInfos, then
	 * the mode's lowest step. It finishes by repainting the icons and text. The whole method is
	 * skipped while gameName is empty.
	 */
	public void refreshMoney() {
		if (TextUtils.isEmpty(gameName)) {
			return;
		}
		// A stored value of 0 or below counts as absent.
		Integer savedMoney = moneyByMode.get(playMode);
		if (savedMoney != null && savedMoney > 0) {
			money = savedMoney;
			updateMoneyButtons();
			return;
		}
		int suggestMoney = 0;
		// A suggestion is asked for only when playMode names a known mode and a bet list has been
		// loaded. Jungle and duel option types ask by their game type, other types by the mode id.
		// A result of 0 means no suggestion.
		if (GameTypeConstant.LudoMode.getMode(playMode) != null && optionType.showSuggestMoney && betsInfos != null) {
			if (optionType == OptionType.JUNGLE_LUDO) {
				suggestMoney = GameConfigManager.getInstance().getBetByGold(betsInfos, HallProtobuf.GameType.JUNGLE.getNumber());
			} else if (optionType == OptionType.DUEL_LUDO) {
				suggestMoney = GameConfigManager.getInstance().getBetByGold(betsInfos, HallProtobuf.GameType.DUEL.getNumber());
			} else {
				GameTypeConstant.LudoMode mode = GameTypeConstant.LudoMode.getMode(playMode);
				if (mode != null) {
					suggestMoney = GameConfigManager.getInstance().getBetByGold(betsInfos, mode.getId());
				}
			}
		}
		// ARROW, BLACK, DUEL and JUNGLE have no fallback below, so they keep the current money
		// when nothing is saved or suggested.
		if (suggestMoney == 0) {
			if (GameTypeConstant.LudoMode.getMode(playMode) == GameTypeConstant.LudoMode.CLASSIC) {
				money = classicMoneys[0];
			} else if (GameTypeConstant.LudoMode.getMode(playMode) == GameTypeConstant.LudoMode.MASTER) {
				money = masterMoneys[0];
			} else if (GameTypeConstant.LudoMode.getMode(playMode) == GameTypeConstant.LudoMode.QUICK) {
				money = quickMoneys[0];
			} else if (GameTypeConstant.LudoMode.getMode(playMode) == GameTypeConstant.LudoMode.CLASSIC) {
				// never reached: CLASSIC is already matched above
				money = complexQuickMoneys[0];
			} else if (GameTypeConstant.LudoMode.getMode(playMode) == GameTypeConstant.LudoMode.JACKAROO_BASIC) {
				money = classicMoneys[0];
			} else if (GameTypeConstant.LudoMode.getMode(playMode) == GameTypeConstant.LudoMode.JACKAROO_BASIC_QUICK) {
				money = quickMoneys[0];
			} else if (GameTypeConstant.LudoMode.getMode(playMode) == GameTypeConstant.LudoMode.JACKAROO_COMPLEX) {
				money = complexMoneys[0];
			} else if (GameTypeConstant.LudoMode.getMode(playMode) == GameTypeConstant.LudoMode.JACKAROO_COMPLEX_QUICK) {
				money = quickMoneys[0];
			} else if (GameTypeConstant.LudoMode.getMode(playMode) == GameTypeConstant.LudoMode.JACKAROO_1V1) {
				money = masterMoneys[0];
			}
		} else {
			money = suggestMoney;
		}
		updateMoneyButtons();
	}

	public void setGameModeVisibility(int visibleState) {
		llGameMode.setVisibility(visibleState);
	}

	public String getGameName() {
		return gameName;
	}

	/**
	 * Loads the bet ladders for the game before deciding which rows show. It does not call
	 * updateModeUi, so highlights and stake stay as they were until a mode or player count is set.
	 */
	public void setGameName(String gameName) {
		Logger.d("devlog", "设置游戏名称。。。" + gameName);
		this.gameName = gameName;
		loadMoneyBetInfo();
		updateGameModeVisibility();
	}

	public boolean getIsMagicChecked() {
		return magicChecked;
	}

	/**
	 * Repaints through updateModeUi, which in a VIP night mode resets the count to 4.
	 */
	public void setPlayerNum(int num) {
		playerNum = num;
		updateModeUi();
	}

	/**
	 * playMode is set before loadMoneyBetInfo because Jackaroo picks its match type from the mode;
	 * the final updateModeUi applies the new ladders to highlights and stake.
	 */
	public void setGameNameAndModeType(String gameName, String mode) {
		playMode = mode;
		this.gameName = gameName;
		loadMoneyBetInfo();
		updateGameModeVisibility();
		updateModeUi();
	}

	/**
	 * Does not reload bet info, so switching Jackaroo between 1v1 and the team modes keeps the
	 * ladders of the match type loaded earlier.
	 */
	public void setPlayModeType(String modeType) {
		playMode = modeType;
		updateModeUi();
	}

	public int getPlayerNum() {
		return playerNum;
	}

	/**
	 * Sets the flag and the icon without calling banAudienceListener, unlike a tap.
	 */
	public void setBanAudienceCheck(boolean checked) {
		banAudience = checked;
		if (checked) {
			ivBanAudienceCheck.setImageResource(R.drawable.magic_selection);
		} else {
			ivBanAudienceCheck.setImageResource(R.drawable.service_seleted);
		}
	}

	/**
	 * The stake is set directly and not stored in moneyByMode, so the next refreshMoney for this
	 * mode may replace it with a saved, suggested or lowest stake.
	 */
	public void setMoney(int money) {
		tvMoney.setText(FormatUtils.formatCount(money));
		this.money = money;
		updateMoneyButtons();
	}

	/**
	 * Updates only the text; money and the icons stay as they are, so callers assign money first
	 * and then call this.
	 */
	public final void showMoney(int money) {
		tvMoney.setText(FormatUtils.formatCount(money));
	}

	public int getMoney() {
		return money;
	}

	public String getType() {
		return playMode;
	}

	/**
	 * Makes the description view visible; nothing in this class hides it again.
	 */
	public void setDescription(String str) {
		mTvDescription.setVisibility(VISIBLE);
		mTvDescription.setText(str);
	}

	/**
	 * Keeps the same flag and icon pairing as the click toggles, without notifying any listener.
	 */
	public void setMagicCheck(boolean magicCheck) {
		if (magicCheck) {
			ivMagicCheck.setImageResource(R.drawable.magic_selection);
			magicChecked = true;
		} else {
			ivMagicCheck.setImageResource(R.drawable.service_seleted);
			magicChecked = false;
		}
	}

	/**
	 * Applies one background to each mode and option row, skipping any row that was not bound.
	 */
	public void setBackGroundResId(int backgroundResId) {
		if (llLudoMode != null) {
			llLudoMode.setBackgroundResource(backgroundResId);
		}
		if (llBanAudience != null) {
			llBanAudience.setBackgroundResource(backgroundResId);
		}
		if (llDominoMode != null) {
			llDominoMode.setBackgroundResource(backgroundResId);
		}
		if (llGameMode != null) {
			llGameMode.setBackgroundResource(backgroundResId);
		}
		if (llMagic != null) {
			llMagic.setBackgroundResource(backgroundResId);
		}
		if (mLlMoneyOption != null) {
			mLlMoneyOption.setBackgroundResource(backgroundResId);
		}
	}

	/**
	 * Hiding the row also clears banAudience without changing its icon or notifying the listener,
	 * so isBanAudienceChecked reports false right after the row is hidden.
	 */
	public void setShowBanAudience(boolean showBanAudience) {
		if (llBanAudience != null) {
			llBanAudience.setVisibility(showBanAudience ? VISIBLE : GONE);
		}
		if (!showBanAudience) {
			banAudience = false;
		}
	}

	public void setOptionChangeListener(OptionChangeListener optionChangeListener) {
		this.optionChangeListener = optionChangeListener;
	}

	public void setSelectNumVisibility(int visibility) {
		mLlSelectNum.setVisibility(visibility);
	}

	public void setMagicModeVisibility(int visibility) {
		llMagic.setVisibility(visibility);
	}

	public void setOnBanAudienceCheckListener(BanAudienceListener listener) {
		this.banAudienceListener = listener;
	}

	/**
	 * Called from onViewClicked before the tapped change is applied to the fields.
	 */
	public interface OptionChangeListener {
		void onOptionChanged();
	}

	/**
	 * Called with the new flag value after each ban-audience tap.
	 */
	public interface BanAudienceListener {
		void onBanAudienceChanged(boolean banAudienceChecked);
	}

	/**
	 * Visual and layout profile for each room kind. It holds the selected and unselected
	 * backgrounds for mode buttons, a second pair used for player-count, Domino and VIP buttons,
	 * the selected and unselected text colours, the layout that inflateLayout inflates, and
	 * whether refreshMoney may use a suggested stake. Every constant listed here turns the
	 * suggestion on.
	 */
	public enum OptionType {
		NORMAL(R.drawable.image_selectmode_new_select, R.drawable.image_selectmode_new_unselect, R.drawable.image_selectmode_select, R.drawable.image_selectmode_unselect,
				Color.parseColor("#fff882"), Color.parseColor("#82d2ff"),
				R.layout.game_operation_layout, true),
		TEAM(R.drawable.image_selectmode_new_select, R.drawable.image_selectmode_new_unselect, R.drawable.image_selectmode_select, R.drawable.image_selectmode_unselect,
				Color.parseColor("#fff882"), Color.parseColor("#82d2ff"),
				R.layout.game_operation_layout, true),
		SNAKE(R.drawable.image_selectmode_new_select, R.drawable.image_selectmode_new_unselect, R.drawable.image_selectmode_select, R.drawable.image_selectmode_unselect,
				Color.parseColor("#fff882"), Color.parseColor("#82d2ff"),
				R.layout.game_operation_layout, true),
		/**
		 * VIP rooms inflate their own layout and use the same drawable in both selected slots.
		 */
		VIP_ROOM(R.drawable.vip_room_mode_select, R.drawable.vip_room_mode_new_unselect, R.drawable.vip_room_mode_select, R.drawable.vip_room_mode_unselect,
				Color.parseColor("#fff882"), Color.parseColor("#78e8c8"),
				R.layout.jackaroo_game_operation_create_room_layout, true),
		BLACK_NIGHT(R.drawable.image_selectmode_new_select, R.drawable.image_selectmode_new_unselect, R.drawable.image_selectmode_select, R.drawable.image_selectmode_unselect,
				Color.parseColor("#fff882"), Color.parseColor("#82d2ff"),
				R.layout.game_operation_layout, true),
		BLACK_NIGHT_TEAM(R.drawable.image_selectmode_new_select, R.drawable.image_selectmode_new_unselect, R.drawable.image_selectmode_select, R.drawable.image_selectmode_unselect,
				Color.parseColor("#fff882"), Color.parseColor("#82d2ff"),
				R.layout.game_operation_layout, true),
		DUEL_LUDO(R.drawable.image_selectmode_new_select, R.drawable.image_selectmode_new_unselect, R.drawable.image_selectmode_select, R.drawable.image_selectmode_unselect,
				Color.parseColor("#fff882"), Color.parseColor("#82d2ff"),
				R.layout.game_operation_layout, true),
		JUNGLE_LUDO(R.drawable.image_selectmode_new_select, R.drawable.image_selectmode_new_unselect, R.drawable.image_selectmode_select, R.drawable.image_selectmode_unselect,
				Color.parseColor("#fff882"), Color.parseColor("#82d2ff"),
				R.layout.game_operation_layout, true),
		/**
		 * Jackaroo uses identical drawables in both pairs and has its own layout.
		 */
		JACKAROO(R.drawable.image_selectmode_select, R.drawable.image_selectmode_unselect, R.drawable.image_selectmode_select, R.drawable.image_selectmode_unselect,
				Color.parseColor("#fff882"), Color.parseColor("#82d2ff"),
				R.layout.game_jackaroo_operation_layout, true);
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

		public int getSelectResId() {
			return selectResId;
		}

		public int getUnselectResId() {
			return unselectResId;
		}

		public int getDominoSelectResId() {
			return dominoSelectResId;
		}

		/**
		 * These setters change the enum constant itself, so a new value applies to every view
		 * using that OptionType for the rest of the process.
		 */
		public void setDominoSelectResId(int dominoSelectResId) {
			this.dominoSelectResId = dominoSelectResId;
		}

		public int getDominoUnselectResId() {
			return dominoUnselectResId;
		}

		public void setDominoUnselectResId(int dominoUnselectResId) {
			this.dominoUnselectResId = dominoUnselectResId;
		}

		public int getSelectTextColor() {
			return selectTextColor;
		}

		public int getUnSelectTextColor() {
			return unSelectTextColor;
		}

		public int getLayoutResId() {
			return layoutResId;
		}
	}
}
