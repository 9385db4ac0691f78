package app.snapshot;

import app.purchases2.MultiCaseLambda;

import core.Unit;

import org.json.JSONObject;

import functions.AlphaValue;

public final class JsonAction implements AlphaValue {
    public final MultiCaseLambda callback;
    public final int kind;

    public JsonAction(MultiCaseLambda callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Both branches pass a new, empty JSONObject to callback, so kind does not change
        // behaviour and no object is shared between calls.
        switch (kind) {
            case 0:
                {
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
