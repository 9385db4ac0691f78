// Stand-in for a renamed merged lambda (not served): its kind; here the holder of an open helper's database.
package lambdas

class SelectorLambda(@JvmField val kind: Int) {
    @JvmField var value: Any? = null
}
