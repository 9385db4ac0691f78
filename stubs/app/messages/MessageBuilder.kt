// The Kotlin library's string helpers under the package the code names here: an alias of messages.MessageBuilder.
package app.messages

typealias MessageBuilder = messages.MessageBuilder
