package loading

/** A file read's options: the charset its text is decoded with (none: its bytes in base64). */
typealias LoadOptions = app.fileio.FileOptions
