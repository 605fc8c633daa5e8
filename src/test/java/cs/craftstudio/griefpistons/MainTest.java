/*
 * Runs the plugin through the Bukkit stubs in one ordered test, where each step depends on the
 * config file that the step before it left on disk.
 */
package cs.craftstudio.griefpistons;

import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.event.block.*;
import org.junit.Test;

public class MainTest {
	@Test
	public void jobs() throws Exception {
		Path config = Paths.get("plugins/CsPistons/config.yml");
		// Deleting the file first means the plugin starts without an existing config.yml, so the
		// first event sees whatever config it builds on enable.
		Files.deleteIfExists(config);
		Main main = (Main) Bukkit.loadPlugin();
		BlockPistonEvent extend = new BlockPistonExtendEvent();
		extend.setCancelled(true);
		Bukkit.getPluginManager().callEvent(extend);
		assertFalse(extend.isCancelled());

		Files.write(config, "GriefPistons: false\nText: kept".getBytes());
		List<String> replies = new ArrayList<>();
		Bukkit.dispatchCommand(replies::add, "piston reload");
		BlockPistonEvent retract = new BlockPistonRetractEvent();
		retract.setCancelled(true);
		Bukkit.getPluginManager().callEvent(retract);
		assertTrue(retract.isCancelled());
		assertTrue(replies.get(0).contains("CsPiston"));

		Bukkit.dispatchCommand(replies::add, "piston");
		assertEquals("/piston reload", replies.get(1));

		// The reload command above read "Text: kept" into memory, and the assert expects save to
		// write that over this on-disk edit.
		Files.write(config, "Text: edited".getBytes());
		main.save();
		assertTrue(new String(Files.readAllBytes(config)).contains("Text: kept"));
		Files.delete(config);
	}
}
