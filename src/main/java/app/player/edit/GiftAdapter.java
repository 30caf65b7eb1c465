/*
 * Binds each PlayerGift to a BaseQuickAdapter row: the gift image is loaded from its URL into
 * iv_gift, with a default drawable passed along, and its prop count is written into tv_gift_num.
 */
package app.player.edit;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.entity.PlayerGift;
import com.norrira.yallagames.R;

import java.util.List;

import tracking.ImageLoader;
public class GiftAdapter extends BaseQuickAdapter<PlayerGift, BaseViewHolder> {

    /**
     * Context handed to ImageLoader for every row; held for the adapter's lifetime.
     */
    public final Activity activity;
    public List<PlayerGift> gifts;

    public GiftAdapter(int layoutResId, List<PlayerGift> data, Activity activity) {
        super(layoutResId, data);
        this.activity = activity;
        this.gifts = data;
    }

    @Override
    public void convert(BaseViewHolder holder, PlayerGift gift) {
        ImageView ivGift = holder.itemView.findViewById(R.id.iv_gift);
        // The count view is looked up by an id from a different R class than the image view.
        StrokeTextView tvNum = holder.itemView.findViewById(com.example.friends.R.id.tv_gift_num);
        ((RequestBuilder) ImageLoader.loadContextDrawable(activity, gift.getImageUrl())
                .placeholder(com.nortavo.arcade.R.drawable.user_info_gift_default))
                .into(ivGift);
        // The count is shown as a plain number, e.g. 3 becomes "3".
        tvNum.setText(String.valueOf(gift.getPropNum()));
    }
}
