// Stand-in for a library's cache lookup result (renamed; not served): the entry found.
package app.cache.result

import app.cache.store.Entry

class CacheResult(@JvmField val entry: Entry)
