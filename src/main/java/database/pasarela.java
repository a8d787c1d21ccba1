/*
 * Links the settings panel to file storage and to mysqlconn. It reads the panel's public fields
 * directly, so the menu passed in must have created them before testConn, guardar or cargarDrivers
 * runs.
 */
package database;

import archivos.cifradoAES;
import archivos.gestionArchivos;

import recursos.parametrizable;

public class pasarela implements parametrizable{
	
	private gestionArchivos file = new gestionArchivos();
	private cifradoAES cifrado = new cifradoAES();
	private mysqlconn conn = new mysqlconn();
	private menu mn;
	
	public pasarela(menu mn) {
		this.mn = mn;
	}

	public void testConn() {
		
		conn = new mysqlconn(mn.cmb_driver.getSelectedItem().toString(),
							  mn.txt_ip.getText(),
					          mn.txt_port.getText(),
					          mn.txt_db_name.getText(),
					          mn.txt_user.getText(),
					          new String(mn.txt_password.getPassword()));
		
		conn.abrirConn();
		conn.cerrarConn();
		
	}
	
	public void guardar() {
		
		// The password is left out of this check, so an empty password can be saved.
		if( mn.cmb_driver.getSelectedItem().toString().equals("") || mn.txt_ip.getText().equals("") ||
		    mn.txt_port.getText().equals("") || mn.txt_db_name.getText().equals("") ||
		    mn.txt_user.getText().equals("") ) {
			
			print("Existen campos vacios");
			
		}else {
			
			boolean guardado = registrar_parametros(mn.cmb_driver.getSelectedItem().toString(),
								  mn.txt_ip.getText(),
						          mn.txt_port.getText(),
						          mn.txt_db_name.getText(),
						          mn.txt_user.getText(),
						          new String(mn.txt_password.getPassword()));
			
			if(guardado) { print("Se guardaron los datos"); }
			
		}
		
	}
	
	private boolean registrar_parametros(String driver, String ip, String port, String db, String user, String pw) {
		
		String datos = driver+";"+ip+";"+port+";"+db+";"+user+";"+pw;
		
		cifrado.KEY("clave-compartida");
		
		return file.escribir("src/data_conn.txt", cifrado.cifrado(datos));
	}
	
	public void cargarDrivers() {
		
		// Trailing empty names are dropped. A missing or empty file makes leer return null, and
		// split then throws NullPointerException.
		String[] drivers = file.leer("src/drivers_name.txt").split(";");
		
		for(String driver: drivers) {
			mn.cmb_driver.addItem(driver);
		}
		
	}

}
