/*
 * Function object passed to firestoreSettings that turns off local persistence on the settings
 * builder, with one shared INSTANCE. invoke casts its argument to the builder, so any other
 * argument type throws ClassCastException; it returns Unit.
 */
package kg.stark.designertools;

import kotlin.Unit;

import com.google.firebase.firestore.FirebaseFirestoreSettings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FirestoreSettingsBlock extends Lambda implements Function1 {
    public static final FirestoreSettingsBlock INSTANCE = new FirestoreSettingsBlock();

    public FirestoreSettingsBlock() {
        super(1);
    }

    public final void configure(FirebaseFirestoreSettings.Builder $this$firestoreSettings) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$firestoreSettings, "$this$firestoreSettings");
        $this$firestoreSettings.setPersistenceEnabled(false);
    }

    @Override
    public Object invoke(Object p1) {
        this.configure((FirebaseFirestoreSettings.Builder) p1);
        return Unit.INSTANCE;
    }
}
