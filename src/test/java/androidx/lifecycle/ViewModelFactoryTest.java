/*
 * Covers where AndroidViewModelFactory gets the Application for an AndroidViewModel. It can come
 * from the factory's constructor, or from the creation extras under APPLICATION_KEY when the
 * factory was built with null. It also covers which create overloads refuse to work without an
 * application.
 */
package androidx.lifecycle;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import extras.ExtrasBundle;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewModelFactoryTest {

    public static class Model extends AndroidViewModel {
        public Model(Application application) {
            super(application);
        }
    }

    public static class Plain extends ViewModel {}

    @Test
    public void theApplicationComesFromTheFactoryOrFromTheExtras() {
        Application app = RuntimeEnvironment.getApplication();
        // With an application passed in, the single-argument create builds the model with that
        // very instance.
        assertSame(app, new AndroidViewModelFactory(app).create(Model.class).getApplication());
        ExtrasBundle extras = new ExtrasBundle();
        extras.values.put(AndroidViewModelFactory.APPLICATION_KEY, app);
        // The overload taking a Kotlin class and extras reads the application from the extras, so
        // a factory built with null still succeeds.
        Model model = new AndroidViewModelFactory(null).create(JvmClassMappingKt.getKotlinClass(Model.class), extras);
        assertSame(app, model.getApplication());
    }

    @Test
    public void withoutAnApplicationOnlyPlainModelsAreMade() {
        AndroidViewModelFactory factory = new AndroidViewModelFactory(null);
        // A plain ViewModel needs no application, so a null factory with empty extras still makes
        // one.
        assertTrue(factory.create(Plain.class, new ExtrasBundle()) instanceof Plain);
        // An AndroidViewModel with no application in either place is refused with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> factory.create(Model.class, new ExtrasBundle()));
        // The extras-free create is unsupported on a factory built with null, even for a plain
        // model.
        assertThrows(UnsupportedOperationException.class, () -> factory.create(Plain.class));
        assertThrows(RuntimeException.class, () -> new e1_2().create(Model.class));
    }
}
