/*
 * Binds one chat-face theme row in a RecyclerView. A UserChatFace decides which of three purchase
 * states the row shows, which price and currency icon it displays, and which emoji thumbnails fill
 * the grid. The presenter passed at construction is read back through getFragment inside the click
 * handlers, so buying and previewing only act while it is non-null, and previewing also needs the
 * presenter's view to be non-null. Buying goes through a confirmation dialog before the
 * presenter's sendEmoji is called.
 */
package app.shop.chatface;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shop.R;
import com.norrira.games.common.dialog.NoteDialog;
import com.norrira.games.service.entity.UserChatFace;

import java.util.List;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.FormatUtils;
import app.util2.LocaleUtils;

import tracking.ImageLoader;
import tracking.EventReporter;
import tracking.SoundManager;
import tracking.CollectionUtils2;

import app.emoji.EmojiPresenterImpl;

import app.session.UserManager;

import app.game.ServiceRegistry;

/**
 * 表情主题列表VH
 *
 */
public class ChatFaceViewHolder2 extends RecyclerView.ViewHolder {

    public TextView titleView;
    public GridLayout contentGrid;
    public FrameLayout coverFrame;
    public FrameLayout buyButton;
    public View buyBackground;
    public TextView costView;
    public ImageView costTypeIcon;
    public TextView ownedView;
    /**
     * Presenter handed in at construction; it is only read from click callbacks, which check it
     * for null each time.
     */
    public EmojiPresenterImpl fragment;

    /**
     * Every child view is looked up once here and reused each time the holder is rebound to
     * another item.
     */
    public ChatFaceViewHolder2(@NonNull View itemView, EmojiPresenterImpl fragment) {
        super(itemView);
        this.fragment = fragment;
        titleView = itemView.findViewById(R.id.tv_title);
        contentGrid = itemView.findViewById(R.id.gl_content);
        coverFrame = itemView.findViewById(R.id.fl_cover);
        buyButton = itemView.findViewById(R.id.btn_buy);
        buyBackground = itemView.findViewById(R.id.view_buy_bg);
        costView = itemView.findViewById(R.id.tv_cost);
        costTypeIcon = itemView.findViewById(R.id.iv_cost_type);
        ownedView = itemView.findViewById(R.id.tv_owned);
    }

    /**
     * The click handlers go through this accessor, so they use the presenter held when the click
     * happens rather than when the row was bound.
     */
    public static EmojiPresenterImpl getFragment(ChatFaceViewHolder2 holder) {
        return holder.fragment;
    }

    /**
     * A null item leaves the row exactly as its previous binding left it, since every view update
     * sits inside the null check.
     */
    public void bindChatFace(UserChatFace userChatFace) {
        if (userChatFace != null) {
            //如果是已拥有的直接展示出来
            if (userChatFace.isOwn()) {
                coverFrame.setVisibility(View.GONE);
                buyButton.setVisibility(View.GONE);
                ownedView.setVisibility(View.VISIBLE);
                buyBackground.setVisibility(View.VISIBLE);
                ownedView.setText(ResourceUtils.getString(R.string.G_1470_0162));
            }
            else if (UserManager.getInstance().getGameInfo().getRealRoyLevel() < userChatFace.getNeedRoyalLevel()) {
                coverFrame.setVisibility(View.GONE);
                buyButton.setVisibility(View.GONE);
                buyBackground.setVisibility(View.VISIBLE);
                ownedView.setVisibility(View.VISIBLE);
                ownedView.setText(LocaleUtils.isArabic() ? userChatFace.getArbicNameDesc() : userChatFace.getNameDesc());
            }
            else {
                // Third state: purchasable, so only the buy button is shown; the cover frame is
                // hidden in all three states.
                coverFrame.setVisibility(View.GONE);
                buyButton.setVisibility(View.VISIBLE);
                ownedView.setVisibility(View.GONE);
                buyBackground.setVisibility(View.VISIBLE);
            }

            // The coin price wins whenever it is positive; otherwise the diamond price is shown
            // even if it is also zero. For example, coin 0 and diamond 50 shows the diamond icon
            // and the formatted 50.
            if (userChatFace.getCurrencyPrice() > 0) {
                costTypeIcon.setImageResource(R.drawable.coin);
                costView.setText(FormatUtils.formatCount(userChatFace.getCurrencyPrice()));
            }
            else {
                costTypeIcon.setImageResource(R.drawable.diamonds);
                costView.setText(FormatUtils.formatCount(userChatFace.getDiamondPrice()));
            }
            // The listener is replaced on every bind, so it always refers to the item currently
            // bound to this holder.
            buyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SoundManager.playClick();
                    // Reports the buy tap with the theme id as a string before the confirmation
                    // dialog opens.
                    EventReporter.trackEventType1(10146, "" + userChatFace.getId());
                    new NoteDialog(ServiceRegistry.getInstance().getPreferences().getActivity(), new NoteDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            if (getFragment(ChatFaceViewHolder2.this) != null) {
                                // Both prices are passed through unchanged, together with a false
                                // flag.
                                getFragment(ChatFaceViewHolder2.this).sendEmoji(userChatFace.getId(), userChatFace.getCurrencyPrice(), userChatFace.getDiamondPrice(), false);
                            }
                        }
                    }).setNoListener(new NoteDialog.ConfirmListener() {
                        // The no listener is empty, so declining just closes the dialog without
                        // any request.
                        @Override
                        public void onConfirm() {

                        }
                    }).setContentText(ResourceUtils.getString(R.string.G_1470_0127)).show();
                }
            });

            // Recycled holders keep the thumbnails from their last item, so the grid is cleared
            // before the new ones are added.
            contentGrid.removeAllViews();

            List<UserChatFace.Img> emojiConfig = userChatFace.getEmojiConfig();

            // An empty or null list sets the title and returns here.
            if (CollectionUtils2.isEmpty(emojiConfig)) {
                titleView.setText(userChatFace.getName());
                return;
            }

            for (UserChatFace.Img img : emojiConfig) {

                ImageView imageView = new ImageView(contentGrid.getContext());

                final GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
                // Each cell is 48 by 52 dp, converted to pixels.
                layoutParams.width = ScreenUtils.dpToPxApp(48);
                layoutParams.height = ScreenUtils.dpToPxApp(52);
                // The 13 dp and 2 dp side margins swap for Arabic, mirroring the spacing for
                // right-to-left layouts.
                if (LocaleUtils.isArabic()) {
                    layoutParams.setMargins(ScreenUtils.dpToPxApp(13), ScreenUtils.dpToPxApp(5), ScreenUtils.dpToPxApp(2), ScreenUtils.dpToPxApp(5));
                }
                else {
                    layoutParams.setMargins(ScreenUtils.dpToPxApp(2), ScreenUtils.dpToPxApp(5), ScreenUtils.dpToPxApp(13), ScreenUtils.dpToPxApp(5));
                }
                imageView.setLayoutParams(layoutParams);
                // An empty URL leaves the cell blank but still adds it, so grid positions stay
                // aligned with the config list.
                if (!TextUtils.isEmpty(img.getUrl())) {
                    ImageLoader.loadViewDrawable(imageView, img.getUrl()).into(imageView);
                }
                contentGrid.addView(imageView);
                //添加点击监听事件
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SoundManager.playClick();
                        // Reports the thumbnail tap as the theme id and image id joined by an
                        // underscore, for example 7_3.
                        EventReporter.trackEventType1(10145, userChatFace.getId() + "_" + img.getId());
                        // The first offset is 20dp in Arabic and 13dp otherwise.
                        if (getFragment(ChatFaceViewHolder2.this) != null && getFragment(ChatFaceViewHolder2.this).getView() != null) {
                            // Passes the tapped view, the animated image URL and two offsets
                            // converted from dp to pixels; the second offset is always 90 dp.
                            getFragment(ChatFaceViewHolder2.this).getView().loadEmojiImage(imageView, img.getAnimalUrl(), 
                                ScreenUtils.dpToPxApp(LocaleUtils.isArabic() ? 20f : 13f), ScreenUtils.dpToPxApp(90f));
                        }
                    }
                });
            }

            // The title is set only after the grid is rebuilt; the empty-list branch sets it
            // separately before returning.
            titleView.setText(userChatFace.getName());
        }
    }
}
