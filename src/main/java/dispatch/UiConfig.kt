package dispatch

/**
 * The UI config that the remote-config service resolves (app config, fonts, localizations). Its
 * fields are read by no file here, so it holds none.
 */
class UiConfig
