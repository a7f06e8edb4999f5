/*
 * Lists the three product types: consumable, non-consumable and subscription.
 */
package billing;

public interface BillingTypes {
    enum ProductType {
        CONSUMABLE,
        NONCONSUMABLE,
        SUBSCRIPTION
    }
}
