/*
 * Builds the regression shop list, choosing a layout and holder class from each row's type code.
 * getItemViewType reads the type straight from the data item. onCreateViewHolder then maps that
 * code to a holder, and every holder gets the same items list and context. Binding hands the
 * holder only its position, since the holder already holds the list. Content rows are raised above
 * divider rows through their Z value.
 */
package app.regression.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.games.events.R;
import com.norrira.games.events.entity.RegressionShopData;

import java.util.List;

/**
 * Both fields are public and read when holders are created, so replacing items later changes what
 * new holders receive.
 */
public class RegressionShopAdapter extends RecyclerView.Adapter<BaseShopViewHolder> {


    public Context context;
    public List<RegressionShopData> items;

    public RegressionShopAdapter(Context context, List<RegressionShopData> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Holders were built with the items list, so only the index needs to be passed here.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseShopViewHolder holder, int position) {
        holder.bindPosition(position);
    }

    /**
     * View types come from RegressionShopData.getType(); this switch must cover every code the
     * data can produce.
     */
    @NonNull
    @Override
    public BaseShopViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            // All eight negative codes share the title layout; SectionTitleViewHolder keeps the
            // code to tell them apart.
            case -8:
            case -7:
            case -6:
            case -5:
            case -4:
            case -3:
            case -2:
            case -1:
                // A throwaway FrameLayout supplies layout params for the inflated root without
                // attaching it; the RecyclerView attaches it later.
                return new SectionTitleViewHolder(LayoutInflater.from(context).inflate(R.layout.item_regression_shop_title, new FrameLayout(context), false), viewType, items, context);
            // Codes 0 to 3 use the skin price layout, raised to Z 2 so it draws over dividers.
            case 0:
            case 1:
            case 2:
            case 3:
                View view = LayoutInflater.from(context).inflate(R.layout.item_regression_skin, new FrameLayout(context), false);
                view.setZ(2);
                return new SkinPriceViewHolder(view, viewType, items, context);

            case 4:
                View view1 = LayoutInflater.from(context).inflate(R.layout.item_regression_room_bg, new FrameLayout(context), false);
                view1.setZ(2);
                return new SkinExchangeViewHolder(view1, viewType, items, context);

            // Code 1000 is handled apart from the small positive codes and gets the gold exchange
            // layout.
            case 1000:
                View view2 = LayoutInflater.from(context).inflate(R.layout.item_regression_gold, new FrameLayout(context), false);
                view2.setZ(2);
                return new CoinExchangeViewHolder(view2, viewType, items, context);

            case 5:
            case 6:
            case 7:
                View view3 = LayoutInflater.from(context).inflate(R.layout.item_regression_room_decor, new FrameLayout(context), false);
                view3.setZ(2);
                return new DecorExchangeViewHolder(view3, viewType, items, context);
            case -1000:
                // Dividers sit at Z 1, below the content rows at Z 2, so overlapping cards draw on
                // top of them.
                View view4 = LayoutInflater.from(context).inflate(R.layout.item_regression_divider, new FrameLayout(context), false);
                view4.setZ(1);
                return new RegressionDividerHolder(view4, viewType, items, context);
            default:
                return new BaseShopViewHolder(null, viewType, items, context);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The type code comes straight from the item. For example, a row of type 5 is built as a
     * DecorExchangeViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }
}
