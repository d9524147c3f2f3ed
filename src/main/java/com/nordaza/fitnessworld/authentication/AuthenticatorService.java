/*
 * Bound service that hands each bind request the binder of a newly created LoginAuthenticator.
 */
package com.nordaza.fitnessworld.authentication;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import login.LoginAuthenticator;

public class AuthenticatorService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        LoginAuthenticator authenticator = new LoginAuthenticator(this);
        return authenticator.getIBinder();
    }
}
