/*
 * Checks that idf follows how many of the four added documents hold a term: log10(4/4) = 0 for all
 * four, log10(4/1) for one, and 0 when no document holds it.
 */
package edu.talratia.cs454.bungee;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TfIdfTest 
{
	@Test
	public void idfCountsDocumentsHoldingTheTerm()
	{
		TfIdf tfIdf = new TfIdf();
		for (String document : new String[] { "a", "b", "c", "d" }) 
		{
			tfIdf.addTerm("common", document);
		}
		tfIdf.addTerm("rare", "a");
		assertEquals(0, tfIdf.getIdf("common"), 1e-9);
		assertEquals(Math.log10(4), tfIdf.getIdf("rare"), 1e-9);
		assertEquals(0, tfIdf.getIdf("absent"), 0);
	}
}
