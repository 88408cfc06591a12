/*
 * Event value holding one product id, set at construction and replaceable later through the
 * setter; null is not rejected.
 */
package in.miriren.audify.home;

public class PremiumLockedEvent {

    private String productId;

    public PremiumLockedEvent(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
