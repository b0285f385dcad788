package com.google.firebase.database;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the data read at a Realtime Database location (see FirebaseDatabase).
 */
public class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /**
     * The children in key order, which for pushed keys is the order they were made in.
     */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Object child : ((Map<?, ?>) value).values()) {
                children.add(new DataSnapshot(child));
            }
        }
        return children;
    }

    /**
     * Null when nothing is stored here. A class is filled through its no-argument constructor
     * and its public fields, each set from the child of the same name.
     */
    public <T> T getValue(Class<T> valueType) {
        return valueType.cast(convert(value, valueType));
    }

    private static Object convert(Object data, Class<?> type) {
        if (data == null) {
            return null;
        }
        if (type == int.class || type == Integer.class) {
            return ((Number) data).intValue();
        }
        if (type == long.class || type == Long.class) {
            return ((Number) data).longValue();
        }
        if (type == double.class || type == Double.class) {
            return ((Number) data).doubleValue();
        }
        if (List.class.isAssignableFrom(type)) {
            return new ArrayList<>((List<?>) data);
        }
        if (!(data instanceof Map)) {
            return data;
        }
        try {
            Object object = type.getDeclaredConstructor().newInstance();
            for (Field field : type.getFields()) {
                Object child = ((Map<?, ?>) data).get(field.getName());
                if (!Modifier.isStatic(field.getModifiers()) && child != null) {
                    field.set(object, convert(child, field.getType()));
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read " + type.getName(), e);
        }
    }
}
