/*
 * Gathers thin static wrappers over Android and java.time calls for notification channels,
 * typefaces, font variation, configuration color mode, vibration, media seeking, text
 * justification and date formatting. Each wrapper forwards its arguments directly and adds fixed
 * constants, so callers don't repeat them. No state is kept, and these methods call APIs that
 * exist only on newer platform levels.
 */
package app.text;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.fonts.FontVariationAxis;
import android.media.MediaPlayer;
import android.os.VibrationEffect;
import android.text.StaticLayout;

import java.io.File;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public abstract class PlatformCompat {

    public static NotificationChannel getAvailabilityChannel(NotificationManager manager) {
        // Uses the same channel id as createAvailabilityChannel, so this lookup finds the channel
        // that method creates. It returns null if no channel with that id exists.
        return manager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createAvailabilityChannel(String description) {
        // Importance 4 is NotificationManager.IMPORTANCE_HIGH.
        return new NotificationChannel("com.google.android.gms.availability", description, 4);
    }

    public static Typeface.Builder typefaceBuilderFromAsset(AssetManager assets, String path) {
        return new Typeface.Builder(assets, path);
    }

    public static Typeface.Builder typefaceBuilderFromFile(File file) {
        return new Typeface.Builder(file);
    }

    public static void setFontVariation(Paint paint, String settings) {
        paint.setFontVariationSettings(settings);
    }

    public static void clearFontVariation(Paint paint) {
        // Passing null removes any variation settings from the paint.
        paint.setFontVariationSettings(null);
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        // The passed configuration is changed in place; no copy is made.
        configuration.colorMode = colorMode;
    }

    public static FontVariationAxis weightAxis(float weight) {
        // wght is the registered OpenType weight axis tag, so the value is the font weight to
        // apply.
        return new FontVariationAxis("wght", weight);
    }

    public static FontVariationAxis fontVariationAxis(String tag, float value) {
        return new FontVariationAxis(tag, value);
    }

    public static VibrationEffect oneShotVibration(long milliseconds) {
        // An amplitude of -1 is VibrationEffect.DEFAULT_AMPLITUDE.
        return VibrationEffect.createOneShot(milliseconds, -1);
    }

    public static VibrationEffect waveformVibration(long[] timings, int[] amplitudes) {
        // A repeat index of -1 plays the waveform once, without looping.
        return VibrationEffect.createWaveform(timings, amplitudes, -1);
    }

    public static void seekToClosest(MediaPlayer player, long timeUs) {
        // MediaPlayer.seekTo(long, int) reads the position in milliseconds. Mode 3 is
        // SEEK_CLOSEST, which may land between sync frames.
        player.seekTo(timeUs, 3);
    }

    public static void seekToNextSync(MediaPlayer player, long timeUs) {
        // Mode 1 is SEEK_NEXT_SYNC.
        player.seekTo(timeUs, 1);
    }

    public static void seekToPreviousSync(MediaPlayer player, long timeUs) {
        // Mode 0 is SEEK_PREVIOUS_SYNC.
        player.seekTo(timeUs, 0);
    }

    public static void seekToClosestSync(MediaPlayer player, long timeUs) {
        // Mode 2 is SEEK_CLOSEST_SYNC.
        player.seekTo(timeUs, 2);
    }

    public static void noOp() {
    }

    public static void setJustificationMode(StaticLayout.Builder builder, int justificationMode) {
        builder.setJustificationMode(justificationMode);
    }

    public static DateTimeFormatter dateFormatter(Locale locale) {
        // The pattern gives a two-digit day, the abbreviated month name in the given locale and a
        // four-digit year, separated by spaces.
        return DateTimeFormatter.ofPattern("dd MMM yyyy", locale);
    }
}
