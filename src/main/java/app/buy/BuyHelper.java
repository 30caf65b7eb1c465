/*
 * Final class whose static bindPayCallback accepts a PayCallback and does nothing.
 */
package app.buy;

public final class BuyHelper {

    public static void bindPayCallback(BuyView.PayCallback callback){

    }
}
