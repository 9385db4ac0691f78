// Stand-in for the paywall UI library's builder of a checkpoint screen's options (renamed): not served as a jar.
// Holds what the screen is built from; the Compose screen that reads it is not here.
package tl;

public final class a0_2 {
    /** Asked to close. */
    public final Object a;
    /** Dismiss request, with whether the customer has an active subscription. */
    public Object h;
    /** Outcome report. */
    public Object r;
    /** Error screen presenter. */
    public Object p;
    /** Custom variables. */
    public Object i;
    /** Error report. */
    public Object q;
    /** Checkpoint status report. */
    public Object e;
    /** Workflow, offerings, UI config, the two further values of the workflow, and the checkpoint's name. */
    public Object j;
    public Object l;
    public Object k;
    public Object m;
    public Object n;
    public Object o;

    public a0_2(Object onClose) {
        this.a = onClose;
    }
}
