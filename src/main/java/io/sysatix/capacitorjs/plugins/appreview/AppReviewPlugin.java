/*
 * Creates AppReview with this plugin in load and turns each web call into one AppReview request.
 * openAppStore answers at once, while requestReview answers only when the review flow reports its
 * outcome through an inline EmptyCallback.
 */
package io.sysatix.capacitorjs.plugins.appreview;

import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;

import io.sysatix.capacitorjs.plugins.appreview.interfaces.EmptyCallback;

/**
 * The web layer's entry to AppReview: the store page and the in-app review.
 */
@CapacitorPlugin(name = "AppReview")
public class AppReviewPlugin extends Plugin {

    private AppReview implementation;

    @Override
    public void load() {
        implementation = new AppReview(this);
    }

    @PluginMethod
    public void openAppStore(PluginCall call) {
        // An absent appId reaches AppReview as null.
        implementation.openAppStore(call.getData().getString("appId", null));
        // The call is resolved right after the request is made, so the outcome of opening the
        // store page is never reported to the web layer.
        call.resolve();
    }

    @PluginMethod
    public void requestReview(PluginCall call) {
        implementation.requestReviewFlow(new EmptyCallback() {
            @Override
            public void success() {
                call.resolve();
            }

            @Override
            public void error(Exception exception) {
                // The rejection carries the exception's message and the exception itself, with no
                // error code and no data.
                call.reject(exception.getMessage(), null, exception, null);
            }
        });
    }
}
