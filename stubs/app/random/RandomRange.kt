// The paywall UI library's workflow scaffold values (renamed; not served as a jar): opaque.
package app.random

interface RandomRange
