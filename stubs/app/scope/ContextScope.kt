// Renamed kotlinx.coroutines CoroutineScope (the real library is in the build).
package app.scope

typealias ContextScope = kotlinx.coroutines.CoroutineScope
