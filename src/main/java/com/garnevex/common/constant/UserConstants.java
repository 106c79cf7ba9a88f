/*
 * Holds the current local user in an eagerly created singleton. The user stays null until setUser
 * is called, and get and set are not synchronized.
 */
package com.garnevex.common.constant;

import com.garnevex.common.local.bean.UserLocal;

public class UserConstants {
    private static final UserConstants instance = new UserConstants();

    private UserConstants() {
    }

    public static UserConstants getInstance() {
        return instance;
    }

    private UserLocal user;

    public UserLocal getUser() {
        return user;
    }

    public void setUser(UserLocal user) {
        this.user = user;
    }
}
