package mirivik;

import http.Endpoint;
import http.PathParam;
import http.Payload;

import androidx.lifecycle.LiveData;

import com.belrerix.com.base.api.ApiResponse;
import com.belrerix.com.data.entity.AliPayOrd;
import com.belrerix.com.data.entity.PreOrderResp;
import com.belrerix.com.data.entity.Product;
import com.belrerix.com.data.entity.QueryOrder;
import com.belrerix.com.data.entity.WxOrder;
import com.belrerix.com.data.req.PreOrderReq;
import com.belrerix.com.data.req.ProductReq;
import com.belrerix.com.data.req.WxOrdPay;

import java.util.List;

/**
 * Order and payment endpoints. Each call returns LiveData that wraps the server's ApiResponse.
 */
public interface OrderApi {
    /**
     * Alipay and WeChat payment take the same WxOrdPay body but return different result types.
     */
    @Endpoint("/order/alipay/payOrder")
    LiveData<ApiResponse<AliPayOrd>> payByAlipay(@Payload WxOrdPay wxOrdPay);

    @Endpoint("/order/wechat/payOrder")
    LiveData<ApiResponse<WxOrder>> payByWechat(@Payload WxOrdPay wxOrdPay);

    @Endpoint("/order/createPreOrder")
    LiveData<ApiResponse<PreOrderResp>> createPreOrder(@Payload PreOrderReq preOrderReq);

    /**
     * The argument fills the {orderNo} path segment, so it must be the order number to query.
     */
    @Endpoint("/order/{orderNo}/result")
    LiveData<ApiResponse<QueryOrder>> queryOrderResult(@PathParam("orderNo") String str);

    @Endpoint("/public/getAppProductListV3")
    LiveData<ApiResponse<List<Product>>> getProductList(@Payload ProductReq productReq);
}
