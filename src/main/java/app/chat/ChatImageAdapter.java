/*
 * Binds chat images to a quick adapter, showing each item's static image in an SVGA view.
 */
package app.chat;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.game.R;
import com.norrira.games.common.chat.entity.ChatImage;
import com.norrira.games.common.view.svga.LudoSVGAView;

import java.util.List;

public class ChatImageAdapter extends BaseQuickAdapter<ChatImage, BaseViewHolder> {

    /**
     * The same list reference given to the superclass, so it reflects whatever that list holds.
     */
    public List<ChatImage> images;
    public final Activity activity;

    public ChatImageAdapter(int layoutResId, List<ChatImage> data, Activity activity) {
        super(layoutResId, data);
        this.activity = activity;
        this.images = data;
    }

    @Override
    public void convert(BaseViewHolder helper, ChatImage item) {

        LudoSVGAView imageView = helper.itemView.findViewById(R.id.iv_horse);

        // Only the static image is passed to the view on bind.
        imageView.showImage(item.getStaticImg());

    }

}
