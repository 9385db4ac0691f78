package app.schema;

import app.callbacks2.ComponentHolder;
import app.remoteconfig.RemoteSettings;

/**
 * Adds no state or behaviour; everything comes from the BaseResult constructor.
 */
public final class ErrorResult extends BaseResult {
    public ErrorResult(final RemoteSettings error, final ComponentHolder message) {
        super( error , message );
    }
}
