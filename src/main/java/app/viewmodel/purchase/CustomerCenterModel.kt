package app.viewmodel.purchase

/** What the customer center's actions run on (its view model). */
interface CustomerCenterModel
