package edu.talratia.cs454.mungee;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * This class parses through all files in all directories of the given input directory and stores them in the hashtable.
 * After this it goes through all of the files again and uses JSOUP to find and replace ref tags with the links to file. (The links are stored in the ht HashTable)
 * Lastly it creates an index.html to display links to all the files so that the browser can easily work its way through the files.  
 *
 */
public class App 
{
	private static String charSetName = "UTF-8";
	private static HashTable ht = new HashTable();
	
	public static void buildHash(String path) throws Exception
	{
		File root = new File(path);
		// listFiles returns null for a non-directory or a read error, and that path is skipped.
		File [] list = root.listFiles();
		if (list == null) 
			return;
		
		for ( File f : list ) 
		{
			// recursive, go down into directory search
			// until we find a file or directory (empty directories are possible)
			if (f.isDirectory()) 
			{
				buildHash(f.getAbsolutePath());
			}
			else 
			{
		        String filename = f.getAbsolutePath();
		        String md5sum = MD5Checksum.getMD5Checksum(filename);
		        // Files with identical content share a checksum and collapse into one entry.
		        ht.add(md5sum, filename); 
			}
		}
	}
	
	/**
	 * Smashes individual file into hash file by parsing it with JSOUP and replace ref tag with a link
	 *
	 * @param File infile
	 * 						the file to be read
	 * @param File outfile
	 * 						the file to be written to
	 * @param String baseURL
	 * 						base address to be used in the JSOUP Parser
	 * 
	 * @return void
	 */
	public static void smashFile(File infile, File outfile, String baseURL) throws IOException
	{
    	Document doc = Jsoup.parse(infile, charSetName, baseURL);
    	// Select only links from the document
    	Elements links = doc.select("a[href]");
    	// Replace link with a random URL
    	for (Element link : links) 
	    {
    		// Each link gets its own random target, and the original href is discarded. buildHash
    		// must have filled the table first.
    		link.attr("href", ht.randomURL() + ".html");
	    }
        String htmlString = doc.toString();
	    try (PrintWriter out = new PrintWriter(outfile, charSetName)) 
	    {
	    	out.println(htmlString);
	    	// PrintWriter does not throw on write errors, so they surface only through checkError.
	    	if (out.checkError())
	    		throw new IOException("could not write " + outfile);
	    }
	}
	
	/**
	 * Generates index.html to displays links to all files  
	 *
	 * @param String outDir
	 * 						output directory to generate index.html 
	 * 
	 * @return void
	 */
	public static void saveIndex(String outDir) throws IOException
	{
	    File outfile = new File(outDir + "/index.html");
	    try (PrintWriter out = new PrintWriter(outfile)) 
	    {
	    	out.println("<html><body>");
	    	// HashMap key order, so the order of the index is not fixed.
	    	for (String hash : ht.Keys() )
	    	{
		    	out.println("<a href='" + hash + ".html'>" + hash + "</a>");
	    	}
	    	out.println("</body></html>");
	    	if (out.checkError())
	    		throw new IOException("could not write " + outfile);
	    }
	}
	
	public static void main( String[] args ) throws Exception
    {
		if ( args.length != 3) 
		{
			System.out.println("usage: <in-dir> <out-dir> <base-url>" );
			System.exit(-1);
		}
		
		String in_dir 	= args[0];
		String out_dir 	= args[1];
		String baseURL 	= args[2];

		
		new File(out_dir).mkdirs();

		buildHash(in_dir);
	
		/* Go through each file in hash and brute force membership rank with random traffic model */
		for (String hash : ht.Keys() )
		{
			File infile 	= new File(ht.getFilename(hash));
			// Output files are named by checksum to match the href targets that randomURL and
			// saveIndex write.
			File outfile 	= new File(out_dir + "/" + hash + ".html");

			smashFile(infile, outfile, baseURL);
		}
		
		saveIndex(out_dir);
		// Stats cover every link rewritten across all files.
		ht.printStats();
    }
}
