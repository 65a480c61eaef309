/*
 * Fills null fields of an object by offering each field to a list of injectors, taken either from
 * all descriptors in the shared registry or from one given descriptor. For each field, every
 * injector is tried in list order, and the null check runs again before each one, so once an
 * injector sets the field the later ones leave it alone. An IllegalArgumentException from reading
 * the field or injecting is rethrown as InjectionException.
 */
package ar.com.weldevio.injection;

import ar.com.weldevio.common.helper.CollectionHelper;
import ar.com.weldevio.common.helper.ReflectionHelper;
import ar.com.weldevio.injection.exception.InjectionException;
import ar.com.weldevio.injection.injector.Injector;
import ar.com.weldevio.injection.module.InjectionModuleDescriptor;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class DependecyInjector {

    private static final Logger LOGGER = Logger.getLogger(DependecyInjector.class);

    /**
     * Auto-inyecta, con los inyectores registrados, los atributos nulos del objeto dado.
     *
     * @param object
     *            Objeto al cual inyectar los atributos.
     */
    public static void autoInject(Object object) {
        if (object == null) {
            // Solo si NO es nulo.
            return;
        }

        Class<?> clase = object.getClass();
        // Injectors are rebuilt from the registry on every call, so descriptors registered later
        // take effect on the next call.
        List<Injector> injectors = ApplicationRegistryReader.getInstance().getAllInjectors();

        List<Field> fields = CollectionHelper.convertGenericTo(ReflectionHelper.getFieldsDeclaredFor(clase));
        for (Field field : fields) {
            for (Injector injector : injectors) {
                LOGGER.debug("Injecting field [" + field + "] at object [" + object + "]");

                try {
                    if (ReflectionHelper.getFieldValue(object, field) == null) {
                        // Injector.inject only acts when this injector applies to the field.
                        injector.inject(field, object);
                    }
                } catch (IllegalArgumentException e) {
                    throw new InjectionException(e); // NOSONAR
                }
            }
        }
    }

    public void autoInject(Object object, InjectionModuleDescriptor moduleDescriptor) {
        LOGGER.info("Injecting with data generator dependency injector.");
        if (object == null) {
            // Solo si NO es nulo.
            return;
        }
        List<Injector> injectors = new ArrayList<Injector>();
        // Only this descriptor's injectors are used; the shared registry is not consulted.
        moduleDescriptor.registerInjectors(injectors);
        Class<?> clase = object.getClass();
        List<Field> fields = CollectionHelper.convertGenericTo(ReflectionHelper.getFieldsDeclaredFor(clase));
        for (Field field : fields) {
            for (Injector injector : injectors) {
                LOGGER.debug("Injecting field [" + field + "] at object [" + object + "]");
                try {
                    if (ReflectionHelper.getFieldValue(object, field) == null) {
                        injector.inject(field, object);
                    }
                } catch (IllegalArgumentException e) {
                    // Unlike the static variant, the message names the object's class, the field
                    // name and the field type.
                    throw new InjectionException("Error injecting value [" + object.getClass() + "] in field ["
                            + field.getName() + " - " + field.getType() + "].", e); // NOSONAR
                }
            }
        }
    }
}
