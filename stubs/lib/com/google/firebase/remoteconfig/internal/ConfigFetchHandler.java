// Stand-in for Firebase Remote Config's ConfigFetchHandler (not served here): the fetch metadata it writes.
package com.google.firebase.remoteconfig.internal;

public class ConfigFetchHandler {
    public final ConfigMetadataClient g;

    public ConfigFetchHandler(ConfigMetadataClient metadata) {
        this.g = metadata;
    }
}
