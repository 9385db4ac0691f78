package app.paywall

/** What a paywall controller tells the view model it was given: the view model's own steps by kind. */
typealias ViewModelAction = app.callbacks2.OfferingProvider
