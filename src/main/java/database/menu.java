/*
 * Builds the database settings panel with absolute positioning and hands every button action to a
 * pasarela created at the end of the constructor. The text fields and driver combo are public
 * because pasarela reads them directly when a button is pressed: GUARDAR stores the values, TEST
 * opens and closes a connection with them, and LIMPIAR ends the program.
 */
package database;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class menu extends JPanel {
	public JTextField txt_ip;
	public JTextField txt_port;
	public JTextField txt_db_name;
	public JTextField txt_user;
	public JPasswordField txt_password;
	/**
	 * Raw JComboBox filled by pasarela.cargarDrivers with the names read from
	 * src/drivers_name.txt; pasarela calls toString on its selected item, so it needs at least one
	 * item before TEST or GUARDAR is used.
	 */
	public JComboBox cmb_driver;
	
	private pasarela ps;

	/**
	 * Create the panel.
	 */
	public menu() {
		
		// With a null layout nothing is sized automatically: each child gets its pixel position
		// and size from setBounds.
		setLayout(null);
		
		JPanel pn_settings = new JPanel();
		pn_settings.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED, new Color(255, 255, 255), new Color(160, 160, 160)), "Configuracion Base de Datos", TitledBorder.LEADING, TitledBorder.TOP, null, new Color(64, 64, 64)));
		pn_settings.setBounds(10, 11, 347, 213);
		add(pn_settings);
		pn_settings.setLayout(null);
		
		JLabel lblDriver = new JLabel("DRIVER:");
		lblDriver.setFont(new Font("Arial Narrow", Font.BOLD, 15));
		lblDriver.setBounds(10, 26, 70, 14);
		pn_settings.add(lblDriver);
		
		JLabel lblIp = new JLabel("IP:");
		lblIp.setFont(new Font("Arial Narrow", Font.BOLD, 15));
		lblIp.setBounds(10, 51, 70, 14);
		pn_settings.add(lblIp);
		
		JLabel lblDbName = new JLabel("DB NAME:");
		lblDbName.setFont(new Font("Arial Narrow", Font.BOLD, 15));
		lblDbName.setBounds(10, 79, 70, 14);
		pn_settings.add(lblDbName);
		
		JLabel lblUser = new JLabel("USER:");
		lblUser.setFont(new Font("Arial Narrow", Font.BOLD, 15));
		lblUser.setBounds(10, 104, 70, 14);
		pn_settings.add(lblUser);
		
		JLabel lblPassword = new JLabel("PASSWORD:");
		lblPassword.setFont(new Font("Arial Narrow", Font.BOLD, 15));
		lblPassword.setBounds(10, 129, 81, 14);
		pn_settings.add(lblPassword);
		
		JLabel lblPuerto = new JLabel("PORT:");
		lblPuerto.setFont(new Font("Arial Narrow", Font.BOLD, 15));
		lblPuerto.setBounds(186, 52, 70, 14);
		pn_settings.add(lblPuerto);
		
		JButton btn_guardar = new JButton("GUARDAR");
		btn_guardar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				// guardar shows a dialog when driver, IP, port, database or user is empty, and
				// otherwise writes all six values to src/data_conn.txt.
				ps.guardar();
				
			}
		});
		btn_guardar.setBounds(65, 173, 105, 23);
		pn_settings.add(btn_guardar);
		
		JButton btn_limpiar = new JButton("LIMPIAR");
		btn_limpiar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				// Ends the whole JVM with exit status 0.
				System.exit(0);
				
			}
		});
		btn_limpiar.setBounds(198, 173, 89, 23);
		pn_settings.add(btn_limpiar);
		
		txt_ip = new JTextField();
		txt_ip.setColumns(10);
		txt_ip.setBounds(36, 49, 141, 20);
		pn_settings.add(txt_ip);
		
		txt_port = new JTextField();
		txt_port.setColumns(10);
		txt_port.setBounds(231, 49, 96, 20);
		pn_settings.add(txt_port);
		
		txt_db_name = new JTextField();
		txt_db_name.setColumns(10);
		txt_db_name.setBounds(82, 77, 141, 20);
		pn_settings.add(txt_db_name);
		
		txt_user = new JTextField();
		txt_user.setColumns(10);
		txt_user.setBounds(82, 102, 141, 20);
		pn_settings.add(txt_user);
		
		// pasarela turns the char array from getPassword into a String when it builds the
		// connection values.
		txt_password = new JPasswordField();
		txt_password.setBounds(101, 127, 122, 20);
		pn_settings.add(txt_password);
		
		cmb_driver = new JComboBox();
		cmb_driver.setBounds(65, 23, 158, 22);
		pn_settings.add(cmb_driver);
		
		JButton btn_test = new JButton("TEST");
		btn_test.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				// Connects with the values currently typed, without saving them, and closes again
				// right away.
				ps.testConn();
				
			}
		});
		btn_test.setBounds(250, 126, 70, 23);
		pn_settings.add(btn_test);
		
		// This must stay after every field is created. pasarela reads the fields, and
		// cargarDrivers adds items to cmb_driver, which would still be null before its assignment.
		ps = new pasarela(this);
		ps.cargarDrivers();
	}
}
