// The purchases SDK's log level under a renamed name: an alias of the project's LogLevel.
package kj

typealias m0_2 = app.dispatch.LogLevel
