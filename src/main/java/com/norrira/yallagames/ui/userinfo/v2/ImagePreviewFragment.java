/*
 * Shows the images passed in the fragment arguments as a swipeable, zoomable full-screen pager,
 * with a row of page dots and an options popup. initViews reads the arguments before it sets up
 * the adapter and dots, because both depend on the shared images list and currentPosition. A page
 * change stores the new index and repaints the dots. The popup deletes the current image through
 * the API when isSelf is set, then removes it locally and refreshes the pager. Otherwise it opens
 * a report web dialog about the current image and the player.
 */
package com.norrira.yallagames.ui.userinfo.v2;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.thirdpart.photoview.PhotoView;
import com.norrira.games.common.base.BaseFragment;
import com.norrira.games.common.dialog.NoteDialog;
import com.norrira.games.common.dialog.WebDialog;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.data.ReportData;
import com.norrira.games.service.entity.ImagePreviewBean;
import com.norrira.games.service.entity.Player;
import com.norrira.yallagames.R;
import com.norrira.yallagames.entity.ImageDeleteData;
import com.norrira.yallagames.network.ApiService;

import java.util.ArrayList;
import java.util.List;

import app.session.UserManager;

import app.util2.AppContextHolder;
import app.util2.JsonUtils;
import app.util2.LocaleUtils;
import app.util2.Logger2;
import app.util2.ResourceUtils;
import app.util2.ScreenUtils;

import event.MessageBus;

import com.bumptech.glide.request.RequestListener;

import tracking.EventReporter;
import tracking.ImageLoader;
import tracking.ApiClient;
import tracking.SoundManager;
import tracking.ToastUtil;

import ui.FeatureFlags;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ImagePreviewFragment extends BaseFragment {

    public ViewPager viewPager;
    public LinearLayout dotsContainer;
    public View topAreaView;
    public ImageView leftActionButton;
    public ImageView rightCloseButton;

    public PreviewPagerAdapter adapter;
    public List<ImagePreviewBean> images = new ArrayList<>();
    /**
     * Index into images of the page on screen; the page listener keeps it current and a delete
     * adjusts it.
     */
    public int currentPosition;
    /**
     * Read from the same argument as currentPosition, but nothing shown here changes it
     * afterwards.
     */
    public int initialPosition;
    /**
     * Decides whether the popup button deletes the image or reports it.
     */
    public boolean isSelf;

    /**
     * Kept as a field so a second tap on the left button can dismiss the open popup instead of
     * stacking another.
     */
    public PopupWindow optionPopup;
    public Player player;

    @Override
    public int setView() {
        return R.layout.fragment_image_preview;
    }

    @Override
    public void initViews() {
        super.initViews();

        viewPager = (ViewPager) findViewById(R.id.view_pager);
        dotsContainer = (LinearLayout) findViewById(R.id.ll_dots_container);
        topAreaView = findViewById(R.id.view_top_area);
        leftActionButton = (ImageView) findViewById(R.id.iv_left_action);
        rightCloseButton = (ImageView) findViewById(R.id.iv_right_close);

        // Must run first, since setupAdapter, buildDots and updateDots all read images and
        // currentPosition.
        readArguments();
        setupAdapter();
        buildDots();
        updateDots();
        setListeners();
    }

    @Override
    public void adjustNotch() {
        super.adjustNotch();
        if (topAreaView == null) {
            topAreaView = findViewById(R.id.view_top_area);
        }
        // Gives the top spacer exactly the status bar height, replacing any layout params it had.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusBarHeight());
        topAreaView.setLayoutParams(params);
    }

    public final void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Leaves images null when the key is missing, so the adapter, dots and both actions
            // check for null before using it.
            images = bundle.getParcelableArrayList("image_list");
            currentPosition = bundle.getInt("current_position", 0);
            initialPosition = bundle.getInt("current_position", 0);
            isSelf = bundle.getBoolean("is_self", false);
            player = (Player) bundle.getParcelable("image_preview_player");
        }
    }

    private void setupAdapter() {
        adapter = new PreviewPagerAdapter();
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(currentPosition);
    }

    public final void buildDots() {
        // Clears old dots first, so rebuilding after a delete does not add them on top of the
        // previous set.
        dotsContainer.removeAllViews();
        if (images == null || images.isEmpty()) {
            return;
        }
        if (LocaleUtils.isArabic()){
            dotsContainer.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }else {
            dotsContainer.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        int count = images.size();
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getContext());
            // Each dot is an 8dp circle with 5dp on each side, so every dot takes 18dp of row
            // width.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils.dpToPxApp(8f), ScreenUtils.dpToPxApp(8f));
            params.setMargins(ScreenUtils.dpToPxApp(5f), 0, ScreenUtils.dpToPxApp(5f), 0);
            dot.setLayoutParams(params);
            dot.setBackground(createDotDrawable(Color.GRAY));
            dotsContainer.addView(dot);
        }
    }

    public final void updateDots() {
        // Rebuilds when the dot count no longer matches the list, for example after a delete
        // shrinks 5 images to 4.
        if (dotsContainer.getChildCount() != (images != null ? images.size() : 0)) {
            buildDots();
        }
        int positionToShow = currentPosition;
        // In RTL the dot order is mirrored, so the highlighted index is counted from the end
        if (LocaleUtils.isArabic()){
            if (images != null && !images.isEmpty()){
                // With 5 images and page 1 on screen, the dot at child index 3 is lit.
                positionToShow =images.size() - 1 - currentPosition;
            }
        }

        for (int i = 0; i < dotsContainer.getChildCount(); i++) {
            ImageView dot = (ImageView) dotsContainer.getChildAt(i);
            if (i == positionToShow) {
                dot.setBackground(createDotDrawable(Color.WHITE));
            } else {
                dot.setBackground(createDotDrawable(Color.GRAY));
            }
        }
    }

    /**
     * A new drawable is made for every dot on every update, so no shape object is shared between
     * views.
     */
    public final GradientDrawable createDotDrawable(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        return drawable;
    }

    public final void setListeners() {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The index is stored before repainting, because updateDots reads it.
                currentPosition = position;
                updateDots();
            }
        });
        leftActionButton.setOnClickListener(this::onLeftActionClick);
        rightCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                finish();
            }
        });
    }

    public final void onLeftActionClick(View view) {
        SoundManager.playClick();
        showOptionPopup();
    }

    private void showOptionPopup() {
        // A tap while the popup is open only closes it.
        if (optionPopup != null && optionPopup.isShowing()) {
            optionPopup.dismiss();
            return;
        }
        optionPopup = new PopupWindow(getContext());
        optionPopup.setOutsideTouchable(true);
        // A background is set so the outside-touchable popup can be closed by a tap outside it.
        optionPopup.setBackgroundDrawable(new BitmapDrawable());
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.album_option_report_pop, new FrameLayout(getContext()), false);
        CustomTextView reportButton = (CustomTextView) contentView.findViewById(R.id.btn_report);
        // The same button is labelled for deleting or for reporting, depending on isSelf.
        if (isSelf) {
            reportButton.setText(R.string.G_1460_0009);
        } else {
            reportButton.setText(R.string.G_1460_0010);
        }
        reportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.trackEventType1(10252);
                SoundManager.playClick();

                // The popup is closed before the chosen action opens its dialog.
                optionPopup.dismiss();
                if (isSelf) {
                    openDeleteDialog();
                } else {
                    openReportPage();
                }
            }
        });
        optionPopup.setContentView(contentView);
        optionPopup.setWidth(ScreenUtils.dpToPxApp(130f));
        optionPopup.setHeight(ScreenUtils.dpToPxApp(66F));
        if (LocaleUtils.isArabic()) {
            // In RTL the popup is aligned to the button's right edge and moved 8dp right;
            // otherwise it is aligned to the left edge and moved 8dp left.
            optionPopup.showAsDropDown(leftActionButton, ScreenUtils.dpToPx(AppContextHolder.getContext(), 8f), 0, Gravity.RIGHT);
        } else {
            optionPopup.showAsDropDown(leftActionButton, -ScreenUtils.dpToPx(AppContextHolder.getContext(), 8f), 0, Gravity.LEFT);
        }
    }

    public final void openDeleteDialog() {
        // Nothing happens when there is no image at the current index.
        if (images == null || currentPosition >= images.size()) {
            return;
        }
        // The id is captured now, because the user may swipe to another page before confirming or
        // before the reply arrives.
        final int imageId = images.get(currentPosition).getId();
        new NoteDialog(getContext(), new NoteDialog.ConfirmListener() {@Override
            public void onConfirm() {
                // The delete is sent only after the user confirms, with the id passed as a string.
                ApiClient.createPrimaryApi(ApiService.class).deleteImage("" + imageId).enqueue(new Callback<ImageDeleteData>() {
                    @Override
                    public void onFailure(Call<ImageDeleteData> call, Throwable t) {
                        ToastUtil.showShortWithContext(getContext(), ResourceUtils.getString(R.string.G_1460_0089));
                    }
                    @Override
                    public void onResponse(Call<ImageDeleteData> call, Response<ImageDeleteData> response) {
                        // A false getBindFlag, a null reply or body, or any non-zero code is
                        // treated as failure and leaves the list untouched.
                        if (!getBindFlag() || response == null || response.body() == null || response.body().getCode() != 0) {
                            ToastUtil.showShortWithContext(getContext(), ResourceUtils.getString(R.string.G_1460_0089));
                            return;
                        }
                        // The deleted id is posted on the message bus before the local list
                        // changes.
                        MessageBus.post(179, imageId);
                        // The image is looked up by id because the list or the page may have
                        // changed while the request was in flight.
                        int removeIndex = -1;
                        if (images != null) {
                            for (int i = 0; i < images.size(); i++) {
                                if (images.get(i).getId() == imageId) {
                                    removeIndex = i;
                                    break;
                                }
                            }
                        }
                        if (removeIndex >= 0) {
                            images.remove(removeIndex);
                            // Removing a page before the current one shifts it down by one.
                            // Viewing index 3 and deleting index 1 leaves the same image at index
                            // 2.
                            if (removeIndex < currentPosition) {
                                currentPosition--;
                            }
                            // Because getItemPosition returns POSITION_NONE, this rebuilds every
                            // page from the updated list.
                            adapter.notifyDataSetChanged();
                            if (images.isEmpty()) {
                                // With no images left there is nothing to show, so the screen
                                // closes.
                                finish();
                            } else {
                                // Deleting the last of 4 images while on index 3 leaves 3 images,
                                // so the index is clamped to 2.
                                if (currentPosition >= images.size()) {
                                    currentPosition = images.size() - 1;
                                }
                                viewPager.setCurrentItem(currentPosition);
                                updateDots();
                            }
                        }
                    }
                });
            }
        }).setContentText(getResources().getString(R.string.G_1460_0003))
                .setContentTextSize(15)
                .setShowYesButton(true)
                .setShowNoButton(true)
                .setNoText(ResourceUtils.getString(R.string.G_1460_0005))
                .setYesText(ResourceUtils.getString(R.string.G_1460_0004)).show();
    }

    private void openReportPage() {
        // Reporting needs the player as well as an image at the current index.
        if (player == null || images == null || currentPosition >= images.size()) {
            return;
        }
        ReportData reportData = new ReportData();
        reportData.setSource(4);
        Logger2.error("tkm","position==="+images.get(currentPosition).getPosition());
        reportData.setPosition(images.get(currentPosition).getPosition());
        // The reporter is the signed-in user and the reported user is the player whose images are
        // shown.
        reportData.setReportUserId(UserManager.getInstance().getBasicInfo().getIdx());
        reportData.setBeReportedUserId(player.getIdx());
        reportData.setUserName(player.getNickName());
        reportData.setUserSignature(player.getSignature());
        // The current image's URL is sent in the head image field.
        reportData.setHeadImage(images.get(currentPosition).getUrl());
        JSONArray jsonArray = new JSONArray();
        // Chat info is always an empty JSON array here.
        reportData.setChatInfo(jsonArray.toString());
        // FeatureFlags.featureC picks which of the two report page addresses opens; the report
        // data is passed to it as JSON.
        WebDialog.openDataDialog((FeatureFlags.featureC ? "https://activity.example/front/ludoroomh5/reportCenter/dist/?reportType=1" : "https://fat-activity.example/front/ludoroomh5/reportCenter/disttest/?reportType=1"), JsonUtils.toJson(reportData), WebDialog.WebType.GAME_REPORT);
    }


    /**
     * 图片预览适配
     */
    public class PreviewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            if (images != null) {
                return images.size();
            }
            return 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes ViewPager destroy and recreate every page on
            // notifyDataSetChanged, so a deleted image disappears at once.
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_image_preview_layout, container, false);
            final ProgressBar progressBar = (ProgressBar) itemView.findViewById(R.id.progress_bar);
            final PhotoView photoView = (PhotoView) itemView.findViewById(R.id.ptv_photo);
            String url = images.get(position).getUrl();
            final RelativeLayout errorContainer = (RelativeLayout) itemView.findViewById(R.id.rl_error_bg);
            photoView.setZoomable(true);
            // Each page starts with the spinner shown and the error view hidden; the Glide
            // listener then switches to the photo or to the error view.
            progressBar.setVisibility(View.VISIBLE);
            photoView.setVisibility(View.VISIBLE);
            errorContainer.setVisibility(View.GONE);
            ImageLoader.loadContextDrawable(getContext(), url).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    photoView.setVisibility(View.VISIBLE);
                    errorContainer.setVisibility(View.GONE);
                    // Returning false lets Glide finish its normal handling, so the drawable is
                    // still set into the PhotoView.
                    return false;
                }

                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    photoView.setVisibility(View.GONE);
                    errorContainer.setVisibility(View.VISIBLE);
                    // Returning false here also lets Glide apply its normal failure handling to
                    // the target.
                    return false;
                }
            }).into(photoView);

            container.addView(itemView);
            // The page view itself is the key object, which isViewFromObject compares by identity.
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view that instantiateItem added and returned as the key.
            container.removeView((View) object);
        }
    }

}
