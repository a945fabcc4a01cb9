/*
 * Encrypts a byte array with AES in CBC mode and PKCS7 padding, using a fixed key and IV built
 * from UTF-8 strings, and returns the ciphertext as Base64 text. Any exception yields an empty
 * string instead.
 */
package app.download;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

public final class AesEncryptor implements IMediaDataSource {

    public static String encrypt(byte[] data) {
        try {
            IvParameterSpec ivParameterSpec = new IvParameterSpec(
                    "YOUR_16_BYTE_IV_".getBytes(StandardCharsets.UTF_8));

            SecretKeySpec secretKeySpec = new SecretKeySpec(
                    "YOUR_16_BYTE_KEY".getBytes(StandardCharsets.UTF_8), "AES");

            // Asks for the provider named "BC" (Bouncy Castle). If no such provider is installed,
            // this throws and the method returns "".
            Cipher instance = Cipher.getInstance("AES/CBC/PKCS7Padding", "BC");
            // Mode 1 is Cipher.ENCRYPT_MODE. Base64 flag 0 is DEFAULT, which wraps long output
            // into lines.
            instance.init(1, secretKeySpec, ivParameterSpec);
            return Base64.encodeToString(instance.doFinal(data), 0);
        } catch (Exception e) {
            e.getMessage();
            return "";
        }
    }
}
