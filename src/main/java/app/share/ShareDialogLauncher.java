/*
 * Opens the share dialog that matches a ShareWrapper's type. The caller sets shareWrapper,
 * shareItems and shareSource before calling show(). show() reads the type, builds the matching
 * object with the same context, passes it the type-specific info from the wrapper along with the
 * source and friend list, and shows it.
 */
package app.share;

import android.content.Context;

import com.norrira.games.friends.entity.RoomShareItem;
import com.norrira.games.friends.entity.ShareWrapper;

import java.util.List;

import app.friends.dialog.ActivityShareDialog;
import app.friends.dialog.CelebrityShareDialog;
import app.friends.dialog.RoomActivityShareDialog;
import app.friends.dialog.RoomPreActivityShareDialog;
import app.friends.dialog.RoomShareDialog;

public class ShareDialogLauncher {

    public Context context;
    public List<RoomShareItem> shareItems;
    public ShareWrapper shareWrapper;
    public int shareSource;

    public ShareDialogLauncher(Context context){
        this.context = context;
    }

    public void setShareSource(int shareSource){
        this.shareSource = shareSource;
    }

    public void setShareItems(List<RoomShareItem> shareItems){
        this.shareItems = shareItems;
    }

    public void setShareWrapper(ShareWrapper shareWrapper) {
        this.shareWrapper = shareWrapper;
    }

    public void show(){

        // shareWrapper must be set before show(), since its type is read without a null check.
        int type = shareWrapper.getType();

        // Each branch takes only the info getter that matches its type from the wrapper, such as
        // getRoomShareInfo for 2 and getActivityShareInfo for 1.
        if(type == 2){  // 房间分享
            RoomShareDialog roomRoomDialog = new RoomShareDialog(context);
            roomRoomDialog.setRoomInfo(shareWrapper.getRoomShareInfo());
            roomRoomDialog.setShareType(shareSource);
            roomRoomDialog.setShareItems(shareItems);
            roomRoomDialog.show();
        }else if(type == 3){  // 房间活动分享
            RoomActivityShareDialog roomActivityShareDialog = new RoomActivityShareDialog(context);
            roomActivityShareDialog.setShareInfo(shareWrapper.getRoomActivityShareInfo());
            roomActivityShareDialog.setShareType(shareSource);
            roomActivityShareDialog.setSelectedFriends(shareItems);
            roomActivityShareDialog.show();
        }else if(type == 4){  // 房间活动预告分享
            RoomPreActivityShareDialog rewardDialog = new RoomPreActivityShareDialog(context);
            rewardDialog.setShareInfo(shareWrapper.getRoomPreActivityShareInfo());
            rewardDialog.setShareType(shareSource);
            rewardDialog.setSelectedFriends(shareItems);
            rewardDialog.show();
        }else if(type == 1){  // 活动分享
            ActivityShareDialog activityShareDialog = new ActivityShareDialog(context);
            activityShareDialog.setShareInfo(shareWrapper.getActivityShareInfo());
            activityShareDialog.setSource(shareSource);
            activityShareDialog.setShareItems(shareItems);
            activityShareDialog.show();
        }else if(type == 5){  // 名人分享
            CelebrityShareDialog celebrityShareDialog = new CelebrityShareDialog(context);
            celebrityShareDialog.setShareInfo(shareWrapper.getCelebrityShareInfo());
            celebrityShareDialog.setSource(shareSource);
            celebrityShareDialog.setShareItems(shareItems);
            celebrityShareDialog.show();
        }

    }
}
