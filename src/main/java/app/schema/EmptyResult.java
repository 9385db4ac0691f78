package app.schema;

import app.callbacks2.ComponentHolder;
import app.remoteconfig.RemoteSettings;

/**
 * Another BaseResult variant with no state of its own.
 */
public final class EmptyResult extends BaseResult {
    public EmptyResult(final RemoteSettings config, final ComponentHolder state) {
        super( config , state );
    }
}
