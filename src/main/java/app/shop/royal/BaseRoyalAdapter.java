/*
 * Declares what royal shop list adapters share: they attach to a RecyclerView, take a ShopView
 * callback and react when a user's balance changes.
 */
package app.shop.royal;

import androidx.recyclerview.widget.RecyclerView;

import app.shop.ShopView;

public abstract class BaseRoyalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public abstract void bindRecyclerView(RecyclerView recyclerView);

    public abstract void setCallback(ShopView callback);

    public abstract void onValueChanged(long userIdx,double balance);
}
