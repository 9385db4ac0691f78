// The paywall checkpoint's result under another renamed name: an alias of paywall.CheckpointResult.
package app.checkpoint

typealias CheckpointResult = paywall.CheckpointResult
