// Stand-in for Media3's DataSpec (renamed; only an AAR): what a data source opens, by uri.
package datasource;

import android.net.Uri;

public class DataSpec {
    public final Uri uri;

    public DataSpec(Uri uri) {
        this.uri = uri;
    }
}
