// Stand-in for Google Play services sign-in, which is not served here: an account by its name.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    final String id;

    GoogleSignInAccount(String id) {
        this.id = id;
    }
}
