/*
 * Runs query and testdb against the test database described in pruebas.conexion. testdb.main reads
 * its connection from the data file, so those tests first write encrypted settings there and
 * restore the file in finally. Failed SQL or a driver that cannot load gives false or null, never
 * an exception.
 */
package database;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.junit.jupiter.api.Test;

import archivos.cifradoAES;
import archivos.gestionArchivos;
import recursos.pruebas;

class queryTest {
	
	private String[] c = pruebas.conexion;
	/**
	 * The arguments go in the order driver, host, port, database, user, password, the same order
	 * menuTest fills the fields.
	 */
	private query qy = new query(c[0], c[1], c[2], c[3], c[4], c[5]);
	
	/**
	 * Writes the fields as the settings screen does: joined by ';', encrypted, on one line.
	 */
	private void guardarDatos(String... valores) {
		cifradoAES cifrado = new cifradoAES();
		cifrado.KEY("clave-compartida");
		new gestionArchivos().escribir(pruebas.datos.toString(), cifrado.cifrado(String.join(";", valores)));
	}
	
	@Test
	void testdb() throws IOException {
		pruebas.respaldar();
		try {
			guardarDatos(c);
			
			// Emptying the table first makes these four rows the only ones, so the expected output
			// can be exact.
			qy.setQuery("DELETE FROM empleados");
			qy.setQuery("INSERT INTO empleados VALUES (1,'Juan','Perez','Cajero',900.00,'masculino'), (2,'Ana','Lopez','Cajera',800.00,'femenino'), "
					+ "(3,'Luis','Gomez','Gerente',1500.00,'masculino'), (4,'Pedro','Ruiz','Chofer',999.99,'masculino')");
			
			// Out of the four rows, only ids 1 and 4 are printed after the connect message, and
			// the amounts keep two decimals.
			assertEquals("Conexion establecida\n1\tJuan\tPerez\tCajero\t900.00\n4\tPedro\tRuiz\tChofer\t999.99\n",
					pruebas.consola(() -> testdb.main(null)));
		}finally {
			pruebas.restaurar();
		}
	}
	
	@Test
	void setQueryygetQuery() throws SQLException {
		// Deleting id 9 first lets the insert succeed on every run.
		assertTrue(qy.setQuery("DELETE FROM empleados WHERE id_empleados = 9"));
		assertTrue(qy.setQuery("INSERT INTO empleados VALUES (9,'Rosa','Diaz','Contadora',1200.00,'femenino')"));
		
		ResultSet res = qy.getQuery("SELECT nombres FROM empleados WHERE id_empleados = 9");
		assertTrue(res.next());
		assertEquals("Rosa", res.getString("nombres"));
		// The ResultSet is read before cerrarConn, because closing the JDBC connection also closes
		// its result sets.
		qy.cerrarConn();
	}
	
	@Test
	void sqlInvalido() {
		assertFalse(qy.setQuery("UPDATE no_existe SET nombres = 'x'"));
		assertNull(qy.getQuery("SELECT FROM"));
	}
	
	@Test
	void sinConexion() throws IOException {
		pruebas.respaldar();
		try {
			guardarDatos("no.existe.Driver", c[1], c[2], c[3], c[4], c[5]);
			
			// With a driver class that cannot load, testdb prints nothing, not even the connect
			// message.
			assertEquals("", pruebas.consola(() -> testdb.main(null)));
			assertFalse(new query("no.existe.Driver", c[1], c[2], c[3], c[4], c[5]).setQuery("DELETE FROM empleados WHERE id_empleados = 9"));
		}finally {
			pruebas.restaurar();
		}
	}

}
