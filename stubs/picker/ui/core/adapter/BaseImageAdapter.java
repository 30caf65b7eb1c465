/*
 * Stand-in for the picture-selection library's list adapter base (the library is not served by any
 * registry): inflates one layout per item and leaves holder and binding to the subclass.
 */
package picker.ui.core.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseImageAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity activity;
    private final int layoutId;
    private final List<T> data = new ArrayList<>();

    public BaseImageAdapter(Activity activity, int layoutId) {
        this.activity = activity;
        this.layoutId = layoutId;
    }

    protected abstract RecyclerView.ViewHolder createViewHolder(View convertView);

    protected abstract void bindViewHolder(RecyclerView.ViewHolder holder, T model, int position);

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(LayoutInflater.from(activity).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder(holder, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
