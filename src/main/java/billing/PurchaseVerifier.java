package billing;

import android.util.Base64;
import android.util.Log;

import com.android.billingclient.api.Purchase;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import pe.l_2;
import ye.c_2;

public final class PurchaseVerifier {

	public static final PurchaseVerifier instance = new PurchaseVerifier();

	public final PublicKey parsePublicKey(String encodedPublicKey) throws NoSuchAlgorithmException, InvalidKeySpecException {
		byte[] bytes = Base64.decode(encodedPublicKey, 0);
		l_2.e(bytes, "decode(...)");
		KeyFactory keyFactory = KeyFactory.getInstance("RSA");
		l_2.e(keyFactory, "getInstance(...)");
		PublicKey publicKey = keyFactory.generatePublic(new X509EncodedKeySpec(bytes));
		l_2.e(publicKey, "generatePublic(...)");
		return publicKey;
	}

	public final boolean verifyPurchase(String playKey, Purchase purchase) {
		l_2.f(purchase, "purchase");

		String original = purchase.a();
		l_2.e(original, "getOriginalJson(...)");

		String signature = purchase.e();
		l_2.e(signature, "getSignature(...)");

		return this.verifyPurchaseData(playKey, original, signature);
	}

	public final boolean verifyPurchaseData(String playKey, String original, String signature) {

		l_2.f(original, "original");
		l_2.f(signature, "signature");

		if (playKey == null) {
			IllegalArgumentException ex = new IllegalArgumentException("Play key is null");
			ca.a_2.a(fb.a_2.a).c(ex);
			return false;
		}

		try {
			PublicKey publicKey = this.parsePublicKey(playKey);
			return this.verifySignature(publicKey, original, signature);
		} catch (Exception e) {
			Log.e("Security", "verifyPurchase Exception:", e);
			ca.a_2.a(fb.a_2.a).c(e);
			return false;
		}
	}

	public final boolean verifySignature(PublicKey publicKey, String purchaseData, String encodedSignature) throws InvalidKeyException, NoSuchAlgorithmException, SignatureException {
		byte[] signatureBytes = Base64.decode(encodedSignature, 0);
		l_2.e(signatureBytes, "decode(...)");

		Signature signature = Signature.getInstance("SHA1withRSA");
		l_2.e(signature, "getInstance(...)");

		signature.initVerify(publicKey);

		byte[] dataBytes = purchaseData.getBytes(c_2.b);
		l_2.e(dataBytes, "this as java.lang.String).getBytes(charset)");

		signature.update(dataBytes);

		return signature.verify(signatureBytes);
	}
}
