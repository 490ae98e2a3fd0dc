/*
 * The constructor sends the legacy 0xFE 0x01 ping and keeps the reply's motd and player counts for
 * the three getters.
 */
package me.placas.com;

import java.io.DataInputStream;
import java.net.*;

public class ping{

	private String motd = "";
	private int online, maximo;

	/*Ping antigo (1.4 em diante); sem resposta, motd vazio e 0/0*/
	public ping(String ip, int porta){
		try(Socket s = new Socket()){
			s.connect(new InetSocketAddress(ip, porta), 3000);
			s.setSoTimeout(3000);
			s.getOutputStream().write(new byte[]{(byte) 0xFE, 1});
			DataInputStream in = new DataInputStream(s.getInputStream());
			// Skips the packet ID; the short that follows counts UTF-16 characters, so it is
			// doubled to get bytes.
			in.readByte();
			byte[] b = new byte[in.readShort() * 2];
			in.readFully(b);
			// §1, protocolo, versao, motd, online, maximo
			String[] d = new String(b, "UTF-16BE").split("\0");
			// The counts are parsed before motd is set, so a malformed reply leaves motd empty
			// even when online was already filled.
			online = Integer.parseInt(d[4]);
			maximo = Integer.parseInt(d[5]);
			motd = d[3];
		}catch(Exception e){
		}
	}

	public String pegarMotd(){
		return motd;
	}

	public int pegarJogadoresOnline(){
		return online;
	}

	public int pegarJogadoresMaximo(){
		return maximo;
	}
}
