// Stand-in for the paywall UI library's legacy template configuration (renamed; not served): opaque.
package app.billing

class TemplateConfiguration
