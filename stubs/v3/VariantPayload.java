// Stand-in for v3.VariantPayload, a renamed Compose UI window view (Compose is not served): a plain View.
package v3;

import android.content.Context;
import android.view.View;

public class VariantPayload extends View {
    public VariantPayload(Context context) {
        super(context);
    }
}
