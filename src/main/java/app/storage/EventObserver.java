package app.storage;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EventObserver implements Observer {
    public final Function1 onEventUnhandledContent;

    public EventObserver(Function1 onEventUnhandledContent) {
        Intrinsics.checkNotNullParameter(onEventUnhandledContent, "onEventUnhandledContent");
        this.onEventUnhandledContent = onEventUnhandledContent;
    }

    public void handleEvent(Event value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Object content = value.getContentIfNotHandled();
        if (content != null) {
            onEventUnhandledContent.invoke(content);
        }

    }

    @Override
    public void onChanged(Object event) {
        this.handleEvent((Event)event);
    }
}
