// Stand-in for Google Play services sign-in, which is not served here: the account named in the
// sign-in screen's result is kept in the app's shared preferences.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {
    /** The result data's extra that names the signed-in account; none means cancelled. */
    public static final String EXTRA_ACCOUNT = "account";
    public static final int SIGN_IN_CANCELLED = 12501;
    // The app's context, taken by getClient before any sign-in screen is started.
    private static Context context;

    static SharedPreferences store(Context context) {
        return context.getSharedPreferences("signin", Context.MODE_PRIVATE);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        String id = store(context).getString(EXTRA_ACCOUNT, null);
        return id == null ? null : new GoogleSignInAccount(id);
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        context = activity.getApplicationContext();
        return new GoogleSignInClient(context);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String id = data == null ? null : data.getStringExtra(EXTRA_ACCOUNT);
        if (id == null) {
            return Task.failed(new ApiException(SIGN_IN_CANCELLED));
        }
        store(context).edit().putString(EXTRA_ACCOUNT, id).apply();
        return Task.done(new GoogleSignInAccount(id));
    }
}
