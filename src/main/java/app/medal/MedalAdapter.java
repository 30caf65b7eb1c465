/*
 * Adapts a list of MedalPair entries to rows of the item_list_medal layout, one row per pair.
 * Binding is delegated wholly to MedalViewHolder, which receives the pair and medal lists and the
 * presenter at creation and draws a row from its position.
 */
package app.medal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.games.common.entity.Medal;
import com.norrira.yallagames.R;

import java.util.List;

public class MedalAdapter extends RecyclerView.Adapter<MedalViewHolder> {
    public Context context;
    public List<MedalPair> pairs;
    public List<Medal> medals;
    public MedalPresenter presenter;
    public boolean editable;

    public MedalAdapter(Context context, List<MedalPair> pairs, List<Medal> medals, MedalPresenter presenter) {
        this.context = context;
        this.pairs = pairs;
        this.presenter = presenter;
        this.medals = medals;
    }

    public List<Medal> getMedals() {
        return medals;
    }

    @Override
    public void onBindViewHolder(@NonNull MedalViewHolder holder, final int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return pairs.size();
    }

    @NonNull
    @Override
    public MedalViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view is inflated against a throwaway FrameLayout, not the RecyclerView parent, and
        // is not attached to it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_medal, new FrameLayout(context), false);
        MedalViewHolder holder = new MedalViewHolder(context, pairs, medals, view, i, presenter);
        // Edit mode is copied once, when the holder is created, so a later setEditable call
        // reaches only holders created after it.
        holder.setEditMode(editable);
        return holder;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

}
