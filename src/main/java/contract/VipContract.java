/*
 * Model calls of the VIP purchase flow, all returning void; createOrder is only a second name for
 * createPreOrder, so overriding createPreOrder changes both.
 */
package contract;

import com.belrerix.com.data.req.PreOrderReq;
import com.belrerix.com.data.req.WxOrdPay;

/**
 * Model side of the VIP purchase screen: products, pre-order, the two pay channels and the order
 * query.
 */
public interface VipContract {
    void loadProducts();

    void createPreOrder(PreOrderReq req);

    /**
     * The buy button's name for createPreOrder.
     */
    default void createOrder(PreOrderReq req) {
        createPreOrder(req);
    }

    /**
     * Both pay calls take the same WxOrdPay request type, whichever channel is chosen.
     */
    void requestAliPay(WxOrdPay req);

    void requestWxPay(WxOrdPay req);

    void queryOrder(String orderNo);
}
