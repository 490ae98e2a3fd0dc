/*
 * Manages SkyWars server signs for a BungeeCord network through a Bukkit listener that shares
 * state via `Main.plugin`'s config. Writing "[cplacas]" on a new sign stores that server's ip and
 * port under the name typed on the fourth line. The name is also added to the comma-separated
 * "Servidores" list, and the sign is rewritten with status and player counts. Right-clicking a
 * sign whose first line contains "SkyWars" pings the stored address, refreshes the sign and may
 * send the player there. Breaking such a sign removes its config entries.
 */
package me.placas.com;

import com.google.common.io.ByteArrayDataOutput;
import com.google.common.io.ByteStreams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.stream.Collectors;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class eventos implements Listener{
	


	


	
	/**
	 * Turns the pinged MOTD into a coloured status label. "Iniciando" is checked first, so a MOTD
	 * containing both words is reported as starting, and one with neither word falls through to
	 * "Reiniciando".
	 */
	public static String motd(ping servidor){

		
			if(servidor.pegarMotd().contains("Iniciando")){
				return "§aIniciando";
			}
			if(servidor.pegarMotd().contains("Andamento")){
				return "§cFechado";
			}else{
				return "§cReiniciando";
			}


	}



	public static void TeleportarJogador(final Player p,final String server)
    {
        // Asks BungeeCord to move the player to the given server
        final ByteArrayDataOutput out = ByteStreams.newDataOutput();
        // BungeeCord reads the "Connect" subchannel first and then the target server name, so
        // these two writes must stay in this order.
        out.writeUTF("Connect");
        out.writeUTF(server);

        p.sendPluginMessage(Main.plugin, "BungeeCord", out.toByteArray());
    }
	
/*Remover placas ao quebrar*/
@EventHandler
void aoquebrar(BlockBreakEvent e){
	Block block = e.getBlock();
	  if (block.getType() == Material.SIGN || block.getType() == Material.SIGN_POST || block.getType() == Material.WALL_SIGN) {
		  if(e.getPlayer().getGameMode() == GameMode.CREATIVE && e.getPlayer().hasPermission("sw.admin")){
		      Sign s = (Sign)e.getBlock().getState();
		      // The second line of a SkyWars sign holds the server name, which is also the config
		      // key written by `signPlace`.
		      if (s.getLine(0).contains("SkyWars")) {
		    	  Main.plugin.getConfig().set(s.getLine(1), null);
		    	  // Splits on ", " to match how `signPlace` joins names, then drops the matching
		    	  // name: "A, B, C" without B becomes "A, C".
		    	  Main.plugin.getConfig().set("Servidores", Arrays.stream(Main.plugin.getConfig().getString("Servidores").split(", ")).filter(n -> !n.equals(s.getLine(1))).collect(Collectors.joining(", ")));
		    	  Main.plugin.saveConfig();
		    	  e.getPlayer().sendMessage("§aA placa do servidor §7" + s.getLine(1) + " §afoi quebrada");
		    	  e.setCancelled(false);
		      }
		  }else{
			  // Players who are not in creative mode with the permission cannot break any sign at
			  // all, not just SkyWars ones.
			  e.getPlayer().sendMessage("§cVocê não pode quebrar as placas.");
			  e.setCancelled(true);
		  }
	  }
}
public static ArrayList<Location> placas = new ArrayList<Location>();
/*Criar placas*/
	@EventHandler
	public void signPlace(final SignChangeEvent e) {
		//Criando placa do servidor
		
		final Player p = e.getPlayer();
		if(e.getLine(0).contains("[cplacas]")){
			if(!p.hasPermission("sp.admin")){
				p.sendMessage("§cVocê não possue permissão para criar cPlacas!");
				e.setCancelled(true);
				return;
			}
			// On a missing line the handler returns without cancelling, so the sign keeps the text
			// as typed.
			if(e.getLine(1).isEmpty()){
				p.sendMessage("§cDigite o ip do servidor na segunda linha");
				return;
			}
			if(e.getLine(3).isEmpty()){
				p.sendMessage("§cDigite o nome do servidor na terçeira linha");
				return;
			}
			if(e.getLine(2).isEmpty()){
				p.sendMessage("§cDigite a porta do servidor");
				return;
			}
			// A non-numeric port on the third line makes `Integer.valueOf` throw
			// `NumberFormatException`.
			ping servidor = new ping(e.getLine(1), Integer.valueOf(e.getLine(2)));
			Main.plugin.getConfig().set(e.getLine(3)+".ip", e.getLine(1));
			Main.plugin.getConfig().set(e.getLine(3)+".porta", e.getLine(2));
			if(Main.plugin.getConfig().getString("Servidores").isEmpty()){
				Main.plugin.getConfig().set("Servidores", e.getLine(3));
			}else{
				Main.plugin.getConfig().set("Servidores", Main.plugin.getConfig().getString("Servidores")+", "+e.getLine(3));
			}
			Main.plugin.saveConfig();
			e.setLine(2, motd(servidor));
			e.setLine(0, "§aSkyWars");
			// The fourth line still holds the server name here; it is only replaced with the
			// player counts on the next step.
			e.setLine(1, e.getLine(3));
			e.setLine(3, "§7"+servidor.pegarJogadoresOnline()+"/"+servidor.pegarJogadoresMaximo());
			
			p.sendMessage("§aPlaca criada com sucesso.");
		}
		
	}
	
/*Detectar clique na placa*/
	@EventHandler
	public void signInteract(final PlayerInteractEvent e) {
		if (e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			Block b = e.getClickedBlock();
			if (b.getType() == Material.SIGN || b.getType() == Material.SIGN_POST
					|| b.getType() == Material.WALL_SIGN) {
				final Player p = e.getPlayer();
				Sign sign = (Sign) e.getClickedBlock().getState();
				if (sign.getLine(0).contains("SkyWars")) {
					// Rebuilds the address from the ".ip" and ".porta" keys saved when the sign
					// was created.
					ping servidor = new ping(Main.plugin.getConfig().getString(sign.getLine(1)+".ip"), Integer.valueOf(Main.plugin.getConfig().getString(sign.getLine(1)+".porta")));
					sign.setLine(2, motd(servidor));
					// A game already in progress admits only holders of "sp.vip".
					if(motd(servidor) == "§cFechado"){
						if(!p.hasPermission("sp.vip")){
							p.sendMessage("§cPartida em andamento.");
							p.sendMessage("§7Apenas Vip's podem entrar.");
						}else{
								p.sendMessage("§aConectando...");
								try{
									TeleportarJogador(p, sign.getLine(1));
								}catch(Exception e2){
									p.sendMessage("§cErro ao teleportar o jogador!");
								}
								
						}
						
						
					}

					if(motd(servidor) == "§cReiniciando"){
						p.sendMessage("§cServidor reiniciando, aguarde...");
					}
					if(motd(servidor) == "§aIniciando"){
						p.sendMessage("§aConectando...");
						try{
							TeleportarJogador(p, sign.getLine(1));
						}catch(Exception e2){
							p.sendMessage("§cErro ao teleportar o jogador!");
						}
					}
					// The first and second lines are written back unchanged, and the fourth line
					// is refreshed with fresh counts before `update()` pushes the edits to the
					// block.
					sign.setLine(0, "§aSkyWars");
					sign.setLine(1, sign.getLine(1));
					sign.setLine(3, "§7"+ servidor.pegarJogadoresOnline()+"/" + servidor.pegarJogadoresMaximo());
					sign.update();
					sign.update();
				}
			}
		}
	}
		
	
}
