package app.callback;

import java.util.concurrent.Callable;

/**
 * A {@link Callable} that computes a result value
 * without declaring a checked exception.
 */
public interface ResultCallable<R> extends Callable<R> {
    /**
     * Redeclared without a throws clause, so callers need not catch Exception.
     */
    @Override
    R call();
}
