/*
 * Stand-in for com.tbruyelle.rxpermissions2.RxPermissionsFragment of the RxPermissions library
 * (not served): the headless fragment that asks the system for permissions and reports whether
 * all were granted.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import io.reactivex.Single;
import io.reactivex.subjects.SingleSubject;

public class RxPermissionsFragment extends Fragment {
    private static final int REQUEST_CODE = 42;
    private SingleSubject<Boolean> pending;

    Single<Boolean> request(String[] permissions) {
        pending = SingleSubject.create();
        SingleSubject<Boolean> answer = pending;
        requestPermissions(permissions, REQUEST_CODE);
        return answer;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != REQUEST_CODE || pending == null) {
            return;
        }
        // No results means the request was interrupted: nothing was granted.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        SingleSubject<Boolean> answer = pending;
        pending = null;
        answer.onSuccess(granted);
    }
}
