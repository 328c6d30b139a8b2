package com.lordetia.core.model.repository.ws;

/**
 * Exception thrown when repository has any error
 */
public class RestRepositoryException extends Exception {

    public RestRepositoryException(String message) {
        super(message);
    }

    /**
     * Wraps an underlying cause, which stays available through getCause().
     */
    public RestRepositoryException(Throwable throwable) {
        super(throwable);
    }

}
