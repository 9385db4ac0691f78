// Stand-in for Google Play services' ApiException (com.google.android.gms.common.api.ApiException under its renamed
// name): not served as a jar. A failed call, with its status.
package com.google.android.gms.common.api;

public class r_2 extends Exception {

    public final Status status;

    public r_2(Status status) {
        super(status.getStatusCode() + ": " + (status.getStatusMessage() == null ? "" : status.getStatusMessage()));
        this.status = status;
    }
}
