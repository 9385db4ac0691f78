package app.paywall

import app.callbacks2.PaywallViewModel

/** What a paywall controller tells the view model it was given; kind 1 is its presentation listener. */
class ViewModelAction(@JvmField val viewModel: PaywallViewModel, @JvmField val kind: Int)
