/*
 * One function class whose integer id picks which paywall value invoke produces. Most ids read the
 * current MoneyField from state.moneyField(). If it is null, or if its offer or field is null,
 * they return the matching value from state.defaults. Other ids read lazy values or providers on
 * the same PaywallState. Id 0 builds an Identity resolution from the viewport size and nested
 * suppliers with ids 7, 8 and 9. Nothing is cached between calls, so each invoke reads the state
 * as it is at that moment.
 */
package app.paywall;

import app.cache.CacheUtils;
import app.callbacks2.CallbackDispatcher;
import app.callbacks2.CurrentState;
import app.callbacks2.ValueStore;
import app.context.DisplayContext;
import app.context.FormatContext;
import app.coordinates.CoordinatesUtil;
import app.dispatch.AnalyticsLogger;
import app.executors.TextLayoutUtils;
import app.iap.Identity;
import app.iap.MoneyField;
import iap.SelectionMode;
import iap.ValueGetter;
import iap.ValueGetterCompanion;
import app.metrics.NumberGetter;
import app.offers.LabelSpec;
import app.offers.OfferDetails;
import app.dradenex.components.ErrorCode2;
import app.dradenex.components.LayoutSpec;
import app.dradenex.components.TextSpec;
import app.product.ProductRef;
import app.render.ImageRequest;
import app.render.PendingRequest;
import app.screen.OfferResult;
import app.values.ValueResolver;
import viewport.ViewportState;
import java.util.Map;

/* Supplies one value of the paywall state per id, preferring the current override over the defaults. */
public final class ProductInfoSupplier implements kotlin.jvm.functions.Function0 {
    /**
     * Chooses the branch in invoke. Ids 0 to 18 have their own cases, and any other value,
     * including a negative one, takes the default image-request branch.
     */
    public final int $id;
    /**
     * Shared with every nested supplier created in case 0, so they all read the same state.
     */
    public final PaywallState state;

    public ProductInfoSupplier(PaywallState paywallState, int id) {
        this.$id = id;
        this.state = paywallState;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                // Reads the lazy sizeInfo as a ViewportState and turns it into a ValueGetter for
                // Identity.resolve.
                ValueGetter sold = ValueGetterCompanion.from((ViewportState) this.state.sizeInfo.getValue());
                PaywallState paywallState = this.state;
                // Passes the selection suppliers 7 and 8 directly. Supplier 9, the current event
                // payload, goes into the ValueResolver along with the values map, a callback bound
                // to the store's currentValueOrDefault method, and the format context.
                return Identity.resolve(paywallState.defaults.source, sold, new ProductInfoSupplier(paywallState, 7), new ProductInfoSupplier(paywallState, 8), new ValueResolver(new ProductInfoSupplier(paywallState, 9), (Map) paywallState.valuesProvider.invoke(), new CallbackDispatcher(1, paywallState.storeProvider.invoke(), ValueStore.class, "currentValueOrDefault", "currentValueOrDefault(Ljava/lang/String;)Lkotlinx/serialization/json/JsonPrimitive;", 0, 3), (FormatContext) paywallState.formatContext.getValue()));
            case 1:
                MoneyField productInfo = this.state.moneyField();
                // When no MoneyField is present, the default offer id is used. The same happens
                // when the field exists but its offerId is null.
                if (productInfo == null) {
                    return this.state.defaults.offerId;
                }
                OfferResult offerId = productInfo.offerId;
                if (offerId != null) {
                    return offerId;
                }
                return this.state.defaults.offerId;
            case 2:
                OfferDetails offer;
                Boolean enabled;
                boolean isEnabled;
                MoneyField productInfo2 = this.state.moneyField();
                // Falls back to defaults.enabled if any link in the chain is null: the field, its
                // offer, or the boxed enabled flag.
                if (productInfo2 != null && (offer = productInfo2.offer) != null && (enabled = offer.enabled) != null) {
                    isEnabled = enabled;
                } else {
                    isEnabled = this.state.defaults.enabled;
                }
                return Boolean.valueOf(isEnabled);
            case 3:
                // Joins the label prefix and the label spec's name with a slash. For example, a
                // prefix "main" and name "pro" give "main/pro".
                return (String) this.state.labelPrefix.getValue() + "/" + ((LabelSpec) this.state.labelSpec.getValue()).name;
            case 4:
                MoneyField productInfo3 = this.state.moneyField();
                if (productInfo3 != null) {
                    OfferDetails offer2 = productInfo3.offer;
                    if (offer2 != null) {
                        // A layout from the offer takes precedence, and the default layout is used
                        // only if a link in the chain is null.
                        LayoutSpec offerLayout = offer2.layout;
                        if (offerLayout != null) {
                            return offerLayout;
                        }
                    }
                }
                return this.state.defaults.layout;
            case 5:
                MoneyField productInfo4 = this.state.moneyField();
                if (productInfo4 != null) {
                    OfferDetails offer3 = productInfo4.offer;
                    if (offer3 != null) {
                        TextSpec makeOfferText = offer3.makeOfferText;
                        if (makeOfferText != null) {
                            // Only an offer's own TextSpec is converted, with false passed as the
                            // flag. The default is returned as stored, without conversion.
                            return TextLayoutUtils.convert(makeOfferText, false);
                        }
                    }
                }
                return this.state.defaults.makeOfferText;
            case 6:
                MoneyField productInfo5 = this.state.moneyField();
                if (productInfo5 != null) {
                    OfferDetails offer4 = productInfo5.offer;
                    if (offer4 != null) {
                        TextSpec offerText = offer4.offerText;
                        if (offerText != null) {
                            return TextLayoutUtils.convert(offerText, false);
                        }
                    }
                }
                return this.state.defaults.offerText;
            case 7:
                // Supplier 7 gives the current selection, and supplier 8 below gives its mode.
                // Case 0 passes both to Identity.resolve.
                return this.state.selection.current();
            case 8:
                // SELECTED when the selection reports it is selected, otherwise DEFAULT.
                return this.state.selection.isSelected() ? SelectionMode.SELECTED : SelectionMode.DEFAULT;
            case 9:
                // Returns the payload of the current event, or null when there is no current state
                // or no event.
                CurrentState currentPaywallEvent = (CurrentState) this.state.currentStateProvider.invoke();
                if (currentPaywallEvent != null) {
                    AnalyticsLogger paywallEvent = currentPaywallEvent.event;
                    if (paywallEvent != null) {
                        return paywallEvent.payload;
                    }
                }
                return null;
            case 10:
                // Computes coordinates from the current layout, number getter and display context,
                // reading each lazy value at call time.
                return CoordinatesUtil.compute((LayoutSpec) this.state.layout.getValue(), (NumberGetter) this.state.numberGetter.getValue(), (DisplayContext) this.state.displayContext.getValue());
            case 11:
                // Cases 11 to 14 each read one part of the lazy offerResult and return null when
                // there is no result. Case 11 also returns null when the result has no error.
                OfferResult offerWithError = (OfferResult) this.state.offerResult.getValue();
                if (offerWithError != null) {
                    ErrorCode2 error = offerWithError.error;
                    if (error != null) {
                        // The error code is returned as a message from CacheUtils.toMessage, not
                        // as the raw code.
                        return CacheUtils.toMessage(error);
                    }
                }
                return null;
            case 12:
                OfferResult offerWithError2 = (OfferResult) this.state.offerResult.getValue();
                if (offerWithError2 != null) {
                    return offerWithError2.label;
                }
                return null;
            case 13:
                OfferResult offerWithError3 = (OfferResult) this.state.offerResult.getValue();
                if (offerWithError3 != null) {
                    return offerWithError3.detail;
                }
                return null;
            case 14:
                OfferResult offerWithError4 = (OfferResult) this.state.offerResult.getValue();
                if (offerWithError4 != null) {
                    return offerWithError4.value;
                }
                return null;
            case 15:
                MoneyField productInfo6 = this.state.moneyField();
                // Same fallback order as the offer id: the field's productId when present,
                // otherwise the default.
                if (productInfo6 == null) {
                    return this.state.defaults.productId;
                }
                ProductRef productId = productInfo6.productId;
                if (productId != null) {
                    return productId;
                }
                return this.state.defaults.productId;
            case 16:
                MoneyField productInfo7 = this.state.moneyField();
                // Uses the default localized price if the field, its offer, or the offer's price
                // string is null.
                if (productInfo7 == null) {
                    return this.state.defaults.localizedPrice;
                }
                OfferDetails offer5 = productInfo7.offer;
                if (offer5 != null) {
                    String localizedPrice = offer5.localizedPrice;
                    if (localizedPrice != null) {
                        return localizedPrice;
                    }
                }
                return this.state.defaults.localizedPrice;
            case 17:
                MoneyField productInfo8 = this.state.moneyField();
                // The same fallback as case 16, applied to the alternate price.
                if (productInfo8 == null) {
                    return this.state.defaults.alternatePrice;
                }
                OfferDetails offer6 = productInfo8.offer;
                if (offer6 != null) {
                    String localizedPrice2 = offer6.alternatePrice;
                    if (localizedPrice2 != null) {
                        return localizedPrice2;
                    }
                }
                return this.state.defaults.alternatePrice;
            case 18:
                MoneyField productInfo9 = this.state.moneyField();
                if (productInfo9 == null) {
                    // The offer's own label spec is preferred, and the default is used when it is
                    // missing at any level.
                    return this.state.defaults.labelSpec;
                }
                OfferDetails offer7 = productInfo9.offer;
                if (offer7 != null) {
                    LabelSpec labelSpec = offer7.labelSpec;
                    if (labelSpec != null) {
                        return labelSpec;
                    }
                }
                return this.state.defaults.labelSpec;
            default:
                // With no pending image request, returns PendingRequest.DEFAULT, so this branch
                // never returns null.
                ImageRequest request = (ImageRequest) this.state.imageRequest.getValue();
                if (request == null) {
                    return PendingRequest.DEFAULT;
                }
                return request;
        }
    }
}
