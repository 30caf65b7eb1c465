/*
 * Owns one game engine for an activity. scheduleStart spaces out launches, launchGame builds and
 * configures the engine and hands its view to the listener, and destroyEngine tears it down.
 * Lifecycle forwarding and teardown are queued on a single-thread executor, so they run in
 * submission order; starts run on the caller or, when delayed, on the main-looper handler. The
 * static resuming flag and lastResumeTime are shared by every instance. resuming is set when a
 * launch begins and cleared only after a queued destroy finishes, and lastResumeTime records the
 * last teardown for the five-second spacing.
 */
package app.assetdownload;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.norrira.games.engine.GameEngine;
import com.norrira.games.engine.RuntimeProxy;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import layaair.game.browser.ConchJNI;

import app.audio.api.ChatEventListener;
import app.audio.config.AppConfig2;

/**
 * description ：游戏引擎持有者
 */
public class GameHost {

    /**
     * Published by launchGame after every attempt, whether or not a view was obtained;
     * scheduleStart uses it to tear down the previous engine.
     */
    public static volatile GameHost instance;
    /**
     * Gates runJs; scripts sent while it is false are dropped.
     */
    public boolean jsReady;
    public Context context;
    public GameEngine gameEngine;
    public RuntimeProxy runtimeProxy;
    /**
     * Because there is one worker, resume, pause, stop and destroy never overlap and keep the
     * order they were submitted in.
     */
    public ExecutorService executor  = Executors.newSingleThreadExecutor();//单线程线程池
    public ChatEventListener listener;
    public AppConfig2 config;
    public View gameView;
    public Activity activity;
    /**
     * Counts retries across every launchGame call on this object and is not reset, so all launches
     * share the three-retry budget.
     */
    public int retryCount;
    /**
     * Holds the delayed starts posted by scheduleStart, which destroyEngine purges.
     */
    public Handler mainHandler ;

    public GameHost(Context context) {
        mainHandler= new Handler(Looper.getMainLooper());
        this.context = context;
    }

    public void onDestroyGame() {
        destroyEngine();
    }

    public static volatile boolean resuming;//游戏正在启动或运行中，销毁完成后才重置
    public static long lastResumeTime;//上次销毁引擎的时间

    /**
     * Each forwarder reads gameEngine on the executor, so a call queued after a teardown finds
     * null and does nothing; onPause and onStop follow the same pattern.
     */
    public void onResume() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (null == gameEngine) {
                    return;
                }
                gameEngine.game_plugin_onResume();
            }

        });
    }
    public void onPause() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (null == gameEngine) {
                    return;
                }
                gameEngine.game_plugin_onPause();
            }

        });
    }
    public void onStop() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (null == gameEngine) {
                    return;
                }
                gameEngine.game_plugin_onStop();
            }

        });
    }

    public void destroyEngine() {
        //在单线程池中销毁引擎
        executor.execute(new Runnable() {
            @Override public void run() {
                // The teardown needs both a view and an engine, but resuming is cleared in every
                // case so the next scheduleStart can launch.
                if(gameView!=null){//上次未运行结束
                    if (null != gameEngine) {
                        gameEngine.game_plugin_onDestory();
                        gameEngine.game_plugin_set_runtime_proxy(null);
                        gameEngine.setGameEngineListener(null);

                        // Clearing these references makes forwarders queued later skip the engine.
                        runtimeProxy = null;
                        gameEngine = null;
                        gameView = null;
                        //只有销毁的时候才重设时间
                        lastResumeTime= System.currentTimeMillis();//重置回去
                    }
                }
                resuming=false;//执行结束
            }
        });
        // This runs on the calling thread at once, not on the executor, so pending delayed
        // launches are dropped before the queued teardown runs.
        mainHandler.removeCallbacksAndMessages(null);

    }
    public void runJs(String string){
        if(jsReady){
            try {
                // Any exception from the script call is printed and swallowed.
                ConchJNI.RunJS(string);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }
    public void startGame(Activity activity) {
        // Every start goes through scheduleStart, so the resuming check and the five-second
        // spacing apply.
        scheduleStart(activity, null);
    }
    public void setListener(ChatEventListener listener) {
        this.listener = listener;

    }
    public void setJsReady(boolean jsReady) {
        this.jsReady = jsReady;
    }

    public void setConfig(AppConfig2 config) {
        this.config = config;
    }


    /**
     * 创建并初始化游戏引擎，获取不到游戏视图时最多重试三次
     */

    public void launchGame(Activity activity) {
        // config is read without a null check, so setConfig must come first. When no view comes
        // back, the engine is unhooked and the method recurses: with retryCount at 0, the attempts
        // run at 0, 1, 2 and 3, and the fourth failure gives up, so at most four engines are
        // built.
        this.activity=activity;

        runtimeProxy=new RuntimeProxy(activity) ;
        gameEngine = new GameEngine(activity);
        gameEngine.setGameEngineListener(listener);
        gameEngine.setBuildType(config.getBuildType());
        gameEngine.game_plugin_set_runtime_proxy(runtimeProxy);// 设置 runtime proxy
        gameEngine.game_plugin_set_option("localize",  config.isDebuggable()?"true":"false");
        gameEngine.game_plugin_set_option("gameUrl", config.getAppName());
        gameEngine.game_plugin_init(3);
        gameView = gameEngine.game_plugin_get_view();
        if(gameView==null){
            if(retryCount<3){
                gameEngine.game_plugin_onDestory();
                gameEngine.game_plugin_set_runtime_proxy(null);
                gameEngine.setGameEngineListener(null);
                retryCount++;
                launchGame(activity);
                return;
            }else {
                // After the retries run out, instance is still published with gameView null, so a
                // later destroyEngine skips the teardown but still clears resuming.
                if(listener!=null){
                    listener.onReady();
                }
                instance = this;
                return;
            }
        }
        // On success the listener gets onClosed first, then onLocalViewReady with the view;
        // instance is set between the two.
        if(listener!=null){
            listener.onClosed();
        }
        instance = this;
        if(listener!=null){
            listener.onLocalViewReady(gameView);
        }

    }
    public void scheduleStart(Activity activity,Bundle savedInstanceState){

        // A launch is still marked active, so the current instance is told to tear down and this
        // start is retried in one second. The post comes after destroyEngine's handler purge, so
        // it survives, and it repeats through startGame until the queued teardown clears resuming.
        if(resuming){
            //延迟启动，
            try {
                if(instance!=null){
                    instance.destroyEngine();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startGame(activity);
                }
            }, 1000);
            return;
        }
        // Set before launching so an overlapping call takes the retry path above.
        resuming=true;
        long timeInterval = 5000;
        boolean need = false;
        long currentTime=System.currentTimeMillis();
        // Example: a teardown 2000 ms ago gives 2000, which is not above 5000, so the launch is
        // posted with a delay of 5000 - 2000 = 3000 ms. With lastResumeTime still 0, the
        // difference is the whole clock value and the launch is immediate.
        if(currentTime - lastResumeTime > timeInterval ){
            need = true;
        } else {
            need = false;
        }

        if(need){
            launchGame(activity);
        }else{
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    launchGame(activity);
                }
            }, timeInterval - (currentTime - lastResumeTime));
        }
    }

}
