// Stand-in for the native-audio plugin of the WebView bridge (npm sources only, they need androidx Media3). Only its
// remote assets: preload makes the app's RemoteAudioAsset, play and setVolume hand it to the app's audio tasks.
package ee.forgr.audio;

import android.net.Uri;
import app.audio.AudioFadeTask;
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

    private final Map<String, RemoteAudioAsset> assets = new HashMap<>();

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
            assets.put(assetId, new RemoteAudioAsset(this, Uri.parse(assetPath), channels, volume));
            call.resolve();
        } catch (Exception e) {
            call.reject("Could not load " + assetPath, null, e, null);
        }
    }

    @PluginMethod
    public void play(PluginCall call) {
        RemoteAudioAsset asset = find(call);
        if (asset == null) return;
        asset.play(call.getData().optDouble("time", 0.0), (float) call.getData().optDouble("volume", 0.0));
        call.resolve();
    }

    @PluginMethod
    public void stop(PluginCall call) {
        RemoteAudioAsset asset = find(call);
        if (asset == null) return;
        asset.stopAll();
        call.resolve();
    }

    /** Sets the volume, fading over duration milliseconds while a player plays. */
    @PluginMethod
    public void setVolume(PluginCall call) {
        RemoteAudioAsset asset = find(call);
        if (asset == null) return;
        new AudioFadeTask(asset, call.getData().optDouble("duration", 0.0), (float) call.getData().optDouble("volume", 1.0)).run();
        call.resolve();
    }

    @PluginMethod
    public void isPlaying(PluginCall call) {
        RemoteAudioAsset asset = find(call);
        if (asset == null) return;
        JSObject result = new JSObject();
        result.put("isPlaying", (Object) asset.playing);
        call.resolve(result);
    }

    private RemoteAudioAsset find(PluginCall call) {
        String assetId = call.getData().getString("assetId", "");
        RemoteAudioAsset asset = assets.get(assetId);
        if (asset == null) {
            call.reject("Audio asset not found: " + assetId);
        }
        return asset;
    }
}
