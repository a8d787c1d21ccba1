/*
 * Turns text into one line of Base64 ciphertext and back, using one AES key held in the object.
 * KEY must run before cifrado or decifrado, because both start the cipher with clave. If any step
 * fails, the error goes to imprimir and print, and the two text methods return null.
 */
package archivos;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import recursos.parametrizable;

/**
 * AES encryption of text. The key is made from the string given to KEY. The encrypted text is
 * Base64 on one line, so gestionArchivos can read it back whole. Errors are printed to the console
 * and shown in a dialog, never thrown.
 */
public class cifradoAES implements parametrizable{
	
	/**
	 * This stays null until KEY succeeds. A failed KEY leaves any earlier key in place, because
	 * the exception comes before the assignment.
	 */
	private SecretKeySpec clave;
	
	public void KEY(String texto) {
		
		try {
			
			// The first 16 bytes of the SHA-256 of the string make an AES-128 key.
			byte[] hash = MessageDigest.getInstance("SHA-256").digest(texto.getBytes(StandardCharsets.UTF_8));
			
			// Bytes hash[0] to hash[15] become the key, and the rest of the 32-byte digest is
			// dropped.
			clave = new SecretKeySpec(hash, 0, 16, "AES");
			
		}catch(Exception e) { 
			imprimir("Error al crear la clave");
			print("Error: "+e);
		}
		
	}
	
	public String cifrado(String texto) {
		
		try {
			
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.ENCRYPT_MODE, clave);
			
			// UTF-8 is used on both sides, so text that is not ASCII comes back unchanged after
			// decifrado.
			return Base64.getEncoder().encodeToString(cipher.doFinal(texto.getBytes(StandardCharsets.UTF_8)));
			
		}catch(Exception e) { 
			imprimir("Error al cifrar");
			print("Error: "+e);
			
			return null;
		}
		
	}
	
	public String decifrado(String texto) {
		
		try {
			
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, clave);
			
			// Invalid Base64 or a null text throws inside the try, so the caller gets null and no
			// exception.
			return new String(cipher.doFinal(Base64.getDecoder().decode(texto)), StandardCharsets.UTF_8);
			
		}catch(Exception e) { 
			imprimir("Error al descifrar");
			print("Error: "+e);
			
			return null;
		}
		
	}

}
