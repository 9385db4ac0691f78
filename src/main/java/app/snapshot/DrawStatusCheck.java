/*
 * Acts as a zero-argument function whose behavior depends on kind. Kinds 0 and 1 both send "Native
 * UI did not draw" for the view tag with an empty JSON payload and return Unit. Any other kind
 * returns a Boolean telling whether the session can still show that tag.
 */
package app.snapshot;

import org.json.JSONObject;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class DrawStatusCheck implements Function0<Object> {
    public final NativeUISession bridge;
    public final String viewTag;
    public final int kind;

    public DrawStatusCheck(NativeUISession bridge, String viewTag, int kind) {
        this.kind = kind;
        this.bridge = bridge;
        this.viewTag = viewTag;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.bridge.sendToRuntime(this.viewTag, "Native UI did not draw", new JSONObject());
                break;
            case 1:
                this.bridge.sendToRuntime(this.viewTag, "Native UI did not draw", new JSONObject());
                break;
            default:
                {
                    NativeUISession bridge = this.bridge;
                    String viewTag = this.viewTag;
                    // True only when the session is not closed, not suspended, active, and has a
                    // placement view for viewTag. An active session with no entry for the tag
                    // yields false.
                    return !bridge.closed && !bridge.suspended && bridge.active && bridge.placementViews.containsKey(viewTag);
                }
        }
        return Unit.INSTANCE;
    }
}
