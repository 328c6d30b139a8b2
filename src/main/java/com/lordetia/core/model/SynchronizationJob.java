package com.lordetia.core.model;

/**
 * A synchronization of local data with the server; the SynchronizationJob table keeps the date of
 * the last one of each type
 */
public class SynchronizationJob {

    public enum Type {
        SECTIONS
    }
}
