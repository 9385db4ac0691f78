// Stands in for lifecycle-runtime's and lifecycle-viewmodel's view-tree owners (renamed, merged; only AARs): e and
// j read and set a view's lifecycle owner, f and k its view-model store owner. A view without its own owner has its
// nearest ancestor's.
package androidx.lifecycle;

import android.view.View;
import android.view.ViewParent;
import java.util.Map;
import java.util.WeakHashMap;

public final class v0_2 {
    private static final Map<View, LifecycleOwner> lifecycleOwners = new WeakHashMap<>();
    private static final Map<View, Object> storeOwners = new WeakHashMap<>();
    private static final Map<h1_2, x0_2> handlesModels = new WeakHashMap<>();

    static <T> T find(Map<View, T> owners, View view) {
        for (Object at = view; at instanceof View; at = ((View) at).getParent()) {
            T owner = owners.get((View) at);
            if (owner != null) {
                return owner;
            }
        }
        return null;
    }

    public static LifecycleOwner e(View view) {
        return find(lifecycleOwners, view);
    }

    public static Object f(View view) {
        return find(storeOwners, view);
    }

    public static void j(View view, LifecycleOwner owner) {
        lifecycleOwners.put(view, owner);
    }

    public static void k(View view, Object owner) {
        storeOwners.put(view, owner);
    }

    /** The saved-state handles' view model of an owner: made on first use, then the same one. */
    public static synchronized x0_2 h(h1_2 owner) {
        return handlesModels.computeIfAbsent(owner, key -> new x0_2());
    }
}
