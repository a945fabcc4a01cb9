/*
 * Sells VIP products. It loads the product list through its VipModel, starts a pre-order for a
 * chosen product, and confirms payment by querying the order, one query per checkPayResult call up
 * to a limit. Payment outcomes arrive by two routes, PayResultHandler messages and the
 * "we_chat_pay" event channel, and both end in checkPayResult or a failure toast. Those routes
 * share queryRetryCount and orderNo. binding must exist before the listeners or the login callback
 * touch it.
 */
package com.belrerix.com.ui.mine.view;

import contract.VipContract;
import contract.VipView;

import app.home.VipClickListener;

import app.ui.common.LoadingDialogHelper;

import bus.EventChannels;

import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.gson.Gson;
import com.belrerix.com.R;
import com.belrerix.com.base.BaseActivity;
import com.belrerix.com.data.entity.Product;
import com.belrerix.com.data.req.PreOrderReq;
import com.belrerix.com.data.sp.AccountSp;
import com.belrerix.com.data.sp.UserDataSp;
import com.belrerix.com.databinding.ActivityVipBinding;
import com.belrerix.com.ui.adapter.VipAdapter;
import com.belrerix.com.ui.mine.model.VipModel;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;

import renrarex.MultiNavigateClickListener;

public class VipActivity extends BaseActivity implements VipView {

    public int pollCount = 0;
    public static final int NO_PAY_STATE = 0;
    /**
     * Bound to the main looper, so its messages run on the UI thread where the dialog and toast
     * calls happen. onDestroy clears its pending messages.
     */
    public final PayResultHandler handler = new PayResultHandler(this, Looper.getMainLooper());

    /**
     * Shared by every payment path and reset to 0 when checkPayResult stops.
     */
    public int queryRetryCount = 0;
    /**
     * Starts empty, so checkPayResult stops at once until an order number is stored here.
     */
    public String orderNo = "";
    public boolean isFirstLoad = true;

    public ActivityResultLauncher<Intent> loginResultLauncher;

    public VipContract viewModel;
    public VipAdapter vipAdapter;
    public ArrayList products;
    /**
     * The same list as products, under the name the model fills it by.
     */
    public ArrayList productList;
    /**
     * The pay channel: true for WeChat (the default row), false for Alipay.
     */
    public boolean isWxPay = true;
    public ActivityVipBinding binding;
    public IWXAPI wxApi;

    // Queries the order again; after five queries, or without an order number, it stops and hides the loading dialog.
    public static void checkPayResult(VipActivity vipActivity, String orderNo) {
        // The old value is compared before the increment. Calls that see 0 to 4 each send a query.
        // The call that sees 5 resets the count and stops, so five queries run between resets. An
        // empty order number also resets the count.
        if (vipActivity.queryRetryCount++ == 5 || TextUtils.isEmpty(orderNo)) {
            vipActivity.queryRetryCount = 0;
            LoadingDialogHelper.dismiss();
        } else {
            vipActivity.viewModel.queryOrder(orderNo);
        }
    }

    public VipActivity() {
        // Registered in the constructor because AndroidX requires launchers to be registered
        // before the activity reaches STARTED. The callback ignores the result code and acts on
        // the login state alone.
        loginResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback() {
            @Override
            public final void onActivityResult(Object result) {
                if (AccountSp.isLogin()) {
                    String vipDialogProduct = UserDataSp.getVipDialogProduct();
                    // A product saved for the VIP dialog is bought directly. Without one, clicking
                    // tvOpen re-runs its normal click path.
                    if (!TextUtils.isEmpty(vipDialogProduct)) {
                        // Only the product ID of the saved product goes into the pre-order
                        // request.
                        Product product = new Gson().fromJson(vipDialogProduct, Product.class);

                        LoadingDialogHelper.show(VipActivity.this);
                        LoadingDialogHelper.setMessage(VipActivity.this, "购买中");

                        PreOrderReq preOrderReq = new PreOrderReq();
                        preOrderReq.setProductId(product.getProductId());
                        viewModel.createPreOrder(preOrderReq);
                        return;
                    }
                    binding.tvOpen.performClick();
                }
            }
        });
    }

    @Override
    public final void initView() {
        // ViewModelProvider returns the same VipModel for this activity across configuration
        // changes, so view is reassigned to the current instance each time.
        VipModel vipModel = new ViewModelProvider(this).get(VipModel.class);
        vipModel.view = this;
        viewModel = vipModel;

        products = new ArrayList<>();
        productList = products;

        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        // Shown before loadProducts so it covers the product load.
        LoadingDialogHelper.show(this);
        viewModel.loadProducts();
        // Observed with this activity as the owner. Values other than the two states checked below
        // do nothing.
        EventChannels.Holder.INSTANCE.getChannel("we_chat_pay").observe(this, new Observer() {

            @Override
            public final void onChanged(Object str) {
                String eventState = (String) str;
                if (eventState.equals("we_chat_pay_successful")) {
                    VipActivity.checkPayResult(VipActivity.this, orderNo);
                } else if (eventState.equals("we_chat_pay_fail")) {
                    LoadingDialogHelper.dismiss();
                    showToast(getString(R.string.pay_fail));
                }
            }
        });
    }

    // Inflates the layout and binds its views; a missing view fails with its resource name.
    @Override
    public final void initData() {
        View root = getLayoutInflater().inflate(2131427369, null, false);
        // missingId is updated before each lookup, so when a lookup returns null it still holds
        // that view's ID for the error message. binding stays null until this method completes,
        // and initListener and the login callback read it.
        int missingId = 2131231105;
        ImageView ivAlipay = (ImageView) ViewBindings.findChildViewById(root, 2131231105);
        if (ivAlipay != null) {
            missingId = 2131231107;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(root, 2131231107);
            if (ivBack != null) {
                missingId = 2131231135;
                ImageView ivWxpay = (ImageView) ViewBindings.findChildViewById(root, 2131231135);
                if (ivWxpay != null) {
                    missingId = 2131231157;
                    RelativeLayout firstLayout = (RelativeLayout) ViewBindings.findChildViewById(root, 2131231157);
                    if (firstLayout != null) {
                        missingId = 2131231166;
                        RelativeLayout secondLayout = (RelativeLayout) ViewBindings.findChildViewById(root, 2131231166);
                        if (secondLayout != null) {
                            missingId = 2131231353;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, 2131231353);
                            if (recyclerView != null) {
                                missingId = 2131231582;
                                ImageView tvOpen = (ImageView) ViewBindings.findChildViewById(root, 2131231582);
                                if (tvOpen != null) {
                                    // The inflated root itself is cast to RelativeLayout and
                                    // becomes the content view.
                                    RelativeLayout rootLayout = (RelativeLayout) root;
                                    binding = new ActivityVipBinding(rootLayout, ivAlipay, ivBack,
                                            ivWxpay, firstLayout, secondLayout, recyclerView, tvOpen);
                                    setContentView(rootLayout);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void initListener() {
        binding.ivBack.setOnClickListener(new MultiNavigateClickListener(this, 2));

        // Marks the WeChat row selected at start, matching isWxPay's default of true.
        binding.llWxpay.setSelected(true);
        binding.llWxpay.setOnClickListener(new renrarex.VipClickListener(this, 1));
        binding.llAlipay.setOnClickListener(new DorviNo.VipClickListener(this));
        binding.tvOpen.setOnClickListener(new VipClickListener(this, 1));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops pending what 1 and 2 messages, so a late payment result cannot query the order or
        // show a toast for a destroyed activity.
        handler.removeMessages(1);
        handler.removeMessages(2);
    }

    @Override
    public final LifecycleOwner getLifecycleOwner() {
        // VipView callers get this activity as their lifecycle owner.
        return this;
    }

    @Override
    public final void onBackPressed() {
        // Back closes the activity with finish() instead of the default back handling.
        finish();
    }
}
