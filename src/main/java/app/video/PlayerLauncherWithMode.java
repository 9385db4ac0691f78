/*
 * Captures a scale type, a name, four playback flags, a modifier and a readiness callback. Each
 * time it is invoked with a composer, it replays them into renderPlayerWithMode and returns Unit.
 * The second argument is ignored.
 */
package app.video;

import d1.h_2;
import d1.i0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import rendering.PlayerRendering;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

public final class PlayerLauncherWithMode implements Function2 {
    public final ScaleType mode;
    public final String name;
    public final Function0 onReady;
    public final Modifier source;
    public final boolean autoPlay;
    public final boolean looping;
    public final boolean muted;
    public final boolean controlsVisible;
    /**
     * Change flags given at construction. invoke ORs 1 into them before passing the result on.
     */
    public final int changed;

    public PlayerLauncherWithMode(ScaleType scaleType, String name, boolean autoPlay, boolean looping, boolean muted, boolean controlsVisible, Modifier conditionalScope, Function0 alphaValue, int changed) {
        this.mode = scaleType;
        this.name = name;
        this.autoPlay = autoPlay;
        this.looping = looping;
        this.muted = muted;
        this.controlsVisible = controlsVisible;
        this.source = conditionalScope;
        this.onReady = alphaValue;
        this.changed = changed;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object integer) {
        // A first argument of any other type throws ClassCastException.
        i0_2 composer = (i0_2) obj;
        int changed = h_2.F(this.changed | 1);
        PlayerRendering.renderPlayerWithMode(this.mode, this.name, this.autoPlay, this.looping, this.muted, this.controlsVisible, this.source, this.onReady, composer, changed);
        return Unit.INSTANCE;
    }
}
