// The constraint-layout solver's linear system (androidx.constraintlayout.core, served as a plain jar) under the
// renamed name the code gives it: q its dependency-ordering switch.
package y3

import androidx.constraintlayout.core.LinearSystem

object c_2 {
    var q: Boolean
        get() = LinearSystem.USE_DEPENDENCY_ORDERING
        set(value) { LinearSystem.USE_DEPENDENCY_ORDERING = value }
}
