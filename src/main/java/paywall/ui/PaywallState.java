/*
 * Immutable bundle of ten constructor values kept in public final fields. Nothing is validated or
 * copied on the way in. Null strings and the caller's objects are therefore stored exactly as
 * given.
 */
package paywall.ui;

import java.util.LinkedHashMap;

import app.dispatch.p1_2;

import tl.e0_2;
import tl.x_2;

public final class PaywallState {

    public final ie.i_2 configuration;
    public final boolean showCloseButton;
    public final boolean showFooter;
    /**
     * Stored by reference, so any later change the caller makes to this map shows through this
     * state.
     */
    public final LinkedHashMap fontOverrides;
    public final String title;
    public final a0.b_2 dialogTheme;
    public final String subtitle;
    public final p1_2 optionsProvider;
    public final e0_2 layoutHints;
    public final x_2 monitor;

    public PaywallState(ie.i_2 configuration, boolean showCloseButton, boolean showFooter, LinkedHashMap fontOverrides, String title, a0.b_2 dialogTheme, String subtitle, p1_2 optionsProvider, al.j_2 layoutHints, al.r_2 monitor) {
        this.configuration = configuration;
        this.showCloseButton = showCloseButton;
        this.showFooter = showFooter;
        this.fontOverrides = fontOverrides;
        this.title = title;
        this.dialogTheme = dialogTheme;
        this.subtitle = subtitle;
        this.optionsProvider = optionsProvider;
        this.layoutHints = layoutHints;
        this.monitor = monitor;
    }
}
