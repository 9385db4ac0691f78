// Stand-in for the native-audio plugin of the WebView bridge (npm sources only, they need androidx Media3). A remote
// asset (http or https) is the app's RemoteAudioAsset, handed to the app's audio tasks; any other (a file path or a
// file or content URI) is the app's AudioChain of platform MediaPlayer tracks, one a channel, played in turn and
// moved to the time of a play through AudioSeekTask.
package ee.forgr.audio;

import android.media.MediaPlayer;
import android.net.Uri;
import app.audio.AudioChain;
import app.audio.AudioFadeTask;
import app.audio.AudioSeekTask;
import app.audio.AudioTrack;
import audio.RemoteAudioAsset;
import com.getcapacitor.JSObject;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;
import java.util.HashMap;
import java.util.Map;

@CapacitorPlugin(name = "NativeAudio")
public class NativeAudio extends Plugin {

    /** Whether failures that the tasks swallow are logged. */
    public static boolean debugEnabled;

    /** A track's state codes: AudioSeekTask moves only a playing or a paused track. */
    private static final int PREPARED = 1, PLAYING = 3, PAUSED = 6;

    private final Map<String, Object> assets = new HashMap<>();

    @PluginMethod
    public void preload(PluginCall call) {
        String assetId = call.getData().getString("assetId", "");
        String assetPath = call.getData().getString("assetPath", "");
        if (assetId.isEmpty() || assetPath.isEmpty()) {
            call.reject("assetId and assetPath are required");
            return;
        }
        if (assets.containsKey(assetId)) {
            call.reject("Audio asset already exists: " + assetId);
            return;
        }
        try {
            int channels = call.getData().optInt("audioChannelNum", 1);
            float volume = (float) call.getData().optDouble("volume", 1.0);
            Uri uri = Uri.parse(assetPath);
            if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
                assets.put(assetId, new RemoteAudioAsset(this, uri, channels, volume));
            } else {
                AudioChain chain = new AudioChain();
                for (int i = 0; i < Math.max(1, channels); i++) {
                    MediaPlayer player = new MediaPlayer();
                    player.setDataSource(getContext(), uri);
                    player.prepare();
                    player.setVolume(volume, volume);
                    chain.tracks.add(new AudioTrack(player, PREPARED));
                }
                assets.put(assetId, chain);
            }
            call.resolve();
        } catch (Exception e) {
            call.reject("Could not load " + assetPath, null, e, null);
        }
    }

    @PluginMethod
    public void play(PluginCall call) {
        Object asset = find(call);
        double time = call.getData().optDouble("time", 0.0);
        float volume = (float) call.getData().optDouble("volume", 0.0);
        if (asset instanceof RemoteAudioAsset) {
            ((RemoteAudioAsset) asset).play(time, volume);
        } else if (asset != null) {
            // the next track in turn starts, then is moved to the time (in seconds); a volume of 0 keeps its own
            AudioChain chain = (AudioChain) asset;
            AudioTrack track = chain.tracks.get(chain.index);
            if (volume != 0.0F) track.player.setVolume(volume, volume);
            track.player.start();
            track.state = PLAYING;
            getActivity().runOnUiThread(new AudioSeekTask(chain, time));
            chain.index = (chain.index + 1) % chain.tracks.size();
        }
        if (asset != null) call.resolve();
    }

    @PluginMethod
    public void stop(PluginCall call) {
        Object asset = find(call);
        if (asset instanceof RemoteAudioAsset) {
            ((RemoteAudioAsset) asset).stopAll();
        } else if (asset != null) {
            // each playing track is paused and rewound
            for (AudioTrack track : ((AudioChain) asset).tracks) {
                if (track.state != PLAYING) continue;
                track.player.pause();
                track.player.seekTo(0);
                track.state = PAUSED;
            }
        }
        if (asset != null) call.resolve();
    }

    /** Sets the volume, fading a remote asset over duration milliseconds while a player plays. */
    @PluginMethod
    public void setVolume(PluginCall call) {
        Object asset = find(call);
        float volume = (float) call.getData().optDouble("volume", 1.0);
        if (asset instanceof RemoteAudioAsset) {
            new AudioFadeTask((RemoteAudioAsset) asset, call.getData().optDouble("duration", 0.0), volume).run();
        } else if (asset != null) {
            for (AudioTrack track : ((AudioChain) asset).tracks) track.player.setVolume(volume, volume);
        }
        if (asset != null) call.resolve();
    }

    @PluginMethod
    public void isPlaying(PluginCall call) {
        Object asset = find(call);
        if (asset == null) return;
        boolean playing = false;
        if (asset instanceof RemoteAudioAsset) {
            playing = ((RemoteAudioAsset) asset).playing;
        } else {
            for (AudioTrack track : ((AudioChain) asset).tracks) playing |= track.player.isPlaying();
        }
        JSObject result = new JSObject();
        result.put("isPlaying", (Object) playing);
        call.resolve(result);
    }

    /** The host is going away: every asset's players (and a remote asset's fade scheduler) are released. */
    @Override
    protected void handleOnDestroy() {
        for (Object asset : assets.values()) {
            if (asset instanceof RemoteAudioAsset) {
                ((RemoteAudioAsset) asset).release();
            } else {
                for (AudioTrack track : ((AudioChain) asset).tracks) track.player.release();
            }
        }
        assets.clear();
    }

    private Object find(PluginCall call) {
        String assetId = call.getData().getString("assetId", "");
        Object asset = assets.get(assetId);
        if (asset == null) {
            call.reject("Audio asset not found: " + assetId);
        }
        return asset;
    }

    // The plugin's posted media-session steps (its notification and media session are not here): a call to answer
    // (d), an artwork to show (l), an asset id check, and the stop of an asset from the session (J, M, y, v, E).
    public static void d(NativeAudio plugin, com.getcapacitor.b0_2 call) {
        call.k();
    }

    public static void l(audio.ArtworkUpdate update, android.graphics.Bitmap artwork) {}

    public static boolean isStringValid(String value) {
        return value != null && !value.isEmpty();
    }

    public static void J(NativeAudio plugin, String assetId, boolean fade, double duration) {}

    public static void M(int state, NativeAudio plugin, String assetId) {}

    public static void y(NativeAudio plugin) {}

    public static void j(tn.q_2 task) {}

    public static void v(NativeAudio plugin, Object metadata) {}

    public static void E(NativeAudio plugin, String assetId, String event) {
        plugin.notifyListeners(event, new JSObject().put("assetId", assetId));
    }
}
