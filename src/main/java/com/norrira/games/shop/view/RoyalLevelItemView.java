/*
 * Fills one royal-level detail card from account data and runs its level-5 upgrade animations.
 * setLevel picks the card's name, artwork and background. setAccountInfo compares the card's level
 * with the account's level and chooses which of the level-0, 1–4 and level-5 panels, progress
 * values, tip texts and validity time are shown. setRoyalBenefit fills the privilege grid, and
 * showNormeTor and showCollect switch the store and gift sections. setLevel must come before
 * setAccountInfo, and setAccountInfo before the methods that read accountInfo without a null
 * check. The level-5 sequence uses ObjectAnimators, SVGA views and two MainHandlers, and
 * stopAnimations stops all of them.
 */
package com.norrira.games.shop.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextSwitcher;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.shop.R;
import com.norrira.game.base.utils.Sputils;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.entity.AccountRoyalInfo;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.shop.bean.AccountRoyalLevelInfo;
import com.norrira.games.shop.bean.NormeTorItem;
import com.norrira.games.shop.royal.RoyalLevelFragment;

import java.util.ArrayList;
import java.util.List;

import com.opensource.svgaplayer.SVGACallback;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.ViewUtils;
import app.util2.NetworkMonitor;
import app.util2.ServerTimeUtils;
import app.util2.LocaleUtils;
import util.MainHandler;
import app.util2.JsonUtils;
import app.util2.AppContextHolder;
import tracking.ImageLoader;
import tracking.EventReporter;
import tracking.SoundManager;
import tracking.RoyalLevelResources;
import tracking.CollectionUtils2;
import tracking.ToastUtil;

import app.shop.royal.PrivilegesAdapter;
import app.shop.dialog.RoyalPrivilegeDialog;
import app.shop.dialog.RoyalTreasureDialog;
import app.game.ServiceRegistry;

/**
 * Every view field is assigned once in initViews, which each constructor calls, so the fields are
 * bound whichever constructor the layout inflater uses.
 */
public class RoyalLevelItemView extends FrameLayout {

    /**
     * Royal level this card represents. setLevel sets it, and almost every other method reads it
     * to choose panels. 0 hides the level name, and 5 enables the level-5 visuals and animations.
     */
    public int level;

    public ImageView preRoyal5Image;
    public TextSwitcher goldSwitcher;
    public LudoSVGAView loopBgSvga,circleLightSvga,superTipsSvga;
    public LinearLayout royalPrivilegeLayout,normeTorLayout,royalGiftLayout;
    public FrameLayout recommendEmptyLayout, recommendLayout;
    /**
     * Holds the expanded state of the privilege list. setRoyalBenefit seeds it, and the extend
     * click flips it and passes it to privilegeAdapter.setExpanded.
     */
    public boolean noRoyalLevel = false;
    public StrokeTextView privilegeTitle,privilegeTitleShadow,collectText,privilegeEndText,privilegeEndShadowText,privilegeStartText,privilegeStartShadowText,privilegeMiddleShadowText,privilegeMiddleText;
    public View extendView;
    public View topBgView;
    public ScrollView royalScrollView;
    public FrameLayout royal5Layout, royal14Layout,royal0Layout,extendLayout,collectLayout,royal5TipsLayout,royal5SuperTipsLayout;
   public StrokeTextView currentLevelText;
    public CustomTextView upgradeTipText;
    public CustomTextView extendText,collectRoyalNumText,giftTipsText;
    /**
     * Last value passed to setAccountInfo and null until then. showNormeTor and showCollect
     * dereference it without a check, and applyLevelSixState mutates it in place.
     */
    public AccountRoyalInfo accountInfo;
    public ImageView animLightImage;
    /**
     * Kept after a non-empty setRoyalBenefit call so that applyLevelSixState can run it again and
     * the level-5 tips dialog can read the super privileges.
     */
    public AccountRoyalLevelInfo.RoyalBenefit royalBenefit;
    public CustomTextView upgradeTip5SuperText,upgradeTip5Text;
    public RoyalProgressView progressView;
    public RelativeLayout showTipsLayout;
    public CustomTextView upgradeTip14Text;
    public CustomTextView keepTip14Text;
    public CustomTextView keepRoyal5TipText;
    public CustomTextView showOtherTipsText;
    public FrameLayout timeValidityLayout;
    public StrokeTextView timeValidityText;
    public RecyclerView privilegeRecycler;
    public PrivilegesAdapter privilegeAdapter;
    public RecyclerView storyRecycler;
    /**
     * Backing list given to recommendAdapter in initViews. showNormeTor replaces its contents in
     * place, so the field must keep the same list object for the adapter to see the changes.
     */
    public List<NormeTorItem> normeTorItems = new ArrayList<>();
    public BaseQuickAdapter recommendAdapter;
    public CustomTextView currentPointText, currentPoint14Text, currentPoint5Text;
    public LudoSVGAView royalLevelSvga;
    /**
     * Set by playRoyal5Upgrade and cleared by applyLevelSixState. While it is true, showCollect
     * skips its automatic scroll so the upgrade view stays at the top.
     */
    public boolean royal5Played = false;
    /**
     * Only set to true in this class, by startRoyal5Effects and playRoyal5Upgrade.
     */
    public boolean upgradeAnimating = false;
    /**
     * Holds the delayed steps of playLockAnimation, which are the lock SVGA start and the
     * staggered holder fade-outs. stopAnimations clears it.
     */
    public MainHandler animHandler = new MainHandler();
    /**
     * Holds the self-reposting number roll from startNumberRoll. It is separate from animHandler
     * so that applyLevelSixState can stop the roll without cancelling the other pending lock
     * steps.
     */
    public MainHandler benefitHandler = new MainHandler();
    /**
     * The three animators are kept in fields so that each restart, startRoyal5Effects and
     * stopAnimations can cancel a running one and remove its listeners before replacing it.
     */
    public ObjectAnimator gridAlphaAnimator;
    public ObjectAnimator fadeAnimator;
    public ImageView progressTagImage;
    public  ObjectAnimator lightAlphaAnimator;

    /**
     * Each constructor delegates to the matching FrameLayout constructor and then inflates and
     * binds the card through initViews.
     */
    public RoyalLevelItemView(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public RoyalLevelItemView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public RoyalLevelItemView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Sets the card's level and updates only the level-dependent artwork. Panels that depend on
     * the account wait for setAccountInfo.
     */
    public void setLevel(int level) {
        this.level = level;
        // INVISIBLE instead of GONE keeps the name's space in the layout on the level-0 card.
        currentLevelText.setVisibility(level == 0 ? INVISIBLE : VISIBLE);
        currentLevelText.setText(" " + RoyalLevelResources.getRoyalName(level) + " ");
        // The static picture for the level is set before play starts the level's large SVGA.
        royalLevelSvga.setDefaultStaticPicResId(RoyalLevelResources.getRoyalShowDrawable(level));
        royalLevelSvga.play(RoyalLevelResources.getRoyalBigSvgaPath(level));
        // Levels 1 to 5 have their own top background. Any other value, such as 0, 6 or a negative
        // number, falls back to the level-0 background.
        if(level == 1){
            topBgView.setBackgroundResource(R.drawable.royal_home_top_level_1);
        }else if(level == 2){
            topBgView.setBackgroundResource(R.drawable.royal_home_top_level_2);
        }else if(level == 3){
            topBgView.setBackgroundResource(R.drawable.royal_home_top_level_3);
        }else if(level == 4){
            topBgView.setBackgroundResource(R.drawable.royal_home_top_level_4);
        }else if(level == 5){
            topBgView.setBackgroundResource(R.drawable.royal_home_top_level_5);
        }else{
            topBgView.setBackgroundResource(R.drawable.royal_home_top_level_0);
        }

        // The pre-level-5 image belongs only to the level-5 card, and every other card hides it
        // explicitly.
        if(level == 5) {
            preRoyal5Image.setVisibility(VISIBLE);
        }else {
            preRoyal5Image.setVisibility(GONE);
        }


    }

    public int getLevel() {
        return level;
    }

    /**
     * Arranges the card for the given account. If the account has a level, the card either shows
     * its own progress and tips (when it matches the account's level) or a short comparison text.
     * If the account has no level, only the level-0 card shows upgrade info. Reads the level
     * field, so setLevel must run first. The parameter must not be null.
     */
    public void setAccountInfo(AccountRoyalInfo accountInfo) {
        // Uses the parameter before it is stored. The progress tag shows only on the level-5 card
        // when the account is at level 5 or above, for example account level 6 on card 5.
        progressTagImage.setVisibility(level == 5 && accountInfo.getRoyalLevel() >= 5 ? VISIBLE : GONE);
        this.accountInfo = accountInfo;
        // From here on the account has a royal level of 1 or more.
        if (accountInfo.getRoyalLevel() > 0) {
            // The level-5 card also stands for an account at level 6. For example, account level 6
            // takes this branch on card 5, but not on card 4.
            if ( level == accountInfo.getRoyalLevel() || (level == 5 && accountInfo.getRoyalLevel() == 6 )) {
                // A playProgress of 6 or more means applyLevelSixState has run, which sets
                // playProgress to the royal level. In that case the validity time is hidden and
                // the special name replaces the level name, which is what applyLevelSixState also
                // does directly.
                if ( level == 5 && accountInfo.getRoyalLevel() == 6 && accountInfo.getPlayProgress() >= 6 ) {
                    timeValidityLayout.setVisibility(INVISIBLE);
                    currentLevelText.setText(" " + ResourceUtils.getString(R.string.G_1410_25) + " ");

                } else {
                    currentLevelText.setText(" " + RoyalLevelResources.getRoyalName(level) + " ");
                    // The span is multiplied by 1000L so the product is computed in long before
                    // formatting as milliseconds. Arabic puts the time before day-month-year, and
                    // the LTR direction keeps the digits and separators in the order of the
                    // pattern.
                    if (accountInfo.getValidityDateTimeSpan() > 0) {
                        timeValidityLayout.setVisibility(VISIBLE);
                        timeValidityText.setTextDirection(View.TEXT_DIRECTION_LTR);
                        String endTimeString = LocaleUtils.isArabic()? "HH:mm dd-MM-yyyy" : "yyyy-MM-dd HH:mm";
                        timeValidityText.setText(ServerTimeUtils.formatWithPattern(accountInfo.getValidityDateTimeSpan() * 1000L, endTimeString));
                    } else {
                        timeValidityLayout.setVisibility(INVISIBLE);
                    }
                }
                // An over-version account always shows a full bar, whatever its growth values are.
                if (accountInfo.isOverVersionLevel) {
                    progressView.setProgress(100f);
                } else {
                    if (accountInfo.getCurrentLevelHighestVal() > 0) {
                        // The percentage is growth divided by the level's highest value, times
                        // 100. For example, growth 300 and highest 1200 give 25. The > 0 check
                        // keeps a zero highest value from producing a non-finite float and shows
                        // an empty bar instead.
                        progressView.setProgress(1.0f * accountInfo.getCurrentGrowthVal() / (1.0f * accountInfo.getCurrentLevelHighestVal()) * 100);
                    } else {
                        progressView.setProgress(0);
                    }
                }
                // This is the account's own card, so the comparison text used on the other cards
                // is hidden.
                showOtherTipsText.setVisibility(View.GONE);
                // For levels 1 to 4, the points still needed are highest minus growth and replace
                // the XXXX placeholder. For example, highest 1000 and growth 400 put 600 into the
                // text, and highlightGold colours that number.
                if (accountInfo.getRoyalLevel() < 5) {
                    String needPoint = String.valueOf(accountInfo.getCurrentLevelHighestVal() - accountInfo.getCurrentGrowthVal());
                    highlightGold(upgradeTip14Text, ResourceUtils.getString(R.string.G_1410_18).replace("XXXX", needPoint),needPoint);

                    // Keep-level rule: if the start level is known (above -1) and the account has
                    // risen above it, or if the relegation value is 0 or less, the fixed text is
                    // shown. Otherwise the relegation value is inserted and highlighted. The
                    // level-5 branch and setTipsInfo use the same rule.
                    if ((accountInfo.getStartRoyalLevel() > -1 &&
                            accountInfo.getRoyalLevel() > accountInfo.getStartRoyalLevel()) || accountInfo.getRelegationValue() <= 0) {
                        keepTip14Text.setText(ResourceUtils.getString(R.string.G_1410_19));
                    } else {
                        highlightGold(keepTip14Text, ResourceUtils.getString(R.string.G_1430_186).replace("XXXX", String.valueOf( accountInfo.getRelegationValue())),String.valueOf( accountInfo.getRelegationValue()));
                    }
                } else if ( accountInfo.getRoyalLevel() == 5 ||
                        (accountInfo.getRoyalLevel() == 6 && accountInfo.getPlayProgress() < 6)) {
                    // Covers level 5, and level 6 before applyLevelSixState has run. The needed
                    // points are clamped at 0, so growth 5200 with highest 5000 shows 0 instead of
                    // -200.
                    String value = String.valueOf(Math.max(0L,(accountInfo.getCurrentLevelHighestVal() - accountInfo.getCurrentGrowthVal())));

                    // The plain level-5 tips show and the super tips are hidden. playLockAnimation
                    // and startRoyal5Effects later swap this state.
                    royal5SuperTipsLayout.setVisibility(GONE);
                    superTipsSvga.setVisibility(GONE);
                    royal5TipsLayout.setVisibility(View.VISIBLE);
                    keepRoyal5TipText.setVisibility(View.VISIBLE);

                    // This string's placeholder is XXX with three letters, unlike the XXXX used by
                    // the other tip strings.
                    highlightYellow(upgradeTip5Text,ResourceUtils.getString(R.string.G_1410_23).replace("XXX", value),value);
                    if ((accountInfo.getStartRoyalLevel() > -1&&
                            accountInfo.getRoyalLevel() > accountInfo.getStartRoyalLevel()) || accountInfo.getRelegationValue() <= 0) {
                        keepRoyal5TipText.setText(ResourceUtils.getString(R.string.G_1410_19));
                    }else {
                        highlightGold(keepRoyal5TipText, ResourceUtils.getString(R.string.G_1430_186).replace("XXXX", String.valueOf( accountInfo.getRelegationValue())),String.valueOf( accountInfo.getRelegationValue()));

                    }
                }  else {
                    // Reached for level 6 after applyLevelSixState, or for any level above 6. Only
                    // the super-tips state and its static image are shown.
                    royal5SuperTipsLayout.setVisibility(VISIBLE);
                    superTipsSvga.setImageResource(R.drawable.royal_home_5_super_tips);
                    superTipsSvga.setVisibility(View.VISIBLE);
                    royal5TipsLayout.setVisibility(View.GONE);

                    keepRoyal5TipText.setVisibility(View.GONE);
                }
                royal0Layout.setVisibility(GONE);
                // Levels 1 to 4 use the 1–4 panel. Level 5 and above use the level-5 panel, so an
                // account at level 6 sees the level-5 panel on card 5.
                if (accountInfo.getRoyalLevel() < 5) {
                    royal5Layout.setVisibility(GONE);
                    royal14Layout.setVisibility(VISIBLE);
                } else {
                    royal5Layout.setVisibility(VISIBLE);
                    royal14Layout.setVisibility(GONE);
                }
            } else {
                // This card shows another level than the account's
                royal14Layout.setVisibility(GONE);
                royal5Layout.setVisibility(GONE);
                royal0Layout.setVisibility(GONE);
                timeValidityLayout.setVisibility(INVISIBLE);
                showTipsLayout.setVisibility(GONE);
                showOtherTipsText.setVisibility(View.VISIBLE);
                // Cards below the account's level show a full bar, and cards above it show an
                // empty bar.
                if (level < accountInfo.getRoyalLevel()) {
                    showOtherTipsText.setText(ResourceUtils.getString(R.string.G_1400_43));
                    progressView.setProgress(100f);
                } else {
                    showOtherTipsText.setText(ResourceUtils.getString(R.string.G_1400_42));
                    progressView.setProgress(0);
                }
            }
        } else {
            // The account has no royal level, so the level panels and validity time are hidden on
            // every card.
            royal5Layout.setVisibility(GONE);
            royal14Layout.setVisibility(GONE);
            timeValidityLayout.setVisibility(INVISIBLE);
            if (level == 0) {
                royal0Layout.setVisibility(VISIBLE);
                showTipsLayout.setVisibility(VISIBLE);
                showOtherTipsText.setVisibility(View.GONE);
                // Same needed-points text as for levels 1 to 4, but written to the level-0 panel's
                // upgradeTipText. The progress uses the same zero-guarded percentage.
                String needPoint = String.valueOf( accountInfo.getCurrentLevelHighestVal() - accountInfo.getCurrentGrowthVal());
                upgradeTipText.setVisibility(VISIBLE);
                highlightGold(upgradeTipText, ResourceUtils.getString(R.string.G_1410_18).replace("XXXX", needPoint),needPoint);

                if (accountInfo.getCurrentLevelHighestVal() > 0) {
                    progressView.setProgress(1.0f * accountInfo.getCurrentGrowthVal() / (1.0f * accountInfo.getCurrentLevelHighestVal()) * 100);
                } else {
                    progressView.setProgress(0);
                }
            } else {
                royal0Layout.setVisibility(GONE);
                showTipsLayout.setVisibility(GONE);
                showOtherTipsText.setVisibility(View.VISIBLE);
                showOtherTipsText.setText(ResourceUtils.getString(R.string.G_1400_42));
                progressView.setProgress(0);
            }
            // Store and gift sections are hidden for an account without a level. showNormeTor and
            // showCollect hide them in the same case.
            normeTorLayout.setVisibility(GONE);
            royalGiftLayout.setVisibility(GONE);
        }
        // The extend button's visibility is only set on cards above level 0. On the level-0 card
        // it keeps whatever state it already has.
        if (level > 0) {
            extendLayout.setVisibility(this.accountInfo.getRoyalLevel() > 0 ? VISIBLE : GONE);
        }
        // Passes the account's level, not the card's, so the account's level decides which point
        // text gets the growth value.
        setCurrentPoint(this.accountInfo.getRoyalLevel(), this.accountInfo.getCurrentGrowthVal());

        // Above level 5 a fixed string is used. Otherwise the level is capped at 5 for the
        // placeholder, so level 3 shows 3.
        if (this.accountInfo.getRoyalLevel() > 5) {
            collectRoyalNumText.setText(ResourceUtils.getString(R.string.G_1430_286));
        } else {
            collectRoyalNumText.setText(ResourceUtils.getString(R.string.G_1400_163).replace("XXX", "" + Math.min(this.accountInfo.getRoyalLevel(), 5)));
        }
        
        // The looping background and circle light show only on card 5 when the account is at level
        // 6 with playProgress exactly 6. Every other case hides them.
        if (level == 5 && this.accountInfo.getRoyalLevel() == 6 && this.accountInfo.getPlayProgress() == 6) {
            loopBgSvga.setVisibility(View.VISIBLE);
            circleLightSvga.setVisibility(View.VISIBLE);
            loopBgSvga.setResumeOnAttach(true);
            circleLightSvga.setResumeOnAttach(true);
        }else{
            loopBgSvga.setVisibility(View.GONE);
            circleLightSvga.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the privilege section for this card. refresh true re-seeds the expanded state from the
     * account. refresh false keeps the state the user chose when an adapter already exists. Hides
     * the whole section when there is nothing to list.
     */
    public void setRoyalBenefit(AccountRoyalLevelInfo.RoyalBenefit royalBenefit, boolean refresh) {
        // Same condition that setAccountInfo uses for the level-six state on card 5. It tolerates
        // a null accountInfo and decides between the super list and the regular list.
        boolean overVersionLevel = (level == 5 && accountInfo != null && accountInfo.getRoyalLevel() == 6 && accountInfo.getPlayProgress() >= accountInfo.getRoyalLevel());
        // Returns before royalBenefit is stored, so after an empty or null call the field still
        // holds the previous benefit.
        if (royalBenefit == null || (!overVersionLevel && CollectionUtils2.isEmpty(royalBenefit.getRoyalPrivileges()) )
                || (overVersionLevel && CollectionUtils2.isEmpty(royalBenefit.getSuperRoyalPrivileges()))) {
            royalPrivilegeLayout.setVisibility(GONE);
            return;
        }
        royalPrivilegeLayout.setVisibility(VISIBLE);
        // Without refresh and with an existing adapter, the adapter's current expanded state is
        // kept. Otherwise the list starts expanded only for a null account or one at level 0 or
        // below. The arrow rotation and label change only when both keepExpanded and the expanded
        // state are true.
        boolean keepExpanded = !refresh && privilegeAdapter != null;
        noRoyalLevel = keepExpanded ? privilegeAdapter.isExpanded() : (accountInfo == null || accountInfo.getRoyalLevel() <= 0);
        extendView.setRotation(keepExpanded && noRoyalLevel ? 180 : 0);
        extendText.setText(ResourceUtils.getString(keepExpanded && noRoyalLevel ? R.string.G_1400_37 : R.string.G_1400_36));
        this.royalBenefit = royalBenefit;
        // The adapter is created once and reused through refresh. Only the level-5 card passes the
        // super privileges. On refresh the expanded flag is the re-seeded value, or else the
        // adapter's own current state.
        if (privilegeAdapter == null) {
            privilegeAdapter = new PrivilegesAdapter(royalBenefit.getRoyalPrivileges(), level == 5 ? this.royalBenefit.getSuperRoyalPrivileges() : null,
                    overVersionLevel,
                    level, noRoyalLevel);
            privilegeRecycler.setAdapter(privilegeAdapter);
        } else {
            privilegeAdapter.refresh(royalBenefit.getRoyalPrivileges(), level == 5 ? this.royalBenefit.getSuperRoyalPrivileges() : null, overVersionLevel,refresh?noRoyalLevel:privilegeAdapter.isExpanded());
        }
        // The level-0 card shows only the plain title. Other cards put their level into the XXX
        // placeholder and show a count between the start and end title parts.
        if(level == 0){
            privilegeTitle.setVisibility(View.VISIBLE);
            privilegeTitleShadow.setVisibility(View.VISIBLE);
            privilegeTitle.setText(ResourceUtils.getString(R.string.G_1400_33));
            privilegeTitleShadow.setText(ResourceUtils.getString(R.string.G_1400_33));
            goldSwitcher.setVisibility(View.GONE);
            privilegeMiddleShadowText.setVisibility(View.GONE);
            privilegeMiddleText.setVisibility(View.GONE);
            privilegeEndText.setVisibility(View.GONE);
            privilegeEndShadowText.setVisibility(View.GONE);
            privilegeStartText.setVisibility(View.GONE);
            privilegeStartShadowText.setVisibility(View.GONE);
        }else{
            String title = ResourceUtils.getString(R.string.G_1400_34).replace("XXX", "" + level);
            privilegeTitle.setVisibility(View.VISIBLE);
            privilegeTitleShadow.setVisibility(View.VISIBLE);
            privilegeTitle.setText(title);
            privilegeTitleShadow.setText(title);

            goldSwitcher.setVisibility(View.GONE);
            privilegeMiddleShadowText.setVisibility(View.VISIBLE);
            privilegeMiddleText.setVisibility(View.VISIBLE);
            // The count comes from whichever list this state shows. For example, on card 5 in the
            // level-six state it is the size of the super list.
            int privinum = CollectionUtils2.size(overVersionLevel ? royalBenefit.getSuperRoyalPrivileges() : royalBenefit.getRoyalPrivileges());

            privilegeMiddleText.setText(privinum+"");
            privilegeMiddleShadowText.setText(privinum+"");

            privilegeEndText.setVisibility(View.VISIBLE);
            privilegeEndShadowText.setVisibility(View.VISIBLE);
            privilegeStartText.setVisibility(View.VISIBLE);
            privilegeStartShadowText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses the same keep-level rule as setAccountInfo, but writes to upgradeTipText. In the first
     * case the level-5 card gets the fixed text, and other levels get the needed points.
     */
    private void setTipsInfo(AccountRoyalInfo accountInfo) {
        if ((accountInfo.getStartRoyalLevel() > -1 &&
                accountInfo.getRoyalLevel() > accountInfo.getStartRoyalLevel()) || accountInfo.getRelegationValue() <= 0) {
            if(level == 5){
                upgradeTipText.setText(ResourceUtils.getString(R.string.G_1410_19));
            }else{
                String needPoint = String.valueOf(accountInfo.getCurrentLevelHighestVal() - accountInfo.getCurrentGrowthVal());
                highlightGold(upgradeTipText, ResourceUtils.getString(R.string.G_1410_18).replace("XXXX", needPoint),needPoint);
            }
        } else {
            highlightGold(upgradeTipText, ResourceUtils.getString(R.string.G_1430_186).replace("XXXX", String.valueOf( accountInfo.getRelegationValue())),String.valueOf( accountInfo.getRelegationValue()));
        }
    }

    /**
     * Switches the card to the level-six state. It always clears royal5Played and stops the number
     * roll. Only for an account at level 6 with a stored benefit does it set playProgress to 6,
     * save the account as JSON under the preference key, and redraw the privileges and tips.
     */
    public void applyLevelSixState() {
        royal5Played = false;
        benefitHandler.removeCallbacksAndMessages(null);
        if (accountInfo != null
                && accountInfo.getRoyalLevel() == 6
                && royalBenefit != null) {
            accountInfo.setPlayProgress(accountInfo.getRoyalLevel());
            Sputils.putEncodedApply( "sp_last_royal_account_info_2", JsonUtils.toJson(accountInfo));
            // Because playProgress now equals 6, overVersionLevel becomes true and the super list
            // is shown and counted. refresh false keeps the user's expanded state.
            setRoyalBenefit(royalBenefit, false);
            timeValidityLayout.setVisibility(INVISIBLE);
            currentLevelText.setText(" " + ResourceUtils.getString(R.string.G_1410_25) + " ");
            keepRoyal5TipText.setVisibility(GONE);
        }
    }

    /**
     * Reads accountInfo without a check, so setAccountInfo must have run. An empty or null list
     * shows the empty layout and leaves normeTorItems as they were.
     */
    public void showNormeTor(List<NormeTorItem> items) {
        if (accountInfo.getRoyalLevel() > 0) {
            normeTorLayout.setVisibility(VISIBLE);
            if (CollectionUtils2.isEmpty(items)) {
                recommendEmptyLayout.setVisibility(VISIBLE);
                recommendLayout.setVisibility(GONE);
            } else {
                recommendEmptyLayout.setVisibility(GONE);
                recommendLayout.setVisibility(VISIBLE);

                // The list is replaced in place because recommendAdapter holds this same list
                // object.
                normeTorItems.clear();
                normeTorItems.addAll(items);
                recommendAdapter.notifyDataSetChanged();
            }
        } else {
            normeTorLayout.setVisibility(GONE);
        }
    }

    public void hideNormeTor() {
        normeTorLayout.setVisibility(GONE);
    }

    public void hideRoyalGift() {
        royalGiftLayout.setVisibility(GONE);
    }

    /**
     * Shows the gift section for accounts with a level. show chooses between the collect button
     * with the given reminder text and the fixed text without the button. isScrollToRight asks for
     * a 340 dp scroll down.
     */
    public void showCollect(boolean show, String remindCollectDays, boolean isScrollToRight) {
        if (accountInfo.getRoyalLevel() > 0) {
            royalGiftLayout.setVisibility(VISIBLE);
            giftTipsText.setTextDirection(LocaleUtils.isArabic() ? View.TEXT_DIRECTION_RTL : View.TEXT_DIRECTION_LTR);
            if (show) {
                // The scroll is posted so that it runs after pending layout. It is skipped once
                // the level-5 upgrade has played.
                if (isScrollToRight && !royal5Played) {
                    royalScrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            // The scroll is animated only on the account's own card and is instant
                            // elsewhere. For an account at level 6, card 5 does not match, so it
                            // scrolls instantly.
                            if (accountInfo != null && accountInfo.getRoyalLevel() == level) {
                                royalScrollView.smoothScrollBy(0, ScreenUtils.dpToPxApp( 340));
                            } else {
                                royalScrollView.scrollBy(0, ScreenUtils.dpToPxApp(340));
                            }
                        }
                    });
                }
                collectLayout.setVisibility(VISIBLE);
                // A null or empty reminder clears the text instead of showing a previous value.
                giftTipsText.setText(TextUtils.isEmpty(remindCollectDays) ? "" : remindCollectDays);
                // The button background and colours are set on each show.
                collectLayout.setBackgroundResource(R.drawable.btn_royall);
                collectText.setStrokeColor(collectText.getResources().getColor(R.color.yes_stroke_color));
                collectText.setTextColor(collectText.getResources().getColor(R.color.yes_solid_color));
            } else {
                collectLayout.setVisibility(GONE);
                giftTipsText.setText(ResourceUtils.getString(R.string.G_1400_41));
            }
        } else {
            royalGiftLayout.setVisibility(GONE);
        }
    }

    /**
     * Being final, this method that the constructors call cannot be overridden by a subclass. It
     * inflates the layout, binds each field, wires the click listeners and sets up both recycler
     * views.
     */
    public final void initViews(Context context) {
        // Inflating with this as the root attaches the layout as a child of this FrameLayout, and
        // view is that root.
        View view = View.inflate(context, R.layout.view_royal_level_item_detail, this);
        preRoyal5Image = view.findViewById(R.id.iv_royal_5_pre);
        goldSwitcher = view.findViewById(R.id.textSwitcher1);
        loopBgSvga = view.findViewById(R.id.svga_loop_5_super_bg);
        circleLightSvga = view.findViewById(R.id.svga_circle_light_5_super_bg);
        superTipsSvga = view.findViewById(R.id.svga_royal_5_super_tips);
        // Mirrors the super-tips art horizontally for Arabic layouts.
        superTipsSvga.setScaleX(LocaleUtils.isArabic() ? -1f : 1f);
        animLightImage = view.findViewById(R.id.iv_animi_light);
        royal0Layout = view.findViewById(R.id.fl_royal_0);
        royal5Layout = view.findViewById(R.id.fl_royal_5);
        royal5TipsLayout = view.findViewById(R.id.fl_royal_5_tips);
        royal5SuperTipsLayout = view.findViewById(R.id.fl_royal_5_super_tips);
        royal14Layout = view.findViewById(R.id.fl_royal_1_4);
        royalScrollView = view.findViewById(R.id.royal_scrollView);
        giftTipsText = view.findViewById(R.id.ctv_gift_tips);
        collectText = view.findViewById(R.id.stv_to_collect);
        collectLayout = view.findViewById(R.id.fl_to_collect);
        currentLevelText = view.findViewById(R.id.ctv_current_level);
        topBgView = view.findViewById(R.id.view_royal_top_bg_item);
        royalLevelSvga = view.findViewById(R.id.svga_royal_level);
        royalLevelSvga.setResumeOnAttach(true);
        currentPointText = view.findViewById(R.id.ctv_current_point);
        currentPoint14Text = view.findViewById(R.id.ctv_current_1_4_point);
        currentPoint5Text = view.findViewById(R.id.ctv_current_point_5);
        upgradeTipText = view.findViewById(R.id.ctv_upgrade_tip);
        upgradeTip14Text = view.findViewById(R.id.ctv_upgrade_tip_1_4);
        keepTip14Text = view.findViewById(R.id.ctv_keep_tip_1_4);
        keepRoyal5TipText = view.findViewById(R.id.ctv_keep_royal_5_tip);
        upgradeTip5Text = view.findViewById(R.id.ctv_upgrade_tip_5);
        upgradeTip5SuperText = view.findViewById(R.id.ctv_upgrade_tip_5_super);
        progressView = view.findViewById(R.id.rpv_progress);
        showTipsLayout = view.findViewById(R.id.rl_show_tips);
        showOtherTipsText = view.findViewById(R.id.ctv_show_other_tips);
        timeValidityLayout = view.findViewById(R.id.fl_time_validity);
        timeValidityText = view.findViewById(R.id.ctv_time_validity);
        privilegeRecycler = view.findViewById(R.id.rl_privi);
        extendLayout = view.findViewById(R.id.fl_extend);
        extendText = view.findViewById(R.id.ctv_extend);
        progressTagImage = view.findViewById(R.id.iv_royal5__progress_tag);
        // Extend click: ignored for fast repeats or before any adapter exists. Otherwise it flips
        // the expanded state, updates the arrow and label, and scrolls back to the top when the
        // list collapses.
        extendLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ViewUtils.isFastClick()) return;
                SoundManager.playClick();
                if (privilegeAdapter != null) {
                    noRoyalLevel = !noRoyalLevel;
                    privilegeAdapter.setExpanded(noRoyalLevel);
                    if (noRoyalLevel) {
                        extendView.setRotation(180);
                        extendText.setText(ResourceUtils.getString(R.string.G_1400_37));
                    } else {
                        extendView.setRotation(0);
                        extendText.setText(ResourceUtils.getString(R.string.G_1400_36));
                        royalScrollView.scrollTo(0, 0);
                    }
                }
            }
        });
        // Opens the privilege dialog with the account's growth and highest values and the super
        // list, which is null if no benefit is stored yet. Does nothing before setAccountInfo.
        royal5TipsLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ViewUtils.isFastClick()) return;
                if (accountInfo == null) {
                    return;
                }
                SoundManager.playClick();
                new RoyalPrivilegeDialog(view.getContext(), accountInfo.getCurrentGrowthVal(),accountInfo.getCurrentLevelHighestVal(),royalBenefit==null? null : royalBenefit.getSuperRoyalPrivileges()).show();

            }
        });
        // Reports the event id and then opens the treasure dialog on the activity taken from
        // ServiceRegistry. Does nothing before setAccountInfo.
        royal5SuperTipsLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ViewUtils.isFastClick()) return;
                if (accountInfo == null) {
                    return;
                }
                EventReporter.trackEventType1(10341);
                SoundManager.playClick();
                new RoyalTreasureDialog(ServiceRegistry.getInstance().getPreferences().getActivity()).show();
            }
        });
        extendView = view.findViewById(R.id.view_extend);
        normeTorLayout = view.findViewById(R.id.ll_royal_store);
        royalGiftLayout = view.findViewById(R.id.ll_royal_gift);
        royalPrivilegeLayout = view.findViewById(R.id.ll_royal_privi);
        privilegeTitle = view.findViewById(R.id.stv_privi_title);
        privilegeTitleShadow = view.findViewById(R.id.stv_privi_title_shadow);
        privilegeEndText = view.findViewById(R.id.stv_privi_end_title);
        privilegeEndShadowText = view.findViewById(R.id.stv_privi_title_end_shadow);
        privilegeStartText = view.findViewById(R.id.stv_privi_start_title);
        privilegeStartShadowText = view.findViewById(R.id.stv_privi_title_start_shadow);
        privilegeMiddleShadowText = view.findViewById(R.id.stv_privi_title_middle_shadow);
        privilegeMiddleText = view.findViewById(R.id.stv_privi_title_middle);
        storyRecycler = view.findViewById(R.id.rcy_story_item);
        recommendEmptyLayout = view.findViewById(R.id.fl_recomed_empty);
        recommendLayout = view.findViewById(R.id.fl_recomend);
        // The store section and the recommend view share the same steps: a fast-click guard, a
        // toast and stop when offline, and otherwise a reload of account data, but only when the
        // visible fragment is a RoyalLevelFragment.
        normeTorLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ViewUtils.isFastClick()) return;
                if (!NetworkMonitor.isNetworkConnected(AppContextHolder.getContext())) {
                    ToastUtil.showShort( ResourceUtils.getString(R.string.network_service));
                    return;
                }

                SoundManager.playClick();
                Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                if (fragment instanceof RoyalLevelFragment) {
                    ((RoyalLevelFragment) fragment).reloadAccountData();
                }
            }
        });
        findViewById(R.id.view_recommed).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ViewUtils.isFastClick()) return;

                if (!NetworkMonitor.isNetworkConnected(AppContextHolder.getContext())) {
                    ToastUtil.showShort( ResourceUtils.getString(R.string.network_service));
                    return;
                }

                SoundManager.playClick();
                Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                if (fragment instanceof RoyalLevelFragment) {
                    ((RoyalLevelFragment) fragment).reloadAccountData();
                }
            }
        });
        // The gift section and the collect button follow the same guards but call reloadRoyalData
        // instead of reloadAccountData.
        royalGiftLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ViewUtils.isFastClick()) return;

                if (!NetworkMonitor.isNetworkConnected(AppContextHolder.getContext())) {
                    ToastUtil.showShort( ResourceUtils.getString( R.string.network_service));
                    return;
                }
                SoundManager.playClick();
                Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                if (fragment instanceof RoyalLevelFragment) {
                    ((RoyalLevelFragment) fragment).reloadRoyalData();
                }
            }
        });
        collectLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ViewUtils.isFastClick()) return;

                if (!NetworkMonitor.isNetworkConnected(AppContextHolder.getContext())) {
                    ToastUtil.showShort( ResourceUtils.getString(R.string.network_service));
                    return;
                }
                SoundManager.playClick();
                Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                if (fragment instanceof RoyalLevelFragment) {
                    ((RoyalLevelFragment) fragment).reloadRoyalData();
                }
            }
        });
        collectRoyalNumText = view.findViewById(R.id.ctv_collect_royal_num);
        // A grid of 6 spans where the adapter decides each item's width. privilegeRecycler gets
        // its adapter in the same step that creates privilegeAdapter, so the lookup always has an
        // adapter to ask.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 6);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return privilegeAdapter.getSpanSize(position);
            }
        });
        privilegeRecycler.setLayoutManager(gridLayoutManager);

        // Store items scroll horizontally in one row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        storyRecycler.setLayoutManager(layoutManager);
        // Binds one store item: the Arabic or English name, its image, and a count badge only for
        // reward types 2 and 11 with a positive count, each with its own colours. The else branch
        // hides the badge again on recycled rows.
        recommendAdapter = new BaseQuickAdapter<NormeTorItem, BaseViewHolder>(R.layout.item_royal_home_recomd_item, normeTorItems) {
            @Override
            public void convert(BaseViewHolder helper, NormeTorItem item) {
                boolean isArabic = LocaleUtils.isArabic();
                StrokeTextView titleTextView = helper.getView(R.id.stv_title);
                titleTextView.setText(" "+(isArabic? item.getArName() : item.getEnName())+" ") ;

                ImageView goodsImage = helper.getView(R.id.iv_goods);
                ImageLoader.loadContextDrawable(AppContextHolder.getContext(), item.getImg()).into(goodsImage);

                StrokeTextView expNumTextView = helper.getView(R.id.stv_exp_num);
                if(item.getRewardType() == 2 && item.getRewardCount() > 0){
                    expNumTextView.setVisibility(View.VISIBLE);
                    expNumTextView.setText(" "+item.getRewardCount()+ " ");
                    expNumTextView.setTextColor(Color.parseColor("#00FFF6"));
                    expNumTextView.setStrokeColor(Color.parseColor("#236DC0"));

                }else if(item.getRewardType() == 11 && item.getRewardCount() > 0){
                    expNumTextView.setVisibility(View.VISIBLE);
                    expNumTextView.setText(" "+item.getRewardCount()+ " ");
                    expNumTextView.setTextColor(Color.parseColor("#00FF42"));
                    expNumTextView.setStrokeColor(Color.parseColor("#007C00"));
                } else{
                    expNumTextView.setVisibility(View.GONE);
                }

            }
        };
        storyRecycler.setAdapter(recommendAdapter);

        // For Arabic the left and right title decorations swap images so that they mirror the text
        // direction.
        if(LocaleUtils.isArabic()){
            ImageView iv1 = findViewById(R.id.iv_privilege_iv_title_left);
            iv1.setImageResource(R.drawable.royal_item_privi_title_right);
            iv1 = findViewById(R.id.iv_privilege_iv_title_right);
            iv1.setImageResource(R.drawable.royal_item_privi_title_left);
        }
    }

    /**
     * Routes the point value by the level argument. 0 goes to the level-0 text, 5 and above go to
     * the level-5 text, and everything else, including negatives, goes to the 1–4 text. For
     * example, level 6 with 5400 points sets the level-5 text to 5400.
     */
    public final void setCurrentPoint(int level, long currentPoint) {
        if (level == 0) {
            currentPointText.setText(String.valueOf(currentPoint));
        } else if (level >= 5) {
            currentPoint5Text.setText(String.valueOf(currentPoint));
        } else {
            currentPoint14Text.setText(String.valueOf(currentPoint));
        }
    }

    /**
     * Posted so that the scroll runs after pending layout, which is needed when it is called right
     * after the content changes.
     */
    public void scrollToTop() {
        royalScrollView.post(new Runnable() {
            @Override
            public void run() {
                royalScrollView.smoothScrollTo(0, 0);
            }
        });
    }

    /**
     * Jumps straight to the end state of playLockAnimation without its timed steps. It cancels the
     * three animators, shows the super tips, starts both background SVGAs and cancels animations
     * on the super privilege holders.
     */
    public void startRoyal5Effects() {
        upgradeAnimating = true;
        if (gridAlphaAnimator != null) {
            gridAlphaAnimator.cancel();
            gridAlphaAnimator.removeAllListeners();
            gridAlphaAnimator.removeAllUpdateListeners();
        }
        if (lightAlphaAnimator != null) {
            lightAlphaAnimator.cancel();
            lightAlphaAnimator.removeAllListeners();
            lightAlphaAnimator.removeAllUpdateListeners();
        }
        if (fadeAnimator != null) {
            fadeAnimator.cancel();
            fadeAnimator.removeAllListeners();
            fadeAnimator.removeAllUpdateListeners();
        }

        royal5TipsLayout.setVisibility(GONE);
        royal5SuperTipsLayout.setVisibility(VISIBLE);
        royal5TipsLayout.clearAnimation();
        loopBgSvga.setLoops(-1);
        loopBgSvga.setResumeOnAttach(true);
        loopBgSvga.play("app/royal/r5_loop_bg.svga");
        circleLightSvga.setVisibility(View.VISIBLE);
        circleLightSvga.setLoops(-1);
        circleLightSvga.setResumeOnAttach(true);
        circleLightSvga.play("app/royal/r5_circle_light_bg.svga");
        royal5SuperTipsLayout.setVisibility(VISIBLE);
        superTipsSvga.setVisibility(View.VISIBLE);
        superTipsSvga.setImageResource(R.drawable.royal_home_5_super_tips);
        // getChildCount covers only the rows currently attached, so holders scrolled off screen
        // are not reached.
        int count = privilegeRecycler.getChildCount();
        for (int i = 0; i < count; i++) {
            View privilegeView = privilegeRecycler.getChildAt(i);
            RecyclerView.ViewHolder holder = privilegeRecycler.getChildViewHolder(privilegeView);

            if (holder instanceof PrivilegesAdapter.SuperPrivilegeHolder) {
                PrivilegesAdapter.SuperPrivilegeHolder superHolder = (PrivilegesAdapter.SuperPrivilegeHolder) holder;

                superHolder.cancelAnimations();
            }
        }
    }
    /**
     * Colours the first occurrence of highLightContent within content. For example, with content
     * "Need 600 points" and highlight "600", characters 5 to 8 are coloured. If the text is not
     * found, the content is shown uncoloured.
     */
    public final void highlightYellow(CustomTextView view,String content,String highLightContent){
        SpannableString spannableString = new SpannableString(content);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FFE935"));
        if (content.indexOf(highLightContent) >= 0) {
            spannableString.setSpan(colorSpan, content.indexOf(highLightContent), content.indexOf(highLightContent) + highLightContent.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        view.setText(spannableString);
    }
    /**
     * Same as highlightYellow but with its own colour. The tip texts for upgrade points and
     * relegation values use this method.
     */
    public final void highlightGold(CustomTextView view,String content,String highLightContent){
        SpannableString spannableString = new SpannableString(content);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FFED5D"));
        if (content.indexOf(highLightContent) >= 0) {
            spannableString.setSpan(colorSpan, content.indexOf(highLightContent), content.indexOf(highLightContent) + highLightContent.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        view.setText(spannableString);
    }

    /**
     * Shows a random two-digit number and posts itself again on benefitHandler every 100 ms until
     * applyLevelSixState or stopAnimations clears that handler. Values below 10 are raised to 10,
     * so Math.random() of 0.05 gives 5 and shows 10. goldSwitcher needs the factory that
     * playLockAnimation sets before this runs.
     */
    public void startNumberRoll() {
        int random = (int) (Math.random() * 100);
        if (random < 10) {
            random = 10;
        }
        if (random > 99) {
            random = 99;
        }
        goldSwitcher.setText("" + random);
        benefitHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startNumberRoll();
            }
        }, 100);

    }

    /**
     * Level-5 card only. It scrolls to the top and sets royal5Played, which stops showCollect from
     * scrolling away. It also flashes the light image twice over 3000 ms by animating alpha 0, 1,
     * 0, 1, 0.
     */
    public void playRoyal5Upgrade() {
        if (level == 5) {
            scrollToTop();
            royal5Played = true;
            upgradeAnimating = true;
            if (lightAlphaAnimator != null) {
                lightAlphaAnimator.cancel();
                lightAlphaAnimator.removeAllListeners();
                lightAlphaAnimator.removeAllUpdateListeners();

            }
            lightAlphaAnimator = ObjectAnimator.ofFloat(animLightImage, "alpha", 0.0f, 1.0f,0.0f,1f,0.0f);
            lightAlphaAnimator.setDuration(3000);
            lightAlphaAnimator.start();
            animLightImage.setVisibility(VISIBLE);
        }
    }

    /**
     * Level-5 lock sequence. The looping background starts at once, the plain tips fade out over
     * 800 ms, the lock SVGA starts at 600 ms, and each attached super holder fades out at 500 + i
     * × 100 ms. With three holders that gives 500, 600 and 700 ms.
     */
    public void playLockAnimation() {
        if (level == 5) {
            loopBgSvga.setLoops(-1);
            loopBgSvga.setVisibility(View.VISIBLE);
            loopBgSvga.setResumeOnAttach(true);
            loopBgSvga.play("app/royal/r5_loop_bg.svga");
            if (gridAlphaAnimator != null) {
                gridAlphaAnimator.cancel();
                gridAlphaAnimator.removeAllListeners();
                gridAlphaAnimator.removeAllUpdateListeners();
            }
            gridAlphaAnimator = ObjectAnimator.ofFloat(royal5TipsLayout, "alpha", 1.0f, 0.0f);
            gridAlphaAnimator.setDuration(800);
            gridAlphaAnimator.start();


            // The lock animation starts 600 ms in, while the 800 ms fade of the tips is still
            // running, so the two overlap. This runnable is posted to animHandler so
            // stopAnimations can cancel it.
            animHandler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    royal5SuperTipsLayout.setVisibility(GONE);
                    superTipsSvga.setVisibility(View.VISIBLE);
                    // Clears the static image so that only the one-shot lock SVGA is drawn while
                    // it plays.
                    superTipsSvga.setImageResource(0);
                    superTipsSvga.setLoops(1);
                    superTipsSvga.play("app/royal/r5_tips_lock_bg.svga");
                    superTipsSvga.setCallback(new SVGACallback() {
                        // completed makes the switch to the rolling number happen once. effectSent
                        // makes the sound play once, on the first step.
                        public boolean completed = false;
                        public boolean effectSent = false;
                        @Override
                        public void onFinished() {
                            superTipsSvga.setImageResource(R.drawable.royal_home_5_super_tips);
                            if (!completed ) {
                                royal5SuperTipsLayout.setVisibility(VISIBLE);
                                upgradeTip5SuperText.setAlpha(1f);
                            }
                        }

                        @Override
                        public void onRepeat() {

                        }

                        @Override
                        public void onStep(int i, double v) {
                            // i is the frame index, so the check passes from frame 1 on. It swaps
                            // the privilege count for the rolling gold number, starts the roll and
                            // fades the super text in over 2000 ms.
                            if (!completed && i > 0.7) {

                                privilegeMiddleText.setVisibility(View.GONE);
                                privilegeMiddleShadowText.setVisibility(View.GONE);
                                goldSwitcher.setVisibility(View.VISIBLE);
                                startNumberRoll();
                                completed = true;
                                royal5SuperTipsLayout.setVisibility(VISIBLE);
                                if (fadeAnimator != null) {
                                    fadeAnimator.cancel();
                                    fadeAnimator.removeAllListeners();
                                    fadeAnimator.removeAllUpdateListeners();
                                }
                                fadeAnimator = ObjectAnimator.ofFloat(upgradeTip5SuperText, "alpha", 0.0f, 1.0f);
                                fadeAnimator.setDuration(2000);
                                fadeAnimator.start();
                            }
                            if(!effectSent){
                                effectSent = true;
                                SoundManager.playR5Anim2();
                            }
                        }

                        @Override
                        public void onPause() {

                        }
                    });
                }
            }, 600);

            circleLightSvga.setVisibility(View.VISIBLE);
            circleLightSvga.setLoops(-1);
            circleLightSvga.setResumeOnAttach(true);
            circleLightSvga.play("app/royal/r5_circle_light_bg.svga");
            int count = privilegeRecycler.getChildCount();
            List<PrivilegesAdapter.SuperPrivilegeHolder> holders = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                View privilegeView = privilegeRecycler.getChildAt(i);
                RecyclerView.ViewHolder holder = privilegeRecycler.getChildViewHolder(privilegeView);
                if (holder instanceof PrivilegesAdapter.SuperPrivilegeHolder) {
                    holders.add((PrivilegesAdapter.SuperPrivilegeHolder) holder);
                }
            }
            int size = holders.size();
            for (int i = 0; i < size; i++) {
                final PrivilegesAdapter.SuperPrivilegeHolder holder = holders.get(i);
                // Only the last holder is told to refresh the level, so that it acts once after
                // all holders have been scheduled.
                holder.setRefreshLevel(i == size - 1);
                animHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.playFadeOut();
                    }
                }, 500 + i * 100L);
            }

            // Set before the delayed onStep calls startNumberRoll, so the TextSwitcher has a
            // factory for its number views. Each view is a centred 16 sp gradient StrokeTextView.
            goldSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
                @Override
                public View makeView() {
                    StrokeTextView stv = new StrokeTextView(goldSwitcher.getContext());
                    stv.setTextColor(Color.parseColor("#FFB310"));
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    params.gravity = Gravity.CENTER_HORIZONTAL;
                    stv.setLayoutParams(params);
                    stv.setTextSize(16f);
                    stv.setStartColor(Color.parseColor("#FFF8AF"));
                    stv.setEndColor(Color.parseColor("#FFB310"));
                    stv.setGradient(true);
                    return stv;
                }
            });
        }
    }

    /**
     * Cancels all three animators, stops and hides the background and circle SVGAs, stops the tips
     * SVGA, and clears both handlers. Clearing the handlers drops pending lock steps, holder
     * fade-outs and the number roll. Also cancels animations on attached super holders.
     * royal5Played and upgradeAnimating are left unchanged.
     */
    public void stopAnimations() {
        if(gridAlphaAnimator != null){
            gridAlphaAnimator.cancel();
            gridAlphaAnimator.removeAllListeners();
            gridAlphaAnimator.removeAllUpdateListeners();
        }
        if(lightAlphaAnimator != null){
            lightAlphaAnimator.cancel();
            lightAlphaAnimator.removeAllListeners();
            lightAlphaAnimator.removeAllUpdateListeners();
        }
        if(fadeAnimator != null){
            fadeAnimator.cancel();
            fadeAnimator.removeAllListeners();
            fadeAnimator.removeAllUpdateListeners();
        }
        loopBgSvga.stopAnimation(true);
        loopBgSvga.clearAnimation();
        loopBgSvga.setVisibility(GONE);
        royal5TipsLayout.clearAnimation();
        superTipsSvga.stopAnimation(true);
        superTipsSvga.clearAnimation();
        upgradeTip5SuperText.clearAnimation();
        circleLightSvga.setVisibility(GONE);
        circleLightSvga.stopAnimation(true);
        circleLightSvga.setVisibility(GONE);
        circleLightSvga.clearAnimation();
        animHandler.removeCallbacksAndMessages(null);
        benefitHandler.removeCallbacksAndMessages(null);
        int count = privilegeRecycler.getChildCount();
        for (int i = 0; i < count; i++) {
            View privilegeView = privilegeRecycler.getChildAt(i);
            RecyclerView.ViewHolder holder = privilegeRecycler.getChildViewHolder(privilegeView);

            if (holder instanceof PrivilegesAdapter.SuperPrivilegeHolder) {
                PrivilegesAdapter.SuperPrivilegeHolder superHolder = (PrivilegesAdapter.SuperPrivilegeHolder) holder;

                superHolder.cancelAnimations();
            }
        }
    }
}
