/*
 * Provides two shared a_2 instances, LOADING and EMPTY, which add no state of their own.
 */
package paywall.dismissal;

import sl.a_2;

public final class PlaceholderState extends a_2 {

    public static final PlaceholderState LOADING = new PlaceholderState();
    public static final PlaceholderState EMPTY = new PlaceholderState();
}
