/*
 * Binds emoji entries to image views by resolving each entry's file name to a raw resource in the
 * activity's package.
 */
package app.chat;

import android.app.Activity;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.game.R;
import com.norrira.games.common.chat.entity.Emoji;

import java.util.List;

public class EmojiAdapter extends BaseQuickAdapter<Emoji, BaseViewHolder> {

    public final Activity activity;

    public EmojiAdapter(int layoutResId, List<Emoji> data, Activity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder helper, Emoji item) {

        ImageView imageView = helper.itemView.findViewById(R.id.iv_emoji);

        String file = item.getFileName();

        // getIdentifier returns 0 when no raw resource has that name. The image view is then left
        // as it was, so a recycled row keeps its earlier image.
        int emojiId = activity.getResources().getIdentifier(file, "raw", activity.getPackageName());
        if (emojiId != 0) {
            imageView.setImageResource(emojiId);
        }

    }

}
