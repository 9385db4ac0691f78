package blocks

/** The suspend block that fetches a paywall image's other URL: `SuspendStep` kind 28, under the name the image preloading gives it. */
typealias UrlFetchBlock = app.coroutine.SuspendStep
