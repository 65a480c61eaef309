package ar.com.weldevio.injection.type;

/**
 * Held by ApplicationRegistryReader behind get/setInferencer; nothing calls a member of it yet.
 */
public class TypeInferencer {
}
