/*
 * Plain holder for an int connection state, a ResultListener and a StateListener. It stores these
 * values without interpreting the state, and gives no getter for the listener.
 */
package app.request;

import app.socket.callback.ResultListener;

public class ConnectionState {

    public ResultListener connection;

    public StateListener listener;

    public int state;

    public int getState() {
        return state;
    }

    public ResultListener getConnection() {
        return connection;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setConnection(ResultListener connection) {
        this.connection = connection;
    }

    public void setListener(StateListener listener) {
        this.listener = listener;
    }

    /**
     * Marker interface with no methods; its nested Callback2 is empty as well.
     */
    public interface StateListener {

        interface Callback2 {

        }
    }
}
