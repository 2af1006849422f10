package com.wd.media.library;

import java.io.UnsupportedEncodingException;

/**
 * Base64 with the standard alphabet and '=' padding. No line breaks are written or accepted.
 */
public class Base64 {
	private static char[] ALPHABET = new char[64];

	private static byte[] DECODE_TABLE;

	static {
		int i = 0;
		for (char c = 'A'; c <= 'Z'; c++) {
			ALPHABET[i++] = c;
		}
		for (char c = 'a'; c <= 'z'; c++) {
			ALPHABET[i++] = c;
		}
		for (char c = '0'; c <= '9'; c++) {
			ALPHABET[i++] = c;
		}
		ALPHABET[i++] = '+';
		ALPHABET[i++] = '/';
		// The table covers ASCII only. Unused slots hold 0xff, which reads back as -1, so the
		// decoder rejects any character outside the alphabet.
		DECODE_TABLE = new byte[128];
		// 0xff
		for (i = 0; i < DECODE_TABLE.length; i++) {
			DECODE_TABLE[i] = (byte) 0xff;
		}
		// 查找映射
		for (i = 0; i < 64; i++) {
			DECODE_TABLE[ALPHABET[i]] = (byte) i;
		}
	}

	protected Base64() {
	}

	/**
	 * 编码
	 * 
	 * @param string
	 *            要编码的字符串
	 * @return 编码后的字符串
	 */
	public static String encode(String string) {
		// Uses the platform default charset.
		return encode(string.getBytes());
	}

	/**
	 * 编码
	 * 
	 * @param string
	 *            要编码的字符串
	 * @param charEncoding
	 *            字符编码
	 * @return 编码后的字符串
	 * @throws UnsupportedEncodingException
	 */
	public static String encode(String string, String charEncoding) throws UnsupportedEncodingException {
		return encode(string.getBytes(charEncoding));
	}

	/**
	 * 编码
	 * 
	 * @param bytes
	 *            要编码的字节数组
	 * @return 编码后的字符串
	 */
	public static String encode(byte[] bytes) {
		return new String(encode(bytes, bytes.length));
	}

	public static void main(String[] args) {
	}

	/**
	 * 解码
	 * 
	 * @param string
	 *            要解码的字符串
	 * @param charEncoding
	 *            字符编码
	 * @return 解码后的字符串
	 * @throws UnsupportedEncodingException
	 */
	public static String decode(String string, String charEncoding) throws UnsupportedEncodingException {
		return new String(decode(string), charEncoding);
	}

	/**
	 * 解码
	 * 
	 * @param string
	 *            要解码的字符串
	 * @return 解码后的字符数组
	 */
	public static byte[] decode(String string) {
		return decode(string.toCharArray());
	}

	/**
	 * Decodes Base64 data. No blanks are allowed between the 4--Byte-Groups and the last block must have correct
	 * padding. Illegal chars outside valid base64 are reported.
	 * 
	 * @param data
	 *            Data to decode
	 * @return the decoded data.
	 **/
	public static byte[] decode(char[] data) {

		// ignore padding
		int len = data.length;
		// The length is checked before the padding is stripped, so padded input passes.
		if (len % 4 != 0) {
			throw new IllegalArgumentException("Length of Base64 encoded input string is not a multiple of 4.");
		}
		while (len > 0 && data[len - 1] == '=') {
			len--;

		}
		// Calculate maximum size of output. Actual output could be smaller.
		int loutSize = len * 3 / 4;

		byte[] out = new byte[loutSize];

		int index = 0;
		int outIndex = 0;

		byte a, b, c, d;
		while (index < len) {

			char k = data[index++];
			// Characters missing from the last group count as 'A' (value 0) so the shifts still
			// work. The outIndex checks below drop the bytes they would produce.
			char k4 = 'A';
			char k3 = 'A';
			char k2 = data[index++];
			if (index < len) {
				k3 = data[index++];
			}
			if (index < len) {
				k4 = data[index++];
			}
			// check for overflow:
			if ((k > 127) || (k2 > 127) || (k3 > 127) || (k4 > 127)) {
				throw new IllegalArgumentException("Illegal character in Base64 encoded data.");
			}
			a = DECODE_TABLE[k];
			b = DECODE_TABLE[k2];
			c = DECODE_TABLE[k3];
			d = DECODE_TABLE[k4];

			if ((a < 0) || (b < 0) || (c < 0) || (d < 0)) {
				throw new IllegalArgumentException("Illegal character in Base64 encoded data.");
			}

			int i1 = ((b & 0xf) << 4) | (c >>> 2);
			int i2 = ((c & 3) << 6) | d;

			int i = (a << 2) | (b >>> 4);

			out[outIndex++] = (byte) i;
			if (outIndex < loutSize) {
				out[outIndex++] = (byte) i1;
			}
			if (outIndex < loutSize) {
				out[outIndex++] = (byte) i2;
			}
		}
		return out;

	}

	/**
	 * Base64 编码
	 * 
	 * @param in
	 *            要编码的字节数组
	 * @param length
	 *            要编码的字节数组的个数
	 * @return 编码后的字符串
	 */
	public static char[] encode(byte[] in, int length) {

		// loutSize is the number of real characters, and positions at or past it become '='. For
		// example, length 1 gives loutSize 2 and outSize 4, so the output is "xx==". Length 2
		// gives one '='.
		int loutSize = ((length * 4) + 2) / 3;
		int outSize = ((length + 2) / 3) * 4;
		char[] out = new char[outSize];
		int ioffset = 0; // 数据下标，每次加3
		int ooffset = 0; // 结果下标，每次加4

		while (ioffset < length) {

			int i0 = in[ioffset++] & 0xff;
			int i1 = ioffset < length ? in[ioffset++] & 0xff : 0;
			int i2 = ioffset < length ? in[ioffset++] & 0xff : 0;

			int o0 = i0 >>> 2;
			int o1 = ((i0 & 3) << 4) | (i1 >>> 4);
			int o2 = ((i1 & 0xf) << 2) | (i2 >>> 6);
			int o3 = i2 & 0x3f;
			out[ooffset++] = ALPHABET[o0];
			out[ooffset++] = ALPHABET[o1];
			out[ooffset] = (ooffset < loutSize) ? ALPHABET[o2] : '=';
			ooffset++;
			out[ooffset] = (ooffset < loutSize) ? ALPHABET[o3] : '=';
			ooffset++;
		}
		return out;

	}
}
