/*
 * Dispatches a click by action code: 0 finishes a TypeDetailActivity, and any other code runs the
 * pay button in a VipActivity. A logged-out user is sent to LoginActivity through the activity's
 * result launcher. A logged-in one gets a tracked payment-click event, a loading dialog and an
 * order request for the selected product. The activity is cast per branch, so a mismatched action
 * throws ClassCastException on click.
 */
package app.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import analytics.AnalyticsSession;
import app.ui.common.LoadingDialogHelper;
import com.google.gson.Gson;
import com.belrerix.com.base.BaseActivity;
import com.belrerix.com.data.entity.Product;
import com.belrerix.com.data.req.PreOrderReq;
import com.belrerix.com.data.sp.AccountSp;
import com.belrerix.com.ui.auth.LoginActivity;
import com.belrerix.com.ui.home.TypeDetailActivity;
import com.belrerix.com.ui.mine.view.VipActivity;

import java.util.HashMap;
import java.util.Map;

import core.EventProperties;
import core.EventTracker;
import core.PayDialog;
import stats.EventStore;

/**
 * Click dispatcher: 0 closes {@link TypeDetailActivity}; anything else starts the purchase flow
 * in {@link VipActivity}.
 */
public final class VipClickListener implements View.OnClickListener {

    public final int action;
    public final BaseActivity activity;

    public VipClickListener(BaseActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                Activity context = (TypeDetailActivity) activity;
                context.finish();
                return;
            }
            default: {
                VipActivity context = (VipActivity) activity;
                if (!AccountSp.isLogin()) {
                    context.loginResultLauncher.launch(new Intent(context, LoginActivity.class));
                } else {
                    // The event payload is this map as JSON: login state, the isWxPay flag, and
                    // the pay price of the product at index pollCount.
                    Map<String, Object> map = new HashMap<>();
                    map.put("isLogin", AccountSp.isLogin());
                    map.put("isWechatPay", context.isWxPay);
                    map.put("selectPrice",
                            ((Product) context.products.get(context.pollCount)).getPayPrice());
                    Map pendingEvents = EventStore.pendingEvents;
                    EventProperties properties = new EventProperties();
                    properties.values.put("tag", "custom_event");
                    AnalyticsSession session = AnalyticsSession.INSTANCE;
                    // The tracked event is stored in EventStore.pendingEvents under its name, so a
                    // later click replaces any earlier pending event with the same key.
                    PayDialog event =
                            EventTracker.getInstance().track("button_payment_click",
                                    "vip_page", properties);
                    event.setPayload(new Gson().toJson(map));
                    pendingEvents.put("button_payment_click", event);
                    LoadingDialogHelper.show(context);
                    LoadingDialogHelper.showWithMessage(context, "购买中");
                    // Uses the same pollCount index as the tracked price, so the event and the
                    // order refer to one product.
                    PreOrderReq req = new PreOrderReq();
                    req.setProductId(((Product) context.products.get(context.pollCount))
                            .getProductId());
                    context.viewModel.createOrder(req);
                }
                return;
            }
        }
    }
}
