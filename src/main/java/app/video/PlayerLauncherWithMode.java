package app.video;

import app.remoteconfig.Composer;
import composition.ComposerHelper;

import functions.AlphaValue;
import functions.Function2;

import rendering.PlayerRendering;

import runtime.Unit;

import scopes.ConditionalScope;

/**
 * Replays renderPlayerWithMode. The argument order differs from PlayerLauncher: mode comes first,
 * and source follows the four flags.
 */
public final class PlayerLauncherWithMode implements Function2 {
    public final ScaleType mode;
    public final String name;
    public final AlphaValue onReady;
    public final ConditionalScope source;
    public final boolean autoPlay;
    public final boolean looping;
    public final boolean muted;
    public final boolean controlsVisible;
    public final int changed;

    public PlayerLauncherWithMode(ScaleType scaleType, String name, boolean autoPlay, boolean looping, boolean muted, boolean controlsVisible, ConditionalScope conditionalScope, AlphaValue alphaValue, int changed) {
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
        Composer composer = (Composer) obj;
        // Bit 0 is always set on top of the captured flags. For example, captured 6 becomes 7
        // before markChanged.
        int changed = ComposerHelper.markChanged(this.changed | 1);
        PlayerRendering.renderPlayerWithMode(this.mode, this.name, this.autoPlay, this.looping, this.muted, this.controlsVisible, this.source, this.onReady, composer, changed);
        return Unit.INSTANCE;
    }
}
