// Replacement of Honor's baselib BaseReq, written from the project's calls: the base of the request beans the vendored Honor
// clients send (they add their own fields) with the device's terminal info.
package com.hihonor.baselib;

public class BaseReq {
    public TerminalInfo terminalInfo;
}
