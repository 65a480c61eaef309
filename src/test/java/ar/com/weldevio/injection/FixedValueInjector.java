package ar.com.weldevio.injection;

import ar.com.weldevio.injection.injector.Injector;

import java.lang.reflect.Field;

/**
 * Test injector: sets value into the fields of the given type that owner has, and counts its
 * doInject calls.
 */
class FixedValueInjector extends Injector {

    private final Class<?> owner;
    private final Class<?> type;
    private final Object value;
    int calls;

    FixedValueInjector(Class<?> owner, Class<?> type, Object value) {
        this.owner = owner;
        this.type = type;
        this.value = value;
    }

    @Override
    public boolean applies(Field field) {
        // Matches fields declared in owner or a superclass, so a Base field applies for Target;
        // the type must match exactly, with no boxing.
        return field.getDeclaringClass().isAssignableFrom(owner) && field.getType() == type;
    }

    @Override
    protected void doInject(Field field, Object object) {
        calls++;
        try {
            // A value of the wrong type makes set throw IllegalArgumentException, which the tests
            // rely on.
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
