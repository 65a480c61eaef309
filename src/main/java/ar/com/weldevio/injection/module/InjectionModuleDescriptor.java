/*
 * Lets a module contribute its injectors by adding them to a list it is handed.
 */
package ar.com.weldevio.injection.module;

import ar.com.weldevio.injection.injector.Injector;

import java.util.List;

/**
 * Proporciona definiciones de injectores.
 *
 */
public interface InjectionModuleDescriptor {

    void registerInjectors(List<Injector> result);
}
