package app.video;

import app.remoteconfig.Composer;
import composition.ComposerHelper;

import functions.AlphaValue;
import functions.Function2;

import renderers.Renderer;

import rendering.PlayerRendering;

import runtime.Unit;

import scopes.ConditionalScope;

/**
 * Captures renderPlayer's arguments so the same call can be replayed with a new Composer. The
 * first argument to invoke must be a Composer.
 */
public final class PlayerLauncher implements Function2 {
    public final String name;
    public final Renderer renderer;
    public final AlphaValue onReady;
    public final ConditionalScope source;
    public final boolean autoPlay;
    public final boolean looping;
    public final boolean muted;
    public final boolean controlsVisible;

    public PlayerLauncher(String name, ConditionalScope conditionalScope, boolean autoPlay, boolean looping, boolean muted, boolean controlsVisible, Renderer renderer, AlphaValue alphaValue, int changed) {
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
        Composer composer = (Composer) obj;
        // Here the flags come from 1 alone, independent of any captured value.
        int changed = ComposerHelper.markChanged(1);
        PlayerRendering.renderPlayer(this.name, this.source, this.autoPlay, this.looping, this.muted, this.controlsVisible, this.renderer, this.onReady, composer, changed);
        return Unit.INSTANCE;
    }
}
