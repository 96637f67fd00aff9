// Stand-in for the ad SDK (not served): a ValueSet holding its values by index; g is the empty one.
package com.bykv.g.g.g.g;

import com.bykv.vk.openvk.api.proto.ValueSet;

public class zc implements ValueSet {
    public static final zc g = new zc();

    private final Object[] values;

    public zc(Object... values) {
        this.values = values;
    }

    @Override
    public <T> T objectValue(int index, Class<T> type) {
        return index < values.length ? type.cast(values[index]) : null;
    }

    @Override
    public int intValue(int index) {
        return index < values.length ? (Integer) values[index] : 0;
    }
}
