/*
 * Drives the SQLite plugin through the bridge as the web layer would. Each test opens databases
 * through the bridge and passes the returned database id on to later calls. Small helpers build
 * option objects and JSON arrays from alternating keys and values. deliver captures the answer to
 * one call, and call and reject turn that answer into a return value or fail the test. A fresh
 * activity is set up before each test and destroyed after it.
 */
package io.sysatix.capacitorjs.plugins.sqlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.getcapacitor.Bridge;
import com.getcapacitor.JSObject;
import com.getcapacitor.b0_2;
import com.jernung.writeit.kor.MainActivity;
import java.util.Arrays;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The SQLite plugin as the web layer reaches it: calls through MainActivity's bridge. */
@RunWith(RobolectricTestRunner.class)
public class SqlitePluginTest {

    private ActivityController<MainActivity> controller;
    private Bridge bridge;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        bridge = controller.get().getBridge();
    }

    @After
    public void stop() {
        controller.destroy();
    }

    @Test
    public void inMemoryDatabaseStoresAndReadsBackTypedValues() throws Exception {
        // The version must start with digits, a dot and more digits.
        assertTrue(call("getVersion", js()).getString("version").matches("\\d+\\.\\d+.*"));
        // With no path given, the database is in memory.
        String id = call("open", js()).getString("databaseId");
        call("execute", sql(id, "CREATE TABLE t (id INTEGER PRIMARY KEY, i INTEGER, r REAL, s TEXT, b BLOB, n TEXT)"));
        // The values array binds an integer, a real, a string containing an apostrophe, a blob
        // given as byte values 1 and 255, and JSON null, which stands for SQL NULL.
        JSObject inserted = call("execute", sql(id, "INSERT INTO t (i, r, s, b, n) VALUES (?, ?, ?, ?, ?)",
                "values", array(7, 2.5, "it's", array(1, 255), JSONObject.NULL), "returnChanges", true, "returnRowId", true));
        // returnChanges and returnRowId add the changes and lastId fields to the result.
        assertEquals("{\"changes\":1,\"lastId\":1}", inserted.toString());
        call("execute", sql(id, "INSERT INTO t (i, r) VALUES (8, 0.5)"));
        // Both rows have r above 0.1 (2.5 and 0.5), so two rows change.
        JSObject updated = call("execute", sql(id, "UPDATE t SET s = 'x' WHERE r > ?", "values", array(0.1), "returnChanges", true));
        assertEquals("{\"changes\":2}", updated.toString());

        JSObject result = call("query", sql(id, "SELECT i, r, s, b, n FROM t WHERE i = ?", "values", array(7)));
        assertEquals("[\"i\",\"r\",\"s\",\"b\",\"n\"]", result.getJSONArray("columns").toString());
        JSONArray rows = result.getJSONArray("rows");
        assertEquals(1, rows.length());
        JSONArray row = rows.getJSONArray(0);
        // Integers come back as Long.
        assertEquals(7L, row.get(0));
        assertEquals(2.5, row.get(1));
        assertEquals("x", row.get(2));
        // A blob comes back as a JSON array of unsigned byte values, so 255 is not turned into -1.
        assertEquals("[1,255]", row.get(3).toString());
        assertEquals(JSONObject.NULL, row.get(4));
    }

    @Test
    public void fileDatabaseUpgradesFromVersionOneToThreeInOneTransaction() throws Exception {
        // Opening at version 1 runs only version 1's statements; closing the database leaves the
        // file in the app's database directory.
        String id = call("open", upgradeTo(1)).getString("databaseId");
        call("close", js("databaseId", id));
        assertTrue(controller.get().getDatabasePath("upgrade.db").exists());

        // Reopening at version 3 runs versions 2 and 3 only, so the sum is 1 + 2 + 3 = 6.
        id = call("open", upgradeTo(3)).getString("databaseId");
        assertEquals(3L, queryOne(id, "PRAGMA user_version"));
        assertEquals(6L, queryOne(id, "SELECT SUM(v) FROM t"));
        call("close", js("databaseId", id));

        // version 4's second statement fails: its first statement and the new version are rolled back
        assertNotNull(reject("open", upgradeTo(4)));
        // A read-only open with no version runs no upgrades and lets the test inspect the state
        // that was kept.
        id = call("open", js("path", "upgrade.db", "readOnly", true)).getString("databaseId");
        assertEquals(3L, queryOne(id, "PRAGMA user_version"));
        assertEquals(6L, queryOne(id, "SELECT SUM(v) FROM t"));
        // Writes are rejected on a read-only database.
        assertNotNull(reject("execute", sql(id, "INSERT INTO t VALUES (4)")));
    }

    @Test
    public void transactionsCommitAndRollBack() throws Exception {
        String id = call("open", js("path", "")).getString("databaseId");
        call("execute", sql(id, "CREATE TABLE t (v INTEGER)"));
        call("beginTransaction", js("databaseId", id));
        call("execute", sql(id, "INSERT INTO t VALUES (1)"));
        call("commitTransaction", js("databaseId", id));
        call("beginTransaction", js("databaseId", id));
        call("execute", sql(id, "INSERT INTO t VALUES (2)"));
        call("rollbackTransaction", js("databaseId", id));
        // The committed 1 stays and the rolled-back 2 is gone, so the sum is 1.
        assertEquals(1L, queryOne(id, "SELECT SUM(v) FROM t"));
    }

    @Test
    public void errors() throws Exception {
        // An unknown id is rejected with the same message as a closed one.
        assertEquals("Database not found.", reject("query", sql("nope", "SELECT 1")));
        String id = call("open", js()).getString("databaseId");
        // closeAll makes every earlier id invalid.
        call("closeAll", js());
        assertEquals("Database not found.", reject("execute", sql(id, "SELECT 1")));
        // An encryption key is rejected, with a message that mentions SQLCipher.
        assertTrue(reject("open", js("encryptionKey", "secret")).contains("SQLCipher"));
        // Extensions are rejected, with a message that mentions requery.
        assertTrue(reject("open", js("androidExtensions", new JSONArray().put(js("name", "spellfix")))).contains("requery"));
    }

    /** Open options for upgrade.db: version 1 makes table t, 2 and 3 add rows, 4 fails half way. */
    private static JSObject upgradeTo(int version) {
        // Versions are listed in ascending order, and each version's statements run in the order
        // given.
        JSONArray upgrades = array(
                js("version", 1, "statements", array("CREATE TABLE t (v INTEGER)", "INSERT INTO t VALUES (1)")),
                js("version", 2, "statements", array("INSERT INTO t VALUES (2)")),
                js("version", 3, "statements", array("INSERT INTO t VALUES (3)")),
                js("version", 4, "statements", array("INSERT INTO t VALUES (4)", "NOT SQL")));
        return js("path", "upgrade.db", "version", version, "upgradeStatements", upgrades);
    }

    private static JSObject sql(String id, String statement, Object... more) {
        // The extra pairs are added first, so databaseId and statement overwrite any key of the
        // same name.
        return js(more).put("databaseId", id).put("statement", statement);
    }

    private static JSObject js(Object... keysAndValues) {
        JSObject object = new JSObject();
        // Takes keys and values in pairs; an odd count throws ArrayIndexOutOfBoundsException, and
        // a key that is not a String throws ClassCastException.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            object.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return object;
    }

    private static JSONArray array(Object... values) {
        // Nested JSONArray and JSObject values are kept as they are, which lets calls build nested
        // options.
        return new JSONArray(Arrays.asList(values));
    }

    private Object queryOne(String id, String statement) throws Exception {
        // Returns the first column of the first row.
        return call("query", sql(id, statement)).getJSONArray("rows").getJSONArray(0).get(0);
    }

    private JSObject call(String method, JSObject options) {
        Object[] answer = deliver(method, options);
        // Fails the test with the rejection message if the call was rejected.
        assertNull("rejected: " + answer[1], answer[1]);
        // A resolution without data becomes an empty object, so callers can read from it safely.
        return answer[0] == null ? new JSObject() : (JSObject) answer[0];
    }

    private String reject(String method, JSObject options) {
        Object[] answer = deliver(method, options);
        // Fails the test with the resolved data if the call was not rejected, and otherwise
        // returns the rejection message.
        assertNotNull("resolved: " + answer[0], answer[1]);
        return (String) answer[1];
    }

    /** The answer of one call: {resolved data, rejection message}. */
    private Object[] deliver(String method, JSObject options) {
        // The handler writes into this array, and it is read as soon as bridge.call returns, so
        // the plugin must answer synchronously; a call that is never answered leaves both slots
        // null, which call treats as a success with an empty object.
        Object[] answer = new Object[2];
        bridge.call("Sqlite", method, options, new b0_2.Handler() {
            @Override
            public void resolved(b0_2 call, JSObject data) {
                answer[0] = data;
            }

            @Override
            public void rejected(b0_2 call, String message, String code, Exception exception, JSObject data) {
                answer[1] = message;
            }
        });
        return answer;
    }
}
