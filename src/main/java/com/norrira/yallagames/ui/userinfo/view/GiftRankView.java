/*
 * Shows a ranked list of users who sent gifts, built directly on RecyclerView with a vertical
 * linear layout. initView creates an adapter over the gifts list that draws each row: avatar,
 * flag, rank badge or number, amount, and a chat or add button. It also sets a child-click handler
 * for the avatar and the button. Tapping a button labelled add greys it out and calls
 * sendFriendRequest, and showAddFriendResult turns the socket reply into a toast. setData refills
 * the list and redraws it.
 */
package com.norrira.yallagames.ui.userinfo.view;

import app.core.SessionHub;
import com.norrira.games.friends.ChatFragment;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrira.games.common.entity.NationalityData;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.service.entity.Player;
import com.norrira.ludochat.utils.NameTagHelper;
import com.norrira.proto.GetSendPropUserRankingReplyData;
import com.norrira.protobuf.HallProtobuf;
import com.norrira.yallagames.R;

import java.util.ArrayList;
import java.util.List;

import app.util2.LocaleUtils;
import app.util2.Logger2;
import app.util2.NationalityRepository;
import app.util2.ResourceUtils;
import app.request.SocketManager;
import app.socket.callback.DataProvider;
import app.socket.callback.ResponseHandler;

import tracking.ButtonStateHelper;
import tracking.ImageLoader;
import tracking.RoyalEntranceManager;
import tracking.SoundManager;
import tracking.ToastUtil;

import app.session.UserManager;
import app.game.ServiceRegistry;

/**
 * 个人信息礼物排行榜界面
 */
public class GiftRankView extends RecyclerView {

    /**
     * Rows in rank order. The click handler indexes this list with the adapter position, so
     * setData refills it in place.
     */
    public List<GetSendPropUserRankingReplyData> gifts = new ArrayList<>();
    public BaseQuickAdapter adapter;
    public Context context;

    public GiftRankView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public GiftRankView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GiftRankView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context) {
        this.context = context;
        // Rows are recycled, so the choices below set their widgets in both branches, such as
        // clearing the flag or hiding the badge or the number, rather than leaving the previous
        // row's state.
        adapter = new BaseQuickAdapter<GetSendPropUserRankingReplyData, BaseViewHolder>(R.layout.item_gift_rank, gifts) {
            @Override
            public void convert(BaseViewHolder holder, GetSendPropUserRankingReplyData item) {
                HeadView headView = holder.itemView.findViewById(R.id.head_view);
                StrokeButton tvChat = holder.itemView.findViewById(R.id.btn_chat);
                TextView tvNo = holder.itemView.findViewById(R.id.tv_num);
                ImageView ivCountry = holder.itemView.findViewById(R.id.iv_country);
                TextView dialNum = holder.itemView.findViewById(R.id.tv_diamond_num);
                ImageView ivTop = holder.itemView.findViewById(R.id.iv_rank);
                LoopGradientTextView tvName = holder.itemView.findViewById(R.id.tv_name);
                // Royal name styling gets the user id narrowed to int, and true when the name
                // animation field is 0.
                RoyalEntranceManager.applyRoyalTextStyle((int) item.getUserId(), item.getNameAnimation() == 0, tvName, item.getRoyalLevel());
                // Name alignment follows the app locale: right for Arabic, left otherwise.
                if (LocaleUtils.isArabic()) {
                    tvName.setGravity(Gravity.RIGHT);
                } else {
                    tvName.setGravity(Gravity.LEFT);
                }
                // 设置头像信息
                headView.setHead(item.getUserHeadUrl());
                headView.setFrame(item.getSkinId());
                // 设置国旗
                NationalityData.DataBean dataBean = NationalityRepository.findById(item.getCountry());
                // The flag is loaded only when the country id is known and has a non-empty flag
                // URL. Otherwise ivCountry is cleared.
                if (dataBean != null && !TextUtils.isEmpty(dataBean.getFlagUrl())) {
                    ImageLoader.loadViewDrawable(ivCountry, dataBean.getFlagUrl())
                            .into(ivCountry);
                } else {
                    ivCountry.setImageDrawable(null);
                }
                // 设置排行
                if (holder.getLayoutPosition() < 3) {
                    // The first three positions show a badge image and hide the number; for
                    // example, position 1 shows rank_no_2.
                    ivTop.setVisibility(VISIBLE);
                    tvNo.setVisibility(INVISIBLE);
                    if (holder.getLayoutPosition() == 0) {
                        ivTop.setImageResource(R.drawable.rank_no_1);
                    } else if (holder.getLayoutPosition() == 1) {
                        ivTop.setImageResource(R.drawable.rank_no_2);
                    } else if (holder.getLayoutPosition() == 2) {
                        ivTop.setImageResource(R.drawable.rank_no_3);
                    }
                } else {
                    ivTop.setVisibility(INVISIBLE);
                    tvNo.setVisibility(VISIBLE);
                    // Later rows show the 1-based rank, so position 4 reads "5".
                    tvNo.setText("" + (holder.getLayoutPosition() + 1));
                }
                // The total amount is shown as raw digits with no formatting.
                dialNum.setText("" + item.getTotalAmount());
                NameTagHelper.bindNameToView(tvName, item.getUserId(), item.getUserName());
                // Registering both ids routes taps on the avatar and on the button to the
                // child-click listener below.
                holder.addOnClickListener(R.id.head_view);
                holder.addOnClickListener(R.id.btn_chat);
                // The button is hidden on the viewer's own row, and its label is set only for
                // other users.
                tvChat.setVisibility(NameTagHelper.isSelfUid(item.getUserId()) ? GONE : VISIBLE);
                if (!NameTagHelper.isSelfUid(item.getUserId())) {
                    // The label records the friendship state: chat when the user is in the friend
                    // list, add otherwise. The click handler reads the label back to choose its
                    // action.
                    if (UserManager.getInstance().getFriendPlayer((int) item.getUserId()) != null) {
                        tvChat.setText(ResourceUtils.getString(R.string.chat));
                    } else {
                        tvChat.setText(ResourceUtils.getString(R.string.add));
                    }
                    ButtonStateHelper.setShortButtonState(tvChat, true);
                }
            }
        };
        this.adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // 点击事件处理
                SoundManager.playClick();
                int vid = view.getId();
                // An avatar tap opens that user's profile with an empty bundle.
                if (vid == R.id.head_view) {
                    SoundManager.playClick();
                    Bundle bundle = new Bundle();
                    ServiceRegistry.getInstance().getPreferences().openUserInfo((int) gifts.get(position).getUserId(), bundle);
                }
                if (vid == R.id.btn_chat) {
                    // This check stops any action from a tap on the viewer's own row, where the
                    // button is hidden.
                    if (NameTagHelper.isSelfUid(gifts.get(position).getUserId())) {
                        return;
                    }
                    StrokeButton strokeButton = (StrokeButton) view;
                    SoundManager.playClick();
                    // The label set at bind time picks the path, so editing the chat or add
                    // strings or this comparison changes which branch runs.
                    if (strokeButton.getText().toString().equals(ResourceUtils.getString(R.string.chat))) {
                        int tagUid = (int) gifts.get(position).getUserId();
                        // Only the id is set on the Player passed to the chat screen as the friend
                        // argument.
                        Player player = new Player();
                        player.setIdx(tagUid);
                        // The private chat opens as the profile's message button opens it.
                        Bundle chatArgs = new Bundle();
                        chatArgs.putParcelable("friend", player);
                        SessionHub.getInstance().getLobbyView().navigateWithArgs(ChatFragment.class, chatArgs);
                    } else {
                        // On the add path the button is greyed out and disabled before the request
                        // goes out, so it takes no further taps while this row stays bound.
                        strokeButton.setBackgroundResource(R.drawable.btn_gray1);
                        strokeButton.setEnabled(false);
                        strokeButton.setStrokeColor(context.getResources().getColor(R.color.gray_stroke_color));
                        strokeButton.setTextColor(context.getResources().getColor(R.color.gray_solid_color));
                        // Ids from this list are sent as normal ids, not as public ids.
                        sendFriendRequest((int) gifts.get(position).getUserId(), false);
                    }
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        this.setLayoutManager(layoutManager);
        this.setAdapter(adapter);
    }

    // 添加朋友
    public void sendFriendRequest(long tagUid, boolean isPublicId) {
        // The request carries the command and the viewer's own idx as sender, and the target field
        // depends on isPublicId.
        SocketManager.RequestBuilder builder = SocketManager.request(HallProtobuf.AddFriendMsgResponse.class)
                .setTargetClass(HallProtobuf.AddFriendMsgRequest.class)
                .setRetryCount(HallProtobuf.Command.FRIEND_ADD_MSG.getNumber())
                .putParam("Command", HallProtobuf.Command.FRIEND_ADD_MSG)
                .putParam("Fromidx", UserManager.getInstance().getBasicInfo().getIdx());

        // With a public id, the value goes in PrettyId and Toidx is 0. Otherwise tagUid, narrowed
        // to int, is sent as Toidx.
        if (isPublicId) {
            builder.putParam("PrettyId", tagUid).putParam("Toidx", 0);
        } else {
            builder.putParam("Toidx", (int) tagUid);
        }

        builder.send(new ResponseHandler<HallProtobuf.AddFriendMsgResponse>() {
            @Override
            public void onResponse(DataProvider<HallProtobuf.AddFriendMsgResponse> provider) {
                HallProtobuf.AddFriendMsgResponse response = provider.getData();
                // A null reply shows nothing.
                if (response != null) {
                    // Any non-success result shows the toast for its code and stops here.
                    if (response.getResult() != HallProtobuf.OperateResult.SUCCESS) {
                        showAddFriendResult(response.getCode().getNumber());
                        return;
                    }

                    // On success, the code toast is shown only when the reply's Toidx differs from
                    // the viewer's own idx.
                    if (response.getToidx() != UserManager.getInstance().getBasicInfo().getIdx()) {
                        showAddFriendResult(response.getCode().getNumber());
                    }
                }
            }
        });
    }

    /**
     * Maps a reply code to a toast: 1 success; 600 and 652 already friends; 601 own friend limit;
     * 602 the other user's limit; 650 invalid id, shown as a longer centred toast; 651 message
     * limit. Any other code shows nothing.
     */
    public void showAddFriendResult(int code) {
        if (code == 1) {
            ToastUtil.showShort(ResourceUtils.getString(R.string.add_friends_success));
        } else if (code == 600 || code == 652) {
            ToastUtil.showShort(ResourceUtils.getString(R.string.had_friends));
        } else if (code == 601) {
            Logger2.infoWithDefaultTag("maximum............myFriends");
            ToastUtil.showShort(ResourceUtils.getString(R.string.friends_reached_maximum));
        } else if (code == 602) {
            Logger2.infoWithDefaultTag("maximum............hisFriends");
            ToastUtil.showShort(ResourceUtils.getString(R.string.other_friends_reached_maximum));
        } else if (code == 650) {
            ToastUtil.showLongCenter(ResourceUtils.getString(R.string.invalid_id));
        } else if (code == 651) {
            ToastUtil.showShort(ResourceUtils.getString(R.string.messages_reached_maximum));
        }
    }

    /**
     * A null list keeps the current rows. Otherwise the rows are copied into the adapter's list
     * and the whole list redraws, so badges and numbers follow the new order.
     */
    public void setData(List<GetSendPropUserRankingReplyData> gifts) {
        if (gifts != null) {
            this.gifts.clear();
            this.gifts.addAll(gifts);
            adapter.notifyDataSetChanged();
        }
    }

}
