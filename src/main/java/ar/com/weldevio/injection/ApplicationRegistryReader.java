/*
 * Holds one shared list of module descriptors and turns it into injectors on request. getInstance
 * lazily creates the single instance under the class lock, register appends descriptors, and
 * getAllInjectors builds a new list by letting each descriptor add its injectors in registration
 * order.
 */
package ar.com.weldevio.injection;

import ar.com.weldevio.injection.injector.Injector;
import ar.com.weldevio.injection.module.InjectionModuleDescriptor;
import ar.com.weldevio.injection.type.TypeInferencer;

import java.util.ArrayList;
import java.util.List;

public class ApplicationRegistryReader {

    private static ApplicationRegistryReader INSTANCE;

    private TypeInferencer inferencer = new TypeInferencer();
    private List<InjectionModuleDescriptor> descriptors = new ArrayList<InjectionModuleDescriptor>();

    private ApplicationRegistryReader() {
    }

    public synchronized static ApplicationRegistryReader getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ApplicationRegistryReader();
        }

        return INSTANCE;
    }

    public List<Injector> getAllInjectors() {
        List<Injector> result = new ArrayList<Injector>();

        for (InjectionModuleDescriptor descriptor : descriptors) {
            // Each call yields a new list; a descriptor registered twice adds its injectors twice,
            // and with none registered the list is empty.
            descriptor.registerInjectors(result);
        }

        return result;
    }

    public void register(InjectionModuleDescriptor injectionModuleDescriptor) {
        descriptors.add(injectionModuleDescriptor);
    }

    protected TypeInferencer getInferencer() {
        return inferencer;
    }

    protected void setInferencer(TypeInferencer inferencer) {
        this.inferencer = inferencer;
    }
}
