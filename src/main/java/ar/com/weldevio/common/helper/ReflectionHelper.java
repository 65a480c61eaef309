package ar.com.weldevio.common.helper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ReflectionHelper {

    private ReflectionHelper() {
    }

    /**
     * Fields declared by the class and by each superclass up to, not including, Object; the class's
     * own first.
     */
    public static List<Field> getFieldsDeclaredFor(Class<?> clase) {
        List<Field> fields = new ArrayList<Field>();

        // Stops at Object or null, so Object itself or a null class yields an empty list; private
        // and static fields are included.
        for (Class<?> type = clase; type != null && type != Object.class; type = type.getSuperclass()) {
            fields.addAll(Arrays.asList(type.getDeclaredFields()));
        }

        return fields;
    }

    /**
     * Makes the field accessible and reads it; an IllegalAccessException comes back as an
     * IllegalArgumentException.
     */
    public static Object getFieldValue(Object object, Field field) {
        // The flag stays set on this Field object, so later reads through it skip the access
        // check.
        field.setAccessible(true);

        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
