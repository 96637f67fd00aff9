// Stand-in for the ad SDK (not served): the numbered-call interface between the SDK and its
// listeners.
package com.bykv.vk.openvk.api.proto;

public interface Bridge {
    ValueSet values();

    <T> T call(int code, ValueSet args, Class<T> type);
}
