/*
 * Waits on a Play Services Task for a caller that passes a continuation, and gives back the task's
 * result; await is awaitImpl with no CancellationTokenSource. A task that is already complete is
 * settled at once: its exception is rethrown unchecked, a cancelled task raises
 * CancellationException, and otherwise its result is returned. Otherwise a completion listener
 * later calls resumeWith on the object named cancellable, or cancels it. A token source, when
 * given, is cancelled through a handler registered on cancellable.
 */
package app.tasks;

import af.n_2;
import af.o_2;

import ce.i_2;
import ce.j_2;
import kotlin.Unit;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import fe.d_2;

import ge.b_2;
import ge.c_2;

import he.h_2;

import java.util.concurrent.CancellationException;

import app.tasks.a_2;

import oe.l_2;

import pe.m_2;

public abstract class TaskAwaitKt {
    public static final Object await(Task<?> task, d_2<Object> continuation) {
        return TaskAwaitKt.awaitImpl(task, null, continuation);
    }

    public static final Object awaitImpl(Task task, CancellationTokenSource cancellationTokenSource, d_2<Object> $completion) {
        // Fast path: no listener is registered when the task has already finished.
        if (task.isComplete()) {
            Exception exception = task.getException();
            if (exception != null) {
                // The exception is checked before the cancelled state; sneakyThrow itself throws,
                // so the outer throw is never reached and checked exceptions pass through
                // unwrapped.
                throw TaskAwaitKt.<RuntimeException>sneakyThrow(exception);
            }
            if (task.isCanceled()) {
                throw new CancellationException("Task " + task + " was cancelled normally.");
            }
            return task.getResult();
        }
        final o_2 cancellable = new o_2(b_2.b($completion), 1);
        cancellable.A();
        // Uses the addOnCompleteListener overload that takes an executor, here a_2.a, as its first
        // argument.
        task.addOnCompleteListener(a_2.a, (OnCompleteListener<?>)new OnCompleteListener<Object>(){

            @Override
            public final void onComplete(Task<Object> it) {
                Exception exception = it.getException();
                // Same order as the fast path: exception first, then cancellation, then the
                // result.
                if (exception == null) {
                    if (it.isCanceled()) {
                        n_2.a_2.a(cancellable, null, 1, null);
                    } else {
                        d_2<Object> continuation2 = cancellable;
                        i_2.a_2 companion = i_2.b;
                        continuation2.resumeWith(i_2.b(it.getResult()));
                    }
                } else {
                    d_2<Object> continuation2 = cancellable;
                    i_2.a_2 companion = i_2.b;
                    continuation2.resumeWith(i_2.b(j_2.a(exception)));
                }
            }
        });
        // The handler is attached only when a source is given; whatever throwable it receives, it
        // cancels that source.
        if (cancellationTokenSource != null) {
            class CancelHandler extends m_2 implements l_2 {
                public CancelHandler() {
                    super(1);
                }

                public final void onCancel(Throwable th) {
                    cancellationTokenSource.cancel();
                }

                @Override
                public Object invoke(Object p1) {
                    this.onCancel((Throwable)p1);
                    return Unit.INSTANCE;
                }
            }
            cancellable.h(new CancelHandler());
        }

        Object result = cancellable.x();
        if (result == c_2.c()) {
            h_2.c($completion);
        }
        return result;

    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged,
        // whether checked or not.
        throw (T) thrown;
    }
}
