package response;

/**
 * A parsed reply of the hall socket.
 */
public class ProtoResponse<T> {

    private final T data;

    public ProtoResponse(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
