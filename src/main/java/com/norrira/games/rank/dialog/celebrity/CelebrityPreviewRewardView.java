/*
 * Shows one rank tier of a celebrity reward preview as a rank label plus a three-column grid of
 * reward cells. The constructor records topRankMode and the text direction, then initViews
 * inflates the layout, binds the views and installs an adapter that reads the shared rewards list.
 * setData styles the rank label by tier index and refills that same list in place before notifying
 * the adapter, so the grid always mirrors rewards. Tapping a cell opens a preview dialog chosen by
 * the reward's type number.
 */
package com.norrira.games.rank.dialog.celebrity;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.segRank.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.entity.SkinInfo;
import com.norrira.games.common.view.BadgeDynamicView;
import com.norrira.games.common.view.HeadFrameView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.rank.entity.CelebrityRankReward;
import com.norrira.games.rank.entity.CelebrityRewardPreviewResult;
import com.norrira.games.user.data.FrameData;

import java.util.ArrayList;
import java.util.List;

import app.util2.Logger2;
import app.util2.ResourceUtils;
import app.util2.ViewUtils;
import app.util2.LocaleUtils;

import tracking.ImageLoader;
import tracking.SoundManager;
import tracking.CollectionUtils2;

import app.celebrity.dialog.CelebrityBadgePreviewDialog;
import app.celebrity.dialog.CelebrityEffectPreviewDialog;
import app.celebrity.dialog.CelebrityBannerDialog;
import app.celebrity.dialog.CelebrityRoomPreviewDialog;
import app.celebrity.dialog.CelebritySkinPreviewDialog;
import app.celebrity.dialog.CelebrityPreviewCardDialog;
import app.celebrity.dialog.CelebrityNameplatePreviewDialog;

import app.frame.FrameConfig;

/**
 * Holds no data of its own beyond rewards; every visual state is rewritten by setData, so one
 * instance can be reused for different tiers.
 */
public class CelebrityPreviewRewardView extends FrameLayout {

    public FrameLayout commonLayout;
    public StrokeTextView commonRankNum;

    public FrameLayout specialLayout;
    public ImageView specialTagImage;
    public StrokeTextView specialRankNum, specialTop;

    public RecyclerView itemRecycler;
    /**
     * The adapter is built around this exact list instance, so setData must clear and refill it
     * rather than assign a new list, or the grid and the click handler would keep reading the old
     * contents.
     */
    public List<CelebrityRankReward> rewards = new ArrayList<>();
    /**
     * True whenever LocaleUtils.isArabic() returns false; it then sets LTR text direction on the
     * rank number and day labels, and RTL otherwise.
     */
    public boolean rtl;
    /**
     * Decides in setData whether tier indexes 0 to 2 use the special layout with its tag image, or
     * whether every tier uses the common layout.
     */
    public boolean topRankMode;

    public CelebrityPreviewRewardView(@NonNull Context context, boolean topRankMode) {
        super(context);
        this.topRankMode = topRankMode;
        // Assigned before initViews because initViews and every later convert call read rtl to set
        // text direction.
        rtl = !LocaleUtils.isArabic();
        initViews(context);
    }

    /**
     * Must run once before setData, which dereferences the views and the adapter found here; the
     * constructor guarantees that order.
     */
    public final void initViews(Context context) {
        Logger2.error("dev","名人堂活动跳转");
        inflate(context, R.layout.dialog_celebrity_annual_preview_reward, this);
        commonLayout = findViewById(R.id.fl_common);
        commonRankNum = findViewById(R.id.stv_common_rank_num);
        commonRankNum.setTextDirection(rtl ? View.TEXT_DIRECTION_LTR : View.TEXT_DIRECTION_RTL);
        specialLayout = findViewById(R.id.fl_special);
        specialTagImage = findViewById(R.id.iv_rank_special_tag);
        specialRankNum = findViewById(R.id.stv_special_rank_num);
        specialRankNum.setTextDirection(rtl ? View.TEXT_DIRECTION_LTR : View.TEXT_DIRECTION_RTL);
        specialTop = findViewById(R.id.stv_special_top);
        itemRecycler = findViewById(R.id.rcv_item_content);
        // Three cells per row; rewards beyond three wrap onto further rows.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        itemRecycler.setLayoutManager(layoutManager);
        // The adapter keeps a reference to rewards, and convert is called per visible cell;
        // because holders are recycled, every branch below sets or hides each view rather than
        // relying on the layout defaults.
        BaseQuickAdapter<CelebrityRankReward, BaseViewHolder> adapter = new BaseQuickAdapter<CelebrityRankReward, BaseViewHolder>(R.layout.dialog_item_celebrity_show_detail_reward, rewards) {
            // Binds one cell in three passes: the duration label, the name text, then the icon,
            // which is drawn in one of several views depending on type and URL.
            @Override
            public void convert(BaseViewHolder helper, CelebrityRankReward item) {
                ImageView label = helper.getView(R.id.iv_days);
                StrokeTextView labelTv = helper.getView(R.id.stv_days);
                LudoSVGAView badgeSvga = helper.getView(R.id.iv_badge_svga);
                labelTv.setTextDirection(rtl ? View.TEXT_DIRECTION_LTR : View.TEXT_DIRECTION_RTL);
                // A positive day count wins over the type checks, for example days 7 with type 5
                // shows G_1420_143 with every "X" replaced by "7", not G_1420_142.
                if (item.getDays() > 0) {
                    label.setVisibility(VISIBLE);
                    labelTv.setVisibility(VISIBLE);
                    labelTv.setText(ResourceUtils.getString(R.string.G_1420_143).replace("X", item.getDays() + ""));
                } else if (item.getType() == 7 || item.getType() == 6 || item.getType() == 3 || item.getType() == 10 || item.getType() == 1) {
                    label.setVisibility(VISIBLE);
                    labelTv.setVisibility(VISIBLE);
                    labelTv.setText(ResourceUtils.getString(R.string.G_1420_141));
                } else if (item.getType() == 5 || item.getType() == 8) {
                    label.setVisibility(VISIBLE);
                    labelTv.setVisibility(VISIBLE);
                    labelTv.setText(ResourceUtils.getString(R.string.G_1420_142));
                } else if (item.getType() == 2) {
                    label.setVisibility(VISIBLE);
                    labelTv.setVisibility(VISIBLE);
                    // For type 2 the label depends on the attached skin: skin type 2 uses
                    // G_1420_141, while any other skin type or a null localSkinInfo uses
                    // G_1420_142.
                    if (item.localSkinInfo!=null&&item.localSkinInfo.getSkinType()==2) {
                        labelTv.setText(ResourceUtils.getString(R.string.G_1420_141));
                    } else {
                        labelTv.setText(ResourceUtils.getString(R.string.G_1420_142));
                    }
                } else {
                    // INVISIBLE rather than GONE, so the label still occupies its space in the
                    // cell.
                    label.setVisibility(INVISIBLE);
                    labelTv.setVisibility(INVISIBLE);
                }
                StrokeTextView nameTv = helper.getView(R.id.stv_name);
                if (item.getType() == 1) {
                    nameTv.setText(R.string.G_1420_154);
                } else if (item.getType() == 2) {
                    SkinInfo skinInfo = item.localSkinInfo;
                    if (skinInfo != null) {
                        // Skin types 1 to 6 each map to their own string; any other skin type and
                        // a null localSkinInfo both fall back to R.string.skin.
                        switch (skinInfo.getSkinType()) {
                            case 1:
                                nameTv.setText(R.string.G_1420_161);
                                break;
                            case 2:
                                nameTv.setText(R.string.G_1420_162);
                                break;
                            case 3:
                                nameTv.setText(R.string.G_1420_163);
                                break;
                            case 4:
                                nameTv.setText(R.string.G_1420_164);
                                break;
                            case 5:
                                nameTv.setText(R.string.G_1420_166);
                                break;
                            case 6:
                                nameTv.setText(R.string.G_1420_165);
                                break;
                            default:
                                nameTv.setText(R.string.skin);
                                break;
                        }
                    } else {
                        nameTv.setText(R.string.skin);
                    }
                } else if (item.getType() == 3) {
                    nameTv.setText(R.string.G_1420_156);
                } else if (item.getType() == 4) {
                    nameTv.setText(R.string.G_1420_159);
                } else if (item.getType() == 5) {
                    nameTv.setText(R.string.G_1420_155);
                } else if (item.getType() == 6) {
                    nameTv.setText(R.string.G_1420_158);
                } else if (item.getType() == 7) {
                    nameTv.setText(R.string.G_1420_160);
                } else if (item.getType() == 8) {
                    nameTv.setText(R.string.G_1420_157);
                } else if (item.getType() == 9) {
                    nameTv.setText(R.string.G_1420_168);
                } else if(item.getType() == 10){
                    nameTv.setText(R.string.G_1470_0024);
                }else {
                    // Types outside 1 to 10 get empty text so a recycled holder does not keep the
                    // previous item's name.
                    nameTv.setText( "");
                }

                ImageView localIcon = helper.getView(R.id.iv_local_icon);
                ImageView icon = helper.getView(R.id.iv_net_icon);
                LudoSVGAView svgaIcon = helper.getView(R.id.iv_svga_icon);
                HeadFrameView frameView = helper.getView(R.id.chest_iv_frame);
                BadgeDynamicView badgeView = helper.getView(R.id.iv_badge);
                // Holders are recycled, so the frame, svga and badge views are reset and the local
                // and network icons hidden before the branches below show only the view their
                // reward type needs.
                ViewUtils.hide(localIcon);
                ViewUtils.hide(frameView);
                ViewUtils.hide(svgaIcon);
                ViewUtils.hide(badgeView);
                ViewUtils.hide(icon);
                // The badge view loads by reward id alone; no URL is read for type 1.
                if (item.getType() == 1) {
                    ViewUtils.show(badgeView);
                    badgeView.setBadgeId(item.getRewardId());
                } else if (item.getType() == 2) {
                    ViewUtils.show(icon);
                    ViewUtils.hide(localIcon);
                    // A non-empty URL is loaded over the network; only when it is empty is a
                    // bundled drawable looked up.
                    if (!TextUtils.isEmpty(item.getUrl())) {
                        ImageLoader.loadContextDrawable(icon.getContext(), item.getUrl()).into(icon);
                    } else {
                        // Builds a drawable name from the reward id, for example id 12 gives
                        // "skin_fragment_12"; getIdentifier returns 0 when no such drawable
                        // exists, and the icon is then hidden.
                        int id_skin = icon.getContext().getResources().getIdentifier("skin_fragment_" + item.getRewardId(), "drawable", icon.getContext().getPackageName());
                        if (id_skin != 0) {
                            icon.setImageResource(id_skin);
                        } else {
                            ViewUtils.hide(icon);
                        }
                    }
                } else if (item.getType() == 5) {
                    ViewUtils.hide(localIcon);
                    ViewUtils.hide(icon);
                    ViewUtils.show(frameView);
                    // The reward id is narrowed to int for the frame lookup; the frame view is
                    // then configured unlocked, without time or background.
                    FrameData data = FrameConfig.getFrame((int) item.getRewardId()) ;
                    frameView.setIsLock(false);
                    frameView.setFrameData(data);
                    frameView.setTimeVisible(false);
                    frameView.setShowFrameBg(false);
                } else {
                    // Remaining types pick a view by URL: a URL not ending in ".svga" loads as an
                    // image, one ending in ".svga" plays as an animation, and an empty URL leaves
                    // every icon view hidden.
                    if (!TextUtils.isEmpty(item.getUrl())&&!(item.getUrl().endsWith(".svga"))) {
                        ViewUtils.show(icon);
                        ViewUtils.hide(localIcon);
                        ImageLoader.loadContextDrawable(icon.getContext(), item.getUrl()).into(icon);
                    } else {
                        if (!TextUtils.isEmpty(item.getUrl())&&item.getUrl().endsWith(".svga")) {
                            ViewUtils.hide(icon);
                            ViewUtils.hide(localIcon);
                            ViewUtils.show(svgaIcon);
                            svgaIcon.setVisibility(VISIBLE);
                            // The URL is passed through ProxyHostManager.applyProxyHost before
                            // playback rather than played directly.
                            svgaIcon.play(com.norrira.games.common.manager.ProxyHostManager.applyProxyHost(item.getUrl(), 3000));
                        } else {
                            ViewUtils.hide(icon);
                            ViewUtils.hide(localIcon);
                        }
                    }
                }
                // The overlay animation plays only for type 1 when the badge view reports a badge
                // URL; every other case sets it GONE so a recycled cell never keeps a stale
                // overlay.
                if(item.getType() == 1 && badgeView.hasBadgeUrl()){
                    badgeSvga.setVisibility(View.VISIBLE);
                    // Set before play so the animation resumes when the cell is reattached after
                    // scrolling.
                    badgeSvga.setResumeOnAttach(true);
                    badgeSvga.play("celebrity_badge_fron.svga");
                }else{
                    badgeSvga.setVisibility(View.GONE);
                }
            }
        };
        // Each tap opens a dialog built from the tapped reward and the view's context.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter ada, View view, int position) {
                // isFastClick filters rapid repeat taps, so a double tap opens at most one dialog
                // and plays one click sound.
                if (!ViewUtils.isFastClick()) {
                    SoundManager.playClick();
                    // Position indexes rewards directly because the adapter displays that same
                    // list.
                    CelebrityRankReward item = rewards.get(position);
                    if (item.getType() == 1) {
                        new CelebrityBadgePreviewDialog(view.getContext(), item).show();
                    } else if (item.getType() == 2) {
                        // Type 2 opens its preview only when the reward id is positive; with id 0
                        // or less the tap does nothing beyond the sound.
                        if (item.getRewardId() > 0) {
                            new CelebritySkinPreviewDialog(view.getContext(), item).show();
                        }
                    } else if (item.getType() == 3) {
                        // Types 3, 4 and 7 all share CelebrityEffectPreviewDialog, and types 5 and
                        // 9 both share CelebrityBannerDialog; types outside 1 to 10 open nothing.
                        new CelebrityEffectPreviewDialog(view.getContext(), item).show();
                    } else if (item.getType() == 4) {
                        new CelebrityEffectPreviewDialog(view.getContext(), item).show();
                    } else if (item.getType() == 5) {
                        new CelebrityBannerDialog(view.getContext(), item).show();
                    } else if (item.getType() == 6) {
                        new CelebrityPreviewCardDialog(view.getContext(), item).show();
                    } else if (item.getType() == 7) {
                        new CelebrityEffectPreviewDialog(view.getContext(), item).show();
                    } else if (item.getType() == 8) {
                        new CelebrityRoomPreviewDialog(view.getContext(), item).show();
                    } else if (item.getType() == 9) {
                        new CelebrityBannerDialog(view.getContext(), item).show();
                    } else if(item.getType()  == 10){
                        new CelebrityNameplatePreviewDialog(view.getContext(), item).show();
                    }
                }
            }
        });
        itemRecycler.setAdapter(adapter);
    }

    /**
     * Styles the rank label for tier position index, then replaces the grid contents with
     * previewReward's rewards; it relies on initViews having already run.
     */
    public void setData(int index, CelebrityRewardPreviewResult.PreviewReward previewReward) {
        if (topRankMode) {
            // In top-rank mode indexes 0, 1 and 2 each show the special layout with their own tag
            // drawable and colour pair for the stroke and text, and the common layout is hidden.
            if (index == 0) {
                commonLayout.setVisibility(GONE);
                specialLayout.setVisibility(VISIBLE);
                specialTagImage.setImageResource(R.drawable.celebrity_preview_bg_top1);
                specialTop.setStrokeColor(Color.parseColor("#F0D062"));
                specialTop.setTextColor(Color.parseColor("#9F3418"));
                specialRankNum.setStrokeColor(Color.parseColor("#943100"));
                specialRankNum.setTextColor(Color.parseColor("#FFDE00"));
                // A single rank shows as one padded number at 15sp, for example min 1 and max 1
                // gives " 1 "; a range uses a tilde at 10sp, for example min 4 and max 10 gives "
                // 4~10 ".
                if (previewReward.getMinRank() == previewReward.getMaxRank()) {
                    specialRankNum.setText(" " + previewReward.getMinRank() + " ");
                    specialRankNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                } else {
                    specialRankNum.setText(" " + previewReward.getMinRank() + "~" + previewReward.getMaxRank() + " ");
                    specialRankNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                }
            } else if (index == 1) {
                commonLayout.setVisibility(GONE);
                specialLayout.setVisibility(VISIBLE);
                specialTagImage.setImageResource(R.drawable.celebrity_preview_bg_top2_3);
                specialTop.setStrokeColor(Color.parseColor("#9ACFE5"));
                specialTop.setTextColor(Color.parseColor("#1C54C4"));
                specialRankNum.setStrokeColor(Color.parseColor("#0A568B"));
                specialRankNum.setTextColor(Color.parseColor("#BDC9FF"));
                if (previewReward.getMinRank() == previewReward.getMaxRank()) {
                    specialRankNum.setText(" " + previewReward.getMinRank() + " ");
                    specialRankNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                } else {
                    specialRankNum.setText(" " + previewReward.getMinRank() + "~" + previewReward.getMaxRank() + " ");
                    specialRankNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                }
            } else if (index == 2) {
                commonLayout.setVisibility(GONE);
                specialLayout.setVisibility(VISIBLE);
                specialTagImage.setImageResource(R.drawable.celebrity_preview_bg_top4_10);
                specialTop.setStrokeColor(Color.parseColor("#FFC9A9"));
                specialTop.setTextColor(Color.parseColor("#9F5518"));
                specialRankNum.setStrokeColor(Color.parseColor("#784115"));
                specialRankNum.setTextColor(Color.parseColor("#F4B792"));
                if (previewReward.getMinRank() == previewReward.getMaxRank()) {
                    specialRankNum.setText(" " + previewReward.getMinRank() + " ");
                    specialRankNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                } else {
                    specialRankNum.setText(" " + previewReward.getMinRank() + "~" + previewReward.getMaxRank() + " ");
                    specialRankNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                }
            } else {
                // Indexes 3 and above, and any negative index, fall back to the common layout with
                // the same colour used for low tiers outside top-rank mode.
                commonLayout.setVisibility(VISIBLE);
                specialLayout.setVisibility(GONE);
                commonRankNum.setTextColor(Color.parseColor("#FFBC6C"));
                if (previewReward.getMinRank() == previewReward.getMaxRank()) {
                    commonRankNum.setText(" " + previewReward.getMinRank() + " ");
                    commonRankNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                } else {
                    commonRankNum.setText(" " + previewReward.getMinRank() + "~" + previewReward.getMaxRank() + " ");
                    commonRankNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                }
            }
        } else {
            // Without top-rank mode the special layout is always hidden, and only the rank text
            // colour varies: index 0, index 1, and every other index each get their own colour.
            commonLayout.setVisibility(VISIBLE);
            specialLayout.setVisibility(GONE);
            if (index == 0) {
                commonRankNum.setTextColor(Color.parseColor("#FFDE00"));
            } else if (index == 1) {
                commonRankNum.setTextColor(Color.parseColor("#BDC9FF"));
            } else {
                commonRankNum.setTextColor(Color.parseColor("#FFBC6C"));
            }
            // Same single-rank versus range formatting as the special layout, applied to the
            // common rank number.
            if (previewReward.getMinRank() == previewReward.getMaxRank()) {
                commonRankNum.setText(" " + previewReward.getMinRank() + " ");
                commonRankNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            } else {
                commonRankNum.setText(" " + previewReward.getMinRank() + "~" + previewReward.getMaxRank() + " ");
                commonRankNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            }
        }
        // Clearing first means a null or empty reward list leaves the grid empty instead of
        // showing the previous tier's items.
        rewards.clear();
        if (CollectionUtils2.isNotEmpty(previewReward.getReward())) {
            rewards.addAll(previewReward.getReward());
        }
        // The adapter set in initViews is fetched back here; notifyDataSetChanged rebinds every
        // cell, since the list may have changed completely.
        itemRecycler.getAdapter().notifyDataSetChanged();
    }
}
