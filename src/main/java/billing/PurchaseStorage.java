/*
 * Keeps a purchase's original JSON, its signature and a public key in SharedPreferences, and
 * tracks whether the stored purchase passes signature verification. savePurchase writes both
 * strings and then calls verifyStoredPurchase, which reads them back with the key and asks
 * PurchaseVerifier for the result. clearPurchase removes both strings and resets the flag.
 * isAllowed, isNotBlocked and checkBlocked all derive from the in-memory verified flag, so
 * isAllowed reports false until a verification has succeeded in this instance.
 */
package billing;

import android.content.SharedPreferences;

import com.android.billingclient.api.Purchase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseStorage {

	public static final PurchaseStorage.Companion Companion = new PurchaseStorage.Companion((DefaultConstructorMarker)null);
	public final SharedPreferences storage;

	public PurchaseStorage(SharedPreferences storage) {
		Intrinsics.checkNotNullParameter(storage, "storage");
		this.storage = storage;
	}

	public final void clearPurchase() {
		SharedPreferences.Editor editor = this.storage.edit();
		Intrinsics.checkNotNullExpressionValue(editor, "editor");
		// Writing null through the editor removes the key, so later getString calls fall back to
		// their null default.
		editor.putString("very_secret_order_original", (String)null);
		editor.putString("very_secret_order_signature", (String)null);
		// apply updates the in-memory preferences at once and writes to disk asynchronously.
		editor.apply();
		this.verified = false;
	}

	public final boolean hasPublicKey() {
		return this.storage.getString("secret_play_public", (String)null) != null;
	}

	public final boolean isAllowed() {
		return this.isNotBlocked();
	}

	public final boolean isLicensed() {
		return this.verified;
	}

	public final boolean isNotBlocked() {
		return !checkBlocked();
	}

	public final void savePurchase(Purchase purchase) {
		Intrinsics.checkNotNullParameter(purchase, "purchase");
		SharedPreferences.Editor editor = this.storage.edit();
		Intrinsics.checkNotNullExpressionValue(editor, "editor");
		editor.putString("very_secret_order_original", purchase.getOriginalJson());
		editor.putString("very_secret_order_signature", purchase.getSignature());
		editor.apply();
		// Runs right after apply and relies on the in-memory preferences already holding the new
		// values.
		this.verifyStoredPurchase();
	}

	public final void savePublicKey(String key) {
		Intrinsics.checkNotNullParameter(key, "key");
		SharedPreferences.Editor editor = this.storage.edit();
		Intrinsics.checkNotNullExpressionValue(editor, "editor");
		editor.putString("secret_play_public", key);
		editor.apply();
	}

	public final void verifyStoredPurchase() {
		String original = this.storage.getString("very_secret_order_original", (String)null);
		// A missing original or signature leaves verified unchanged rather than setting it to
		// false.
		if (original == null) {
			return;
		}

		String signature = this.storage.getString("very_secret_order_signature", (String)null);
		if (signature == null) {
			return;
		}

		String key = this.getPublicKey();
		// The key is null if savePublicKey has never run, and verifyPurchaseData then returns
		// false.
		this.verified = PurchaseVerifier.instance.verifyPurchaseData(key, original, signature);
	}

	/**
	 * Held only in memory and starts false. verifyStoredPurchase sets it and clearPurchase resets
	 * it.
	 */
	public boolean verified;

	public final String getPublicKey() {
		return this.storage.getString("secret_play_public", (String)null);
	}

	// Blocked until a stored purchase has passed verification.
	public final boolean checkBlocked() {
		return !this.isLicensed();
	}

	public static final class Companion {

		public Companion() {
		}

		public Companion(DefaultConstructorMarker $constructor_marker) {
			this();
		}

	}
}
