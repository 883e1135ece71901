// Stand-in for Google Play services sign-in, which is not served here.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

public class GoogleSignInClient {
    /** The sign-in screen's action; its result names the account in GoogleSignIn.EXTRA_ACCOUNT. */
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.SIGN_IN";
    private final Context context;

    GoogleSignInClient(Context context) {
        this.context = context;
    }

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN);
    }

    public Task<Void> signOut() {
        GoogleSignIn.store(context).edit().remove(GoogleSignIn.EXTRA_ACCOUNT).apply();
        return Task.done(null);
    }
}
