// Stand-in for zip4j's extract-all task parameters (renamed; not served): the read configuration and output path.
package app.common

class ExtractAllTask(@JvmField val config: app.zipconfig.ZipReadConfig, @JvmField val outputPath: String)
