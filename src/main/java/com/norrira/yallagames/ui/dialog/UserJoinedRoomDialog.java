/*
 * Shows a paged room list in which the user checks one room or the "none" header row, then
 * confirms the choice. The dialog is its own LifecycleOwner: its state reaches RESUMED when the
 * content inflates and DESTROYED on dismiss, so LiveData observers tied to it live only while it
 * is shown. observeRooms asks for one page, filterNewRooms drops rooms already listed, and the
 * observer appends the rest, fixes the selection and ends the refresh and load-more animations.
 * checkedRoom, selectedRoom and noneChecked hold the selection and are read and written by the
 * adapter's convert, the row clicks and the confirm handler. Confirm sends requestCenterInfo with
 * mode 2 for "none" or mode 1 for a checked room, and closes on reply code 1000 or 200.
 */
package com.norrira.yallagames.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.dialog.BaseDetailDialog;
import com.norrira.games.common.view.LoadingFooterView;
import com.norrira.games.common.view.LoadingHeaderView;
import com.norrira.games.service.ludochat.data.RoomInfo2GameModel;
import com.norrira.proto.RoomCenterIntDefReply;
import com.norrira.yallagames.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.util2.ResourceUtils;
import app.util2.ScreenUtils;
import app.util2.ThreadUtils;
import app.util2.AppContextHolder;
import app.game.ServiceRegistry;
import app.session.UserManager;

import event.MessageBus;

import tracking.ButtonStateHelper;
import tracking.EventReporter;
import tracking.ImageLoader;

public class UserJoinedRoomDialog extends BaseDetailDialog implements LifecycleOwner {

    public Context context;
    public BaseQuickAdapter adapter;
    /**
     * Compared with each room's barid to find the user's current room. A value of 0 makes "none"
     * the default choice and sends nothing when "none" is confirmed.
     */
    public long joinedRoomId;
    public List<RoomInfo2GameModel> rooms;
    /**
     * The next page to request. It starts at 1, goes up after each page that adds rooms and goes
     * back to 1 on refresh.
     */
    public int page = 1;
    public SmartRefreshLayout refreshLayout;
    public View noneRow;
    /**
     * True while the "none" row is chosen. It overrides every room's isSupport flag when rows are
     * bound.
     */
    public boolean noneChecked;
    public StrokeButton confirmButton;
    public ImageView noneCheckIcon;
    /**
     * Non-null while a page request is pending, so observeRooms ignores further calls. Every path
     * through the observer sets it back to null.
     */
    public LiveData<List<RoomInfo2GameModel>> roomsLiveData;
    public LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    /**
     * The first room in the last non-empty page that matched joinedRoomId or was flagged
     * isSupport. Confirming "none" sends its barid in place of joinedRoomId.
     */
    public RoomInfo2GameModel selectedRoom;
    public LinearLayout emptyLayout;
    public RelativeLayout mainLayout;
    /**
     * The room whose row currently shows as checked. It is null when nothing or "none" is
     * selected.
     */
    public RoomInfo2GameModel checkedRoom;

    public UserJoinedRoomDialog(@NonNull Context context, long joinedRoomId) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.joinedRoomId = joinedRoomId;
    }

    @Override
    public String titleName() {
        return  ResourceUtils.getString(R.string.G_1410_75);
    }

    @Override
    public int contentDetailResourceId() {
        return R.layout.dialog_user_joined_room;
    }

    private void observeRooms() {
        if (roomsLiveData != null) {
            return;
        }

        // The LiveData returned for the current page is observed with this dialog as owner, so it
        // delivers only while the lifecycle is active.
        roomsLiveData = ServiceRegistry.getInstance().getRoomView().observeRoomList(page, true);
        roomsLiveData.observe(this, new Observer<List<RoomInfo2GameModel>>() {
            @Override
            public void onChanged(List<RoomInfo2GameModel> roomInfo2GameModels) {
                // Only rooms not already listed are handled, so a page that repeats earlier rooms
                // adds no duplicate rows.
                List<RoomInfo2GameModel> newRooms = filterNewRooms(roomInfo2GameModels);
                if (newRooms != null && !newRooms.isEmpty()) {
                    for (RoomInfo2GameModel room : newRooms) {
                        // Takes the first new room that is the joined room or carries the
                        // isSupport flag. If the user has already checked another room or chosen
                        // "none", its flag is cleared so that only one row shows as checked.
                        if (room.getBarid() == joinedRoomId || room.isSupport()) {
                            if ((checkedRoom != null &&
                                    checkedRoom.getBarid() != room.getBarid()) || noneChecked) {
                                room.setSupport(false);
                            }
                            selectedRoom = room;
                            break;
                        }
                    }

                    // A first-page result replaces the list, which is how a refresh starts over.
                    if (page == 1) {
                        rooms.clear();
                    }
                    rooms.addAll(newRooms);
                    adapter.notifyDataSetChanged();
                    // The page moves on only when new rooms arrived. For example, a first page of
                    // 20 rooms leaves 20 rows and page 2 as the next request.
                    page++;
                    mainLayout.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                } else {
                    // The empty view appears only when nothing has ever loaded. Otherwise an empty
                    // page just stops the loading indicators and leaves page unchanged.
                    if (rooms != null && rooms.isEmpty()) {
                        mainLayout.setVisibility(View.INVISIBLE);
                        emptyLayout.setVisibility(View.VISIBLE);
                    } else {
                        if (page > 1) {
                            refreshLayout.finishLoadMore();
                        }
                    }
                    roomsLiveData = null;
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    return;
                }

                // A second pass over the whole list. If nothing is checked and "none" is not
                // chosen, the first joined or flagged room is marked so it binds as checked, and
                // the method returns early.
                if (rooms != null && !rooms.isEmpty()) {
                    for (RoomInfo2GameModel room : rooms) {
                        if (room.getBarid() == joinedRoomId || room.isSupport()) {
                            if ((checkedRoom == null && noneChecked == false)) {
                                room.setSupport(true);
                                noneChecked = false;
                                noneCheckIcon.setImageResource(R.drawable.sex_uncheck);
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadMore();
                                roomsLiveData = null;
                                return;
                            }

                            if ((checkedRoom != null &&
                                    checkedRoom.getBarid() != room.getBarid()) || noneChecked) {
                                room.setSupport(false);
                            }
                            break;
                        }
                    }
                }

                // With no joined room and nothing checked, the "none" row starts out checked.
                if (joinedRoomId == 0 && checkedRoom == null) {
                    noneChecked = true;
                    noneCheckIcon.setImageResource(R.drawable.sex_check);
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                roomsLiveData = null;
            }
        });
    }

    /**
     * Returns an empty list for null or empty input, and the input itself when nothing has loaded
     * yet. Otherwise it keeps the rooms whose barid is not already listed. For example, with
     * barids 1 and 2 listed, input 2 and 3 gives just 3.
     */
    public final List<RoomInfo2GameModel> filterNewRooms(List<RoomInfo2GameModel> roomInfo2GameModels) {
        List<RoomInfo2GameModel> resultRooms = new CopyOnWriteArrayList<>();
        if (roomInfo2GameModels == null || roomInfo2GameModels.isEmpty()) {
            return resultRooms;
        }

        if (rooms == null || rooms.isEmpty()) {
            return roomInfo2GameModels;
        }

        for (RoomInfo2GameModel room : roomInfo2GameModels) {
            boolean exist = false;
            for (RoomInfo2GameModel oldRoom : rooms) {
                if (room.getBarid() == oldRoom.getBarid()) {
                    exist = true;
                    break;
                }
            }

            if (!exist) {
                resultRooms.add(room);
            }
        }
        return resultRooms;
    }

    @Override
    public void onDetailContentInflated() {
        View noneView = LayoutInflater.from(context).inflate(R.layout.view_room_support_none, null);
        noneView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenUtils.dpToPxApp(45f)));
        // Moves the state up to RESUMED so that observers registered later in this method,
        // including observeRooms at the end, receive values.
        lifecycleRegistry.setCurrentState(Lifecycle.State.INITIALIZED);
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);

        RecyclerView recyclerView = findViewById(R.id.rcy_list);
        confirmButton = findViewById(R.id.btn_confirm);
        noneRow = noneView.findViewById(R.id.rl_none);
        noneCheckIcon = noneView.findViewById(R.id.iv_check);
        emptyLayout = findViewById(R.id.ll_no_data);
        mainLayout = findViewById(R.id.rl_main);
        noneCheckIcon.setImageResource(R.drawable.sex_uncheck);

        refreshLayout = findViewById(R.id.smart_refresh);
        // Pull-to-refresh is off, so paging is driven by load-more.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                observeRooms();
            }
        });

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setRefreshHeader(new LoadingHeaderView(context));
        refreshLayout.setRefreshFooter(new LoadingFooterView(context));
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the current page, and the call is ignored while an earlier request is
                // still pending.
                observeRooms();
            }
        });

        // Clears the flag on any checked room, selects "none" and sets the confirm state from
        // whether joinedRoomId is nonzero, since choosing "none" only matters when the user is in
        // a room.
        noneRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Long> newRooms = new ArrayList<>();
                if (checkedRoom != null) {
                    checkedRoom.setSupport(false);
                    newRooms.add(checkedRoom.getBaridx());
                    adapter.notifyDataSetChanged();
                    checkedRoom = null;
                }
                noneChecked = true;
                noneCheckIcon.setImageResource(R.drawable.sex_check);
                ButtonStateHelper.setNormalButtonState(confirmButton, joinedRoomId != 0);
            }
        });

        rooms = new ArrayList<>();
        // The adapter is backed by rooms itself, so addAll or clear followed by
        // notifyDataSetChanged redraws the list.
        adapter = new BaseQuickAdapter<RoomInfo2GameModel, BaseViewHolder>(R.layout.item_user_joined_room, rooms) {
            @Override
            public void convert(final BaseViewHolder holder, final RoomInfo2GameModel model) {
                ImageView reidoHeadImage = holder.itemView.findViewById(R.id.iv_head);
                TextView reidoName = holder.itemView.findViewById(R.id.tv_room_name);
                TextView reidoId = holder.itemView.findViewById(R.id.tv_room_id);
                ImageView roomCheckIcon = holder.itemView.findViewById(R.id.iv_check);
                View root = holder.itemView.findViewById(R.id.rl_check);

                if (!TextUtils.isEmpty(model.getBarimage())) {
                    ImageLoader.loadContextDrawable(AppContextHolder.getContext(), model.getBarimage())
                            .placeholder(R.drawable.room_default)
                            .into(reidoHeadImage);
                } else {
                    reidoHeadImage.setImageResource(R.drawable.room_default);
                }
                reidoName.setText(model.getBarname());
                reidoId.setText("ID:" + model.getBaridx());
                // A row shows as checked only when it is flagged and "none" is not chosen. Binding
                // that row also records checkedRoom and sets the confirm state from whether it
                // differs from joinedRoomId.
                roomCheckIcon.setImageResource(model.isSupport() && !noneChecked ? R.drawable.sex_check : R.drawable.sex_uncheck);
                if (model.isSupport() && !noneChecked) {
                    checkedRoom = model;
                    ButtonStateHelper.setNormalButtonState(confirmButton, model.getBarid() != joinedRoomId);
                }
                root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Moves the flag from the previous room to this one and rebinds every row.
                        // convert then updates checkedRoom and the confirm state as well.
                        if (checkedRoom != null) {
                            checkedRoom.setSupport(false);
                        }

                        model.setSupport(true);
                        noneCheckIcon.setImageResource(R.drawable.sex_uncheck);
                        noneChecked = false;
                        adapter.notifyDataSetChanged();
                        checkedRoom = model;
                    }
                });
            }
        };
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(context);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager1);
        // The "none" row is added as the adapter's header, so it stays above the rooms.
        adapter.addHeaderView(noneView);
        recyclerView.setAdapter(adapter);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noneChecked) {
                    List<Long> roomIds = new ArrayList<>();
                    // selectedRoom is used first, then joinedRoomId, and with an id of 0 no
                    // request is sent.
                    long id = selectedRoom != null ? selectedRoom.getBarid() : joinedRoomId;
                    if (id != 0) {
                        roomIds.add(id);
                        ServiceRegistry.getInstance().getRoomView().requestCenterInfo(UserManager.getInstance().getBasicInfo().getIdx(), roomIds, 2)
                                .observe(UserJoinedRoomDialog.this, new Observer<RoomCenterIntDefReply>() {
                                    @Override
                                    public void onChanged(RoomCenterIntDefReply roomCenterIntDefReply) {
                                        // Only codes 1000 and 200 count as success. Any other
                                        // reply, or null, leaves the dialog open.
                                        if (roomCenterIntDefReply == null ||
                                                (roomCenterIntDefReply.getCode() != 1000 && roomCenterIntDefReply.getCode() != 200)) {
                                            return;
                                        }
                                        EventReporter.trackEventType1(10350);
                                        ThreadUtils.postToMain(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Message 162 is posted on the main thread after the
                                                // successful reply.
                                                MessageBus.post(162);
                                            }
                                        });

                                        dismiss();
                                    }
                                });
                    }
                } else {
                    // Mode 1 is sent with the checked room's barid, and nothing is sent when no
                    // room is checked.
                    if (checkedRoom != null) {
                        List<Long> roomIds = new ArrayList<>();
                        roomIds.add(checkedRoom.getBarid());
                        ServiceRegistry.getInstance().getRoomView().requestCenterInfo(UserManager.getInstance().getBasicInfo().getIdx(), roomIds, 1)
                                .observe(UserJoinedRoomDialog.this, new Observer<RoomCenterIntDefReply>() {
                                    @Override
                                    public void onChanged(RoomCenterIntDefReply roomCenterIntDefReply) {
                                        if (roomCenterIntDefReply == null ||
                                                (roomCenterIntDefReply.getCode() != 1000 && roomCenterIntDefReply.getCode() != 200)) {
                                            return;
                                        }

                                        EventReporter.trackEventType1(10350);
                                        ThreadUtils.postToMain(new Runnable() {
                                            @Override
                                            public void run() {
                                                MessageBus.post(162);
                                            }
                                        });

                                        dismiss();
                                    }
                                });
                    }
                }
            }
        });
        // Starts the first load only after the views and adapter exist, because the observer uses
        // them.
        observeRooms();
        // The confirm state starts as false until a row binds as checked or "none" is clicked.
        ButtonStateHelper.setNormalButtonState(confirmButton,false);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Moving to DESTROYED after dismissal makes LiveData drop every observer registered with
        // this dialog.
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }
}
