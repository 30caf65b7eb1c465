/*
 * Binds emoji items to rows by looking up each item's file name as a raw resource of the app
 * package at bind time.
 */
package friends.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.friends.R;
import com.norrira.games.common.chat.entity.Emoji;

import java.util.List;

public class EmojiAdapter extends BaseQuickAdapter<Emoji, BaseViewHolder> {

    public final Activity activity;

    public EmojiAdapter(int layoutResId, List<Emoji> data, Activity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    public void convert( BaseViewHolder helper,  Emoji item) {
        ImageView ivEmoji = helper.itemView.findViewById(R.id.iv_emoji);
        int resourceId = activity.getResources().getIdentifier(item.getFileName(), "raw", activity.getPackageName());
        // getIdentifier returns 0 when no raw resource has that name, and the image is then left
        // as it was.
        if (resourceId != 0) ivEmoji.setImageResource(resourceId);
    }
}
