package database;

import java.sql.ResultSet;
import java.sql.SQLException;

public class query extends mysqlconn{
	
	public query() {}
	
	public query(String driver, String ip, String puerto, String db, String user, String password) {
		super(driver, ip, puerto, db, user, password);
	}

	/**
	 * The connection and statement stay open so the caller can iterate the ResultSet. The caller
	 * closes them with cerrarConn. Returns null on an SQL error.
	 */
	public ResultSet getQuery(String sentenciaSQL) {
		
		try {
			
			stmt = abrirConn().createStatement();

			res = stmt.executeQuery(sentenciaSQL);

		}catch(SQLException e) { 
			
			e.printStackTrace();
			System.out.println("Error al consultar");
			
			return null; 
			
		}
		
		return res;
		
	}
	
	/**
	 * Opens a connection per call. It is closed only after executeUpdate succeeds.
	 */
	public boolean setQuery(String sentenciaSQL) {
		
		try {
			
			stmt = abrirConn().createStatement();
			
			stmt.executeUpdate(sentenciaSQL);
			
			cerrarConn();
			
		}catch(SQLException e) { 
			
			e.printStackTrace(); 
			System.out.println("Error al actualizar");
			
			return false;
			
		}
		
		return true;
		
	}

}
