package ar.com.weldevio.injection.injector;

import java.lang.reflect.Field;

/**
 * Permite realizar inyecciones de datos de un tipo dado a un {@link Field} de un objeto dado.
 *
 */
public abstract class Injector {

    /**
     * Final so every subclass keeps the applies check; doInject is never called for a field that
     * does not apply.
     */
    public final void inject(final Field field, final Object object) {
        if (applies(field)) {
            doInject(field, object);
        }
    }

    public abstract boolean applies(Field field);

    protected abstract void doInject(Field field, Object object);
}
