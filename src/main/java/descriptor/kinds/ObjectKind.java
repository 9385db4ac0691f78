/*
 * Holds one shared instance of this SharedUtils subtype, built with id 27.
 */
package descriptor.kinds;

import app.misc.SharedUtils;

public final class ObjectKind extends SharedUtils {

    public static final ObjectKind OBJECT_KIND = new ObjectKind(27);

    public ObjectKind(int id) {
        super(id);
    }
}
