/*
 * Acts as a zero-argument function that calls callback with a new empty JSONObject. Both kind
 * branches do exactly this. The callback's own result is dropped and Unit is returned.
 */
package app.snapshot;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import org.json.JSONObject;

import kotlin.jvm.functions.Function0;

public final class JsonAction implements Function0<Object> {
    public final Function1<JSONObject, ?> callback;
    public final int kind;

    public JsonAction(Function1<JSONObject, ?> callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // A fresh object on each call keeps anything the callback adds from appearing
                    // in later calls.
                    JSONObject object = new JSONObject();
                    callback.invoke(object);
                }
                break;
            default:
                {
                    JSONObject object = new JSONObject();
                    callback.invoke(object);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
