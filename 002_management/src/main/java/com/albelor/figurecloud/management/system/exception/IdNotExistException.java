/*
 * Unchecked exception that holds only a message, so callers need not declare it.
 */
package com.albelor.figurecloud.management.system.exception;

public class IdNotExistException extends RuntimeException {

    public IdNotExistException(String message) {
        super(message);
    }
}
