/*
 * Shows a swipeable dialog with one page per medal, where each page lists the medal's bronze,
 * silver and gold tiers, the progress toward the selected tier, unlock times and a share button.
 * The constructor copies the medals and calls init, which wires the arrows and the pager and jumps
 * to the starting index. MedalPagerAdapter inflates a page per position and binds it through a
 * fresh MedalItemHolder. The holder's refreshLevel redraws the page for its selectedLevel whenever
 * a tier image is tapped. currentIndex is shared state: the page-change listener writes it, and
 * the arrow handlers and updateArrows read it.
 */
package com.norrira.yallagames.ui.medal;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.booking.rtlviewpager.RtlViewPager;
import com.bumptech.glide.RequestBuilder;
import com.opensource.svgaplayer.SVGAImageView;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.base.ManagedDialog;
import com.norrira.games.common.entity.Medal;
import com.norrira.games.common.view.BadgeDynamicView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import java.util.ArrayList;
import java.util.List;

import app.util2.ResourceUtils;
import app.util2.ThreadUtils;
import app.util2.ViewUtils;
import app.util2.LocaleUtils;

import tracking.ImageLoader;
import tracking.LoadingDialog;
import tracking.SoundManager;

import app.medal.MedalTextStyles;

import app.game.ServiceRegistry;

public class MedalDetailDialog2 extends ManagedDialog {

    public RelativeLayout mainLayout;
    public RtlViewPager viewPager;
    public ImageView arrowLeft;
    public ImageView arrowRight;
    public ImageView closeButton;
    /**
     * Private copy of the caller's list, so later changes to the caller's list do not reach the
     * pager; the adapter is handed this same instance.
     */
    public List<Medal> medals = new ArrayList<>();
    /**
     * Position of the visible page. It starts as the constructor's index, which is not clamped,
     * and the page-change listener overwrites it on each selection.
     */
    public int currentIndex;
    /**
     * Stays 0 when a null list is passed, because it is only assigned inside the null check.
     */
    public int medalCount;
    public MedalPagerAdapter adapter;
    public Context context;
    /**
     * Has no posts in this class; the dismiss listener clears whatever is queued on it.
     */
    public Handler handler = new Handler();

    public MedalDetailDialog2(Context context, int index, List<Medal> medals) {
        super(context, R.style.MedalDialogStyle);
        this.context = context;
        this.currentIndex = index;
        // A null list leaves the dialog with no pages and both arrows hidden by updateArrows.
        if (medals != null) {
            this.medals.addAll(medals);
            this.medalCount = this.medals.size();
        }
        init();
    }

    private void init() {
        setContentView(R.layout.medal_detail_dialog);
        this.mainLayout = findViewById(R.id.ll_main);
        this.viewPager = findViewById(R.id.vp_switch);
        this.arrowLeft = findViewById(R.id.iv_arrow_left);
        this.arrowRight = findViewById(R.id.iv_arrow_right);
        this.closeButton = findViewById(R.id.iv_close);
        this.closeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                SoundManager.playClick();
                dismiss();
            }
        });
        // In Arabic the right arrow steps back instead of forward, so the arrow keeps pointing in
        // the direction the pages move in a right-to-left layout; the 100 ms fast-click check
        // drops repeated taps.
        this.arrowRight.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (!ViewUtils.isFastClick(100L)) {
                    if (!LocaleUtils.isArabic()) {
                        // Moves only when a next page exists, so the arrow is a no-op on the last
                        // page even if it is still visible.
                        if (currentIndex < medalCount - 1) {
                            viewPager.setCurrentItem(currentIndex + 1);
                        }
                    } else if (currentIndex > 0) {
                        viewPager.setCurrentItem(currentIndex - 1);
                    }
                }
            }
        });
        // Mirror of the right arrow: it steps back in left-to-right locales and forward in Arabic,
        // with the same bounds checks.
        this.arrowLeft.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (!ViewUtils.isFastClick(100L)) {
                    if (!LocaleUtils.isArabic()) {
                        if (currentIndex > 0) {
                            viewPager.setCurrentItem(currentIndex - 1);
                        }
                    } else if (currentIndex < medalCount - 1) {
                        viewPager.setCurrentItem(currentIndex + 1);
                    }
                }
            }
        });
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Cleared by whichever of onPageScrolled or onPageSelected fires first, so only
            // selections after that first callback play the switch sound.
            public boolean firstPage = true;

            public void onPageScrollStateChanged(int state) {
            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (this.firstPage) {
                    this.firstPage = false;
                }
            }

            public void onPageSelected(int position) {
                // Each arrow handler and updateArrows read this value, so it must be written
                // before updateArrows runs.
                currentIndex = position;
                updateArrows();
                // The initial selection plays no switch sound
                if (this.firstPage) {
                    this.firstPage = false;
                } else {
                    SoundManager.playSkinSwitch((Context) null);
                }
            }
        });
        // The adapter gets the dialog's own list instance, so getCount always equals the size of
        // the list the pages are built from.
        this.adapter = new MedalPagerAdapter(this.context, this.medals, this);
        this.viewPager.setAdapter(this.adapter);
        // Keeps up to three pages on each side of the current one alive, so nearby pages keep
        // their selected tier while the user swipes.
        this.viewPager.setOffscreenPageLimit(3);
        // Jumps straight to the starting medal with no scroll animation.
        this.viewPager.setCurrentItem(this.currentIndex, false);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setOnDismissListener(new OnDismissListener() {
            public void onDismiss(DialogInterface dialogInterface) {
                // Passing null removes every pending callback and message on the handler, so
                // nothing queued on it runs after the dialog closes.
                handler.removeCallbacksAndMessages(null);
            }
        });
        // Runs once after setup so the arrows are right even if the pager fires no selection
        // callback for the first page.
        updateArrows();
    }

    /**
     * Shows both arrows, then hides the one pointing past an end, swapping sides in Arabic.
     * Example: with three medals and index 2 in a left-to-right locale, only the right arrow is
     * hidden; with one medal, index 0 hits both checks and both arrows are hidden. INVISIBLE keeps
     * the arrows' space in the layout.
     */
    private void updateArrows() {
        this.arrowLeft.setVisibility(View.VISIBLE);
        this.arrowRight.setVisibility(View.VISIBLE);
        if (this.currentIndex >= this.medalCount - 1) {
            if (LocaleUtils.isArabic()) {
                this.arrowLeft.setVisibility(View.INVISIBLE);
            } else {
                this.arrowRight.setVisibility(View.INVISIBLE);
            }
        }
        if (this.currentIndex <= 0) {
            if (LocaleUtils.isArabic()) {
                this.arrowRight.setVisibility(View.INVISIBLE);
            } else {
                this.arrowLeft.setVisibility(View.INVISIBLE);
            }
        }
    }

    public class MedalPagerAdapter extends PagerAdapter {
        public Context context;
        public List<Medal> medals;
        public MedalDetailDialog2 dialog;

        public MedalPagerAdapter(Context context, List<Medal> medals, MedalDetailDialog2 dialog) {
            this.context = context;
            this.medals = medals;
            this.dialog = dialog;
        }

        public int getCount() {
            return this.medals.size();
        }

        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        /**
         * Inflates against a throwaway FrameLayout only to get layout params, without attaching,
         * then adds the page itself; the page view doubles as the key that isViewFromObject
         * compares by identity.
         */
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Medal medal = this.medals.get(position);
            View page = LayoutInflater.from(this.context).inflate(R.layout.medal_detail_item, new FrameLayout(this.context), false);
            new MedalItemHolder().bind(page, medal);
            container.addView(page);
            return page;
        }

        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The object is the page view returned by instantiateItem, so removing it undoes
            // exactly that addView.
            container.removeView((View) object);
        }
    }

    public class MedalItemHolder {
        public FrameLayout bronzeAnimLayout;
        public BadgeDynamicView goldBadge;
        public BadgeDynamicView picBadge;
        public StrokeButton shareButton;
        public CustomTextView bronzeTimeText;
        public CustomTextView bronzeUnlockText;
        public FrameLayout goldAnimLayout;
        public CustomTextView goldTimeText;
        public CustomTextView goldUnlockText;

        /**
         * Tier shown on the page: 0 is bronze, 1 is silver, 2 is gold. refreshLevel and the share
         * click read it.
         */
        public int selectedLevel;
        public FrameLayout silverAnimLayout;
        public CustomTextView silverTimeText;
        public CustomTextView silverUnlockText;

        public Medal medal;
        public LinearLayout itemLayout;
        public TextView descriptionText;
        public TextView limitText;
        public StrokeTextView nameText;
        public ImageView bronzeImage;
        public ImageView silverImage;
        public SVGAImageView lightSvg;
        /**
         * Tier count the medal has earned, read once in bind; a tier at index selectedLevel counts
         * as earned when this value is greater than selectedLevel.
         */
        public long currentLevel;


        MedalItemHolder() {
        }

        public void bind(View view, Medal medal) {
            this.medal = medal;
            this.currentLevel = medal.getFCurrentLevel();
            this.itemLayout = view.findViewById(R.id.ll_main);
            // Tapping the page background closes the whole dialog.
            this.itemLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    dismiss();
                }
            });
            this.bronzeAnimLayout = view.findViewById(R.id.fl_anim_bronze);
            this.silverAnimLayout = view.findViewById(R.id.fl_anim_silver);
            this.goldAnimLayout = view.findViewById(R.id.fl_anim_gold);
            this.lightSvg = view.findViewById(R.id.svg_bg_light);
            this.descriptionText = view.findViewById(R.id.tv_description);
            this.limitText = view.findViewById(R.id.tv_limit);
            this.nameText = view.findViewById(R.id.tv_name);
            this.bronzeImage = view.findViewById(R.id.iv_bronze);
            this.silverImage = view.findViewById(R.id.iv_silver);
            this.goldBadge = view.findViewById(R.id.iv_gold);
            this.picBadge = view.findViewById(R.id.iv_pic);
            this.shareButton = view.findViewById(R.id.bt_share);
            this.bronzeUnlockText = view.findViewById(R.id.ctv_unlock_bronze);
            this.bronzeTimeText = view.findViewById(R.id.ctv_time_bronze);
            this.silverUnlockText = view.findViewById(R.id.ctv_unlock_silver);
            this.silverTimeText = view.findViewById(R.id.ctv_time_silver);
            this.goldUnlockText = view.findViewById(R.id.ctv_unlock_gold);
            this.goldTimeText = view.findViewById(R.id.ctv_time_gold);
            // Each tier image sets the tier index and redraws the page in place; the pager is not
            // touched.
            this.bronzeImage.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    SoundManager.playClick();
                    selectedLevel = 0;
                    refreshLevel();
                }
            });
            this.silverImage.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    SoundManager.playClick();
                    selectedLevel = 1;
                    refreshLevel();
                }
            });
            this.goldBadge.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    SoundManager.playClick();
                    selectedLevel = 2;
                    refreshLevel();
                }
            });
            // Bronze and silver images load only when their URL is non-empty and show the
            // empty-medal drawable until loaded; gold goes through the badge view together with
            // the medal id.
            if (!TextUtils.isEmpty(medal.getFBronzeImageUrl())) {
                ((RequestBuilder) ImageLoader.loadViewDrawable(this.bronzeImage, medal.getFBronzeImageUrl()).placeholder(R.drawable.other_void_medal)).into(this.bronzeImage);
            }
            if (!TextUtils.isEmpty(medal.getFSilverImageUrl())) {
                ((RequestBuilder) ImageLoader.loadViewDrawable(this.silverImage, medal.getFSilverImageUrl()).placeholder(R.drawable.other_void_medal)).into(this.silverImage);
            }
            if (!TextUtils.isEmpty(medal.getFGoldImageUrl())) {
                this.goldBadge.setBadgeData(medal.getFMedalId(), medal.getFGoldImageUrl());
            }
            this.nameText.setText(medal.getFName());
            this.descriptionText.setText(medal.getPropaganda());
            // Opens the page on the highest earned tier: earned count 1, 2 or 3 maps to index 0, 1
            // or 2. Example: an earned count of 2 opens silver. Any other count keeps the field's
            // default of 0, which is bronze.
            if (this.currentLevel == 1) {
                this.selectedLevel = 0;
            }
            if (this.currentLevel == 2) {
                this.selectedLevel = 1;
            }
            if (this.currentLevel == 3) {
                this.selectedLevel = 2;
            }
            refreshLevel();
            // The constants 0 and 8 are VISIBLE and GONE. For earned counts 1 to 3 this matches
            // what refreshLevel set just before, because the opening tier is always an earned one.
            this.shareButton.setVisibility(medal.getFCurrentLevel() > 0 ? 0 : 8);
            // The medal is carried on the view's tag so the click handler reads it back from the
            // view it receives.
            this.shareButton.setTag(medal);
            this.shareButton.setOnClickListener(new View.OnClickListener() {
                // Blocks further shares until the share callback completes, on top of the
                // one-second fast-click check.
                public boolean clicked;

                public void onClick(View view) {
                    if (!this.clicked && (view.getTag() instanceof Medal) && !ViewUtils.isFastClick(1000L)) {
                        this.clicked = true;
                        LoadingDialog.showLoadingDialog(ServiceRegistry.getInstance().getPreferences().getActivity(), ResourceUtils.getString(R.string.in_the_load), true);
                        LoadingDialog.resumeLoading();
                        Medal medal = (Medal) view.getTag();
                        // The helper takes a tier number from 1 to 3, so the 0-based index is
                        // shifted by one.
                        new MedalShareHelper().shareMedal(medal, selectedLevel + 1, new MedalShareHelper.ShareCallback() {
                            public void onComplete() {
                                // Posts to the main thread because the completion may arrive on
                                // another thread, and the flag reset and the dismissal of the
                                // loading dialog belong on the UI thread.
                                ThreadUtils.postToMain(new Runnable() {
                                    public void run() {
                                        clicked = false;
                                        LoadingDialog.dismissLoading();
                                    }
                                });
                            }
                        });
                    }
                }
            });
        }

        public final void refreshLevel() {
            int hiddenVisibility;
            String fRemark = this.medal.getRemark();
            String imageUrl = "";
            // imageUrl stays empty until the selected tier's block has built progressText, so
            // "goal + imageUrl" turns the goal number into plain text. Each block assigns imageUrl
            // the tier image URL only at its end, and only one block runs per call.
            String progressText = imageUrl;
            // Share is offered only for an earned tier. Example: with silver earned (count 2),
            // choosing gold gives 2 < 2 as false, so the button turns INVISIBLE; a medal with
            // nothing earned hides it with GONE.
            if (this.medal.getFCurrentLevel() > 0) {
                if (this.selectedLevel < this.medal.getFCurrentLevel()) {
                    this.shareButton.setVisibility(View.VISIBLE);
                } else {
                    this.shareButton.setVisibility(View.INVISIBLE);
                }
            } else {
                this.shareButton.setVisibility(View.GONE);
            }
            // Silver progress has three cases. Example with bronze goal 10 and silver goal 50:
            // value 60 shows "50", value 30 shows "30/50", and value 5 shows just "50", so the
            // count only starts once bronze is reached.
            if (this.selectedLevel == 1) {
                MedalTextStyles.applySilverStyle(this.nameText);
                this.descriptionText.setTextColor(Color.parseColor("#A9C1F2"));
                if (this.medal.getFCurrentValue() >= this.medal.getFBronzeMedal()) {
                    if (this.medal.getFCurrentValue() >= this.medal.getFSilverMedal()) {
                        progressText = this.medal.getFSilverMedal() + imageUrl;
                    } else {
                        progressText = this.medal.getFCurrentValue() + "/" + this.medal.getFSilverMedal();
                    }
                } else {
                    progressText = imageUrl + this.medal.getFSilverMedal();
                }
                this.silverAnimLayout.setVisibility(View.VISIBLE);
                this.bronzeAnimLayout.setVisibility(View.INVISIBLE);
                this.goldAnimLayout.setVisibility(View.INVISIBLE);
                imageUrl = this.medal.getFSilverImageUrl();
            }
            // Same three cases as silver, with silver as the entry threshold and gold as the goal;
            // for example, silver goal 50, gold goal 100 and value 70 give "70/100".
            if (this.selectedLevel == 2) {
                MedalTextStyles.applyGoldStyle(this.nameText);
                this.descriptionText.setTextColor(Color.parseColor("#FFE14B"));
                if (this.medal.getFCurrentValue() >= this.medal.getFSilverMedal()) {
                    if (this.medal.getFCurrentValue() >= this.medal.getFGoldMedal()) {
                        progressText = this.medal.getFGoldMedal() + imageUrl;
                    } else {
                        progressText = this.medal.getFCurrentValue() + "/" + this.medal.getFGoldMedal();
                    }
                } else {
                    progressText = imageUrl + this.medal.getFGoldMedal();
                }
                this.silverAnimLayout.setVisibility(View.INVISIBLE);
                this.bronzeAnimLayout.setVisibility(View.INVISIBLE);
                this.goldAnimLayout.setVisibility(View.VISIBLE);
                imageUrl = this.medal.getFGoldImageUrl();
            }
            // Bronze has no lower tier, so it shows either the reached goal or "value/goal".
            if (this.selectedLevel == 0) {
                MedalTextStyles.applyBronzeStyle(this.nameText);
                this.descriptionText.setTextColor(Color.parseColor("#CE9D8B"));
                if (this.medal.getFCurrentValue() >= this.medal.getFBronzeMedal()) {
                    progressText = this.medal.getFBronzeMedal() + imageUrl;
                } else {
                    progressText = this.medal.getFCurrentValue() + "/" + this.medal.getFBronzeMedal();
                }
                this.silverAnimLayout.setVisibility(View.INVISIBLE);
                this.bronzeAnimLayout.setVisibility(View.VISIBLE);
                this.goldAnimLayout.setVisibility(View.INVISIBLE);
                imageUrl = this.medal.getFBronzeImageUrl();
            }
            // The glow animation shows only for an earned tier. Example: earned count 1 with
            // silver selected gives 1 < 2, so it is hidden.
            if (this.currentLevel < this.selectedLevel + 1) {
                this.lightSvg.setVisibility(View.GONE);
            } else {
                this.lightSvg.setVisibility(View.VISIBLE);
            }
            // With an empty remark the limit text is left as it was, so it can keep the text from
            // an earlier call.
            if (!TextUtils.isEmpty(fRemark)) {
                // Highlight the progress text inserted in place of the "X/X" placeholder
                String remarkText = fRemark.replace("X/X", progressText);
                SpannableString spannableString = new SpannableString(remarkText);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#97FF77"));
                // The span covers the first place the progress text appears in the replaced remark
                // and is skipped when it is absent, for example when the remark has no "X/X".
                if (remarkText.indexOf(progressText) >= 0) {
                    spannableString.setSpan(foregroundColorSpan, remarkText.indexOf(progressText), remarkText.indexOf(progressText) + progressText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
                this.limitText.setText(spannableString);
            }
            // An unearned tier shows its image desaturated with badge id 0. For an earned tier the
            // gray is cleared, and only gold passes the real medal id to the badge view.
            if (this.currentLevel < this.selectedLevel + 1) {
                this.picBadge.setBadgeData(0L, imageUrl);
                this.picBadge.setSaturation0();
            } else {
                if (this.selectedLevel == 2) {
                    this.picBadge.setBadgeData(this.medal.getFMedalId(), imageUrl);
                } else {
                    this.picBadge.setBadgeData(0L, imageUrl);
                }
                this.picBadge.clearGray();
            }
            // Each unlock-time row shows only when the medal has passed that tier and the time is
            // non-empty. hiddenVisibility is INVISIBLE on both branches and is reused for the
            // silver and gold rows, so hidden rows keep their space.
            if (this.medal.getFCurrentLevel() > 0 && !TextUtils.isEmpty(this.medal.getCopperGetTime())) {
                this.bronzeUnlockText.setVisibility(View.VISIBLE);
                this.bronzeTimeText.setVisibility(View.VISIBLE);
                this.bronzeTimeText.setText(this.medal.getCopperGetTime());
                hiddenVisibility = View.INVISIBLE;
            } else {
                CustomTextView customTextView = this.bronzeUnlockText;
                hiddenVisibility = View.INVISIBLE;
                customTextView.setVisibility(hiddenVisibility);
                this.bronzeTimeText.setVisibility(hiddenVisibility);
            }
            // Silver and gold rows need earned counts above 1 and above 2 respectively, following
            // the same pattern as the bronze row.
            if (this.medal.getFCurrentLevel() > 1 && !TextUtils.isEmpty(this.medal.getSilverGetTime())) {
                this.silverUnlockText.setVisibility(View.VISIBLE);
                this.silverTimeText.setVisibility(View.VISIBLE);
                this.silverTimeText.setText(this.medal.getSilverGetTime());
            } else {
                this.silverUnlockText.setVisibility(hiddenVisibility);
                this.silverTimeText.setVisibility(hiddenVisibility);
            }
            if (this.medal.getFCurrentLevel() > 2 && !TextUtils.isEmpty(this.medal.getGoldGetTime())) {
                this.goldUnlockText.setVisibility(View.VISIBLE);
                this.goldTimeText.setVisibility(View.VISIBLE);
                this.goldTimeText.setText(this.medal.getGoldGetTime());
                // Returning here skips the hide calls below, which apply only when gold is not
                // earned or has no time.
                return;
            }
            this.goldUnlockText.setVisibility(hiddenVisibility);
            this.goldTimeText.setVisibility(hiddenVisibility);
        }
    }
}
