package app.iap

import model.PackagePartialState

/** Package partial; merging takes the other partial's value when it is set. */
internal data class PresentedPackagePartial(val partial: PackagePartialState) : AnalyticsLogger {
    /**
     * other must be null or a PresentedPackagePartial; a null or unset value keeps this partial's
     * own value.
     */
    override fun merge(other: AnalyticsLogger?): AnalyticsLogger =
        PresentedPackagePartial(PackagePartialState((other as PresentedPackagePartial?)?.partial?.value ?: partial.value))
}
