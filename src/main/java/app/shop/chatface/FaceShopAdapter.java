/*
 * Feeds a mixed list of chat-face shop entries to a RecyclerView. Each FaceShopModel carries its
 * own viewType, which picks the holder: 0 a title row, 1 the model's singleTypeFaceItem through
 * ChatFaceViewHolder, 2 its wholeTypeFaceItem through ChatFaceViewHolder2, and any other value a
 * plain divider. Both face holders get the presenter given to the constructor.
 */
package app.shop.chatface;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.shop.bean.FaceShopModel;

import java.util.List;

import tracking.CollectionUtils2;

import app.emoji.EmojiPresenterImpl;

public class FaceShopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference, not copied; after changing it, the matching notify call is needed for the
     * list to redraw.
     */
    public List<FaceShopModel> faceItems;
    public EmojiPresenterImpl listener;

    public FaceShopAdapter(List<FaceShopModel> faceItems, EmojiPresenterImpl listener) {
        this.faceItems = faceItems;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return CollectionUtils2.size(faceItems);
    }

    @Override
    public int getItemViewType(int position) {
        return faceItems.get(position).viewType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FaceShopModel item = faceItems.get(position);
        // Dispatches on the holder's type to match onCreateViewHolder. A divider row falls through
        // every case and binds nothing, and a null title is shown as an empty string.
        if (holder.getItemViewType() == 1) {
            ((ChatFaceViewHolder) holder).bind(item.singleTypeFaceItem);
        } else if (holder.getItemViewType() == 2) {
            ((ChatFaceViewHolder2) holder).bindChatFace(item.wholeTypeFaceItem);
        } else if (holder.getItemViewType() == 0) {
            ((TitleViewHolder) holder).titleText.setText(item.title == null ? "" : item.title);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            // Inflating against a throwaway FrameLayout with attach set to false only lets the
            // inflater build layout params from the item's root attributes; the view is never
            // added to it.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_face_shop_single, new FrameLayout(parent.getContext()), false);
            // Content rows sit at Z 2 and dividers at Z 1, so where they overlap the divider is
            // drawn below.
            view.setZ(2);
            return new ChatFaceViewHolder(view,listener);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_face, new FrameLayout(parent.getContext()), false);
            view.setZ(2);
            return new ChatFaceViewHolder2(view, listener);
        } else if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_face_shop_title, new FrameLayout(parent.getContext()), false);
            view.setZ(2);
            return new TitleViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_face_shop_div, new FrameLayout(parent.getContext()), false);
        view.setZ(1);
        // Dividers need no fields, so an empty anonymous holder is enough.
        return new RecyclerView.ViewHolder(view) {};
    }

    public static class TitleViewHolder extends RecyclerView.ViewHolder {

        public StrokeTextView titleText;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_title);
        }
    }
}
