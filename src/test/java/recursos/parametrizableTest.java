/*
 * Checks the default arithmetic of parametrizable through an anonymous class with an empty body.
 * Results are compared as Double: dividir and promedio round to two decimals, and a zero divisor
 * gives 0. One test reloads the classes under a locale with a decimal comma to show the rounding
 * still holds.
 */
package recursos;

import static org.junit.jupiter.api.Assertions.*;

import java.net.URL;
import java.net.URLClassLoader;
import java.util.Locale;

import org.junit.jupiter.api.Test;

class parametrizableTest {
	
	private parametrizable<Double> calculo = new parametrizable<Double>() {};
	
	@Test
	void dividir() {
		assertEquals(2.5, calculo.dividir(10.0, 4.0));
		// 2/3 is 0.666…, which rounds to 0.67 at two places.
		assertEquals(0.67, calculo.dividir(2.0, 3.0));
		// A zero divisor must give 0, not Infinity or an exception.
		assertEquals(0, calculo.dividir(5.0, 0.0));
	}
	
	@Test
	void promedio() {
		// (7 + 8 + 10) / 3 is 8.333…, which is kept as 8.33.
		assertEquals(8.33, calculo.promedio(7.0, 8.0, 10.0));
	}
	
	@Test
	void comaDecimal() throws Exception {
		Locale antes = Locale.getDefault();
		// The locale is changed before loading, so class setup in the new loader sees it, and
		// finally restores it for other tests.
		Locale.setDefault(Locale.GERMANY);
		// A loader of its own, so that formato is made under a locale with a decimal comma.
		try(URLClassLoader cargador = new URLClassLoader(new URL[] {parametrizable.class.getProtectionDomain().getCodeSource().getLocation()},
				ClassLoader.getPlatformClassLoader())) {
			// Classes from this loader differ from the test's own copies, so they are reached only
			// by reflection. gestionArchivos serves as the implementing class.
			Object calculo = cargador.loadClass("archivos.gestionArchivos").getConstructor().newInstance();
			Class<?> tipo = cargador.loadClass("recursos.parametrizable");
			
			// Getting 2.5 here shows the two-decimal rounding works the same with a decimal comma.
			assertEquals(2.5, tipo.getMethod("dividir", Number.class, Number.class).invoke(calculo, 10.0, 4.0));
			assertEquals(8.33, tipo.getMethod("promedio", Double[].class).invoke(calculo, (Object) new Double[] {7.0, 8.0, 10.0}));
		}finally {
			Locale.setDefault(antes);
		}
	}
	
	@Test
	void num_mayor() {
		// The largest value is found whether it comes first or last.
		assertEquals(9.5, calculo.num_mayor(9.5, 3.0, 1.0));
		assertEquals(9.5, calculo.num_mayor(3.0, 1.0, 9.5));
	}
	
	@Test
	void sumarestaymultiplicacion() {
		assertEquals(7.5, calculo.suma(5.0, 2.5));
		assertEquals(2.5, calculo.resta(5.0, 2.5));
		assertEquals(12.5, calculo.multiplicacion(5.0, 2.5));
	}

}
