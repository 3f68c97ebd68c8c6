package edu.talratia.cs454.bungee;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Helper class to calculate the term frequency of words for a file.
 * 
 */

class TfIdf {
	HashMap<String, HashMap<String, Integer>> tf = new HashMap<String, HashMap<String, Integer>>();
	HashMap<String, HashSet<String>> df = new HashMap<String, HashSet<String>>();
	/**
	 * Only documents with at least one term are counted, so the idf numerator ignores empty
	 * documents.
	 */
	HashSet<String> allDocs = new HashSet<String>();

	/**
	 * Adds a term to a document, if the term exists, increase count by one; else add the term to the document's hashmap
	 *
	 * @param String term
	 * 						the term that to be added
	 * @param String document
	 * 						the document name that is used as the key to the TF hashMap
	 */
	void addTerm(String term, String document) 
	{
		allDocs.add(document);
		if (!tf.containsKey(document)) 
		{
			HashMap<String, Integer> termCounts = new HashMap<String, Integer>();
			termCounts.put(term, 1);
			tf.put(document, termCounts);
		} 
		else 
		{
			HashMap<String, Integer> termCounts = tf.get(document);
			if (termCounts.containsKey(term)) 
			{
				int count = termCounts.get(term);
				termCounts.put(term, count + 1);
			} 
			else 
			{
				termCounts.put(term, 1);
			}
		}
		// df keeps a set of names, so a term repeated in one document counts that document once.
		if (!df.containsKey(term)) 
		{
			HashSet<String> documents = new HashSet<String>();
			documents.add(document);
			df.put(term, documents);
		} 
		else 
		{
			df.get(term).add(document);
		}
	}

	/**
	 * Fetches the number of time a term has occurred in a specific document
	 *
	 * @param String term
	 * 						term to count
	 * @param String document
	 * 						document name that is used as the key to the TF hashMap
	 * 
	 * @return int
	 * 						number of times the term occurs in a specific document. If not found, returns zero
	 */
	int getTf(String term, String document) 
	{
		if (!tf.containsKey(document)) 
		{
			return 0;
		}
		HashMap<String, Integer> termCounts = tf.get(document);
		if (!termCounts.containsKey(term)) 
		{
			return 0;
		}
		return termCounts.get(term);
	}

	/**
	 * Calculates the inverse document frequency of a term
	 *
	 * @param String term
	 * 						the term to look up
	 * 
	 * @return double
	 * 						log10 of the number of documents over the number of documents that hold the term. If no document holds it, returns zero
	 */
	double getIdf(String term) 
	{
		if (!df.containsKey(term)) 
		{
			return 0;
		}
		// For example, with 10 documents and a term in 2 of them, log10(5) ≈ 0.699. A term in
		// every document scores 0. The cast keeps 10 / 4 from becoming 2.
		return Math.log10((double) allDocs.size() / df.get(term).size());
	}

}
