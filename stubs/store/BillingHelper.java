// Stand-in for the billing service behind MainActivity's BillingHelper (not served here): it sells
// nothing, so no purchase or subscription is ever recorded and the app stays unpaid.
package store;

public class BillingHelper {
}
