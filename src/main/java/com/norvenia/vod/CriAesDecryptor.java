/*
 * Decrypts AES data in CBC mode without padding, one piece at a time, through a single JCE Cipher.
 * Create builds the key and IV specs and initializes the cipher for decryption, setting the flag
 * that Decrypt and Reset check first. Decrypt sends each piece through update, or through doFinal
 * when the caller marks the last block, and writes the result at the start of the output buffer.
 * Reset initializes again with the stored key and IV. Errors are printed and reported as false or
 * -1, never thrown.
 */
package com.norvenia.vod;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CriAesDecryptor {
    private Cipher decryptor;
    private SecretKeySpec keySpec;
    private IvParameterSpec ivSpec;

    private boolean is_created = false;
    private static final String s_tag = "CriAesDecryptor";


    public CriAesDecryptor() {
        try {
            // With NoPadding the total input reaching doFinal must be a whole number of 16-byte
            // blocks, otherwise doFinal throws IllegalBlockSizeException; no padding bytes are
            // stripped from the output.
            this.decryptor = Cipher.getInstance("AES/CBC/NoPadding");
        } catch(NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch(NoSuchPaddingException e) {
            e.printStackTrace();
        }
    }

    /**
     * AES takes a 16, 24 or 32 byte key and a 16 byte IV; other sizes make init throw, and Create
     * then returns false.
     */
    public boolean Create(byte[] key, byte[] iv) {

        keySpec = new SecretKeySpec(key, "AES");
        ivSpec = new IvParameterSpec(iv);


        try {
            decryptor.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
            this.is_created = true;
        } catch(InvalidKeyException e) {
            e.printStackTrace();
            this.is_created = false;
        } catch(InvalidAlgorithmParameterException e) {
            e.printStackTrace();
            this.is_created = false;
        } catch(UnsupportedOperationException e) {
            e.printStackTrace();
            this.is_created = false;
        }

        return this.is_created;
    }

    public void Destroy() {

        if(is_created == false) {
            return;
        }

    }

    public int Decrypt(byte[] inputBuffer, int inputLength, byte[] outputBuffer, int offset, boolean isLastBlock) {

        // Stays -1 when any caught exception occurs, so callers see -1 both before Create and on
        // failure.
        int outputLength = -1;

        if(is_created == false) {
            return -1;
        }


        // update returns how many bytes it wrote, which can be fewer than inputLength because the
        // cipher can hold a partial block for the next call.
        if(isLastBlock) {
            try {
                // doFinal ends the stream and returns the cipher to its state right after init, so
                // the next call starts again from the original IV.
                outputLength = this.decryptor.doFinal(inputBuffer, 0, inputLength, outputBuffer, 0);
            } catch(IllegalStateException e) {
                e.printStackTrace();
            } catch(IllegalBlockSizeException e) {
                e.printStackTrace();
            } catch(ShortBufferException e) {
                e.printStackTrace();
            } catch(BadPaddingException e) {
                e.printStackTrace();
            }
        } else {
            try {
                outputLength = this.decryptor.update(inputBuffer, 0, inputLength, outputBuffer, 0);
            } catch(IllegalStateException e) {
                e.printStackTrace();
            } catch(ShortBufferException e) {
                e.printStackTrace();
            }
        }

        return outputLength;
    }

    /**
     * Initializing again with the same key and IV drops any bytes the cipher still holds and
     * restarts the chain from the first IV.
     */
    public void Reset() {

        if(is_created == false) {
            return;
        }

        try {
            decryptor.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
            this.is_created = true;
        } catch(InvalidKeyException e) {
            e.printStackTrace();
            this.is_created = false;
        } catch(InvalidAlgorithmParameterException e) {
            e.printStackTrace();
            this.is_created = false;
        } catch(UnsupportedOperationException e) {
            e.printStackTrace();
            this.is_created = false;
        }

    }
}
