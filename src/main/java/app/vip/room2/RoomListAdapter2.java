/*
 * Shows VIP room entries in a RecyclerView, taking item views from a static preload cache when it
 * has one and inflating them on the spot otherwise. ViewPreloader refills the cache on a single
 * background thread in batches of three, and each obtainView call both consumes a cached view and
 * schedules another batch. The cache and its released flag are static, so every adapter instance
 * shares them; release empties the cache and stops queued batches that have not yet started.
 * Holders capture the presenter when they are created, so holders built before setPresenter get
 * null.
 */
package app.vip.room2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.battle.R;
import com.norrira.games.battle.vip.entity.VipRoomInfo;
import com.norrira.games.battle.vip.jackaroo.view.JackarooVipRoomItemView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util2.Logger2;
import app.util2.ThreadUtils;

public class RoomListAdapter2 extends RecyclerView.Adapter<RoomListAdapter2.VipRoomViewHolder> {
    public Context context;
    public List<VipRoomInfo> rooms;
    public VipRoomPresenter presenter;
    public boolean released;
    public RoomListAdapter2(Context context, List<VipRoomInfo> rooms) {
        this.context = context;
        this.rooms = rooms;
    }

    public void release(){
        this.released = true;
        // Clears the shared cache and sets the static released flag, so preload tasks still queued
        // return before inflating anything.
        ViewPreloader.releaseCache();
    }
    @Override
    public void onBindViewHolder(@NonNull VipRoomViewHolder holder, int position) {
        holder.bind(position);
    }




    @NonNull
    @Override
    public VipRoomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        long s = System.currentTimeMillis();
        // Null means the cache was empty; the fallback then inflates synchronously on the calling
        // thread.
        View view = ViewPreloader.obtainView(context, parent);
        if(view == null){
            view = LayoutInflater.from(context).inflate(R.layout.jackaroo_vip_room_item, parent, false);
        }
        Logger2.info("devtag", "onCreateViewHolder....." + (System.currentTimeMillis() - s));
        return new VipRoomViewHolder(view, rooms, presenter);
    }


    public static class ViewPreloader {
        /**
         * Volatile because onCreateViewHolder writes it on the main thread while preload tasks
         * read it on the background thread.
         */
        public volatile static boolean released;
        /**
         * Synchronized because background tasks add views while obtainView removes them.
         */
        public static List<View> cachedViews = Collections.synchronizedList(new ArrayList<View>());

        public static List getCachedViews() {
            return cachedViews;
        }

        public static boolean isReleased(){
            return released;
        }


        public static void preload(final Context context,final ViewGroup parent) {
            // Example: with an empty cache the first obtainView returns null and schedules three
            // inflations; once they land, the next call takes one, leaving two, and schedules
            // three more because two is under six.
            if (cachedViews.size() >= 2 * 3) {
                return;
            }

            ThreadUtils.runOnSingleThreadPool(new Runnable() {
                @Override
                public void run() {
                    // Checked only when the task starts, so a release after that point does not
                    // stop the batch already running.
                    if(isReleased()){
                        return;
                    }
                    View view;
                    int preloadCount = 3;
                    for(int i = 0; i < preloadCount; i++){
                        try {
                            // Inflated against parent for its layout params but not attached,
                            // since attachToRoot is false.
                            view = LayoutInflater.from(context).inflate(R.layout.jackaroo_vip_room_item, parent, false);
                            getCachedViews().add(view);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                }
            });


        }

        public static void releaseCache(){
            cachedViews.clear();
            released = true;
        }


        public static View obtainView(Context context, ViewGroup parent) {
            // Any request for a view re-enables preloading after an earlier release.
            released = false;
            View view = null;
            if (!cachedViews.isEmpty()) {
                view = cachedViews.get(0);
                cachedViews.remove(0);
                preload(context, parent);
                return view;
            }
            preload(context, parent);
            return view;
        }
    }

    @Override
    public int getItemCount() {
        return rooms.size();
    }

    public void setPresenter(VipRoomPresenter presenter) {
        this.presenter = presenter;
    }

    public static class VipRoomViewHolder extends RecyclerView.ViewHolder {
        public JackarooVipRoomItemView itemView;
        public List<VipRoomInfo> rooms;
        public View headerView;

        public VipRoomViewHolder(@NonNull View itemView, List<VipRoomInfo> rooms, VipRoomPresenter presenter) {
            super(itemView);
            this.rooms = rooms;
            this.itemView = itemView.findViewById(R.id.vip_room_item);
            headerView = itemView.findViewById(R.id.view_header);
            this.itemView.setVipRoomPresenter(presenter);
        }
        public void bind(int position) {
            // Only the first row shows the header; the explicit GONE branch matters because a
            // recycled holder from position 0 would otherwise keep its header lower in the list.
            if(position == 0){
                headerView.setVisibility(View.VISIBLE);
            }else{
                headerView.setVisibility(View.GONE);
            }
            itemView.bindRoomInfo(rooms.get(position));
        }
    }
}
