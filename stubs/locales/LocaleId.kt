// The paywall UI library's locale key under the other renamed name the code gives it: keys.TemplateKey (a locale tag).
package locales

typealias LocaleId = keys.TemplateKey
