/*
 * Checks link ranks on two small graphs, calling initialize, then addDocument for every page, then
 * determineIncoming and calculateFinalRank in that order before reading ranks.
 */
package edu.talratia.cs454.bungee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LinkAnalysisTest 
{
	@Test
	public void ranksByIncomingLinks()
	{
		LinkAnalysis graph = new LinkAnalysis();
		graph.initialize();
		// "missing" is a link target that is never added as a page, so its rank is expected to be
		// 0.
		graph.addDocument("x", new String[] { "z", "missing" });
		graph.addDocument("y", new String[] { "z" });
		graph.addDocument("z", new String[0]);
		graph.determineIncoming();
		graph.calculateFinalRank(1e-6);
		assertTrue(graph.getRank("z") > graph.getRank("x"));
		assertTrue(graph.getRank("z") > graph.getRank("y"));
		assertEquals(0, graph.getRank("missing"), 0);

		// Two pages linking only to each other are expected to share rank evenly, at 0.5 each.
		LinkAnalysis pair = new LinkAnalysis();
		pair.initialize();
		pair.addDocument("p", new String[] { "q" });
		pair.addDocument("q", new String[] { "p" });
		pair.determineIncoming();
		pair.calculateFinalRank(1e-6);
		assertEquals(0.5, pair.getRank("p"), 1e-6);
		assertEquals(0.5, pair.getRank("q"), 1e-6);
	}
}
