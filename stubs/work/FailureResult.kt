// Stand-in for WorkManager's failure result (renamed; an AAR).
package work

class FailureResult
