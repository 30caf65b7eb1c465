package com.norrira.yallagames;

import com.common.support.firebreak.config.HttpConfig;
import com.common.support.firebreak.config.HttpRequestType;
import com.common.support.firebreak.http.FireBreakChannel;
import com.common.support.firebreak.http.IHttpChannelProtocol;

/**
 * Picks the long link that carries a proxied request: a GET of a file (a last path part with an
 * extension: scripts, pictures, packages) takes the resource link, every API call the main one.
 * FireBreak hands the URL without its query.
 */
public class FireBreakChannelProtocol implements IHttpChannelProtocol {

    @Override
    public FireBreakChannel getHttpChannel(HttpConfig httpConfig) {
        String url = httpConfig.getUrl();
        String lastPart = url.substring(url.lastIndexOf('/') + 1);
        boolean file = httpConfig.getHttpRequestType() == HttpRequestType.GET && lastPart.contains(".")
                && url.indexOf("://") + 2 < url.lastIndexOf('/');
        return file ? FireBreakChannel.RESOURCE : FireBreakChannel.MAIN;
    }
}
