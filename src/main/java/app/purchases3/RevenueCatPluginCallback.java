/*
 * Adapts a RevenueCatUIPlugin to Function1 over a Map. caseIndex picks which static plugin helper
 * receives the plugin and the map: 0 calls d, and any other value calls f. The helper's result is
 * returned unchanged.
 */
package app.purchases3;

import com.revenuecat.purchases.capacitor.ui.RevenueCatUIPlugin;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class RevenueCatPluginCallback implements Function1 {

    public final int caseIndex;

    public RevenueCatPluginCallback(RevenueCatUIPlugin revenueCatUIPlugin, int caseIndex) {
        this.caseIndex = caseIndex;
        this.plugin = revenueCatUIPlugin;
    }

    public final RevenueCatUIPlugin plugin;

    @Override
    public final Object invoke(Object value) {
        switch (this.caseIndex) {
            case 0:
                // An argument that is not a Map fails with ClassCastException at this cast, before
                // the helper is called.
                return RevenueCatUIPlugin.d(this.plugin, (Map) value);
            default:
                return RevenueCatUIPlugin.f(this.plugin, (Map) value);
        }
    }
}
