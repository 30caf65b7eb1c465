package app.activityresult.contract

import android.content.Context
import android.content.Intent

/**
 * An typed contract for result APIs that execute an Activity.
 *
 * @param I the input type passed to [createIntent]
 * @param O the result type produced by the operation, returned from [parseResult]
 */
abstract class ActivityResultContract<I, O> {
    /**
     * Create an `Intent` for the given input.
     */
    abstract fun createIntent(context: Context, input: I?): Intent

    /**
     * Returning null means this contract never supplies a result without building its Intent;
     * override to answer directly.
     */
    open fun getSynchronousResult(context: Context, input: I?): SynchronousResult<O>? {
        return null
    }

    /**
     * Convert the reported result to [O]
     *
     * @param resultCode the `resultCode` reported back
     * @param intent the `Intent` reported back
     * @return the output object
     */
    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    /**
     * Wrapping the value lets a null O be told apart from no synchronous result.
     */
    class SynchronousResult<T>(val value: T) {}
}
