// Replacement of the Qiniu upload SDK (storage.Configuration), written from the project's calls: the upload zone the caller
// chose (the stand-in UploadManager sends to its setting's address instead).
package com.qiniu.android.storage;

import com.qiniu.android.common.FixedZone;

public final class Configuration {
    final FixedZone zone;

    private Configuration(Builder builder) {
        zone = builder.zone;
    }

    public static class Builder {
        private FixedZone zone;

        public Builder zone(FixedZone zone) {
            this.zone = zone;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
