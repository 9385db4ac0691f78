// Stand-in for the paywall UI library's legacy template configuration (renamed; not served): the packages it lists.
package app.billing

class TemplateConfiguration(@JvmField val packages: List<TextState>)
