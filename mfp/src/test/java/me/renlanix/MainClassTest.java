/*
 * Runs MainClass on the Server class: play loads the compiled plug-in, feeds it console lines and
 * returns everything printed, which each test searches. Player changes print as "name: change" and
 * chat as "[name] message", with colours as section-sign codes.
 */
package me.renlanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Plays console lines on the stand-in server with MFP loaded from target/classes. */
public class MainClassTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private String play(String... lines) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Server server = new Server(new PrintStream(out, true, "UTF-8"), folder.getRoot());
        // plugin.yml is read from target/classes, so the build must run before these tests.
        server.load(new File("target/classes"));
        server.run(new StringReader(String.join("\n", lines)));
        return out.toString("UTF-8");
    }

    @Test
    public void helloShowsTheAddress() throws Exception {
        assertTrue(play("a join 192.0.2.7", "a /hello").contains("[a] Hello a! ,Your ip address is 192.0.2.7"));
    }

    @Test
    public void gameModeCommandsFollowTheirNodes() throws Exception {
        String out = play("a join", "a grant mfp.gamemode.creative", "a grant mfp.gamemode.survival",
                "a grant mfp.gamemode.adventure", "a grant mfp.gamemode.spectator", "a /gc", "a /gs", "a /ga", "a /gsp");
        // In this ChatColor §9 is BLUE and §c is RED, as the gc branch sends.
        assertTrue(out.contains("a: game mode CREATIVE\n[a] \u00a79Your gamemode was set to: \u00a7cCreative\n"));
        assertTrue(out.contains("SURVIVAL") && out.contains("a: game mode ADVENTURE") && out.contains("SPECTATOR"));
    }

    @Test
    public void healRestoresHealth() throws Exception {
        assertTrue(play("a join", "a grant mfp.heal", "a /h").contains("a: health 20.0\n[a] \u00a7cYour health was reset!"));
    }

    @Test
    public void nicknameIsSetThenRemoved() throws Exception {
        // The bare /n returns false, so the server prints the usage with the label; off then
        // resets the display name to the player name a, and stopped shows nothing follows.
        assertTrue(play("a join", "a grant mfp.nickname", "a /n", "a /n Bob", "a /n off").contains(
                "[a] /n <name|off>\na: display name Bob\n[a] \u00a79Your nickname was set to \u00a7cBob\n"
                + "a: display name a\n[a] \u00a79Your nickname has been  \u00a7cremoved\u00a79.\nstopped"));
    }

    @Test
    public void godModeTogglesOnAndOff() throws Exception {
        assertTrue(play("a join", "a grant mfp.mode.god", "a /g", "a /g").contains("a: invulnerable true\n"
                + "[a] \u00a79You are now \u00a7ainvulnerable to damage\na: invulnerable false\n"));
    }

    @Test
    public void craftOpensACraftingTable() throws Exception {
        assertTrue(play("a join", "a grant mfp.craft", "a /craft").contains("a: opened a crafting table"));
    }

    @Test
    public void enchantOpensAnEnchantingTable() throws Exception {
        assertTrue(play("a join", "a grant mfp.enchant", "a /enchant").contains("a: opened an enchanting table"));
    }

    @Test
    public void quitBringsTheListenersLine() throws Exception {
        assertTrue(play("a join", "a quit").contains("\u00a71 \u00a7l<< \u00a77a \u00a78has quit\u00a71!"));
    }

    @Test
    public void commandsRefuseWithoutTheirNodeAndPassForOperators() throws Exception {
        String[] commands = {"/gc", "/gs", "/ga", "/gsp", "/h", "/n Bob", "/g", "/craft", "/enchant"};
        StringBuilder lines = new StringBuilder("a join\nb join\nb op");
        for (String command : commands) {
            lines.append("\na ").append(command).append("\nb ").append(command);
        }
        String out = play(lines.toString());
        // With a limit of -1, split yields one more piece than matches: 10 pieces means all nine
        // commands refused a, who has no node and is not an operator.
        assertEquals(10, out.split("\\[a\\] \u00a7cYou do not have permission", -1).length);
        // Two pieces means a single "a: " line, the join event, so no refused command changed
        // anything.
        assertEquals(2, out.split("\na: ", -1).length);
        // Eleven pieces: b's join line plus one change line for each of the nine commands, allowed
        // because b is an operator.
        assertEquals(11, out.split("\nb: ", -1).length);
    }

    @Test
    public void consoleGetsTheUsage() throws Exception {
        // The console is not a Player, so every branch is skipped and the usage is printed with
        // each label.
        assertTrue(play("console /hello", "console /gc", "console /n").contains("[console] /hello\n[console] /gc\n[console] /n <name|off>"));
    }
}
