/*
 * Checks the RandomThings listeners and its zombie kill counter by playing console lines through
 * the Server class and searching its printed output. Event lines read "name: EventName cancelled"
 * or "went ahead", so each test compares a player without a node to one granted it.
 */
package me.renlanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;
import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Plays console lines on the stand-in server with RandomThings loaded from target/classes. */
public class RandomThingsTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private String play(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Server server = new Server(new PrintStream(out, true, "UTF-8"), folder.getRoot());
		server.load(new File("target/classes"));
		server.run(new StringReader(String.join("\n", lines)));
		return out.toString("UTF-8");
	}

	@Test
	public void kickIsCancelledWithoutTheNode() throws Exception {
		// Without the node a's kick is cancelled and no quit follows; b's kick goes ahead, so the
		// server runs the quit event next.
		String out = play("a join", "a kick", "b join", "b grant randomthings.kick", "b kick");
		assertTrue(out.contains("a: PlayerKickEvent cancelled") && out.contains("b: PlayerKickEvent went ahead\nb: PlayerQuitEvent"));
	}

	@Test
	public void bucketFillIsCancelledWithoutTheNode() throws Exception {
		String out = play("a join", "a fill", "b join", "b grant randomthings.nofill", "b fill");
		assertTrue(out.contains("a: PlayerBucketFillEvent cancelled") && out.contains("b: PlayerBucketFillEvent went ahead"));
	}

	@Test
	public void tntAndLavaAreRefusedWithoutTheNode() throws Exception {
		String out = play("a join", "a place tnt", "a place lava", "a place stationary_lava", "a place lava_bucket", "b join", "b grant randomthings.place", "b place tnt");
		assertTrue(out.contains("TNT DOWN!\na: BlockPlaceEvent cancelled\n[a] \u00a7cYOU CANT PLACE LAVA DOWN!\na: BlockPlaceEvent cancelled"));
		// Without a limit split drops trailing empties; text follows the last cancelled, so 5
		// pieces means exactly four: all of a's placements.
		assertEquals(5, out.split("cancelled").length);
		assertTrue(out.contains("b: PlayerJoinEvent went ahead\nb: BlockPlaceEvent went ahead"));
	}

	@Test
	public void eggThrowSendsTwoMessages() throws Exception {
		assertTrue(play("a join", "a egg").contains("Did It Have A Chicken!\n[a] \u00a79So Did it Hatch XD\na: PlayerEggThrowEvent went ahead"));
	}

	@Test
	public void joinGreets() throws Exception {
		assertTrue(play("a join").contains("[a] \u00a7aWelcome Back On The Server :D"));
	}

	@Test
	public void respawnSendsTheDeathMessage() throws Exception {
		assertTrue(play("a join", "a respawn").contains("[a] \u00a7cYou Have Died Better Luck Next Time..."));
	}

	@Test
	public void zombieKillsStartsAtZeroAndTheConsoleGetsTheUsage() throws Exception {
		String out = play("a join", "a /zombiekills", "console /zombiekills");
		assertTrue(out.contains("permission randomthings.kick registered") && out.contains("[console] /zombiekills"));
		// §6 then the count 0: with no saved file the count starts at zero.
		assertTrue(out.contains("[a] \u00a760\u00a7azombies\u00a76have been killed!"));
		// After the run config.yml sits under plugins/RandomThings, the name from plugin.yml,
		// holding the count 0.
		assertTrue(Files.readString(folder.getRoot().toPath().resolve("plugins/RandomThings/config.yml")).contains("zombiekills: 0"));
	}

	@Test
	public void savedZombieKillsSurviveEnableAndDisable() throws Exception {
		// The folder is made before play so the config is read on enable with a saved count of 7.
		Path config = folder.newFolder("plugins", "RandomThings").toPath().resolve("config.yml");
		Files.writeString(config, "zombiekills: 7\n");
		assertTrue(play("a join", "a /zombiekills").contains("[a] \u00a767"));
		// The count is saved back unchanged after the run disables the plug-in.
		assertTrue(Files.readString(config).contains("zombiekills: 7"));
	}
}
