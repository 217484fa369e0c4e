/*
 * A checked exception that carries the server-named id of a duplicate resource together with the
 * underlying cause.
 */
package biz.selmedex.sfa.rxutils;

/**
 * The server answered that the sent resource already exists (HTTP 409). resourceId is the id of the
 * existing resource as the server names it, or null when it names none.
 */
public class ResourceAlreadyExistsException extends Exception {

    private final String resourceId;

    public ResourceAlreadyExistsException(String resourceId, Throwable cause) {
        // A null id still builds a message, which then ends in the word null.
        super("Resource already exists: " + resourceId, cause);
        this.resourceId = resourceId;
    }

    public String getResourceId() {
        return resourceId;
    }
}
