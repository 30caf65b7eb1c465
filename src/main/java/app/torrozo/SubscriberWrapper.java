/*
 * Wraps a Subscriber<? super T> in a new Subscriber<T> whose onNext, onError and onCompleted each
 * forward the call unchanged to the wrapped subscriber.
 */
package app.torrozo;

import reactive.Subscriber;

public final class SubscriberWrapper {

    public static <T> Subscriber<T> wrap(final
                                                                     Subscriber<? super T> subscriber) {
        return new Subscriber<T>(subscriber) {

            @Override
            public void onCompleted() {
                subscriber.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                subscriber.onError(e);
            }

            @Override
            public void onNext(T t) {
                subscriber.onNext(t);
            }
        };
    }
}
