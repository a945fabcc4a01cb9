// Stand-in for Pangle's Bridge (the ad SDK is a service and not served): a call by numeric code with
// a ValueSet of arguments.
package com.bykv.vk.openvk.api.proto;

public interface Bridge {
    <T> T call(int code, ValueSet values, Class<T> resultType);

    ValueSet values();
}
