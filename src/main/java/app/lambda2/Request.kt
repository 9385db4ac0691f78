package app.lambda2

/** One request passed through RequestCoordinator to its handler. */
class Request
