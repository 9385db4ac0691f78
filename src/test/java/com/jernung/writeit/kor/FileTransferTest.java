/*
 * Exercises the FileTransfer plugin through the Bridge of a MainActivity built by Robolectric,
 * against an HttpServer on a free port that serves a 40,000-byte file, a 404 with body and header,
 * and an upload endpoint answering 201. Each call goes through bridge.call with a handler that
 * records the answer and releases a latch the test thread waits on. setUp must start the server
 * before url() reads its port, and the progress listener it adds fills the list each test
 * inspects.
 */
package com.jernung.writeit.kor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import com.getcapacitor.Bridge;
import com.getcapacitor.JSObject;
import com.getcapacitor.b0_2;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaScannerConnection;

/** Downloads and uploads through the FileTransfer plugin that MainActivity registers, against a server on localhost. */
@RunWith(RobolectricTestRunner.class)
public class FileTransferTest {

    private static final byte[] CONTENT = new byte[40_000];

    static {
        // Each byte is its index cut to 8 bits, so the pattern repeats every 256 bytes and a
        // reordered or shortened copy fails assertArrayEquals.
        for (int i = 0; i < CONTENT.length; i++) CONTENT[i] = (byte) i;
    }

    private HttpServer server;
    private ActivityController<MainActivity> controller;
    private Bridge bridge;
    /**
     * Wrapped with Collections.synchronizedList so adds from the bridge's listener and reads from
     * the test thread share one lock.
     */
    private final List<JSObject> progress = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port, which url() reads back; a backlog of 0 takes
        // the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/file", exchange -> {
            // A known length sends a Content-Length, which the last progress event reports as
            // contentLength with lengthComputable true.
            exchange.sendResponseHeaders(200, CONTENT.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(CONTENT);
            }
        });
        server.createContext("/missing", exchange -> {
            byte[] body = "no such file".getBytes(StandardCharsets.UTF_8);
            // The Etag header shows response headers are copied into the rejection's data.
            exchange.getResponseHeaders().add("Etag", "abc");
            exchange.sendResponseHeaders(404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.createContext("/upload", exchange -> {
            // The request body is drained before the reply is written.
            exchange.getRequestBody().readAllBytes();
            byte[] body = "stored".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Etag", "v1");
            exchange.sendResponseHeaders(201, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // setup() takes the activity through create, start and resume, so its bridge exists before
        // getBridge.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        bridge = controller.get().getBridge();
        // Only FileTransfer progress events are kept; everything else the bridge sends is dropped.
        bridge.addEventListener((plugin, event, data) -> {
            if (plugin.equals("FileTransfer") && event.equals("progress")) progress.add(data);
        });
    }

    @After
    public void tearDown() {
        // The activity goes first; stop(0) then closes the server without waiting for open
        // exchanges.
        controller.close();
        server.stop(0);
    }

    @Test
    public void downloadReportsProgressAndResolvesWithItsPath() throws Exception {
        File target = new File(controller.get().getCacheDir(), "download.bin");
        String url = url("/file");
        Answer answer = call("downloadFile", new JSONObject().put("url", url).put("path", target.getPath()).put("progress", true));

        assertEquals(target.getPath(), answer.resolved().getString("path"));
        assertArrayEquals(CONTENT, Files.readAllBytes(target.toPath()));
        assertFalse(progress.isEmpty());
        // The final event carries the totals: bytes and contentLength both equal 40,000.
        JSObject last = progress.get(progress.size() - 1);
        assertEquals("download", last.getString("type"));
        assertEquals(url, last.getString("url"));
        assertEquals(CONTENT.length, last.getLong("bytes"));
        assertEquals(CONTENT.length, last.getLong("contentLength"));
        assertTrue(last.getBoolean("lengthComputable"));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());
    }

    @Test
    public void aDownloadIntoAPublicFolderIsMediaScanned() throws Exception {
        // The public Downloads folder may be absent under Robolectric, so it is created first.
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        assertTrue(downloads.isDirectory() || downloads.mkdirs());
        String path = new File(downloads, "public.bin").getPath();
        // Without the progress option no progress events are sent, as the assert below checks.
        call("downloadFile", new JSONObject().put("url", url("/file")).put("path", path)).resolved();

        assertEquals(Collections.singleton(path), ShadowMediaScannerConnection.getSavedPaths());
        assertTrue(progress.isEmpty());
    }

    @Test
    public void uploadSendsTheFileAndResolvesWithTheServersAnswer() throws Exception {
        File source = new File(controller.get().getCacheDir(), "upload.bin");
        Files.write(source.toPath(), CONTENT);
        Answer answer = call("uploadFile", new JSONObject().put("url", url("/upload")).put("path", "file://" + source.getPath())
                .put("fileKey", "attachment").put("progress", true));

        JSObject result = answer.resolved();
        // All 40,000 bytes are counted as sent; the 201, body and Etag come from the /upload
        // handler.
        assertEquals(CONTENT.length, result.getLong("bytesSent"));
        assertEquals(201, result.getInt("responseCode"));
        assertEquals("stored", result.getString("response"));
        assertEquals("v1", result.getJSONObject("headers").getString("Etag"));
        JSObject last = progress.get(progress.size() - 1);
        assertEquals("upload", last.getString("type"));
        assertEquals(CONTENT.length, last.getLong("bytes"));
    }

    @Test
    public void failuresRejectWithTheMappedError() throws Exception {
        File target = new File(controller.get().getCacheDir(), "never.bin");
        String url = url("/missing");
        Answer http = call("downloadFile", new JSONObject().put("url", url).put("path", target.getPath()));
        assertEquals("HTTP_ERROR", http.code);
        assertEquals(404, http.data.getInt("httpStatus"));
        assertEquals("no such file", http.data.getString("body"));
        assertEquals("abc", http.data.getJSONObject("headers").getString("Etag"));
        assertEquals(url, http.data.getString("target"));
        assertEquals(target.getPath(), http.data.getString("source"));
        // A failed download leaves no file at its target path.
        assertFalse(target.exists());

        File absent = new File(controller.get().getCacheDir(), "absent.bin");
        assertEquals("FILE_NOT_FOUND", call("uploadFile", new JSONObject().put("url", url("/upload")).put("path", absent.getPath())).code);
        assertEquals("INVALID_PARAMETERS", call("downloadFile", new JSONObject().put("url", "not a url").put("path", target.getPath())).code);
        // Nothing is expected to listen on port 1, so the connect fails and maps to
        // CONNECTION_ERROR.
        assertEquals("CONNECTION_ERROR", call("downloadFile", new JSONObject().put("url", "http://127.0.0.1:1/file").put("path", target.getPath())).code);
    }

    private String url(String path) {
        // Uses the server's bound port, so it is only valid once setUp has started the server.
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** The call's answer, once the plugin has given it. */
    private static final class Answer {
        /**
         * Holds the resolve data or the reject data, whichever the handler got.
         */
        JSObject data;
        String code;
        /**
         * Set only on resolve, so it stays false after a rejection.
         */
        boolean ok;

        JSObject resolved() {
            // Fails the test with the code and data when the call was rejected.
            assertTrue("rejected " + code + " " + data, ok);
            return data;
        }
    }

    private Answer call(String method, JSONObject options) throws Exception {
        Answer answer = new Answer();
        // The latch counts one answer, and a field written before countDown is seen by the test
        // thread once await returns.
        CountDownLatch done = new CountDownLatch(1);
        bridge.call("FileTransfer", method, JSObject.fromJSONObject(options), new b0_2.Handler() {
            @Override
            public void resolved(b0_2 call, JSObject data) {
                answer.ok = true;
                answer.data = data;
                done.countDown();
            }

            @Override
            public void rejected(b0_2 call, String message, String code, Exception exception, JSObject data) {
                answer.code = code;
                answer.data = data;
                done.countDown();
            }
        });
        // Ten seconds bounds the wait, so a call that never answers fails here instead of hanging
        // the run.
        assertTrue("no answer from " + method, done.await(10, TimeUnit.SECONDS));
        return answer;
    }
}
