/*
 * Checks that a purchase's original JSON was signed by the holder of a Base64-encoded RSA public
 * key. verifyPurchase pulls the JSON and signature from a Play Billing Purchase and delegates to
 * verifyPurchaseData. That method rejects a null key, parses the key with parsePublicKey and
 * checks the signature with verifySignature. Any failure while parsing or verifying is logged,
 * reported to Crashlytics and turned into false, so callers of verifyPurchase and
 * verifyPurchaseData see only a boolean.
 */
package billing;

import android.util.Base64;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class PurchaseVerifier {

	/**
	 * The verifier holds no state, so one shared instance serves all callers.
	 */
	public static final PurchaseVerifier instance = new PurchaseVerifier();

	public final PublicKey parsePublicKey(String encodedPublicKey) throws NoSuchAlgorithmException, InvalidKeySpecException {
		// Flag 0 is Base64.DEFAULT. The decoded bytes must form an X.509-encoded key, or
		// generatePublic throws InvalidKeySpecException.
		byte[] bytes = Base64.decode(encodedPublicKey, 0);
		Intrinsics.checkNotNullExpressionValue(bytes, "decode(...)");
		KeyFactory keyFactory = KeyFactory.getInstance("RSA");
		Intrinsics.checkNotNullExpressionValue(keyFactory, "getInstance(...)");
		PublicKey publicKey = keyFactory.generatePublic(new X509EncodedKeySpec(bytes));
		Intrinsics.checkNotNullExpressionValue(publicKey, "generatePublic(...)");
		return publicKey;
	}

	public final boolean verifyPurchase(String playKey, Purchase purchase) {
		Intrinsics.checkNotNullParameter(purchase, "purchase");

		String original = purchase.getOriginalJson();
		Intrinsics.checkNotNullExpressionValue(original, "getOriginalJson(...)");

		String signature = purchase.getSignature();
		Intrinsics.checkNotNullExpressionValue(signature, "getSignature(...)");

		return this.verifyPurchaseData(playKey, original, signature);
	}

	public final boolean verifyPurchaseData(String playKey, String original, String signature) {

		Intrinsics.checkNotNullParameter(original, "original");
		Intrinsics.checkNotNullParameter(signature, "signature");

		// A null key counts as a failed verification rather than an exception thrown to the
		// caller, but it is still recorded in Crashlytics.
		if (playKey == null) {
			IllegalArgumentException ex = new IllegalArgumentException("Play key is null");
			FirebaseCrashlytics.getInstance().recordException(ex);
			return false;
		}

		try {
			PublicKey publicKey = this.parsePublicKey(playKey);
			return this.verifySignature(publicKey, original, signature);
		} catch (Exception e) {
			Log.e("Security", "verifyPurchase Exception:", e);
			FirebaseCrashlytics.getInstance().recordException(e);
			return false;
		}
	}

	public final boolean verifySignature(PublicKey publicKey, String purchaseData, String encodedSignature) throws InvalidKeyException, NoSuchAlgorithmException, SignatureException {
		byte[] signatureBytes = Base64.decode(encodedSignature, 0);
		Intrinsics.checkNotNullExpressionValue(signatureBytes, "decode(...)");

		// This algorithm must match the one used to produce the signature, or verify returns
		// false.
		Signature signature = Signature.getInstance("SHA1withRSA");
		Intrinsics.checkNotNullExpressionValue(signature, "getInstance(...)");

		signature.initVerify(publicKey);

		// The signature covers the exact UTF-8 bytes of the JSON string, so any change to it, even
		// whitespace, fails verification.
		byte[] dataBytes = purchaseData.getBytes(Charsets.UTF_8);
		Intrinsics.checkNotNullExpressionValue(dataBytes, "this as java.lang.String).getBytes(charset)");

		signature.update(dataBytes);

		// Returns false for a wrong signature, and throws SignatureException if the bytes are not
		// a well-formed signature.
		return signature.verify(signatureBytes);
	}
}
