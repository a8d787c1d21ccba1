/*
 * Generic holder of up to three T values, two U values and a public list of T; each value is set
 * through a constructor or its setter and stays null until then. gestionArchivos uses only
 * atributo1, to keep the last line it read.
 */
package recursos;

import java.util.ArrayList;

public class generica<T, U> {
	
	private T atributo1;
	private T atributo2;
	private T atributo5;
	private U atributo3;
	private U atributo4;
	
	public ArrayList<T> almacen = new ArrayList<>();
	
	public generica() {}
	
	public generica(T at1, U at3) {
		atributo1 = at1;
		atributo3 = at3;
	}
	
	public generica(T at1, T at2, U at3) {
		atributo1 = at1;
		atributo2 = at2;
		atributo3 = at3;
	}
	
	public generica(T at1, T at2, U at3, U at4) {
		atributo1 = at1;
		atributo2 = at2;
		atributo3 = at3;
		atributo4 = at4;
	}
	
	/**
	 * Argument order is at1, at2, at5, at3, at4, so the third argument goes to atributo5.
	 */
	public generica(T at1, T at2,T at5, U at3, U at4) {
		atributo1 = at1;
		atributo2 = at2;
		atributo3 = at3;
		atributo4 = at4;
		atributo5 = at5;
	}

	public T getAtributo1() {
		return atributo1;
	}

	public void setAtributo1(T atributo1) {
		this.atributo1 = atributo1;
	}

	public T getAtributo2() {
		return atributo2;
	}

	public void setAtributo2(T atributo2) {
		this.atributo2 = atributo2;
	}

	public U getAtributo3() {
		return atributo3;
	}

	public void setAtributo3(U atributo3) {
		this.atributo3 = atributo3;
	}

	public U getAtributo4() {
		return atributo4;
	}

	public void setAtributo4(U atributo4) {
		this.atributo4 = atributo4;
	}

	/**
	 * Stores the given list itself, not a copy, so changes through either reference show in both.
	 */
	public void setAlmace(ArrayList<T> lista) {
		this.almacen = lista;
	}
	
	public ArrayList<T> getAlmacen() {
		return this.almacen;
	}
	
	public void agregar(T elemento) {
		this.almacen.add(elemento);
	}

	public T getAtributo5() {
		return atributo5;
	}

	public void setAtributo5(T atributo5) {
		this.atributo5 = atributo5;
	}
	
}
