/*
 * Checks that the locator's lifecycleOwner local is a StaticProvidableCompositionLocal.
 */
package compose.lifecycle

import androidx.compose.runtime.StaticProvidableCompositionLocal
import org.junit.Assert.assertTrue
import org.junit.Test

class LifecycleOwnerLocatorTest {

    @Test
    fun withoutTheComposeUiLibraryTheLocatorsOwnLocalIsUsed() {
        assertTrue(LifecycleOwnerLocator.lifecycleOwner is StaticProvidableCompositionLocal<*>)
    }
}
