// Compose's state object as compiled code reads it (renamed), under the other name the code gives it.
package holder

typealias ValueCell = state.ValueCell
