package app.messages

/** A message for the customer; its handler gets the payload. */
class UserMessage(@JvmField val payload: Any?)
