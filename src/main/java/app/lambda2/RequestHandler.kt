package app.lambda2

/** Does the work of one request that RequestCoordinator lets through. */
fun interface RequestHandler {
    /**
     * Returns the request's result; the coordinator calls it only for requests it lets through.
     */
    fun handle(request: Request): Any?
}
