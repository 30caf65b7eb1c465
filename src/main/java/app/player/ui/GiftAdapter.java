/*
 * Binds each PlayerGift to a list row by loading its image URL into the row's icon, with a default
 * gift drawable as placeholder, and showing its prop count in a stroke text view. The same list is
 * passed to the base adapter and also kept in gifts, and the activity is the context for image
 * loading.
 */
package app.player.ui;

import android.app.Activity;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.entity.PlayerGift;
import com.norrira.yallagames.R;

import java.util.List;

import tracking.ImageLoader;

public class GiftAdapter extends BaseQuickAdapter<PlayerGift, BaseViewHolder> {
    public final Activity activity;
    public List<PlayerGift> gifts;

    public GiftAdapter(int layoutResId, List<PlayerGift> data, Activity activity) {
        super(layoutResId, data);
        this.activity = activity;
        gifts = data;
    }

    @Override
    public void convert(BaseViewHolder helper, PlayerGift item) {
        ImageView iconView = helper.itemView.findViewById(R.id.iv_gift);
        StrokeTextView giftNum = helper.itemView.findViewById(com.example.friends.R.id.tv_gift_num);

        ImageLoader.loadActivityDrawable(activity, item.getImageUrl())
                .placeholder(com.nortavo.arcade.R.drawable.user_info_gift_default)
                .into(iconView);
        // String.valueOf turns the count into text, so setText does not treat the int as a string
        // resource id.
        giftNum.setText(String.valueOf(item.getPropNum()));
    }
}
