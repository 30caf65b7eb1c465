/*
 * Renders RLShopEntity rows in a RecyclerView, using each entity's getType() as the view type.
 * Type -1 is a divider, types 1 and 2 are a title, type 3 is a clickable item, and any other type
 * uses the plain item layout. createItemView picks the layout, with the type-3 size chosen from a
 * screen aspect ratio read once in the constructor. ItemViewHolder shares the adapter's list and
 * binds by adapter position, and type-3 rows forward clicks to the adapter's listener.
 */
package com.norrira.games.shop.rl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shop.R;
import com.norrira.games.shop.bean.RLShopEntity;

import java.util.List;

import app.util2.ScreenUtils;
import app.util2.AppContextHolder;

public class RLShopAdapter extends RecyclerView.Adapter<RLShopAdapter.ItemViewHolder> {

    public List<RLShopEntity> items;
    public Context context;

    public interface OnItemClickListener {
        void onItemClick(RLShopEntity item);
    }

    public OnItemClickListener listener;

    /**
     * The ratio is read only at construction, so a later screen change does not alter which type-3
     * layout is inflated.
     */
    public final double screenRatio ;

    public RLShopAdapter(Context context, List<RLShopEntity> items) {
        this.context = context;
        this.items = items;
        screenRatio = ScreenUtils.getScreenAspectRatio(AppContextHolder.getContext());
    }

    /**
     * A throwaway FrameLayout is passed as parent with attachToRoot false, so the XML root's
     * layout params resolve without the view being attached. Dividers get Z 1 and items Z 2, while
     * titles keep the default.
     */
    public static View createItemView(Context context, int viewType, double screenRatio) {
        View child = null;
        switch (viewType) {
            case -1:{

                child = LayoutInflater.from(context).inflate(R.layout.rl_shop_item_divider,
                        new FrameLayout(context), false);
                child.setZ(1);
                break;
            }
            case 1:
            case 2: {

                child = LayoutInflater.from(context).inflate(R.layout.rl_shop_item_title,
                        new FrameLayout(context), false);
                break;
            }
            case 3:{
                // A ratio of 2.2 picks the large layout, while 1.78 falls to the regular one.
                if (screenRatio > 1.8) {
                    child = LayoutInflater.from(context).inflate(R.layout.rl_shop_item_large, new FrameLayout(context), false);
                } else {
                    child = LayoutInflater.from(context).inflate(R.layout.rl_shop_item, new FrameLayout(context), false);
                }
                child.setZ(2);
                break;
            }

            // Also receives 0, which getItemViewType returns for an empty list or an out-of-range
            // position.
            default: {
                child = LayoutInflater.from(context).inflate(R.layout.rl_shop_item, new FrameLayout(context), false);
                child.setZ(2);
                break;
            }

        }
        return child;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The view type is passed where the holder takes its position, so holder.position stores
        // the view type; binding uses the position given to bindItem instead.
        return new ItemViewHolder(context, items, createItemView(context, viewType, screenRatio), viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {

        holder.bindItem(position);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // getItemCount calls size() directly, so the adapter needs a non-null list even though
        // getItemViewType guards against null.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (items != null && !items.isEmpty()) {
            if (position < items.size() && position >= 0) {

                return items.get(position).getType();
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public Context context;
        public View rootView;
        public List<RLShopEntity> items;
        public int position;

        public ItemViewHolder(Context context,List<RLShopEntity> items,@NonNull View itemView, int position) {
            super(itemView);

            this.position = position;
            this.rootView = itemView;
            this.context = context;
            this.items = items;
        }

        public void bindItem(final int position) {

            // An out-of-range position leaves the recycled view showing whatever it held before.
            if (items == null || items.isEmpty() || position >= items.size() || position < 0) {

                return;
            }

            RLShopEntity entity = items.get(position);

            switch (entity.getType()) {

                case 1:
                case 2: {

                    TextView tv = rootView.findViewById(R.id.tv_title);

                    tv.setText(entity.getName());

                    entity.getType();

                    break;
                }
                case -1: {
                    break;
                }
                case 3: {

                    // The final copy is captured by the listener, and each bind replaces the
                    // root's listener, so a recycled view always reports its current entity.
                    RLShopEntity finalEntity = entity;
                    rootView.findViewById(R.id.iv_red_dot).setVisibility(entity.isShowRedDot()? View.VISIBLE : View.GONE);
                    ((TextView) rootView.findViewById(R.id.tv_name)).setText(entity.getName());
                    ImageView imageView = rootView.findViewById(R.id.iv_icon);
                    imageView.setImageResource(entity.getIcon());
                    rootView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // The listener is read at click time, so setListener called after
                            // binding still takes effect.
                            if (listener != null) {
                                listener.onItemClick(finalEntity);
                            }
                        }
                    });
                    break;
                }

                default: {
                    break;
                }


            }

        }
    }
}
