/*
 * Holds the arguments for one player rendering call and replays them into renderPlayer each time
 * it is invoked as a two-argument function. The first argument is passed through as the composer,
 * and the call returns Unit. The second argument is not read.
 */
package app.video;

import d1.h_2;
import d1.i0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


import rendering.PlayerRendering;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

public final class PlayerLauncher implements Function2 {
    public final String name;
    public final r2.h_2 renderer;
    public final Function0 onReady;
    /**
     * Modifier given as the conditional scope at construction and passed as the second rendering
     * argument.
     */
    public final Modifier source;
    public final boolean autoPlay;
    public final boolean looping;
    public final boolean muted;
    public final boolean controlsVisible;

    public PlayerLauncher(String name, Modifier conditionalScope, boolean autoPlay, boolean looping, boolean muted, boolean controlsVisible, r2.h_2 renderer, Function0 alphaValue, int changed) {
        this.name = name;
        this.source = conditionalScope;
        this.autoPlay = autoPlay;
        this.looping = looping;
        this.muted = muted;
        this.controlsVisible = controlsVisible;
        this.renderer = renderer;
        this.onReady = alphaValue;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object integer) {
        // A first argument of any other type throws ClassCastException.
        i0_2 composer = (i0_2) obj;
        int changed = h_2.F(1);
        PlayerRendering.renderPlayer(this.name, this.source, this.autoPlay, this.looping, this.muted, this.controlsVisible, this.renderer, this.onReady, composer, changed);
        return Unit.INSTANCE;
    }
}
