/*
 * Abstract base giving each model a mutable string identifier, null until set.
 */
package com.lordetia.core.model.base;

public abstract class BaseModel {

    private String mId;


    public BaseModel() {
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }
}
