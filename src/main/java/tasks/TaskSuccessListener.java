/*
 * Success listener for a Play services Task that casts the result to TaskOutcome and calls its
 * handle method; a null result or one of another type throws.
 */
package tasks;

import com.google.android.gms.tasks.OnSuccessListener;

import taskdata.TaskOutcome;

public final class TaskSuccessListener  implements OnSuccessListener {
    @Override
    public final void onSuccess(Object OBJ) {
        TaskOutcome self = (TaskOutcome) OBJ;
        self.handle();
    }
}
