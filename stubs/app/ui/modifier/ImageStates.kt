// Stands in for the image loader's painter states (an async image painter's state: empty, loading, success,
// error) under the names the code uses; nothing loads images here.
package app.ui.modifier

interface VariantPayload

class RulesSerializer : VariantPayload

class SkippedPayload : VariantPayload

class ImageError : VariantPayload
