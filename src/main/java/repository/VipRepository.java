/*
 * The same lazy pattern for OrderApi: it is created once per holder on the first getApi call, then
 * reused.
 */
package repository;

import mirivik.OrderApi;

import network.ApiClient;

/**
 * Holds the product and order service (OrderApi), created through ApiClient on first use and reused.
 */
public class VipRepository {
    private OrderApi api;

    public OrderApi getApi() {
        if (api == null) {
            api = ApiClient.getInstance().createService(OrderApi.class);
        }
        return api;
    }
}
