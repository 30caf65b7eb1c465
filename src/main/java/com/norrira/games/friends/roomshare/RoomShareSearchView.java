/*
 * Inflates view_room_search and shows friend search results as single-tap share rows, or a "no
 * friends" placeholder when the list is null or empty. The host sets the share payload with
 * setRoomShareInfo and pushes results with setData. A tap wraps the chosen row in a one-item list
 * for ShareDispatcher, using the same source rule as the recent list in RoomShareFragment.
 */
package com.norrira.games.friends.roomshare;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.friends.R;
import com.norrira.games.friends.entity.RoomShareItem;
import com.norrira.games.friends.entity.ShareWrapper;
import com.norrira.games.service.entity.FriendData;

import java.util.ArrayList;
import java.util.List;

import app.friends.dialog.ShareDispatcher;

import friends.adapter.ShareFriendAdapter;

public class RoomShareSearchView extends FrameLayout {
    public LinearLayout emptyLayout;
    public RecyclerView resultList;
    public List<RoomShareItem> items = new ArrayList<>();
    public ShareFriendAdapter adapter;
    public ShareWrapper shareInfo;
    /**
     * Kept so the item click handler can build a ShareDispatcher from it.
     */
    public Context context;

    public RoomShareSearchView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public RoomShareSearchView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RoomShareSearchView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Every constructor calls this, so the views, adapter and click handler exist before setData
     * or setRoomShareInfo can run.
     */
    public void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_room_search, this);
        emptyLayout = findViewById(R.id.ll_no_friends);
        resultList = findViewById(R.id.rcy_search_list);
        adapter = new ShareFriendAdapter(R.layout.item_room_share, items);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RoomShareItem item = items.get(position);
                // Taps before setRoomShareInfo has supplied a payload do nothing.
                if (item.getFriendData() == null || shareInfo == null) {
                    return;
                }
                List<RoomShareItem> shareItems = new ArrayList<>();
                shareItems.add(item);
                ShareDispatcher dispatcher = new ShareDispatcher(context);
                dispatcher.setShareWrapper(shareInfo);
                // ftype 2 maps to source 1; any other ftype maps to 0.
                dispatcher.setSource(item.getFriendData().getFtype() == 2 ? 1 : 0);
                dispatcher.setShareItems(shareItems);
                dispatcher.dispatch();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        resultList.setLayoutManager(layoutManager);
        resultList.setAdapter(adapter);
    }

    public void setData(List<FriendData> list) {
        // The empty case only swaps visibility; the old rows stay in items behind the hidden list.
        if (list == null || list.isEmpty()) {
            emptyLayout.setVisibility(View.VISIBLE);
            resultList.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            resultList.setVisibility(View.VISIBLE);
            // Rows are built in a temporary list and then copied into items, which the adapter
            // holds, e.g. 3 friends become 3 unselected rows replacing the previous ones.
            List<RoomShareItem> temp = new ArrayList<>();
            for (FriendData data : list) {
                RoomShareItem item = new RoomShareItem();
                item.setShowSelect(false);
                item.setFriendData(data);
                temp.add(item);
            }
            items.clear();
            items.addAll(temp);
            adapter.notifyDataSetChanged();
        }
    }

    public void setRoomShareInfo(ShareWrapper shareInfo) {
        this.shareInfo = shareInfo;
    }
}
