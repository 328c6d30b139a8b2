package com.lordetia.core.model.repository.base;

import com.lordetia.core.model.base.BaseModel;

import java.util.List;

/**
 * Abstract repository definition.
 * @param <T> the type of model the repository will manage.
 */
public interface BaseRepository<T extends BaseModel> {
    /**
     * Creates a model in the repository.
     * @param object the model to be created in the repository.
     * @return the created object.
     */
    T create(T object);

    /**
     * Deletes a model in the repository.
     * @param object the model to be deleted.
     * @return the deleted object or null.
     */
    T delete(T object);

    /**
     * Returns a list with all the objects in the repository.
     * @return a list with the objects, or null.
     */
    List<T> findAll();

    /**
     * Finds a model by its unique identifier.
     * @param id the unique identifier.
     * @return the model or null if not found.
     */
    T findById(String id);
}
