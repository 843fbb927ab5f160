package kg.stark.designertools;

import ce.p_2;

import com.google.firebase.firestore.FirebaseFirestoreSettings;

import oe.l_2;

import pe.m_2;

/**
 * Singleton settings block that initFirebase applies to the Firestore builder. invoke casts and
 * forwards to configure.
 */
public final class FirestoreSettingsBlock extends m_2 implements l_2 {
    public static final FirestoreSettingsBlock INSTANCE = new FirestoreSettingsBlock();

    public FirestoreSettingsBlock() {
        super(1);
    }

    public final void configure(FirebaseFirestoreSettings.Builder $this$firestoreSettings) {
        pe.l_2.f($this$firestoreSettings, "$this$firestoreSettings");
        // Passes false to this builder option; nothing else is changed.
        $this$firestoreSettings.g(false);
    }

    @Override
    public Object invoke(Object p1) {
        this.configure((FirebaseFirestoreSettings.Builder) p1);
        return p_2.a;
    }
}
