package com.wd.util;

import com.wd.media.library.Base64;

/**
 * The name the newer packages use for com.wd.media.library.Base64 (encode, decode).
 */
public class DigestEncoder extends Base64 {
}
