/*
 * Starts one player of a RemoteAudioAsset. If the asset is not prepared yet, it registers a retry
 * listener on the player. Otherwise it posts a kind-0 AudioFadeTask with the seek time in seconds
 * and the volume to the UI thread, then calls startPlayback on the asset.
 */
package app.audio;

import android.util.Log;

import androidx.media3.exoplayer.ExoPlayer;

import app.exoplayer.ExoPlayerImpl;

import audio.RemoteAudioAsset;

import ee.forgr.audio.NativeAudio;

public final class RemoteAudioPlayTask implements Runnable {
    public final RemoteAudioAsset audioAsset;
    public final ExoPlayer player;
    public final double time;
    public final float volume;

    public RemoteAudioPlayTask(RemoteAudioAsset audioAsset, ExoPlayer player, double time, float volume) {
        this.audioAsset = audioAsset;
        this.player = player;
        this.time = time;
        this.volume = volume;
    }

    @Override
    public final void run() {
        if (!this.audioAsset.prepared) {
            // Not ready yet: retry once the player reports back
            ((ExoPlayerImpl) this.player).listeners.add(new AudioPlayRetryTask(this, 0));
        } else {
            try {
                this.audioAsset.host.getActivity().runOnUiThread((Runnable) (new AudioFadeTask(this.time, this.player, this.volume)));
                this.audioAsset.startPlayback();
            } catch (Exception e) {
                if (NativeAudio.debugEnabled) {
                    Log.e("AudioAsset", "Error playing", e);
                }
            }
        }
    }
}
