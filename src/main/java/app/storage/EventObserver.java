/*
 * Adapts a callback into a lifecycle Observer of Event wrappers. Each change asks the event for
 * its content, so the callback runs only on the first delivery of a given Event, and never when
 * that content is null.
 */
package app.storage;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EventObserver<T> implements Observer<Event<T>> {
    public final Function1<? super T, kotlin.Unit> onEventUnhandledContent;

    public EventObserver(Function1<? super T, kotlin.Unit> onEventUnhandledContent) {
        Intrinsics.checkNotNullParameter(onEventUnhandledContent, "onEventUnhandledContent");
        this.onEventUnhandledContent = onEventUnhandledContent;
    }

    public void handleEvent(Event<T> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        T content = value.getContentIfNotHandled();
        if (content != null) {
            onEventUnhandledContent.invoke(content);
        }

    }

    @Override
    public void onChanged(Event<T> event) {
        this.handleEvent(event);
    }
}
