/*
 * Bukkit plugin that greets joining players with a server-wide broadcast chosen by permission and
 * configuration. On enable it registers itself as the join listener and writes the bundled
 * config.yml into the data folder if none exists. On each join it reads the server name, five tier
 * names and five tier flags from the configuration, then broadcasts one tier message for every
 * enabled tier whose permission a non-operator holds, and a separate message for operators. The
 * vjm command prints usage text, plus version and author for "info".
 */
package com.mivotia.c01;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    @Override
    public void onEnable() {
        // Any exception from listener registration or saving the config is printed and swallowed,
        // so enabling does not fail outright.
        try {
            // 注册事件监听者
            getServer().getPluginManager().registerEvents(this, this);
            // 配置文件位于插件数据目录
            File configFile = new File(getDataFolder(), "config.yml");
            //如果文件存在就不进行覆盖保存
            if (!configFile.exists()) {
                // Writes the jar's config.yml only when the data folder has none yet, so a server
                // owner's edited file is kept.
                saveDefaultConfig();
            }
            System.out.println(ChatColor.AQUA + "[DifferentVipJoinMessage]The Plugin has been loaded");
            System.out.println(ChatColor.RED + "By:NightComet");
        } catch (Exception e){
            System.out.println("Catch error:"+e);
        }
    }

    @Override
    public void onDisable() {
        System.out.println(ChatColor.AQUA + "[DifferentVipJoinMessage]The Plugin has been unload");
        System.out.println(ChatColor.RED + "By:NightComet");
    }


    //命令
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        try {
            // Returning false for another label makes Bukkit show that command's usage from
            // plugin.yml.
            if (!commandLabel.equalsIgnoreCase("vjm")) return false;
            // The usage lines are sent on every vjm call, with or without arguments.
            sender.sendMessage(ChatColor.AQUA + "/vjm info");
            sender.sendMessage(ChatColor.AQUA + "Show the information of this plugin");
            // The length check guards args[0]; the match is case-sensitive, so "INFO" prints only
            // the usage lines.
            if (args.length > 0 && args[0].equals("info")) {
                sender.sendMessage(ChatColor.AQUA + "Version:1.0.0");
                sender.sendMessage(ChatColor.AQUA + "author:NightComet-夜彗");
            }
            return true;
        } catch (Exception e) {
            System.out.println("Catch error:" + e);
            return false;
        }
    }

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent e) {
        // Values come from the loaded configuration on every join, not from fields, so nothing is
        // cached here.
        String sn = getConfig().getString("ServerName");
        String p = e.getPlayer().getName();
        //Vip昵称
        String v1n = getConfig().getString("Custom-VIP1-name");
        String v2n = getConfig().getString("Custom-VIP2-name");
        String v3n = getConfig().getString("Custom-VIP3-name");
        String v4n = getConfig().getString("Custom-VIP4-name");
        String v5n = getConfig().getString("Custom-VIP5-name");
        //判断是否启用
        boolean v1 = getConfig().getBoolean("VIP1");
        boolean v2 = getConfig().getBoolean("VIP2");
        boolean v3 = getConfig().getBoolean("VIP3");
        boolean v4 = getConfig().getBoolean("VIP4");
        boolean v5 = getConfig().getBoolean("VIP5");


        // Tiers are checked independently, so a non-operator holding vip1.join and vip3.join with
        // both flags true causes two broadcasts. Example text, without colours: tier name "Gold",
        // player "Alex", server "Lobby" gives "WelcomeGold:Alexjoin theLobby".
        if (e.getPlayer().hasPermission("vip1.join")&& v1) {
            // Operators get no tier message even when they hold tier permissions; the check at the
            // end greets them instead.
            if (!e.getPlayer().isOp()){
                //&c 红色 & 9 蓝色   &b天蓝色   &a绿色
                Bukkit.broadcastMessage(ChatColor.BLUE + "Welcome"+ChatColor.AQUA+ v1n +":" + ChatColor.GREEN +p + ChatColor.BLUE + "join the" + ChatColor.RED + sn);
            }
        }
        if (e.getPlayer().hasPermission("vip2.join")&& v2) {
            //判断不是OP
            if (!e.getPlayer().isOp()){
                //&c 红色 & 9 蓝色   &b天蓝色   &a绿色
                Bukkit.broadcastMessage(ChatColor.BLUE + "Welcome"+ChatColor.AQUA+ v2n+":" + ChatColor.GREEN +p + ChatColor.BLUE + "join the" + ChatColor.RED + sn);
            }
        }
        if (e.getPlayer().hasPermission("vip3.join")&& v3) {
            //判断不是OP
            if (!e.getPlayer().isOp()){
                //&c 红色 & 9 蓝色   &b天蓝色   &a绿色
                Bukkit.broadcastMessage(ChatColor.BLUE + "Welcome"+ChatColor.AQUA+ v3n+":" + ChatColor.GREEN +p + ChatColor.BLUE + "join the" + ChatColor.RED + sn);
            }
        }
        if (e.getPlayer().hasPermission("vip4.join")&& v4) {
            //判断不是OP
            if (!e.getPlayer().isOp()){
                //&c 红色 & 9 蓝色   &b天蓝色   &a绿色
                Bukkit.broadcastMessage(ChatColor.BLUE + "Welcome"+ChatColor.AQUA+ v4n+":" + ChatColor.GREEN +p + ChatColor.BLUE + "join the" + ChatColor.RED + sn);
            }
        }
        if (e.getPlayer().hasPermission("vip5.join")&& v5){
            //判断不是OP
            if (!e.getPlayer().isOp()){
                //&c 红色 & 9 蓝色   &b天蓝色   &a绿色
                Bukkit.broadcastMessage(ChatColor.BLUE + "Welcome"+ChatColor.AQUA+ v5n+":" + ChatColor.GREEN +p + ChatColor.BLUE + "join the" + ChatColor.RED + sn);
            }
        }
        //如果是OP
        if (e.getPlayer().isOp()){
            // Sent to operators regardless of any tier flag.
            Bukkit.broadcastMessage(ChatColor.YELLOW + "Welcome our operator:" + ChatColor.GREEN +p + ChatColor.BLUE + "join the" + ChatColor.RED + sn);
        }


    }

}
