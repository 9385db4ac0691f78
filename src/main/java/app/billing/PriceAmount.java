/*
 * An immutable price made of a micros amount, a currency code and a double amount, all set once in
 * the constructor.
 */
package app.billing;

public final class PriceAmount {
    public final double amount;

    public final String currencyCode;
    public final long priceMicros;

    /**
     * The constructor takes its arguments in a different order from the field declarations: micros
     * first, then currency, then amount.
     */
    public PriceAmount(long priceMicros, String currencyCode, double amount) {
        this.priceMicros = priceMicros;
        this.currencyCode = currencyCode;
        this.amount = amount;
    }
}
