/*
 * Field-less ConditionalModifier result shared through its single INSTANCE.
 */
package paywall.bridge;

import sl.ConditionalModifier;

public final class NullResult extends ConditionalModifier {
    public static final NullResult INSTANCE = new NullResult();
}
