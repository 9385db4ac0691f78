// Stands in for the paywall UI library's animated paywall body lambda (not served as a jar): the template and the
// view it shows; the template's content is in no file here, so it composes nothing.
package app.paywall4

class MeasurementSettings(@JvmField val template: Any?, @JvmField val view: Any?, @JvmField val flag: Boolean) :
    (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = Unit
}
