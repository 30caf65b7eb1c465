/*
 * Adapts a list of NormeTorNewItemInfo rows to a RecyclerView: each row's item1, item2 and item3
 * are passed together to one NormeTorNewGoodsView that is built in code.
 */
package app.shop.royal;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.games.shop.bean.NormeTorNewItemInfo;
import com.norrira.games.shop.view.NormeTorNewGoodsView;

import java.util.List;

/**
 * Each row is one NormeTorNewGoodsView that shows up to three goods. The list is held by
 * reference, so callers must notify this adapter after changing it.
 */
public class NormeTorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<NormeTorNewItemInfo> items;

    public NormeTorAdapter(List<NormeTorNewItemInfo> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NormeTorNewGoodsView view = (NormeTorNewGoodsView) holder.itemView;
        // The tag is reset to the current adapter position on every bind, so after recycling it
        // reflects the row now shown, not the row the view was first made for.
        view.setTag(position);

        NormeTorNewItemInfo normeTorNewItemInfo = items.get(position);

        view.bindItems(normeTorNewItemInfo.item1, normeTorNewItemInfo.item2, normeTorNewItemInfo.item3);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Built directly from the parent's context with no layout inflation, and viewType is
        // ignored because every row uses the same view class.
        NormeTorNewGoodsView view = new NormeTorNewGoodsView(parent.getContext());
        return new GoodsHolder(view);
    }

    public static class GoodsHolder extends RecyclerView.ViewHolder {

        public GoodsHolder(@NonNull View itemView) {
            super(itemView);
        }

    }

}
