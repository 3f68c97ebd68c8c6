package edu.talratia.cs454.bungee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs bungee on a folder of four linked pages and reads what it prints.
 *
 */
public class AppTest 
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void printsPagesHoldingTheTermRanked() throws Exception
	{
		File in = tmp.getRoot();
		Files.writeString(new File(in, "a.html").toPath(), "<p>Apple, banana <a href=\"b.html\">x</a></p>");
		Files.writeString(new File(in, "b.html").toPath(), "<p>apple <a href=\"c.html\">x</a></p>");
		Files.writeString(new File(in, "c.html").toPath(), "<p>cherry <a href=\"b.html\">x</a></p>");
		Files.writeString(new File(in, "d.html").toPath(), "<p>banana <a href=\"b.html\">x</a></p>");

		PrintStream stdout = System.out;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		System.setOut(new PrintStream(captured));
		try 
		{
			// An upper-case query must still match the lower-cased page words.
			App.main(new String[] { in.getPath(), "APPLE" });
		} 
		finally 
		{
			System.setOut(stdout);
		}

		// apple is in 2 of the 4 pages: log10(4 / 2); no page links to a.html: (1 - 0.85) / 4; b.html has the most incoming links
		String[] lines = captured.toString().split("\n");
		// c.html and d.html lack apple, so they score 0 and print nothing.
		assertEquals(2, lines.length);
		// Both pages have the same score, so b.html coming first shows that the higher rank
		// decides the order.
		assertTrue(lines[0].matches("0\\.301030 [0-9.]+ b\\.html"));
		assertEquals("0.301030 0.037500 a.html", lines[1]);
	}
}
