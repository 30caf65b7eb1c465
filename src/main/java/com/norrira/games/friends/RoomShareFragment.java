/*
 * Shows a room share panel for one of three share info types, each wrapped in a ShareWrapper and
 * opened as a page that carries the wrapper under the "shareInfo" argument. initViews reads that
 * wrapper back, gives it to the ViewRoomShare, sizes the content area, and wires the mask and
 * close taps to finish the page.
 */
package com.norrira.games.friends;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import com.example.friends.R;
import com.norrira.games.common.base.BaseFragment;
import com.norrira.games.friends.entity.ShareWrapper;
import com.norrira.games.friends.view.ViewRoomShare;
import com.norrira.games.service.entity.RoomActivityShareInfo;
import com.norrira.games.service.entity.RoomPreActivityShareInfo;
import com.norrira.games.service.entity.RoomShareInfo;

import tracking.SoundManager;

import app.game.ServiceRegistry;

public class RoomShareFragment extends BaseFragment {
    public ShareWrapper shareInfo;

    public static void showRoomShare(RoomShareInfo shareInfo) {
        Bundle bundle = new Bundle();
        // The three launchers differ only in the info type given to the ShareWrapper constructor;
        // the key must stay "shareInfo" to match initViews.
        bundle.putParcelable("shareInfo", new ShareWrapper(shareInfo));
        ServiceRegistry.getInstance().getPreferences().startPage(RoomShareFragment.class, bundle);
    }

    public static void showActivityShare(RoomActivityShareInfo shareInfo) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("shareInfo", new ShareWrapper(shareInfo));
        ServiceRegistry.getInstance().getPreferences().startPage(RoomShareFragment.class, bundle);
    }

    public static void showPreActivityShare(RoomPreActivityShareInfo shareInfo) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("shareInfo", new ShareWrapper(shareInfo));
        ServiceRegistry.getInstance().getPreferences().startPage(RoomShareFragment.class, bundle);
    }

    @Override
    public void initViews() {
        super.initViews();
        Bundle arguments = getArguments();
        if (arguments != null) {
            shareInfo = arguments.getParcelable("shareInfo");
        }

        // Without a wrapper the method stops here, so the share view gets no data and neither tap
        // listener is set.
        if (shareInfo == null) {
            return;
        }

        ViewRoomShare roomShareView = (ViewRoomShare) findViewById(R.id.view_room_share);
        roomShareView.setRoomShareInfo(shareInfo);

        RelativeLayout rlContent = (RelativeLayout) findViewById(R.id.rl_content);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlContent.getLayoutParams();
        // Uses the system display metrics, not those of the hosting window.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int heightPixels = displayMetrics.heightPixels;

        // A positive configured height is used as is; otherwise the content takes 80% of the
        // screen height, so 2000 px gives 1600. When both are zero or less, the layout's own
        // height stays.
        int contentHeight = ServiceRegistry.getInstance().getGameConfig().getShareDialogHeight();
        if(contentHeight <= 0 && heightPixels > 0) {
            layoutParams.height = (int) (heightPixels * 0.8f);
            rlContent.setLayoutParams(layoutParams);
        }else if (contentHeight > 0) {
            layoutParams.height = contentHeight;
            rlContent.setLayoutParams(layoutParams);
        }

        RelativeLayout rlMain = (RelativeLayout) findViewById(R.id.rl_main);
        // A tap that reaches rl_main closes the page without a sound.
        rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishOnMaskTap();
            }
        });

        View ivClose = findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the close icon plays the panel-close sound before finishing.
                SoundManager.playClosePanel();
                finishOnCloseTap();
            }
        });
    }

    @Override
    public int setView() {
        return R.layout.fragment_share_room;
    }

    /**
     * Both finish helpers end the page the same way, so the two tap sources differ only in the
     * sound played by the close listener.
     */
    private void finishOnMaskTap() {
        finish();
    }

    private void finishOnCloseTap() {
        finish();
    }
}
