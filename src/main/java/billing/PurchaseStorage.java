package billing;

import android.content.SharedPreferences;

import com.android.billingclient.api.Purchase;

import pe.g_2;
import pe.l_2;

public final class PurchaseStorage {

	public static final PurchaseStorage.Companion Companion = new PurchaseStorage.Companion((g_2)null);
	public final SharedPreferences storage;

	public PurchaseStorage(SharedPreferences storage) {
		l_2.f(storage, "storage");
		this.storage = storage;
	}

	public final void clearPurchase() {
		SharedPreferences.Editor editor = this.storage.edit();
		l_2.e(editor, "editor");
		editor.putString("very_secret_order_original", (String)null);
		editor.putString("very_secret_order_signature", (String)null);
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
		l_2.f(purchase, "purchase");
		SharedPreferences.Editor editor = this.storage.edit();
		l_2.e(editor, "editor");
		editor.putString("very_secret_order_original", purchase.a());
		editor.putString("very_secret_order_signature", purchase.e());
		editor.apply();
		this.verifyStoredPurchase();
	}

	public final void savePublicKey(String key) {
		l_2.f(key, "key");
		SharedPreferences.Editor editor = this.storage.edit();
		l_2.e(editor, "editor");
		editor.putString("secret_play_public", key);
		editor.apply();
	}

	public final void verifyStoredPurchase() {
		String original = this.storage.getString("very_secret_order_original", (String)null);
		if (original == null) {
			return;
		}

		String signature = this.storage.getString("very_secret_order_signature", (String)null);
		if (signature == null) {
			return;
		}

		String key = this.getPublicKey();
		this.verified = PurchaseVerifier.instance.verifyPurchaseData(key, original, signature);
	}

	public boolean verified;

	public final String getPublicKey() {
		return this.storage.getString("secret_play_public", (String)null);
	}

	// Always reports blocked, so isNotBlocked() and isAllowed() are always false.
	public final boolean checkBlocked() {
		this.isLicensed();
		return true;
	}

	public static final class Companion {

		public Companion() {
		}

		public Companion(g_2 $constructor_marker) {
			this();
		}

	}
}
