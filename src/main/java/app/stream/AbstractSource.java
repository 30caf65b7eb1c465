/*
 * Abstract Observable2 that passes its OnSubscribe to the superclass and leaves subscribeActual,
 * which takes a consumer of Notification2 values, to subclasses.
 */
package app.stream;

import app.callback.Consumer2;
import app.observable.Notification2;
import app.observable.Observable2;
import app.observable.Observable2.OnSubscribe;

public abstract class AbstractSource<T> extends Observable2<T> {

    public AbstractSource(OnSubscribe<T> observer) {
        super(observer);
    }

    public abstract void subscribeActual(Consumer2<? super Notification2> consumer);
}
