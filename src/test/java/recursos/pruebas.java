/*
 * Lets tests run code that prints or opens JOptionPane dialogs, and save and put back the settings
 * file. A Swing timer started when the class loads checks open windows every 50 ms, records the
 * message of each showing JDialog, then disposes it so modal calls return. Call mensajes() before
 * the action, and respaldar before restaurar.
 */
package recursos;

import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.Timer;

/**
 * Test helpers. JOptionPane dialogs are modal and would block the test: every one that shows is
 * closed and its message kept. Also the console output of a call, a backup of the settings file,
 * and the values of the MariaDB that .ci/run starts.
 */
public class pruebas {
	
	/**
	 * Driver, host, port, database, user and password, in the order the settings file joins them
	 * with ';'.
	 */
	public static final String[] conexion = {"com.mysql.cj.jdbc.Driver", "localhost", "3306", "empresa", "empresa", "empresa"};
	
	/**
	 * The list is copy-on-write because the timer adds on the event thread while tests read it
	 * from their own thread.
	 */
	private static final List<String> mensajes = new CopyOnWriteArrayList<>();
	
	static {
		new Timer(50, e -> {
			for(Window w : Window.getWindows()) {
				if(w instanceof JDialog && w.isShowing()) {
					// Only dialogs built by JOptionPane are expected, whose first content
					// component is the option pane.
					mensajes.add(String.valueOf(((JOptionPane) ((JDialog) w).getContentPane().getComponent(0)).getMessage()));
					w.dispose();
				}
			}
		}).start();
	}
	
	/** The messages of the dialogs shown from now on. */
	public static List<String> mensajes() {
		mensajes.clear();
		// The same list object is returned each time, so the caller's reference keeps getting
		// later messages.
		return mensajes;
	}
	
	public static String consola(Runnable accion) {
		PrintStream antes = System.out;
		ByteArrayOutputStream salida = new ByteArrayOutputStream();
		// Autoflush sends println output to the buffer at once, and finally puts System.out back
		// even if the action throws.
		System.setOut(new PrintStream(salida, true));
		try {
			accion.run();
		}finally {
			System.setOut(antes);
		}
		return salida.toString();
	}
	
	/** src/data_conn.txt, which the settings screen writes: tests that write it put it back. */
	public static final Path datos = Paths.get("src/data_conn.txt");
	
	/**
	 * There is a single slot, so a second respaldar before restaurar replaces the first backup.
	 */
	private static byte[] respaldo;
	
	public static void respaldar() throws IOException {
		// null records that no file existed, so restaurar deletes the file instead of writing it.
		respaldo = Files.exists(datos) ? Files.readAllBytes(datos) : null;
	}
	
	public static void restaurar() throws IOException {
		if(respaldo == null) { Files.deleteIfExists(datos); } else { Files.write(datos, respaldo); }
	}

}
