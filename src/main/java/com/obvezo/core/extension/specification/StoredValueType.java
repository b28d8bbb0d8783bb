package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.core.CFEnum;
import com.obvezo.framework.common.core.ValueType;

@Copyright
public class StoredValueType extends CFEnum {

    private final ValueType storage;

    private static int count = 0;
    public static StoredValueType VALUES[];

    static {
        final ValueType[] storageTypes = ValueType.values();
        VALUES = new StoredValueType[storageTypes.length];
        for (int i = 0; i < storageTypes.length; i++) {
            final StoredValueType fs = new StoredValueType(
                    storageTypes[i].getAttributeName(),
                    storageTypes[i]);
            VALUES[i] = fs;
        }
    }

    private StoredValueType(String name, ValueType storage) {
        super(count, name);
        this.storage = storage;
        count++;
    }

    public ValueType getValueType() {
        return storage;
    }

    public static StoredValueType getStoredValueType(ValueType valueType) {
        for (StoredValueType storedType : VALUES) {
            if (storedType.getValueType() == valueType) {
                return storedType;
            }
        }
        return null;
    }
}
