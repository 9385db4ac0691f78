// Stand-in for AppCompat's action mode base (renamed; an AAR): opaque.
package actionmode

abstract class BaseActionMode
