/*
 * Shows a paging dialog that presents one medal at a time. A view pager draws each medal's badge
 * image, and every page selection refreshes the dialog's shared text, record row, share button and
 * celebrity button from the current `position`. The arrow clicks, `updateArrows` and
 * `updateContent` all read `position` and `medalCount`, and only the page-change listener writes
 * `position`. Sharing runs from `ShareClickListener` through `MedalShareHelper` to a callback that
 * hides the loading dialog on the main thread. Dismissing the dialog clears pending handler work
 * and tells a visible `MedalDetailFragment` to resync its data.
 */
package com.norrira.yallagames.ui.medal;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.booking.rtlviewpager.RtlViewPager;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.base.ManagedDialog;
import com.norrira.games.common.entity.Medal;
import com.norrira.games.common.view.BadgeDynamicView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.rank.dialog.BadgeRecordDialog;
import com.norrira.yallagames.R;

import java.util.ArrayList;
import java.util.List;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.ViewUtils;
import app.util2.FormatUtils;
import app.util2.ServerTimeUtils;
import app.util2.LocaleUtils;
import app.util2.ThreadUtils;

import tracking.EventReporter;
import tracking.SoundManager;
import tracking.LoadingDialog;

import app.medal.MedalTextStyles;
import app.game.ServiceRegistry;

public class MedalDetailDialog extends ManagedDialog {

    public RtlViewPager viewPager;
    public ImageView closeButton;
    public ImageView arrowLeft;
    public ImageView arrowRight;
    public StrokeTextView nameText;
    public StrokeButton celebrityButton;
    public StrokeTextView showNumText;
    public RelativeLayout recordLayout;
    public TextView limitText;
    public StrokeButton  shareButton;
    public CustomTextView recordText;
    public TextView descriptionText;

    /**
     * Holds the dialog's own copy of the medals passed in; the pager adapter is handed this same
     * list, so page indexes and `position` refer to the same entries.
     */
    public List<Medal> medals = new ArrayList<>();
    public Context context;

    public RelativeLayout mainLayout;

    public MedalPagerAdapter pagerAdapter;

    public Handler handler = new Handler();

    /**
     * Index of the medal currently shown. It is set only by `onPageSelected`, and the arrow
     * buttons, `updateArrows` and `updateContent` read it.
     */
    public int position;
    /**
     * Stays 0 when the constructor gets a null list; otherwise it equals the list size at
     * construction.
     */
    public int medalCount;

    /**
     * `init` runs `updateContent`, which reads `medals.get(position)`, so `position` must be a
     * valid index into `includedMedals`.
     */
    public MedalDetailDialog(Context context, int position, List<Medal> includedMedals) {
        super(context, R.style.MedalDialogStyle);
        this.context = context;
        this.position = position;
        if (includedMedals != null) {
            medals.addAll(includedMedals);
            medalCount = includedMedals.size();
        }
        init();
    }

    private void init() {
        setContentView(R.layout.honor_medal_detail_dialog);
        shareButton = findViewById(R.id.bt_share);
        recordLayout = findViewById(R.id.rl_record);
        recordText = findViewById(R.id.ctv_record);
        showNumText=findViewById(R.id.stv_show_num);
        descriptionText = findViewById(R.id.tv_description);
        limitText = findViewById(R.id.tv_limit);
        celebrityButton = findViewById(R.id.bt_go_celebrity);
        mainLayout = findViewById(R.id.ll_main);
        // Tapping anywhere on the main layout closes the dialog, in the same way as the close
        // button.
        mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        viewPager = findViewById(R.id.vp_switch);
        arrowLeft = findViewById(R.id.iv_arrow_left);
        arrowRight = findViewById(R.id.iv_arrow_right);
        closeButton = findViewById(R.id.iv_close);
        nameText = findViewById(R.id.tv_name);

        // Runs as soon as every text view it writes has been found, so the first medal's text is
        // filled before the pager is set up.
        updateContent();

        descriptionText = findViewById(R.id.tv_description);
        // 关闭按钮
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        arrowRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores taps that come within 100 ms of the last one, so a double tap cannot
                // skip two pages.
                if (ViewUtils.isFastClick(100)){
                    return;
                }
                // In left-to-right locales the right arrow moves forward; in Arabic it moves back.
                // For example, at position 2 of 5 it selects 3 in English and 1 in Arabic.
                if (!LocaleUtils.isArabic()){
                    if (position < medalCount-1) {
                        // Only asks the pager to move; `position` itself changes later, in
                        // `onPageSelected`.
                        viewPager.setCurrentItem(position + 1);
                    }
                }else {
                    if (position > 0){
                        viewPager.setCurrentItem(position - 1);
                    }
                }
            }
        });

        // Mirror of the right arrow: it moves back in left-to-right locales and forward in Arabic,
        // with the same bounds checks.
        arrowLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ViewUtils.isFastClick(100)){
                    return;
                }
                if (LocaleUtils.isArabic()){
                    if (position < medalCount-1 ) {
                        viewPager.setCurrentItem(position + 1);
                    }
                }else {
                    if (position > 0){
                        viewPager.setCurrentItem(position - 1);
                    }
                }
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // Cleared by the first scroll or selection; that first selection plays no sound
            public boolean skipFirstSelect = true;

            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // A scroll that comes before any selection also clears the flag, so the selection
                // that follows a real swipe still plays the sound.
                if (skipFirstSelect) {
                    skipFirstSelect = false;
                }
            }

            @Override
            public void onPageSelected(int i) {
                // `position` is stored first because `updateArrows` and `updateContent` both read
                // it; the views refresh even for the silent first selection.
                position = i;
                updateArrows();
                updateContent();
                if (skipFirstSelect) {
                    skipFirstSelect = false;
                    return;
                }
                SoundManager.playSkinSwitch(null);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


        pagerAdapter = new MedalPagerAdapter(context, medals, this);
        viewPager.setAdapter(pagerAdapter);
        // Keeps up to three pages on each side of the current one alive, so nearby badge views are
        // not rebuilt on every swipe.
        viewPager.setOffscreenPageLimit(3);
        // As default it is at first
        viewPager.setCurrentItem(0, false);

        // 点击空白处关闭
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // Any callbacks still queued on `handler` are dropped, and a visible medal fragment is
        // asked to resync after the dialog closes.
        this.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                handler.removeCallbacksAndMessages(null);
                Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                if (fragment instanceof MedalDetailFragment) {
                    ((MedalDetailFragment) fragment).syncMedalData();
                }
            }
        });

        // Jumps straight to the requested medal without animation. The explicit refreshes below
        // keep the arrows and content correct whether or not a selection callback fired.
        viewPager.setCurrentItem(position, false);

        updateContent();
        updateArrows();
    }

    /**
     * Shows both arrows, then hides whichever one points past an end. With one medal, both
     * `position >= 0` and `position <= 0` hold, so both arrows are hidden.
     */
    private void updateArrows() {
        arrowLeft.setVisibility(View.VISIBLE);
        arrowRight.setVisibility(View.VISIBLE);

        if (position >= medalCount-1) {
            if (!LocaleUtils.isArabic()) {
                arrowRight.setVisibility(View.INVISIBLE);
            }else {
                arrowLeft.setVisibility(View.INVISIBLE);
            }
        }

        if (position <= 0) {
            if (!LocaleUtils.isArabic()) {
                arrowLeft.setVisibility(View.INVISIBLE);
            }else {
                arrowRight.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Rebuilds every per-medal view from `medals.get(position)`; colours, visibility and listeners
     * are reset on each call, so nothing carries over from the previous medal.
     */
    public final void updateContent() {
        Medal showedMedal = medals.get(position);
        String desc = showedMedal.getPropaganda();
        String name = showedMedal.getFName();
        descriptionText.setText(desc);
        limitText.setText(showedMedal.getRemark());
        nameText.setText(name);
        MedalTextStyles.applyGoldStyle(nameText);
        descriptionText.setTextColor(Color.parseColor("#FFE14B"));
        limitText.setTextColor(Color.WHITE);
        // At level exactly 3, the remark is replaced by a remaining-time line: the label, a space
        // and the formatted time from expiry minus server time, in milliseconds.
        if (showedMedal.getFCurrentLevel() == 3) {
            long leftTime = showedMedal.getFExpireTime() - ServerTimeUtils.currentServerTimeMillis();
            String showTimeText = FormatUtils.formatDaysAndHours(leftTime);
            String fullText = ResourceUtils.getString(R.string.badge_left_time) + " " + showTimeText;
            SpannableString spannableString = new SpannableString(fullText);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#97FF77"));
            // Colours only the first match of the time text. For example, a 5-character time that
            // starts at index 10 gets the green span over indexes 10 to 15.
            if (fullText.indexOf(showTimeText) >= 0) {
                spannableString.setSpan(colorSpan, fullText.indexOf(showTimeText), fullText.indexOf(showTimeText) + showTimeText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            limitText.setText(spannableString);
        }

        // The rank label is hidden when the position is 0 or less, but its text is still set.
        showNumText.setVisibility(showedMedal.getFCurrentPosition() > 0 ? View.VISIBLE : View.GONE);
        showNumText.setText("No." + showedMedal.getFCurrentPosition());

        // The tag is what the click listener checks before opening the record dialog.
        recordLayout.setTag(showedMedal);
        if (showedMedal.getFCurrentLevel() >= 3) {
            recordLayout.setVisibility(View.VISIBLE);
            if (showedMedal.getGetTimes() > 0) {
                // Puts the get count in place of the "XXX" placeholder; a count of 0 or less shows
                // "--" instead.
                recordText.setText(ResourceUtils.getString(R.string.G_1390_92).replace("XXX", "" + showedMedal.getGetTimes()));
            } else {
                recordText.setText(ResourceUtils.getString(R.string.G_1390_92).replace("XXX", "--"));
            }
        } else {
            recordLayout.setVisibility(View.GONE);
        }

        // A new listener is set on every refresh, and it captures this call's `showedMedal` and
        // `name`, so a tap always opens the record for the medal on screen.
        recordLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!(v.getTag() instanceof Medal)) {
                    return;
                }
                if (ViewUtils.isFastClick(1000)) {
                    return;
                }
                EventReporter.trackEventCode(10228);

                new BadgeRecordDialog(showedMedal.getFMedalId(), name, showedMedal.getFGoldImageUrl()).show();
            }
        });

        // A new share listener is made on every refresh, so its `isSharing` flag starts false for
        // each medal shown.
        shareButton.setVisibility(showedMedal.getFCurrentLevel() >= 3 ? View.VISIBLE : View.GONE);
        shareButton.setTag(showedMedal);
        shareButton.setOnClickListener(new ShareClickListener());


        // Only medals with condition id 1126 can show the celebrity button. While it is visible
        // the limit text gets a 150 dp bottom margin instead of 100 dp, to leave room for it.
        if (showedMedal.getFConditionId() == 1126) {
            if (showedMedal.getFCurrentLevel() >= 3) {
                celebrityButton.setVisibility(View.GONE);
                ViewUtils.setBottomMargin(limitText, ScreenUtils.dpToPxApp(100));
            } else {
                celebrityButton.setVisibility(View.VISIBLE);
                ViewUtils.setBottomMargin(limitText, ScreenUtils.dpToPxApp(150));
            }
            celebrityButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(ViewUtils.isFastClick()){
                        return;
                    }
                    // The dialog is closed before the celebrity page is opened.
                    dismiss();
                    SoundManager.playClick();
                    ServiceRegistry.getInstance().getGateway().showCelebrityPage(true);
                }
            });
        } else {
            celebrityButton.setVisibility(View.GONE);
            ViewUtils.setBottomMargin(limitText, ScreenUtils.dpToPxApp(100));
        }
    }

    public class MedalPagerAdapter extends PagerAdapter {

        public List<Medal> medals;
        public Context context;
        public MedalDetailDialog dialog;

        public MedalPagerAdapter(Context context, List<Medal> medals, MedalDetailDialog dialog) {
            this.context = context;
            this.medals = medals;
            this.dialog = dialog;
        }

        @Override
        public int getCount() {
            return medals.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // Each page's key object is its root view, which is why `destroyItem` can remove it
            // directly.
            return view == o;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Medal medal = medals.get(position);
            String picUrl = medal.getFGoldImageUrl();

            // Inflates with a temporary `FrameLayout` only to supply layout parameters; the view
            // is not attached there, because the container adds it below.
            View rootView = LayoutInflater.from(context).inflate(R.layout.medal_honor_pic_view, new FrameLayout(context), false);
            View ivPic = rootView.findViewById(R.id.iv_pic);
            BadgeDynamicView dynamicView = (BadgeDynamicView)ivPic;
            LudoSVGAView lightSvgaImageView = rootView.findViewById(R.id.svg_bg_light);

            // Only level exactly 3 shows the coloured badge with its medal id and the light
            // effect; any other level gets id 0, zero saturation and no light.
            if (medal.getFCurrentLevel() != 3) {
                dynamicView.setBadgeData(0, picUrl);
                dynamicView.setSaturation0();
                lightSvgaImageView.setVisibility(View.GONE);
            } else {
                // 更新dynamic view 的 数据
                dynamicView.setBadgeData(medal.getFMedalId(), picUrl);
                dynamicView.clearGray();
                lightSvgaImageView.setVisibility(View.VISIBLE);
            }

            // The view must be added to the container before it is returned, or the pager would
            // have nothing to show.
            container.addView(rootView);

            return rootView;
        }
    }

    /**
     * `isSharing` blocks further taps until the share callback clears it, on top of the 1000 ms
     * fast-click guard.
     */
    public class ShareClickListener implements View.OnClickListener {

        public boolean isSharing;

        @Override
        public void onClick(View view) {
            if (isSharing) {
                return;
            }

            if (!(view.getTag() instanceof Medal)) {
                return;
            }
            if (ViewUtils.isFastClick(1000)) {
                return;
            }

            isSharing = true;
            // The loading dialog is shown on the activity from the registry's preferences, not on
            // this dialog's context.
            LoadingDialog.showLoadingDialog(ServiceRegistry.getInstance().getPreferences().getActivity(), ResourceUtils.getString(R.string.in_the_load), true);
            LoadingDialog.resumeLoading();
            Medal medal = (Medal) view.getTag();
            MedalShareHelper helper = new MedalShareHelper();
            // The medal's level is passed as an `int` next to the medal, and the callback clears
            // the loading state.
            helper.shareMedal(medal, (int) medal.getFCurrentLevel(), new ShareSuccessCallback());
        }

        public class ShareSuccessCallback implements MedalShareHelper.ShareCallback {

            @Override
            public void onComplete() {
                // `onComplete` may not be called on the main thread, so the flag reset and loading
                // dismissal are posted there.
                ThreadUtils.postToMain(new ClearLoadingRunnable());
            }

            public class ClearLoadingRunnable implements Runnable {

                @Override
                public void run() {
                    // Resetting the flag lets this listener start another share.
                    isSharing = false;
                    LoadingDialog.dismissLoading();
                }
            }
        }
    }

}
