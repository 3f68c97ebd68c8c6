package edu.talratia.cs454.bungee;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Helper class to calculate the rank for each file.
 * 
 */
class LinkAnalysis {
	HashMap<String, HashSet<String>> outgoing;
	HashMap<String, HashSet<String>> incoming;
	HashMap<String, Double> allRanks;

	void initialize() 
	{
		
	}

	void addDocument(String document, String[] links) 
	{
		
	}

	void determineIncoming() 
	{
		
	}

	void calculateFinalRank(double epsilon) 
	{
		
	}

	double getRank(String document) {
		return 0;
	}
}
