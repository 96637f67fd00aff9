// Stand-in for the ad SDK (not served): the arguments of a Bridge call, read by index.
package com.bykv.vk.openvk.api.proto;

public interface ValueSet {
    <T> T objectValue(int index, Class<T> type);

    int intValue(int index);
}
