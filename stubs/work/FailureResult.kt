// Stand-in for WorkManager's retry result (renamed; an AAR).
package work

class FailureResult : workers.WorkerResult()
