package ar.com.weldevio.injection.util;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Contenedor para un conjunto de clases.
 *
 */
public class ClassesResult {

    private List<Class<?>> classes;

    public ClassesResult(Collection<Class<?>> classes) {
        // Copies the collection into an array first, so later changes to the collection are not
        // seen here.
        this(classes.toArray(new Class<?>[classes.size()]));
    }

    public ClassesResult(Class<?>... classes) {
        // Fixed-size list backed by the varargs array; a null array makes this constructor throw.
        this.classes = Arrays.asList(classes);
    }

    /**
     * Retorna un iterador sobre las clases contenidas.
     *
     * @return iterador sobre las clases contenidas.
     */
    public Iterator<Class<?>> getClassesIterator() {
        return classes.iterator();
    }

    /**
     * Indica si hay un tipo definido.
     *
     * @param type
     *            Tipo a buscar.
     * @return {@code true} si hay un tipo definido para el mismo; {@code false} en caso contrario.
     */
    public boolean hasType(Class<?> type) {
        return classes.contains(type);
    }

    public Class<?> getTypeBySimpleName(String simpleName) {
        for (Class<?> type : classes) {
            // Matching is case-insensitive and returns the first hit, so "Foo" and "foo" both find
            // class Foo; null entries are skipped.
            if (type != null && type.getSimpleName().equalsIgnoreCase(simpleName)) {
                return type;
            }
        }

        return null;
    }

    public Class<?> getTypeByCanonicalName(String canonicalName) {
        for (Class<?> type : classes) {
            if (type != null && type.getCanonicalName() != null
                    && type.getCanonicalName().equalsIgnoreCase(canonicalName)) {
                return type;
            }
        }

        return null;
    }

    public boolean hasTypeBySimpleName(String simpleName) {
        return getTypeBySimpleName(simpleName) != null;
    }

    public boolean hasTypeByCanonicalName(String canonicalName) {
        return getTypeByCanonicalName(canonicalName) != null;
    }

    /**
     * Retorna todas las clases de tipo {@link Class}.
     *
     * @return todas las clases contenidas.
     */
    public Class<?>[] getClasses() {
        // Returns a new array each call; changing it does not alter this container.
        return classes.toArray(new Class<?>[classes.size()]);
    }
}
