package app.callbacks2;

import androidx.fragment.app.g0_2;

public interface PreloadState {
    boolean isPreloadRequested();

    /**
     * Returns the same kind of state with preload requested; any implementation other than these
     * three throws.
     */
    default PreloadState toPreloadState() {
        if (this instanceof LoadingState) {
            return new LoadingState(true);
        } else if (this instanceof UnavailableState) {
            return new UnavailableState(true);
        } else if (this instanceof ConfiguredPaywallState) {
            return ConfiguredPaywallState.copy((ConfiguredPaywallState) this, null, 23);
        } else {
            throw new g0_2(0);
        }
    }
}
