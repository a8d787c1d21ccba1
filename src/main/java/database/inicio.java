/*
 * Opens the database settings window: a hand-sized menu panel inside a frame whose closing ends
 * the program.
 */
package database;

import java.awt.Dimension;

import javax.swing.JFrame;

/**
 * Starts the settings screen: a window that holds menu.
 */
public class inicio {
	
	public static void main(String[] args) {
		
		// menu has a null layout, so its size is given here: the settings box ends at 357 x 224.
		menu mn = new menu();
		// The size leaves a 10-pixel margin past the box, and pack() takes it from here.
		mn.setPreferredSize(new Dimension(367, 234));
		
		JFrame ventana = new JFrame("Configuracion Base de Datos");
		ventana.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		ventana.add(mn);
		ventana.pack();
		ventana.setVisible(true);
		
	}

}
