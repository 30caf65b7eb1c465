/*
 * Feeds a list of VIP rooms to a RecyclerView, taking item views from a static pool of
 * pre-inflated views when one is ready and inflating directly otherwise. Each holder keeps the
 * shared room list and passes the presenter to its VipRoomItemView, and bind shows the header only
 * on the first row. ItemViewCache refills itself on a single-thread pool, inflating three views
 * per request while fewer than six are cached. release clears the pool and sets the stop flag,
 * which the next obtainView clears again.
 */
package app.vip.room;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.battle.R;
import com.norrira.games.battle.vip.entity.VipRoomInfo;
import com.norrira.games.battle.vip.view.VipRoomItemView;

import java.util.ArrayList;
import java.util.List;

import app.util2.Logger2;
import app.util2.ThreadUtils;

public class VipRoomAdapter extends RecyclerView.Adapter<VipRoomAdapter.VipRoomViewHolder> {

    public Context context;
    public List<VipRoomInfo> roomList;

    /**
     * Read only in onCreateViewHolder, so holders created before setPresenter keep whatever value
     * was set at that time.
     */
    public VipRoomPresenter presenter;

    public boolean released;

    public VipRoomAdapter(Context context, List<VipRoomInfo> roomList) {

        this.context = context;
        this.roomList = roomList;
    }

    public void release(){
        // 释放itemViewCache
        released=true;
        ItemViewCache.clearCache();
    }

    @Override
    public void onBindViewHolder(@NonNull VipRoomViewHolder holder, int position) {
        holder.bind(position);
    }

    @NonNull
    @Override
    public VipRoomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        long s=System.currentTimeMillis();
        // A cached view is removed from the pool and returned; when the pool is empty, obtainView
        // schedules a refill and returns null, and the layout is inflated here instead.
        View view = ItemViewCache.obtainView(context, parent);
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.vip_room_item, parent, false);
        }
        Logger2.info("luzhi", "onCreateViewHolder....."+(System.currentTimeMillis()-s));
        return new VipRoomViewHolder(view, roomList,presenter);
    }

    public void setPresenter(VipRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getItemCount() {
        return roomList.size();
    }

    public static class VipRoomViewHolder extends RecyclerView.ViewHolder {

        public VipRoomItemView roomItemView;
        public View headerView;

        public List<VipRoomInfo> roomList;

        public VipRoomViewHolder(@NonNull View itemView,List<VipRoomInfo> roomList , VipRoomPresenter presenter) {
            super(itemView);
            this.roomList=roomList;
            roomItemView = itemView.findViewById(R.id.vip_room_item);
            headerView = itemView.findViewById(R.id.view_header);

            roomItemView.setVipRoomPresenter(presenter);
        }

        public void bind(int position) {
            if (position == 0){
                headerView.setVisibility(View.VISIBLE);
            }else {
                headerView.setVisibility(View.GONE);
            }
            roomItemView.bindRoomInfo(roomList.get(position));
        }
    }

    public static class ItemViewCache{
        public static List<View> viewCache = new ArrayList<>();

        public static List getViewCache() {
            return viewCache;
        }

        public static volatile boolean cacheStopped;

        public static boolean isCacheStopped() {
            return cacheStopped;
        }

        public static void fillCache(Context context, ViewGroup parent){
            // The limit is checked once per refill request, not per inflated view, so with five
            // views cached one request still adds three.
            if(viewCache.size()>=6)
                return;
            ThreadUtils.runOnSingleThreadPool(new Runnable() {
                @Override
                public void run() {
                    // Checked only when the task starts, so a clearCache that happens during the
                    // loop does not stop the remaining inflations of that task.
                    if(isCacheStopped())
                        return;
                    int concurrentMax=3;
                    for (int i = 0; i < concurrentMax; i++) {
                        try{
                            View view = LayoutInflater.from(context).inflate(R.layout.vip_room_item, parent, false);
                            synchronized (ItemViewCache.class) {
                                getViewCache().add(view);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
        public static synchronized void clearCache(){
            viewCache.clear();
            cacheStopped=true;
        }
        /**
         * Static synchronized uses the class lock, the same lock the background add takes, so a
         * removal here and an insertion there never interleave.
         */
        public  static synchronized View obtainView(Context context, ViewGroup parent){
            // Clearing the flag here means any obtain after release starts the refills again.
            cacheStopped=false;
            if (!viewCache.isEmpty()) {
                View cachedView = viewCache.get(0);
                viewCache.remove(0);
                fillCache(context,parent);
                return cachedView;
            }else{
                fillCache(context,parent);
            }
            return null;
        }
    }
}
