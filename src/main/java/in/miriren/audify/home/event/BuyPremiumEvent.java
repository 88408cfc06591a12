/*
 * Event value carrying the product id to buy, stored as given and replaceable afterwards through
 * the setter.
 */
package in.miriren.audify.home.event;

public class BuyPremiumEvent {

    private String productId;

    public BuyPremiumEvent(String productId){
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
