/*
 * Returns the MD5 of a string's UTF-8 bytes as 32 lowercase hex digits, zero-padded on the left.
 */
import java.math.BigInteger;
import java.security.MessageDigest;

public class UtilEncryption {

	public static String MD5(String text) throws Exception {
		byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
		return String.format("%032x", new BigInteger(1, digest));
	}
}
