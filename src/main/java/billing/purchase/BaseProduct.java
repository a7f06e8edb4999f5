/*
 * Abstract product that holds a product id and a BillingTypes.ProductType, both private and set
 * once by the constructor.
 */
package billing.purchase;

import billing.BillingTypes;

abstract public class BaseProduct implements BillingTypes{
    private BillingTypes.ProductType purchaseType;
    private String productId;
    public BaseProduct(String productId, BillingTypes.ProductType purchaseType) {
        this.productId = productId;
        this.purchaseType = purchaseType;
    }
}
