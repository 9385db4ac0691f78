/*
 * Abstract SharedUtils subtype whose constructor only forwards its id upward.
 */
package descriptor.kinds;

import app.misc.SharedUtils;

public abstract class SealedKind extends SharedUtils {
    public SealedKind(int id) {
        super(id);
    }
}
