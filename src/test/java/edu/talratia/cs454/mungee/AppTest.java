/*
 * Runs mungee's App.main on an input folder that has a subfolder, then checks the output: one file
 * per page plus index.html, one page under a fixed checksum name, an index linking exactly the
 * page files, and page links naming only output page files.
 */
package edu.talratia.cs454.mungee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs mungee on a folder of three pages, one of them in a subfolder.
 *
 */
public class AppTest 
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void writesHashedPagesAndIndex() throws Exception
	{
		File in = tmp.newFolder("in");
		new File(in, "sub").mkdir();
		Files.writeString(new File(in, "a.html").toPath(), "<a href=\"b.html\">b</a>");
		Files.writeString(new File(in, "b.html").toPath(), "<a href=\"a.html\">a</a>");
		Files.writeString(new File(in, "sub/c.html").toPath(), "<p>c <a href=\"x\">x</a></p>");
		File out = new File(tmp.getRoot(), "out");

		App.main(new String[] { in.getPath(), out.getPath(), "http://localhost/" });

		Set<String> pages = new HashSet<String>();
		for (String name : out.list()) 
		{
			pages.add(name);
		}
		// The three pages, sub/c.html included, plus index.html make four entries.
		assertEquals(4, pages.size());
		assertTrue(pages.contains("4019192390cee006b8478c67a7d05ef8.html"));
		// Dropping index.html leaves only page files for the index comparison and the link check.
		assertTrue(pages.remove("index.html"));
		Set<String> indexed = new HashSet<String>();
		for (Element link : Jsoup.parse(new File(out, "index.html"), "UTF-8").select("a[href]")) 
		{
			indexed.add(link.attr("href"));
		}
		assertEquals(pages, indexed);
		for (String page : pages) 
		{
			for (Element link : Jsoup.parse(new File(out, page), "UTF-8").select("a[href]")) 
			{
				// Each remaining href must be an output page name, not an input name such as
				// b.html.
				assertTrue(pages.contains(link.attr("href")));
			}
		}
	}
}
