/*
 * Callbacks for a match's lifecycle: start, end, cancel, and the private-match and match-info
 * responses.
 */
package app.assetdownload;

import com.norrira.protobuf.HallProtobuf;

import app.mvp.ContextProvider;

public interface MatchViewListener extends ContextProvider {

    void onMatchStart();

    void onMatchInfo(HallProtobuf.PrivateMatchGameResponse privateMatchGameResponse, HallProtobuf.MatchGameInfoResponse matchGameInfoResponse);

    void onMatchEnd();

    void onMatchCancel();

}
