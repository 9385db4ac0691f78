// Stand-in for Firebase Crashlytics' breadcrumb source (renamed; not served): where a breadcrumb handler registers.
package breadcrumbs

import crashreporting.BreadcrumbHandler

interface BreadcrumbSource {
    fun registerBreadcrumbHandler(handler: BreadcrumbHandler?)
}
