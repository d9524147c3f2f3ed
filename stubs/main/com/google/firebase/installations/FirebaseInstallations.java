// Stand-in for com.google.firebase:firebase-installations (Google's Maven only, not Maven Central). Firebase
// Installations is an outside Google service: this keeps the members the app calls and hands out one installation token,
// made on this device when first asked for, instead of fetching one from Firebase.
package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseInstallations {

    private static final FirebaseInstallations INSTANCE = new FirebaseInstallations();
    private InstallationTokenResult token;

    public static FirebaseInstallations getInstance() {
        return INSTANCE;
    }

    /** The installation's token; forceRefresh makes a new one. */
    public synchronized Task<InstallationTokenResult> getToken(boolean forceRefresh) {
        if (token == null || forceRefresh) {
            token = new InstallationTokenResult(UUID.randomUUID().toString());
        }
        return Tasks.forResult(token);
    }
}
