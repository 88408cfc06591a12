// Stand-in for Play services' task listener (used by the Firebase sign-in stand-in).
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
