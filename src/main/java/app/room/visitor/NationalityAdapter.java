/*
 * Lists countries with a flag, a name and an optional area code, and highlights the tapped row.
 * Selection is held in a boolean list parallel to the data, which starts all false. The click
 * handler in onBindViewHolder makes the tapped row the only true entry and reports it, and
 * clearSelection sets every entry back to false. The row background is chosen from that list on
 * every bind, while convert fills in the text, the flag image and the area-code visibility.
 */
package app.room.visitor;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrira.games.common.entity.NationalityData;
import com.norrira.yallagames.R;

import java.util.ArrayList;
import java.util.List;

import tracking.ImageLoader;

public class NationalityAdapter extends BaseQuickAdapter<NationalityData.DataBean, BaseViewHolder> {

    public final Context context;
    /**
     * Sized once to the data length in the constructor and not resized afterwards.
     */
    public List<Boolean> checkedStates;
    public boolean showAreaCode;

    public NationalityAdapter(int layoutResId, List<NationalityData.DataBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        checkedStates = new ArrayList<>();
        if (data != null && !data.isEmpty()) {
            // 初始化checkedStates列表，所有元素默认为false
            for (int i = 0; i < data.size(); i++) {
                checkedStates.add(false);
            }
        }
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, NationalityData.DataBean item) {
        helper.setText(R.id.tv_country_item, item.getName())
                .setText(R.id.tv_area_code, item.getAreaCode());
        // setShowAreaCode only stores the flag, so rows already on screen change only when they
        // are bound again.
        if(showAreaCode){
            helper.setVisible(R.id.tv_area_code,true);
        }else {
            helper.setVisible(R.id.tv_area_code,false);
        }
        ImageView ivCountry = ((ImageView) helper.getView(R.id.iv_country));
        ImageLoader.loadContextDrawable(context, item.getFlagUrl()).into(ivCountry);
    }

    public void clearSelection() {
        for (int i = 0; i < checkedStates.size(); i++) { // 遍历列表并设置所有项为未选中
            checkedStates.set(i, false);
        }
        // A full refresh is needed because any row may have held the highlight.
        notifyDataSetChanged(); // 通知RecyclerView刷新视图
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener1) {
        this.itemClickListener = itemClickListener1;
    }

    public OnItemClickListener itemClickListener;

    public void setShowAreaCode(boolean showAreaCode){
        this.showAreaCode = showAreaCode;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the current layout position when the click happens. It then clears all
                // entries and sets that one, which leaves exactly one row selected before the
                // whole list is redrawn and the listener is called.
                int adapterPosition = holder.getLayoutPosition();
                for (int i = 0; i < checkedStates.size(); i++) {
                    checkedStates.set(i, false);
                }
                checkedStates.set(adapterPosition, true);
                notifyDataSetChanged();
                itemClickListener.onItemClick(holder.itemView, adapterPosition);
            }
        });
        // The background is set in both branches on every bind, so a recycled view never keeps
        // another row's highlight.
        if (checkedStates.get(position)){
            holder.itemView.findViewById(R.id.rl_item_area_code).setBackground(context.getResources().getDrawable(com.nortavo.arcade.R.drawable.rounded_edittext2));
        }else {
            holder.itemView.findViewById(R.id.rl_item_area_code).setBackground(context.getResources().getDrawable(com.nortavo.arcade.R.drawable.rounded_edittext));
        }
    }
}
