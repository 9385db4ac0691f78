// Stand-in for Capacitor's SplashScreen controller (npm sources only, they need androidx; not registered here): its
// settings, the window manager it adds its views with, and the splash and spinner views.
package splash;

import android.view.View;
import android.view.WindowManager;

public class SplashController {
    public static class Settings {
        public boolean immersive;
        public boolean fullScreen;
        public boolean showSpinner;
    }

    public final Settings settings = new Settings();
    public final WindowManager windowManager;
    public final View splashView;
    public View spinnerView;

    public SplashController(WindowManager windowManager, View splashView) {
        this.windowManager = windowManager;
        this.splashView = splashView;
    }
}
