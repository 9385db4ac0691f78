/*
 * Wraps one Capacitor PluginCall as a Function1 whose caseIndex, fixed at construction, decides
 * how invoke treats its argument. Index 0 passes the argument as a String, together with the call,
 * to RevenueCatUIPlugin.c and returns that result. Any other index reads the argument as a
 * Boolean, settles the call and returns Unit.
 */
package app.purchases3;

import com.getcapacitor.PluginCall;
import com.revenuecat.purchases.capacitor.ui.RevenueCatUIPlugin;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CapacitorCallback implements Function1 {

    public final int caseIndex;

    public CapacitorCallback(PluginCall pluginCall, int caseIndex) {
        this.caseIndex = caseIndex;
        this.bridge = pluginCall;
    }

    public final PluginCall bridge;

    @Override
    public final Object invoke(Object value) {
        switch (this.caseIndex) {
            case 0:
                return RevenueCatUIPlugin.c(this.bridge, (String) value);
            default:
                // A null argument or a non-Boolean argument throws during this unboxing, before
                // the call is resolved or rejected.
                boolean booleanValue = ((Boolean) value).booleanValue();
                PluginCall pluginCall = this.bridge;
                // True resolves the call with no data. False rejects it with a fixed message and
                // null for the three trailing arguments.
                if (booleanValue) {
                    pluginCall.resolve();
                } else {
                    pluginCall.reject("Native ad projection did not finish hiding", null, null, null);
                }
                return Unit.INSTANCE;
        }
    }
}
