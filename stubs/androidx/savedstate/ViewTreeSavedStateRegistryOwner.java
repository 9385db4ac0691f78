// Stands in for androidx.savedstate's ViewTreeSavedStateRegistryOwner (only an AAR): a view's saved-state registry
// owner; a view without its own has its nearest ancestor's.
package androidx.savedstate;

import android.view.View;
import java.util.Map;
import java.util.WeakHashMap;

public final class ViewTreeSavedStateRegistryOwner {
    private static final Map<View, Object> owners = new WeakHashMap<>();

    public static Object get(View view) {
        for (Object at = view; at instanceof View; at = ((View) at).getParent()) {
            Object owner = owners.get((View) at);
            if (owner != null) {
                return owner;
            }
        }
        return null;
    }

    public static void set(View view, Object owner) {
        owners.put(view, owner);
    }
}
