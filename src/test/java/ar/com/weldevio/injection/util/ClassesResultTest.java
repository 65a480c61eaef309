/*
 * Checks ClassesResult lookups by simple name ignoring case, by canonical name and by class, with
 * null or false for absent types.
 */
package ar.com.weldevio.injection.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ClassesResultTest {

    @Test
    public void looksClassesUp() {
        // An anonymous class has an empty simple name and a null canonical name, and the lookups
        // must still work with it in the set.
        Object anonymous = new Object() {
        };
        ClassesResult result = new ClassesResult(anonymous.getClass(), String.class);

        assertEquals(String.class, result.getTypeBySimpleName("STRING"));
        assertEquals(String.class, result.getTypeByCanonicalName("java.lang.String"));
        assertTrue(result.hasType(String.class));
        assertNull(result.getTypeByCanonicalName("java.lang.Integer"));
        assertFalse(result.hasTypeBySimpleName("Integer"));
    }
}
