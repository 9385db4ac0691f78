/*
 * Holds one shared instance of this SharedUtils subtype, built with id 27.
 */
package descriptor.kinds;

import app.misc.SharedUtils;

public final class ArrayKind extends SharedUtils {

    public static final ArrayKind INSTANCE = new ArrayKind(27);

    public ArrayKind(int id) {
        super(id);
    }
}
