// Stand-in for androidx's ComponentActivity (renamed): an AAR, not to be had here. A plain Activity; the name also
// stands for a merged step that only keeps what it was made with.
package s0;

import android.app.Activity;

public class i_2 extends Activity {
    /** What a merged step under this name was made with (its body is in no file). */
    public Object value;
    public int kind;

    public i_2() {}

    public i_2(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    /** The merged step run with its argument: its body is in no file, so it does nothing. */
    public Object invoke(Object argument) {
        return null;
    }
}
