/*
 * Encrypts and decrypts strings with DES in CFB mode, using the same key bytes as both the key and
 * the IV. encryptToHex runs desEncrypt and passes the cipher bytes to Base64.encode. desDecryptHex
 * expects hex text, turns it into bytes with hexToBytes and then runs desDecrypt. printSearchUrl
 * builds a fixed query string, encrypts it with encryptToHex and prints it after SEARCH_URL. Every
 * method is static, and no state is shared between calls.
 */
package com.wd.media.library;

import java.net.URLEncoder;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * DesHex加密，解密算法
 */
public class DesHexCipher {

	/**
	 * Base of the printed URL; the encrypted query text is appended directly after it.
	 */
	private static final String SEARCH_URL = "http://mobi.example/mobi.s?f=partner&q=";

	/**
	 * 根据key加密原源数据,返回加密后的数据
	 * 
	 * @param data
	 *            源数据，非空
	 */
	public static final String encryptToHex(String data, String key) {
		// String.getBytes uses the platform default charset for both data and key, so decryption
		// must use the same charset. Any failure, including a null argument, is printed and
		// becomes a null return.
		try {
			return Base64.encode(desEncrypt(data.getBytes(), key.getBytes()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Turns each byte into two uppercase hex digits. Byte -1 is masked to 0xff and gives "FF";
	 * byte 10 gives "a", which is padded to "0A".
	 */
	public static String toHex(byte[] bs) {
		String str = "";
		for (int i = 0; i < bs.length; i++) {
			String s = Integer.toHexString(bs[i] & 0xff);
			if (s.length() == 1) {
				str += "0" + s;
			} else {
				str += s;
			}
		}
		return str.toUpperCase();
	}

	/**
	 * 根据条件，加密数据，并打印请求地址
	 */
	public static void printSearchUrl() {
		String user = "000000000000";
		String modelName = "Nexus One";
		String corp = "partner";
		String key = "CHANGEME";
		String type = "lyric";
		String songName = "青花瓷";
		String artist = "周杰伦";
		String req = "1";
		String path = "";

		try {
			StringBuilder builder = new StringBuilder();

			builder.append("user=");
			builder.append(user);
			builder.append("&");
			builder.append("prod=");
			builder.append(modelName);
			builder.append("&");
			builder.append("corp=");
			builder.append(corp);
			builder.append("&");
			builder.append("type=");
			builder.append(type);
			builder.append("&");
			builder.append("songname=");
			// Only the song name and artist are URL-encoded, with the GBK charset; the other
			// values go into the query as they are.
			songName = URLEncoder.encode(songName, "gbk");
			builder.append(songName);
			builder.append("&");
			builder.append("artist=");
			artist = URLEncoder.encode(artist, "gbk");
			builder.append(artist);
			builder.append("&");
			builder.append("req=");
			builder.append(req);
			builder.append("&");
			builder.append("path=");
			builder.append(path);

			String url = SEARCH_URL + encryptToHex(builder.toString(), key);

			System.out.println(url);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private static final String DES_TRANSFORM = "DES/CFB/NoPadding";

	/**
	 * 加密
	 */
	public static byte[] desEncrypt(byte[] data, byte[] key)
			throws InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {
		// The key bytes also serve as the IV. DES works on 8-byte blocks, so a key whose bytes are
		// not 8 long makes init throw.
		IvParameterSpec paramSpec = new IvParameterSpec(key);

		SecretKeySpec secretKey = new SecretKeySpec(key, "DES");

		Cipher cipher = Cipher.getInstance(DES_TRANSFORM);

		cipher.init(Cipher.ENCRYPT_MODE, secretKey, paramSpec);
		return cipher.doFinal(data);
	}

	/**
	 * 先进行Base16解码,在进行des解码，返回字符创
	 * 
	 * @param data
	 *            源数据，非空
	 */
	public static final String desDecryptHex(String data, String key) {
		try {
			// data must be hex text in the form hexToBytes reads. The decrypted bytes become a
			// string in the default charset, and any failure yields null.
			return new String(desDecrypt(hexToBytes(data.getBytes()),
					key.getBytes()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 十六进制转byte
	 */
	public static byte[] hexToBytes(byte[] source) {
		// Each output byte needs two hex characters, so input of odd length is rejected. "7F80"
		// gives 0x7F and 0x80, and the latter is cast to byte -128; a pair that is not hex throws
		// NumberFormatException.
		if (source.length % 2 != 0) {
			throw new IllegalArgumentException("长度不是偶数");
		}
		byte[] buff = new byte[source.length / 2];
		for (int i = 0; i < source.length; i += 2) {
			String hexStr = new String(source, i, 2);
			byte hex = (byte) Integer.parseInt(hexStr, 16);
			buff[i / 2] = hex;
		}

		return buff;
	}

	/**
	 * 解密
	 */
	public static byte[] desDecrypt(byte[] data, byte[] key)
			throws InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {

		IvParameterSpec paramSpec = new IvParameterSpec(key);

		SecretKeySpec secretKey = new SecretKeySpec(key, "DES");

		Cipher cipher = Cipher.getInstance(DES_TRANSFORM);

		// Uses the same key-as-IV setup as desEncrypt, so decryption only matches when the same
		// key string is given.
		cipher.init(Cipher.DECRYPT_MODE, secretKey, paramSpec);
		return cipher.doFinal(data);
	}

}
