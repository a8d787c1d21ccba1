/*
 * Drives the settings panel by filling its fields and clicking its buttons, with the real data
 * file backed up before each test and restored after it. GUARDAR with every field filled writes
 * the joined fields, encrypted, and shows one dialog. With an empty field it writes nothing. TEST
 * connects without saving.
 */
package database;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import archivos.cifradoAES;
import recursos.pruebas;

class menuTest {
	
	private menu mn;
	private List<String> mensajes;
	
	@BeforeEach
	void abrir() throws IOException {
		pruebas.respaldar();
		// Each test starts with no saved settings, so it can check whether GUARDAR made the file.
		Files.deleteIfExists(pruebas.datos);
		// The list is cleared before menu is built, so the exact-list checks also prove that
		// building it without a data file shows no dialog.
		mensajes = pruebas.mensajes();
		mn = new menu();
	}
	
	@AfterEach
	void cerrar() throws IOException {
		pruebas.restaurar();
	}
	
	/**
	 * Every field except the host comes from pruebas.conexion, so a test can leave the host empty.
	 */
	private void llenar(String ip) {
		mn.cmb_driver.setSelectedItem(pruebas.conexion[0]);
		mn.txt_ip.setText(ip);
		mn.txt_port.setText(pruebas.conexion[2]);
		mn.txt_db_name.setText(pruebas.conexion[3]);
		mn.txt_user.setText(pruebas.conexion[4]);
		mn.txt_password.setText(pruebas.conexion[5]);
	}
	
	private void pulsar(String texto) {
		// Buttons are looked up in the panel's first child by their text. A text with no match
		// clicks nothing.
		for(Component c : ((JPanel) mn.getComponent(0)).getComponents()) {
			if(c instanceof JButton && ((JButton) c).getText().equals(texto)) { ((JButton) c).doClick(); }
		}
	}
	
	@Test
	void cargarDrivers() throws IOException {
		List<Object> drivers = new ArrayList<>();
		for(int i = 0; i < mn.cmb_driver.getItemCount(); i++) { drivers.add(mn.cmb_driver.getItemAt(i)); }
		
		// The combo box must hold the first line of the drivers file, split on ';', in the same
		// order.
		assertEquals(List.of(Files.readAllLines(Paths.get("src/drivers_name.txt")).get(0).split(";")), drivers);
	}
	
	@Test
	void guardar() throws IOException {
		llenar(pruebas.conexion[1]);
		pulsar("GUARDAR");
		
		cifradoAES cifrado = new cifradoAES();
		cifrado.KEY("clave-compartida");
		// Decrypting with the same key string must give the six fields joined by ';'.
		assertEquals(String.join(";", pruebas.conexion), cifrado.decifrado(Files.readString(pruebas.datos)));
		assertEquals(List.of("Se guardaron los datos"), mensajes);
	}
	
	@Test
	void guardarSinPassword() {
		llenar(pruebas.conexion[1]);
		mn.txt_password.setText("");
		pulsar("GUARDAR");
		
		// Whatever GUARDAR does with an empty password, reading the parameters back must not
		// throw.
		assertDoesNotThrow(() -> new mysqlconn().getParametros());
	}
	
	@Test
	void guardarCamposVacios() {
		llenar("");
		pulsar("GUARDAR");
		
		// The empty host stops GUARDAR before any write.
		assertFalse(Files.exists(pruebas.datos));
		assertEquals(List.of("Existen campos vacios"), mensajes);
	}
	
	@Test
	void testConn() {
		llenar(pruebas.conexion[1]);
		
		// This needs the test database running. Success is reported on the console only, and
		// nothing is saved.
		assertTrue(pruebas.consola(() -> pulsar("TEST")).contains("Conexion establecida"));
		assertFalse(Files.exists(pruebas.datos));
	}

}
