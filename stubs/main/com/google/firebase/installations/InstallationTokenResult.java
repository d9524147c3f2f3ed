// Stand-in for com.google.firebase:firebase-installations (see FirebaseInstallations): the token that getToken hands out.
package com.google.firebase.installations;

public class InstallationTokenResult {

    private final String token;

    public InstallationTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
