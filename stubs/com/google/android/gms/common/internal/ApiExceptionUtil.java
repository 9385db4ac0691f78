// Stands in for Google Play services' ApiExceptionUtil (com.google.android.gms.common.internal): a failed status as an exception.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.Status;

public final class ApiExceptionUtil {
    /**
     * Gives a plain Exception, where Play services gives an ApiException.
     */
    public static Exception fromStatus(Status status) {
        return new Exception(status.getStatusCode() + ": " + status.getStatusMessage());
    }
}
