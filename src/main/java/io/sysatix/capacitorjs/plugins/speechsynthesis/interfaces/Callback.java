package io.sysatix.capacitorjs.plugins.speechsynthesis.interfaces;

/**
 * What every callback of this plugin is: the success callbacks extend it.
 */
public interface Callback {
}
