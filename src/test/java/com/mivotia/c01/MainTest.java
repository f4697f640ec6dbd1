/*
 * Runs the plugin end to end on the stub server: each test feeds console lines through stdin,
 * captures stdout while Server.main enables the plugin, handles the lines and disables it, then
 * compares the text. Deleting the config before each test means the bundled default applies unless
 * a test writes its own.
 */
package com.mivotia.c01;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class MainTest {
    private static final String HELP = "/vjm info\nShow the information of this plugin\n";
    private final Path config = Path.of("plugins/DifferentVipJoinMessage/config.yml");

    @Before
    public void removeConfig() throws Exception {
        Files.deleteIfExists(config);
    }

    private void assertPrints(String expected, String console) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(console.getBytes()));
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            Server.main(new String[0]);
        } finally {
            // Restoring stdout in finally keeps later output on the console even when main throws.
            System.setOut(out);
        }
        assertEquals("[DifferentVipJoinMessage]The Plugin has been loaded\nBy:NightComet\n" + expected
                + "[DifferentVipJoinMessage]The Plugin has been unload\nBy:NightComet\n", printed.toString("UTF-8").replaceAll("\u00a7.", ""));
    }

    @Test
    public void enableSavesDefaultConfigAndDisableUnloads() throws Exception {
        assertPrints("", "");
        assertEquals(new String(getClass().getResourceAsStream("/config.yml").readAllBytes()), Files.readString(config));
    }

    @Test
    public void vjmShowsHelpAndOnlyLowerCaseInfoAddsVersionAndAuthor() throws Exception {
        // The three inputs give help, then help plus version and author, then help alone, because
        // the uppercase INFO is not matched.
        assertPrints(HELP + HELP + "Version:1.0.0\nauthor:NightComet-夜彗\n" + HELP, "vjm\nvjm info\nvjm INFO\n");
    }

    @Test
    public void joinBroadcastsEachVipTierButGreetsOperatorOnlyAsOperator() throws Exception {
        // Bob holds no tier and prints nothing, Root gets only the operator greeting despite
        // vip1.join, and Multi gets one line for each tier it holds.
        assertPrints("WelcomeVIP2:Alicejoin theServer\nWelcome our operator:Rootjoin theServer\n"
                + "WelcomeVIP1:Multijoin theServer\nWelcomeVIP3:Multijoin theServer\n",
                "join Alice vip2.join\njoin Bob\njoin Root op vip1.join\njoin Multi vip1.join vip3.join\n");
    }

    @Test
    public void editedConfigIsKeptAndSwitchedOffTierSkipped() throws Exception {
        String edited = "ServerName: Home\nVIP1: false\nVIP2: true\nCustom-VIP2-name: Gold\n";
        Files.createDirectories(config.getParent());
        Files.writeString(config, edited);
        // VIP1 is false, so only the VIP2 line prints, using Custom-VIP2-name and ServerName from
        // the edited file.
        assertPrints("WelcomeGold:Ajoin theHome\n", "join A vip1.join vip2.join\n");
        assertEquals(edited, Files.readString(config));
    }
}
