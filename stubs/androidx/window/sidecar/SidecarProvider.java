// Stands in for the window sidecar provider (androidx.window.sidecar.SidecarProvider) that device makers supply.
// This machine has none: no implementation, and asking its version is unsupported.
package androidx.window.sidecar;

import android.content.Context;

public final class SidecarProvider {
    public static SidecarInterface getSidecarImpl(Context context) {
        return null;
    }

    public static String getApiVersion() {
        throw new UnsupportedOperationException("no window sidecar on this device");
    }
}
