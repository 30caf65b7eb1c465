/*
 * Reports an associate event twice. The first record is a tracking event whose payload joins the
 * in-game flag, league flag, socket-login flag, description and current time in milliseconds with
 * commas. The second is an "AssociateEvent" log holding the same facts plus the user ids and the
 * visible page's class name. The two methods differ only in the tracking type used for the first
 * record: type 3 versus type 1.
 */
package app.associate;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

import app.codec.SocketManager;
import app.game.ServiceRegistry;
import app.util2.AppContextHolder;
import tracking.EventReporter;

public class AssociateEventLogger {

    public static void logAssociateEvent(int id, String desc, boolean isLeague) {
        // Example payload while playing, not in a league and logged in, with desc "x":
        // "true,false,true,x," followed by the millisecond time. desc is appended as is.
        EventReporter.trackEventType3(id, ServiceRegistry.getInstance().getPrimaryHandler().isPlaying()+","+isLeague+","+ SocketManager.getInstance().isLoggedIn()+","+desc+","+System.currentTimeMillis());
        // Pending tracking events are flushed after every record rather than left for later.
        EventReporter.flushPendingEvents();
        Fragment currentFragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
        // When no fragment is visible, the page name is an empty string.
        String pageName = currentFragment == null ? "" : currentFragment.getClass().getName();

        HashMap<String,String> hashMap = new HashMap<>();
        hashMap.put("AssociateEventId" , String.valueOf(id));
        hashMap.put("AssociateUserId" , ServiceRegistry.getInstance().getUserSession().getUserId() + "");
        hashMap.put("AssociateUserPrettyId" , ServiceRegistry.getInstance().getUserSession().getPrettyId() + "");
        hashMap.put("PageName",pageName);
        hashMap.put("InLeague",isLeague + "");
        hashMap.put("InGame", ServiceRegistry.getInstance().getPrimaryHandler().isPlaying() + "");
        hashMap.put("isAssociateConnect", SocketManager.getInstance().isLoggedIn() + "");
        hashMap.put("AssociateContent",desc);
        EventReporter.logFirebaseEventWithParams(AppContextHolder.getContext(), "AssociateEvent", hashMap);
    }

    /**
     * 打点AssociateEventId、AssociateUserId、AssociateUserPrettyId、PageName借口参数
     */
    public static void trackAssociateEvent(int id, String desc, boolean isLeague){
        // Same payload as logAssociateEvent, but reported as tracking type 1.
        EventReporter.trackEventType1(id, ServiceRegistry.getInstance().getPrimaryHandler().isPlaying()+","+isLeague+","+ SocketManager.getInstance().isLoggedIn()+","+desc+","+System.currentTimeMillis());
        EventReporter.flushPendingEvents();
        Fragment currentFragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
        String pageName = currentFragment == null ? "" : currentFragment.getClass().getName();

        HashMap<String,String> hashMap = new HashMap<>();
        hashMap.put("AssociateEventId" , String.valueOf(id));
        hashMap.put("AssociateUserId" , ServiceRegistry.getInstance().getUserSession().getUserId() + "");
        hashMap.put("AssociateUserPrettyId" , ServiceRegistry.getInstance().getUserSession().getPrettyId() + "");
        hashMap.put("PageName",pageName);
        hashMap.put("InLeague",isLeague + "");
        hashMap.put("InGame", ServiceRegistry.getInstance().getPrimaryHandler().isPlaying() + "");
        hashMap.put("isAssociateConnect", SocketManager.getInstance().isLoggedIn() + "");
        hashMap.put("AssociateContent",desc);
        EventReporter.logFirebaseEventWithParams(AppContextHolder.getContext(), "AssociateEvent", hashMap);
    }
}
