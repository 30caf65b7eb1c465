/*
 * Chooses and opens the share dialog matching the type stored in a ShareWrapper, passing along the
 * source and the selected friends. The setters must run before dispatch(), which reads
 * shareWrapper without a null check.
 */
package app.friends.dialog;

import android.content.Context;

import com.norrira.games.friends.entity.RoomShareItem;
import com.norrira.games.friends.entity.ShareWrapper;

import java.util.List;

public class ShareDispatcher {

    public Context context;
    public int source;
    public List<RoomShareItem> shareItems;
    public ShareWrapper shareWrapper;

    public ShareDispatcher(Context context) {
        this.context = context;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setShareItems(List<RoomShareItem> shareItems) {
        this.shareItems = shareItems;
    }

    public void setShareWrapper(ShareWrapper shareWrapper) {
        this.shareWrapper = shareWrapper;
    }

    public void dispatch() {
        // Each type code from 1 to 5 maps to one dialog, and any other value opens nothing. Every
        // call builds a new dialog, so calling dispatch twice shows two.
        int type = shareWrapper.getType();
        if (type == 2) {
            //房间分享
            RoomShareDialog roomShareDialog = new RoomShareDialog(context);
            roomShareDialog.setRoomInfo(shareWrapper.getRoomShareInfo());
            // Room dialogs take source through setShareType, while the activity and celebrity
            // dialogs below take it through setSource.
            roomShareDialog.setShareType(source);
            roomShareDialog.setShareItems(shareItems);
            roomShareDialog.show();
        } else if (type == 3) {
			//房间内活动分享
            RoomActivityShareDialog dlg = new RoomActivityShareDialog(context);
            dlg.setShareInfo(shareWrapper.getRoomActivityShareInfo());
            dlg.setShareType(source);
            dlg.setSelectedFriends(shareItems);
            dlg.show();
        } else if (type == 4) {
			//房间内的预览活动分享
            RoomPreActivityShareDialog dlg = new RoomPreActivityShareDialog(context);
            dlg.setShareInfo(shareWrapper.getRoomPreActivityShareInfo());
            dlg.setShareType(source);
            dlg.setSelectedFriends(shareItems);
            dlg.show();
        } else if (type == 1) {
            //活动分享
            ActivityShareDialog dlg = new ActivityShareDialog(context);
            // Each dialog gets only the info object that matches its type; the wrapper's other
            // getters are not read.
            dlg.setShareInfo(shareWrapper.getActivityShareInfo());
            dlg.setSource(source);
            dlg.setShareItems(shareItems);
            dlg.show();
        } else if (type == 5) {
            //名人堂分享
            CelebrityShareDialog celebrityShareDialog = new CelebrityShareDialog(context);
            celebrityShareDialog.setShareInfo(shareWrapper.getCelebrityShareInfo());
            celebrityShareDialog.setSource(source);
            celebrityShareDialog.setShareItems(shareItems);
            celebrityShareDialog.show();
        }
    }
}
