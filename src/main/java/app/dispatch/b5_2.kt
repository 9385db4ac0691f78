package app.dispatch

/** The UI config's font info, whose two kinds [x4_2] and [a5_2] [FontInfoSerializers] reads and writes. */
sealed class b5_2
