package ar.com.weldevio.injection.exception;

/**
 * Error al inyectar un valor en un atributo.
 *
 */
public class InjectionException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    /**
     * Unchecked, so callers of injection need no throws clause.
     */
    public InjectionException(Throwable cause) {
        super(cause);
    }

    public InjectionException(String message, Throwable cause) {
        super(message, cause);
    }
}
