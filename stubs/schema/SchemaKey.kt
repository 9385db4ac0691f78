// Stand-in for kotlinx.serialization's descriptor-schema cache key (renamed; internal to the library): opaque.
package schema

class SchemaKey
