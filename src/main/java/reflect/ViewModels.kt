/*
 * Creates a ViewModel reflectively through its no-argument constructor.
 */
package reflect

import androidx.lifecycle.ViewModel

object ViewModels {
    /**
     * Builds the model through its no-argument constructor. Every reflective failure is rethrown
     * as RuntimeException naming the class.
     */
    @JvmStatic
    fun <T : ViewModel> newInstance(modelClass: Class<T>): T =
        try {
            // A missing constructor, or an exception the constructor itself throws, arrives as a
            // ReflectiveOperationException and is rethrown wrapped.
            modelClass.getDeclaredConstructor().newInstance()
        } catch (e: ReflectiveOperationException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        }
}
