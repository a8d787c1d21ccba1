/*
 * Tests gestionArchivos on files in a JUnit temporary folder. Writing replaces old content, and
 * leer returns only the first line. A missing file gives null, one console line and one dialog.
 */
package archivos;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import recursos.pruebas;

class gestionArchivosTest {
	
	@TempDir
	Path carpeta;
	
	private gestionArchivos file = new gestionArchivos();
	
	@Test
	void escribiryleer() throws IOException {
		Path ruta = carpeta.resolve("datos.txt");
		// The old content is longer than the new text, so an exact match below proves escribir
		// replaces the file rather than writing over its start.
		Files.writeString(ruta, "viejo\nviejo\nviejo");
		
		assertTrue(file.escribir(ruta.toString(), "uno\ndos"));
		assertEquals("uno\ndos", Files.readString(ruta));
		assertEquals("uno", file.leer(ruta.toString()));
	}
	
	@Test
	void leerArchivoInexistente() {
		List<String> mensajes = pruebas.mensajes();
		// An array slot lets the lambda store the result, and its starting value shows that leer
		// really returned null.
		String[] leido = {"sin leer"};
		
		assertEquals("No se encontro el archivo\n", pruebas.consola(() -> leido[0] = file.leer(carpeta.resolve("no_existe.txt").toString())));
		assertNull(leido[0]);
		assertEquals(1, mensajes.size());
		// The console gets the short message, and the dialog gets the exception text.
		assertTrue(mensajes.get(0).startsWith("Error: java.io.FileNotFoundException"));
	}

}
