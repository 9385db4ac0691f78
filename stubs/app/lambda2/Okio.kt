// Okio's file handle under the member name the code uses (the real library is in the build): a source from an offset.
package app.lambda2

fun okio.FileHandle.sourceAt(offset: Long): okio.Source = source(offset)
