/*
 * Keeps an ordered list of gift animations and plays them one at a time through the native
 * controller on the GL thread. inQueue adds an entry and calls goRun. goRun starts the head entry
 * once per call while its count lasts, and the isRun flag blocks further starts until onPlayFinish
 * clears it and calls goRun again. When the head's count reaches zero, goRun removes it and posts
 * a NEXT message through the weak handler to start the following entry.
 */
package org.cocos2dx.lib.out.gift;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.norrira.yallagames.StringDecoder;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

/**
 * 播放队列
 */
public class YLGiftQueue {
    private final String TAG = YLGiftQueue.class.getSimpleName();

    private final int NEXT = 1;

    public static class QueueModel {
        public String animationname;
        public String atlasfilename;
        public String filename;
        public String fordername;
        /**
         * Remaining plays; goRun lowers it by one per start and removes the entry once it is zero.
         */
        public int number = 0;//播放次数
        public float scale = 1.0F;
        public float x = 0.0F;
        public float y = 0.0F;
        public boolean isStick = false;
    }


    private List<QueueModel> queueDatas = new LinkedList<>();    //礼物播放队列

    /**
     * Set when goRun starts a play and cleared by onPlayFinish, exitActivityAndGift or onDestroy;
     * goRun returns early while it is set.
     */
    private AtomicBoolean isRun = new AtomicBoolean();            //队列是否开始工作
    private YLGiftController giftController;

    private WeakReferenceHandler weakReferenceHandler;
    private Cocos2dxGLSurfaceView mGLSurfaceView;

    public YLGiftQueue(YLGiftController giftController, Cocos2dxGLSurfaceView mGLSurfaceView) {
        this.giftController = giftController;
        isRun.set(false);
        weakReferenceHandler = new WeakReferenceHandler(this);
        this.mGLSurfaceView = mGLSurfaceView;
    }

    //将数据放入播放队列
    public synchronized void inQueue(QueueModel model) {
        if (queueDatas.size() > 0) {
            if (model.isStick) {//置顶礼物插到第一个非置顶礼物之前（不早于第二位）
                // Index 0 is skipped because the head may be playing; with [A pinned, B pinned, C]
                // the loop stops at C, so the new entry goes between B and C.
                int stickIndex = 1;
                for (int i = 1; i < queueDatas.size(); i++) {
                    QueueModel queueModel = queueDatas.get(i);
                    if (!queueModel.isStick) {
                        stickIndex = i;
                        break;
                    }
                }
                queueDatas.add(stickIndex, model);
            } else {
                queueDatas.add(model);
            }

        } else {
            queueDatas.add(model);
        }
        goRun();
    }

    //执行队列
    public synchronized void goRun() {
        QueueModel model = null;
        if (!isRun.get()) {
            isRun.set(true);
        } else {
            Log.e(TAG, StringDecoder.decode(""));
            return;
        }
        if (queueDatas.size() > 0) {
            model = queueDatas.get(0);
        }

        if (model != null) {
            // With number 2 the entry starts on two goRun calls, each waiting for onPlayFinish;
            // the third call finds 0 and removes it.
            if (model.number > 0) {
                model.number--;
                if (mGLSurfaceView != null) {
                    final QueueModel data = model;
                    // Playback runs on the GL render thread, and isRun stays set until
                    // onPlayFinish is called.
                    mGLSurfaceView.queueEvent(new Runnable() {
                        @Override
                        public void run() {
                            Log.i(TAG, StringDecoder.decode(""));
                            giftController.play(data.fordername, data.filename, data.atlasfilename, data.animationname, data.scale, data.x, data.y);
                            Log.i(TAG, StringDecoder.decode(""));
                        }
                    });
                }
            } else {
                isRun.set(false);
                outQueue(model);
                if (queueDatas.size() > 0) {
                    // The next entry is started from the handler's message loop on a later turn
                    // rather than by a direct call.
                    weakReferenceHandler.obtainMessage(NEXT).sendToTarget();
                    Log.d(TAG, StringDecoder.decode(""));
                } else {
                    Log.e(TAG, StringDecoder.decode(""));
                }
            }
        } else {
            isRun.set(false);
        }
    }

    //将数据从队列中去掉
    public synchronized void outQueue(QueueModel data) {
        queueDatas.remove(data);
    }

    //销毁队列
    public void onDestroy() {
        // Only clears the flag; queued entries and pending messages stay.
        isRun.set(false);
    }

    //重置队列
    public synchronized void reset() {
        // Dropping pending NEXT messages stops a queued one from running goRun after the clear;
        // isRun is left unchanged.
        weakReferenceHandler.removeMessages(NEXT);
        queueDatas.clear();
    }

    public synchronized void onPlayFinish() {
        Log.e(TAG, StringDecoder.decode("") + queueDatas.size());
        isRun.set(false);
        if (queueDatas.size() > 0) {
            goRun();
        }
    }

    public void doHandler(Message msg) {
        if (msg.what == NEXT) {
            goRun();
        }
    }

    /**
     * Holds the queue weakly so a pending message does not keep it reachable; messages run on the
     * Looper of the thread that built the queue.
     */
    public static class WeakReferenceHandler extends Handler {
        private final WeakReference<YLGiftQueue> weakFragment;

        public WeakReferenceHandler(YLGiftQueue fragment) {
            weakFragment = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            YLGiftQueue fragment = weakFragment.get();
            if (fragment != null) {
                fragment.doHandler(msg);
            }
        }
    }

    public synchronized void exitActivityAndGift() {
        // Acts only while a play is in progress: clears the native animations and marks the queue
        // idle, leaving queued entries in place.
        if (isRun.get()) {
            Log.e(TAG, StringDecoder.decode("") + queueDatas.size());
            giftController.clearGiftAnimation();
            isRun.set(false);
        }
    }
}
