/*
 * Runs one module of two type-keyed injectors in two ways: first registered in the shared registry
 * and applied by the static autoInject, then passed straight to an instance autoInject. Since
 * ValueInjector matches by field type alone, the registered module reaches every String and
 * Integer field of any class injected from the registry afterwards.
 */
package ar.com.weldevio.injection.example;

import ar.com.weldevio.injection.ApplicationRegistryReader;
import ar.com.weldevio.injection.DependecyInjector;
import ar.com.weldevio.injection.injector.Injector;
import ar.com.weldevio.injection.module.InjectionModuleDescriptor;

import java.lang.reflect.Field;
import java.util.List;

/**
 * The library's example: one module with two injectors, used through the shared registry and
 * then on its own.
 */
public class Example {

    static class Person {
        private String name;
        private Integer age;
        /**
         * Set beforehand, so the registry run keeps Rosario while name and age become Ana and 30.
         */
        private String city = "Rosario";

        @Override
        public String toString() {
            return "Person [name=" + name + ", age=" + age + ", city=" + city + "]";
        }
    }

    /** Fills the fields of one type with one value. */
    static class ValueInjector extends Injector {

        private final Class<?> type;
        private final Object value;

        ValueInjector(Class<?> type, Object value) {
            this.type = type;
            this.value = value;
        }

        @Override
        public boolean applies(Field field) {
            // No owner check: any field of exactly this type matches, and an int field does not
            // match Integer.
            return field.getType() == type;
        }

        @Override
        protected void doInject(Field field, Object object) {
            try {
                field.set(object, value);
            } catch (IllegalAccessException e) {
                throw new IllegalArgumentException(e);
            }
        }
    }

    static class PersonModule implements InjectionModuleDescriptor {

        @Override
        public void registerInjectors(List<Injector> result) {
            result.add(new ValueInjector(String.class, "Ana"));
            result.add(new ValueInjector(Integer.class, 30));
        }
    }

    public static void main(String[] args) {
        PersonModule module = new PersonModule();
        ApplicationRegistryReader.getInstance().register(module);

        Person first = new Person();
        DependecyInjector.autoInject(first);
        System.out.println("From the registry: " + first);

        Person second = new Person();
        // Clearing city lets the String injector fill it too, so name and city both become Ana.
        second.city = null;
        new DependecyInjector().autoInject(second, module);
        System.out.println("From the module:   " + second);
    }
}
