package edu.talratia.cs454.bungee;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Helper class to calculate the rank for each file.
 * 
 */
class LinkAnalysis {
	/**
	 * The keys of outgoing are the set of documents that get ranked; links to any other name are
	 * ignored.
	 */
	HashMap<String, HashSet<String>> outgoing;
	HashMap<String, HashSet<String>> incoming;
	HashMap<String, Double> allRanks;
	static final double DAMPING = 0.85;

	/**
	 * Creates the maps of outgoing links, incoming links and ranks; to be called first
	 */
	void initialize() 
	{
		outgoing = new HashMap<String, HashSet<String>>();
		incoming = new HashMap<String, HashSet<String>>();
		allRanks = new HashMap<String, Double>();
	}

	/**
	 * Records the outgoing links of a document
	 *
	 * @param String document
	 * 						the document name
	 * @param String[] links
	 * 						the document names that it links to
	 */
	void addDocument(String document, String[] links) 
	{
		// Repeated links to one target count once, and adding the same document again replaces its
		// earlier links.
		outgoing.put(document, new HashSet<String>(Arrays.asList(links)));
	}

	/**
	 * Fills the incoming links of each document from the outgoing ones, leaving out links to documents that were not added
	 */
	void determineIncoming() 
	{
		// Every known document gets an empty set first, so the next loop can drop links to names
		// that were never added.
		for (String document : outgoing.keySet()) 
		{
			incoming.put(document, new HashSet<String>());
		}
		for (String document : outgoing.keySet()) 
		{
			for (String link : outgoing.get(document)) 
			{
				if (incoming.containsKey(link)) 
				{
					incoming.get(link).add(document);
				}
			}
		}
	}

	/**
	 * Calculates the PageRank of each document by iteration, until no rank changes by more than epsilon
	 *
	 * @param double epsilon
	 * 						the largest change of a rank at which the iteration stops
	 */
	void calculateFinalRank(double epsilon) 
	{
		// determineIncoming must run after the last addDocument; otherwise incoming.get returns
		// null below.
		int n = outgoing.size();
		for (String document : outgoing.keySet()) 
		{
			allRanks.put(document, 1.0 / n);
		}
		double change = Double.MAX_VALUE;
		while (change > epsilon) 
		{
			// A fresh map means every rank in a round uses only the previous round's values.
			HashMap<String, Double> ranks = new HashMap<String, Double>();
			change = 0;
			for (String document : outgoing.keySet()) 
			{
				double sum = 0;
				for (String source : incoming.get(document)) 
				{
					// A source appears here only because it links to this document, so its
					// outgoing size is at least one. Documents with no links pass on no rank, so
					// the total can fall below one.
					sum += allRanks.get(source) / outgoing.get(source).size();
				}
				// For example, with n = 4 and no incoming links, the rank is 0.15 / 4 = 0.0375.
				double rank = (1 - DAMPING) / n + DAMPING * sum;
				// change is never negative, so a negative epsilon never ends the loop.
				change = Math.max(change, Math.abs(rank - allRanks.get(document)));
				ranks.put(document, rank);
			}
			allRanks = ranks;
		}
	}

	/**
	 * Fetches the rank of a document
	 *
	 * @param String document
	 * 						the document name
	 * 
	 * @return double
	 * 						the rank of the document. If not added, returns zero
	 */
	double getRank(String document) {
		return allRanks.getOrDefault(document, 0.0);
	}
}
