// androidx.datastore's preferences (renamed; an AAR not to be had here): opaque.
package s5

class b_2
