/*
 * Each run advances step before checking it, so the first run is step 1 and the initial volume
 * itself is never set by the fade.
 */
package app.audio;

import androidx.media3.exoplayer.ExoPlayer;

import app.exoplayer.ExoPlayerImpl;

import audio.RemoteAudioAsset;

/**
 * One step of an exponential volume fade, run every 80 ms by the asset's scheduler: step n sets the volume to the
 * initial volume times ratio^n, and the last step sets the target; later runs do nothing. Kind 1 is the only kind built.
 */
public final class AudioFadeStepTask implements Runnable {
    public final RemoteAudioAsset audioAsset;
    public final float initialVolume;
    public final ExoPlayer player;
    public final int totalSteps;
    public final double ratio;
    public final float targetVolume;
    public final int kind;
    public int step;

    public AudioFadeStepTask(RemoteAudioAsset audioAsset, float initialVolume, ExoPlayer player, int totalSteps, double ratio, float targetVolume, int kind) {
        this.audioAsset = audioAsset;
        this.initialVolume = initialVolume;
        this.player = player;
        this.totalSteps = totalSteps;
        this.ratio = ratio;
        this.targetVolume = targetVolume;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Example: initialVolume 1.0, ratio 0.5 and totalSteps 4 give volumes 0.5, 0.25 and 0.125,
        // then targetVolume on the fourth run.
        step++;
        // Runs after the last step only increment the counter and leave the volume at the target.
        if (step > totalSteps) {
            // This player's fade is over; the other players' fades go on, and the asset's next stopFade drops it.
            return;
        }
        ExoPlayerImpl impl = (ExoPlayerImpl) player;
        // The last step sets the target exactly instead of the geometric value, so the fade always
        // ends on targetVolume even if ratio^n never reaches it.
        if (step == totalSteps) {
            impl.setVolume(targetVolume);
        } else {
            impl.setVolume((float) (initialVolume * Math.pow(ratio, step)));
        }
    }
}
