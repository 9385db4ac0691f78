/*
 * Declares a group that returns a raw list of offers and one primary offer.
 */
package app.billing;

import java.util.List;

public abstract class ProductGroup {
	public abstract List getOffers();
	public abstract VariantPayload getPrimaryOffer();
}
