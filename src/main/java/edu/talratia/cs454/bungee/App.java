package edu.talratia.cs454.bungee;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/**
 * This class ranks the pages of the given input directory (mungee's output directory) for the query terms.
 * It parses each file with JSOUP, adds the words of its text to TfIdf and its links to LinkAnalysis.
 * Each page that holds a term is scored by the sum of its TF-IDF over the terms and printed with its rank, highest score times rank first.
 *
 */
public class App 
{
	private static String charSetName = "UTF-8";

	public static void main( String[] args ) throws Exception
	{
		if ( args.length < 2) 
		{
			System.out.println("usage: <in-dir> <term>..." );
			System.exit(-1);
		}

		TfIdf tfIdf = new TfIdf();
		LinkAnalysis linkAnalysis = new LinkAnalysis();
		linkAnalysis.initialize();

		File [] list = new File(args[0]).listFiles();
		// listFiles gives null when the path is not a readable directory, and then nothing is
		// printed.
		if (list == null) 
			return;

		for ( File f : list ) 
		{
			if (f.isDirectory()) 
				continue;

			String name = f.getName();
			Document doc = Jsoup.parse(f, charSetName);
			for (String word : doc.text().toLowerCase().split("[^\\p{L}\\p{N}]+")) 
			{
				// Text that starts with a separator splits into an empty first token, which must
				// not count as a term.
				if (!word.isEmpty()) 
					tfIdf.addTerm(word, name);
			}
			linkAnalysis.addDocument(name, doc.select("a[href]").eachAttr("href").toArray(new String[0]));
		}
		linkAnalysis.determineIncoming();
		linkAnalysis.calculateFinalRank(1e-6);

		HashMap<String, Double> scores = new HashMap<String, Double>();
		for (String document : tfIdf.allDocs) 
		{
			double score = 0;
			for (int i = 1; i < args.length; i++) 
			{
				String term = args[i].toLowerCase();
				score += tfIdf.getTf(term, document) * tfIdf.getIdf(term);
			}
			if (score > 0) 
				scores.put(document, score);
		}

		List<String> ranked = new ArrayList<String>(scores.keySet());
		// Sorted by TF-IDF score times link rank, highest first; the printed score stays the plain
		// TF-IDF sum.
		ranked.sort(Comparator.comparingDouble((String document) -> scores.get(document) * linkAnalysis.getRank(document)).reversed());
		for (String document : ranked) 
		{
			System.out.printf("%.6f %.6f %s\n", scores.get(document), linkAnalysis.getRank(document), document);
		}
	}
}
