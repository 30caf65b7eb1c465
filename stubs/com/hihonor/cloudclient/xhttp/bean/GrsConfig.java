// Replacement of Honor's xhttp GrsConfig, written from the project's calls: the GRS settings an XHttp client is built with
// (the project passes it along only).
package com.hihonor.cloudclient.xhttp.bean;

public class GrsConfig {
}
