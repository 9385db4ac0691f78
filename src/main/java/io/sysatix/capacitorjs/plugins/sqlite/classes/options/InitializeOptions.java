/*
 * Gives the initialize call an options type that reads nothing from the call.
 */
package io.sysatix.capacitorjs.plugins.sqlite.classes.options;

import androidx.annotation.NonNull;

import com.getcapacitor.PluginCall;

/**
 * initialize takes no options.
 */
public class InitializeOptions {

    public InitializeOptions(@NonNull PluginCall call) {}
}
