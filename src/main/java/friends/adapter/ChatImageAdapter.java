/*
 * Binds each ChatImage to a row by showing its static image in the row's LudoSVGAView.
 */
package friends.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.friends.R;
import com.norrira.games.common.chat.entity.ChatImage;
import com.norrira.games.common.view.svga.LudoSVGAView;

import java.util.List;

public class ChatImageAdapter extends BaseQuickAdapter<ChatImage, BaseViewHolder> {

      public final Activity activity;
      /**
       * Holds the same list reference that the constructor passed to the base adapter.
       */
      public List<ChatImage> images;

      public ChatImageAdapter(int layoutResId, List<ChatImage> data, Activity activity) {
            super(layoutResId, data);
            this.activity = activity;
            images = data;
      }

      @Override
      public void convert(BaseViewHolder helper, ChatImage chatImage) {
            LudoSVGAView imageView = helper.itemView.findViewById(R.id.iv_horse);
            imageView.showImage(chatImage.getStaticImg());


      }



}
