/*
 * Callbacks through which the presenter pushes room info, the list with separators, and change
 * timing to the screen.
 */
package shop.uniqueid.guide;

import com.norrira.games.shop.bean.UniqueIdData;

import java.util.List;

import app.mvp.ContextProvider;

public interface UniqueIdBagView extends ContextProvider {

    void showRoomInfo(long roomId,String barImage);

    void showSurfingList(List<UniqueIdData> list,int type);

    void showChangeTime(long timeInterval,int changeInterval);
}
