/*
 * Binds nationality entries (name, area code, flag image) into rows and keeps a single-selection
 * state alongside them. A parallel list of booleans, one per item at construction, records which
 * row is selected. Clicking a row clears every flag, sets its own, redraws all rows and then
 * passes the position to the registered listener. Whether the area-code view is shown follows a
 * flag set through setShowAreaCode.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrira.games.common.entity.NationalityData;
import com.norrira.yallagames.R;

import java.util.ArrayList;
import java.util.List;

import tracking.ImageLoader;
public class NationalityAdapter extends BaseQuickAdapter<NationalityData.DataBean, BaseViewHolder> {

    private final Context context;
    private boolean showAreaCode;
    private List<Boolean> checkedStates;
    private OnItemClickListener itemClickListener;

    public NationalityAdapter(int layoutResId, List<NationalityData.DataBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        // checkedStates is sized only here, with one false per initial entry. onBindViewHolder
        // indexes it by position, so it must hold at least as many entries as there are bound
        // items.
        checkedStates = new ArrayList<>();
        if (data != null && !data.isEmpty()) {
            for (int i = 0; i < data.size(); i++) {
                checkedStates.add(false);
            }
        }
    }

    @Override
    public void convert(BaseViewHolder viewHolder, NationalityData.DataBean dataBean) {
        viewHolder.setText(R.id.tv_country_item, dataBean.getName())
                .setText(R.id.tv_area_code, dataBean.getAreaCode());
        // showAreaCode is read only at bind time, and setShowAreaCode does not notify, so rows
        // already on screen change only after they are rebound.
        if (showAreaCode) {
            viewHolder.setVisible(R.id.tv_area_code, true);
        } else {
            viewHolder.setVisible(R.id.tv_area_code, false);
        }
        ImageView imageView = viewHolder.getView(R.id.iv_country);
        ImageLoader.loadContextDrawable(context, dataBean.getFlagUrl())
                .into(imageView);
    }

    public void clearSelection() {
        for (int i = 0; i < checkedStates.size(); i++) {
            checkedStates.set(i, false);
        }
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setShowAreaCode(boolean showAreaCode) {
        this.showAreaCode = showAreaCode;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder's layout position is read when the click happens, not captured at
                // bind time, so the selected index matches the row's current place in the list.
                int clickPosition = holder.getLayoutPosition();
                for (int i = 0; i < checkedStates.size(); i++) {
                    checkedStates.set(i, false);
                }
                checkedStates.set(clickPosition, true);
                notifyDataSetChanged();
                // The listener is called without a null check, so setItemClickListener must be
                // called before the first click.
                itemClickListener.onItemClick(holder.itemView, clickPosition);
            }
        });
        // The selected row gets the rounded_edittext2 background and every other row gets
        // rounded_edittext. Both branches set a drawable, so a recycled view never keeps an old
        // highlight.
        if (checkedStates.get(position)) {
            View rl_item_area_code = holder.itemView.findViewById(R.id.rl_item_area_code);
            rl_item_area_code.setBackground(context.getResources().getDrawable(com.nortavo.arcade.R.drawable.rounded_edittext2));
        } else {
            View rl_item_area_code = holder.itemView.findViewById(R.id.rl_item_area_code);
            rl_item_area_code.setBackground(context.getResources().getDrawable(com.nortavo.arcade.R.drawable.rounded_edittext));
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
