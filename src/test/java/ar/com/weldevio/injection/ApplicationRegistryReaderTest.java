/*
 * Checks that the shared registry flattens registered modules into one injector list: each
 * module's injectors in the order it adds them, modules in registration order, and a module
 * registered twice gives its injectors twice.
 */
package ar.com.weldevio.injection;

import static org.junit.Assert.assertEquals;

import ar.com.weldevio.injection.injector.Injector;
import ar.com.weldevio.injection.module.InjectionModuleDescriptor;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ApplicationRegistryReaderTest {

    @Test
    public void listsInjectorsInRegistrationOrderAndTwiceForAModuleRegisteredTwice() {
        final Injector a1 = new FixedValueInjector(getClass(), String.class, "a1");
        final Injector a2 = new FixedValueInjector(getClass(), String.class, "a2");
        final Injector b = new FixedValueInjector(getClass(), String.class, "b");
        InjectionModuleDescriptor moduleA = result -> result.addAll(Arrays.asList(a1, a2));
        InjectionModuleDescriptor moduleB = result -> result.add(b);

        ApplicationRegistryReader registry = ApplicationRegistryReader.getInstance();
        registry.register(moduleA);
        registry.register(moduleB);
        registry.register(moduleA);

        List<Injector> all = registry.getAllInjectors();
        // Only the last five entries are compared, because getInstance returns the one registry of
        // the JVM, which other tests may already have filled.
        assertEquals(Arrays.asList(a1, a2, b, a1, a2), all.subList(all.size() - 5, all.size()));
    }
}
