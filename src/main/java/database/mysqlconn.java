/*
 * Holds six connection settings, given to the constructor or loaded by getParametros from
 * src/data_conn.txt, and turns them into a JDBC URL for a MySQL server. abrirConn loads the driver
 * class and opens the connection; cerrarConn closes it along with any statement a subclass left in
 * stmt. The parameters must therefore be set before abrirConn is called.
 */
package database;

import archivos.cifradoAES;
import archivos.gestionArchivos;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import recursos.parametrizable;

public class mysqlconn implements parametrizable{
	
	private String driver = "";
	private String ip = "";
	private String puerto = "";
	private String db = "";
	private String user = "";
	private String password = "";
	private Connection conn = null;
	protected Statement stmt = null;
	public ResultSet res = null;
	private cifradoAES cifrado = new cifradoAES();
	private gestionArchivos file = new gestionArchivos();
	
	public mysqlconn() {}
	
	public mysqlconn(String driver, String ip, String puerto, String db, String user, String password) {
		this.driver = driver;
		this.ip = ip;
		this.puerto = puerto;
		this.db = db;
		this.user = user;
		this.password = password;
	}
	
	public void getParametros() {
		
		cifrado.KEY("clave-compartida");
		
		// Expects the fields in the order driver;ip;port;db;user;password. With fewer than six
		// fields, the indexing below throws ArrayIndexOutOfBoundsException. The limit -1 keeps an
		// empty password at the end.
		String[] datos = cifrado.decifrado(file.leer("src/data_conn.txt")).split(";", -1);
		
		this.driver = datos[0];
		this.ip = datos[1];
		this.puerto = datos[2];
		this.db = datos[3];
		this.user = datos[4];
		this.password = datos[5];
		
	}
	
	private String getUrl() {
		
		return "jdbc:mysql://"+this.ip+":"+this.puerto+"/"+this.db+"?user="+this.user+"&password="+this.password+"&serverTimezone=UTC";
		
	}
	
	public Connection abrirConn() {
		try {
			
			Class.forName(this.driver);
			
			try {
				this.conn = DriverManager.getConnection(getUrl());
			} catch (SQLException e) {
				
				e.printStackTrace();
			}
			
			if(conn!=null) { imprimir("Conexion establecida"); }
		}catch(ClassNotFoundException e) { e.printStackTrace(); }

		// If loading the driver class or connecting fails, conn keeps its earlier value, which is
		// null on a fresh instance.
		return this.conn;
	}
	
	public boolean cerrarConn() {
		if(this.conn!=null) {
			
			try {
				
				this.conn.close();
				
				if(stmt!=null) { this.stmt.close(); }
				
			} catch (SQLException e) {
				e.printStackTrace();
				return false;
			}
			
			return true;
			
		}else {
			return false;
		}
	}
}
