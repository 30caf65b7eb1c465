/*
 * Single-method listener passing four integer codes from one response.
 */
package app.share2;

public interface GotNumCallback {

    void onGotNum(int responseCode, int userRole, int roomStatus,
                  int responseFlag);

}
