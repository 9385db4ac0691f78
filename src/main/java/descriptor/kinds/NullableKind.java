/*
 * Holds one shared instance of this SharedUtils subtype, built with id 27.
 */
package descriptor.kinds;

import app.misc.SharedUtils;

public final class NullableKind extends SharedUtils {

    public static final NullableKind INSTANCE = new NullableKind(27);

    public NullableKind(int id) {
        super(id);
    }
}
