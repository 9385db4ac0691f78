/*
 * AppReviewPlugin implements this inline: success resolves the call and error rejects it.
 */
package io.sysatix.capacitorjs.plugins.appreview.interfaces;

/**
 * Told how a call that gives back no value ended.
 */
public interface EmptyCallback {
    void success();

    void error(Exception exception);
}
