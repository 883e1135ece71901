/*
 * Keeps the screen immersive and tries to hold a signed-in Google Play Games account for
 * leaderboard calls. onCreate builds the sign-in options. onStart then looks up the last signed-in
 * account and opens the interactive sign-in screen when there is none, and onActivityResult stores
 * the account that screen returns. submitScore and showLeaderboard use the stored account; when it
 * is null they only restart the lookup, so nothing is submitted or shown in that call.
 */
package games.pixonite.sprocket.System;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.games.Games;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

public class SignInActivity extends Activity {
    /**
     * Request codes let onActivityResult tell the sign-in result apart from the leaderboard screen
     * returning, and only the sign-in code is read.
     */
    private static final int signInRequestCode = 901;
    private static final int leaderboardRequestCode = 902;
    /**
     * Null until a cached lookup or a sign-in result supplies an account; protected so subclasses
     * can check it.
     */
    protected GoogleSignInAccount account;
    private GoogleSignInOptions options;


    @Override
    public void onStart() {
        super.onStart();
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
        getAccount();
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        makeFullScreen();

        // Must be built here because onCreate runs before onStart, and onStart can reach
        // startSignInIntent, which reads options.
        options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN).build();

    }

    /**
     * The IMMERSIVE flag keeps the status and navigation bars hidden until the user swipes from an
     * edge.
     */
    public void makeFullScreen(){
        View decorView = getWindow().getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE;
        decorView.setSystemUiVisibility(uiOptions);
    }

    /**
     * When no cached account exists, sign-in finishes later in onActivityResult, so account is
     * still null when this method returns.
     */
    protected void getAccount(){
        account = GoogleSignIn.getLastSignedInAccount(this);
        if(account == null){
            startSignInIntent();
        }
    }

    /**
     * With no account, this only starts a lookup or sign-in and drops this score; a later call is
     * needed once account is set.
     */
    public void submitScore(int score){
        if(account == null){
            getAccount();
        } else {
            Games.getLeaderboardsClient(this, account)
                    .submitScore("LEADERBOARD_ID", score);
        }

    }

    public void showLeaderboard(){
        if(account == null){
            getAccount();
        } else {
            // The leaderboard intent arrives asynchronously, and the screen opens only if fetching
            // it succeeds.
            Games.getLeaderboardsClient(this, account)
                    .getLeaderboardIntent("LEADERBOARD_ID")
                    .addOnSuccessListener(new OnSuccessListener<Intent>() {
                        @Override
                        public void onSuccess(Intent intent) {
                            startActivityForResult(intent, leaderboardRequestCode);
                        }
                    });

        }
    }

    private void startSignInIntent() {
        GoogleSignInClient signInClient = GoogleSignIn.getClient(this,
                options);
        Intent intent = signInClient.getSignInIntent();
        startActivityForResult(intent, signInRequestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed sign-in makes getResult throw ApiException, which is logged with
        // its status code and leaves account as it was.
        if (requestCode == signInRequestCode) {
            Task<GoogleSignInAccount> task =
                    GoogleSignIn.getSignedInAccountFromIntent(data);

            try {
                account = task.getResult(ApiException.class);
            } catch (ApiException apiException) {
                Log.w("ContentValues", "signInResult:failed code=" + apiException.getStatusCode());
            }
        }
    }

    private void signOut() {
        // Builds the client from the same options used for sign-in; the completion listener is
        // bound to this activity and does nothing more.
        GoogleSignInClient signInClient = GoogleSignIn.getClient(this,
                options);
        signInClient.signOut().addOnCompleteListener(this,
                new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume because the system can restore the bars while the activity is
        // in the background.
        makeFullScreen();
    }
}
