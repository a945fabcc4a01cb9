/*
 * Drives the VIP purchase screen: it loads products, creates an order, hands it to WeChat or
 * Alipay, and then checks the order until the account is updated. Each method asks the
 * repository's API for LiveData and observes it with the VipActivity held in view as lifecycle
 * owner, so view must be set to that activity before any call. Results are written straight into
 * the activity's fields and widgets: productList, vipAdapter and orderNo. createPreOrder chains
 * into requestWxPay or requestAliPay through activity.viewModel, and queryOrder schedules its own
 * retries through the activity's handler.
 */
package com.belrerix.com.ui.mine.model;

import contract.VipContract;
import contract.VipView;

import repository.VipRepository;

import DorviNo.VipPayRunnable;
import DorviNo.VipCameraClickListener;

import app.thread.ThreadPoolHolder;

import callback.ResultCallback;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import loading.LoadingHelper;

import com.google.gson.Gson;
import com.belrerix.com.base.api.ApiResponse;
import com.belrerix.com.base.api.BaseObserver;
import com.belrerix.com.base.mvx.BaseViewModel;
import com.belrerix.com.data.DataMgr;
import com.belrerix.com.data.entity.AliPayOrd;
import com.belrerix.com.data.entity.PreOrderResp;
import com.belrerix.com.data.entity.Product;
import com.belrerix.com.data.entity.QueryOrder;
import com.belrerix.com.data.entity.WxOrder;
import com.belrerix.com.data.req.PreOrderReq;
import com.belrerix.com.data.req.ProductReq;
import com.belrerix.com.data.req.WxOrdPay;
import com.belrerix.com.data.sp.AccountSp;
import com.belrerix.com.data.sp.UserDataSp;
import com.belrerix.com.ui.adapter.VipAdapter;
import com.belrerix.com.ui.mine.view.VipActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;

import payment.PayDialog;
import payment.PayCallback;

import registry.PayCallbackRegistry;

public class VipModel extends BaseViewModel implements VipContract {

    /**
     * Source of every network call in this class; each getApi() endpoint returns LiveData that is
     * observed on the activity.
     */
    public final VipRepository repository = new VipRepository();
    /**
     * Must be the VipActivity that hosts this model, because every callback casts it to
     * VipActivity and uses it as lifecycle owner.
     */
    public VipView view;
    public VipModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public final void loadProducts() {
        // A fresh ProductReq with no fields set is sent, and the loading indicator is dismissed in
        // onComplete rather than in onSuccess.
        LiveData<ApiResponse<List<Product>>> liveData = repository.getApi().getProductList(new ProductReq());
        liveData.observe((VipActivity) view, new BaseObserver<>(new ResultCallback<ApiResponse<List<Product>>>() {
            @Override
            public void onSuccess(ApiResponse<List<Product>> data) {
                if (data != null && data.getData() != null) {
                    List<Product> products = data.getData();
                    VipActivity activity = (VipActivity) view;
                    if (products != null && products.size() > 0) {
                        // The list is cleared only when the reply has at least one product, so an
                        // empty or null reply leaves the earlier list and adapter in place.
                        activity.productList.clear();
                        for (int i = 0; i < products.size(); i++) {
                            Product product = products.get(i);
                            // Products whose show-place set holds 3 go into the on-screen list,
                            // and those holding 2 are saved as JSON for the VIP dialog. One
                            // product can match both. If several hold 2, each one overwrites the
                            // stored JSON, so the last in the list wins.
                            if (product != null && product.getShowPlaceSet().contains(3)) {
                                activity.productList.add(product);
                            }
                            if (product != null && product.getShowPlaceSet().contains(2)) {
                                UserDataSp.setVipDialogProduct(new Gson().toJson(product));
                            }
                        }
                        if (!activity.productList.isEmpty()) {
                            activity.productList.size();
                            // The first product starts out selected
                            ((Product) activity.productList.get(0)).setSelect(true);
                            // Each successful load builds a new adapter and a new horizontal
                            // layout manager instead of updating the old adapter.
                            activity.vipAdapter = new VipAdapter(activity, activity.productList,
                                    new VipCameraClickListener(activity));
                            LinearLayoutManager manager = new LinearLayoutManager(activity);
                            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                            activity.binding.recyclerView.setLayoutManager(manager);
                            activity.binding.recyclerView.setAdapter(activity.vipAdapter);
                        }
                    }
                }
            }

            @Override
            public void onComplete() {
                LoadingHelper.dismiss();
            }
        }));
    }

    @Override
    public final void createPreOrder(PreOrderReq req) {
        LiveData<ApiResponse<PreOrderResp>> liveData = repository.getApi().createPreOrder(req);

        liveData.observe((VipActivity) view, new BaseObserver<>(new ResultCallback<ApiResponse<PreOrderResp>>() {
            @Override
            public void onSuccess(ApiResponse<PreOrderResp> data) {
                if (data != null && data.getData() != null) {
                    // orderNo is stored on the activity even when it is null, so later order
                    // queries use whatever this reply returned.
                    String orderNo = data.getData().getOrderNo();
                    VipActivity activity = (VipActivity) view;
                    activity.orderNo = orderNo;
                    // isWxPay picks the channel. Both branches send a WxOrdPay carrying only the
                    // order number, and no payment is requested when that number is null.
                    if (activity.isWxPay) {
                        if (orderNo != null) {
                            WxOrdPay pay = new WxOrdPay();
                            pay.setOrderNo(orderNo);
                            activity.viewModel.requestWxPay(pay);
                        }
                    } else if (orderNo != null) {
                        WxOrdPay pay = new WxOrdPay();
                        pay.setOrderNo(orderNo);
                        activity.viewModel.requestAliPay(pay);
                    }
                }
            }
        }));
    }

    @Override
    public final void requestAliPay(WxOrdPay req) {
        LiveData<ApiResponse<AliPayOrd>> liveData = repository.getApi().payByAlipay(req);

        liveData.observe((VipActivity) view, new BaseObserver<>(new ResultCallback<ApiResponse<AliPayOrd>>() {
            @Override
            public void onSuccess(ApiResponse<AliPayOrd> data) {
                if (data != null && data.getData() != null) {
                    AliPayOrd order = data.getData();
                    VipActivity activity = (VipActivity) view;
                    if (order != null) {
                        String body = order.getBody();
                        // VipPayRunnable receives the order body exactly as the server returned
                        // it. LiveData observers are called on the main thread, so the executor
                        // branch is the usual path.
                        VipPayRunnable payRunnable = new VipPayRunnable(activity, body);
                        ExecutorService executor = ThreadPoolHolder.executor;
                        // Run the payment off the main thread
                        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                            executor.execute(payRunnable);
                        } else {
                            payRunnable.run();
                        }
                    }
                }
            }
        }));
    }

    @Override
    public final void requestWxPay(WxOrdPay req) {
        LiveData<ApiResponse<WxOrder>> liveData = repository.getApi().payByWechat(req);

        liveData.observe((VipActivity) view, new BaseObserver<>(new ResultCallback<ApiResponse<WxOrder>>() {
            @Override
            public void onSuccess(ApiResponse<WxOrder> data) {
                if (data != null && data.getData() != null) {
                    WxOrder order = data.getData();
                    VipActivity activity = (VipActivity) view;
                    if (order != null) {
                        // Every PayReq field, including the signature, is copied unchanged from
                        // the server's WxOrder; sendReq then passes the request on through
                        // activity.wxApi.
                        PayReq payReq = new PayReq();
                        payReq.appId = order.getAppId();
                        payReq.nonceStr = order.getNonceStr();
                        payReq.packageValue = order.getPackageValue();
                        payReq.prepayId = order.getPrepayId();
                        payReq.timeStamp = order.getTimeStamp();
                        payReq.partnerId = order.getPartnerId();
                        payReq.sign = order.getSign();
                        activity.wxApi.sendReq(payReq);
                    }
                }
            }
        }));
    }

    @Override
    public final void queryOrder(String orderNo) {
        LiveData<ApiResponse<QueryOrder>> liveData = repository.getApi().queryOrderResult(orderNo);
        liveData.observe((VipActivity) view, new BaseObserver<>(new ResultCallback<ApiResponse<QueryOrder>>() {
            @Override
            public void onSuccess(ApiResponse<QueryOrder> data) {
                if (data != null && data.getData() != null) {
                    // Success depends on userInfo being present. A reply whose data has no
                    // userInfo does nothing and schedules no further query.
                    QueryOrder.UserInfoDTO userInfo = data.getData().getUserInfo();
                    VipActivity activity = (VipActivity) view;
                    if (userInfo != null) {
                        LoadingHelper.dismiss();
                        // The membership status, expiry text and remaining count are stored before
                        // the toast, the login event and the closing of the screen.
                        AccountSp.setMemberStatus(userInfo.getMemberStatus());
                        AccountSp.setMemberTime(userInfo.getMemberExpireTimeStr());
                        UserDataSp.setPoint(userInfo.getRemainNum());
                        // The toast text comes from a numeric string resource id.
                        activity.showToast(activity.getString(2131755106));
                        DataMgr.setLoginEvent(true);
                        LinkedHashMap callbacks = PayCallbackRegistry.callbacks;
                        // A pending payment dialog registered under button_payment_click is
                        // finished and removed from the shared registry before this activity
                        // finishes.
                        if ((PayCallback) callbacks.get("button_payment_click") != null) {
                            PayDialog dialog = (PayCallback) callbacks.get("button_payment_click");
                            if (dialog != null) {
                                dialog.finish();
                            }
                            callbacks.remove("button_payment_click");
                        }
                        activity.finish();
                    }
                } else {
                    // Poll the order status again after three seconds
                    Handler handler = ((VipActivity) view).handler;
                    // Message code 2 carries the order number to the activity's handler after 3000
                    // ms. Nothing here limits the number of retries.
                    handler.sendMessageDelayed(handler.obtainMessage(2, orderNo), 3000L);
                }
            }

            @Override
            public void onFailure(String error) {
                // The base callback handles the failure first; the same order is then queued again
                // with the same 3000 ms delay used for an empty reply.
                super.onFailure(error);
                Handler handler = ((VipActivity) view).handler;
                handler.sendMessageDelayed(handler.obtainMessage(2, orderNo), 3000L);
            }
        }));
    }
}
