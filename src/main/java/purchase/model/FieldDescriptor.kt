package purchase.model

/** A status the customer center's restore keeps across a suspension. */
interface FieldDescriptor
