/*
 * Binds one entry of a shared skin list to its row view. Title types 1–4, 11, 12, 15 and 16 only
 * get their name and an optional margin change. Card types 5–9, 13, 14, 17 and 18 get a click
 * listener, an image, a background chosen by royal requirement or level, a progress or unlock
 * state, an in-use check and an optional label. The holder keeps the list, context and presenter
 * it was built with, and the static accessors hand these to ItemClickListener when a card is
 * clicked. hasGift decides whether a card's progress counts gift items or fragments. That choice
 * drives the icon slot, the progress bar and the unlock prompt.
 */
package com.norrira.games.skin.adapter;

import com.bumptech.glide.request.RequestOptions;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.skin.R;
import com.norrira.games.skin.SkinPresenter;
import com.norrira.games.skin.data.SkinEntity;

import java.util.List;


import tracking.ImageLoader;

import app.util2.Logger2;
import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.FormatUtils;
import app.util2.ServerTimeUtils;
import app.util2.LocaleUtils;

public class SkinViewHolder extends RecyclerView.ViewHolder {
    /**
     * The inflated item view; every child lookup in bindItem goes through it.
     */
    public View rootView;
    /**
     * The adapter's full list, including title and divider entries. bindItem indexes into it and
     * collectCategoryItems scans it.
     */
    public List<SkinEntity> skinEntities;
    /**
     * Used for resource lookups, image loading and as the context of the dialog opened on click.
     */
    public Context context;
    /**
     * Holds the viewType given to the constructor, not an adapter position. bindItem takes its
     * position as an argument instead.
     */
    public int position;
    /**
     * Passed to SkinDialog as its skin manager when a card is clicked.
     */
    public SkinPresenter callback;

    /**
     * Stores references to the list and presenter, so bindItem reads the list as it stands at bind
     * time.
     */
    public SkinViewHolder(Context context, List<SkinEntity> skinEntities, @NonNull View itemView, int viewType, SkinPresenter callback) {
        super(itemView);
        this.position = viewType;
        rootView = itemView;
        this.context = context;
        this.skinEntities = skinEntities;
        this.callback=callback;
    }

    public static Context contextOf(SkinViewHolder holder) {
        return holder.context;
    }

    public static SkinPresenter callbackOf(SkinViewHolder holder) {
        return holder.callback;
    }

    /**
     * Fills list with copies of the selectable items in the category and returns the index of the
     * item with the given id, or -1. The raw List is passed on to the typed private method
     * unchanged.
     */
    public static int categoryItemsOf(SkinViewHolder holder, List list, int category, int id) {
        return holder.collectCategoryItems(list, category, id);
    }

    /**
     * A null or empty list, or a position outside 0 to size-1, leaves the view untouched. Types
     * not listed in either case group also bind nothing, since the switch has no default.
     */
    public void bindItem(int position) {
        if (skinEntities == null || skinEntities.isEmpty()) {
            return;
        }
        if (position >= skinEntities.size()) {
            return;
        }
        if (position < 0) {
            return;
        }
        SkinEntity skinEntity = skinEntities.get(position);
        switch (skinEntity.getType()) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 11:
            case 12:
            case 15:
            case 16:
                TextView textView = rootView.findViewById(R.id.tv_title);
                textView.setText(skinEntity.getName());
                // Types 1, 12 and 15 get a zero top margin when the row sits in a FrameLayout.
                // Other title types keep the margin from their layout.
                if (skinEntity.getType() == 1 || skinEntity.getType() == 12 || skinEntity.getType() == 15) {
                    if (rootView.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                        FrameLayout.LayoutParams layout = (FrameLayout.LayoutParams) rootView.getLayoutParams();
                        layout.topMargin = (int) (0 * rootView.getResources().getDisplayMetrics().density);
                        rootView.setLayoutParams(layout);
                        rootView.requestLayout();
                    }
                }
                break;
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 13:
            case 14:
            case 17:
            case 18:
                // A new listener is set on every bind, so a click always refers to the entity
                // bound last to this recycled view.
                rootView.setOnClickListener(new ItemClickListener(this, skinEntity));
                // Computed once per bind; it is effectively final, which lets the posted Runnable
                // below read it.
                boolean hasGift = hasGift(skinEntity);
                StrokeTextView tvSkinTitle = rootView.findViewById(R.id.tv_skin_title);
                final ProgressBar progressBar = rootView.findViewById(R.id.ps_skin);
                FrameLayout flProcess = rootView.findViewById(R.id.fl_process);
                LinearLayout llNotFound = rootView.findViewById(R.id.ll_not_found);
                LudoSVGAView ivCheckForMoney = rootView.findViewById(R.id.svga_check);
                LudoSVGAView svgaLabel = rootView.findViewById(R.id.svga_label);
                ImageView ivMoney = rootView.findViewById(R.id.iv_piece);
                // With a gift, the icon becomes a 23dp square with no start margin and shows the
                // gift image. An empty gift URL keeps whatever drawable the view already held.
                // Without a gift, it wraps the fragment icon with a 5dp start margin. The casts
                // assume the icon's parent is a FrameLayout.
                if (ivMoney != null) {
                    if (hasGift) {
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivMoney.getLayoutParams();
                        layoutParams.setMarginStart(ScreenUtils.dpToPxApp(0));
                        layoutParams.width = ScreenUtils.dpToPxApp(23);
                        layoutParams.height = ScreenUtils.dpToPxApp(23);
                        ivMoney.setLayoutParams(layoutParams);
                        if (!TextUtils.isEmpty(skinEntity.getGiftImageUrl())) {
                            ImageLoader.loadContextDrawable(context, skinEntity.getGiftImageUrl()).into(ivMoney);
                        }
                    } else {
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivMoney.getLayoutParams();
                        layoutParams.setMarginStart(ScreenUtils.dpToPxApp(5));
                        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        ivMoney.setLayoutParams(layoutParams);
                        ivMoney.setImageResource(R.drawable.fragment_skin_icon);
                    }
                }
                svgaLabel.setResumeOnAttach(true);
                ivCheckForMoney.setResumeOnAttach(true);
                ImageView ivCheck = rootView.findViewById(R.id.iv_check);
                View decorSelectCover = rootView.findViewById(R.id.decor_select_cover);
                tvSkinTitle.setText(skinEntity.getName());
                ImageView skinImage = rootView.findViewById(R.id.iv_skin);
                StrokeTextView skinFragment = rootView.findViewById(R.id.tv_ps);
                View skinCoverView = rootView.findViewById(R.id.view_skin_cover);
                RelativeLayout rlMain = rootView.findViewById(R.id.rl_main);

                // ivLimitTime and llTips are null-checked before use; the other views here are
                // used directly.
                ImageView ivLimitTime = rootView.findViewById(R.id.iv_limit_time);
                LinearLayout llTips = rootView.findViewById(R.id.ll_limit_time_tips);
                TextView tvLimitTips = rootView.findViewById(R.id.tv_limit_time_tips);

                // Type 14 draws only when the image view is the animated view subclass. A picture
                // URL is preferred over an animation URL. With neither, showImage is called with
                // an empty string. Each path asks the view to resume when attached again.
                if (skinEntity.getType() == 14) {
                    if (!TextUtils.isEmpty(skinEntity.getPicUrl())) {
                        if (skinImage instanceof LudoSVGAView) {
                            LudoSVGAView view = (LudoSVGAView) skinImage;
                            view.setResumeOnAttach(true);
                            view.showImage(skinEntity.getPicUrl());
                        }
                    } else if (!TextUtils.isEmpty(skinEntity.getSVGAUrl())) {
                        if (skinImage instanceof LudoSVGAView) {
                            LudoSVGAView view = (LudoSVGAView) skinImage;
                            view.setNeedCancel(true);
                            view.setResumeOnAttach(true);
                            view.play(skinEntity.getSVGAUrl());
                        }
                    } else {
                        if (skinImage instanceof LudoSVGAView) {
                            LudoSVGAView view = (LudoSVGAView) skinImage;
                            view.setResumeOnAttach(true);
                            view.showImage("");
                        }
                    }
                    if (ivLimitTime != null) {
                        // The limited-time badge shows only for a skin that is still locked and
                        // sold for a limited time.
                        if (skinEntity.isLimitTimeBuy() && !skinEntity.isUnlock()) {
                            ivLimitTime.setVisibility(View.VISIBLE);
                        } else {
                            ivLimitTime.setVisibility(View.GONE);

                        }
                    }
                    if (llTips != null) {
                        // The tip shows only for an unlocked, use-limited skin whose expiry is
                        // still ahead of server time. The remaining milliseconds are formatted as
                        // days. A result of exactly "1" uses its own string, and any other result
                        // replaces XXX in the template. Otherwise the tip is INVISIBLE, so it
                        // keeps its space in the layout.
                        if (skinEntity.isUnlock() && skinEntity.isLimitUse() && skinEntity.getExpiredTime() > ServerTimeUtils.currentServerTimeMillis()) {
                            llTips.setVisibility(View.VISIBLE);
                            String time = FormatUtils.formatDays(skinEntity.getExpiredTime() - ServerTimeUtils.currentServerTimeMillis());
                            if ("1".equals(time)) {
                                tvLimitTips.setText(ResourceUtils.getString(R.string.G_1390_266));
                            } else {
                                tvLimitTips.setText(ResourceUtils.getString(R.string.G_1390_194).replace("XXX", time));
                            }
                        } else {
                            llTips.setVisibility(View.INVISIBLE);
                        }
                    }
                } else {
                    // Looks for a bundled drawable named skin_ plus the id, e.g. id 42 gives
                    // skin_42. getIdentifier returns 0 when none exists. A found drawable is the
                    // Glide placeholder while the remote picture loads; otherwise the generic
                    // loading drawable is used.
                    @SuppressLint("DiscouragedApi") final int resId = context.getResources().getIdentifier("skin_" + skinEntity.getId(), "drawable", context.getPackageName());
                    RequestOptions downloadOptions = null;
                    if (resId != 0) {
                        downloadOptions = RequestOptions.placeholderOf(resId);
                    }
                    if (downloadOptions != null) {
                        ImageLoader.loadContextDrawable(context, skinEntity.getPicUrl()).apply(downloadOptions).into(skinImage);
                    } else {
                        ImageLoader.loadContextDrawable(context, skinEntity.getPicUrl()).placeholder(R.drawable.skin_loading).into(skinImage);
                    }
                }
                // The royal requirement takes precedence over level. In each tier, types 8, 9 and
                // 18 use the theme background, type 14 the decor background and the rest the plain
                // one. The title stroke colour follows the tier. Levels other than 1 to 3 set
                // nothing, so a recycled view keeps its previous background and stroke.
                if (skinEntity.getNeedRoyalLevel() > 0) {
                    if (skinEntity.getType() == 8 || skinEntity.getType() == 9 || skinEntity.getType() == 18) {
                        rlMain.setBackgroundResource(R.drawable.skin_bg_item_theme_royal);
                    } else if (skinEntity.getType() == 14) {
                        rlMain.setBackgroundResource(R.drawable.decor_bg_red);
                    } else {
                        rlMain.setBackgroundResource(R.drawable.skin_bg_royal);
                    }
                    tvSkinTitle.setStrokeColor(Color.parseColor("#C52329"));
                } else {
                    if (skinEntity.getLevel() == 1) {
                        if (skinEntity.getType() == 8 || skinEntity.getType() == 9 || skinEntity.getType() == 18) {
                            rlMain.setBackgroundResource(R.drawable.skin_bg_blue_theme);
                        } else if (skinEntity.getType() == 14) {
                            rlMain.setBackgroundResource(R.drawable.decor_bg_blue);
                        } else {
                            rlMain.setBackgroundResource(R.drawable.skin_bg_blue);
                        }
                        tvSkinTitle.setStrokeColor(Color.parseColor("#51819b"));
                    } else if (skinEntity.getLevel() == 2) {
                        if (skinEntity.getType() == 8 || skinEntity.getType() == 9 || skinEntity.getType() == 18) {
                            rlMain.setBackgroundResource(R.drawable.skin_bg_purple_theme);
                        } else if (skinEntity.getType() == 14) {
                            rlMain.setBackgroundResource(R.drawable.decor_bg_purple);
                        } else {
                            rlMain.setBackgroundResource(R.drawable.skin_bg_purple);
                        }
                        tvSkinTitle.setStrokeColor(Color.parseColor("#7058a6"));
                    } else if (skinEntity.getLevel() == 3) {
                        if (skinEntity.getType() == 8 || skinEntity.getType() == 9 || skinEntity.getType() == 18) {
                            rlMain.setBackgroundResource(R.drawable.skin_bg_yellow_theme);
                        } else if (skinEntity.getType() == 14) {
                            rlMain.setBackgroundResource(R.drawable.decor_bg_orange);
                        } else {
                            rlMain.setBackgroundResource(R.drawable.skin_bg_yellow);
                        }
                        tvSkinTitle.setStrokeColor(Color.parseColor("#c78742"));
                    }
                }
                // Resets the card to its default state first, because the view may have been bound
                // to another entity before. Setting the layer type with a null paint also drops
                // any grey filter applied to a type 14 card earlier.
                flProcess.setVisibility(View.GONE);
                llNotFound.setVisibility(View.GONE);
                skinCoverView.setVisibility(View.GONE);
                ivCheckForMoney.stopAnimation(true);
                ivCheckForMoney.setVisibility(View.GONE);
                // The chain below is checked in order. First an unlocked non-gift skin, then a
                // non-gift skin with no fragments at all, then a gift skin with a target of zero
                // or less. Everything else shows progress.
                rlMain.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                //皮肤展示
                if (!hasGift && skinEntity.isUnlock()) {
                    flProcess.setVisibility(View.GONE);
                    llNotFound.setVisibility(View.GONE);
                    skinCoverView.setVisibility(View.GONE);
                } else if (!hasGift && skinEntity.getTotalFragmentCount() <= 0) {
                    // No fragments exist for this skin, so the card is dimmed. Non-14 types show
                    // the cover view. Type 14 instead multiplies the whole card by grey through a
                    // hardware layer paint.
                    flProcess.setVisibility(View.GONE);
                    llNotFound.setVisibility(View.GONE);
                    if (skinEntity.getType() != 14) {
                        skinCoverView.setVisibility(View.VISIBLE);
                    } else {
                        Paint paint = new Paint();
                        ColorFilter filter = new PorterDuffColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                        paint.setColorFilter(filter);
                        rlMain.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
                    }
                } else if (hasGift && skinEntity.getGiftTarGetCount() <= 0) {
                    // Gift skins with no positive target are dimmed the same way and show no
                    // received/target counter.
                    flProcess.setVisibility(View.GONE);
                    llNotFound.setVisibility(View.GONE);
                    if (skinEntity.getType() != 14) {
                        skinCoverView.setVisibility(View.VISIBLE);
                    } else {
                        Paint paint = new Paint();
                        ColorFilter filter = new PorterDuffColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                        paint.setColorFilter(filter);
                        rlMain.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
                    }
                } else if (!hasGift && skinEntity.isUnlock()) {
                    flProcess.setVisibility(View.GONE);
                    llNotFound.setVisibility(View.GONE);
                    skinCoverView.setVisibility(View.GONE);
                } else {
                    // Progress state: gift skins always show the bar, and fragment skins only when
                    // isShowProcess is true.
                    skinCoverView.setVisibility(View.GONE);
                    if (hasGift) {
                        flProcess.setVisibility(View.VISIBLE);
                    } else {
                        flProcess.setVisibility(skinEntity.isShowProcess() ? View.VISIBLE : View.GONE);
                    }
                    llNotFound.setVisibility(View.GONE);
                    ivCheckForMoney.stopAnimation(true);
                    ivCheckForMoney.setVisibility(View.GONE);
                    // The text reads received/target or collected/needed, e.g. 3/10. The max is
                    // set before the progress so the value is not clamped to the bar's previous
                    // max.
                    if (hasGift) {
                        skinFragment.setText(skinEntity.getGiftReceiveCount() + "/" + skinEntity.getGiftTarGetCount());
                        progressBar.setMax(skinEntity.getGiftTarGetCount());
                        progressBar.setProgress(skinEntity.getGiftReceiveCount());
                    } else {
                        skinFragment.setText(skinEntity.getFragmentCount() + "/" + skinEntity.getNeedFragmentCount());
                        progressBar.setMax(skinEntity.getNeedFragmentCount());
                        progressBar.setProgress(skinEntity.getFragmentCount());
                    }
                    // The same max and progress are applied again in a Runnable posted to the bar.
                    // It runs on the UI thread after this bind returns and reads the entity's
                    // counts at that time.
                    progressBar.post(new Runnable() {
                        @Override
                        public void run() {
                            if (hasGift) {
                                progressBar.setMax(skinEntity.getGiftTarGetCount());
                                progressBar.setProgress(skinEntity.getGiftReceiveCount());
                            } else {
                                progressBar.setMax(skinEntity.getNeedFragmentCount());
                                progressBar.setProgress(skinEntity.getFragmentCount());
                            }
                        }
                    });
                    if (hasGift) {
                        // A locked gift skin whose received count has reached the target, e.g. 10
                        // of 10, shows the bar and plays the select animation. Its counter is
                        // replaced by the tap-to-unlock string.
                        if (!skinEntity.isUnlock() && skinEntity.getGiftReceiveCount() >= skinEntity.getGiftTarGetCount()) {
                            flProcess.setVisibility(View.VISIBLE);
                            llNotFound.setVisibility(View.GONE);
                            skinCoverView.setVisibility(View.GONE);
                            ivCheckForMoney.setVisibility(View.VISIBLE);
                            // The animation view's tag is the gift's Arabic name under an Arabic
                            // locale and its English name otherwise.
                            ivCheckForMoney.setTag(!LocaleUtils.isArabic() ? skinEntity.getGiftNameEn() : skinEntity.getGiftNameAr());
                            ivCheckForMoney.play("skin_select.svga");
                            Logger2.infoWithDefaultTag("tap to unLock " + skinEntity.getName());
                            skinFragment.setText(ResourceUtils.getString(R.string.tap_to_unlock));
                        }
                    } else {
                        // The fragment counterpart: a locked skin whose collected count reaches
                        // the needed count shows the same prompt. Its bar visibility still follows
                        // isShowProcess, and the tag is the skin name.
                        if (!skinEntity.isUnlock() && skinEntity.getFragmentCount() >= skinEntity.getNeedFragmentCount()) {
                            flProcess.setVisibility(skinEntity.isShowProcess() ? View.VISIBLE : View.GONE);
                            llNotFound.setVisibility(View.GONE);
                            skinCoverView.setVisibility(View.GONE);
                            ivCheckForMoney.setVisibility(View.VISIBLE);
                            ivCheckForMoney.setTag(skinEntity.getName());
                            ivCheckForMoney.play("skin_select.svga");
                            Logger2.infoWithDefaultTag("tap to unLock " + skinEntity.getName());
                            skinFragment.setText(ResourceUtils.getString(R.string.tap_to_unlock));
                        }
                    }
                }

                // The check mark follows isInUse. Type 14 also toggles its select cover when the
                // layout has one.
                if (skinEntity.isInUse()) {
                    ivCheck.setVisibility(View.VISIBLE);
                    if (skinEntity.getType() == 14 && decorSelectCover != null) {
                        decorSelectCover.setVisibility(View.VISIBLE);
                    }
                } else {
                    ivCheck.setVisibility(View.GONE);
                    if (skinEntity.getType() == 14 && decorSelectCover != null) {
                        decorSelectCover.setVisibility(View.GONE);
                    }
                }
                // The label URL comes from the label object first and falls back to
                // getSkinLabelUrl when that object is missing or its URL is empty.
                String labelUrl = "";
                if (skinEntity.getSkinLabel() != null) {
                    labelUrl = skinEntity.getSkinLabel().getImageUrl();
                }
                if (TextUtils.isEmpty(labelUrl)) {
                    labelUrl = skinEntity.getSkinLabelUrl();
                }
                if (!TextUtils.isEmpty(labelUrl)) {
                    if (!TextUtils.isEmpty(labelUrl)) {
                        // URLs ending in .png, .jpg, .jpeg or .webp are shown as a still image.
                        // Any other non-empty URL is played as an animation.
                        if (labelUrl.endsWith(".png") || labelUrl.endsWith(".jpg") || labelUrl.endsWith(".jpeg") || labelUrl.endsWith(".webp")) {
                            svgaLabel.setVisibility(View.VISIBLE);
                            svgaLabel.showImage(labelUrl);
                        } else {
                            svgaLabel.setVisibility(View.VISIBLE);
                            svgaLabel.play(labelUrl);
                        }
                    } else {
                        svgaLabel.setVisibility(View.GONE);
                    }
                } else {
                    svgaLabel.setVisibility(View.GONE);
                }
                break;
        }


    }

    /**
     * 根据页签分类，返回数据集合
     *
     * @param categories 收集相同category元素的集合
     * @param category   选择的分类
     * @return 返回选中元素在新数据集合中的位置
     */
    private int collectCategoryItems(List<SkinEntity> categories, int category, int id) {
        // Returns -1 for a null or empty list, the same value as an id that is not found. The
        // click handler then opens no dialog in either case.
        if (skinEntities == null || skinEntities.isEmpty()) {
            return -1;
        }
        // currentIndex counts only added items, so the result indexes categories and not
        // skinEntities. E.g. [title cat 1, A cat 1, B cat 2, C cat 1 id 9] with category 1 and id
        // 9 adds A and C and returns 1.
        int currentIndex = 0;
        int selectedIndex = -1;
        for (int i = 0, size = skinEntities.size(); i < size; i++) {
            SkinEntity entity = skinEntities.get(i);
            if (entity.getCategory() != category) {
                continue;
            }
            // Title and divider rows share a category with the cards but are left out of the
            // dialog's list.
            if (entity.isTitle() || entity.isDivider()) {
                continue;
            }

            SkinEntity copy = entity.copy();
            categories.add(copy);
            // If several entries in the category share the id, the index of the last one is
            // returned.
            if (entity.getId() == id) {
                selectedIndex = currentIndex;
            }
            currentIndex++;
        }
        return selectedIndex;
    }

    /**
     * True only for types 5 to 8 with a positive gift id. Every call logs the gift id, and
     * bindItem calls it once per card bind.
     */
    public final boolean hasGift(SkinEntity entity) {
        Logger2.infoWithDefaultTag("皮肤消息。。。。"+ entity.getGiftId());
        return (entity.getType() == 5 || entity.getType() == 6 || entity.getType() == 7 || entity.getType() == 8) && entity.getGiftId() > 0;
    }

}
