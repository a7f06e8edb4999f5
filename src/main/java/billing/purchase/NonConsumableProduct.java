/*
 * Product whose type is always ProductType.NONCONSUMABLE; callers supply only the id.
 */
package billing.purchase;

public class NonConsumableProduct extends BaseProduct {

    public NonConsumableProduct(String productId) {
        super(productId, ProductType.NONCONSUMABLE);
    }
}
