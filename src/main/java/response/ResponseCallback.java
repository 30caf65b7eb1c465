package response;

/**
 * Receives the replies of a {@link request.ProtoRequest}.
 */
public interface ResponseCallback<T> {

    void onResponse(ProtoResponse<T> response);

    /**
     * No reply came within the request's timeout.
     */
    default void onTimeOut() {
    }

    /**
     * True when the caller handles the reply's error codes itself.
     */
    default boolean dealErrorCode() {
        return false;
    }
}
