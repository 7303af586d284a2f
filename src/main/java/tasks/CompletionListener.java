/*
 * Handles completion of a Play services task that yields a string. Index 11 stores a successful
 * result in the application's deviceToken and logs it, and logs the exception otherwise.
 */
package tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.tb.vanced.hook.MyApplication;

import logging.Logger;

/**
 * Completion of background tasks, one case per index.
 */
public class CompletionListener implements OnCompleteListener<String> {
    private final int index;

    public CompletionListener(int index) {
        this.index = index;
    }

    @Override
    public void onComplete(Task<String> task) {
        switch (index) {
            case 11:
                // The push token
                if (task.isSuccessful()) {
                    // getResult is read only after isSuccessful, since on a failed task it throws
                    // instead of returning.
                    MyApplication.deviceToken = task.getResult();
                    Logger.log("mixtube", "push token " + MyApplication.deviceToken);
                } else {
                    // On failure deviceToken is not touched, so any earlier value stays.
                    Logger.log("mixtube", "push token failed: " + task.getException());
                }
                break;
            default:
                throw new IllegalStateException("No completion listener " + index);
        }
    }
}
