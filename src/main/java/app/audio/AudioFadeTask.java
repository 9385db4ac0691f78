/*
 * Runnable carrying one of two jobs, chosen by kind. Kind 0 optionally seeks and sets the volume
 * of a single ExoPlayer, then starts it. Kind 1 changes the volume of every player held by a
 * RemoteAudioAsset. Under kind 1, a player that is playing gets a stepped fade handed to the
 * asset's scheduler as an AudioFadeStepTask when time is positive; the other players jump straight
 * to the volume. The constructors set every field, and only run reads them.
 */
package app.audio;

import android.util.Log;

import androidx.media3.exoplayer.ExoPlayer;

import app.exoplayer.ExoPlayerImpl;
import app.remoteconfig.PlayerState;

import audio.RemoteAudioAsset;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * With kind 0, target is an ExoPlayer to start. With kind 1, it is a RemoteAudioAsset whose players are
 * faded.
 */
public final class AudioFadeTask implements Runnable {
    /**
     * 0 selects the start path and 1 the fade path; run treats any value other than 0 as the fade
     * path.
     */
    public final int kind;
    public final double time;
    public final Object target;
    public final float volume;

    public AudioFadeTask(double time, ExoPlayer player, float volume) {
        this.kind = 0;
        this.time = time;
        this.target = player;
        this.volume = volume;
    }

    public AudioFadeTask(RemoteAudioAsset audioAsset, double time, float volume) {
        this.kind = 1;
        this.target = audioAsset;
        this.time = time;
        this.volume = volume;
    }

    @Override
    public void run() {
        if (this.kind == 0) {
            // Start playback at the given position (seconds) and volume
            ExoPlayer player = (ExoPlayer) target;
            // A time of exactly 0 skips the seek; 1.2345 s rounds to a seek at 1235 ms.
            if (this.time != 0.0) {
                ((PlayerState) player).seekTo(Math.round(this.time * 1000.0));
            }

            // A volume of exactly 0 skips this call, so the player keeps whatever volume it
            // already had.
            if (this.volume != 0.0F) {
                ((ExoPlayerImpl) player).setVolume(this.volume);
            }

            ExoPlayerImpl impl = (ExoPlayerImpl) player;
            impl.verifyApplicationThread();
            // Called last, after the seek and volume change, so playback starts from the requested
            // position and level.
            impl.updatePlayWhenReady(1, true);
        } else {
            RemoteAudioAsset audioAsset = (RemoteAudioAsset) target;
            // Cancels any fade still running before new steps are scheduled for the same asset.
            audioAsset.stopFade();
            ArrayList players = audioAsset.players;
            int index = 0;

            for (int size = players.size(); index < size; ++index) {
                Object element = players.get(index);
                ExoPlayer player = (ExoPlayer) element;
                if (player != null) {
                    // Only a playing player fades, and only when time is positive; paused players,
                    // or every player when time is 0 or less, get the volume at once.
                    if (((PlayerState) player).isPlaying() && this.time > 0.0) {
                        // Exponential fade over the given time (ms) in 80 ms steps
                        float durationMs = (float) this.time;
                        audioAsset.fadeState = 4;

                        // One step per full 80 ms, with at least one: 1000 ms gives 12 steps, and
                        // 50 ms gives 1.
                        int totalSteps = Math.max(1, (int) (durationMs / 80.0F));
                        ExoPlayerImpl impl = (ExoPlayerImpl) player;
                        impl.verifyApplicationThread();
                        // Both ends are floored at 0.001 so the ratio never divides by zero; a
                        // requested volume of 0 is passed on as a target of 0.001.
                        float initialVolume = Math.max(impl.volume, 0.001F);
                        float targetVolume = Math.max(this.volume, 0.001F);
                        float safeInitial = Math.max(initialVolume, 0.001F);
                        float safeTarget = Math.max(targetVolume, 0.001F);
                        double ratio;
                        if (totalSteps > 0 && !(safeInitial <= 0.0F) && !(safeTarget <= 0.0F)) {
                            if (safeInitial == safeTarget) {
                                ratio = 1.0;
                            } else {
                                // Chosen so that ratio to the power totalSteps equals target over
                                // initial: from 1.0 to 0.001 in 12 steps it is about 0.562.
                                ratio = Math.pow(safeTarget / safeInitial, 1.0 / totalSteps);
                                // Falls back to a flat ratio of 1.0 if the power yields a
                                // non-finite or non-positive value.
                                if (Double.isNaN(ratio) || Double.isInfinite(ratio) || ratio <= 0.0) {
                                    ratio = 1.0;
                                }
                            }
                        } else {
                            ratio = 1.0;
                        }

                        Log.d("RemoteAudioAsset",
                                "Beginning exponential fade from volume " + initialVolume + " to " + targetVolume + " over "
                                + durationMs / 1000.0 + "s in " + totalSteps + " steps (step duration: 0.08s, ratio: " + ratio + ")");

                        // The first step runs immediately, then each one 80 ms after the previous
                        // finishes. Each playing player has its own; fadeFuture holds the last, and stopFade drops them all.
                        audioAsset.fadeFuture = audioAsset.scheduler.scheduleWithFixedDelay(
                                new AudioFadeStepTask(audioAsset, initialVolume, player, totalSteps, ratio, safeTarget, 1),
                                0L,
                                80L,
                                TimeUnit.MILLISECONDS
                        );
                    } else {
                        ((ExoPlayerImpl) player).setVolume(this.volume);
                    }
                }
            }
        }
    }
}
