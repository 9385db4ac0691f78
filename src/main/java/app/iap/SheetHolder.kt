package app.iap

import component.SheetSpec

/**
 * Represents a sheet holder.
 */
data class SheetHolder(
    /**
     * The sheet.
     */
    val sheet: SheetSpec
) {
    /**
     * Prints as Sheet(sheet=...) instead of the generated data class form.
     */
    override fun toString(): String = "Sheet(sheet=$sheet)"
}
