package database;

import java.sql.ResultSet;
import java.sql.SQLException;

public class testdb {
	
	public static void main(String[] args) {
		
		query qy = new query();
		
		// Reads the connection values that the settings screen saved to src/data_conn.txt.
		qy.getParametros();
		
		// getQuery returns null on an SQL error or when no connection opens: then nothing is listed.
		ResultSet res = qy.getQuery("SELECT id_empleados, nombres, apellidos, cargo, salario FROM empleados WHERE sexo = 'masculino' AND salario < 1000");
		
		try {
			while(res!=null && res.next()) {
				
				System.out.println(res.getString("id_empleados")+"\t"+
								   res.getString("nombres")+"\t"+
								   res.getString("apellidos")+"\t"+
								   res.getString("cargo")+"\t"+
								   res.getString("salario"));
				
			}
			
			// This must come after all rows are read, because the ResultSet depends on the open
			// connection.
			qy.cerrarConn();
			
		} catch (SQLException e) {
			
			e.printStackTrace();
			
		}
		
	}

}
