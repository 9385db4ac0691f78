// Stand-in for kotlinx.serialization-json's configured instance and its alternative-names annotation under renamed
// names: the instance is opaque; the annotation holds the names.
package xp

class c_2

@Target(AnnotationTarget.PROPERTY)
annotation class v_2(vararg val names: String)
