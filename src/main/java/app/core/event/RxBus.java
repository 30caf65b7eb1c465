/*
 * Publishes any object on one shared PublishProcessor and hands out per-type Flowable views that
 * deliver on the Android main thread. The single instance is created when SingletonHolder is first
 * loaded, which happens on the first getInstance call.
 */
package app.core.event;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

public class RxBus {

    public final FlowableProcessor<Object> processor;


    private RxBus() {
        // toSerialized lets post be called from several threads at once without breaking the
        // processor's ordering rules.
        processor = PublishProcessor.create().toSerialized();
    }


    public static RxBus getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * 发布消息
     *
     * @param o 事件
     */
    public void post(@NonNull Object o) {
        // A PublishProcessor keeps nothing, so an event posted before a subscriber exists never
        // reaches it.
        processor.onNext(o);
    }


    /**
     * toObservable 按类型过滤事件并在主线程返回流
     *
     * @param eventType 事件类型
     * @param <T>       泛型类型
     * @return Flowable
     */
    public <T> Flowable<T> toObservable(Class<T> eventType) {
        // ofType also passes subclasses of eventType. onBackpressureLatest drops older pending
        // events when the main thread falls behind.
        return processor.ofType(eventType).onBackpressureLatest().observeOn(AndroidSchedulers.mainThread());
    }


    private static class SingletonHolder {

        private static RxBus instance = new RxBus();

        public static RxBus getInstance() {
            return instance;
        }

    }
}
