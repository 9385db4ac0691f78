/*
 * Two-value enum, MAIN or LOAD_SHEDDER, tagging a backend response's origin.
 */
package app.common

/**
 * Where a backend response came from.
 */
enum class DataSource {
    MAIN,
    LOAD_SHEDDER,
}
