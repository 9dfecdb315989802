package com.sx.core.utils;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/**
 * Derives key bytes from a seed with a SHA1PRNG seeded by it alone, as AESUtils' old scheme did:
 * the same seed always gives the same key.
 */
public class InsecureSHA1PRNGKeyDerivator {

    public static byte[] deriveInsecureKey(byte[] seed, int keySizeInBytes) {
        try {
            SecureRandom random = SecureRandom.getInstance("SHA1PRNG");
            random.setSeed(seed);
            byte[] key = new byte[keySizeInBytes];
            random.nextBytes(key);
            return key;
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
