package app.billing

/**
 * A key that selects cached product data; EmptyKey and LongKey are its forms.
 */
interface Key
