// Stand-in for Cronet's file channel provider of an upload body (renamed; not served).
package org.chromium.net

import java.nio.channels.FileChannel

interface c_2 {
    fun c(): FileChannel?
}
