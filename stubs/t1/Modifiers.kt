// Compose UI's Modifier (r_2) and its companion, the empty modifier (o_2), and Modifier.Node's base (q_2), under the
// renamed names the code uses: aliases of the one stand-in class, androidx.compose.ui.Modifier.
package t1

typealias r_2 = androidx.compose.ui.Modifier

typealias o_2 = androidx.compose.ui.Modifier.Companion

/** Compose's Modifier under the name a conditional modifier's receiver goes by. */
typealias ConditionalScope = androidx.compose.ui.Modifier

/** Compose UI's DrawModifier (renamed p_2): a modifier that draws (nothing is drawn here). */
interface p_2

/** A renamed modifier element (u_2) that changes nothing here. */
class u_2 : androidx.compose.ui.Modifier
