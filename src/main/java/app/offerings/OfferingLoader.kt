package app.offerings

/** The paywall an offering is loaded with (its loader's data; no file reads a member of it). */
class OfferingLoader
