/*
 * Exercises both injection paths: the static autoInject, which draws on the shared registry, and
 * the instance autoInject, which uses only the module passed in. A FixedValueInjector matches
 * fields declared by its owner class or by its superclasses, so one registered for Target also
 * reaches Base.inherited.
 */
package ar.com.weldevio.injection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import ar.com.weldevio.injection.exception.InjectionException;

import java.util.Arrays;

import org.junit.Test;

/**
 * The registry is shared by the whole JVM: each test's injectors apply only to its own classes.
 */
public class DependecyInjectorTest {

    static class Base {
        String inherited;
    }

    static class Target extends Base {
        String name;
        String preset = "kept";
        /**
         * The test expects this int field to stay at 0 even though an int injector is registered.
         */
        int primitive;
    }

    static class Broken {
        String name;
    }

    static class ModuleTarget {
        String name;
        Integer number;
    }

    @Test
    public void autoInjectFillsNullFieldsFromTheRegistry() {
        FixedValueInjector first = new FixedValueInjector(Target.class, String.class, "first");
        FixedValueInjector second = new FixedValueInjector(Target.class, String.class, "second");
        FixedValueInjector primitive = new FixedValueInjector(Target.class, int.class, 7);
        FixedValueInjector none = new FixedValueInjector(Target.class, Double.class, 1.0);
        ApplicationRegistryReader.getInstance().register(
                result -> result.addAll(Arrays.asList(first, second, primitive, none)));

        Target target = new Target();
        DependecyInjector.autoInject(target);
        // A null target must return without throwing.
        DependecyInjector.autoInject(null);

        // Both first and second match the String fields of Target; the first registered wins, and
        // second is never asked to inject.
        assertEquals("first", target.name);
        assertEquals("first", target.inherited);
        // preset is not null, so it keeps its value.
        assertEquals("kept", target.preset);
        assertEquals(0, target.primitive);
        // none matches no field, since Target has no Double field.
        assertEquals(0, second.calls + primitive.calls + none.calls);
    }

    @Test(expected = InjectionException.class)
    public void autoInjectWrapsAnIllegalArgumentException() {
        // Setting an Integer into a String field throws IllegalArgumentException.
        ApplicationRegistryReader.getInstance().register(
                result -> result.add(new FixedValueInjector(Broken.class, String.class, 1)));

        // Field.set rejects an Integer for a String field with IllegalArgumentException, and
        // autoInject must rethrow it as InjectionException.
        DependecyInjector.autoInject(new Broken());
    }

    @Test
    public void autoInjectWithAModuleUsesOnlyItsInjectorsAndNamesTheFieldOnError() {
        ApplicationRegistryReader.getInstance().register(
                result -> result.add(new FixedValueInjector(ModuleTarget.class, String.class, "registry")));

        ModuleTarget target = new ModuleTarget();
        new DependecyInjector().autoInject(target,
                result -> result.add(new FixedValueInjector(ModuleTarget.class, Integer.class, 3)));
        // The registry's String injector for ModuleTarget is not consulted, so name stays null.
        assertNull(target.name);
        assertEquals(Integer.valueOf(3), target.number);

        try {
            new DependecyInjector().autoInject(new ModuleTarget(),
                    result -> result.add(new FixedValueInjector(ModuleTarget.class, String.class, 1)));
            fail();
        } catch (InjectionException e) {
            // The error message must name the field that failed.
            assertTrue(e.getMessage().contains("name"));
        }
    }
}
