/*
 * Maps each ValueType ordinal to case numbers 1 to 5 in the order BOOLEAN, STRING, INTEGER,
 * DOUBLE, UNKNOWN, filled once when the class loads.
 */
package app.callbacks2;

import app.paywalldata.ValueType;

public abstract class ValueTypeSwitchMap {
    public static final int[] $SwitchMap$app$paywalldata$ValueType;

    static {
        int[] valueTypeMap = new int[ValueType.values().length];
        // A constant absent at run time raises NoSuchFieldError, which is caught; its slot stays 0
        // and the other entries are still set.
        try {
            valueTypeMap[ValueType.BOOLEAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            valueTypeMap[ValueType.STRING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            valueTypeMap[ValueType.INTEGER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            valueTypeMap[ValueType.DOUBLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            valueTypeMap[ValueType.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$paywalldata$ValueType = valueTypeMap;
    }
}
