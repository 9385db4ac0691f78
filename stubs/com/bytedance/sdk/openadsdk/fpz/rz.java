// Stands in for the Pangle SDK's error reporter (com.bytedance.sdk.openadsdk.fpz.rz): the error goes to the log.
package com.bytedance.sdk.openadsdk.fpz;

import android.util.Log;

public final class rz {
    public static void kgy(Throwable error, String a, String b, String c, int code) {
        Log.w("rz", "error " + code, error);
    }
}
