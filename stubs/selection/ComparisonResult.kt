// Stand-in for Play services' module selection (renamed; not served): the installed and latest versions and which
// one is chosen (0 none, -1 installed, 1 latest).
package selection

class ComparisonResult {
    @JvmField var installed = 0
    @JvmField var latest = 0
    @JvmField var status = 0
}
