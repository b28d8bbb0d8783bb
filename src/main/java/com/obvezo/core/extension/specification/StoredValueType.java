/*
 * Wraps each framework ValueType in a CFEnum, named by the type's attribute name, so it can serve
 * as an enumerated value. The static block builds VALUES in ValueType.values() order.
 * getStoredValueType maps back to a wrapper by a linear identity scan and returns null when none
 * matches.
 */
package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.core.CFEnum;
import com.obvezo.framework.common.core.ValueType;

@Copyright
public class StoredValueType extends CFEnum {

    private final ValueType valueType;

    /**
     * Declared above the static block, so it is already 0 when the block runs. Each constructor
     * call takes the current count, so VALUES[i] is numbered i.
     */
    private static int count = 0;
    public static StoredValueType VALUES[];

    static {
        final ValueType[] valueTypes = ValueType.values();
        VALUES = new StoredValueType[valueTypes.length];
        for (int i = 0; i < valueTypes.length; i++) {
            final StoredValueType storedType = new StoredValueType(
                    valueTypes[i].getAttributeName(),
                    valueTypes[i]);
            VALUES[i] = storedType;
        }
    }

    private StoredValueType(String name, ValueType valueType) {
        super(count, name);
        this.valueType = valueType;
        count++;
    }

    public ValueType getValueType() {
        return valueType;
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
