/*
 * Declares the order and payment endpoints: a product list, pre-order creation, two payment calls
 * that take the same WxOrdPay body but return different order types, and a result query keyed by
 * order number.
 */
package mirivik;

import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Body;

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

public interface OrderApi {
    @POST("/order/alipay/payOrder")
    LiveData<ApiResponse<AliPayOrd>> payByAlipay(@Body WxOrdPay wxOrdPay);

    @POST("/order/wechat/payOrder")
    LiveData<ApiResponse<WxOrder>> payByWechat(@Body WxOrdPay wxOrdPay);

    @POST("/order/createPreOrder")
    LiveData<ApiResponse<PreOrderResp>> createPreOrder(@Body PreOrderReq preOrderReq);

    /**
     * Retrofit URL-encodes the argument into {orderNo}, so queryOrderResult("A1") posts to
     * /order/A1/result; a null argument fails before any request is sent.
     */
    @POST("/order/{orderNo}/result")
    LiveData<ApiResponse<QueryOrder>> queryOrderResult(@Path("orderNo") String str);

    @POST("/public/getAppProductListV3")
    LiveData<ApiResponse<List<Product>>> getProductList(@Body ProductReq productReq);
}
