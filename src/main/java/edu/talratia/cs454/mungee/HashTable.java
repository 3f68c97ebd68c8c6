package edu.talratia.cs454.mungee;

import java.util.HashMap;
import java.util.Set;
import java.util.Vector;

/**
 * HashTable class that maps the MD5 checksum to a filename and maps the index to a MD5 checksum
 * randomURL method acts like a random web traffic engine used to distribute web pages on a bell curve via Gaussian distribution 
 * The distribution makes pages near the middle index popular while the rest of files still get some traffic
 */
class HashTable
{
	HashMap<String, String> table = new HashMap<String, String>();
	HashMap<Integer, Integer> stats = new HashMap<Integer, Integer>();
	/**
	 * Each hash appears once, in the order first added. randomURL and stats address entries by
	 * this index.
	 */
	Vector<String> vTable = new Vector<String>();
	RandomGaussian randomGaussian = new RandomGaussian();

	/*
	 * maps the hash to its filename and
	 * records each new hash by insertion index,
	 * allowing reference to each entry by index.
	 */
	void add(String hash, String Filename) {
		// Only a new hash is appended; a repeated hash keeps its index and takes the newer
		// filename.
		if (table.put(hash, Filename) == null)
			vTable.add(hash);
	}

	/*
	 * Get the real file using its hash
	 */
	String getFilename(String h) {
		return table.get(h);
	}

	/*
	 * Get the real file using an index
	 */
	String get(int idx) {
		return table.get(vTable.get(idx));
	}

	/*
	 * Get the Hashed keys
	 */
	Set<String> Keys() {
		return table.keySet();
	}

	/*
	 * This method is where Gaussian
	 * distribution randomly selects
	 * the heavily weighted file. 
	 * Also used for statistics
	 */
	String randomURL() {
			int lowerBound = 0;
			int upperBound = table.size();
			
			// For example, 1000 entries give mid 500. Sigma stays 200 whatever the size, so with a
			// small table most draws fall outside and pile onto the first and last index.
			int mid = (lowerBound + upperBound) / 2;
			
			// Small sigma is nice -> more traffic for
			// fewer monty pages.
			double sigma = 200;
			
			// mid point is average
			// choose random number (randomly selected from normal dist.)
			int idx = (int) randomGaussian.getGaussian(mid, sigma);
			
			// index positions have to fall in valid range
			if (idx < lowerBound)
				idx = lowerBound;
			
			// An empty table gives idx -1 and vTable.get throws, so at least one entry is
			// required.
			if (idx >= upperBound)
				idx = upperBound - 1;
			
			// Debug : Load Distribution
			if (stats.containsKey(idx)) {
				int count = stats.get(idx);
				stats.put(idx, count + 1);
			}
			else
				stats.put(idx, 1);
		
			return vTable.get(idx);
	}
	
	/*
	 * prints distribution given by Gaussian
	 * to show that the top file has a higher
	 * probability. Uses a small sigma
	 */
	void printStats()
	{
		for(Integer idx: stats.keySet()) {
			System.out.printf("%04d %05d %s\n", idx, stats.get(idx), vTable.get(idx));
		}		
	}
	
}
