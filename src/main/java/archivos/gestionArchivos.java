/*
 * Reads the first line of a text file and overwrites a text file with a given string, reporting
 * failures on the console through imprimir and in a dialog through print. leer keeps each line it
 * reads in the datos holder, so a failed read returns what the same instance read before, or null
 * if nothing was read yet.
 */
package archivos;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import recursos.generica;
import recursos.parametrizable;

public class gestionArchivos implements parametrizable{
	
	private generica<String, Integer> datos = new generica<>();
	
	public String leer(String ruta) {
		
		try {
			
			FileReader archivo = new FileReader(ruta);
			BufferedReader entrada = new BufferedReader(archivo);
			
			// readLine gives null for an empty file, so leer then returns null.
			datos.setAtributo1(entrada.readLine());
			
			entrada.close();
			
		}catch(FileNotFoundException fne) { 
			imprimir("No se encontro el archivo");
			print("Error: "+fne);
		}catch(IOException ioe) { 
			imprimir("Error al leer");
			print("Error: "+ioe);
		}
		return datos.getAtributo1();
	}
	
	public boolean escribir(String ruta, String texto) {
		
		try {
			
			FileWriter archivo = new FileWriter(ruta);
			BufferedWriter salida = new BufferedWriter(archivo);
			
			salida.write(texto);
			
			salida.close();
			
			return true;
			
		}catch(FileNotFoundException fne) { 
			imprimir("No se encontro el archivo");
			print("Error: "+fne);
			
			return false;
			
		}catch(IOException ioe) { 
			imprimir("Error al leer");
			print("Error: "+ioe);
			
			return false;
		}
		
	}

}
