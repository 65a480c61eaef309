package ar.com.weldevio.common.helper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CollectionHelper {

    private CollectionHelper() {
    }

    /**
     * Returns a new list with the same elements in the same order, typed for the caller.
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> convertGenericTo(Collection<?> collection) {
        // Unchecked cast: no element is checked against T, so a mismatch surfaces only where the
        // caller reads it.
        return new ArrayList<T>((Collection<T>) collection);
    }
}
