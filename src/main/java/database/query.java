package database;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

public class query extends mysqlconn{
	
	public query() {}
	
	public query(String driver, String ip, String puerto, String db, String user, String password) {
		super(driver, ip, puerto, db, user, password);
	}

	/**
	 * The connection and statement stay open so the caller can iterate the ResultSet. The caller
	 * closes them with cerrarConn. Returns null on an SQL error or when no connection opens.
	 */
	public ResultSet getQuery(String sentenciaSQL) {
		
		try {
			
			Connection conexion = abrirConn();
			
			if(conexion==null) { return null; }
			
			stmt = conexion.createStatement();

			res = stmt.executeQuery(sentenciaSQL);

		}catch(SQLException e) { 
			
			e.printStackTrace();
			System.out.println("Error al consultar");
			
			return null; 
			
		}
		
		return res;
		
	}
	
	/**
	 * Opens a connection per call and closes it after executeUpdate, also when it fails. Returns
	 * false when no connection opens.
	 */
	public boolean setQuery(String sentenciaSQL) {
		
		try {
			
			Connection conexion = abrirConn();
			
			if(conexion==null) { return false; }
			
			stmt = conexion.createStatement();
			
			stmt.executeUpdate(sentenciaSQL);
			
			cerrarConn();
			
		}catch(SQLException e) { 
			
			e.printStackTrace(); 
			System.out.println("Error al actualizar");
			
			cerrarConn();
			
			return false;
			
		}
		
		return true;
		
	}

}
