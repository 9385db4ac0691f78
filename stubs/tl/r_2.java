// Stand-in for the paywall UI library's arguments of its Activity (renamed; not served): the offering to show (none:
// the current one) and whether the screen shows a close button.
package tl;

public final class r_2 {
    public final String offeringId;
    public final boolean showCloseButton;

    public r_2(String offeringId, boolean showCloseButton) {
        this.offeringId = offeringId;
        this.showCloseButton = showCloseButton;
    }
}
