package billing;

/** Billing stand-in: no store is reached here; nothing asks, and nothing is ever bought. */
public final class InAppPurchaseUtil {
}
