/*
 * Reads each method's options from the call's data and passes them with the call to
 * FirebaseAuthentication, which answers the call later from the completed task. No method here
 * resolves or rejects the call itself.
 */
package io.sysatix.capacitorjs.plugins.firebase.authentication;

import com.getcapacitor.JSObject;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;

/**
 * The web layer's entry to FirebaseAuthentication.
 */
@CapacitorPlugin(name = "FirebaseAuthentication")
public class FirebaseAuthenticationPlugin extends Plugin {

    private FirebaseAuthentication implementation;

    @Override
    public void load() {
        // Made in load, so the sign-in service instance is taken when the plugin loads.
        implementation = new FirebaseAuthentication();
    }

    @PluginMethod
    public void signInWithCustomToken(PluginCall call) {
        implementation.signInWithCustomToken(call, call.getData().getString("token", null));
    }

    @PluginMethod
    public void signInWithCredential(PluginCall call) {
        JSObject data = call.getData();
        // Any option that is missing reaches the implementation as null.
        implementation.signInWithCredential(call, data.getString("providerId", null), data.getString("idToken", null),
                data.getString("accessToken", null), data.getString("nonce", null));
    }

    @PluginMethod
    public void getIdToken(PluginCall call) {
        // forceRefresh is false unless the call sets it.
        implementation.getIdToken(call, call.getData().optBoolean("forceRefresh", false));
    }

    @PluginMethod
    public void reload(PluginCall call) {
        implementation.reload(call);
    }
}
