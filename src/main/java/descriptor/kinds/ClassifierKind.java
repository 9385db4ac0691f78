/*
 * Abstract SharedUtils subtype whose constructor only forwards its id upward.
 */
package descriptor.kinds;

import app.misc.SharedUtils;

public abstract class ClassifierKind extends SharedUtils {
    public ClassifierKind(int id) {
        super(id);
    }
}
