// The paywall UI library's sheet host (renamed; not served as a jar): whether the paywall shows inside a sheet, and
// its dismissal. No sheet is shown here.
package app.sheet

class SheetController {
    fun isInSheet(): Boolean = false

    fun dismissSheet() {}
}
