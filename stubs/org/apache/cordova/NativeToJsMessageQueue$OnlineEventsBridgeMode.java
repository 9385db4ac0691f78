// Stand-in for Cordova's native-to-JS online-events bridge mode (not served): its bridge, the network state it sets
// next (b) and whether a flip is pending (c).
package org.apache.cordova;

public class NativeToJsMessageQueue$OnlineEventsBridgeMode {
    public final app.ui.BridgeHolder a;
    public boolean b;
    public boolean c;

    public NativeToJsMessageQueue$OnlineEventsBridgeMode(app.ui.BridgeHolder bridge) {
        this.a = bridge;
    }
}
