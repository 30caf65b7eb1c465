/*
 * Starts and stops the socket foreground service around the team and Jackaroo pre-game screens,
 * through one process-wide instance. A start happens only when nothing is running and the lobby's
 * current fragment is one of those two. A stop clears the flag at once but stops the service 1.5
 * seconds later on the main looper. Both paths first clear pending handler work, so a start made
 * within that delay cancels the queued stop and the service keeps running.
 */
package app.calroto;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.norrira.game.socket.game.SocketForegroundService;
import com.norrira.games.battle.jackaroo.match.JackarooPreFragment;
import com.norrira.games.battle.team.TeamGamePreFragment;

import app.core.SessionHub;

/**
 * 前台服务管理器
 * 负责控制Socket前台服务的启动和停止
 */
public final class ForegroundServiceManager {
    
    /**
     * True after a successful start call; it flips back to false as soon as a stop is requested,
     * before the delayed stop actually runs.
     */
    public boolean foregroundStarted = false;
    /**
     * Created lazily by the first stop and then reused; only stop posts work to it.
     */
    public Handler handler;
    
    /**
     * 单例持有者
     */
    public static class InstanceHolder {
        /**
         * The holder class delays creating the instance until getInstance first loads it, and
         * class initialization ensures it is created once.
         */
        public static final ForegroundServiceManager INSTANCE = new ForegroundServiceManager();
    }
    
    public static ForegroundServiceManager getInstance() {
        return InstanceHolder.INSTANCE;
    }
    
    /**
     * 启动前台服务（如果需要）
     * @param context 上下文
     */
    public void startForegroundIfNeeded(Context context) {
        if (foregroundStarted) {
            return;
        }
        Fragment top = SessionHub.getInstance().getLobbyView().getTopFragment();
        if (top instanceof TeamGamePreFragment || top instanceof JackarooPreFragment) {
            try {
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
                
                Intent serviceIntent = new Intent(context, SocketForegroundService.class);
                // On Android O and above startForegroundService is used, which obliges the service
                // to call startForeground soon after; older versions use plain startService.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(serviceIntent);
                } else {
                    context.startService(serviceIntent);
                }
                // Set only after the start call returns, so an exception leaves the flag false and
                // a later call tries again.
                foregroundStarted = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * 停止前台服务
     * @param context 上下文
     */
    public void stopForegroundService(Context context) {
        if (!foregroundStarted) {
            return;
        }
        
        try {
            foregroundStarted = false;
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            } else {
                handler.removeCallbacksAndMessages(null);
            }
            
            // The runnable captures the context passed to this call and keeps it alive until the
            // delay ends.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        Intent serviceIntent = new Intent(context, SocketForegroundService.class);
                        context.stopService(serviceIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 1500);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
