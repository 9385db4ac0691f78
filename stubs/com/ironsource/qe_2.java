// Stands in for an ironSource ad SDK value (renamed; not served, not rebuilt): opaque.
package com.ironsource;

public class qe_2 {
}
