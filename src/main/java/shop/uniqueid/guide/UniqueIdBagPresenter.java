/*
 * Fetches the current user's item bag from the API, either the personal list or, after an observed
 * room-info LiveData emits, the room list, and turns each response into a flat list of entries for
 * the attached view. Entries of type 2 carry an item, and type -2 entries are separators. Every
 * loadSurfing callback re-reads the view through getView() and returns when none is attached, so
 * responses that land with no view are dropped. useSurfing applies an item through the API and, on
 * success, reloads both lists and posts an event on MessageBus. setView must attach a view before
 * loading, or the results have nowhere to go.
 */
package shop.uniqueid.guide;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.example.shop.R;
import com.google.protobuf.InvalidProtocolBufferException;
import com.norrira.games.common.entity.BaseApiResult;
import com.norrira.games.service.ludochat.data.RoomInfoOfUserModel;
import com.norrira.games.shop.bean.UniqueIdBag;
import com.norrira.games.shop.bean.UniqueIdBagData;
import com.norrira.games.shop.bean.UniqueIdData;
import com.norrira.games.shop.bean.UniqueIdUseData;
import com.norrira.games.shop.net.Address;
import com.norrira.protobuf.HallProtobuf;

import java.util.ArrayList;
import java.util.List;

import app.mvp.LifecycleHelper;
import app.mvp.ContextProvider;
import app.util2.ResourceUtils;

import app.request.SocketManager;

import app.socket.callback.ResponseHandler;
import app.socket.callback.DataProvider;

import event.MessageBus;

import tracking.ApiClient;
import tracking.ToastUtil;

import app.session.UserManager;

import app.game.ServiceRegistry;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The presenter is also a lifecycle owner: observe(this, ...) in loadSurfing binds the room-info
 * observer to getLifecycle(), so LiveData stops delivering once that lifecycle is destroyed.
 */
public class UniqueIdBagPresenter implements UniqueIdBagPresenterContract {

    /**
     * Holds the LiveData returned by the latest room-branch call of loadSurfing, and is replaced
     * on every such call.
     */
    public LiveData<RoomInfoOfUserModel> roomInfoLive;
    public int roomId = 0;

    public SurfingListCallback surfingCallback = new SurfingListCallback();

    @Override
    public void destroy() {
        SocketManager.removeRequest(roomId);
    }

    @Override
    public Lifecycle getLifecycle() {
        return LifecycleHelper.getLifecycle(this);
    }

    @Override
    public UniqueIdBagView getView() {
        // May return null when no view is attached, which is why each loadSurfing callback checks
        // it first.
        return (UniqueIdBagView) LifecycleHelper.getAttachedView(this);
    }

    @Override
    public void loadSurfing(int type) {
        // Type 0 loads the personal list; any other value takes the room branch, which first waits
        // for room info.
        if (type == 0) {
            ApiClient.createPrimaryApi(Address.class).personalSurfingWarehouse(UserManager.getInstance().getBasicInfo().getIdx(),0).enqueue(new Callback<UniqueIdBagData>() {
                @Override
                public void onResponse(Call<UniqueIdBagData> call, Response<UniqueIdBagData> response) {
                    if (getView()==null)return;
                    // Retrofit gives a null body for non-2xx responses, so those are ignored
                    // without updating the view.
                    if (response != null && response.body() != null) {
                        List<UniqueIdBag> surfingList = response.body().getSurfing();
                        if (surfingList != null && !surfingList.isEmpty()) {
                            List<UniqueIdData> uniqueIds = new ArrayList<>();
                            int size = surfingList.size();
                            // count is the 1-based position of the item just added; with size 3
                            // the list becomes item, item, separator, item, separator.
                            int count=0;
                            for (UniqueIdBag uniqueIdBag : surfingList) {
                                UniqueIdData uniqueId = new UniqueIdData();
                                uniqueId.setType(2);
                                uniqueId.setNum(uniqueIdBag.getPrettyId());
                                uniqueId.setLevel(uniqueIdBag.getSurfingType());
                                uniqueId.setInUse(uniqueIdBag.isUsed());
                                // useType is 1 here and 2 in the room branch, and it is the only
                                // field that differs between the entries of the two lists.
                                uniqueId.setUseType(1);
                                uniqueId.setLabel(uniqueIdBag.getTag());

                                uniqueIds.add(uniqueId);
                                count++;
                                // a separator item after every pair and after the last item
                                if (count%2==0||count==size){
                                    UniqueIdData uniqueId1 = new UniqueIdData();
                                    uniqueId1.setType(-2);
                                    uniqueIds.add(uniqueId1);
                                }
                            }

                            getView().showSurfingList(uniqueIds,type);
                        } else {
                            // An empty or missing list reaches the view as null, not as an empty
                            // list.
                            getView().showSurfingList(null,type);
                        }
                    }
                }
                // A network failure is not reported, and the view keeps whatever list it showed
                // before.
                @Override
                public void onFailure(Call<UniqueIdBagData> call, Throwable t) {

                }
            });
        } else {
            // The LiveData comes from the room view service, keyed by the user's id; if it is
            // null, nothing is loaded and the view gets no callback.
            roomInfoLive = ServiceRegistry.getInstance().getRoomView().observeUserRoomInfo(UserManager.getInstance().getBasicInfo().getIdx());
            if (roomInfoLive != null) {
                // Each emission, including a value already set when the observer becomes active,
                // shows the room and then issues a fresh room-list request.
                roomInfoLive.observe(this, new Observer<RoomInfoOfUserModel>() {
                    @Override
                    public void onChanged(RoomInfoOfUserModel roomInfo) {
                        if (getView()==null)return;
                        // Having no room is shown as room id 0 with an empty image string, and the
                        // room list is still requested afterwards.
                        if (roomInfo==null){
                            getView().showRoomInfo(0,"");
                        }else {
                            getView().showRoomInfo(roomInfo.getIdx(),roomInfo.getBarImage());
                        }

                        ApiClient.createPrimaryApi(Address.class).roomSurfingWarehouse(UserManager.getInstance().getBasicInfo().getIdx(),0).enqueue(new Callback<UniqueIdBagData>() {
                            @Override
                            public void onResponse(Call<UniqueIdBagData> call, Response<UniqueIdBagData> response) {
                                if (getView()==null)return;
                                if (response != null && response.body() != null) {
                                    UniqueIdBagData uniqueIdBagData = response.body();
                                    // Change timing is pushed before the list, even when the list
                                    // turns out to be empty.
                                    getView().showChangeTime(uniqueIdBagData.getChangeSurfingTime(),uniqueIdBagData.getChangeInterval());

                                    List<UniqueIdBag> surfingList = uniqueIdBagData.getSurfing();
                                    if (surfingList != null && !surfingList.isEmpty()) {
                                        List<UniqueIdData> uniqueIds = new ArrayList<>();
                                        int size = surfingList.size();
                                        int count=0;
                                        for (UniqueIdBag uniqueIdBag : surfingList) {
                                            UniqueIdData uniqueId = new UniqueIdData();
                                            uniqueId.setType(2);
                                            uniqueId.setNum(uniqueIdBag.getPrettyId());
                                            uniqueId.setLevel(uniqueIdBag.getSurfingType());
                                            uniqueId.setUseType(2);
                                            uniqueId.setInUse(uniqueIdBag.isUsed());
                                            uniqueId.setLabel(uniqueIdBag.getTag());

                                            uniqueIds.add(uniqueId);

                                            count++;
                                            // With size 4, this adds separators after the second
                                            // and fourth items only; at count 4 both conditions
                                            // hold, but only one separator is added.
                                            if (count%2==0||count==size){
                                                UniqueIdData uniqueId1 = new UniqueIdData();
                                                uniqueId1.setType(-2);
                                                uniqueIds.add(uniqueId1);
                                            }
                                        }

                                        getView().showSurfingList(uniqueIds,type);
                                    } else {
                                        getView().showSurfingList(null,type);
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<UniqueIdBagData> call, Throwable t) {

                            }
                        });//end enqueue
                    }
                });
            }
        }
    }

    @Override
    public void onResume4() {
        // Detaches the view that setView attached through LifecycleHelper.
        LifecycleHelper.detach(this);
    }

    @Override
    public void setView(UniqueIdBagView view) {
        LifecycleHelper.attach(this, view);
    }


    /**
     * 1 使用个人
     * 2 使用房间
     */
    @Override
    public void useSurfing(int type, long idx) {
        // Only 1 uses the personal endpoint; 2 or any other value goes to the room endpoint.
        if (type == 1) {
            ApiClient.createPrimaryApi(Address.class).useSurfingOnInfoPage(UserManager.getInstance().getBasicInfo().getIdx(), idx).enqueue(new Callback<UniqueIdUseData>() {
                @Override
                public void onResponse(Call<UniqueIdUseData> call, Response<UniqueIdUseData> response) {
                    if (response != null && response.body() != null) {
                        if (response.body().isSuccess()) {
                            // On success, both lists are refreshed, personal then room, before the
                            // event is posted; a rejected use shows the server's tip text instead.
                            loadSurfing(0);
                            loadSurfing(1);

                            MessageBus.post(56);
                        } else {
                            ToastUtil.showShort(response.body().getTips());
                        }
                    }
                }

                @Override
                public void onFailure(Call<UniqueIdUseData> call, Throwable t) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.check_connecttion));
                    // On a network failure, only the personal list is reloaded, after a connection
                    // toast.
                    loadSurfing(0);
                }
            });
        } else {
            ApiClient.createPrimaryApi(Address.class).useSurfingInRoom(UserManager.getInstance().getBasicInfo().getIdx(), idx).enqueue(new Callback<UniqueIdUseData>() {
                @Override
                public void onResponse(Call<UniqueIdUseData> call, Response<UniqueIdUseData> response) {
                    if (response != null && response.body() != null) {
                        if (response.body().isSuccess()) {
                            loadSurfing(0);
                            loadSurfing(1);

                            MessageBus.post(56);
                        } else {
                            ToastUtil.showShort(response.body().getTips());
                        }
                    }
                }

                @Override
                public void onFailure(Call<UniqueIdUseData> call, Throwable t) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.check_connecttion));
                    // On a network failure, only the room list is reloaded, which observes room
                    // info again.
                    loadSurfing(1);
                }
            });
        }
    }

    @Override
    public void clearNewTags() {
        // Both callbacks are empty, so the view is not told whether the tags were cleared.
        ApiClient.createPrimaryApi(Address.class).cleanNewTag(UserManager.getInstance().getBasicInfo().getIdx()).enqueue(new Callback<BaseApiResult>() {
            @Override
            public void onResponse(Call<BaseApiResult> call, Response<BaseApiResult> response) {

            }

            @Override
            public void onFailure(Call<BaseApiResult> call, Throwable t) {

            }
        });
    }

    /**
     * An inner, non-static class, so it can reach this presenter's getView(); it runs
     * ResponseHandler's own onResponse first.
     */
    public class SurfingListCallback extends ResponseHandler<HallProtobuf.LudoSurfingListResponse> {

        @Override
        public void onResponse(DataProvider<HallProtobuf.LudoSurfingListResponse> response) throws InvalidProtocolBufferException, JSONException {
            super.onResponse(response);
            if (getView()==null)return;

        }

    }
}
