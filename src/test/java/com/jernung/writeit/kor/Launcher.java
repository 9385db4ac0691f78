/*
 * Runs MainActivity in a Robolectric test so plugin calls read from a file can be fed to its
 * Bridge and their outcomes printed. Calls go one at a time: each waits until its handler answers
 * or the timeout passes, idling the main looper meanwhile so work posted there can run.
 */
package com.jernung.writeit.kor;

import android.os.Looper;
import com.getcapacitor.Bridge;
import com.getcapacitor.JSObject;
import com.getcapacitor.b0_2;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/**
 * The start under Robolectric: launches MainActivity, prints the plugins registered, then delivers the plugin calls
 * of the file named by -Dapp.calls (one JSON object a line: plugin, method, options) as the web layer would, and
 * prints each result or error, and the events that the plugins send.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    /**
     * Per call, in milliseconds; an unanswered call prints as no answer and the next line is sent.
     */
    private static final long ANSWER_TIMEOUT_MS = 30_000;

    @Test
    public void start() throws Exception {
        // Closing the controller tears the activity down, even when a line fails to parse.
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            Bridge bridge = controller.get().getBridge();
            System.out.println("plugins: " + String.join(", ", bridge.getPluginNames()));
            bridge.addEventListener((plugin, event, data) -> System.out.println("event " + plugin + "." + event + " " + data));
            String file = System.getProperty("app.calls", "");
            // Without the property, or with it empty, only the plugin list is printed.
            if (file.isEmpty()) return;
            List<String> lines = Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8);
            for (String line : lines) {
                // Blank lines are skipped; any other line that is not a JSON object with plugin
                // and method throws and ends the run.
                if (line.trim().isEmpty()) continue;
                JSONObject request = new JSONObject(line);
                String name = request.getString("plugin") + "." + request.getString("method");
                // A missing or non-object options value sends an empty JSObject.
                JSONObject options = request.optJSONObject("options");
                // compareAndSet from null keeps only the first answer if a handler fires twice,
                // and the AtomicReference lets this loop see one set from another thread.
                AtomicReference<String> answer = new AtomicReference<>();
                bridge.call(request.getString("plugin"), request.getString("method"),
                        options == null ? new JSObject() : JSObject.fromJSONObject(options), new b0_2.Handler() {
                            @Override
                            public void resolved(b0_2 call, JSObject data) {
                                answer.compareAndSet(null, "resolved " + (data == null ? "{}" : data.toString()));
                            }

                            @Override
                            public void rejected(b0_2 call, String message, String code, Exception e, JSObject data) {
                                answer.compareAndSet(null, "rejected " + (code == null ? "" : code + ": ") + message);
                            }
                        });
                long deadline = System.currentTimeMillis() + ANSWER_TIMEOUT_MS;
                // The 5 ms sleep lets other threads answer between idles instead of spinning.
                while (answer.get() == null && System.currentTimeMillis() < deadline) {
                    Shadows.shadowOf(Looper.getMainLooper()).idle();
                    Thread.sleep(5);
                }
                System.out.println("call " + name + " -> " + (answer.get() == null ? "no answer" : answer.get()));
            }
        }
    }
}
