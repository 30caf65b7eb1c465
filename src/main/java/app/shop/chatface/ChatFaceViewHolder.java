/*
 * Binds one chat-face shop entry to a list cell and handles its taps. The constructor looks up the
 * child views once and wires the click handlers. bind then picks which of the owned, countdown,
 * buy, limited-buy, tips and go views to show, based on ownership, the display-only flag and the
 * sale type. It also stores the item as the tag of whichever button it shows, and the click
 * handlers read those tags back, so a tap only acts once bind has run. Buying goes through a
 * confirm dialog and then the shared EmojiPresenterImpl listener.
 */
package app.shop.chatface;

import app.core.SessionHub;
import tracker.ActivityTracker;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.dialog.NoteDialog;
import com.norrira.games.common.dialog.WebDialog;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.service.entity.SingleUserChatFace;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.ViewUtils;
import app.util2.FormatUtils;
import app.util2.ServerTimeUtils;

import tracking.ImageLoader;
import tracking.SoundManager;

import app.emoji.EmojiPresenterImpl;

import app.game.ServiceRegistry;

public class ChatFaceViewHolder extends RecyclerView.ViewHolder {
    public ImageView staticImage;
    public StrokeTextView titleText;
    public StrokeTextView owedText;
    public LinearLayout buyLayout;
    public ImageView buyCoinIcon;
    public StrokeTextView costCoinText;
    public LinearLayout buyLimitLayout;
    public ImageView buyLimitCoinIcon;
    public StrokeTextView costCoinLimitText;
    public StrokeTextView costTimeLimitText;

    public StrokeTextView vipRoyalText;
    public StrokeTextView owedTimeLeftText;


    /**
     * Shared presenter handed in by the adapter; preview taps and purchases reach it here, and
     * each use in this class checks it for null first.
     */
    public EmojiPresenterImpl listener;
    public LudoSVGAView labelSvga;
    public ImageView labelImage;
    public StrokeTextView goText;

    public ChatFaceViewHolder(@NonNull View itemView, EmojiPresenterImpl listener) {
        super(itemView);
        this.listener = listener;
        staticImage = itemView.findViewById(R.id.iv_static);
        titleText = itemView.findViewById(R.id.tv_title);
        // Tapping the preview plays the animated version: bind stores getAnimatUrl as this view's
        // tag, and the instanceof check skips a tag that is null or not a String, for example when
        // the item has no animated URL.
        staticImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps that ViewUtils reports as too fast are ignored entirely, click sound
                // included.
                if (!ViewUtils.isFastClick()) {
                    SoundManager.playClick();
                    if (getListener(ChatFaceViewHolder.this) != null && getListener(ChatFaceViewHolder.this).getView() != null
                            && view.getTag() instanceof String) {
                        // The load is handed to the presenter's view, which draws into the tapped
                        // ImageView using the two dp values converted to pixels for the current
                        // screen.
                        getListener(ChatFaceViewHolder.this).getView().loadEmojiImage((ImageView) view,
                                (String) view.getTag(), ScreenUtils.dpToPxApp(5.0F), ScreenUtils.dpToPxApp(95.0F));
                    }
                }
            }
        });
        owedText = itemView.findViewById(R.id.tv_owed);
        buyLayout = itemView.findViewById(R.id.ll_buy);
        buyCoinIcon = itemView.findViewById(R.id.iv_buy_coin);
        costCoinText = itemView.findViewById(R.id.tv_cost_coin);
        buyLimitLayout = itemView.findViewById(R.id.ll_buy_limit);
        buyLimitCoinIcon = itemView.findViewById(R.id.iv_buy_coin_limit);
        costCoinLimitText = itemView.findViewById(R.id.tv_cost_coin_limit);
        costTimeLimitText = itemView.findViewById(R.id.tv_cost_time_limit);
        vipRoyalText = itemView.findViewById(R.id.tv_vip_royal);
        owedTimeLeftText = itemView.findViewById(R.id.tv_owed_time_left);
        labelSvga = itemView.findViewById(R.id.svga_label);
        labelImage = itemView.findViewById(R.id.iv_label);
        goText  = itemView.findViewById(R.id.stv_go);
        // Only visible for sale type 4 items, whose tag bind sets. A non-empty activity URL wins
        // and opens in a web dialog; otherwise a positive activity id opens that activity. If
        // neither is present, the tap only plays the sound.
        goText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                if (v.getTag() instanceof SingleUserChatFace) {
                    SingleUserChatFace item = (SingleUserChatFace) v.getTag();
                    if (!TextUtils.isEmpty(item.getActivityUrl())) {
                        WebDialog.openUrl(item.getActivityUrl());
                    } else if (item.getActiveId() > 0) {
                        SessionHub.getInstance().getNotifyController().openActivity(v, item.getActiveId());
                    }
                }
            }
        });


        // Both buy layouts share onBuyClick, and bind tags only the layout it makes visible with
        // the current item.
        buyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBuyClick(v);
            }
        });

        buyLimitLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBuyClick(v);
            }
        });
    }

    /**
     * Static accessor used from the anonymous click classes and the dialog callback to reach this
     * holder's listener field.
     */
    public static EmojiPresenterImpl getListener(ChatFaceViewHolder holder) {
        return holder.listener;
    }

    /**
     * A null item returns at once and leaves the previous content in place, which a recycled
     * holder would still show.
     */
    public void bind(SingleUserChatFace item) {
        if (item == null) {
            return;
        }
        // An empty image URL clears the drawable so a recycled holder does not keep the last
        // item's picture.
        if (!TextUtils.isEmpty(item.getUrl())) {
            ImageLoader.loadViewDrawable(staticImage, item.getUrl()).into(staticImage);
        } else {
            staticImage.setImageDrawable(null);
        }
        staticImage.setTag(item.getAnimatUrl());
        titleText.setText(item.getName());
        // Every branch below sets the visibility of all six status views (both buy layouts, tips,
        // go, owned and time-left), so nothing from a previously bound item stays visible.
        if (item.isOwn()) {
            buyLayout.setVisibility(View.GONE);
            buyLimitLayout.setVisibility(View.GONE);
            vipRoyalText.setVisibility(View.GONE);
            goText.setVisibility(View.GONE);
            long leftTime = item.getLeftTime();
            // A limited-time item that is still running shows its countdown instead of the owned
            // label. leftTime is divided by 1000 before formatting, so 90000 is passed as 90. A
            // zero timeLong or a leftTime of zero or less falls back to the plain owned label.
            if (item.getTimeLong() > 0 && leftTime > 0) {
                owedTimeLeftText.setVisibility(View.VISIBLE);
                owedTimeLeftText.setText(ServerTimeUtils.formatElapsedShort(leftTime / 1000));
                owedText.setVisibility(View.GONE);
            } else {
                owedTimeLeftText.setVisibility(View.GONE);
                owedText.setVisibility(View.VISIBLE);
            }
        } else {
            owedTimeLeftText.setVisibility(View.GONE);
            owedText.setVisibility(View.GONE);
            // For items not owned, the display-only flag is tested first, so it overrides any sale
            // type and shows a fixed string in place of a price.
            if (item.isShopEmojiOnlyShow()) {
                buyLayout.setVisibility(View.GONE);
                buyLimitLayout.setVisibility(View.GONE);
                goText.setVisibility(View.GONE);
                vipRoyalText.setVisibility(View.VISIBLE);
                vipRoyalText.setText(ResourceUtils.getString(R.string.G_1470_0115));
            } else if (item.getSaleType() == 5 || item.getSaleType() == 6 || item.getSaleType() == 7) {
                buyLayout.setVisibility(View.GONE);
                buyLimitLayout.setVisibility(View.GONE);
                goText.setVisibility(View.GONE);
                vipRoyalText.setVisibility(View.VISIBLE);
                vipRoyalText.setText(item.getVipOrRoyalTips());
            } else if (item.getSaleType() == 4) {
                buyLayout.setVisibility(View.GONE);
                buyLimitLayout.setVisibility(View.GONE);
                vipRoyalText.setVisibility(View.GONE);
                goText.setVisibility(View.VISIBLE);
                goText.setTag(item);
            } else {
                goText.setVisibility(View.GONE);
                vipRoyalText.setVisibility(View.GONE);
                // Every other sale type is buyable. A positive timeLong picks the limited layout,
                // whose extra text shows the duration (timeLong 7 puts 7 into the template).
                // Otherwise the plain layout is used and no duration text view is passed.
                if (item.getTimeLong() > 0) {
                    buyLimitLayout.setVisibility(View.VISIBLE);
                    buyLimitLayout.setTag(item);
                    buyLayout.setVisibility(View.GONE);
                    bindPrice(buyLimitLayout, costCoinLimitText, buyLimitCoinIcon, costTimeLimitText, item);
                } else {
                    buyLimitLayout.setVisibility(View.GONE);
                    buyLayout.setVisibility(View.VISIBLE);
                    buyLayout.setTag(item);
                    bindPrice(buyLayout, costCoinText, buyCoinIcon, null, item);
                }
            }
        }
        // label: still images are loaded directly, anything else is played as SVGA
        String labelUrl = item.getLabelUrl();
        if (TextUtils.isEmpty(labelUrl)) {
            labelSvga.setVisibility(View.GONE);
            labelImage.setVisibility(View.GONE);
        } else {
            // The suffix match is case-sensitive and checks the end of the whole string, so a URL
            // ending in .PNG, or with a query string after .png, goes to the SVGA player instead.
            if (labelUrl.endsWith(".png") || labelUrl.endsWith(".jpg") || labelUrl.endsWith(".jpeg") || labelUrl.endsWith(".webp")) {
                labelSvga.setVisibility(View.GONE);
                labelImage.setVisibility(View.VISIBLE);
                ImageLoader.loadViewDrawable(labelImage, labelUrl).into(labelImage);
            } else {
                labelSvga.setVisibility(View.VISIBLE);
                labelImage.setVisibility(View.GONE);
                labelSvga.setResumeOnAttach(true);
                labelSvga.play(labelUrl);
            }
        }
    }

    /**
     * Shared by both buy layouts; the item comes from the tag set in bind, and a layout without
     * that tag does nothing past the fast-click check.
     */
    public void onBuyClick(View v) {
        if(ViewUtils.isFastClick()) return;
        if (v.getTag() instanceof SingleUserChatFace) {
            SoundManager.playClick();
            SingleUserChatFace chatFace = (SingleUserChatFace) v.getTag();
            // The confirm dialog is built on the top activity from ActivityTracker, not on this
            // view's context. On confirm, sendEmoji receives the item's id, its price for both
            // price arguments, and true.
            NoteDialog noteDialog = new NoteDialog(ActivityTracker.getInstance().getTopActivity(), new NoteDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    if (getListener(ChatFaceViewHolder.this) != null) {
                        getListener(ChatFaceViewHolder.this).sendEmoji(chatFace.getId(), chatFace.getPrice(), chatFace.getPrice(), true);
                    }
                }
            });
            // The cancel button gets an empty listener, so declining sends nothing.
            noteDialog.setNoListener(new NoteDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                }
            }).setContentText(ResourceUtils.getString(R.string.G_1470_0127)).show();
        }
    }

    /**
     * Fills one price row: currency type 2 shows the diamond icon and any other value the coin
     * icon, and the price is formatted with FormatUtils.formatNumber. limitText is null for the
     * plain layout, which skips the duration. Otherwise the "XXX" token in the string resource is
     * replaced with timeLong.
     */
    public final void bindPrice(LinearLayout v, StrokeTextView priceText, ImageView iconView, StrokeTextView limitText, SingleUserChatFace chatFace) {
        iconView.setImageResource(chatFace.getCurrencyType() == 2 ? R.drawable.diamonds : R.drawable.coin);
        priceText.setText(FormatUtils.formatNumber(chatFace.getPrice()));
        if (limitText != null) {
            String template = ResourceUtils.getString(R.string.G_1470_0161);
            limitText.setText(template.replace("XXX", String.valueOf(chatFace.getTimeLong())));
        }
    }
}
