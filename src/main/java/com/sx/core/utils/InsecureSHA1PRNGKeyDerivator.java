package com.sx.core.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Derives key bytes from a seed as a SHA1PRNG seeded by it alone gives them, as AESUtils' old
 * scheme did: the same seed always gives the same key. The generator is worked here with SHA-1
 * itself, because a platform's own SHA1PRNG may mix in system entropy or be missing.
 */
public class InsecureSHA1PRNGKeyDerivator {

    public static byte[] deriveInsecureKey(byte[] seed, int keySizeInBytes) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            byte[] state = digest.digest(seed);
            byte[] key = new byte[keySizeInBytes];
            for (int index = 0; index < keySizeInBytes; ) {
                byte[] output = digest.digest(state);
                // the next state is state + output + 1, added byte by byte with the carry
                int carry = 1;
                boolean changed = false;
                for (int i = 0; i < state.length; i++) {
                    int sum = state[i] + output[i] + carry;
                    changed |= state[i] != (byte) sum;
                    state[i] = (byte) sum;
                    carry = sum >> 8;
                }
                if (!changed) {
                    state[0]++;
                }
                int count = Math.min(keySizeInBytes - index, output.length);
                System.arraycopy(output, 0, key, index, count);
                index += count;
            }
            return key;
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
