// Replacement of the Qiniu upload SDK (common.FixedZone), written from the project's calls: the upload hosts to use.
package com.qiniu.android.common;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FixedZone {
    private final List<String> upDomains;

    public FixedZone(String[] upDomains) {
        this.upDomains = upDomains == null ? Collections.<String>emptyList() : Arrays.asList(upDomains);
    }

    public List<String> getUpDomains() {
        return upDomains;
    }
}
