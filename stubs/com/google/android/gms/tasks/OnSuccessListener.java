// Stand-in for Google Play services tasks, served only for devices with the services app.
package com.google.android.gms.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
