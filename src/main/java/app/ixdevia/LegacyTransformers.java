/*
 * Offers identity pass-throughs: each method returns one of its arguments unchanged and does no
 * other work.
 */
package app.ixdevia;

import reactive.Notification2;
import reactive.Observable2;
import reactive.Observable2.OnSubscribe;
import reactive.Observable2.Operator;

public abstract class LegacyTransformers {

    @Deprecated
    public <T> OnSubscribe<T> keepObservable(OnSubscribe<T> observable) {
        return observable;
    }

    @Deprecated
    public <T, R> Operator<? extends R, ? super T> keepOperator(Operator<? extends R, ? super T> error) {
        return error;
    }

    @Deprecated
    public <T> Throwable keepError(Throwable error) {
        return error;
    }

    @Deprecated
    public <T> Notification2 keepSubscription(Notification2 error) {
        return error;
    }

    /**
     * The observable argument is ignored, and only onSubscribeBeforeHooks is returned.
     */
    @Deprecated
    public <T> OnSubscribe<T> keepObservableFrom(Observable2<? extends T> observable, OnSubscribe<T> onSubscribeBeforeHooks) {
        return onSubscribeBeforeHooks;
    }
}
