/*
 * Default helpers shared by its implementations: console and dialog output, a confirm dialog, and
 * arithmetic on Number values through doubleValue. dividir and promedio round to two decimals by
 * formatting with formato and parsing the text back.
 */
package recursos;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JOptionPane;

public interface parametrizable<T extends Number>{
	
	/**
	 * Shared by every implementation. Its output always has '.' as decimal separator, whatever the
	 * default locale, so Double.parseDouble reads it back. Example: 10/4 formats as "2.50" and parses
	 * back to 2.5.
	 */
	DecimalFormat formato = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
	
	default void imprimir(String texto) {
		System.out.println(texto);
	}

	default void print(String texto) {
		JOptionPane.showMessageDialog(null, texto);
	}

	default int confirmacion(String texto) {
		return JOptionPane.showConfirmDialog(null, texto);
	}
	
//OPERACIONES ARITMETICAS	
	default double suma(T num1, T num2) {
		return num1.doubleValue()+num2.doubleValue();
	}
	
	default double resta(T num1, T num2) {
		return num1.doubleValue()-num2.doubleValue();
	}
	
	default double multiplicacion(T num1, T num2) {
		return num1.doubleValue()*num2.doubleValue();
	}
	
	default double dividir(T num1, T num2) {
		
		if (num2.doubleValue()!=0) {
			
			// 10/3 gives 3.333…, which formats as 3.33. Below one the pattern drops the leading
			// zero, so 1/2 formats as .50 and still parses to 0.5.
			return Double.parseDouble(formato.format(num1.doubleValue() / num2.doubleValue()));
		}
		
		// A zero divisor returns 0 rather than an infinite value.
		return 0;
		
	}
	
	default Double promedio(Double... notas) {
		
		Integer count = 0;
		Double res = Double.valueOf(0.0);
		
		for (Double nota : notas) {
			res += nota;
			count+=1;
		}
		
		return Double.parseDouble(formato.format((res / count)));
		
	}
	
	default Double num_mayor(Double... valores) {
		
		// Starts from the first value, so all-negative input works: -3.0, -1.5, -7.0 yields -1.5.
		// An empty call throws ArrayIndexOutOfBoundsException here.
		Double mayor = valores[0];
		
		for(Double valor: valores) {
			
			if(mayor<valor) {
				
				mayor=valor;
				
			}
			
		}
		
		return mayor;
		
	}
}
