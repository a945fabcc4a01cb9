// Stand-in for Pangle's ValueSet (the ad SDK is a service and not served): numbered argument slots
// handed across its bridges.
package com.bykv.vk.openvk.api.proto;

public interface ValueSet {
    int intValue(int key);

    boolean booleanValue(int key);

    <T> T objectValue(int key, Class<T> type);
}
