package app.purchases2

/** The Amazon billing that launches a purchase, under the name PurchaseFlowLambda gives it. */
typealias PurchaseLauncher = PurchaseManager

/** The Amazon store's product a purchase buys (its SKU), under the name PurchaseFlowLambda gives it. */
typealias PurchaseParams = nj.n_2
