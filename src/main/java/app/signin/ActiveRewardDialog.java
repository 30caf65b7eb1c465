/*
 * Shows a preview of one reward described by an ActiveRewardDetail. The constructor makes a dialog
 * that can be cancelled by tapping outside, then binds the detail, which inflates the layout and
 * fills it in three passes keyed on the reward type: an optional validity label taken from the
 * effective time, which of the head frame, SVGA animation or network image displays the reward,
 * and the title. Tapping the root layout dismisses the dialog.
 */
package app.signin;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.base.ManagedDialog;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadFrameView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.events.R;
import com.norrira.games.user.data.FrameData;
import com.norrira.protobuf.HallProtobuf;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.ViewUtils;

import app.chat.emoji.DrawableSpan;

import tracking.ImageLoader;

import app.frame.FrameConfig;

public class ActiveRewardDialog extends ManagedDialog {

    public ActiveRewardDialog(Context context, HallProtobuf.ActiveRewardDetail detail) {
        super(context, R.style.MyDialogStyle);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Binding calls setContentView, so the layout exists as soon as the constructor returns.
        bindDetail(detail);
    }

    public final void bindDetail(HallProtobuf.ActiveRewardDetail detail) {
        setContentView(R.layout.dialog_ac_chest_head_preview);
        findViewById(R.id.rl_main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActiveRewardDialog.this.dismiss();
            }
        });

        ImageView netIconView = findViewById(R.id.iv_net_icon);
        LudoSVGAView svgaView = findViewById(R.id.iv_svga_icon);
        ImageView rewardTag = findViewById(R.id.iv_reward_tag);
        HeadFrameView headFrameView = findViewById(R.id.head_view);

        // The effective time is compared with 86400 and divided by 3600, so it is treated as
        // seconds; zero or less leaves the limit row as the layout defines it.
        if (detail.getEffectiveTime() > 0) {
            findViewById(R.id.ll_limit_day).setVisibility(View.VISIBLE);
            CustomTextView tvDay = findViewById(R.id.ctv_limit_day);
            // One day or more shows whole days, rounded down: 172800 gives 2 and 129600 gives 1.
            if (detail.getEffectiveTime() >= 86400) {
                if (detail.getType() == HallProtobuf.ActiveRewardType.Active_NextTreasureDiscount) {
                    findViewById(R.id.iv_time_icon).setVisibility(View.GONE);
                    // The two leading spaces give the span a character to cover at index 0, so the
                    // clock drawable replaces the first space and the second stays as a gap. The
                    // "14" in the template is replaced by the day count.
                    String text = "  " + ResourceUtils.getString(R.string.G_1490_0065).replace("14", detail.getEffectiveTime() / (24 * 3600) + "");
                    SpannableString spanText = new SpannableString(text);
                    Drawable drawable = ResourceUtils.getDrawable(R.drawable.royal_store_time_down);
                    // A drawable in a span needs bounds to have a size; here it is 14 × 18 dp.
                    drawable.setBounds(0, 0, ScreenUtils.dpToPxApp(14), ScreenUtils.dpToPxApp(18));
                    spanText.setSpan(new DrawableSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvDay.setText(spanText);
                } else {
                    tvDay.setText(ResourceUtils.getString(R.string.G_1410_98).replace("XX", detail.getEffectiveTime() / (24 * 3600) + ""));
                }
            } else {
                // Under a day, hours are rounded down with a minimum of 1: 1800 gives 1 and 7200
                // gives 2.
                long hours = Math.max(1, detail.getEffectiveTime() / 3600);
                tvDay.setText(ResourceUtils.getString(R.string.G_1410_99).replace("XX", hours + ""));
            }
        }
        if (detail.getType() == HallProtobuf.ActiveRewardType.Active_HeadPortrait) {
            headFrameView.setVisibility(View.VISIBLE);
            netIconView.setVisibility(View.GONE);
            svgaView.setVisibility(View.GONE);
            // For head portraits, the frame comes from the detail's reward type through
            // FrameConfig.
            FrameData frameData = FrameConfig.getFrame(detail.getRewardType());
            headFrameView.setIsLock(false);
            headFrameView.setFrameData(frameData);
            headFrameView.setTimeVisible(false);
            headFrameView.setShowFrameBg(false);
            rewardTag.setImageResource(R.drawable.common_regard_head_tag_ic);
            rewardTag.setVisibility(View.VISIBLE);
        } else if (detail.getType() == HallProtobuf.ActiveRewardType.Active_PrettyDiscount ||
                detail.getType() == HallProtobuf.ActiveRewardType.Active_NextTreasureDiscount) {
            headFrameView.setVisibility(View.GONE);
            rewardTag.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(detail.getFragmentImageUrl())) {
                // Only a lower-case or upper-case ".svga" ending goes to the SVGA player; any
                // other URL, including a mixed-case ending, loads as an image.
                if (detail.getFragmentImageUrl().endsWith(".svga") || detail.getFragmentImageUrl().endsWith(".SVGA")) {
                    ViewUtils.hide(netIconView);
                    ViewUtils.show(svgaView);
                    svgaView.play(detail.getFragmentImageUrl());
                } else {
                    ViewUtils.hide(svgaView);
                    ViewUtils.show(netIconView);
                    // Only the discount branch resizes the image to 175 × 48 dp; the tire card and
                    // room gift branch keeps the layout's size.
                    netIconView.getLayoutParams().width = ScreenUtils.dpToPxApp(175);
                    netIconView.getLayoutParams().height = ScreenUtils.dpToPxApp(48);
                    ImageLoader.loadContextDrawable(netIconView.getContext(), detail.getFragmentImageUrl()).into(netIconView);
                }
            } else {
                ViewUtils.hide(netIconView);
                ViewUtils.hide(svgaView);
            }
        } else if (detail.getType().getNumber() == HallProtobuf.ActiveRewardType.TIRE_CARD_VALUE ||
                detail.getType().getNumber() == HallProtobuf.ActiveRewardType.Room_Gift_VALUE) {
            headFrameView.setVisibility(View.GONE);
            rewardTag.setImageResource(R.drawable.common_regard_room_head_card_tag);
            // The tag image is set for both types but shown only for the tire card.
            rewardTag.setVisibility(detail.getType().getNumber() == HallProtobuf.ActiveRewardType.TIRE_CARD_VALUE ? View.VISIBLE : View.GONE);
            if (!TextUtils.isEmpty(detail.getFragmentImageUrl())) {
                if (detail.getFragmentImageUrl().endsWith(".svga") || detail.getFragmentImageUrl().endsWith(".SVGA")) {
                    ViewUtils.hide(netIconView);
                    ViewUtils.show(svgaView);
                    svgaView.play(detail.getFragmentImageUrl());
                } else {
                    ViewUtils.hide(svgaView);
                    ViewUtils.show(netIconView);
                    ImageLoader.loadContextDrawable(netIconView.getContext(), detail.getFragmentImageUrl()).into(netIconView);
                }
            } else {
                ViewUtils.hide(netIconView);
                ViewUtils.hide(svgaView);
            }
        } else {
            // Any other type shows the head frame view without setting frame data on it.
            headFrameView.setVisibility(View.VISIBLE);
            netIconView.setVisibility(View.GONE);
            rewardTag.setVisibility(View.GONE);
            svgaView.setVisibility(View.GONE);
        }

        StrokeTextView titleTV = findViewById(R.id.stv_title);
        // Types not listed here leave the title from the layout.
        if (detail.getType() == HallProtobuf.ActiveRewardType.Active_HeadPortrait) {
            titleTV.setText(ResourceUtils.getString(R.string.G_1410_103));
        } else if (detail.getType().getNumber() == HallProtobuf.ActiveRewardType.TIRE_CARD_VALUE) {
            titleTV.setText(ResourceUtils.getString(R.string.G_1410_104));
        } else if (detail.getType().getNumber() == HallProtobuf.ActiveRewardType.Room_Gift_VALUE) {
            titleTV.setText(ResourceUtils.getString(R.string.G_1410_105));
        } else if (detail.getType() == HallProtobuf.ActiveRewardType.Active_PrettyDiscount) {
            titleTV.setText(ResourceUtils.getString(R.string.G_1490_0061));
        } else if (detail.getType() == HallProtobuf.ActiveRewardType.Active_NextTreasureDiscount) {
            titleTV.setText(ResourceUtils.getString(R.string.G_1490_0059));
        }
    }


}
