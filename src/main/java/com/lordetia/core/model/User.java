/*
 * Holds the profile of a user signed in through a social provider: nickname, email, first and last
 * name, and the provider string. Only the email can be read back through a getter, and the other
 * fields have setters only.
 */
package com.lordetia.core.model;

import com.lordetia.core.model.base.BaseModel;

/**
 * A user signed in through a social login provider.
 */
public class User extends BaseModel {

    private String mNickName;
    private String mEmail;
    private String mFirstName;
    private String mLastName;
    private String mProvider;

    public void setNickName(String nickName) {
        mNickName = nickName;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public void setFirstName(String firstName) {
        mFirstName = firstName;
    }

    public void setLastName(String lastName) {
        mLastName = lastName;
    }

    public void setProvider(String provider) {
        mProvider = provider;
    }
}
