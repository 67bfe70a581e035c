/*
 * Adds nothing to BaseViewModel; it only passes the Application to the base constructor.
 */
package com.belnolin.base.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

public class UserViewModel extends BaseViewModel {

    public UserViewModel(@NonNull Application application) {
        super(application);
    }
}
