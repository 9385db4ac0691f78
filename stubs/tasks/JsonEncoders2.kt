// Stand-in for Media3's release task of a progressive period (renamed): on the loader's thread, each sample queue gives
// back its blocks. It is app.task.TaskRunner kind 13 under another name (left out until TaskRunner comes in; then the
// progressive source posts TaskRunner and this goes).
package tasks

import media.loading.JsonEncoders

class JsonEncoders2(@JvmField val loadable: JsonEncoders, @JvmField val kind: Int) : Runnable {
    override fun run() {
        for (queue in loadable.sampleQueues) queue.preRelease()
    }
}
