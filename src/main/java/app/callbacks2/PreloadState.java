/*
 * Preload states exposing a preloadRequested flag.
 */
package app.callbacks2;

public interface PreloadState {
    boolean isPreloadRequested();

    /**
     * Returns a new object of the same kind with the flag true; other implementations throw
     * NoWhenBranchMatchedException.
     */
    default PreloadState toPreloadState() {
        if (this instanceof LoadingState) {
            return new LoadingState(true);
        } else if (this instanceof UnavailableState) {
            return new UnavailableState(true);
        } else if (this instanceof Configured) {
            Configured c = (Configured) this;
            return c.copy(c.getOfferingId(), c.getOfferings(), c.getTriggeringWorkflowStepId(), true, c.getPreloadedOffering());
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
