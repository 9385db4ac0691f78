// Stand-in for androidx's ComponentActivity (renamed): an AAR, not to be had here. A plain Activity.
package s0;

import android.app.Activity;

public class i_2 extends Activity {}
