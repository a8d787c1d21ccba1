/*
 * Checks that a line of connection fields, joined by ';', comes back unchanged from cifrado and
 * decifrado under one key.
 */
package archivos;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class cifradoAESTest {
	
	@Test
	void cifradoydecifrado() {
		
		cifradoAES cifrado = new cifradoAES();
		cifrado.KEY("clave-compartida");
		
		String texto = "com.mysql.cj.jdbc.Driver;localhost;3306;empresa;empresa;secreto";
		String datos_c = cifrado.cifrado(texto);
		
		// The ciphertext must stay on one line and must not hold any field in plain text.
		assertFalse(datos_c.contains("\n") || datos_c.contains("secreto"));
		assertEquals(texto, cifrado.decifrado(datos_c));
		
	}

}
