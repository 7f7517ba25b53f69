/*
 * Drives the plugin through the stub server's main loop with scripted input, one line per step of
 * the form name, action, block names, and matches the captured console text against a whole-output
 * regular expression. The tests cover taking the crown on a gold plate over a gold block, passing
 * it on, admin-only reset, and losing it on quit.
 */
package welteria;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import junit.framework.TestCase;

import org.bukkit.Bukkit;

public class welteria_2Test extends TestCase {

	/**
	 * Both streams use UTF-8 so the § colour codes survive the round trip; ops names the players
	 * made operators.
	 */
	String play(String lines, String... ops) throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes("UTF-8")));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.main(ops);
		System.setOut(console);
		return out.toString("UTF-8");
	}

	public void testCrowningAndPassingOn() throws Exception {
		String out = play("Bob nether GOLD_PLATE GOLD_BLOCK\nBob world GOLD_PLATE\n"
				+ "Eve world GOLD_PLATE GOLD_BLOCK\nEve world GOLD_PLATE GOLD_BLOCK\nEve /welteria\n"
				+ "Bob world GOLD_PLATE GOLD_BLOCK\nEve world\n");
		assertTrue(out, out.matches("(?s)\\[Eve\\] [^K]*Helm: GOLD_HELMET §c§lEve's §r§6§lWelteria's Krone\n"
				+ "\\[Eve\\] [^\n]*ist: §6\\[Eve\\].*\\[Eve\\] Helm: null\n"));
	}

	public void testAdminRules() throws Exception {
		String out = play("Bob /welteria reset\nBob /welteria help\nAdmin /welteria help\n"
				+ "Bob world GOLD_PLATE GOLD_BLOCK\nAdmin /welteria reset\nAdmin /welteria\n", "Admin");
		assertTrue(out, out.matches("(?s).*nicht resetten!\n[^/]*/welteria\n"
				+ "\\[Admin.*/welteria reset\n.*resettet!\n.*niemand.*"));
	}

	public void testKingQuits() throws Exception {
		String out = play("Bob world GOLD_PLATE GOLD_BLOCK\nBob quit\nEve /welteria\n");
		assertTrue(out, out.matches("(?s).*§6\\[Bob\\]§rhat das Spiel verlassen!\n"
				+ "\\[Bob\\] Helm: null\n.*niemand.*"));
	}
}
